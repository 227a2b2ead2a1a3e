/*
 * Part of the stand-in for the app's backend (see StandInServer): communities, their buildings and
 * rooms (start data), the residents' room bindings and the owners' invitations.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Location/GetCommNewList and RoomManagerV2 GetBuildingList, GetFloorRoomList, VerifyRoomInfo,
 * GetBindingRoomList, GetBindingUserList, GetIdentityAndBindingCount, Unbinding;
 * AuditInviteUserV2 Add, WaitingAuditList, Delete; Files SaveIDCardFilesV2 (kept as FilesCommands
 * keeps uploads). A binding (table "bindings") ties a user to a room; verifying as the room's
 * owner (owner's mobile, or owner's name with the ID card number) makes one. An owner's invitation
 * (table "invites") waits for the property's audit, which no command of the app performs.
 */
final class CommunityCommands {

    private CommunityCommands() {
    }

    static void register(StandInServer server) {
        server.on("Location", "GetCommNewList", CommunityCommands::communityList);
        server.on("RoomManagerV2", "GetBuildingList", request -> Reply.ok(where(request.state().table("buildings"), "CommID", commId(request))));
        server.on("RoomManagerV2", "GetFloorRoomList", CommunityCommands::floorRooms);
        server.on("RoomManagerV2", "VerifyRoomInfo", CommunityCommands::verifyRoom);
        server.on("RoomManagerV2", "GetBindingRoomList", CommunityCommands::boundRooms);
        server.on("RoomManagerV2", "GetBindingUserList", CommunityCommands::boundUsers);
        server.on("RoomManagerV2", "GetIdentityAndBindingCount", CommunityCommands::identity);
        server.on("RoomManagerV2", "Unbinding", CommunityCommands::unbind);
        server.on("AuditInviteUserV2", "Add", CommunityCommands::invite);
        server.on("AuditInviteUserV2", "WaitingAuditList", CommunityCommands::waitingInvites);
        server.on("AuditInviteUserV2", "Delete", CommunityCommands::deleteInvite);
        server.on("Files", "SaveIDCardFilesV2", FilesCommands.saver(server, "IDCard"));
    }

    /**
     * The CommID of the community the request names. Callers send it in two forms: CommNum the
     * CommID and CommId the community's Id, or an empty CommNum and CommId either of them. "" when
     * neither is given; a value naming no community is returned as it is (and matches nothing).
     */
    static String commId(Request request) {
        String named = request.attr("CommNum").isEmpty() ? request.attr("CommId") : request.attr("CommNum");
        for (String value : new String[]{request.attr("CommNum"), request.attr("CommId")}) {
            for (Map<String, Object> community : request.state().table("communities")) {
                if (!value.isEmpty() && (value.equals(community.get("CommID")) || value.equals(community.get("Id")))) {
                    return (String) community.get("CommID");
                }
            }
        }
        return named;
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
        List<Map<String, Object>> rooms = where(request.state().table("rooms"), "CommID", commId(request));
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
        if (room == null || !(commId(request).isEmpty() || commId(request).equals(room.get("CommID")))) {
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
        binding.put("Name", room.get("CustName"));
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
            if (commId(request).isEmpty() || commId(request).equals(binding.get("CommID"))) {
                out.add(house(state, binding));
            }
        }
        return Reply.ok(out);
    }

    /** Whether the user is bound to the room as its owner. */
    static boolean isOwner(State state, String roomId, String userId) {
        for (Map<String, Object> binding : where(state.table("bindings"), "RoomID", roomId)) {
            if (userId.equals(binding.get("UserId")) && "1".equals(binding.get("IsCust"))) {
                return true;
            }
        }
        return false;
    }

    /** The people bound to the room, each as its binding with the member's own name and mobile; owners only. */
    static Reply boundUsers(Request request) {
        State state = request.state();
        if (!isOwner(state, request.attr("RoomId"), request.attr("UserId"))) {
            return Reply.refuse("你不是此房屋业主");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> binding : where(state.table("bindings"), "RoomID", request.attr("RoomId"))) {
            Map<String, Object> member = house(state, binding);
            member.put("CustName", binding.get("Name"));
            member.put("CustMobile", binding.get("Mobile"));
            out.add(member);
        }
        return Reply.ok(out);
    }

