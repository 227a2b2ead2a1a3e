/*
 * Part of the stand-in for the app's backend (see StandInServer): communities, their buildings and
 * rooms (start data), and the residents' room bindings.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Location/GetCommNewList and RoomManagerV2 GetBuildingList, GetFloorRoomList, VerifyRoomInfo,
 * GetBindingRoomList. A binding (table "bindings") ties a user to a room; verifying as the room's
 * owner (owner's mobile, or owner's name with the ID card number) makes one.
 */
final class CommunityCommands {

    private CommunityCommands() {
    }

    static void register(StandInServer server) {
        server.on("Location", "GetCommNewList", CommunityCommands::communityList);
        server.on("RoomManagerV2", "GetBuildingList", request -> Reply.ok(where(request.state().table("buildings"), "CommID", request.attr("CommId"))));
        server.on("RoomManagerV2", "GetFloorRoomList", CommunityCommands::floorRooms);
        server.on("RoomManagerV2", "VerifyRoomInfo", CommunityCommands::verifyRoom);
        server.on("RoomManagerV2", "GetBindingRoomList", CommunityCommands::boundRooms);
    }

    /** The rows whose key has this value. */
    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (value.equals(String.valueOf(row.get(key)))) {
                out.add(row);
            }
        }
        return out;
    }

    /** All communities, and (MyList) those where the user has a bound room. */
    static Reply communityList(Request request) {
        State state = request.state();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> community : state.table("communities")) {
            if (!where(where(state.table("bindings"), "UserId", request.attr("UserId")), "CommID", (String) community.get("CommID")).isEmpty()) {
                mine.add(community);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CommunityList", state.table("communities"));
        data.put("MyList", mine);
        return Reply.ok(data);
    }

    static Reply floorRooms(Request request) {
        List<Map<String, Object>> rooms = where(request.state().table("rooms"), "CommID", request.attr("CommId"));
        rooms = where(where(where(rooms, "BuildNum", request.attr("BuildNum")), "UnitNum", request.attr("UnitNum")), "FloorNum", request.attr("FloorNum"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : rooms) {
            Map<String, Object> house = new LinkedHashMap<>();
            for (String key : new String[]{"RoomID", "RoomName", "RoomSign", "CommID", "CommName"}) {
                house.put(key, room.get(key));
            }
            out.add(house);
        }
        return Reply.ok(out);
    }

    /** Binds the user to the room when the owner's mobile, or the owner's name and ID card, are given. */
    static Reply verifyRoom(Request request) {
        State state = request.state();
        Map<String, Object> room = state.find("rooms", "RoomID", request.attr("RoomId"));
        if (room == null || !(request.attr("CommId").isEmpty() || request.attr("CommId").equals(room.get("CommID")))) {
            return Reply.refuse("房屋不存在");
        }
        String who = request.attr("MobileOrName");
        boolean owner = who.equals(room.get("CustMobile"))
                || (who.equals(room.get("CustName")) && request.attr("IdCard").equalsIgnoreCase((String) room.get("IdCard")));
        if (!owner) {
            return Reply.refuse("房屋信息验证失败,请核对业主姓名和身份证号");
        }
        String userId = request.attr("UserId");
        for (Map<String, Object> binding : where(state.table("bindings"), "UserId", userId)) {
            if (room.get("RoomID").equals(binding.get("RoomID"))) {
                return Reply.refuse("您已绑定该房屋");
            }
        }
        User user = state.userById(userId);
        Map<String, Object> binding = new LinkedHashMap<>();
        binding.put("RelationID", state.nextId());
        binding.put("UserId", userId);
        binding.put("RoomID", room.get("RoomID"));
        binding.put("CommID", room.get("CommID"));
        binding.put("Mobile", user == null ? "" : user.mobile);
        binding.put("IsCust", "1");
        binding.put("IsHousehold", "0");
        binding.put("IsTenant", "0");
        state.table("bindings").add(binding);
        return Reply.ok("房屋绑定成功");
    }

    /** The room of a binding, as the app's HousesBean reads it. */
    static Map<String, Object> house(State state, Map<String, Object> binding) {
        Map<String, Object> room = state.find("rooms", "RoomID", binding.get("RoomID"));
        Map<String, Object> house = new LinkedHashMap<>();
        for (String key : new String[]{"RoomID", "RoomName", "RoomSign", "CommID", "CommName", "CustID", "CustName", "CustMobile"}) {
            house.put(key, room.get(key));
        }
        for (String key : new String[]{"RelationID", "IsCust", "IsHousehold", "IsTenant"}) {
            house.put(key, binding.get(key));
        }
        house.put("BindingCount", String.valueOf(where(state.table("bindings"), "RoomID", (String) room.get("RoomID")).size()));
        return house;
    }

    /** The user's bound rooms in the community (all communities when CommId is empty). */
    static Reply boundRooms(Request request) {
        State state = request.state();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> binding : where(state.table("bindings"), "UserId", request.attr("UserId"))) {
            if (request.attr("CommId").isEmpty() || request.attr("CommId").equals(binding.get("CommID"))) {
                out.add(house(state, binding));
            }
        }
        return Reply.ok(out);
    }
}
