/*
 * Part of the stand-in for the app's backend (see StandInServer): the shop — merchants, their goods
 * and the goods' categories (start data "shops", "shopGoods", "shopTypes"), the residents' carts,
 * collections and delivery addresses (tables "shopCart", "shopCollections", "shopAddresses"), their
 * orders (table "shopOrders", with earlier orders of an account in the start data) and the two ways
 * of paying an order, which never pay.
 */
package server;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * NewResourcesDetailsV2 (categories, goods, detail, merchant contact, collections),
 * NewShoppingCarV2 and ShoppingCar (the cart), NewUserAddress (delivery addresses), NewOrders
 * (pay ways, orders, receipt, evaluation) and the order-making commands of AlipayBusinessOrderNew
 * and WeiXinPayBussNew. A merchant serves one community (CommID); an order belongs to the account
 * of its BuyerMobile and goes 待付款, 待发货, 待收货, 待评价, 已完成. Paying and shipping happen
 * outside the app, so a new order stays unpaid.
 */
final class ShopCommands {

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern PRODUCT = Pattern.compile("<Product>.*?</Product>", Pattern.DOTALL);
    private static final Pattern EVALUATION = Pattern.compile("<Evaluation>.*?</Evaluation>", Pattern.DOTALL);

    private ShopCommands() {
    }

    static void register(StandInServer server) {
        server.on("NewResourcesDetailsV2", "GetResourcesType", ShopCommands::types);
        server.on("NewResourcesDetailsV2", "GetGoodsWithResourcesType", ShopCommands::goodsOfType);
        server.on("NewResourcesDetailsV2", "GetCategoryCommodity", ShopCommands::search);
        server.on("NewResourcesDetailsV2", "GetResourcesDetailsModel", ShopCommands::detail);
        server.on("NewResourcesDetailsV2", "GetInformationContactUs", ShopCommands::contact);
        server.on("NewResourcesDetailsV2", "GetResourcesIsCollected", request -> Reply.ok(collection(request) == null ? "未收藏" : "收藏中"));
        server.on("NewResourcesDetailsV2", "SetResourcesCollection", ShopCommands::collect);
        server.on("NewResourcesDetailsV2", "GetResourcesCollection", ShopCommands::collections);
        server.on("NewResourcesDetailsV2", "DelResourcesCollection", request -> remove(request, "shopCollections", "CollectionId", "收藏不存在"));
        server.on("NewShoppingCarV2", "GetShoppingCarCount", ShopCommands::cartCount);
        server.on("ShoppingCar", "GetShoppingCarCount", ShopCommands::cartCount);
        server.on("NewShoppingCarV2", "GetShoppingCar", ShopCommands::cart);
        server.on("NewShoppingCarV2", "SetShoppingCar", ShopCommands::addToCart);
        server.on("NewShoppingCarV2", "UpdateShoppingCarDetailedNum", ShopCommands::cartNumber);
        server.on("NewShoppingCarV2", "DelShoppingCarDetailed", request -> remove(request, "shopCart", "ShopCartId", "购物车中没有该商品"));
        server.on("NewShoppingCarV2", "DelShoppingCarAll", ShopCommands::clearCart);
        server.on("NewUserAddress", "GetUserAddress", request -> Reply.ok(CommunityCommands.where(request.state().table("shopAddresses"), "UserId", request.attr("UserId"))));
        server.on("NewUserAddress", "GetUserAddressIsDefault", ShopCommands::defaultAddress);
        server.on("NewUserAddress", "SetUserAddress", ShopCommands::saveAddress);
        server.on("NewUserAddress", "UpdateUserAddressInfo", ShopCommands::saveAddress);
        server.on("NewUserAddress", "DelUserAddress", request -> remove(request, "shopAddresses", "AddressId", "地址不存在"));
        server.on("NewOrders", "CheckPayInfo", ShopCommands::payInfo);
        server.on("NewOrders", "GetOrdersAll", ShopCommands::orders);
        server.on("NewOrders", "GetOrderDetail", ShopCommands::orderDetail);
        server.on("NewOrders", "UpdateChargeHandleState", ShopCommands::confirmReceipt);
        server.on("NewOrders", "DelChargeReceipt", ShopCommands::deleteOrder);
        server.on("NewOrders", "InsertResourcesCommodityEvaluation", ShopCommands::evaluate);
        server.on("AlipayBusinessOrderNew", "GenerateOrder", request -> pay(request, makeOrder(request, "AliPay"), false));
        server.on("AlipayBusinessOrderNew", "GoOnGenerateOrder", request -> pay(request, unpaidOrder(request, "AliPay"), false));
        server.on("WeiXinPayBussNew", "GenerateOrder", request -> pay(request, makeOrder(request, "WChatPay"), true));
        server.on("WeiXinPayBussNew", "GoOnGenerateOrder", request -> pay(request, unpaidOrder(request, "WChatPay"), true));
    }

