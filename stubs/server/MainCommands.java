/*
 * Part of the stand-in for the app's backend (see StandInServer): what the main screen and the
 * home page read — the home page's sections of a community, the pop-up ads, the app's releases,
 * a community's service phones (all start data) — and the bank's page the user centre opens.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CommunityInfoV2/GetMainPageInfos, AppAdDialog/GetAdList, VersionManage/GetCustUpdateInfo,
 * CommunityManagerV2/GetCommunityServiceTel and OpenBankPay/Home.
 */
final class MainCommands {

    private MainCommands() {
    }

    static void register(StandInServer server) {
        server.on("CommunityInfoV2", "GetMainPageInfos", MainCommands::mainPage);
        server.on("AppAdDialog", "GetAdList", request -> Reply.ok(CommunityCommands.where(request.state().table("adDialogs"), "CommID", request.attr("CommNum"))));
        server.on("VersionManage", "GetCustUpdateInfo", MainCommands::newestRelease);
        server.on("CommunityManagerV2", "GetCommunityServiceTel", MainCommands::serviceTel);
        server.on("OpenBankPay", "Home", MainCommands::bankHome);
    }

    /** The community the request's CommNum or CommId names, or null. */
    static Map<String, Object> community(Request request) {
        return request.state().find("communities", "CommID", CommunityCommands.commId(request));
    }

    /** The community's banner notices, reminders, ads and the group-buy products on sale now. */
    static Reply mainPage(Request request) {
        Map<String, Object> community = community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        String commId = (String) community.get("CommID");
        State state = request.state();
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> row : CommunityCommands.where(state.table("cpProducts"), "CommID", commId)) {
            Map<String, Object> product = GroupBuyCommands.product(row);
            if ("进行中".equals(product.get("IsOver"))) {
                products.add(product);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("infos", CommunityCommands.where(state.table("homeInfos"), "CommID", commId));
        page.put("remind", CommunityCommands.where(state.table("homeReminds"), "CommID", commId));
        page.put("ads", CommunityCommands.where(state.table("homeAds"), "CommID", commId));
        page.put("cps", products);
        return Reply.ok(page);
    }

    /** The newest release of the app's VersionType; the app compares it with its own version. */
    static Reply newestRelease(Request request) {
        List<Map<String, Object>> releases = CommunityCommands.where(request.state().table("appVersions"), "VersionType", request.attr("VersionType"));
        if (releases.isEmpty()) {
            return Reply.refuse("暂无版本信息");
        }
        return Reply.ok(releases.get(releases.size() - 1));
    }

    /**
     * The housekeepers of the room's building (a list of UserName and MobileTel), else the
     * community's service phone number.
     */
    static Reply serviceTel(Request request) {
        Map<String, Object> community = community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        List<Map<String, Object>> keepers = CommunityCommands.where(request.state().table("housekeepers"), "CommID", (String) community.get("CommID"));
        Map<String, Object> room = request.state().find("rooms", "RoomID", request.attr("RoomId"));
        if (room != null) {
            keepers = CommunityCommands.where(keepers, "BuildNum", String.valueOf(room.get("BuildNum")));
        }
        return keepers.isEmpty() ? Reply.ok(community.get("ServiceTel")) : Reply.ok(keepers);
    }

    /** The bank's home page of the user in a community (by its Id) that pays through the bank. */
    static Reply bankHome(Request request) {
        Map<String, Object> ways = request.state().find("feePayWays", "CommId", request.attr("CommId"));
        if (ways == null || !Boolean.TRUE.equals(ways.get("OpenBankPay"))) {
            return Reply.refuse("该小区未开通此支付方式");
        }
        if (request.state().userById(request.attr("UserId")) == null) {
            return Reply.refuse("请先登录");
        }
        return Reply.ok("sccba://home?commId=" + request.attr("CommId") + "&userId=" + request.attr("UserId"));
    }
}
