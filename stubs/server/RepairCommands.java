/*
 * Part of the stand-in for the app's backend (see StandInServer): repair reports and owner
 * complaints (work orders), and the houses a mobile has bound in a community.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IncidentAcceptManagerV2 GetIncidentHistoryList, IncidentAccept, GetIncidentDetail,
 * IncidentCancel, SubmitProposal, GetIncidentRegional, and OwnerBangDingV2 GetBindListfroCom.
 * A work order (table "incidents") belongs to a room; a resident sees the orders of the rooms
 * bound to them. New orders are "已受理"; the property staff move them on (orders they have
 * handled are start data), an accepted order can be cancelled ("取消"), a finished one ("完成")
 * rated once.
 */
final class RepairCommands {

    private static final String[] LIST_KEYS = {"IncidentID", "IncidentContent", "IncidentDate", "State", "HasEvaluate"};
    private static final String[] DETAIL_KEYS = {"IncidentNum", "IncidentContent", "IncidentImgs", "ProcessIncidentImgs",
            "IncidentMode", "IncidentDate", "State", "ServiceQuality", "RoomName", "CustName", "Phone", "DispMan",
            "DispManMobileTel", "DispDate", "DealMan", "DealManMobileTel", "ReceivingDate", "ArriveData", "FinishUser",
            "FinishUserMobileTel", "MainEndDate"};

    private RepairCommands() {
    }

    static void register(StandInServer server) {
        server.on("IncidentAcceptManagerV2", "GetIncidentHistoryList", RepairCommands::history);
        server.on("IncidentAcceptManagerV2", "IncidentAccept", RepairCommands::accept);
        server.on("IncidentAcceptManagerV2", "GetIncidentDetail", RepairCommands::detail);
        server.on("IncidentAcceptManagerV2", "IncidentCancel", RepairCommands::cancel);
        server.on("IncidentAcceptManagerV2", "SubmitProposal", RepairCommands::rate);
        server.on("IncidentAcceptManagerV2", "GetIncidentRegional", request -> community(request) == null
                ? Reply.refuse("小区不存在")
                : Reply.ok(CommunityCommands.where(request.state().table("incidentRegionals"), "CommID", (String) community(request).get("CommID"))));
        server.on("OwnerBangDingV2", "GetBindListfroCom", RepairCommands::bindList);
    }

