/*
 * Part of the stand-in for the app's backend (see StandInServer): the rent, sale and transfer
 * listings (class Fwzs), the lease market (class Lease) and the city and community lists it
 * filters by.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fwzs GetZzArgs, GetZzQArgs, GetSyArgs, GetSySpArgs (the option lists, start data "rent*"),
 * GetZzCzList, GetZzCsList, GetSyCzList, GetSyCsList, GetSyZrList, SaveZzCz, SaveZzCs, SaveSyCz,
 * SaveSyCsZr, GetMyZzList, GetMySyList, MyZzDelete, MySyDelete; Files/SaveHouseFiles; Lease
 * GetLeaseHouseList, SendLeaseHouse, GetMyLeaseHouseList; Location GetCityList_new, GetCommList_new
 * (the cities and communities of start data "communities").
 * A residential listing (table "rentZz") or commercial one (table "rentSy") is kept with the ids
 * the app posted and shown with the names of the options they stand for; BussType 1 is for rent
 * (price CzPrice, yuan a month), 2 for sale and 3 for transfer (price Price, 10,000 yuan). The
 * lists the filter tabs drop down (areas, prices, layouts, sizes) lead with a "不限" row (id 0,
 * or a region's own id among its areas) that filters nothing; ranges (price, size, floor) are kept as Min (inclusive) and Max (exclusive).
 */
final class RentCommands {

    private static final String ZZ = "rentZz";
    private static final String SY = "rentSy";
    private static final String LEASE = "leaseHouses";
    private static final String ANY = "不限";

    private static final String[] ZZ_KEYS = {"Id", "Title", "CommName", "Ejqy", "Address", "Hx", "Mj", "Floor", "Zxcd",
            "Fwlx", "Lift", "Price", "CzPrice", "Photos", "Lxr", "Phone", "Xqms", "BussType", "UserId", "ProcessState",
            "CreateTime", "Gjr", "Gjdh"};
    private static final String[] SY_KEYS = {"Id", "Title", "CommName", "Ejqy", "Address", "Mj", "Cg", "Floor", "Jyzt",
            "Splx", "Jyhy", "Sppt", "Klrq", "Price", "CzPrice", "Qzq", "Mzq", "Sf", "Df", "Photos", "Lxr", "Phone",
            "Xqms", "BussType", "UserId", "ProcessState", "CreateTime", "Gjr", "Gjdh"};
    private static final String[] LEASE_KEYS = {"Id", "Title", "Type", "CityName", "CommName", "Address", "HouseModel",
            "Area", "Amount", "LinkMan", "Mobile", "Content", "Img", "PubDate"};
    /** The lease market answers this many houses a request. */
    private static final int LEASE_PAGE = 10;

    private RentCommands() {
    }

    static void register(StandInServer server) {
        server.on("Fwzs", "GetZzArgs", request -> {
            Map<String, Object> args = args(request.state(), true, "Qy", "rentRegions", "Price", "rentPrices",
                    "CzPrice", "rentCzPrices", "Hx", "rentHx", "Mj", "rentMj");
            args.putAll(args(request.state(), false, "Floor", "rentFloors", "Zxcd", "rentZxcd", "Fwlx", "rentFwlx"));
            return Reply.ok(args);
        });
        server.on("Fwzs", "GetZzQArgs", request -> Reply.ok(args(request.state(), false,
                "Qy", "rentRegions", "Hx", "rentHx", "Zxcd", "rentZxcd", "Fwlx", "rentFwlx", "Lift", "rentLifts")));
        server.on("Fwzs", "GetSyArgs", request -> {
            Map<String, Object> args = args(request.state(), true, "Qy", "rentRegions", "Price", "rentPrices",
                    "CzPrice", "rentCzPrices", "Mj", "rentMj");
            args.putAll(args(request.state(), false, "Jyzt", "rentJyzt", "Splx", "rentSplx", "Sppt", "rentSppt",
                    "Klrq", "rentKlrq"));
            return Reply.ok(args);
        });
        server.on("Fwzs", "GetSySpArgs", request -> Reply.ok(args(request.state(), false,
                "Qy", "rentRegions", "Jyzt", "rentJyzt", "Splx", "rentSplx", "Sppt", "rentSppt", "Klrq", "rentKlrq")));
        server.on("Fwzs", "GetZzCzList", request -> list(request, ZZ, "1"));
        server.on("Fwzs", "GetZzCsList", request -> list(request, ZZ, "2"));
        server.on("Fwzs", "GetSyCzList", request -> list(request, SY, "1"));
        server.on("Fwzs", "GetSyCsList", request -> list(request, SY, "2"));
        server.on("Fwzs", "GetSyZrList", request -> list(request, SY, "3"));
        server.on("Fwzs", "SaveZzCz", request -> save(request, ZZ, "1"));
        server.on("Fwzs", "SaveZzCs", request -> save(request, ZZ, "2"));
        server.on("Fwzs", "SaveSyCz", request -> save(request, SY, "1"));
        server.on("Fwzs", "SaveSyCsZr", request -> save(request, SY, request.attr("BussType")));
        server.on("Fwzs", "GetMyZzList", request -> mine(request, ZZ));
        server.on("Fwzs", "GetMySyList", request -> mine(request, SY));
        server.on("Fwzs", "MyZzDelete", request -> delete(request, ZZ));
        server.on("Fwzs", "MySyDelete", request -> delete(request, SY));
        server.on("Files", "SaveHouseFiles", FilesCommands.saver(server, "House"));
        server.on("Lease", "GetLeaseHouseList", RentCommands::leaseHouses);
        server.on("Lease", "SendLeaseHouse", RentCommands::sendLeaseHouse);
        server.on("Lease", "GetMyLeaseHouseList", request -> Reply.ok(shown(newest(CommunityCommands.where(
                request.state().table(LEASE), "UserId", request.attr("UserId"))), LEASE_KEYS)));
        server.on("Location", "GetCityList_new", RentCommands::cities);
        server.on("Location", "GetCommList_new", request -> Reply.ok(CommunityCommands.where(
                request.state().table("communities"), "City", request.attr("City"))));
    }

