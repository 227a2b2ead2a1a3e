/*
 * Builds signed requests for a backend that is addressed by a service Class and Command pair. Most
 * public methods write their arguments into an XML string rooted at attributes, then hash that
 * string with Md5Util.md5. The hash input is the XML, then the time string for pattern yyyyMMdd,
 * then a sign constant per Class. Class, Command, Attribute and Mac then go to a
 * CommunityApiService method obtained through HttpManager, whose Observable<String> is returned.
 * The time string and sign are never sent, so the server must rebuild the same concatenation to
 * accept the Mac. Upload methods put the same four fields into an OkHttp multipart form next to
 * file parts, and several payment methods read the current user id from a static shared UserModel.
 */
package app.community;

import android.util.Log;

import com.chainstrong.httpmodel.HttpManager;


import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import thwy.cust.android.R;
import thwy.cust.android.app.App;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.EvlaZo.ScoreOrderBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.DateUtils;
import util.Md5Util;
import util.StringUtils;

/**
 * Instance and static request methods share the static helpers create and buildMap. A static
 * method cannot call instance members, so the XML builders used by static methods (resources
 * collection, resource details, shopping car, new-order pay check) must stay static, while the
 * other builders are instance methods.
 */
public class CommunityApi {

    /**
     * Resolved once, when the class is first initialized, from the SERVICE_URL string resource
     * through HttpManager.app(). HttpManager must therefore already be able to supply resources
     * before any member of this class is first touched.
     */
    public static final String serviceUrl = HttpManager.app().getString(R.string.SERVICE_URL);
    /**
     * A single UserModel shared by every CommunityApi instance and by the static methods. The
     * payment builders call loadUserBean on it per request to read the current user's id rather
     * than keeping that id in a field.
     */
    private static UserModel userModel = new UserModel();


    // **************** 小区登录 ********************

