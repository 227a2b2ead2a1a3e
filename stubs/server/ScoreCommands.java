/*
 * Part of the stand-in for the app's backend (see StandInServer): points (积分) — the records a
 * user's balance is the sum of (table "pointRecords": daily check-ins add, exchanges spend), the
 * score goods (start data "scoreGoods") and the orders exchanged for them (table "scoreOrders").
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AppPointV2 DailyCheckIn, GetPointBalance, GetSomePointBalance, GetPointHistory; ScoreOrdersV2
 * GetAllGoods, PointExchange, GetAllScoreOrders, ConfirmReceipt. The n-th day of check-ins one
 * after another gives the n-th value of start data "checkInPoints" (a seven-day round).
 */
final class ScoreCommands {

    private static final String CHECK_IN = "每日签到";

    private ScoreCommands() {
    }

    static void register(StandInServer server) {
        server.on("AppPointV2", "DailyCheckIn", ScoreCommands::checkIn);
        server.on("AppPointV2", "GetPointBalance", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("PointBalance", balance(request.state(), request.attr("UserId")));
            return Reply.ok(data);
        });
        server.on("AppPointV2", "GetSomePointBalance", ScoreCommands::checkInBalance);
        server.on("AppPointV2", "GetPointHistory", request -> {
            List<Map<String, Object>> out = new ArrayList<>(records(request.state(), request.attr("UserId")));
            Collections.reverse(out);
            return Reply.page(out, request);
        });
        server.on("ScoreOrdersV2", "GetAllGoods", request -> Reply.page(request.state().table("scoreGoods"), request));
        server.on("ScoreOrdersV2", "PointExchange", ScoreCommands::exchange);
        server.on("ScoreOrdersV2", "GetAllScoreOrders", request -> {
            List<Map<String, Object>> out = CommunityCommands.where(request.state().table("scoreOrders"), "UserId", request.attr("UserId"));
            Collections.reverse(out);
            return Reply.page(out, request);
        });
        server.on("ScoreOrdersV2", "ConfirmReceipt", ScoreCommands::confirmReceipt);
    }

    private static List<Map<String, Object>> records(State state, String userId) {
        return CommunityCommands.where(state.table("pointRecords"), "UserId", userId);
    }

    static int balance(State state, String userId) {
        int sum = 0;
        for (Map<String, Object> record : records(state, userId)) {
            sum += Integer.parseInt(String.valueOf(record.get("Points")).replace("+", ""));
        }
        return sum;
    }

    private static void addRecord(State state, String userId, int points, String way) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("IID", state.nextId());
        record.put("UserId", userId);
        record.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.put("Points", (points > 0 ? "+" : "") + points);
        record.put("Way", way);
        state.table("pointRecords").add(record);
    }

    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * The check-ins of the current seven-day round, oldest first: those of the days one after
     * another up to today (or up to yesterday when today has none yet).
     */
    private static List<Map<String, Object>> round(State state, String userId) {
        List<String> days = new ArrayList<>();
        List<Map<String, Object>> byDay = new ArrayList<>();
        for (Map<String, Object> record : records(state, userId)) {
            if (CHECK_IN.equals(record.get("Way"))) {
                days.add(String.valueOf(record.get("Time")).substring(0, 10));
                byDay.add(record);
            }
        }
        List<Map<String, Object>> run = new ArrayList<>();
        for (int ago = days.contains(day(0)) ? 0 : 1; days.contains(day(ago)); ago++) {
            run.add(0, byDay.get(days.indexOf(day(ago))));
        }
        return run.subList(run.isEmpty() ? 0 : run.size() - (run.size() - 1) % 7 - 1, run.size());
    }

    /** One check-in a day, worth the points of its day in the round. */
    @SuppressWarnings("unchecked")
    static Reply checkIn(Request request) {
        State state = request.state();
        String userId = request.attr("UserId");
        if (state.userById(userId) == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        List<Map<String, Object>> round = round(state, userId);
        if (!round.isEmpty() && String.valueOf(round.get(round.size() - 1).get("Time")).startsWith(day(0))) {
            return Reply.refuse("今日已签到");
        }
        List<Object> points = (List<Object>) state.data().get("checkInPoints");
        int earned = ((Number) points.get(round.size() % 7)).intValue();
        addRecord(state, userId, earned, CHECK_IN);
        return Reply.ok("获得" + earned + "积分");
    }

    /** The balance, whether today is checked in (IsPositive 1) and the round's check-ins. */
    static Reply checkInBalance(Request request) {
        State state = request.state();
        String userId = request.attr("UserId");
        List<Map<String, Object>> days = new ArrayList<>();
        boolean today = false;
        for (Map<String, Object> record : round(state, userId)) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("PresentedTime", record.get("Time"));
            day.put("PresentedPoints", String.valueOf(record.get("Points")).replace("+", ""));
            days.add(day);
            today = String.valueOf(record.get("Time")).startsWith(day(0));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Total", balance(state, userId));
        data.put("PointName", "积分");
        data.put("IsPositive", today ? 1 : 0);
        data.put("List", days);
        return Reply.ok(data);
    }

    /** One of a score good for its price in points, sent to the phone and address given. */
    static Reply exchange(Request request) {
        State state = request.state();
        String userId = request.attr("UserId");
        if (state.userById(userId) == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        Map<String, Object> good = state.find("scoreGoods", "Id", request.attr("GoodsId"));
        if (good == null) {
            return Reply.refuse("商品不存在");
        }
        if (request.attr("Phone").isEmpty() || request.attr("Address").isEmpty()) {
            return Reply.refuse("请填写联系电话和地址");
        }
        int stock = Integer.parseInt(String.valueOf(good.get("GoodCount")));
        if (stock < 1) {
            return Reply.refuse("该商品已兑完");
        }
        int price = Integer.parseInt(String.valueOf(good.get("GoodPrice")));
        if (balance(state, userId) < price) {
            return Reply.refuse("积分不足");
        }
        good.put("GoodCount", String.valueOf(stock - 1));
        addRecord(state, userId, -price, "兑换" + good.get("GoodName"));
        String id = state.nextId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("Id", id);
        order.put("OrderId", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("UserId", userId);
        order.put("CommId", request.attr("CommNum"));
        order.put("RoomId", request.attr("RoomId"));
        order.put("Phone", request.attr("Phone"));
        order.put("Address", request.attr("Address"));
        order.put("Amount", "1");
        order.put("GoodId", good.get("Id"));
        order.put("GoodName", good.get("GoodName"));
        order.put("GoodImage", good.get("GoodImage"));
        order.put("IsDeliver", "");
        order.put("IsTake", "");
        order.put("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        state.table("scoreOrders").add(order);
        return Reply.ok("兑换成功");
    }

    /** Marks an exchanged good as taken (IsTake, "" until then). */
    static Reply confirmReceipt(Request request) {
        Map<String, Object> order = request.state().find("scoreOrders", "Id", request.attr("OrderId"));
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"".equals(order.get("IsTake"))) {
            return Reply.refuse("该订单已确认收货");
        }
        order.put("IsTake", "是");
        return Reply.ok("确认收货成功");
    }
}