    private static String now() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }

    /** What one unit costs: the sale price less the discount. */
    private static double price(Map<String, Object> goods) {
        return number(goods.get("ResourcesSalePrice")) - number(goods.get("ResourcesDisCountPrice"));
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static Map<String, Object> shop(State state, Object bussId) {
        return state.find("shops", "BussId", bussId);
    }

    /** The goods sold in a community (CommNum carries the CommID). */
    private static List<Map<String, Object>> goodsIn(State state, String commId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> goods : state.table("shopGoods")) {
            Map<String, Object> shop = shop(state, goods.get("BussId"));
            if (shop != null && commId.equals(shop.get("CommID"))) {
                out.add(goods);
            }
        }
        return out;
    }

    /** One goods as a list row (the app's ShopBean). */
    private static Map<String, Object> item(State state, Map<String, Object> goods) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"ResourcesID", "ResourcesName", "ResourcesSalePrice", "ResourcesDisCountPrice", "Img"}) {
            item.put(key, goods.get(key));
        }
        Map<String, Object> type = state.find("shopTypes", "ResourcesTypeId", goods.get("ResourcesTypeID"));
        item.put("typename", type == null ? "" : type.get("ResourcesTypeName"));
        return item;
    }

    private static List<Map<String, Object>> items(State state, List<Map<String, Object>> goods) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : goods) {
            out.add(item(state, row));
        }
        return out;
    }

    /** The categories that have goods in the community. */
    static Reply types(Request request) {
        List<Map<String, Object>> goods = goodsIn(request.state(), request.attr("CommNum"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : request.state().table("shopTypes")) {
            if (!CommunityCommands.where(goods, "ResourcesTypeID", (String) type.get("ResourcesTypeId")).isEmpty()) {
                out.add(type);
            }
        }
        return Reply.ok(out);
    }

    /** A page of the community's goods of one category; category "0" is all of them. */
    static Reply goodsOfType(Request request) {
        List<Map<String, Object>> goods = goodsIn(request.state(), request.attr("CommNum"));
        String type = request.attr("ResourcesTypeId");
        if (!type.isEmpty() && !"0".equals(type)) {
            goods = CommunityCommands.where(goods, "ResourcesTypeID", type);
        }
        return Reply.page(items(request.state(), goods), request);
    }

    /**
     * A page of the goods whose name or description holds KeyWord, sorted by one of SaleSort
     * (SaleCount), PriceSort (price paid) or EvaluateSort (EvaluationCount): "1" high to low, "0"
     * low to high, "" not sorted.
     */
    static Reply search(Request request) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> row : request.state().table("shopGoods")) {
            if (String.valueOf(row.get("ResourcesName")).contains(request.attr("KeyWord"))
                    || String.valueOf(row.get("ResourcesSimple")).contains(request.attr("KeyWord"))) {
                goods.add(row);
            }
        }
        String[][] sorts = {{"SaleSort", "SaleCount"}, {"PriceSort", ""}, {"EvaluateSort", "EvaluationCount"}};
        for (final String[] sort : sorts) {
            String order = request.attr(sort[0]);
            if (order.equals("0") || order.equals("1")) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(
                        row -> sort[1].isEmpty() ? price(row) : number(row.get(sort[1])));
                goods.sort(order.equals("1") ? by.reversed() : by);
            }
        }
        return Reply.page(items(request.state(), goods), request);
    }

    /** The goods with its merchant, as a list of one (the app reads data[0]). */
    static Reply detail(Request request) {
        Map<String, Object> goods = request.state().find("shopGoods", "ResourcesID", request.attr("ResourcesId"));
        if (goods == null) {
            return Reply.refuse("商品不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>(goods);
        Map<String, Object> shop = shop(request.state(), goods.get("BussId"));
        for (String key : new String[]{"BussName", "BussNature", "BussMobileTel"}) {
            detail.put(key, shop.get(key));
        }
        return Reply.ok(Collections.singletonList(detail));
    }

    /** The merchant's contact card (ShopHomeContaceBean). */
    static Reply contact(Request request) {
        Map<String, Object> shop = shop(request.state(), request.attr("BussId"));
        if (shop == null) {
            return Reply.refuse("商家不存在");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : new String[]{"BussName", "LogoImgUrl", "BussMobileTel", "BussWorkedTel", "BussWeiXin", "BussAddress"}) {
            card.put(key, shop.get(key));
        }
        return Reply.ok(card);
    }

    /** The user's collection of the request's goods, or null. */
    private static Map<String, Object> collection(Request request) {
        for (Map<String, Object> row : CommunityCommands.where(request.state().table("shopCollections"), "UserId", request.attr("UserId"))) {
            if (request.attr("ResourcesId").equals(row.get("ResourcesID"))) {
                return row;
            }
        }
        return null;
    }

    /** Collects the goods, or drops it when it is collected already. */
    static Reply collect(Request request) {
        State state = request.state();
        if (state.userById(request.attr("UserId")) == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        Map<String, Object> collected = collection(request);
        if (collected != null) {
            state.table("shopCollections").remove(collected);
            return Reply.ok("取消收藏成功");
        }
        if (state.find("shopGoods", "ResourcesID", request.attr("ResourcesId")) == null) {
            return Reply.refuse("商品不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Id", state.nextId());
        row.put("UserId", request.attr("UserId"));
        row.put("ResourcesID", request.attr("ResourcesId"));
        row.put("BussId", request.attr("BussId"));
        row.put("ReceiptDate", now());
        state.table("shopCollections").add(row);
        return Reply.ok("收藏成功");
    }

    /** A page of the user's collections, latest first (MyStoreupBean). */
    static Reply collections(Request request) {
        State state = request.state();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : CommunityCommands.where(state.table("shopCollections"), "UserId", request.attr("UserId"))) {
            Map<String, Object> goods = state.find("shopGoods", "ResourcesID", row.get("ResourcesID"));
            Map<String, Object> item = item(state, goods);
            item.put("Id", row.get("Id"));
            item.put("BussName", shop(state, goods.get("BussId")).get("BussName"));
            item.put("ReceiptDate", row.get("ReceiptDate"));
            out.add(0, item);
        }
        return Reply.page(out, request);
    }

    /** Removes the row of the table whose Id the attribute names. */
    private static Reply remove(Request request, String table, String attribute, String missing) {
        Map<String, Object> row = request.state().find(table, "Id", request.attr(attribute));
        if (row == null) {
            return Reply.refuse(missing);
        }
        request.state().table(table).remove(row);
        return Reply.ok("删除成功");
    }

    private static List<Map<String, Object>> cartOf(Request request) {
        return CommunityCommands.where(request.state().table("shopCart"), "UserId", request.attr("UserId"));
    }

    /** How many pieces are in the user's cart. */
    static Reply cartCount(Request request) {
        int count = 0;
        for (Map<String, Object> row : cartOf(request)) {
            count += (Integer) row.get("Number");
        }
        return Reply.ok(count);
    }

    /** The user's cart lines with their goods and merchants (ShopCartInfoBean). */
    static Reply cart(Request request) {
        State state = request.state();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : cartOf(request)) {
            Map<String, Object> goods = state.find("shopGoods", "ResourcesID", row.get("ResourcesID"));
            Map<String, Object> line = new LinkedHashMap<>(row);
            line.remove("UserId");
            for (String key : new String[]{"ResourcesName", "ResourcesSalePrice", "ResourcesDisCountPrice", "Img", "ResourcesCount"}) {
                line.put(key, goods.get(key));
            }
            line.put("BussName", shop(state, goods.get("BussId")).get("BussName"));
            out.add(line);
        }
        return Reply.ok(out);
    }

    private static int stock(Map<String, Object> goods) {
        return Integer.parseInt(String.valueOf(goods.get("ResourcesCount")));
    }

    /** Puts one piece of the goods in the user's cart, while the stock lasts. */
    static Reply addToCart(Request request) {
        State state = request.state();
        if (state.userById(request.attr("UserId")) == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        Map<String, Object> goods = state.find("shopGoods", "ResourcesID", request.attr("ResourcesId"));
        if (goods == null || !goods.get("BussId").equals(request.attr("BussId"))) {
            return Reply.refuse("商品不存在");
        }
        Map<String, Object> line = null;
        for (Map<String, Object> row : cartOf(request)) {
            if (goods.get("ResourcesID").equals(row.get("ResourcesID"))) {
                line = row;
            }
        }
        int number = line == null ? 1 : (Integer) line.get("Number") + 1;
        if (number > stock(goods)) {
            return Reply.refuse("商品库存不足");
        }
        if (line == null) {
            line = new LinkedHashMap<>();
            line.put("Id", state.nextId());
            line.put("UserId", request.attr("UserId"));
            line.put("CorpId", request.intAttr("CorpId", 0));
            line.put("BussId", goods.get("BussId"));
            line.put("ResourcesID", goods.get("ResourcesID"));
            state.table("shopCart").add(line);
        }
        line.put("Number", number);
        return Reply.ok("加入购物车成功");
    }

    /** Sets how many pieces of a cart line are wanted: at least one, at most the stock. */
    static Reply cartNumber(Request request) {
        State state = request.state();
        Map<String, Object> line = state.find("shopCart", "Id", request.attr("ShopCartId"));
        if (line == null) {
            return Reply.refuse("购物车中没有该商品");
        }
        int number = request.intAttr("Number", 0);
        if (number < 1) {
            return Reply.refuse("购买数量有误");
        }
        if (number > stock(state.find("shopGoods", "ResourcesID", line.get("ResourcesID")))) {
            return Reply.refuse("商品库存不足");
        }
        line.put("Number", number);
        return Reply.ok("修改成功");
    }

    static Reply clearCart(Request request) {
        request.state().table("shopCart").removeAll(cartOf(request));
        return Reply.ok("清空成功");
    }

    /** The user's default address (ShopAddressBean), or no data when none is set. */
    static Reply defaultAddress(Request request) {
        for (Map<String, Object> row : CommunityCommands.where(request.state().table("shopAddresses"), "UserId", request.attr("UserId"))) {
            if (Integer.valueOf(1).equals(row.get("IsDefault"))) {
                return Reply.ok(row);
            }
        }
        return Reply.ok(null);
    }

    /** Adds an address (UserId) or changes one (AddressId); a new default ends the user's old one. */
    static Reply saveAddress(Request request) {
        State state = request.state();
        Map<String, Object> row;
        if (request.attributes().containsKey("AddressId")) {
            row = state.find("shopAddresses", "Id", request.attr("AddressId"));
            if (row == null) {
                return Reply.refuse("地址不存在");
            }
        } else {
            if (state.userById(request.attr("UserId")) == null) {
                return Reply.refuse("用户不存在,请重新登录");
            }
            row = new LinkedHashMap<>();
            row.put("Id", state.nextId());
            row.put("UserId", request.attr("UserId"));
        }
        if (request.attr("UserName").isEmpty() || request.attr("Mobile").isEmpty() || request.attr("Address").isEmpty()) {
            return Reply.refuse("请填写收件人、联系电话和收货地址");
        }
        int isDefault = request.intAttr("IsDefault", 0) == 1 ? 1 : 0;
        if (isDefault == 1) {
            for (Map<String, Object> other : CommunityCommands.where(state.table("shopAddresses"), "UserId", (String) row.get("UserId"))) {
                other.put("IsDefault", 0);
            }
        }
        row.put("UserName", request.attr("UserName"));
        row.put("Mobile", request.attr("Mobile"));
        row.put("Address", request.attr("Address"));
        row.put("IsDefault", isDefault);
        if (!state.table("shopAddresses").contains(row)) {
            state.table("shopAddresses").add(row);
            return Reply.ok("保存成功");
        }
        return Reply.ok("修改成功");
    }

    /** The pay ways the merchant takes (PermissionBean). */
    static Reply payInfo(Request request) {
        Map<String, Object> shop = shop(request.state(), request.attr("BussId"));
        if (shop == null) {
            return Reply.refuse("商家不存在");
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        permission.put("AliPay", shop.get("AliPay"));
        permission.put("WChatPay", shop.get("WChatPay"));
        return Reply.ok(permission);
    }

    private static List<Map<String, Object>> ordersOf(Request request) {
        User user = request.state().userById(request.attr("UserId"));
        return CommunityCommands.where(request.state().table("shopOrders"), "BuyerMobile", user == null ? "" : user.mobile);
    }

    /** A page of the user's orders in one HandleState ("" all), latest first (ShopOrderBean). */
    static Reply orders(Request request) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(request)) {
            if (request.attr("HandleState").isEmpty() || request.attr("HandleState").equals(order.get("HandleState"))) {
                out.add(0, order);
            }
        }
        return Reply.page(out, request);
    }

    /** The order the request's ReceiptCode (its Id) names, or null. */
    private static Map<String, Object> order(Request request) {
        return request.state().find("shopOrders", "Id", request.attr("ReceiptCode"));
    }

    /** The order with its goods and the merchant's phone (ShopOrderDetailBean). */
    static Reply orderDetail(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>(order);
        detail.put("Goods", detail.remove("Details"));
        detail.put("BussMobileTel", shop(request.state(), order.get("BussId")).get("BussMobileTel"));
        return Reply.ok(detail);
    }

    /** Receipt of a shipped order, which then waits for its evaluation. */
    static Reply confirmReceipt(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"待收货".equals(order.get("HandleState"))) {
            return Reply.refuse("该订单不能确认收货");
        }
        order.put("HandleState", "待评价");
        return Reply.ok("确认收货成功");
    }

    /** An unpaid or finished order is removed; one on its way is not. */
    static Reply deleteOrder(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"待付款".equals(order.get("HandleState")) && !"已完成".equals(order.get("HandleState"))) {
            return Reply.refuse("该订单不能删除");
        }
        request.state().table("shopOrders").remove(order);
        return Reply.ok("删除成功");
    }

    /** One evaluation for each goods line of a received order, which is then finished. */
    @SuppressWarnings("unchecked")
    static Reply evaluate(Request request) {
        State state = request.state();
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.refuse("订单不存在");
        }
        if (!"待评价".equals(order.get("HandleState"))) {
            return Reply.refuse("该订单不能评价");
        }
        List<Map<String, Object>> evaluations = new ArrayList<>();
        Matcher m = EVALUATION.matcher(request.attr("EvaluationList"));
        while (m.find()) {
            Map<String, String> fields = Request.parseAttributes(m.group());
            if (CommunityCommands.where((List<Map<String, Object>>) order.get("Details"), "RpdCode", String.valueOf(fields.get("RpdCode"))).isEmpty()) {
                return Reply.refuse("评价的商品不在该订单中");
            }
            Map<String, Object> evaluation = new LinkedHashMap<String, Object>(fields);
            evaluation.put("UserId", request.attr("UserId"));
            evaluation.put("ReceiptCode", order.get("Id"));
            evaluation.put("EvaluationDate", now());
            evaluations.add(evaluation);
        }
        if (evaluations.isEmpty()) {
            return Reply.refuse("请填写评价");
        }
        for (Map<String, Object> evaluation : evaluations) {
            Map<String, Object> goods = state.find("shopGoods", "ResourcesID", evaluation.get("ResourcesId"));
            if (goods != null) {
                goods.put("EvaluationCount", (long) number(goods.get("EvaluationCount")) + 1);
            }
        }
        state.table("shopEvaluations").addAll(evaluations);
        order.put("HandleState", "已完成");
        return Reply.ok("评价成功");
    }

    /**
     * A new unpaid order of the ProductList (Id, Quantity and the ShoppingId of its cart line) from
     * one merchant that takes this way of paying; its cart lines leave the cart. The refusal's
     * message when it cannot be made.
     */
    private static Object makeOrder(Request request, String payWay) {
        State state = request.state();
        User user = state.userById(request.attr("UserId"));
        if (user == null) {
            return "用户不存在,请重新登录";
        }
        Map<String, Object> shop = shop(state, request.attr("BussId"));
        if (shop == null) {
            return "商家不存在";
        }
        if (!Boolean.TRUE.equals(shop.get(payWay))) {
            return "该商家未开通此支付方式";
        }
        if (request.attr("Name").isEmpty() || request.attr("Mobile").isEmpty() || request.attr("DeliverAddress").isEmpty()) {
            return "请选择收货地址";
        }
        List<Map<String, Object>> details = new ArrayList<>();
        List<Map<String, Object>> lines = new ArrayList<>();
        double amount = 0;
        int count = 0;
        Matcher m = PRODUCT.matcher(request.attr("ProductList"));
        while (m.find()) {
            Map<String, String> product = Request.parseAttributes(m.group());
            Map<String, Object> goods = state.find("shopGoods", "ResourcesID", product.get("Id"));
            if (goods == null || !shop.get("BussId").equals(goods.get("BussId"))) {
                return "商品不存在";
            }
            int quantity = String.valueOf(product.get("Quantity")).trim().matches("\\d{1,4}") ? Integer.parseInt(product.get("Quantity").trim()) : 0;
            if (quantity < 1 || quantity > stock(goods)) {
                return goods.get("ResourcesName") + "库存不足";
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("RpdCode", state.nextId());
            detail.put("ResourcesID", goods.get("ResourcesID"));
            detail.put("ResourcesName", goods.get("ResourcesName"));
            detail.put("Img", goods.get("Img"));
            detail.put("SalePrice", money(price(goods)));
            detail.put("Quantity", quantity);
            detail.put("DetailAmount", money(price(goods) * quantity));
            detail.put("RpdMemo", "");
            details.add(detail);
            amount += price(goods) * quantity;
            count += quantity;
            Map<String, Object> line = state.find("shopCart", "Id", product.get("ShoppingId"));
            if (line != null && request.attr("UserId").equals(line.get("UserId"))) {
                lines.add(line);
            }
        }
        if (details.isEmpty()) {
            return "请选择商品";
        }
        String id = state.nextId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("Id", id);
        order.put("OrderId", "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("ReceiptSign", order.get("OrderId"));
        order.put("ReceiptDate", now());
        order.put("PayDate", "");
        order.put("BussId", shop.get("BussId"));
        order.put("BussName", shop.get("BussName"));
        order.put("CorpId", request.intAttr("CorpId", 0));
        order.put("Amount", money(amount));
        order.put("OrderDetailNumber", String.valueOf(count));
        order.put("Express", "");
        order.put("ExpressNum", "");
        order.put("HandleState", "待付款");
        order.put("BuyerMobile", user.mobile);
        order.put("Name", request.attr("Name"));
        order.put("Mobile", request.attr("Mobile"));
        order.put("DeliverAddress", request.attr("DeliverAddress"));
        order.put("ReceiptMemo", request.attr("ReceiptMemo"));
        order.put("Details", details);
        state.table("shopOrders").add(order);
        state.table("shopCart").removeAll(lines);
        return order;
    }

    /** The unpaid order of the request's OrderId, if its merchant takes this way of paying. */
    private static Object unpaidOrder(Request request, String payWay) {
        Map<String, Object> order = request.state().find("shopOrders", "OrderId", request.attr("OrderId"));
        if (order == null || !"待付款".equals(order.get("HandleState"))) {
            return "订单不存在或已支付";
        }
        if (!Boolean.TRUE.equals(shop(request.state(), order.get("BussId")).get(payWay))) {
            return "该商家未开通此支付方式";
        }
        return order;
    }

    /**
     * Alipay's order string (AliPayInfoNewBean) or WeChat's signed pay request (WxPayInfoBean) for
     * the order, under a new trade number; the order stays unpaid.
     */
    @SuppressWarnings("unchecked")
    private static Reply pay(Request request, Object made, boolean weixin) {
        if (made instanceof String) {
            return Reply.refuse((String) made);
        }
        Map<String, Object> order = (Map<String, Object>) made;
        String tradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + request.state().nextId();
        order.put("OutTradeNo", tradeNo);
        Map<String, Object> info = new LinkedHashMap<>();
        if (!weixin) {
            info.put("outTradeNo", tradeNo);
            info.put("sdkUrl", "out_trade_no=" + tradeNo + "&total_amount=" + order.get("Amount") + "&subject=" + order.get("BussName"));
            return Reply.ok(info);
        }
        Map<String, Object> shop = shop(request.state(), order.get("BussId"));
        return Reply.ok(weChatPayRequest(request.state(), shop.get("WxAppId"), shop.get("WxPartnerId"), tradeNo));
    }

    /** WeChat's pay request for a trade (WxPayInfoBean), signed with MD5 over its fields. */
    static Map<String, Object> weChatPayRequest(State state, Object appId, Object partnerId, Object tradeNo) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appid", appId);
        info.put("partnerid", partnerId);
        info.put("prepayid", "wx" + tradeNo);
        info.put("noncestr", Long.toHexString(state.random().nextLong()));
        info.put("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : info.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        info.put("sign", md5(text.append("package=Sign=WXPay").toString()));
        info.put("out_trade_no", tradeNo);
        return info;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