    /**
     * 登录
     */
    public Observable<String> login(String mobile, String password) {
        // Class and Command name the backend operation and travel in the form. requestSign is only
        // mixed into the Mac and must equal the sign the server holds for RegisterV2.
        String mClass = "RegisterV2";
        String mCommand = "UserLoginLocationCommunity";
        String requestSign = "20210428RegisterV2";

        // Re-read on every call and never placed in the form. The server has to derive the
        // identical string on its side for the Mac to match.
        String time = DateUtils.getNowTime("yyyyMMdd");
        // Builds the attribute string with builderLoginXml. The trim that follows leaves the
        // string unchanged, because it always starts and ends with the fixed attributes tags, and
        // the trimmed value is both hashed and sent.
        String attributeStr = builderLoginXml(mobile, password);
        attributeStr = attributeStr.trim();
        // The hash input joins the three parts with no separator, in the order attributes, time,
        // sign. Swapping the order or inserting a space gives a different digest.
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        // Dispatches to the service's login method with the map from buildMap, which names the
        // four form keys for every non-upload request in this class.
        return create(CommunityApiService.class).login(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Asks RegisterV2 for a verification code. isForget is a String inserted as given into
     * IsForget, so the caller decides its textual form.
     */
    public Observable<String> requestVerifyCode(String mobile, String isForget) {
        String mClass = "RegisterV2";
        String mCommand = "GetVerifyCode";
        String requestSign = "20210428RegisterV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<IsForget>" + isForget + "</IsForget>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        // Same Mac construction as login, written inline: attribute string, time string and sign
        // are concatenated and passed to Md5Util.md5.
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getVerifyCode(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Registers a mobile and password with Command RegisterUser. The attribute layout is identical
     * to updatePassword, so only Command and the service method tell the two requests apart.
     */
    public Observable<String> registerUser(String mobile, String password) {
        String mClass = "RegisterV2";
        String mCommand = "RegisterUser";
        String requestSign = "20210428RegisterV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<Password>" + password + "</Password>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        // Uses the service's register method; the caller receives the response as a String and
        // parses it itself.
        return create(CommunityApiService.class).register(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sends UpdateUserPwd with the same Mobile and Password pair that registration uses. No old
     * password or verification code is part of this payload.
     */
    public Observable<String> updatePassword(String mobile, String password) {
        String mClass = "RegisterV2";
        String mCommand = "UpdateUserPwd";
        String requestSign = "20210428RegisterV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<Password>" + password + "</Password>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).updatePassword(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 小区登录 END ********************

    // **************** 消息中心 START ********************
    public Observable<String> getUnReadInfo(String userId) {
        // Unread summary for one user from the InBox class, read through the queryInfo service
        // method rather than the generic request method.
        String mClass = "InBox";
        String mCommand = "GetUnReadInfo";
        String requestSign = "20200821InBox";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).queryInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Updates a single inbox entry for the user. Both ids are concatenated as given, so a null id
     * would be written as the text null by Java string concatenation.
     */
    public Observable<String> updateInBoxInfo(String userId,String inBoxId) {
        String mClass = "InBox";
        String mCommand = "UpdateInBoxInfo";
        String requestSign = "20200821InBox";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<InBoxId>" + inBoxId + "</InBoxId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Same InBox class as updateInBoxInfo, but with Command UpdateAllInBoxInfo and no InBoxId
     * element.
     */
    public Observable<String> updateAllInBoxInfo(String userId) {
        String mClass = "InBox";
        String mCommand = "UpdateAllInBoxInfo";
        String requestSign = "20200821InBox";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged inbox list. The int arguments become decimal text, so pageIndex 1 and pageSize 20 give
     * <PageIndex>1</PageIndex><PageSize>20</PageSize> after UserId.
     */
    public Observable<String> getInBoxList(String userId,int pageIndex,int pageSize) {
        String mClass = "InBox";
        String mCommand = "GetInBoxList";
        String requestSign = "20200821InBox";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }
    // **************** 消息中心 END ********************

    // **************** FM 房产租售 START ********************
    public Observable<String> getSaleArgs() {
        // Fwzs lookups without parameters still send a wrapper holding one empty Empty element.
        // The attribute string is exactly <attributes><Empty></Empty></attributes>, and the hash
        // input is that string followed by time and sign.
        String mClass = "Fwzs";
        String mCommand = "GetSyArgs";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>" + "</Empty>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getSaleSpecialArgs() {
        // Same empty payload and sign as getSaleArgs; only Command GetSySpArgs differs. Because
        // Command is not a hash input, both requests carry the same Mac for a given time value.
        String mClass = "Fwzs";
        String mCommand = "GetSySpArgs";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>" + "</Empty>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getRentQuestionArgs() {
        // Parameterless Fwzs lookup GetZzQArgs. It shares the Empty payload, and therefore the
        // Mac, with the other Fwzs argument lookups.
        String mClass = "Fwzs";
        String mCommand = "GetZzQArgs";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>" + "</Empty>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getRentList(String qyId, String priceId, String hxId, String mjId, String floorId, String zxcdId, String fwlxId,String saleType,int pageIndex,int pageSize) {
        String mClass = "Fwzs";
        String mCommand = "GetZzList";
        String requestSign = "20201102Fwzs";

        // saleType picks the list. Exactly "2" gives GetZzCsList, and any other value, the empty
        // string included, gives GetZzCzList. A null saleType throws NullPointerException from
        // equals before anything is built.
        if (saleType.equals("2")) {
            mCommand = "GetZzCsList";
        }else {
            mCommand = "GetZzCzList";
        }

        String time = DateUtils.getNowTime("yyyyMMdd");
        // The seven filter ids are inserted as given and followed by paging. An empty filter
        // string produces an empty element such as <QyId></QyId>.
        String attributeStr = "<attributes>"
                + "<QyId>" + qyId + "</QyId>"
                + "<PriceId>" + priceId + "</PriceId>"
                + "<HxId>" + hxId + "</HxId>"
                + "<MjId>" + mjId + "</MjId>"
                + "<FloorId>" + floorId + "</FloorId>"
                + "<ZxcdId>" + zxcdId + "</ZxcdId>"
                + "<FwlxId>" + fwlxId + "</FwlxId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getSaleList(String qyId, String priceId, String mjId, String jyztId, String splxId,String saleType,int pageIndex,int pageSize) {
        String mClass = "Fwzs";
        String mCommand = "GetSyList";
        String requestSign = "20201102Fwzs";

        // Command selection for Sy lists runs in three steps. First, "1" picks GetSyCzList and
        // every other value gets GetSyCsList.
        if (saleType.equals("1")) {
            mCommand = "GetSyCzList";
        }else {
            mCommand = "GetSyCsList";
        }

        // Re-assigns the value the else branch already chose for "2", so "2" ends on GetSyCsList
        // either way.
        if (saleType.equals("2")) {
            mCommand = "GetSyCsList";
        }

        // Last override: "3" first received GetSyCsList from the else branch and is switched here
        // to GetSyZrList. Net mapping: "1" to GetSyCzList, "3" to GetSyZrList, anything else to
        // GetSyCsList; a null saleType throws at the first equals.
        if (saleType.equals("3")) {
            mCommand = "GetSyZrList";
        }

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Five filter ids plus paging. Unlike getRentList, there are no HxId, FloorId, ZxcdId or
        // FwlxId elements.
        String attributeStr = "<attributes>"
                + "<QyId>" + qyId + "</QyId>"
                + "<PriceId>" + priceId + "</PriceId>"
                + "<MjId>" + mjId + "</MjId>"
                + "<JyztId>" + jyztId + "</JyztId>"
                + "<SplxId>" + splxId + "</SplxId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * The caller's own Zz listings, paged by user. Pairs with deleteMyRent, which removes one of
     * them by HouseId.
     */
    public Observable<String> getMyRentList(String userId,int pageIndex,int pageSize) {
        String mClass = "Fwzs";
        String mCommand = "GetMyZzList";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes with MyZzDelete, sending the owner's UserId alongside HouseId.
     */
    public Observable<String> deleteMyRent(String userId,String houseId) {
        String mClass = "Fwzs";
        String mCommand = "MyZzDelete";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<HouseId>" + houseId + "</HouseId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sy counterpart of deleteMyRent, with Command MySyDelete and the same two elements.
     */
    public Observable<String> deleteMySale(String userId,String houseId) {
        String mClass = "Fwzs";
        String mCommand = "MySyDelete";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<HouseId>" + houseId + "</HouseId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sy counterpart of getMyRentList, using Command GetMySyList with the same UserId and paging
     * elements.
     */
    public Observable<String> getMySaleList(String userId,int pageIndex,int pageSize) {
        String mClass = "Fwzs";
        String mCommand = "GetMySyList";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Parameterless Zz argument lookup built on the shared Empty payload.
     */
    public Observable<String> getRentArgs() {
        String mClass = "Fwzs";
        String mCommand = "GetZzArgs";
        String requestSign = "20201102Fwzs";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>" + "</Empty>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> saveRentHouse(String title,
                                            String commName,
                                            String qy,
                                            String hx,
                                            String address,
                                            String mj,
                                            String floor,
                                            String zxcd,
                                            String fwlx,
                                            String lift,
                                            String price,
                                            String czPrice,
                                            String photos,
                                            String lxr,
                                            String phone,
                                            String xqms,
                                            String bussType,
                                            String userId) {
        // The Zz save command starts as SaveZzCz.
        String mClass = "Fwzs";
        String mCommand = "SaveZzCz";
        String requestSign = "20201102Fwzs";

        // Only bussType exactly "2" switches to SaveZzCs; every other value keeps SaveZzCz.
        // bussType is still sent as its own BussType element either way, and a null bussType
        // throws here.
        if (bussType.equals("2")) {
            mCommand = "SaveZzCs";
        }

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Only Title, Address, Lxr and Xqms pass through escapeXml. Every other value is inserted
        // unchanged, so any <, & or quote in them enters the XML as it is.
        String attributeStr = "<attributes>"
                + "<Title>" + escapeXml(title) + "</Title>"
                + "<CommName>" + commName + "</CommName>"
                + "<Qy>" + qy + "</Qy>"
                + "<Hx>" + hx + "</Hx>"
                + "<Address>" + escapeXml(address) + "</Address>"
                + "<Mj>" + mj + "</Mj>"
                + "<Floor>" + floor + "</Floor>"
                + "<Zxcd>" + zxcd + "</Zxcd>"
                + "<Fwlx>" + fwlx + "</Fwlx>"
                + "<Lift>" + lift + "</Lift>"
                + "<Price>" + price + "</Price>"
                + "<CzPrice>" + czPrice + "</CzPrice>"
                + "<Photos>" + photos + "</Photos>"
                + "<Lxr>" + escapeXml(lxr) + "</Lxr>"
                + "<Phone>" + phone + "</Phone>"
                + "<Xqms>" + escapeXml(xqms) + "</Xqms>"
                + "<BussType>" + bussType + "</BussType>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        // Save requests go through the saveRequest service method instead of request.
        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> saveSaleHouse(String title,
                                            String commName,
                                            String qy,
                                            String address,
                                            String mj,
                                            String cg,
                                            String floor,
                                            String jyzt,
                                            String splx,
                                            String jyhy,
                                            String sppt,
                                            String klrq,
                                            String price,
                                            String czPrice,
                                            String yffs,
                                            String qzq,
                                            String mzq,
                                            String sf,
                                            String df,
                                            String photos,
                                            String lxr,
                                            String phone,
                                            String xqms,
                                            String bussType,
                                            String userId) {
        String mClass = "Fwzs";
        String mCommand = "SaveSyCz";
        String requestSign = "20201102Fwzs";

        // bussType "1" keeps SaveSyCz; every other value, "2" and "3" alike, goes to the single
        // SaveSyCsZr command. Between those cases only the BussType element differs, and a null
        // bussType throws here.
        if (bussType.equals("1")) {
            mCommand = "SaveSyCz";
        }
        else {
            mCommand = "SaveSyCsZr";
        }

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Twenty-five elements in fixed order. As in saveRentHouse, only Title, Address, Lxr and
        // Xqms are escaped.
        String attributeStr = "<attributes>"
                + "<Title>" + escapeXml(title) + "</Title>"
                + "<CommName>" + commName + "</CommName>"
                + "<Qy>" + qy + "</Qy>"
                + "<Address>" + escapeXml(address) + "</Address>"
                + "<Mj>" + mj + "</Mj>"
                + "<Cg>" + cg + "</Cg>"
                + "<Floor>" + floor + "</Floor>"
                + "<Jyzt>" + jyzt + "</Jyzt>"
                + "<Splx>" + splx + "</Splx>"
                + "<Jyhy>" + jyhy + "</Jyhy>"
                + "<Sppt>" + sppt + "</Sppt>"
                + "<Klrq>" + klrq + "</Klrq>"
                + "<Price>" + price + "</Price>"
                + "<CzPrice>" + czPrice + "</CzPrice>"
                + "<Yffs>" + yffs + "</Yffs>"
                + "<Qzq>" + qzq + "</Qzq>"
                + "<Mzq>" + mzq + "</Mzq>"
                + "<Sf>" + sf + "</Sf>"
                + "<Df>" + df + "</Df>"
                + "<Photos>" + photos + "</Photos>"
                + "<Lxr>" + escapeXml(lxr) + "</Lxr>"
                + "<Phone>" + phone + "</Phone>"
                + "<Xqms>" + escapeXml(xqms) + "</Xqms>"
                + "<BussType>" + bussType + "</BussType>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }
    // **************** FM 房产租售 END ********************


    // **************** 基本数据 ********************

    public Observable<String> getCityList() {
        // City list from the Location class, which has its own sign constant.
        String mClass = "Location";
        String mCommand = "GetCityList_new";
        String requestSign = "20160803Location";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // The installed package name is the only input, so the payload depends on which
        // application package calls and not on the user.
        String attributeStr = builderCityListXml(App.getInstance().getPackageName());
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCityList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Wraps the package name in an AndroidPackageName element; getCityList is its only caller.
     */
    private String builderCityListXml(String androidPackageName) {
        return "<attributes><AndroidPackageName>" + androidPackageName + "</AndroidPackageName></attributes>";
    }

    /**
     * The parameter is named cityId but is written into a City element.
     */
    private String builderCommunityListXml(String cityId) {
        return "<attributes><City>" + cityId + "</City></attributes>";
    }

    /**
     * Communities of one city, read through the getCommunityList service method.
     */
    public Observable<String> getCommunityList(String cityId) {
        String mClass = "Location";
        String mCommand = "GetCommList_new";
        String requestSign = "20160803Location";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderCommunityListXml(cityId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Uses the same getCommunityList service method, but with Command GetCommNewList and a UserId
     * payload from builderUserIdXml. The request is therefore keyed to a user instead of a city.
     */
    public Observable<String> getNewCommunityList(String userId) {
        String mClass = "Location";
        String mCommand = "GetCommNewList";
        String requestSign = "20160803Location";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUserIdXml(userId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 基本数据 END ********************
    public Observable<String> getBindListForCommunity(String mCommNum, String mCommId, String mMobile) {
        // Bind list for one community and mobile under OwnerBangDingV2. The payload comes from
        // builderBindListForCommunityXml in the order CommNum, CommId, Mobile.
        String mClass = "OwnerBangDingV2";
        String mCommand = "GetBindListfroCom";
        String requestSign = "20210428OwnerBangDingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderBindListForCommunityXml(mCommNum, mCommId, mMobile);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getBindList(buildMap(mClass, mCommand, attributeStr, strMD5));

    }

    // **************** 房屋绑定 ********************

    public Observable<String> getBindingRoomList(String commNum, String commId, String userId, String mobile) {
        // Rooms bound in one community; both UserId and Mobile are sent after the community ids.
        String mClass = "RoomManagerV2";
        String mCommand = "GetBindingRoomList";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<UserId>" + userId + "</UserId>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getBindList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Building list for a community under RoomManagerV2, read through getBuildingList.
     */
    public Observable<String> getBuildingList(String commNum, String commId) {
        String mClass = "RoomManagerV2";
        String mCommand = "GetBuildingList";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getBuildingList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * buildNum is an int written in decimal, while unitNum and floorNum are Strings written as
     * given. For example, buildNum 3, unit "1" and floor "12" give
     * <BuildNum>3</BuildNum><UnitNum>1</UnitNum><FloorNum>12</FloorNum>.
     */
    public Observable<String> getFloorRoomList(String commNum, String commId, int buildNum, String unitNum, String floorNum) {
        String mClass = "RoomManagerV2";
        String mCommand = "GetFloorRoomList";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<BuildNum>" + buildNum + "</BuildNum>"
                + "<UnitNum>" + unitNum + "</UnitNum>"
                + "<FloorNum>" + floorNum + "</FloorNum>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getFloorRoomList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Checks a room against a mobile or a name, sent together in the single MobileOrName element,
     * plus an IdCard value and the requesting UserId.
     */
    public Observable<String> verifyRoomInfo(String commNum, String commId, String roomId, String mobileOrName, String idCard, String userId) {
        String mClass = "RoomManagerV2";
        String mCommand = "VerifyRoomInfo";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RoomId>" + roomId + "</RoomId>"
                + "<MobileOrName>" + mobileOrName + "</MobileOrName>"
                + "<IdCard>" + idCard + "</IdCard>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).verifyRoomInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Users bound to one room; the caller's UserId leads the payload.
     */
    public Observable<String> getBindingUserList(String userId, String commNum, String commId, String roomId) {
        String mClass = "RoomManagerV2";
        String mCommand = "GetBindingUserList";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RoomId>" + roomId + "</RoomId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getBindingUserList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Identity and binding count for a mobile in one room. Mobile comes first here, while most
     * RoomManagerV2 payloads start with CommNum.
     */
    public Observable<String> getIdentityAndBindingCount(String mobile, String commNum, String commId, String roomId) {
        String mClass = "RoomManagerV2";
        String mCommand = "GetIdentityAndBindingCount";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RoomId>" + roomId + "</RoomId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getIdentityAndBindingCount(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Removes a binding identified by RelationId, sending community ids alongside it.
     */
    public Observable<String> unbindRoom(String relationId, String commNum, String commId) {
        String mClass = "RoomManagerV2";
        String mCommand = "Unbinding";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // commId passes through StringUtils.isEmpty and is replaced by an empty string when that
        // check reports it empty. This keeps a null commId from being concatenated as the text
        // null; relationId and commNum are used as given.
        String attributeStr = "<attributes>"
                + "<RelationId>" + relationId + "</RelationId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + (StringUtils.isEmpty(commId) ? "" : commId) + "</CommId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).unbindRoom(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sends the same Unbinding command as unbindRoom, but with CommNum, CommId, RelationId in a
     * different order, no guard on commId, and through the service's unbind method. Each variant
     * hashes exactly the string it sends, so both are internally consistent.
     */
    public Observable<String> unbindRelation(String commNum, String commId, String relationId) {
        String mClass = "RoomManagerV2";
        String mCommand = "Unbinding";
        String requestSign = "20210428RoomManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RelationId>" + relationId + "</RelationId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).unbind(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 房屋绑定 END ********************

    // **************** 用户信息修改 ********************
    public Observable<String> getBindUserInfo(String mobile) {
        // Profile for a mobile from BindUserInfo, read via queryInfo.
        String mClass = "BindUserInfo";
        String mCommand = "GetUserInfo";
        String requestSign = "20160906BindUserInfo";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>" + "<Mobile>" + mobile + "</Mobile>" + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).queryInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * sex is an int written in decimal. Only NickName is escaped; Email and Mobile are inserted as
     * given.
     */
    public Observable<String> saveBindUserInfo(String mobile, String nickName, int sex, String email) {
        String mClass = "BindUserInfo";
        String mCommand = "Save";
        String requestSign = "20160906BindUserInfo";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<NickName>" + escapeXml(nickName) + "</NickName>"
                + "<Sex>" + sex + "</Sex>"
                + "<Email>" + email + "</Email>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        // Profile changes go through the saveUserInfo service method.
        return create(CommunityApiService.class).saveUserInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 用户信息修改 END ********************

    // ********************** 社区公告 ********************

    public Observable<String> getCommunityNotices(String commNum,String commId, int type,int currPage,int pageSize) {

        // All notice lists share one Class and one sign; type picks the Command.
        String mClass = "CommunityNotificationV2";
        String mCommand = "";

        // type 1 gives CommunityNotificationList, 2 gives CommunityRemindList and 3 gives
        // ServiceInformationList. Any other value leaves Command as the empty string, which is
        // still placed in the form.
        switch (type) {
            case 1:
                mCommand = "CommunityNotificationList";
                break;
            case 2:
                mCommand = "CommunityRemindList";
                break;
            case 3:
                mCommand = "ServiceInformationList";
                break;
        }

        String requestSign = "20210428CommunityNotificationV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Paging in this payload uses a CurrPage element rather than PageIndex.
        String attributeStr = "<attributes>"
                +"<CommNum>" +commNum +"</CommNum>"
                +"<CommId>" +commId +"</CommId>"
                +"<CurrPage>" + currPage + "</CurrPage>"
                +"<PageSize>" + pageSize + "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getNotificationList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** APP更新 *****************************
    public Observable<String> getCustUpdateInfo(String userId, String deviceModel, String os, String versionName) {
        // Update check under VersionManage, sending user, device model, OS and version name.
        String mClass = "VersionManage";
        String mCommand = "GetCustUpdateInfo";
        String requestSign = "20160516VersionManage";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // VersionType comes from the VERSION_TYPE string resource through App.getInstance(), so it
        // changes with the build's resources and not with any argument.
        String attributeStr = "<attributes>"
                +"<UserId>" + userId + "</UserId>"
                +"<DeviceModel>" + deviceModel + "</DeviceModel>"
                +"<Os>" + os + "</Os>"
                +"<VersionName>" + versionName + "</VersionName>"
                +"<VersionType>" + App.getInstance().getResources().getString(R.string.VERSION_TYPE) + "</VersionType>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getUpdateInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 社区管理 ******************************

    public Observable<String> getSupplierMyCommunityQQTSList(String commNum, String commId, int currPage,int pageSize) {
        // Paged list from CommunityManagerV2, using CurrPage and PageSize like the notice lists.
        String mClass = "CommunityManagerV2";
        String mCommand = "GetCommunityQQTSList";
        String requestSign = "20210428CommunityManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+ commNum + "</CommNum>"
                +"<CommId>" + commId + "</CommId>"
                +"<CurrPage>"+ currPage +"</CurrPage>"
                +"<PageSize>"+ pageSize +"</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).getCommunityQqtsList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 报事报修 START ********************

    public Observable<String> getCommunityInfo(String commNum, String commId) {
        // Community details. buildSimpleXml supplies the two-element CommNum and CommId payload.
        String mClass = "CommunityManagerV2";
        String mCommand = "GetCommunityInfo";
        String requestSign = "20210428CommunityManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = buildSimpleXml(commNum, commId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getCommunityServiceTel(String commNum, String commId, String roomId) {
        // Service phone numbers, narrowed by RoomId as well as the community.
        String mClass = "CommunityManagerV2";
        String mCommand = "GetCommunityServiceTel";
        String requestSign = "20210428CommunityManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityServiceTel(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getIncidentHistory(String commNum, String commId, String userId,int isTouSu,int pageIndex,int pageSize) {
        // Incident history for a user. isTouSu is an int flag written in decimal ahead of the
        // paging elements.
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "GetIncidentHistoryList";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<UserId>" + userId + "</UserId>"
                + "<IsTouSu>" + isTouSu + "</IsTouSu>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getIncidentHistoryList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getIncidentDetail(String commNum, String commId, String custId, String incidentId) {
        // Detail of one incident, identified by IncidentId together with the customer's CustId.
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "GetIncidentDetail";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<CustId>" + custId + "</CustId>"
                + "<IncidentId>" + incidentId + "</IncidentId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getIncidentDetail(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Files a new incident with Command IncidentAccept. The fourteen parameters map one to one
     * onto elements in parameter order.
     */
    public Observable<String> acceptIncident(String commNum,
                                             String commId,
                                             String custId,
                                             String incidentContent,
                                             String roomId,
                                             String phone,
                                             String incidentImgs,
                                             String reserveDate,
                                             String incidentMan,
                                             String duty,
                                             String incidentPlace,
                                             String bigCorpTypeId,
                                             int isTouSu,
                                             String regionalId) {
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "IncidentAccept";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Only IncidentContent is escaped. IncidentImgs, IncidentPlace and the remaining values
        // are inserted as given.
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<CustId>" + custId + "</CustId>"
                + "<IncidentContent>" + escapeXml(incidentContent) + "</IncidentContent>"
                + "<RoomId>" + roomId + "</RoomId>"
                + "<Phone>" + phone + "</Phone>"
                + "<IncidentImgs>" + incidentImgs + "</IncidentImgs>"
                + "<ReserveDate>" + reserveDate + "</ReserveDate>"
                + "<IncidentMan>" + incidentMan + "</IncidentMan>"
                + "<Duty>" + duty + "</Duty>"
                + "<IncidentPlace>" + incidentPlace + "</IncidentPlace>"
                + "<BigCorpTypeId>" + bigCorpTypeId + "</BigCorpTypeId>"
                + "<IsTouSu>" + isTouSu + "</IsTouSu>"
                + "<RegionalId>" + regionalId + "</RegionalId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).acceptIncident(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Cancels by IncidentId and is sent through submitRequest, not request.
     */
    public Observable<String> cancelIncident(String commNum, String commId, String incidentId) {
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "IncidentCancel";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<IncidentId>" + incidentId + "</IncidentId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).submitRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sends ServiceQuality and CustComments for one incident via submitIncidentProposal; both
     * values are inserted as given.
     */
    public Observable<String> submitIncidentProposal(String commNum, String commId, String incidentId, String serviceQuality, String custComments) {
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "SubmitProposal";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<IncidentId>" + incidentId + "</IncidentId>"
                + "<ServiceQuality>" + serviceQuality + "</ServiceQuality>"
                + "<CustComments>" + custComments + "</CustComments>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).submitIncidentProposal(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Region list for a community from IncidentAcceptManagerV2, read through getIncidentRegional.
     */
    public Observable<String> getIncidentRegional(String commNum, String commId) {
        String mClass = "IncidentAcceptManagerV2";
        String mCommand = "GetIncidentRegional";
        String requestSign = "20210428IncidentAcceptManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getIncidentRegional(buildMap(mClass, mCommand, attributeStr, strMD5));
    }


    // **************** 报事报修 END ********************


    // **************** 支付相关 ********************

    public Observable<String> continueAlipayOrder(String orderId) {
        // Resumes an existing order by OrderId under AlipayCpOrder; the payload holds only
        // OrderId.
        String mClass = "AlipayCpOrder";
        String mCommand = "GoOnGenerateOrder";
        String requestSign = "20200721AlipayCpOrder";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> continueAlipayOrderNew(String orderId) {
        // Same GoOnGenerateOrder command and payload as continueAlipayOrder, but under
        // AlipayCpOrderNew with its own sign. The two Macs for the same orderId therefore differ.
        String mClass = "AlipayCpOrderNew";
        String mCommand = "GoOnGenerateOrder";
        String requestSign = "20200918AlipayCpOrderNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * GoOnGenerateOrder under AlipayBusinessOrderNew, with a payload holding only OrderId.
     */
    public Observable<String> continueAlipayBusinessOrder(String orderId) {
        userModel.loadUserBean();
        String mClass = "AlipayBusinessOrderNew";
        String mCommand = "GoOnGenerateOrder";
        String requestSign = "20210129AlipayBusinessOrderNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static, so callers need no instance; it uses only the static create and buildMap helpers.
     * corpId is an int written in decimal. The element order (ProductList, UserId, BussId, Name,
     * Mobile, DeliverAddress, ReceiptMemo, CorpId) differs from the parameter order.
     */
    public static Observable<String> generateAlipayBusinessOrder(String userId, String productList, String bussId, String receiptMemo, String name, String deliverAddress, String mobile, int corpId) {

        String mClass = "AlipayBusinessOrderNew";
        String mCommand = "GenerateOrder";
        String requestSign = "20210129AlipayBusinessOrderNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<ProductList>"+productList+"</ProductList>"
                +"<UserId>"+userId+"</UserId>"
                +"<BussId>"+bussId+"</BussId>"
                +"<Name>"+name+"</Name>"
                +"<Mobile>"+mobile+"</Mobile>"
                +"<DeliverAddress>"+deliverAddress+"</DeliverAddress>"
                +"<ReceiptMemo>"+receiptMemo+"</ReceiptMemo>"
                +"<CorpId>"+corpId+"</CorpId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static resume of an order under WeiXinPayCp, with only OrderId in the payload.
     */
    public static Observable<String> continueWeixinOrder(String orderId) {
        String mClass = "WeiXinPayCp";
        String mCommand = "GoOnGenerateOrder";
        String requestSign = "20200722WeiXinPayCp";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static resume under WeiXinPayBussNew, the same Class that generateWeixinBusinessOrder uses.
     */
    public static Observable<String> continueWeixinBusinessOrder(String orderId) {
        userModel.loadUserBean();
        String mClass = "WeiXinPayBussNew";
        String mCommand = "GoOnGenerateOrder";
        String requestSign = "20210218WeiXinPayBussNew";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * The payload matches generateAlipayBusinessOrder element for element. For equal arguments the
     * attribute strings are identical, and only Class, sign and hence Mac differ.
     */
    public static Observable<String> generateWeixinBusinessOrder(String userId, String productList, String bussId, String receiptMemo, String name, String deliverAddress, String mobile, int corpId) {

        String mClass = "WeiXinPayBussNew";
        String mCommand = "GenerateOrder";
        String requestSign = "20210218WeiXinPayBussNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<ProductList>"+productList+"</ProductList>"
                +"<UserId>"+userId+"</UserId>"
                +"<BussId>"+bussId+"</BussId>"
                +"<Name>"+name+"</Name>"
                +"<Mobile>"+mobile+"</Mobile>"
                +"<DeliverAddress>"+deliverAddress+"</DeliverAddress>"
                +"<ReceiptMemo>"+receiptMemo+"</ReceiptMemo>"
                +"<CorpId>"+corpId+"</CorpId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 超市 ******************************

    public static Observable<String> setResourcesCollection(String userId, String resourcesId, String bussId) {
        // Static. The payload comes from the static builderSetResourcesCollectionXml (UserId,
        // ResourcesId, BussId) and is sent through saveRequest.
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "SetResourcesCollection";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderSetResourcesCollectionXml(userId, resourcesId, bussId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static collection check for one resource, sent through saveRequest like
     * setResourcesCollection.
     */
    public static Observable<String> isResourcesCollected(String userId, String resourcesId) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetResourcesIsCollected";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<ResourcesId>" + resourcesId + "</ResourcesId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static detail lookup for one resource, built by builderGetResourcesDetailsXml.
     */
    public static Observable<String> getResourcesDetails(String resourcesId) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetResourcesDetailsModel";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetResourcesDetailsXml(resourcesId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Instance method. The paged collection list uses the instance builder
     * builderGetResourcesCollectionXml.
     */
    public Observable<String> getResourcesCollection(String userId, int pageIndex, int pageSize) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetResourcesCollection";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetResourcesCollectionXml(userId, pageIndex, pageSize);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Removes one collection entry by CollectionId.
     */
    public Observable<String> deleteResourcesCollection(String collectionId) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "DelResourcesCollection";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderDeleteResourcesCollectionXml(collectionId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Contact information for one business, keyed by BussId.
     */
    public Observable<String> getContactUsInfo(String bussId) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetInformationContactUs";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetContactUsInfoXml(bussId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Resource types for a community; reuses buildSimpleXml like getCommunityInfo.
     */
    public Observable<String> getResourcesType(String commNum, String commId) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetResourcesType";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = buildSimpleXml(commNum, commId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Goods of one resource type in a community, paged. builderGetGoodsByResourcesTypeXml fixes
     * the element order.
     */
    public Observable<String> getGoodsByResourcesType(String commNum, String commId, String resourcesTypeId, int pageIndex, int pageSize) {
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetGoodsWithResourcesType";
        String requestSign = "20210428NewResourcesDetailsV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetGoodsByResourcesTypeXml(commNum, commId,resourcesTypeId, pageIndex, pageSize);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 超市 END ****************************

    // **************** 积分 ********************************

    public Observable<String> dailyCheckIn(String commNum,String commId,String userId) {
        // Each argument passes through the StringUtils.isEmpty guard. Values it reports empty are
        // written as empty elements instead of being concatenated.
        String mClass = "AppPointV2";
        String mCommand = "DailyCheckIn";
        String requestSign = "20210428AppPointV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<CommNum>"+(StringUtils.isEmpty(commNum)?"":commNum)+"</CommNum>"
                +"<CommId>"+(StringUtils.isEmpty(commId)?"":commId)+"</CommId>"
                +"<UserId>"+(StringUtils.isEmpty(userId)?"":userId)+"</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Point history, paged. Unlike getPointBalance, userId is used without the empty-value guard.
     */
    public Observable<String> getPointHistory(String userId,int pageIndex,int pageSize) {
        String mClass = "AppPointV2";
        String mCommand = "GetPointHistory";
        String requestSign = "20210428AppPointV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<PageIndex>"+pageIndex+"</PageIndex>"
                +"<PageSize>"+pageSize+"</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Balance lookup that applies the empty-value guard to UserId.
     */
    public Observable<String> getPointBalance(String userId) {
        String mClass = "AppPointV2";
        String mCommand = "GetPointBalance";
        String requestSign = "20210428AppPointV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<UserId>"+(StringUtils.isEmpty(userId)?"":userId)+"</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Same payload and guard as getPointBalance, with Command GetSomePointBalance. Both therefore
     * share a Mac for the same user and time value.
     */
    public Observable<String> getSomePointBalance(String userId) {
        String mClass = "AppPointV2";
        String mCommand = "GetSomePointBalance";
        String requestSign = "20210428AppPointV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<UserId>"+(StringUtils.isEmpty(userId)?"":userId)+"</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // ****************** 积分 END ***************************

    // **************** 订单相关 ***************************
    public static Observable<String> checkNewPayInfo(String bussId) {
        // Static pay-info check under NewOrders keyed by BussId; its builder is static so this
        // static method can call it.
        String mClass = "NewOrders";
        String mCommand = "CheckPayInfo";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderCheckPayInfoForNewOrderXml(bussId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**********************  新的订单列表接口  *******************************/

    public Observable<String> getOrdersByStatus(String userId, int pageIndex, int pageSize, String handleState) {
        // handleState is passed to the builder's status parameter and lands in the HandleState
        // element after the paging elements.
        String mClass = "NewOrders";
        String mCommand = "GetOrdersAll";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetOrdersByStatusXml(userId, pageIndex,pageSize, handleState);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }


    /**
     * Order-id payloads for NewOrders come from builderIdForOrderXml, which places the id in a
     * ReceiptCode element.
     */
    public Observable<String> updateChargeHandleState(String orderId) {
        String mClass = "NewOrders";
        String mCommand = "UpdateChargeHandleState";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderIdForOrderXml(orderId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }



    /**
     * Same ReceiptCode payload as updateChargeHandleState, with Command GetOrderDetail.
     */
    public Observable<String> getOrderDetail(String orderId) {
        String mClass = "NewOrders";
        String mCommand = "GetOrderDetail";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderIdForOrderXml(orderId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Same ReceiptCode payload again, with Command DelChargeReceipt.
     */
    public Observable<String> deleteChargeReceipt(String orderId) {
        String mClass = "NewOrders";
        String mCommand = "DelChargeReceipt";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderIdForOrderXml(orderId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * orderId becomes ReceiptCode in the evaluation payload. evaluationList is inserted as given,
     * so the caller supplies it already in the form the server expects.
     */
    public Observable<String> insertEvaluation(String userId,String orderId,String evaluationList) {
        String mClass = "NewOrders";
        String mCommand = "InsertResourcesCommodityEvaluation";
        String requestSign = "20210218NewOrders";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderInsertEvaluationXml(userId, orderId, evaluationList);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }


    /**********************  购物车 ******************************/
    public Observable<String> getShoppingCarCount(String userId) {
        // Cart item count under NewShoppingCarV2, built from a UserId-only payload.
        String mClass = "NewShoppingCarV2";
        String mCommand = "GetShoppingCarCount";
        String requestSign = "20210428NewShoppingCarV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUserIdXml(userId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Full cart for the user, using the same payload as the count request.
     */
    public Observable<String> getShoppingCar(String userId) {
        String mClass = "NewShoppingCarV2";
        String mCommand = "GetShoppingCar";
        String requestSign = "20210428NewShoppingCarV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUserIdXml(userId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sets the quantity of one cart line. number is an int written in decimal, so 2 becomes
     * <Number>2</Number> after ShopCartId.
     */
    public Observable<String> updateShoppingCarNum(String shopCarId, int number) {
        String mClass = "NewShoppingCarV2";
        String mCommand = "UpdateShoppingCarDetailedNum";
        String requestSign = "20210428NewShoppingCarV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUpdateShoppingCarNumXml(shopCarId, number);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes one cart line. The element is named ShopCartId, matching
     * builderUpdateShoppingCarNumXml.
     */
    public Observable<String> deleteShoppingCarItem(String shopCarId) {
        String mClass = "NewShoppingCarV2";
        String mCommand = "DelShoppingCarDetailed";
        String requestSign = "20210428NewShoppingCarV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<ShopCartId>"+shopCarId+"</ShopCartId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Clears the user's cart with DelShoppingCarAll.
     */
    public Observable<String> deleteAllShoppingCar(String userId) {
        String mClass = "NewShoppingCarV2";
        String mCommand = "DelShoppingCarAll";
        String requestSign = "20210428NewShoppingCarV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUserIdXml(userId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static add-to-cart sent through saveRequest. builderSetShoppingCarXml writes UserId first,
     * although it is the third parameter.
     */
    public static Observable<String> setShoppingCar(String resourcesId, String bussId, String userId, int corpId) {
        String mClass = "NewShoppingCarV2";
        String mCommand = "SetShoppingCar";
        String requestSign = "20210428NewShoppingCarV2";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderSetShoppingCarXml(resourcesId, bussId, userId, corpId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**********************  购物车 END*****************************/

    // ****************** 物业缴费 *********************
    public Observable<String> getLegacyShoppingCarCount(String userId) {
        // Cart count under the ShoppingCar class with its own sign, distinct from
        // getShoppingCarCount's NewShoppingCarV2; both send the same UserId payload.
        String mClass = "ShoppingCar";
        String mCommand = "GetShoppingCarCount";
        String requestSign = "20161121ShoppingCar";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderUserIdXml(userId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getFeesStatistics(String custId, String commNum, String commId, String roomId) {
        // Fee statistics; custId leads the payload ahead of the community and room ids.
        String mClass = "FeesManagerV2";
        String mCommand = "GetFeesStatistics";
        String requestSign = "20210428FeesManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetFeesStatisticsXml(custId, commNum, commId, roomId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getFeesStatistics(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getFeesStatisticsForRoom(String custId, String commNum, String commId, String roomId) {
        // Builds and sends the same request as getFeesStatistics, element for element and through
        // the same service method.
        String mClass = "FeesManagerV2";
        String mCommand = "GetFeesStatistics";
        String requestSign = "20210428FeesManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetFeesStatisticsXml(custId, commNum, commId, roomId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getFeesStatistics(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getDebtsFeesList(String commNum, String commId, String roomId, String custId) {
        // Fee list for a room. builderGetDebtsFeesListXml writes the custId argument into a UserId
        // element.
        String mClass = "FeesManagerV2";
        String mCommand = "GetDebtsFeesList";
        String requestSign = "20210428FeesManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetDebtsFeesListXml(commNum, commId, roomId, custId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getDebtsFeesList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getFeesHistoryList(String commNum, String commId, String roomId) {
        // Fee history for a room; no customer or user element is sent.
        String mClass = "FeesManagerV2";
        String mCommand = "GetFeesHistoryList";
        String requestSign = "20210428FeesManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = builderGetFeesHistoryListXml(commNum, commId, roomId);
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getFeesHistoryList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Fee payment order under AlipayNew with Command GenerateOrderV2. It is built from fee ids,
     * while generateAliChargeOrder is built from an amount.
     */
    public Observable<String> generateAlipayOrder(String commNum,String commId,String feesIds,String custId) {

        // The user id comes from the shared userModel. When loadUserBean returns null, an empty
        // UserId is sent instead of the request failing.
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }

        String mClass = "AlipayNew";
        String mCommand = "GenerateOrderV2";
        String requestSign = "20200828AlipayNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // FeesIds is inserted as given, so several fee ids must already be joined into one string
        // by the caller.
        String attributeStr ="<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                + "<FeesIds>"+feesIds+"</FeesIds>"
                + "<CustId>"+custId+"</CustId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Same payload as generateAlipayOrder under UnionPayByAli, whose Command is GenerateOrder
     * rather than GenerateOrderV2.
     */
    public Observable<String> generateUnionPayAliOrder(String commNum,String commId,String feesIds,String custId) {

        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }

        String mClass = "UnionPayByAli";
        String mCommand = "GenerateOrder";
        String requestSign = "20230901UnionPayByAli";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr ="<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<FeesIds>"+feesIds+"</FeesIds>"
                +"<CustId>"+custId+"</CustId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Amount-based order under the Charge class. roomId and sum take the place of the fee id list
     * used by generateAlipayOrder.
     */
    public Observable<String> generateAliChargeOrder(String commNum, String commId, String roomId, String sum, String custId) {

        // Same null-tolerant user lookup as the fee-based order builders.
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "Charge";
        String mCommand = "GenerateOrderByAli";
        String requestSign = "20251013Charge";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // sum is sent in an Amount element. As a String, its formatting, decimals included, is
        // left entirely to the caller.
        String attributeStr = "<attributes>"
                +"<UserId>" + userId + "</UserId>"
                +"<CommNum>" + commNum + "</CommNum>"
                +"<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                + "<Amount>" + sum + "</Amount>"
                +"<CustId>"+custId+"</CustId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Refreshes an order under AlipayNew; no user id is read or sent.
     */
    public Observable<String> refreshAlipayOrder(String commNum, String commId, String orderId) {
        String mClass = "AlipayNew";
        String mCommand = "RefreshOrderV2";
        String requestSign = "20200828AlipayNew";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * UnionPayByAli refresh with the same three elements as refreshAlipayOrder.
     */
    public Observable<String> refreshUnionPayAliOrder(String commNum, String commId, String orderId) {
        String mClass = "UnionPayByAli";
        String mCommand = "RefreshOrder";
        String requestSign = "20230901UnionPayByAli";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * WeiXinPay fee order. Unlike the AlipayNew builder, it goes through generatePayOrder.
     */
    public Observable<String> generateWeixinOrder(String commNum,String commId,String feesIds,String custId) {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "WeiXinPay";
        String mCommand = "GenerateOrderV2";
        String requestSign = "20160804WeiXinPay";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<FeesIds>"+feesIds+"</FeesIds>"
                +"<CustId>"+custId+"</CustId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * UnionPayByWx counterpart of generateWeixinOrder, also sent via generatePayOrder.
     */
    public Observable<String> generateUnionPayWxOrder(String commNum,String commId,String feesIds,String custId) {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "UnionPayByWx";
        String mCommand = "GenerateOrder";
        String requestSign = "20230901UnionPayByWx";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<FeesIds>"+feesIds+"</FeesIds>"
                +"<CustId>"+custId+"</CustId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Charge order with GenerateOrderByWx. Its payload matches generateAliChargeOrder, and Class
     * and sign are shared, so for equal arguments the Mac is the same; only Command and service
     * method differ.
     */
    public Observable<String> generateWxChargeOrder(String commNum, String commId, String roomId, String sum, String custId) {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "Charge";
        String mCommand = "GenerateOrderByWx";
        String requestSign = "20251013Charge";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>" + userId + "</UserId>"
                +"<CommNum>" + commNum + "</CommNum>"
                +"<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                + "<Amount>" + sum + "</Amount>"
                +"<CustId>"+custId+"</CustId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Refresh under WeiXinPay, sent through request rather than generatePayOrder.
     */
    public Observable<String> refreshWeixinOrder(String commNum, String commId, String orderId) {
        String mClass = "WeiXinPay";
        String mCommand = "RefreshOrderV2";
        String requestSign = "20160804WeiXinPay";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Refresh under UnionPayByWx with CommNum, CommId and OrderId.
     */
    public Observable<String> refreshUnionPayWxOrder(String commNum, String commId, String orderId) {
        String mClass = "UnionPayByWx";
        String mCommand = "RefreshOrder";
        String requestSign = "20230901UnionPayByWx";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // ****************** OpenBank 支付  start *******************

    public Observable<String> generateOpenBankOrder(String commNum,String commId,String feesIds,String custId) {
        // OpenBankPay order from fee ids via generatePayOrder, with the same user lookup and
        // elements as generateWeixinOrder.
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "OpenBankPay";
        String mCommand = "GenerateOrder";
        String requestSign = "20240626OpenBankPay";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<FeesIds>"+feesIds+"</FeesIds>"
                +"<CustId>"+custId+"</CustId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Third Charge variant, GenerateOrderByOpenBank, with the same payload and Mac as the other
     * two Charge builders.
     */
    public Observable<String> generateOpenBankChargeOrder(String commNum, String commId, String roomId, String sum, String custId) {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "Charge";
        String mCommand = "GenerateOrderByOpenBank";
        String requestSign = "20251013Charge";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>" + userId + "</UserId>"
                +"<CommNum>" + commNum + "</CommNum>"
                +"<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                + "<Amount>" + sum + "</Amount>"
                +"<CustId>"+custId+"</CustId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Unlike the other refresh methods, this one also reads the current user and sends UserId
     * first.
     */
    public Observable<String> refreshOpenBankOrder(String commNum, String commId, String orderId) {
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "OpenBankPay";
        String mCommand = "RefreshOrder";
        String requestSign = "20240626OpenBankPay";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<OrderId>"+orderId+"</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    //  检查小区是否支持 OpenBank 支付
    public Observable<String> checkOpenBankSupport(String commId) {

        userModel.loadUserBean();
        // Asks OpenBankPay about one community; only CommId is sent, without CommNum.
        String mClass = "OpenBankPay";
        String mCommand = "SupportOpenBank";
        String requestSign = "20240626OpenBankPay";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommId>"+commId+"</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // 根据小区ID获取 OpenBank 支付主页
    public Observable<String> getOpenBankHome(String commId) {

        // Sends CommId, then the current UserId (empty when no user is loaded), through
        // generatePayOrder.
        UserBean userBean = userModel.loadUserBean();
        String userId = "";
        if (userBean != null) {
            userId = userBean.getId();
        }
        String mClass = "OpenBankPay";
        String mCommand = "Home";
        String requestSign = "20240626OpenBankPay";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommId>"+commId+"</CommId>"
                +"<UserId>"+userId+"</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String requestStr = attributeStr + time + requestSign;
        String strMD5 = Md5Util.md5(requestStr);

        return create(CommunityApiService.class).generatePayOrder(buildMap(mClass, mCommand, attributeStr, strMD5));
    }



    // ****************** OpenBank 支付  end *******************

    // ****************** 新版超市 **************************
    public Observable<String> getCategoryCommodity(String keyWord,String saleSort,String priceSort,String evaluateSort,int pageIndex,int pageSize) {
        // Commodity search. pageIndex and pageSize lead the payload, followed by KeyWord and three
        // sort values inserted as given.
        String mClass = "NewResourcesDetailsV2";
        String mCommand = "GetCategoryCommodity";
        String requestSign = "20210428NewResourcesDetailsV2";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "<KeyWord>" + keyWord + "</KeyWord>"
                + "<SaleSort>" + saleSort + "</SaleSort>"
                + "<PriceSort>" + priceSort + "</PriceSort>"
                + "<EvaluateSort>" + evaluateSort + "</EvaluateSort>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }
    // ****************** 新版超市 END **********************

    // **************** 住户意见 START **************************
    public Observable<String> submitUserProposal(String userId,String commNum,String commId,String recommendedType,String recommendedContent,String custId,String imgs,String roomId) {
        // Submits a proposal. Only RecommendedContent is escaped, and imgs is written to a
        // SuggestionsImages element.
        String mClass = "UserProposalV2";
        String mCommand = "SubmitProposal";
        String requestSign = "20210428UserProposalV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RecommendedType>" + recommendedType + "</RecommendedType>"
                + "<RecommendedContent>" + escapeXml(recommendedContent) + "</RecommendedContent>"
                + "<CustId>"+custId+"</CustId>"
                + "<SuggestionsImages>" + imgs + "</SuggestionsImages>"
                + "<RoomId>"+roomId+"</RoomId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).submitRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Filtered proposal list. recommendedType and replyStatus are Strings, so an empty value sends
     * an empty element.
     */
    public Observable<String> getProposalInfoList(String userId,String recommendedType,String replyStatus,String commNum,String commId) {
        String mClass = "UserProposalV2";
        String mCommand = "GetProposalInfoList";
        String requestSign = "20210428UserProposalV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<RecommendedType>" + recommendedType + "</RecommendedType>"
                + "<ReplyStatus>" + replyStatus + "</ReplyStatus>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * One proposal by AdviseId within a community.
     */
    public Observable<String> getProposalInfo(String commNum,String commId,String adviseId) {
        String mClass = "UserProposalV2";
        String mCommand = "GetProposalInfo";
        String requestSign = "20210428UserProposalV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<AdviseId>"+adviseId+"</AdviseId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * evaluationLevel is an int, written last in decimal after the community ids.
     */
    public Observable<String> setProposalEvaluation(String adviseId,int evaluationLevel,String commNum,String commId) {
        String mClass = "UserProposalV2";
        String mCommand = "SetEvaluation";
        String requestSign = "20210428UserProposalV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<AdviseId>" + adviseId + "</AdviseId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<EvaluationLevel>"+evaluationLevel+"</EvaluationLevel>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 住户意见 END **************************

    // **************** ComingV2 **************************
    public Observable<String> getMainComingList(String commNum,String commId) {
        // Main list for a community under ComingV2.
        String mClass = "ComingV2";
        String mCommand = "GetMainComingList";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * The caller's own entries via GetComingBmList, paged by user.
     */
    public Observable<String> getComingApplyList(String userId,int pageIndex,int pageSize) {
        String mClass = "ComingV2";
        String mCommand = "GetComingBmList";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Detail for one ComingId, with no community or user elements.
     */
    public Observable<String> getComingDetail(String comingId) {
        String mClass = "ComingV2";
        String mCommand = "GetComingDetail";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<ComingId>" + comingId + "</ComingId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged list for a community.
     */
    public Observable<String> getComingList(String commNum,String commId,int pageIndex,int pageSize) {
        String mClass = "ComingV2";
        String mCommand = "GetComingList";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<PageIndex>"+pageIndex+"</PageIndex>"
                + "<PageSize>"+pageSize+"</PageSize>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Nine parameters mapped in order onto Name, Phone, Count, Bz, UserId, CommNum, CommId, RoomId
     * and ComingId. count is a String here, so it is sent exactly as passed.
     */
    public Observable<String> applyComing(String name,
                                          String phone,
                                          String count,
                                          String bz,
                                          String userId,
                                          String commNum,String commId,String roomId,String comingId) {
        String mClass = "ComingV2";
        String mCommand = "ToComingBm";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<Name>" + name + "</Name>"
                +"<Phone>" + phone + "</Phone>"
                +"<Count>" + count + "</Count>"
                +"<Bz>" + bz + "</Bz>"
                +"<UserId>" + userId + "</UserId>"
                +"<CommNum>" + commNum + "</CommNum>"
                +"<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                + "<ComingId>" + comingId + "</ComingId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Statistics for one ComingId, also carrying the user.
     */
    public Observable<String> getComingStatistics(String userId,String comingId) {
        String mClass = "ComingV2";
        String mCommand = "GetBmStatistics";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<ComingId>" + comingId + "</ComingId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Sends the same UserId and ComingId payload as getComingStatistics, so both share a Mac for
     * equal arguments.
     */
    public Observable<String> addComingReadCount(String userId,String comingId) {
        String mClass = "ComingV2";
        String mCommand = "AddComingReadCount";
        String requestSign = "20210428ComingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<ComingId>" + comingId + "</ComingId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** ComingV2 END **************************

    // **************** 生活 / 论坛 START **************************
    public Observable<String> getLifeList() {
        // Parameterless Life list. The Empty element is split across two literals but concatenates
        // to the same <Empty></Empty> as the other empty payloads.
        String mClass = "Life";
        String mCommand = "GetLifeList";
        String requestSign = "20231108Life";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>"
                + "</Empty>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getChatBarList(String userId, String commNum, String commId, int pageIndex, int pageSize) {
        // Chat bar list for a community. In these TWBBSManagerV2 payloads, PageSize precedes
        // PageIndex.
        String mClass = "TWBBSManagerV2";
        String mCommand = "GetChatBarList";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).getChatBarList(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * isAgree is an int written in decimal; the request goes through the agreeInfo service method.
     */
    public Observable<String> agreeInfo(String userId,String infoId,int isAgree) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "AgreeInfo";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<InfoId>" + infoId + "</InfoId>"
                + "<IsAgree>"+isAgree+"</IsAgree>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).agreeInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Builds exactly the agreeInfo payload and Command, but sends it through the generic request
     * method.
     */
    public Observable<String> agreeChatBarInfo(String userId,String infoId,int isAgree) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "AgreeInfo";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<InfoId>" + infoId + "</InfoId>"
                + "<IsAgree>"+isAgree+"</IsAgree>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes an item; InfoId comes before UserId here.
     */
    public Observable<String> deleteChatBarInfo(String infoId,String userId) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "DeleteChatBarInfo";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<InfoId>" + infoId + "</InfoId>"
                + "<UserId>" + userId + "</UserId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * The user's own published items, paged.
     */
    public Observable<String> getMyChatBarList(String userId,int pageIndex,int pageSize) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "GetMyPubChatBarList";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Content of one item for a given UserId.
     */
    public Observable<String> getChatBarInfoContent(String infoId,String userId) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "GetChatBarInfoContent";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<InfoId>" + infoId + "</InfoId>"
                +"<UserId>" + userId + "</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * New comment: Content is escaped, and both InfoId and CommentId are sent.
     */
    public Observable<String> addComment(String userId,String content,String infoId,String commentId) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "AddComment";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                +"<Content>" + escapeXml(content) + "</Content>"
                +"<InfoId>" + infoId + "</InfoId>"
                +"<CommentId>" + commentId + "</CommentId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).addComment(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Parameters arrive as commentId, pageSize, pageIndex, matching the element order. A caller
     * passing index before size swaps the two values.
     */
    public Observable<String> getCommentFollowList(String commentId,int pageSize,int pageIndex) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "GetCommentFollowList";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommentId>" + commentId + "</CommentId>"
                +"<PageSize>" + pageSize + "</PageSize>"
                +"<PageIndex>" + pageIndex + "</PageIndex>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Reuses AddComment but omits InfoId, so this request differs from addComment only by that
     * missing element.
     */
    public Observable<String> addCommentReply(String userId,String content,String commentId) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "AddComment";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                +"<Content>" + escapeXml(content) + "</Content>"
                +"<CommentId>" + commentId + "</CommentId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).addComment(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * isFollow is an int flag, sent with the comment and user ids.
     */
    public Observable<String> deleteComment(String commentId,String userId,int isFollow) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "DeleteComment";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommentId>" + commentId + "</CommentId>"
                +"<UserId>" + userId + "</UserId>"
                +"<IsFollow>" + isFollow + "</IsFollow>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Agree on a comment; isAgree is written in decimal.
     */
    public Observable<String> agreeComment(String userId,String commentId,int isAgree) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "AgreeComment";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommentId>" + commentId + "</CommentId>"
                + "<IsAgree>"+isAgree+"</IsAgree>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Saves an item. Title and Content are escaped, while Images, Tags and InfoId are inserted as
     * given.
     */
    public Observable<String> saveChatBarInfo(String commNum,String commId,String userId,String title,String content,String images,String tags,String infoId) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "SaveChatBarInfo";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<UserId>" + userId + "</UserId>"
                + "<Title>" + escapeXml(title) + "</Title>"
                + "<Content>" + escapeXml(content) + "</Content>"
                + "<Images>" + images + "</Images>"
                + "<Tags>" + tags + "</Tags>"
                + "<InfoId>" + infoId + "</InfoId>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged comments of one item; the parameter order userId, infoId, pageSize, pageIndex matches
     * the element order.
     */
    public Observable<String> getCommentList(String userId,String infoId,int pageSize,int pageIndex) {
        String mClass = "TWBBSManagerV2";
        String mCommand = "GetCommentList";
        String requestSign = "20210428TWBBSManagerV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<InfoId>" + infoId + "</InfoId>"
                + "<PageSize>" + pageSize + "</PageSize>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 生活 / 论坛 END **********************


    // **************** 直播 START **********************

    public Observable<String> getLiveDeviceComm(String commNum,String commId) {
        // Live device data for a community, read via queryInfo.
        String mClass = "Live";
        String mCommand = "GetDeviceComm";
        String requestSign = "20211201Live";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).queryInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged Live device list, read via request.
     */
    public Observable<String> getLiveDeviceList(String commNum,String commId,int pageIndex,int pageSize) {
        String mClass = "Live";
        String mCommand = "GetDeviceList";
        String requestSign = "20211201Live";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 直播 END **********************

    public Observable<String> getYs7DeviceComm(String commNum,String commId) {
        // Same Command and payload shape as getLiveDeviceComm, but under the Ys7 class with a sign
        // of its own.
        String mClass = "Ys7";
        String mCommand = "GetDeviceComm";
        String requestSign = "20251010Ys";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).queryInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Ys7 counterpart of getLiveDeviceList.
     */
    public Observable<String> getYs7DeviceList(String commNum,String commId,int pageIndex,int pageSize) {
        String mClass = "Ys7";
        String mCommand = "GetDeviceList";
        String requestSign = "20251010Ys";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged questionnaire list for a community.
     */
    public Observable<String> getQuestionnaireList(String commNum,String commId,int pageIndex,int pageSize) {
        String mClass = "QuestionnaireV2";
        String mCommand = "GetQuestionnaireList";
        String requestSign = "20210428QuestionnaireV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);
        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Order under CentralPurchasingV2. count and totalPrice are Strings sent as given, and no
     * element is escaped.
     */
    public Observable<String> createOrder(String userId,
                                          String commNum,
                                          String commId,
                                          String roomId,
                                          String name,
                                          String phone,
                                          String address,
                                          String count,
                                          String totalPrice,
                                          String goodsId) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "CreateOrder";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"<Name>" + name + "</Name>"
                +"<Phone>" + phone + "</Phone>"
                +"<Address>" + address + "</Address>"
                +"<Count>" + count + "</Count>"
                +"<TotalPrice>" + totalPrice + "</TotalPrice>"
                +"<GoodsId>" + goodsId + "</GoodsId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * status is inserted as given ahead of paging.
     */
    public Observable<String> getOrderListByStatus(String userId, String status, int pageIndex, int pageSize) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "GetAllOrders";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<Status>" + status + "</Status>"
                + "<PageIndex>" + pageIndex + "</PageIndex>"
                + "<PageSize>" + pageSize + "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Confirms an order by OrderId.
     */
    public Observable<String> confirmOrder(String orderId) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "ConfirmOrder";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<OrderId>" + orderId + "</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes an order by OrderId with DelOrder.
     */
    public Observable<String> deleteOrder(String orderId) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "DelOrder";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<OrderId>" + orderId + "</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * evalContent is inserted as given next to OrderId.
     */
    public Observable<String> evalOrder(String orderId,String evalContent) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "EvalOrder";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<OrderId>" + orderId + "</OrderId>"
                +"<EvalContent>" + evalContent + "</EvalContent>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged product list for a community.
     */
    public Observable<String> getProductList(String commNum,String commId,int pageIndex,int pageSize) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "GetProductList";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Product detail. The element is GoodId, while createOrder uses GoodsId.
     */
    public Observable<String> getProductDetail(String goodId) {
        String mClass = "CentralPurchasingV2";
        String mCommand = "GetProductDetail";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<GoodId>" + goodId + "</GoodId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Static pay-info check for CentralPurchasingV2, using the shared Empty payload.
     */
    public static Observable<String> checkPayInfo() {
        String mClass = "CentralPurchasingV2";
        String mCommand = "CheckPayInfo";
        String requestSign = "20210428CentralPurchasingV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<Empty>" + "</Empty>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged points orders for a user.
     */
    public Observable<String> getAllScoreOrders(String userId,int pageIndex,int pageSize) {
        String mClass = "ScoreOrdersV2";
        String mCommand = "GetAllScoreOrders";
        String requestSign = "20210428ScoreOrdersV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Seven Strings mapped onto elements in parameter order under PointExchange.
     */
    public Observable<String> exchangePoints(String userId,
                                             String commNum,
                                             String commId,
                                             String roomId,
                                             String phone,
                                             String address,
                                             String goodsId) {
        String mClass = "ScoreOrdersV2";
        String mCommand = "PointExchange";
        String requestSign = "20210428ScoreOrdersV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" + userId + "</UserId>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"<Phone>" + phone + "</Phone>"
                +"<Address>" + address + "</Address>"
                +"<GoodsId>" + goodsId + "</GoodsId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Paged goods list with no user or community element.
     */
    public Observable<String> getAllScoreGoods(int pageIndex,int pageSize) {
        String mClass = "ScoreOrdersV2";
        String mCommand = "GetAllGoods";
        String requestSign = "20210428ScoreOrdersV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<PageIndex>" + pageIndex+ "</PageIndex>"
                +"<PageSize>" + pageSize+ "</PageSize>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * 确认积分订单收货
     */
    public Observable<String> confirmScoreReceipt(ScoreOrderBean scoreOrderBean) {

        // Reads the order id from scoreOrderBean.getId(), so a null bean throws
        // NullPointerException before any request is built.
        String mClass = "ScoreOrdersV2";
        String mCommand = "ConfirmReceipt";
        String requestSign = "20210428ScoreOrdersV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<OrderId>" + scoreOrderBean.getId()+ "</OrderId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 我的访客 START ********************

    public Observable<String> deleteVisitor(String commNum, String commId, String visitorId) {
        // Deletes a visitor via the visitorRequest service method.
        String mClass = "VisitorV2";
        String mCommand = "DeleteVisitor";
        String requestSign = "20210428VisitorV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<VisitorId>"+visitorId+"</VisitorId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).visitorRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * visitorSex is an int. CarSign uses the empty-value guard, so an empty plate sends an empty
     * element, and the date Strings are sent in whatever format the caller gives.
     */
    public Observable<String> createVisitor(String commNum,
                                            String commId,
                                            String userId,
                                            String relationId,
                                            String visitorName,
                                            int visitorSex,
                                            String startDate,
                                            String endDate,
                                            String carSign,
                                            String visitorCount) {
        String mClass = "VisitorV2";
        String mCommand = "CreateVisitor";
        String requestSign = "20210428VisitorV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<UserId>"+userId+"</UserId>"
                +"<RelationId>"+relationId+"</RelationId>"
                +"<VisitorName>"+visitorName+"</VisitorName>"
                +"<VisitorSex>"+visitorSex+"</VisitorSex>"
                +"<StartDate>"+startDate+"</StartDate>"
                +"<EndDate>"+endDate+"</EndDate>"
                +"<CarSign>"+(StringUtils.isEmpty(carSign) ? "" : carSign)+"</CarSign>"
                +"<VisitorCount>"+visitorCount+"</VisitorCount>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).visitorRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Invitation under AuditInviteUserV2. inviteeIdentity is an int, IdCard1, IdCard2 and
     * IdCardNum are inserted as given, and the request goes through addInviteUser.
     */
    public Observable<String> addInviteUser(String commNum,
                                            String commId,
                                            String roomId,
                                            String applicantUserId,
                                            String inviteeName,
                                            String inviteeMobile,
                                            int inviteeIdentity,
                                            String idCard1,
                                            String idCard2,
                                            String idCardNum) {

        String mClass = "AuditInviteUserV2";
        String mCommand = "Add";
        String requestSign = "20210428AuditInviteUserV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                +"<CommNum>"+commNum+"</CommNum>"
                +"<CommId>"+commId+"</CommId>"
                +"<RoomId>"+roomId+"</RoomId>"
                +"<ApplicantUserId>"+applicantUserId+"</ApplicantUserId>"
                +"<InviteeName>"+inviteeName+"</InviteeName>"
                +"<InviteeMobile>" + inviteeMobile + "</InviteeMobile>"
                +"<InviteeIdentity>" + inviteeIdentity + "</InviteeIdentity>"
                +"<IdCard1>" + idCard1 + "</IdCard1>"
                +"<IdCard2>" + idCard2 + "</IdCard2>"
                +"<IdCardNum>" + idCardNum + "</IdCardNum>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).addInviteUser(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * userId is sent as ApplicantUserId, the same element addInviteUser fills.
     */
    public Observable<String> getWaitingAuditList(String commNum,String commId,String roomId,String userId) {
        String mClass = "AuditInviteUserV2";
        String mCommand = "WaitingAuditList";
        String requestSign = "20210428AuditInviteUserV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"<ApplicantUserId>" + userId + "</ApplicantUserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes one invitation by InviteId.
     */
    public Observable<String> deleteInvite(String inviteId) {
        String mClass = "AuditInviteUserV2";
        String mCommand = "Delete";
        String requestSign = "20210428AuditInviteUserV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                +"<InviteId>" + inviteId+ "</InviteId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 我的访客 END **********************

    // **************** 地址管理 START   **********************
    public Observable<String> getDefaultAddress(String userId) {

        // Default address for a user under NewUserAddress.
        String mClass = "NewUserAddress";
        String mCommand = "GetUserAddressIsDefault";
        String requestSign = "20210219NewUserAddress";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" +userId+ "</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Deletes by AddressId through saveRequest.
     */
    public Observable<String> deleteUserAddress(String id) {

        String mClass = "NewUserAddress";
        String mCommand = "DelUserAddress";
        String requestSign = "20210219NewUserAddress";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<AddressId>" +id+"</AddressId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> updateUserAddress(String id, String userName, String mobile,String userAddress,boolean isDefault) {

        String mClass = "NewUserAddress";
        String mCommand = "UpdateUserAddressInfo";
        String requestSign = "20210219NewUserAddress";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // isDefault becomes 1 for true and 0 for false, because the payload carries it as an int.
        int isDefaultInt = 0;
        if (isDefault) {
            isDefaultInt = 1;
        }
        // Element order here is AddressId, Mobile, UserName, Address, IsDefault.
        String attributeStr =  "<attributes>"
                + "<AddressId>" +id+"</AddressId>"
                +"<Mobile>" +mobile+"</Mobile>"
                +"<UserName>" +userName+"</UserName>"
                +"<Address>" +userAddress+"</Address>"
                +"<IsDefault>" +isDefaultInt+"</IsDefault>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Creates an address in the order UserId, UserName, Mobile, Address, IsDefault, with Mobile
     * and UserName swapped relative to updateUserAddress.
     */
    public Observable<String> setUserAddress(String userId,String userName,String mobile,String userAddress,boolean isDefault) {

        String mClass = "NewUserAddress";
        String mCommand = "SetUserAddress";
        String requestSign = "20210219NewUserAddress";

        String time = DateUtils.getNowTime("yyyyMMdd");
        // Same boolean-to-0/1 conversion as updateUserAddress.
        int isDefaultInt = 0;
        if (isDefault) {
            isDefaultInt = 1;
        }
        String attributeStr =  "<attributes>"
                + "<UserId>" +userId+"</UserId>"
                +"<UserName>" +userName+"</UserName>"
                +"<Mobile>" +mobile+"</Mobile>"
                +"<Address>" +userAddress+"</Address>"
                +"<IsDefault>" +isDefaultInt+"</IsDefault>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).saveRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * All addresses of a user.
     */
    public Observable<String> getUserAddress(String userId) {

        String mClass = "NewUserAddress";
        String mCommand = "GetUserAddress";
        String requestSign = "20210219NewUserAddress";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" +userId+ "</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).request(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** 地址管理 END ************************

    // ***************  灵领门禁 START ************************
    public Observable<String> getLilingCommunityConfig(String commNum,String commId) {

        // Community configuration. The Class value and the sign constant are separate literals:
        // Class goes into the form and the sign only into the Mac, so each must be kept exactly as
        // written.
        String mClass = "LiLingEntranceV2";
        String mCommand = "GetLiLinCommunityConfig";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceRequest(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     *  获取人脸列表
     */
    public Observable<String> getUserFaceList(String userId, String commNum, String commId, String roomId) {

        // Face records for a user in one room, read via entranceRequest.
        String mClass = "LiLingEntranceV2";
        String mCommand = "GetUserFaceList";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<UserId>" +userId+ "</UserId>"
                +"<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<RoomId>" +roomId+ "</RoomId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceRequest(buildMap(mClass, mCommand, attributeStr, strMD5));

    }

    /**
     *  人脸解绑
     */
    public Observable<String> unbindFace(String faceId, String commNum, String commId, String roomId) {

        // Unbinds a face by FaceId through the unbind service method, which unbindRelation also
        // uses.
        String mClass = "LiLingEntranceV2";
        String mCommand = "UnbindingFace";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<FaceId>" +faceId+ "</FaceId>"
                +"<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<RoomId>" +roomId+ "</RoomId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).unbind(buildMap(mClass, mCommand, attributeStr, strMD5));
    }


    /**
     * Door list for a room, read through entranceQuery.
     */
    public Observable<String> getDoorList(String commNum,String commId,String roomId) {

        String mClass = "LiLingEntranceV2";
        String mCommand = "GetDoorList";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     *  获取二维码
     */
    public Observable<String> getQrCode(String commNum, String commId, String roomId, String userId, String startTime, String endTime) {

        // QR code for a user and room. startTime and endTime are Strings in whatever format the
        // caller supplies, and the request goes through fetchData.
        String mClass = "LiLingEntranceV2";
        String mCommand = "GetQrCode";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<RoomId>" + roomId + "</RoomId>"
                +"<UserId>" + userId + "</UserId>"
                +"<StartTime>" + startTime + "</StartTime>"
                +"<EndTime>" + endTime + "</EndTime>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).fetchData(buildMap(mClass, mCommand, attributeStr, strMD5));
    }
    // *************** 灵领门禁 END **************************

    // ***********************   门禁 START ************************************

    public Observable<String> getSdkKeysAndActionId(String CommNum,String commId,String userId) {

        // Sends CommNum, CommId and UserId through entranceQuery under LingLingEntranceV2.
        String mClass = "LingLingEntranceV2";
        String mCommand = "GetSDKKeysAndActionId";
        String requestSign = "20210428LingLingEntranceV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +CommNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"<UserId>" + userId + "</UserId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getCommunityEntrance(String commNum,String commId) {

        // Entrance configuration under CommunityV2, read via getCommunityEntrance.
        String mClass = "CommunityV2";
        String mCommand = "GetCommunityEntrance";
        String requestSign = "20210428CommunityV2";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"<CommId>" + commId+ "</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityEntrance(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getSdkKey(String deviceIds) {
        // deviceIds is a single String, so several ids must be joined by the caller before the
        // call.
        String mClass = "Entrance_JinDi";
        String mCommand = "GetSDKKey";
        String requestSign = "20190528LingLingEntrance";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<DeviceIds>" + deviceIds + "</DeviceIds>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getActionId() {
        // Parameterless Entrance_JinDi request built on the Empty payload.
        String mClass = "Entrance_JinDi";
        String mCommand = "GetActionId";
        String requestSign = "20190528LingLingEntrance";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<Empty>" + "</Empty>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getCustomerQrCode(String sdkKeys, String actionId) {
        // Both values use the empty-value guard; getVisitorQrCode sends the same SDKKeys and
        // ActionId pair.
        String mClass = "Entrance_JinDi";
        String mCommand = "CustomerQRCode";
        String requestSign = "20190528LingLingEntrance";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<SDKKeys>" + (StringUtils.isEmpty(sdkKeys) ? "" : sdkKeys) + "</SDKKeys>"
                + "<ActionId>" + (StringUtils.isEmpty(actionId) ? "" : actionId) + "</ActionId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * endTime is an int written in decimal after the guarded SDKKeys and ActionId.
     */
    public Observable<String> getVisitorQrCode(String sdkKeys, String actionId, int endTime) {
        String mClass = "Entrance_JinDi";
        String mCommand = "VisitorQRCode";
        String requestSign = "20190528LingLingEntrance";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<SDKKeys>" + (StringUtils.isEmpty(sdkKeys) ? "" : sdkKeys) + "</SDKKeys>"
                + "<ActionId>" + (StringUtils.isEmpty(actionId) ? "" : actionId) + "</ActionId>"
                + "<EndTime>" + endTime + "</EndTime>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getJunFaVisitorQrCode(String commId, String mobile, String personCode) {
        // Entrance_JunFa payloads use CommID and RoomID with a capital ID, unlike the CommId
        // elements elsewhere.
        String mClass = "Entrance_JunFa";
        String mCommand = "VisitorQRCode";
        String requestSign = "20180620Entrance_JunFa";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommID>" + commId + "</CommID>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<PersonCode>" + personCode + "</PersonCode>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * Same Command VisitorQRCode as getJunFaVisitorQrCode, with visitor fields added; only
     * PersonCode is guarded.
     */
    public Observable<String> createJunFaVisitorQrCode(String commId,
                                                       String mobile,
                                                       String personCode,
                                                       String visitorName,
                                                       String visitorMobile,
                                                       String usable,
                                                       String roomId) {
        String mClass = "Entrance_JunFa";
        String mCommand = "VisitorQRCode";
        String requestSign = "20180620Entrance_JunFa";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommID>" + commId + "</CommID>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<PersonCode>" + (StringUtils.isEmpty(personCode) ? "" : personCode) + "</PersonCode>"
                + "<VisitorName>" + visitorName + "</VisitorName>"
                + "<VisitorMobile>" + visitorMobile + "</VisitorMobile>"
                + "<Usable>" + usable + "</Usable>"
                + "<RoomID>" + roomId + "</RoomID>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).entranceQuery(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    /**
     * CardID and PersonCode use the guard, and the request goes through getCommunityEntrance
     * instead of entranceQuery.
     */
    public Observable<String> getJunFaCustomerQrCode(String commId, String cardId, String personCode, String roomId) {
        String mClass = "Entrance_JunFa";
        String mCommand = "CustomerQRCode";
        String requestSign = "20180620Entrance_JunFa";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommID>" + commId + "</CommID>"
                + "<CardID>" + (StringUtils.isEmpty(cardId) ? "" : cardId) + "</CardID>"
                + "<PersonCode>" + (StringUtils.isEmpty(personCode) ? "" : personCode) + "</PersonCode>"
                + "<RoomID>" + roomId + "</RoomID>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getCommunityEntrance(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // ***********************   门禁 END ************************************

    // **************** APP 广告 ********************

    public Observable<String> getAdList(String commNum) {

        // Ad list keyed only by CommNum, read via fetchData.
        String mClass = "AppAdDialog";
        String mCommand = "GetAdList";
        String requestSign = "20221101AppAdDialog";

        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +commNum+ "</CommNum>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).fetchData(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // **************** APP 广告 END ******************

    // **************** 商圈首页 ********************

    public Observable<String> getMainPageInfos(String comNum, String comId) {
        // Main page data for a community; the parameters comNum and comId fill CommNum and CommId.
        String mClass = "CommunityInfoV2";
        String mCommand = "GetMainPageInfos";
        String requestSign = "20210428CommunityInfoV2";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<CommNum>" +comNum+ "</CommNum>"
                +"<CommId>" + comId+ "</CommId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getMainPageInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    public Observable<String> getNoticeInfo(String noticeId) {

        // Single notice by NoticeId, sent through the same getMainPageInfo service method.
        String mClass = "CommunityInfoV2";
        String mCommand = "GetNoticeInfo";
        String requestSign = "20210428CommunityInfoV2";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr =  "<attributes>"
                + "<NoticeId>" +noticeId+ "</NoticeId>"
                +"</attributes>";
        attributeStr = attributeStr.trim();
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        return create(CommunityApiService.class).getMainPageInfo(buildMap(mClass, mCommand, attributeStr, strMD5));
    }

    // ************* 商圈首页 END ********************

    // **************** 文件上传 ********************
    public Observable<String> uploadIncidentFiles(String commNum, String commId, List<String> files) {
        // The Files commands all share one sign constant.
        String mClass = "Files";
        String mCommand = "SaveIncidentAcceptFilesV2";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        // Not trimmed before hashing; the string starts and ends with fixed tags, so trim would
        // not change it.
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";

        // The Mac covers only the attribute string, time and sign; the file parts added below are
        // outside the hash.
        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        // A multipart form takes the place of buildMap here, because files travel as separate
        // parts beside the four text fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // A null or empty list skips the loop, and only the text fields are sent.
        if (files != null && files.size() > 0) {
            String filePath = "";
            for (int i = 0; i < files.size(); i++) {
                // an empty entry falls back to a generated file name in the app directory
                if (!StringUtils.isEmpty(files.get(i))) {
                    filePath = files.get(i);
                }
                else {
                    filePath = AppConfig.getImageDir() + System.currentTimeMillis() + DateUtils.getRandomString(6) + ".png";
                }
                File f = new File(filePath);
                // Only paths that exist become parts, each named file plus its list index. For
                // ["a.jpg", "", "b.jpg"] with both images present and no file at the generated
                // path, the form holds file0 and file2, leaving no file1.
                if(f.exists()){
                    // Each part uses application/octet-stream and the file's own name rather than
                    // its full path.
                    builder.addFormDataPart("file"+i, f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
            }
        }

        // The text fields use the same four keys as buildMap.
        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        // Calls HttpManager.http().create directly, which is what the create helper does, and
        // passes the MultipartBody to uploadFiles as a RequestBody.
        return HttpManager.http().create(CommunityApiService.class).uploadFiles((RequestBody) builder.build());
    }

    /**
     * Same multipart flow as uploadIncidentFiles with Command SaveHouseFiles and the Empty
     * payload, so no community is sent.
     */
    public Observable<String> uploadHouseFiles(List<String> files) {
        String mClass = "Files";
        String mCommand = "SaveHouseFiles";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<Empty>" + "</Empty>"
                + "</attributes>";

        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (files != null && files.size() > 0) {
            String filePath = "";
            for (int i = 0; i < files.size(); i++) {
                // Empty entries again fall back to a generated path under AppConfig.getImageDir(),
                // and only existing files are attached.
                if (!StringUtils.isEmpty(files.get(i))) {
                    filePath = files.get(i);
                }
                else {
                    filePath = AppConfig.getImageDir() + System.currentTimeMillis() + DateUtils.getRandomString(6) + ".png";
                }
                File f = new File(filePath);
                if(f.exists()){
                    builder.addFormDataPart("file"+i, f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
            }
        }

        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        return HttpManager.http().create(CommunityApiService.class).uploadFiles((RequestBody) builder.build());
    }

    // 上传人脸信息
    public Observable<String> uploadFaceFile(String commNum, String commId, String roomId, String userId, String name, String sex,String relationShip, String originalPath) {
        // Attributes carry room, user, name, sex and relationship, and are trimmed before hashing
        // like the non-upload requests.
        String mClass = "Files";
        String mCommand = "SaveFaceFilesV4";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<RoomId>" + roomId +"</RoomId>"
                + "<UserId>" + userId +"</UserId>"
                + "<Name>" + name +"</Name>"
                + "<Sex>" + sex +"</Sex>"
                + "<RelationShip>" + relationShip +"</RelationShip>"
                + "</attributes>";
        attributeStr = attributeStr.trim();

        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // One file, with no existence check. OkHttp reads a File body when it writes the request,
        // so a missing file fails then rather than here, and a null originalPath throws
        // NullPointerException from the File constructor.
        File f = new File(originalPath);
        // The part is named file without an index, unlike the list uploads.
        builder.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));

        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        // Uses the create helper and passes the MultipartBody to uploadFaceFile.
        return create(CommunityApiService.class).uploadFaceFile(builder.build());
    }

    /**
     * The payload carries an empty UserPic element beside CommNum, CommId and Mobile. The single
     * file is attached as file without an existence check.
     */
    public Observable<String> uploadOwnerFile(String commNum,String commId,String mobile,String originalPath) {
        String mClass = "Files";
        String mCommand = "SaveOwnerFilesV2";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "<Mobile>" + mobile + "</Mobile>"
                + "<UserPic>" + "</UserPic>"
                + "</attributes>";

        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File f = new File(originalPath);
        builder.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));

        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        return create(CommunityApiService.class).uploadOwnerFile(builder.build());
    }

    /**
     * Same loop as uploadIncidentFiles, but each list entry is logged at error level under the
     * filePath and fileName tags, and the body goes to uploadImages.
     */
    public Observable<String> uploadIdCardFiles(String commNum,String commId,List<String> files) {
        String mClass = "Files";
        String mCommand = "SaveIDCardFilesV2";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";

        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (files != null && files.size() > 0) {
            String filePath = "";
            for (int i = 0; i < files.size(); i++) {
                // Both log calls print the list entry, not the resolved path, so an empty entry
                // logs as empty even when a generated path is used.
                Log.e("filePath", files.get(i));
                if (!StringUtils.isEmpty(files.get(i))) {
                    filePath = files.get(i);
                }
                else {
                    filePath = AppConfig.getImageDir() + System.currentTimeMillis() + DateUtils.getRandomString(6) + ".png";
                }
                Log.e("fileName", files.get(i));
                File f = new File(filePath);
                if(f.exists()){
                    builder.addFormDataPart("file"+i, f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
            }
        }

        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        return HttpManager.http().create(CommunityApiService.class).uploadImages(builder.build());
    }

    /**
     * Same loop, logging and uploadImages call as uploadIdCardFiles; only CommNum and CommId go
     * into the attributes.
     */
    public Observable<String> uploadBbsFiles(String commNum,String commId,int topicId,List<String> files) {
        String mClass = "Files";
        String mCommand = "SaveBBSFilesV2";
        String requestSign = "20160324QualityManageFiles";
        String time = DateUtils.getNowTime("yyyyMMdd");
        String attributeStr = "<attributes>"
                + "<CommNum>" + commNum + "</CommNum>"
                + "<CommId>" + commId + "</CommId>"
                + "</attributes>";

        String strMD5 = Md5Util.md5(attributeStr + time + requestSign);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (files != null && files.size() > 0) {
            String filePath = "";
            for (int i = 0; i < files.size(); i++) {
                Log.e("filePath", files.get(i));
                if (!StringUtils.isEmpty(files.get(i))) {
                    filePath = files.get(i);
                }
                else {
                    filePath = AppConfig.getImageDir() + System.currentTimeMillis() + DateUtils.getRandomString(6) + ".png";
                }
                Log.e("fileName", files.get(i));
                File f = new File(filePath);
                if(f.exists()){
                    builder.addFormDataPart("file"+i, f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
            }
        }

        builder.addFormDataPart("Class", mClass);
        builder.addFormDataPart("Command", mCommand);
        builder.addFormDataPart("Attribute", attributeStr);
        builder.addFormDataPart("Mac", strMD5);

        return HttpManager.http().create(CommunityApiService.class).uploadImages(builder.build());
    }

    // ********************************** API Base Function ******************************

    // Form fields of every request: service class, command, XML attributes and the MAC over them
    private static Map<String, String> buildMap(String mClass, String mCommand, String attributeStr, String strMD5) {
        // Class and Command are sent next to the Mac but never enter the hash, which depends only
        // on Attribute plus the time string and sign that are not sent.
        Map<String, String> map = new HashMap<>();
        map.put("Class", mClass);
        map.put("Command", mCommand);
        map.put("Attribute", attributeStr);
        map.put("Mac", strMD5);
        return map;
    }

    /**
     * Shortcut for HttpManager.http().create; it is static so that static request methods can use
     * it.
     */
    private static <T> T create(Class<T> tClass) {
        return HttpManager.http().create(tClass);
    }


    // **************** 用户登录 ******************
    private String builderLoginXml(String mobile, String password) {
        // Credentials go in as given, followed by empty QQToken and WeChatToken elements, so the
        // login payload has four children.
        return "<attributes><Mobile>" + mobile + "</Mobile><Password>" + password +
                "</Password><QQToken></QQToken><WeChatToken></WeChatToken>" +
                "</attributes>";
    }

    /**
     * Shared by getNewCommunityList and the cart and shopping car requests that need only a user
     * id.
     */
    private String builderUserIdXml(String userId) {
        return "<attributes>"
                +"<UserId>"+userId+"</UserId>"
                +"</attributes>";
    }

    /**
     * Used only by getBindListForCommunity, in the order CommNum, CommId, Mobile.
     */
    private String builderBindListForCommunityXml(String commNum, String commId, String mobile) {
        return "<attributes>" +
                "<CommNum>" + commNum +
                "</CommNum><CommId>" + commId +
                "</CommId><Mobile>" + mobile +
                "</Mobile></attributes>";
    }

    /**
     * Static so the static setResourcesCollection can call it.
     */
    private static String builderSetResourcesCollectionXml(String userId, String resourcesId, String bussId) {
        String builder = "<attributes>" +
                "<UserId>" + userId +
                "</UserId><ResourcesId>" + resourcesId +
                "</ResourcesId><BussId>" + bussId +
                "</BussId></attributes>";
        return builder;
    }
    /**
     * Static for getResourcesDetails; one ResourcesId element.
     */
    private static String builderGetResourcesDetailsXml(String resourcesId) {
        String builder = "<attributes>" +
                "<ResourcesId>" + resourcesId +
                "</ResourcesId></attributes>";
        return builder;
    }

    // **************** 新版超市 START ***********************

    private String builderGetGoodsByResourcesTypeXml(String commNum, String commId, String resourcesTypeId, int pageIndex, int pageSize) {
        // Order is CommNum, CommId, ResourcesTypeId, PageIndex, PageSize, with the two ints
        // written in decimal.
        return "<attributes>" +
                "<CommNum>" + commNum +
                "</CommNum><CommId>" + commId +
                "</CommId><ResourcesTypeId>" + resourcesTypeId +
                "</ResourcesTypeId><PageIndex>" + pageIndex +
                "</PageIndex><PageSize>" + pageSize +
                "</PageSize></attributes>";
    }

    /**
     * Static for setShoppingCar. corpId is an int written in decimal, and UserId is placed first.
     */
    private static String builderSetShoppingCarXml(String resourcesId, String bussId, String userId, int corpId) {
        String builder = "<attributes>" +
                "<UserId>" + userId +
                "</UserId><ResourcesId>" + resourcesId +
                "</ResourcesId><BussId>" + bussId +
                "</BussId><CorpId>" + corpId +
                "</CorpId></attributes>";
        return builder;
    }

    /**
     * Paged collection payload: pageIndex 1 and pageSize 10 give
     * <PageIndex>1</PageIndex><PageSize>10</PageSize> after UserId.
     */
    private String builderGetResourcesCollectionXml(String userId, int pageIndex, int pageSize) {
        String builder = "<attributes>" +
                "<UserId>" + userId +
                "</UserId><PageIndex>" + pageIndex +
                "</PageIndex><PageSize>" + pageSize +
                "</PageSize></attributes>";
        return builder;
    }

    /**
     * Single CollectionId element for deleteResourcesCollection.
     */
    private String builderDeleteResourcesCollectionXml(String collectionId) {
        String builder = "<attributes>" +
                "<CollectionId>" + collectionId +
                "</CollectionId></attributes>";
        return builder;
    }

    /**
     * Single BussId element for getContactUsInfo.
     */
    private String builderGetContactUsInfoXml(String bussId) {
        String builder = "<attributes>" +
                "<BussId>" + bussId +
                "</BussId></attributes>";
        return builder;
    }

    // **************** 新版超市 END ***********************

    // ********* FM 物管 START ***************
    private String builderGetDebtsFeesListXml(String commNum, String commId, String roomId, String custId) {
        // The custId argument is written into a UserId element, not CustId.
        String builder = "<attributes>" +
                "<CommNum>" + commNum + "</CommNum>" +
                "<CommId>" + commId + "</CommId>" +
                "<RoomId>" + roomId + "</RoomId>" +
                "<UserId>" + custId + "</UserId>" +
                "</attributes>";
        return builder;
    }

    private String builderGetFeesHistoryListXml(String commNum, String commId, String roomId) {
        // Community and room only, with no user or customer element.
        String builder = "<attributes>" +
                "<CommNum>" + commNum + "</CommNum>" +
                "<CommId>" + commId + "</CommId>" +
                "<RoomId>" + roomId + "</RoomId>" +
                "</attributes>";
        return builder;
    }

    private String builderGetFeesStatisticsXml(String custId, String commNum, String commId, String roomId) {
        // CustId first, then community and room; shared by both fee statistics requests.
        String builder = "<attributes>" +
                "<CustId>" + custId + "</CustId>" +
                "<CommNum>" + commNum + "</CommNum>" +
                "<CommId>" + commId + "</CommId>" +
                "<RoomId>" + roomId + "</RoomId>" +
                "</attributes>";
        return builder;
    }
    // ********* FM 物管 END ***************


    // ******** 超市 订单 *****************

    private String builderInsertEvaluationXml(String userId, String receiptCode, String evaluationList) {
        // The receiptCode parameter receives the order id that insertEvaluation passes in.
        String builder = "<attributes>" +
                "<UserId>" + userId + "</UserId>" +
                "<ReceiptCode>" + receiptCode + "</ReceiptCode>" +
                "<EvaluationList>" + evaluationList + "</EvaluationList>" +
                "</attributes>";
        return builder;
    }

    /**********************  购物车 ******************************/
    private String builderUpdateShoppingCarNumXml(String shopCarId,int number) {
        // ShopCartId, then Number in decimal.
        return "<attributes>" +
                "<ShopCartId>" + shopCarId +
                "</ShopCartId><Number>" + number +
                "</Number></attributes>";
    }

    // 按订单号（ReceiptCode）查询
    private String builderIdForOrderXml(String orderId) {
        String builder = "";
        builder += "<attributes><ReceiptCode>" + orderId + "</ReceiptCode></attributes>";
        return builder;
    }

    /**
     * Static so the static checkNewPayInfo can call it.
     */
    private static String builderCheckPayInfoForNewOrderXml(String bussId) {
        return "<attributes><BussId>" + bussId + "</BussId></attributes>";
    }

    /**
     * status fills HandleState, placed after the paging elements.
     */
    private String builderGetOrdersByStatusXml(String userId, int pageIndex, int pageSize, String status) {
        return "<attributes><UserId>" + userId + "</UserId><PageIndex>" + pageIndex + "</PageIndex><PageSize>" + pageSize +
                "</PageSize><HandleState>" + status + "</HandleState></attributes>";
    }

    /**
     * Replaces the five XML special characters in free-text values. A null input returns null,
     * which the callers then concatenate as the text null.
     */
    public static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        // The ampersand is replaced first; otherwise the & inside each inserted entity would be
        // escaped a second time. For example, a<b&c becomes a<b&amp;c after the first replace and
        // a&lt;b&amp;c after the second.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Two-element CommNum and CommId payload shared by getCommunityInfo and getResourcesType.
     */
    private String buildSimpleXml(String commNum, String commId) {
        return "<attributes><CommNum>" + commNum + "</CommNum><CommId>" + commId + "</CommId></attributes>";
    }
}
