/*
 * Part of the stand-in for the app's backend (see StandInServer): the community events and the
 * residents' sign-ups for them.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ComingV2 GetComingList, GetMainComingList, GetComingDetail, GetBmStatistics, AddComingReadCount,
 * ToComingBm and GetComingBmList. The events (start data "comings") run from BeginDate to EndDate
 * and take ComingCount people; a sign-up (table "comingSignUps") names how many come, one per user
 * and event, while the event runs and places are left. Each user who opens an event counts once
 * among its readers (table "comingReads", beside the start data's ReadCount).
 */
final class ComingCommands {

    private ComingCommands() {
    }

    static void register(StandInServer server) {
        server.on("ComingV2", "GetComingList", request -> Reply.page(comings(request, false), request));
        server.on("ComingV2", "GetMainComingList", request -> Reply.ok(comings(request, true)));
        server.on("ComingV2", "GetComingDetail", ComingCommands::detail);
        server.on("ComingV2", "GetBmStatistics", ComingCommands::statistics);
        server.on("ComingV2", "AddComingReadCount", ComingCommands::addRead);
        server.on("ComingV2", "ToComingBm", ComingCommands::signUp);
        server.on("ComingV2", "GetComingBmList", ComingCommands::signUps);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 未开始 before BeginDate, 已结束 after EndDate, else 进行中 (dates as yyyy-MM-dd HH:mm:ss). */
    static String state(Map<String, Object> row) {
        String now = now();
        return now.compareTo((String) row.get("BeginDate")) < 0 ? "未开始"
                : now.compareTo((String) row.get("EndDate")) > 0 ? "已结束" : "进行中";
    }

    /** How many people have signed up for the event. */
    static int signedUp(State state, Object comingId) {
        int count = 0;
        for (Map<String, Object> signUp : CommunityCommands.where(state.table("comingSignUps"), "ComingId", String.valueOf(comingId))) {
            count += Integer.parseInt((String) signUp.get("Count"));
        }
        return count;
    }

    /** The event as the app's ComingBean reads it. */
    static Map<String, Object> bean(State state, Map<String, Object> coming) {
        Map<String, Object> bean = NoticeCommands.pick(coming, "Id", "ComingTitle", "ComingDes", "ComingRectangleImage",
                "BeginDate", "ComingCount", "Url");
        bean.put("IsOver", state(coming));
        bean.put("ReadCount", String.valueOf(Integer.parseInt((String) coming.get("ReadCount"))
                + CommunityCommands.where(state.table("comingReads"), "ComingId", (String) coming.get("Id")).size()));
        bean.put("BmCount", String.valueOf(signedUp(state, coming.get("Id"))));
        return bean;
    }

    /** The community's events, latest first; for the home page only those not yet over. */
    static List<Map<String, Object>> comings(Request request, boolean current) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> coming : NoticeCommands.newestFirst(CommunityCommands.where(
                request.state().table("comings"), "CommID", NoticeCommands.commId(request)), "BeginDate")) {
            if (!current || !"已结束".equals(state(coming))) {
                out.add(bean(request.state(), coming));
            }
        }
        return out;
    }

    static Reply detail(Request request) {
        Map<String, Object> coming = request.state().find("comings", "Id", request.attr("ComingId"));
        return coming == null ? Reply.refuse("活动不存在") : Reply.ok(bean(request.state(), coming));
    }

    static Reply statistics(Request request) {
        Map<String, Object> coming = request.state().find("comings", "Id", request.attr("ComingId"));
        if (coming == null) {
            return Reply.refuse("活动不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BmCount", String.valueOf(signedUp(request.state(), coming.get("Id"))));
        data.put("IsOver", state(coming));
        return Reply.ok(data);
    }

    static Reply addRead(Request request) {
        State state = request.state();
        if (state.find("comings", "Id", request.attr("ComingId")) == null) {
            return Reply.refuse("活动不存在");
        }
        for (Map<String, Object> read : CommunityCommands.where(state.table("comingReads"), "UserId", request.attr("UserId"))) {
            if (read.get("ComingId").equals(request.attr("ComingId"))) {
                return Reply.ok("");
            }
        }
        Map<String, Object> read = new LinkedHashMap<>();
        read.put("ComingId", request.attr("ComingId"));
        read.put("UserId", request.attr("UserId"));
        state.table("comingReads").add(read);
        return Reply.ok("");
    }

    static Reply signUp(Request request) {
        State state = request.state();
        Map<String, Object> coming = state.find("comings", "Id", request.attr("ComingId"));
        if (coming == null) {
            return Reply.refuse("活动不存在");
        }
        if (request.attr("Name").isEmpty() || request.attr("Phone").isEmpty()) {
            return Reply.refuse("请填写姓名和手机号");
        }
        int count = request.intAttr("Count", 0);
        if (count <= 0) {
            return Reply.refuse("报名人数须为正整数");
        }
        if (!"进行中".equals(state(coming))) {
            return Reply.refuse("未开始".equals(state(coming)) ? "报名未开始" : "报名已结束");
        }
        for (Map<String, Object> signUp : CommunityCommands.where(state.table("comingSignUps"), "UserId", request.attr("UserId"))) {
            if (signUp.get("ComingId").equals(coming.get("Id"))) {
                return Reply.refuse("您已报名该活动");
            }
        }
        int left = Integer.parseInt((String) coming.get("ComingCount")) - signedUp(state, coming.get("Id"));
        if (count > left) {
            return Reply.refuse("报名人数超出剩余名额(剩余" + left + "人)");
        }
        Map<String, Object> signUp = new LinkedHashMap<>();
        signUp.put("Id", state.nextId());
        signUp.put("ComingId", coming.get("Id"));
        signUp.put("UserId", request.attr("UserId"));
        signUp.put("CommID", NoticeCommands.commId(request));
        signUp.put("RoomId", request.attr("RoomId"));
        signUp.put("Name", request.attr("Name"));
        signUp.put("Phone", request.attr("Phone"));
        signUp.put("Count", String.valueOf(count));
        signUp.put("Bz", request.attr("Bz"));
        signUp.put("CreateTime", now());
        state.table("comingSignUps").add(signUp);
        return Reply.ok("报名成功");
    }

    /** The user's sign-ups, latest first, as the app's ComingBmBean reads them. */
    static Reply signUps(Request request) {
        State state = request.state();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> signUp : CommunityCommands.where(state.table("comingSignUps"), "UserId", request.attr("UserId"))) {
            Map<String, Object> row = NoticeCommands.pick(signUp, "Name", "Phone", "Count", "Bz", "CreateTime");
            row.put("ComingTitle", state.find("comings", "Id", signUp.get("ComingId")).get("ComingTitle"));
            out.add(0, row);
        }
        return Reply.page(out, request);
    }
}
