/*
 * Part of the stand-in for the app's backend (see StandInServer): a room's property fees (start
 * data "fees"), its prepaid account ("feeAccounts"), the pay ways each community offers
 * ("feePayWays"), and the pay orders made for fees and top-ups (table "feeOrders").
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FeesManagerV2 GetFeesStatistics, GetDebtsFeesList, GetFeesHistoryList; OpenBankPay
 * SupportOpenBank, GenerateOrder, RefreshOrder; AlipayNew GenerateOrderV2, RefreshOrderV2;
 * UnionPayByAli and UnionPayByWx GenerateOrder, RefreshOrder; WeiXinPay GenerateOrderV2,
 * RefreshOrderV2; Charge GenerateOrderByAli, GenerateOrderByWx, GenerateOrderByOpenBank.
 * A fee is owed while its DebtsAmount is above 0 and paid once its PaidAmount is. No payment
 * service is reachable, so an order is made unpaid and stays so: refreshing it answers that it is
 * not paid.
 */
final class FeesCommands {

    /** The keys of a fee that the app's PaymentFeesBean reads. */
    private static final String[] FEE_KEYS = {"FeesID", "SysCostSign", "CostName", "DueAmount", "DebtsAmount",
            "WaivAmount", "PrecAmount", "PaidAmount", "FeesDueDate", "IsCharge"};

    private FeesCommands() {
    }

    static void register(StandInServer server) {
        server.on("FeesManagerV2", "GetFeesStatistics", FeesCommands::statistics);
        server.on("FeesManagerV2", "GetDebtsFeesList", request -> roomFees(request, false));
        server.on("FeesManagerV2", "GetFeesHistoryList", request -> roomFees(request, true));
        server.on("OpenBankPay", "SupportOpenBank", FeesCommands::payWays);
        server.on("OpenBankPay", "GenerateOrder", request -> feesOrder(request, "OpenBankPay"));
        server.on("AlipayNew", "GenerateOrderV2", request -> feesOrder(request, "AliPay"));
        server.on("UnionPayByAli", "GenerateOrder", request -> feesOrder(request, "AliPay"));
        server.on("WeiXinPay", "GenerateOrderV2", request -> feesOrder(request, "WeiXinPay"));
        server.on("UnionPayByWx", "GenerateOrder", request -> feesOrder(request, "WeiXinPay"));
        server.on("Charge", "GenerateOrderByAli", request -> chargeOrder(request, "AliPay"));
        server.on("Charge", "GenerateOrderByWx", request -> chargeOrder(request, "WeiXinPay"));
        server.on("Charge", "GenerateOrderByOpenBank", request -> chargeOrder(request, "OpenBankPay"));
        for (String className : new String[]{"OpenBankPay", "UnionPayByAli", "UnionPayByWx"}) {
            server.on(className, "RefreshOrder", FeesCommands::refreshOrder);
        }
        server.on("AlipayNew", "RefreshOrderV2", FeesCommands::refreshOrder);
        server.on("WeiXinPay", "RefreshOrderV2", FeesCommands::refreshOrder);
    }

    static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** The room the request names by RoomId, when it lies in the community CommNum names; else null. */
    static Map<String, Object> room(Request request) {
        Map<String, Object> room = request.state().find("rooms", "RoomID", request.attr("RoomId"));
        return room != null && room.get("CommID").equals(request.attr("CommNum")) ? room : null;
    }

