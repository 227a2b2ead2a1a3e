/*
 * Part of the stand-in for the app's backend (see StandInServer): the community's door system
 * (start data "doorSystems": its brand, LiLin doors, LingLing devices with their SDK keys), door
 * codes, visitor passes and the faces registered for LiLin face access.
 */
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CommunityV2/GetCommunityEntrance; LingLingEntranceV2/GetSDKKeysAndActionId; Entrance_JinDi
 * VisitorQRCode and CustomerQRCode; LiLingEntranceV2 GetDoorList, GetQrCode, GetLiLinCommunityConfig,
 * GetUserFaceList, UnbindingFace; Files/SaveFaceFilesV4; VisitorV2 CreateVisitor and DeleteVisitor.
 * Door commands need the user's binding in the community (table "bindings"); an issued action id
 * (table "doorActions") names who asked; each code handed out is kept in "doorCodes".
 */
final class DoorCommands {

    /** How long a resident's own door code lasts when the app gives no time, in minutes. */
    private static final int OWNER_CODE_MINUTES = 5;

    private DoorCommands() {
    }

    static void register(StandInServer server) {
        final String base = "http://127.0.0.1:" + server.port() + "/";
        server.on("CommunityV2", "GetCommunityEntrance", request -> {
            Map<String, Object> system = system(request);
            return request.state().find("communities", "CommID", request.attr("CommNum")) == null
                    ? Reply.refuse("小区不存在") : Reply.ok(system == null ? "" : system.get("Entrance"));
        });
        server.on("LingLingEntranceV2", "GetSDKKeysAndActionId", DoorCommands::sdkKeysAndActionId);
        server.on("Entrance_JinDi", "VisitorQRCode", request -> jinDiCode(request, "VISITOR", request.intAttr("EndTime", 0)));
        server.on("Entrance_JinDi", "CustomerQRCode", request -> jinDiCode(request, "OWNER", OWNER_CODE_MINUTES));
        server.on("LiLingEntranceV2", "GetDoorList", DoorCommands::doorList);
        server.on("LiLingEntranceV2", "GetQrCode", DoorCommands::liLinQrCode);
        server.on("LiLingEntranceV2", "GetLiLinCommunityConfig", request -> {
            Map<String, Object> system = liLin(request);
            return system == null ? Reply.refuse("该小区未开通立林门禁") : Reply.ok(system);
        });
        server.on("LiLingEntranceV2", "GetUserFaceList", request -> {
            if (binding(request, request.attr("UserId"), request.attr("RoomId")) == null) {
                return Reply.refuse("您未绑定该房屋");
            }
            return Reply.ok(CommunityCommands.where(request.state().table("faces"), "RoomId", request.attr("RoomId")));
        });
        server.on("LiLingEntranceV2", "UnbindingFace", request -> {
            Map<String, Object> face = request.state().find("faces", "Id", request.attr("FaceId"));
            if (face == null || !request.attr("RoomId").equals(face.get("RoomId"))) {
                return Reply.refuse("人脸信息不存在");
            }
            request.state().table("faces").remove(face);
            return Reply.ok("解绑成功");
        });
        server.on("Files", "SaveFaceFilesV4", request -> saveFace(request, base));
        server.on("VisitorV2", "CreateVisitor", DoorCommands::createVisitor);
        server.on("VisitorV2", "DeleteVisitor", request -> {
            Map<String, Object> visitor = request.state().find("visitors", "Id", request.attr("VisitorId"));
            if (visitor == null || !request.attr("CommNum").equals(visitor.get("CommID"))) {
                return Reply.refuse("访客邀请不存在");
            }
            if (Integer.valueOf(1).equals(visitor.get("IsDelete"))) {
                return Reply.refuse("该邀请二维码已作废");
            }
            visitor.put("IsDelete", 1);
            return Reply.ok("作废成功");
        });
    }

    /** The door system of the community the request names by CommNum (its CommID), or null. */
    private static Map<String, Object> system(Request request) {
        return request.state().find("doorSystems", "CommID", request.attr("CommNum"));
    }

    /** The community's door system when it is one of LiLin's (立林, 立林云), else null. */
    private static Map<String, Object> liLin(Request request) {
        Map<String, Object> system = system(request);
        return system != null && String.valueOf(system.get("Entrance")).contains("立林") ? system : null;
    }

