package app.community;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's one form endpoint as CommunityApi calls it: every command posts the fields built by
 * CommunityApi.buildMap (Class, Command, Attribute, Mac) and gets the reply text back; uploads post
 * the same fields as multipart parts beside the files.
 */
public interface CommunityApiService {

    @FormUrlEncoded
    @POST("Service")
    Observable<String> acceptIncident(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> addComment(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> addInviteUser(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> agreeInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> entranceQuery(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> entranceRequest(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> fetchData(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> generatePayOrder(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getBindList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getBindingUserList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getBuildingList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getChatBarList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCityList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCommunityEntrance(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCommunityInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCommunityList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCommunityQqtsList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getCommunityServiceTel(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getDebtsFeesList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getFeesHistoryList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getFeesStatistics(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getFloorRoomList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getIdentityAndBindingCount(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getIncidentDetail(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getIncidentHistoryList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getIncidentRegional(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getMainPageInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getNotificationList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getUpdateInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> getVerifyCode(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> login(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> queryInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> register(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> request(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> saveRequest(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> saveUserInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> submitIncidentProposal(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> submitRequest(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> unbind(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> unbindRoom(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> updatePassword(@FieldMap Map<String, String> fields);

    @POST("Upload")
    Observable<String> uploadFaceFile(@Body MultipartBody body);

    @POST("Upload")
    Observable<String> uploadFiles(@Body RequestBody body);

    @POST("Upload")
    Observable<String> uploadImages(@Body MultipartBody body);

    @POST("Upload")
    Observable<String> uploadOwnerFile(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> verifyRoomInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Service")
    Observable<String> visitorRequest(@FieldMap Map<String, String> fields);

}