    /** The room's fees: those still owed, or (paid) those paid, in due-date order. */
    static List<Map<String, Object>> fees(State state, Object roomId, boolean paid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> fee : CommunityCommands.where(state.table("fees"), "RoomID", String.valueOf(roomId))) {
            if (paid ? number(fee.get("PaidAmount")) > 0 : number(fee.get("DebtsAmount")) > 0) {
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String key : FEE_KEYS) {
                    bean.put(key, fee.get(key));
                }
                out.add(bean);
            }
        }
        out.sort((a, b) -> String.valueOf(a.get("FeesDueDate")).compareTo(String.valueOf(b.get("FeesDueDate"))));
        return out;
    }

    /** What the room owes in all, its billing cycle, its prepaid balance and when the oldest debt fell due. */
    static Reply statistics(Request request) {
        Map<String, Object> room = room(request);
        if (room == null) {
            return Reply.refuse("房屋不存在");
        }
        List<Map<String, Object>> owed = fees(request.state(), room.get("RoomID"), false);
        double debts = 0;
        for (Map<String, Object> fee : owed) {
            debts += number(fee.get("DebtsAmount"));
        }
        Map<String, Object> account = request.state().find("feeAccounts", "RoomID", room.get("RoomID"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("DebtsAmount", Math.round(debts * 100) / 100.0);
        data.put("BillingCycle", account == null ? 1 : account.get("BillingCycle"));
        data.put("ChargeAmount", account == null ? 0 : account.get("ChargeAmount"));
        data.put("FeesDueDate", owed.isEmpty() ? "" : owed.get(0).get("FeesDueDate"));
        return Reply.ok(data);
    }

    static Reply roomFees(Request request, boolean paid) {
        Map<String, Object> room = room(request);
        if (room == null) {
            return Reply.refuse("房屋不存在");
        }
        return Reply.ok(fees(request.state(), room.get("RoomID"), paid));
    }

    /** The pay ways the community (by its Id) offers; none for a community with no entry. */
    static Reply payWays(Request request) {
        Map<String, Object> ways = request.state().find("feePayWays", "CommId", request.attr("CommId"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String way : new String[]{"OpenBankPay", "WeiXinPay", "AliPay"}) {
            data.put(way, ways != null && Boolean.TRUE.equals(ways.get(way)));
        }
        return Reply.ok(data);
    }

    /** Null when the community offers this pay way, else the refusal. */
    static Reply refuseWay(Request request, String way) {
        Map<String, Object> ways = request.state().find("feePayWays", "CommId", request.attr("CommId"));
        if (ways == null || !Boolean.TRUE.equals(ways.get(way)) || !request.attr("CommNum").equals(ways.get("CommID"))) {
            return Reply.refuse("该小区未开通此支付方式");
        }
        return null;
    }

    /** Makes an unpaid order for the fees FeesIds names, all owed by one room of the community. */
    static Reply feesOrder(Request request, String way) {
        Reply refused = refuseWay(request, way);
        if (refused != null) {
            return refused;
        }
        if (request.attr("FeesIds").isEmpty()) {
            return Reply.refuse("请选择费用项目");
        }
        Object roomId = null;
        double amount = 0;
        for (String id : request.attr("FeesIds").split(",")) {
            Map<String, Object> fee = request.state().find("fees", "FeesID", id.trim());
            if (fee == null || number(fee.get("DebtsAmount")) <= 0) {
                return Reply.refuse("费用不存在或已缴清");
            }
            Map<String, Object> room = request.state().find("rooms", "RoomID", fee.get("RoomID"));
            if (!room.get("CommID").equals(request.attr("CommNum")) || (roomId != null && !roomId.equals(fee.get("RoomID")))) {
                return Reply.refuse("费用不属于同一房屋");
            }
            roomId = fee.get("RoomID");
            amount += number(fee.get("DebtsAmount"));
        }
        return order(request, way, roomId, Math.round(amount * 100) / 100.0);
    }

    /** Makes an unpaid order to top up the room's account by Amount. */
    static Reply chargeOrder(Request request, String way) {
        Reply refused = refuseWay(request, way);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> room = room(request);
        if (room == null) {
            return Reply.refuse("房屋不存在");
        }
        double amount;
        try {
            amount = Double.parseDouble(request.attr("Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return Reply.refuse("充值金额不正确");
        }
        return order(request, way, room.get("RoomID"), amount);
    }

    /** Stores the order and answers what the app needs to hand it to the pay way. */
    static Reply order(Request request, String way, Object roomId, double amount) {
        State state = request.state();
        String orderId = "PO" + (100000 + Long.parseLong(state.nextId()));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("OrderId", orderId);
        order.put("Command", request.className() + "/" + request.command());
        order.put("UserId", request.attr("UserId"));
        order.put("RoomID", roomId);
        order.put("FeesIds", request.attr("FeesIds"));
        order.put("Amount", amount);
        order.put("Paid", false);
        state.table("feeOrders").add(order);

        Map<String, Object> pay = new LinkedHashMap<>();
        if ("OpenBankPay".equals(way)) {
            pay.put("onlineCasherUrl", "sccba://cashier?orderNo=" + orderId + "&amount=" + amount);
            pay.put("uniqueNo", orderId);
        } else if ("AlipayNew".equals(request.className())) {
            pay.put("outTradeNo", orderId);
            pay.put("sdkUrl", "out_trade_no=" + orderId + "&total_amount=" + amount + "&subject=物业缴费");
        } else if ("WeiXinPay".equals(request.className())) {
            Map<String, Object> ways = state.find("feePayWays", "CommId", request.attr("CommId"));
            pay.putAll(ShopCommands.weChatPayRequest(state, ways.get("WxAppId"), ways.get("WxPartnerId"), orderId));
        } else if ("AliPay".equals(way)) {
            pay.put("outTradeNo", orderId);
            pay.put("unionPayUrl", "alipays://platformapi/startapp?appId=20000067&orderNo=" + orderId + "&amount=" + amount);
        } else {
            pay.put("outTradeNo", orderId);
            pay.put("unionPayUrl", "pages/pay/index?orderNo=" + orderId + "&amount=" + amount);
        }
        List<Object> data = new ArrayList<>();
        data.add(pay);
        return Reply.ok(data);
    }

    /** Answers whether the order OrderId was paid; none ever is, since no pay way reaches a payment. */
    static Reply refreshOrder(Request request) {
        Map<String, Object> order = request.state().find("feeOrders", "OrderId", request.attr("OrderId"));
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        return Boolean.TRUE.equals(order.get("Paid")) ? Reply.ok("支付成功") : Reply.refuse("订单未支付");
    }
}
