/*
 * Part of the stand-in for the app's backend (see StandInServer): group buying (集采) — the
 * products of a community (start data "cpProducts"), the residents' orders (table "cpOrders", with
 * earlier orders of an account in the start data) and the two ways of paying one, which never pay.
 */
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CentralPurchasingV2 GetProductList, GetProductDetail, CreateOrder, GetAllOrders, DelOrder,
 * ConfirmOrder, EvalOrder, CheckPayInfo; AlipayCpOrderNew and WeiXinPayCp GoOnGenerateOrder.
 * An order belongs to the account of its "Mobile"; its steps are the flags IsPay, IsDeliver,
 * IsReceive and IsEval ("是"/"否"). Paying and delivering happen outside the app, so a new order
 * stays unpaid.
 */
final class GroupBuyCommands {

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private GroupBuyCommands() {
    }

    static void register(StandInServer server) {
        server.on("CentralPurchasingV2", "GetProductList", GroupBuyCommands::productList);
        server.on("CentralPurchasingV2", "GetProductDetail", GroupBuyCommands::productDetail);
        server.on("CentralPurchasingV2", "CreateOrder", GroupBuyCommands::createOrder);
        server.on("CentralPurchasingV2", "GetAllOrders", GroupBuyCommands::orderList);
        server.on("CentralPurchasingV2", "DelOrder", GroupBuyCommands::deleteOrder);
        server.on("CentralPurchasingV2", "ConfirmOrder", GroupBuyCommands::confirmOrder);
        server.on("CentralPurchasingV2", "EvalOrder", GroupBuyCommands::evalOrder);
        server.on("CentralPurchasingV2", "CheckPayInfo", GroupBuyCommands::payInfo);
        server.on("AlipayCpOrderNew", "GoOnGenerateOrder", GroupBuyCommands::alipayOrder);
        server.on("WeiXinPayCp", "GoOnGenerateOrder", GroupBuyCommands::weixinOrder);
    }

    /** The product as the app's CpProductBean reads it, IsOver from its dates and today. */
    static Map<String, Object> product(Map<String, Object> row) {
        Map<String, Object> product = new LinkedHashMap<>(row);
        long now = System.currentTimeMillis();
        product.put("IsOver", now < millis(row.get("BeginDate")) ? "未开始" : now > millis(row.get("EndDate")) ? "已结束" : "进行中");
        return product;
    }