    /**
     * The community a request names: the app sends the community's CommID as CommNum and its Id as
     * CommId on these screens, CommID as CommId on others.
     */
    static Map<String, Object> community(Request request) {
        State state = request.state();
        Map<String, Object> community = state.find("communities", "CommID", request.attr("CommNum"));
        if (community == null) {
            community = state.find("communities", "CommID", request.attr("CommId"));
        }
        if (community == null && !request.attr("CommId").isEmpty()) {
            community = state.find("communities", "Id", request.attr("CommId"));
        }
        return community;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            out.put(key, row.get(key));
        }
        return out;
    }

    /** The user's bindings in the community. */
    private static List<Map<String, Object>> bindings(State state, String userId, Object commId) {
        return CommunityCommands.where(CommunityCommands.where(state.table("bindings"), "UserId", userId), "CommID", String.valueOf(commId));
    }

    /** The orders (IsTouSu 1: complaints) of the rooms the user has bound in the community, newest first. */
    static Reply history(Request request) {
        State state = request.state();
        Map<String, Object> community = community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> incidents = CommunityCommands.where(state.table("incidents"), "IsTouSu", String.valueOf(request.intAttr("IsTouSu", 0)));
        for (Map<String, Object> binding : bindings(state, request.attr("UserId"), community.get("CommID"))) {
            for (Map<String, Object> incident : CommunityCommands.where(incidents, "RoomID", (String) binding.get("RoomID"))) {
                out.add(pick(incident, LIST_KEYS));
            }
        }
        out.sort((a, b) -> String.valueOf(b.get("IncidentDate")).compareTo(String.valueOf(a.get("IncidentDate"))));
        return Reply.page(out, request);
    }

    /** Stores a new order of a room of the community (a public-area order may name a public place). */
    static Reply accept(Request request) {
        State state = request.state();
        Map<String, Object> community = community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        if (request.attr("IncidentContent").isEmpty()) {
            return Reply.refuse("请输入报事内容");
        }
        Map<String, Object> room = state.find("rooms", "RoomID", request.attr("RoomId"));
        if (room == null || !community.get("CommID").equals(room.get("CommID"))) {
            return Reply.refuse("请选择房屋");
        }
        Map<String, Object> regional = null;
        if (!request.attr("RegionalId").isEmpty()) {
            regional = state.find("incidentRegionals", "RegionalID", request.attr("RegionalId"));
            if (regional == null || !community.get("CommID").equals(regional.get("CommID"))) {
                return Reply.refuse("公区位置不存在");
            }
        }
        String id = state.nextId();
        Map<String, Object> incident = new LinkedHashMap<>();
        incident.put("IncidentID", id);
        incident.put("IncidentNum", "BS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        incident.put("CommID", community.get("CommID"));
        incident.put("RoomID", room.get("RoomID"));
        incident.put("RoomName", room.get("RoomName"));
        incident.put("CustID", request.attr("CustId"));
        incident.put("CustName", request.attr("IncidentMan").isEmpty() ? room.get("CustName") : request.attr("IncidentMan"));
        incident.put("Phone", request.attr("Phone"));
        incident.put("IncidentContent", request.attr("IncidentContent"));
        incident.put("IncidentImgs", request.attr("IncidentImgs"));
        incident.put("ReserveDate", request.attr("ReserveDate"));
        incident.put("IncidentPlace", request.attr("IncidentPlace"));
        incident.put("RegionalID", request.attr("RegionalId"));
        incident.put("RegionalPlace", regional == null ? "" : regional.get("RegionalPlace"));
        incident.put("IsTouSu", String.valueOf(request.intAttr("IsTouSu", 0)));
        incident.put("IncidentMode", "业主APP");
        incident.put("IncidentDate", now());
        incident.put("State", "已受理");
        incident.put("HasEvaluate", 0);
        incident.put("ServiceQuality", "");
        state.table("incidents").add(incident);
        return Reply.ok(request.intAttr("IsTouSu", 0) == 1 ? "投诉提交成功" : "报事提交成功");
    }

    static Reply detail(Request request) {
        Map<String, Object> incident = request.state().find("incidents", "IncidentID", request.attr("IncidentId"));
        if (incident == null) {
            return Reply.refuse("工单不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(pick(incident, DETAIL_KEYS));
        return Reply.ok(out);
    }

    /** Cancels an order that no one has taken on yet. */
    static Reply cancel(Request request) {
        Map<String, Object> incident = request.state().find("incidents", "IncidentID", request.attr("IncidentId"));
        if (incident == null) {
            return Reply.refuse("工单不存在");
        }
        if (!"已受理".equals(incident.get("State"))) {
            return Reply.refuse("工单已在处理,不能取消");
        }
        incident.put("State", "取消");
        return Reply.ok("取消成功");
    }

    /** Rates a finished order, once. */
    static Reply rate(Request request) {
        Map<String, Object> incident = request.state().find("incidents", "IncidentID", request.attr("IncidentId"));
        if (incident == null) {
            return Reply.refuse("工单不存在");
        }
        if (!"完成".equals(incident.get("State"))) {
            return Reply.refuse("工单未完成,不能评价");
        }
        if (incident.get("ServiceQuality") != null && !String.valueOf(incident.get("ServiceQuality")).isEmpty()) {
            return Reply.refuse("该工单已评价");
        }
        if (request.attr("ServiceQuality").isEmpty()) {
            return Reply.refuse("请选择评价等级");
        }
        incident.put("ServiceQuality", request.attr("ServiceQuality"));
        incident.put("CustComments", request.attr("CustComments"));
        incident.put("HasEvaluate", 1);
        return Reply.ok("评价成功");
    }

    /** The houses bound in the community by users with this mobile. */
    static Reply bindList(Request request) {
        State state = request.state();
        Map<String, Object> community = community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> binding : CommunityCommands.where(state.table("bindings"), "CommID", (String) community.get("CommID"))) {
            User user = state.userById((String) binding.get("UserId"));
            if (user != null && user.mobile.equals(request.attr("Mobile"))) {
                out.add(CommunityCommands.house(state, binding));
            }
        }
        return Reply.ok(out);
    }
}