    /** The role of the user with this mobile in the room (all 0 when not bound) and how many are bound to it. */
    static Reply identity(Request request) {
        List<Map<String, Object>> bindings = where(request.state().table("bindings"), "RoomID", request.attr("RoomId"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"IsCust", "IsHousehold", "IsTenant"}) {
            data.put(key, 0);
            for (Map<String, Object> binding : where(bindings, "Mobile", request.attr("Mobile"))) {
                data.put(key, Math.max((Integer) data.get(key), Integer.parseInt((String) binding.get(key))));
            }
        }
        data.put("BindingCount", bindings.size());
        return Reply.ok(data);
    }

    /** Ends one binding: the user's own house, or a member the owner removes. */
    static Reply unbind(Request request) {
        Map<String, Object> binding = request.state().find("bindings", "RelationID", request.attr("RelationId"));
        if (binding == null) {
            return Reply.refuse("绑定关系不存在");
        }
        request.state().table("bindings").remove(binding);
        return Reply.ok("解除绑定成功");
    }

    /** The owner invites someone to the room; the invitation waits for the property's audit. */
    static Reply invite(Request request) {
        State state = request.state();
        Map<String, Object> room = state.find("rooms", "RoomID", request.attr("RoomId"));
        if (room == null) {
            return Reply.refuse("房屋不存在");
        }
        if (!isOwner(state, request.attr("RoomId"), request.attr("ApplicantUserId"))) {
            return Reply.refuse("只有业主才能邀请成员");
        }
        String mobile = request.attr("InviteeMobile");
        int identity = request.intAttr("InviteeIdentity", -1);
        if (request.attr("InviteeName").isEmpty()) {
            return Reply.refuse("请填写姓名");
        }
        if (!mobile.matches("1\\d{10}")) {
            return Reply.refuse("请输入正确的手机号码");
        }
        if (identity < 0 || identity > 2) {
            return Reply.refuse("请选择成员身份");
        }
        if (!where(where(state.table("bindings"), "RoomID", request.attr("RoomId")), "Mobile", mobile).isEmpty()) {
            return Reply.refuse("该用户已绑定此房屋");
        }
        if (!where(where(state.table("invites"), "RoomID", request.attr("RoomId")), "InviteeMobile", mobile).isEmpty()) {
            return Reply.refuse("该用户已在审核中");
        }
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("InviteId", state.nextId());
        invite.put("RoomID", room.get("RoomID"));
        invite.put("CommID", room.get("CommID"));
        invite.put("ApplicantUserId", request.attr("ApplicantUserId"));
        invite.put("InviteeName", request.attr("InviteeName"));
        invite.put("InviteeMobile", mobile);
        invite.put("InviteeIdentity", identity);
        for (String key : new String[]{"IdCard1", "IdCard2", "IdCardNum"}) {
            invite.put(key, request.attr(key));
        }
        state.table("invites").add(invite);
        return Reply.ok("邀请已提交,请等待物业审核");
    }

    /** The invitations to the room that wait for audit; owners only. */
    static Reply waitingInvites(Request request) {
        State state = request.state();
        if (!isOwner(state, request.attr("RoomId"), request.attr("ApplicantUserId"))) {
            return Reply.refuse("你不是此房屋业主");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> invite : where(state.table("invites"), "RoomID", request.attr("RoomId"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"InviteId", "InviteeName", "InviteeMobile", "InviteeIdentity"}) {
                row.put(key, invite.get(key));
            }
            out.add(row);
        }
        return Reply.ok(out);
    }

    static Reply deleteInvite(Request request) {
        Map<String, Object> invite = request.state().find("invites", "InviteId", request.attr("InviteId"));
        if (invite == null) {
            return Reply.refuse("邀请不存在");
        }
        request.state().table("invites").remove(invite);
        return Reply.ok("删除成功");
    }
}
