/*
 * Part of the stand-in for the app's backend (see StandInServer): the community notices and the
 * residents' message inbox.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CommunityNotificationV2 CommunityNotificationList, CommunityRemindList, ServiceInformationList
 * (the notices of a community, Type 1, 2 and 3, start data "notices"); CommunityInfoV2
 * GetNoticeInfo; InBox GetInBoxList, UpdateInBoxInfo, UpdateAllInBoxInfo, GetUnReadInfo. The
 * property's messages (start data "inBoxMessages") go to the residents of a community (CommID) or
 * to those of one customer's rooms (CustID); which of them a user has read is kept per user
 * (table "inBoxReads").
 */
final class NoticeCommands {

    private static final String[] NOTICE_KEYS = {"InfoID", "Heading", "InfoType", "ImageUrl", "InfoContent", "CreateDate"};
    private static final String[] MESSAGE_KEYS = {"Id", "MsgTitle", "MsgContent", "MsgImageUrl", "MsgGzhUrl", "MsgType", "OtherId", "CreateTime"};

    private NoticeCommands() {
    }

    static void register(StandInServer server) {
        server.on("CommunityNotificationV2", "CommunityNotificationList", request -> notices(request, "1"));
        server.on("CommunityNotificationV2", "CommunityRemindList", request -> notices(request, "2"));
        server.on("CommunityNotificationV2", "ServiceInformationList", request -> notices(request, "3"));
        server.on("CommunityInfoV2", "GetNoticeInfo", NoticeCommands::noticeInfo);
        server.on("InBox", "GetInBoxList", request -> Reply.page(inBox(request.state(), request.attr("UserId")), request));
        server.on("InBox", "UpdateInBoxInfo", NoticeCommands::markRead);
        server.on("InBox", "UpdateAllInBoxInfo", NoticeCommands::markAllRead);
        server.on("InBox", "GetUnReadInfo", NoticeCommands::unread);
    }

    /**
     * The CommID of the community a request names: the screens send the community's CommID as
     * CommNum and its Id as CommId. "" when it names none.
     */
    static String commId(Request request) {
        for (Map<String, Object> community : request.state().table("communities")) {
            if (community.get("CommID").equals(request.attr("CommNum")) || community.get("Id").equals(request.attr("CommId"))
                    || community.get("CommID").equals(request.attr("CommId"))) {
                return (String) community.get("CommID");
            }
        }
        return "";
    }

    /** The row's values under these keys. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            out.put(key, row.get(key));
        }
        return out;
    }

    /** The rows newest first by the date under key. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get(key))).reversed());
        return sorted;
    }

    /** One page (CurrPage from 1, PageSize) of the community's notices of one tab, newest first. */
    static Reply notices(Request request, String type) {
        List<Map<String, Object>> rows = CommunityCommands.where(CommunityCommands.where(
                request.state().table("notices"), "CommID", commId(request)), "Type", type);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> notice : newestFirst(rows, "CreateDate")) {
            out.add(pick(notice, NOTICE_KEYS));
        }
        int size = Math.max(1, request.intAttr("PageSize", 10));
        int from = Math.min(out.size(), (Math.max(1, request.intAttr("CurrPage", 1)) - 1) * size);
        return Reply.page(out.subList(from, Math.min(out.size(), from + size)), (out.size() + size - 1) / size);
    }

    static Reply noticeInfo(Request request) {
        Map<String, Object> notice = request.state().find("notices", "InfoID", request.attr("NoticeId"));
        if (notice == null) {
            return Reply.refuse("公告不存在");
        }
        Map<String, Object> info = pick(notice, "InfoID", "Heading", "ImageUrl", "ContentUrl");
        info.put("Type", Integer.parseInt((String) notice.get("Type")));
        info.put("IssueDate", notice.get("CreateDate"));
        return Reply.ok(info);
    }

    /** The messages to this user, newest first, each with whether the user has read it (是/否). */
    static List<Map<String, Object>> inBox(State state, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> bindings = CommunityCommands.where(state.table("bindings"), "UserId", userId);
        for (Map<String, Object> message : newestFirst(state.table("inBoxMessages"), "CreateTime")) {
            boolean toUser = false;
            for (Map<String, Object> binding : bindings) {
                Map<String, Object> room = state.find("rooms", "RoomID", binding.get("RoomID"));
                toUser |= message.containsKey("CustID") ? message.get("CustID").equals(room.get("CustID"))
                        : message.get("CommID").equals(room.get("CommID"));
            }
            if (toUser) {
                Map<String, Object> row = pick(message, MESSAGE_KEYS);
                row.put("UserId", userId);
                row.put("IsRead", read(state, userId, message.get("Id")) ? "是" : "否");
                row.put("CreateTimeDes", String.valueOf(message.get("CreateTime")).substring(0, 10));
                out.add(row);
            }
        }
        return out;
    }

    private static boolean read(State state, String userId, Object messageId) {
        for (Map<String, Object> mark : CommunityCommands.where(state.table("inBoxReads"), "UserId", userId)) {
            if (mark.get("InBoxId").equals(messageId)) {
                return true;
            }
        }
        return false;
    }

    private static void markRead(State state, String userId, Object messageId) {
        if (!read(state, userId, messageId)) {
            Map<String, Object> mark = new LinkedHashMap<>();
            mark.put("UserId", userId);
            mark.put("InBoxId", messageId);
            state.table("inBoxReads").add(mark);
        }
    }

    static Reply markRead(Request request) {
        for (Map<String, Object> message : inBox(request.state(), request.attr("UserId"))) {
            if (message.get("Id").equals(request.attr("InBoxId"))) {
                markRead(request.state(), request.attr("UserId"), message.get("Id"));
                return Reply.ok("操作成功");
            }
        }
        return Reply.refuse("消息不存在");
    }

    static Reply markAllRead(Request request) {
        for (Map<String, Object> message : inBox(request.state(), request.attr("UserId"))) {
            markRead(request.state(), request.attr("UserId"), message.get("Id"));
        }
        return Reply.ok("操作成功");
    }

    /** How many of the user's messages are unread. */
    static Reply unread(Request request) {
        int count = 0;
        for (Map<String, Object> message : inBox(request.state(), request.attr("UserId"))) {
            count += "否".equals(message.get("IsRead")) ? 1 : 0;
        }
        return Reply.ok(String.valueOf(count));
    }
}