    /** The user's binding to a room of the request's community (to this room unless roomId is empty), or null. */
    private static Map<String, Object> binding(Request request, String userId, String roomId) {
        for (Map<String, Object> binding : CommunityCommands.where(request.state().table("bindings"), "UserId", userId)) {
            if (request.attr("CommNum").equals(binding.get("CommID")) && (roomId.isEmpty() || roomId.equals(binding.get("RoomID")))) {
                return binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> devices(Map<String, Object> system) {
        return system == null || system.get("Devices") == null ? new ArrayList<Map<String, Object>>()
                : (List<Map<String, Object>>) system.get("Devices");
    }

    /** The LingLing devices' SDK keys and a new action id for a resident bound in the community. */
    static Reply sdkKeysAndActionId(Request request) {
        List<Map<String, Object>> devices = devices(system(request));
        if (devices.isEmpty()) {
            return Reply.refuse("该小区未接入令令门禁");
        }
        if (binding(request, request.attr("UserId"), "") == null) {
            return Reply.refuse("您在该小区没有绑定房屋");
        }
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("ActionId", request.state().nextId() + String.format("%06d", request.state().random().nextInt(1000000)));
        action.put("UserId", request.attr("UserId"));
        action.put("CommID", request.attr("CommNum"));
        request.state().table("doorActions").add(action);
        List<Map<String, Object>> keys = new ArrayList<>();
        for (Map<String, Object> device : devices) {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("SDKKey", device.get("SDKKey"));
            keys.add(key);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ActionId", action.get("ActionId"));
        data.put("SDKKeys", keys);
        return Reply.ok(data);
    }

    /**
     * A LingLing QR code for the devices whose keys are given (comma separated), under an issued
     * action id, valid for minutes: "kind:keys:minutes:nonce".
     */
    static Reply jinDiCode(Request request, String kind, int minutes) {
        Map<String, Object> action = request.state().find("doorActions", "ActionId", request.attr("ActionId"));
        if (action == null) {
            return Reply.refuse("ActionId无效,请重新获取");
        }
        if (request.attr("SDKKeys").isEmpty()) {
            return Reply.refuse("没有获取到门禁设备");
        }
        for (String key : request.attr("SDKKeys").split(",")) {
            boolean known = false;
            for (Map<String, Object> device : devices(request.state().find("doorSystems", "CommID", action.get("CommID")))) {
                known |= key.equals(device.get("SDKKey"));
            }
            if (!known) {
                return Reply.refuse("门禁设备不存在: " + key);
            }
        }
        if (minutes <= 0) {
            return Reply.refuse("有效时长错误");
        }
        return Reply.ok(issueCode(request, kind + ":" + request.attr("SDKKeys") + ":" + minutes, action.get("UserId")));
    }

    /** Keeps a code handed out (its text ends in a random part) and answers its text. */
    private static String issueCode(Request request, String facts, Object userId) {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("Code", facts + ":" + String.format("%08x", request.state().random().nextInt()));
        code.put("UserId", userId);
        code.put("IssueTime", System.currentTimeMillis());
        request.state().table("doorCodes").add(code);
        return (String) code.get("Code");
    }

    /** The LiLin call number of a room: building, unit and room number of its sign "1-2-101". */
    private static String callNum(Map<String, Object> room) {
        StringBuilder sb = new StringBuilder();
        for (String part : String.valueOf(room.get("RoomSign")).split("-")) {
            sb.append(String.format(sb.length() < 4 ? "%02d" : "%04d", Integer.parseInt(part)));
        }
        return sb.toString();
    }

    /** The room of the request's community, or null. */
    private static Map<String, Object> room(Request request) {
        Map<String, Object> room = request.state().find("rooms", "RoomID", request.attr("RoomId"));
        return room != null && request.attr("CommNum").equals(room.get("CommID")) ? room : null;
    }

    /** The LiLin doors of the community and the room's call numbers. */
    static Reply doorList(Request request) {
        Map<String, Object> system = liLin(request);
        if (system == null) {
            return Reply.refuse("该小区未接入立林门禁");
        }
        Map<String, Object> room = room(request);
        if (room == null) {
            return Reply.refuse("房屋不存在");
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("CallNum", callNum(room));
        config.put("BlueNum", callNum(room));
        config.put("QRCodeNum", callNum(room));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("DoorList", system.get("Doors"));
        data.put("RoomConfig", config);
        return Reply.ok(data);
    }

    /**
     * A LiLin cloud code for a resident's room, "LLY:callNum:start:end:nonce" (seconds), valid
     * from StartTime to EndTime ("yyyy-M-d H:m:s"), or for the next 5 minutes when they are empty.
     */
    static Reply liLinQrCode(Request request) {
        if (liLin(request) == null) {
            return Reply.refuse("该小区未接入立林门禁");
        }
        Map<String, Object> room = room(request);
        if (room == null || binding(request, request.attr("UserId"), request.attr("RoomId")) == null) {
            return Reply.refuse("您未绑定该房屋");
        }
        long start = System.currentTimeMillis();
        long end = start + OWNER_CODE_MINUTES * 60 * 1000L;
        if (!request.attr("StartTime").isEmpty() || !request.attr("EndTime").isEmpty()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m:s");
                start = format.parse(request.attr("StartTime")).getTime();
                end = format.parse(request.attr("EndTime")).getTime();
            } catch (ParseException e) {
                return Reply.refuse("时间格式错误");
            }
        }
        if (end <= start) {
            return Reply.refuse("结束时间必须晚于开始时间");
        }
        return Reply.ok(issueCode(request, "LLY:" + callNum(room) + ":" + start / 1000 + ":" + end / 1000, request.attr("UserId")));
    }

    /** Registers the uploaded photo as a face of the user's room in a LiLin community. */
    static Reply saveFace(Request request, String base) {
        if (liLin(request) == null) {
            return Reply.refuse("该小区未开通人脸识别");
        }
        if (request.attr("Name").isEmpty()) {
            return Reply.refuse("请输入姓名");
        }
        if (binding(request, request.attr("UserId"), request.attr("RoomId")) == null) {
            return Reply.refuse("您未绑定该房屋");
        }
        if (request.files().isEmpty()) {
            return Reply.refuse("请上传人脸照片");
        }
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("Id", request.state().nextId());
        face.put("Name", request.attr("Name"));
        face.put("Sex", request.attr("Sex"));
        face.put("CommId", request.attr("CommNum"));
        face.put("RoomId", request.attr("RoomId"));
        face.put("UserId", request.attr("UserId"));
        face.put("RelationShip", request.attr("RelationShip"));
        face.put("PhotoUrl", base + "UploadFiles/Face/" + face.get("Id") + "_" + request.files().get(0).fileName);
        face.put("PhotoSize", request.files().get(0).bytes.length);
        request.state().table("faces").add(face);
        return Reply.ok("人脸信息上传成功");
    }

    /** Stores a visitor pass for the binding (RelationId) of the user and answers it. */
    static Reply createVisitor(Request request) {
        if (request.attr("VisitorName").isEmpty()) {
            return Reply.refuse("请输入访客姓名");
        }
        Map<String, Object> binding = request.state().find("bindings", "RelationID", request.attr("RelationId"));
        if (binding == null || !request.attr("UserId").equals(binding.get("UserId")) || !request.attr("CommNum").equals(binding.get("CommID"))) {
            return Reply.refuse("请先绑定房屋");
        }
        if (request.attr("EndDate").compareTo(request.attr("StartDate")) <= 0) {
            return Reply.refuse("结束时间必须晚于开始时间");
        }
        Map<String, Object> visitor = new LinkedHashMap<>();
        visitor.put("Id", request.state().nextId());
        visitor.put("VisitorName", request.attr("VisitorName"));
        visitor.put("VisitorSex", request.intAttr("VisitorSex", 0));
        visitor.put("StartDate", request.attr("StartDate"));
        visitor.put("EndDate", request.attr("EndDate"));
        visitor.put("ScanDate", "");
        visitor.put("IsDelete", 0);
        visitor.put("CommID", request.attr("CommNum"));
        visitor.put("UserId", request.attr("UserId"));
        visitor.put("RelationId", request.attr("RelationId"));
        visitor.put("CarSign", request.attr("CarSign"));
        visitor.put("VisitorCount", request.attr("VisitorCount"));
        request.state().table("visitors").add(visitor);
        return Reply.ok(visitor);
    }
}
