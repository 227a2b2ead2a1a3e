package thwy.cust.android.service;

import com.chainstrong.httpmodel.HttpManager;

import java.util.HashMap;
import java.util.Map;

import app.community.CommunityApiService;
import io.reactivex.Observable;
import util.DateUtils;
import util.Md5Util;

import static app.community.CommunityApi.escapeXml;

/**
 * Requests of the lease market (class "Lease"), sent in the same form as CommunityApi's: the
 * service class, the command, the XML attributes and a date-salted MD5 of them.
 */
public class LeaseApi {

    private static final String mClass = "Lease";
    private static final String requestSign = "20201102Lease";

    /**
     * One page of houses for rent (type 0) or sale (type 1); empty filters match everything.
     * dataCount is how many houses the app already shows: the server answers with the ones after
     * them, in the given order (1 newest first) of orderField (0 publish time).
     */
    public Observable<String> getLeaseHouseList(String androidPackageName, String cityName, String commName,
                                                String houseModel, String amount, int type, int order,
                                                int dataCount, int orderField) {
        String attributeStr = "<attributes>"
                + "<AndroidPackageName>" + androidPackageName + "</AndroidPackageName>"
                + "<CityName>" + cityName + "</CityName>"
                + "<CommName>" + commName + "</CommName>"
                + "<HouseModel>" + houseModel + "</HouseModel>"
                + "<Amount>" + amount + "</Amount>"
                + "<Type>" + type + "</Type>"
                + "<Order>" + order + "</Order>"
                + "<DataCount>" + dataCount + "</DataCount>"
                + "<OrderField>" + orderField + "</OrderField>"
                + "</attributes>";
        return create().fetchData(buildMap("GetLeaseHouseList", attributeStr));
    }

    /** Publishes a house for rent (type "0") or sale (type "1") in the user's name. */
    public Observable<String> sendLeaseHouse(String userId, String type, String title, String cityName,
                                             String commName, String address, String houseModel, String area,
                                             String amount, String linkMan, String mobile, String content) {
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<Type>" + type + "</Type>"
                + "<Title>" + escapeXml(title) + "</Title>"
                + "<CityName>" + escapeXml(cityName) + "</CityName>"
                + "<CommName>" + escapeXml(commName) + "</CommName>"
                + "<Address>" + escapeXml(address) + "</Address>"
                + "<HouseModel>" + escapeXml(houseModel) + "</HouseModel>"
                + "<Area>" + escapeXml(area) + "</Area>"
                + "<Amount>" + escapeXml(amount) + "</Amount>"
                + "<LinkMan>" + escapeXml(linkMan) + "</LinkMan>"
                + "<Mobile>" + escapeXml(mobile) + "</Mobile>"
                + "<Content>" + escapeXml(content) + "</Content>"
                + "</attributes>";
        return create().saveRequest(buildMap("SendLeaseHouse", attributeStr));
    }

    /** The houses this user has published, newest first. */
    public Observable<String> getMyLeaseHouseList(String userId) {
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        return create().fetchData(buildMap("GetMyLeaseHouseList", attributeStr));
    }

    private static Map<String, String> buildMap(String mCommand, String attributeStr) {
        attributeStr = attributeStr.trim();
        String time = DateUtils.getNowTime("yyyyMMdd");
        Map<String, String> map = new HashMap<>();
        map.put("Class", mClass);
        map.put("Command", mCommand);
        map.put("Attribute", attributeStr);
        map.put("Mac", Md5Util.md5(attributeStr + time + requestSign));
        return map;
    }

    private static CommunityApiService create() {
        return HttpManager.http().create(CommunityApiService.class);
    }
}