    // ---------------------------------------------------------------- option lists

    /** The option lists named (reply key, start data key ...); drop-down filter lists lead with a "不限" row. */
    private static Map<String, Object> args(State state, boolean filter, String... names) {
        Map<String, Object> args = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i += 2) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : state.table(names[i + 1])) {
                Map<String, Object> option = new LinkedHashMap<>(row);
                if (filter && row.get("Areas") instanceof List) {
                    List<Object> areas = new ArrayList<>();
                    areas.add(any("Id", row.get("Id"), "Name", ANY, "ParentId", row.get("Id")));
                    areas.addAll((List<?>) row.get("Areas"));
                    option.put("Areas", areas);
                }
                rows.add(option);
            }
            if (filter && !"Qy".equals(names[i])) {
                rows.add(0, any("Id", 0, names[i].endsWith("Price") ? "Price" : names[i], ANY));
            }
            args.put(names[i], rows);
        }
        return args;
    }

    private static Map<String, Object> any(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** The option of the start data list with this id, or null (also for "" and the "不限" id 0). */
    private static Map<String, Object> option(State state, String list, String id) {
        return id.isEmpty() || "0".equals(id) ? null : state.find(list, "Id", id);
    }

    /** The area with this id among the regions' areas, or the region with this id, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> area(State state, String id) {
        for (Map<String, Object> region : state.table("rentRegions")) {
            if (id.equals(region.get("Id"))) {
                return region;
            }
            for (Map<String, Object> area : (List<Map<String, Object>>) region.get("Areas")) {
                if (id.equals(area.get("Id"))) {
                    return area;
                }
            }
        }
        return null;
    }

    /** The names of the options with these comma-separated ids, comma-separated. */
    private static String names(State state, String list, String key, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            Map<String, Object> option = option(state, list, id.trim());
            if (option != null) {
                names.append(names.length() == 0 ? "" : ",").append(option.get(key));
            }
        }
        return names.toString();
    }

    // ---------------------------------------------------------------- listings

    /** The number a text starts with ("5/18" is 5), or null. */
    private static Double number(Object text) {
        Matcher m = Pattern.compile("^\\s*(\\d+(\\.\\d+)?)").matcher(text == null ? "" : text.toString());
        return m.find() ? Double.valueOf(m.group(1)) : null;
    }

    /** Whether the value lies in the range of the option with this id; no option is no filter. */
    private static boolean inRange(State state, String list, String id, Object value) {
        Map<String, Object> range = option(state, list, id);
        if (range == null) {
            return id.isEmpty() || "0".equals(id);
        }
        Double n = number(value);
        return n != null && (range.get("Min") == null || n >= ((Number) range.get("Min")).doubleValue())
                && (range.get("Max") == null || n < ((Number) range.get("Max")).doubleValue());
    }

    /** Whether the posted id filters nothing or names the row's option. */
    private static boolean same(String id, Object rowId) {
        return id.isEmpty() || "0".equals(id) || id.equals(rowId);
    }

    /** One page of the listings of a kind, newest first, filtered by the posted option ids. */
    private static Reply list(Request request, String table, String bussType) {
        State state = request.state();
        boolean rent = "1".equals(bussType);
        String qyId = request.attr("QyId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newest(CommunityCommands.where(state.table(table), "BussType", bussType))) {
            Map<String, Object> area = area(state, (String) row.get("QyId"));
            boolean match = qyId.isEmpty() || qyId.equals(row.get("QyId")) || (area != null && qyId.equals(area.get("ParentId")));
            match &= inRange(state, rent ? "rentCzPrices" : "rentPrices", request.attr("PriceId"), row.get(rent ? "CzPrice" : "Price"));
            match &= inRange(state, "rentMj", request.attr("MjId"), row.get("Mj"));
            if (ZZ.equals(table)) {
                match &= same(request.attr("HxId"), row.get("HxId")) && same(request.attr("ZxcdId"), row.get("ZxcdId"))
                        && same(request.attr("FwlxId"), row.get("FwlxId"))
                        && inRange(state, "rentFloors", request.attr("FloorId"), row.get("Floor"));
            } else {
                match &= same(request.attr("JyztId"), row.get("JyztId")) && same(request.attr("SplxId"), row.get("SplxId"));
            }
            if (match) {
                out.add(row);
            }
        }
        return Reply.page(shown(out, ZZ.equals(table) ? ZZ_KEYS : SY_KEYS), request);
    }

    private static Reply mine(Request request, String table) {
        return Reply.page(shown(newest(CommunityCommands.where(request.state().table(table), "UserId", request.attr("UserId"))),
                ZZ.equals(table) ? ZZ_KEYS : SY_KEYS), request);
    }

    /** Newest first (ids grow). */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(Long.parseLong(b.get("Id").toString()), Long.parseLong(a.get("Id").toString())));
        return out;
    }

    /** The rows with only the keys the app's bean has. */
    private static List<Map<String, Object>> shown(List<Map<String, Object>> rows, String[] keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            out.add(RepairCommands.pick(row, keys));
        }
        return out;
    }

    /** Stores a listing of the user's after checking what the form must hold. */
    private static Reply save(Request request, String table, String bussType) {
        State state = request.state();
        boolean zz = ZZ.equals(table);
        if (state.userById(request.attr("UserId")) == null) {
            return Reply.refuse("登录失效请从新登录");
        }
        if (!"1".equals(bussType) && !"2".equals(bussType) && !("3".equals(bussType) && !zz)) {
            return Reply.refuse("业务类型错误");
        }
        String[][] required = {{"Title", "请输入标题"}, {"CommName", "请输入小区"}, {"Address", "请输入地址"},
                {"Floor", "请输入楼层"}, {"Lxr", "请输入联系人"}, {"Phone", "请输入电话"}, {"Xqms", "请输入详情描述"},
                {"Photos", "请上传房屋照片"}};
        for (String[] field : required) {
            if (request.attr(field[0]).isEmpty()) {
                return Reply.refuse(field[1]);
            }
        }
        Map<String, Object> area = area(state, request.attr("Qy"));
        if (area == null) {
            return Reply.refuse("请选择区域");
        }
        if (number(request.attr("Mj")) == null) {
            return Reply.refuse("请输入面积");
        }
        String price = "1".equals(bussType) ? "CzPrice" : "Price";
        if (!request.attr(price).matches("\\d+(\\.\\d+)?")) {
            return Reply.refuse("请输入价格");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Id", state.nextId());
        for (String key : zz ? ZZ_KEYS : SY_KEYS) {
            if (request.attributes().containsKey(key)) {
                row.put(key, request.attr(key));
            }
        }
        row.put("QyId", area.get("Id"));
        row.put("Ejqy", area.get("Name"));
        if (zz) {
            String[][] options = {{"Hx", "rentHx", "请选择户型"}, {"Zxcd", "rentZxcd", "请选择装修程度"},
                    {"Fwlx", "rentFwlx", "请选择房屋类型"}, {"Lift", "rentLifts", "请选择电梯"}};
            for (String[] option : options) {
                Map<String, Object> chosen = option(state, option[1], request.attr(option[0]));
                if (chosen == null) {
                    return Reply.refuse(option[2]);
                }
                row.put(option[0] + "Id", request.attr(option[0]));
                row.put(option[0], chosen.get(option[0]));
            }
        } else {
            String[][] options = {{"Jyzt", "rentJyzt", "请选择经营状态"}, {"Splx", "rentSplx", "请选择商铺类型"}};
            for (String[] option : options) {
                Map<String, Object> chosen = option(state, option[1], request.attr(option[0]));
                if (chosen == null) {
                    return Reply.refuse(option[2]);
                }
                row.put(option[0] + "Id", request.attr(option[0]));
                row.put(option[0], chosen.get(option[0]));
            }
            row.put("Sppt", names(state, "rentSppt", "Sppt", request.attr("Sppt")));
            row.put("Klrq", names(state, "rentKlrq", "Klrq", request.attr("Klrq")));
        }
        row.put("BussType", bussType);
        row.put("ProcessState", "已发布");
        row.put("CreateTime", RepairCommands.now());
        // the owner is the one to call about the listing
        row.put("Gjr", request.attr("Lxr"));
        row.put("Gjdh", request.attr("Phone"));
        state.table(table).add(row);
        return Reply.ok("发布成功");
    }

    private static Reply delete(Request request, String table) {
        Map<String, Object> row = request.state().find(table, "Id", request.attr("HouseId"));
        if (row == null) {
            return Reply.refuse("房源不存在");
        }
        if (!request.attr("UserId").equals(row.get("UserId"))) {
            return Reply.refuse("只能删除自己发布的房源");
        }
        request.state().table(table).remove(row);
        return Reply.ok("删除成功");
    }

    // ---------------------------------------------------------------- lease market

    /** The range an amount label names: "500-1000元", "50万元以下", "5500元以上"; null when it names none. */
    private static double[] amountRange(String label) {
        Matcher m = Pattern.compile("^(\\d+)-(\\d+)").matcher(label);
        if (m.find()) {
            return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
        }
        m = Pattern.compile("^(\\d+)\\D*(以下|以上)$").matcher(label);
        if (m.find()) {
            double n = Double.parseDouble(m.group(1));
            return "以下".equals(m.group(2)) ? new double[]{0, n} : new double[]{n, Double.MAX_VALUE};
        }
        return null;
    }

    /** The houses of a type after the DataCount the app shows, filtered, in the order asked. */
    private static Reply leaseHouses(Request request) {
        double[] range = request.attr("Amount").isEmpty() ? null : amountRange(request.attr("Amount"));
        if (!request.attr("Amount").isEmpty() && range == null) {
            return Reply.refuse("价格条件有误");
        }
        List<Map<String, Object>> houses = newest(request.state().table(LEASE));
        if (request.intAttr("Order", 1) != 1) {
            Collections.reverse(houses);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> house : houses) {
            Double amount = number(house.get("Amount"));
            if (request.attr("Type").equals(house.get("Type"))
                    && (request.attr("CityName").isEmpty() || request.attr("CityName").equals(house.get("CityName")))
                    && (request.attr("CommName").isEmpty() || request.attr("CommName").equals(house.get("CommName")))
                    && (request.attr("HouseModel").isEmpty() || request.attr("HouseModel").equals(house.get("HouseModel")))
                    && (range == null || amount != null && amount >= range[0] && amount < range[1])) {
                out.add(house);
            }
        }
        int from = Math.min(out.size(), Math.max(0, request.intAttr("DataCount", 0)));
        return Reply.ok(shown(out.subList(from, Math.min(out.size(), from + LEASE_PAGE)), LEASE_KEYS));
    }

    private static Reply sendLeaseHouse(Request request) {
        State state = request.state();
        if (state.userById(request.attr("UserId")) == null) {
            return Reply.refuse("请先登录");
        }
        if (!"0".equals(request.attr("Type")) && !"1".equals(request.attr("Type"))) {
            return Reply.refuse("请选择出租或出售");
        }
        String[][] required = {{"Title", "请输入标题"}, {"CityName", "请输入城市"}, {"CommName", "请输入小区"},
                {"HouseModel", "请输入户型"}, {"LinkMan", "请输入联系人"}, {"Mobile", "请输入联系电话"}};
        for (String[] field : required) {
            if (request.attr(field[0]).isEmpty()) {
                return Reply.refuse(field[1]);
            }
        }
        if (!request.attr("Amount").matches("\\d+(\\.\\d+)?")) {
            return Reply.refuse("请输入正确的价格");
        }
        Map<String, Object> house = new LinkedHashMap<>();
        house.put("Id", state.nextId());
        for (String key : LEASE_KEYS) {
            if (request.attributes().containsKey(key)) {
                house.put(key, request.attr(key));
            }
        }
        house.put("Img", "");
        house.put("PubDate", RepairCommands.now());
        house.put("UserId", request.attr("UserId"));
        state.table(LEASE).add(house);
        return Reply.ok("发布成功");
    }

    /** The cities that have communities, each once. */
    private static Reply cities(Request request) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> community : request.state().table("communities")) {
            if (!seen.contains(community.get("City"))) {
                seen.add(community.get("City"));
                out.add(any("City", community.get("City")));
            }
        }
        return Reply.ok(out);
    }
}