    private static long millis(Object date) {
        try {
            return new SimpleDateFormat(DATE).parse(String.valueOf(date)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The community's products (CommNum carries the CommID), a page at a time. */
    static Reply productList(Request request) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : CommunityCommands.where(request.state().table("cpProducts"), "CommID", request.attr("CommNum"))) {
            out.add(product(row));
        }
        return Reply.page(out, request);
    }

    static Reply productDetail(Request request) {
        Map<String, Object> row = request.state().find("cpProducts", "Id", request.attr("GoodId"));
        return row == null ? Reply.refuse("商品不存在") : Reply.ok(product(row));
    }

    /** The user of the request's UserId, whose mobile marks the orders that are theirs. */
    private static User user(Request request) {
        return request.state().userById(request.attr("UserId"));
    }

    private static List<Map<String, Object>> ordersOf(State state, User user) {
        return CommunityCommands.where(state.table("cpOrders"), "Mobile", user.mobile);
    }

    /**
     * Makes an unpaid order of Count items at the product's price, while the product's group buy
     * runs and the user has no other unpaid order.
     */
    static Reply createOrder(Request request) {
        State state = request.state();
        User user = user(request);
        if (user == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        Map<String, Object> row = state.find("cpProducts", "Id", request.attr("GoodsId"));
        if (row == null) {
            return Reply.refuse("商品不存在");
        }
        Map<String, Object> product = product(row);
        if (!"进行中".equals(product.get("IsOver"))) {
            return Reply.refuse("该商品团购" + product.get("IsOver"));
        }
        int count = request.intAttr("Count", 0);
        if (count < 1) {
            return Reply.refuse("购买数量有误");
        }
        if (request.attr("Name").isEmpty() || request.attr("Phone").isEmpty() || request.attr("Address").isEmpty()) {
            return Reply.refuse("请填写收货人信息");
        }
        for (Map<String, Object> order : ordersOf(state, user)) {
            if ("否".equals(order.get("IsPay"))) {
                return Reply.refuse("有未支付订单");
            }
        }
        double price = ((Number) row.get("ProductPrice")).doubleValue();
        String id = state.nextId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("Id", id);
        order.put("OrderId", "CP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("ProductName", row.get("ProductName"));
        order.put("ProductSquareImage", row.get("ProductSquareImage"));
        order.put("ProductPrice", price);
        order.put("Count", count);
        order.put("Amount", Math.round(price * count * 100) / 100.0);
        order.put("IsPay", "否");
        order.put("IsDeliver", "否");
        order.put("IsReceive", "否");
        order.put("IsEval", "否");
        order.put("Mobile", user.mobile);
        order.put("GoodsId", row.get("Id"));
        order.put("CommID", request.attr("CommNum"));
        order.put("RoomId", request.attr("RoomId"));
        order.put("Name", request.attr("Name"));
        order.put("Phone", request.attr("Phone"));
        order.put("Address", request.attr("Address"));
        order.put("CreateDate", new SimpleDateFormat(DATE).format(new Date()));
        state.table("cpOrders").add(order);
        return Reply.ok(order);
    }

    /** Status 0 all, 1 to pay, 2 to deliver, 3 to receive, 4 to evaluate; newest first. */
    static Reply orderList(Request request) {
        User user = user(request);
        if (user == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        String[][] steps = {{}, {"否"}, {"是", "否"}, {"是", "是", "否"}, {"是", "是", "是", "否"}};
        int status = request.intAttr("Status", 0);
        if (status < 0 || status >= steps.length) {
            return Reply.refuse("订单状态有误");
        }
        String[] flags = {"IsPay", "IsDeliver", "IsReceive", "IsEval"};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(request.state(), user)) {
            boolean match = true;
            for (int i = 0; i < steps[status].length; i++) {
                match &= steps[status][i].equals(order.get(flags[i]));
            }
            if (match) {
                out.add(order);
            }
        }
        Collections.reverse(out);
        return Reply.page(out, request);
    }

    /** An unpaid order is withdrawn; a paid one is not. */
    static Reply deleteOrder(Request request) {
        Map<String, Object> order = request.state().find("cpOrders", "Id", request.attr("OrderId"));
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"否".equals(order.get("IsPay"))) {
            return Reply.refuse("已支付的订单不能删除");
        }
        request.state().table("cpOrders").remove(order);
        return Reply.ok("删除成功");
    }

    /** Receipt of a delivered order. */
    static Reply confirmOrder(Request request) {
        Map<String, Object> order = request.state().find("cpOrders", "Id", request.attr("OrderId"));
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"是".equals(order.get("IsDeliver")) || !"否".equals(order.get("IsReceive"))) {
            return Reply.refuse("该订单不能确认收货");
        }
        order.put("IsReceive", "是");
        return Reply.ok("确认收货成功");
    }

    /** The evaluation of a received order, once. */
    static Reply evalOrder(Request request) {
        Map<String, Object> order = request.state().find("cpOrders", "Id", request.attr("OrderId"));
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"是".equals(order.get("IsReceive")) || !"否".equals(order.get("IsEval"))) {
            return Reply.refuse("该订单不能评价");
        }
        if (request.attr("EvalContent").isEmpty()) {
            return Reply.refuse("请输入评价内容");
        }
        order.put("IsEval", "是");
        order.put("EvalContent", request.attr("EvalContent"));
        return Reply.ok("评价成功");
    }

    /** The pay ways group buying takes (start data "cpPayInfo", as the app's PermissionBean). */
    @SuppressWarnings("unchecked")
    static Reply payInfo(Request request) {
        Map<String, Object> info = (Map<String, Object>) request.state().data().get("cpPayInfo");
        if (info == null) {
            return Reply.refuse("该商家还未开通在线缴费!");
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        permission.put("AliPay", info.get("AliPay"));
        permission.put("WChatPay", info.get("WChatPay"));
        return Reply.ok(permission);
    }

    /** The unpaid order a payment is started for, with a new trade number on it; null when none. */
    private static Map<String, Object> trade(Request request) {
        Map<String, Object> order = request.state().find("cpOrders", "Id", request.attr("OrderId"));
        if (order == null || !"否".equals(order.get("IsPay"))) {
            return null;
        }
        order.put("OutTradeNo", "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + request.state().nextId());
        return order;
    }

    /** Alipay's order string for the order's amount (AliPayInfoNewBean); the order stays unpaid. */
    static Reply alipayOrder(Request request) {
        Map<String, Object> order = trade(request);
        if (order == null) {
            return Reply.refuse("订单不存在或已支付");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("outTradeNo", order.get("OutTradeNo"));
        info.put("sdkUrl", "out_trade_no=" + order.get("OutTradeNo") + "&total_amount=" + order.get("Amount")
                + "&subject=" + order.get("ProductName"));
        return Reply.ok(info);
    }

    /** WeChat's pay request for the order (WxPayInfoBean), signed with MD5; the order stays unpaid. */
    @SuppressWarnings("unchecked")
    static Reply weixinOrder(Request request) {
        Map<String, Object> order = trade(request);
        if (order == null) {
            return Reply.refuse("订单不存在或已支付");
        }
        Map<String, Object> merchant = (Map<String, Object>) request.state().data().get("cpPayInfo");
        return Reply.ok(ShopCommands.weChatPayRequest(request.state(), merchant.get("WxAppId"), merchant.get("WxPartnerId"),
                order.get("OutTradeNo")));
    }
}
