/*
 * Shows a menu of entries, each wired in initListener to start another screen, switch the main
 * screen's tab or pass the action to the presenter. onCreate builds the Dagger component, injects
 * the API, obtains the presenter and starts it. The presenter calls back through the View2
 * methods. Several of these run network requests through addRequest and either report back to the
 * presenter or open a screen with the response. Service contacts loaded from the server are kept
 * in userBeans and offered in a filterable dialog, from which a number is dialled or copied to the
 * clipboard.
 */
package thwy.cust.android.ui.More;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.community.CommunityApi;
import app.databinding.ActivityMoreBinding;

import callback.RequestCallback;

import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.Main.UserBean;
import thwy.cust.android.ui.AllWork.AllWorkActivity;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.CentralPurchasing.CpOrderListActivity;
import thwy.cust.android.ui.CentralPurchasing.CpProductListActivity;
import thwy.cust.android.ui.ChatBar.ChatBarActivity;
import thwy.cust.android.ui.Coming.ComingBmListActivity;
import thwy.cust.android.ui.Coming.ComingListActivity;
import thwy.cust.android.ui.Face.FaceListActivity;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyPost.MyPostActivity;
import thwy.cust.android.ui.MyScore.MyScoreActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.News.NewsActivity;
import thwy.cust.android.ui.Opinion.OpinionActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;
import thwy.cust.android.ui.Payment.PaymentHistoryActivity;
import thwy.cust.android.ui.Questionnaire.QuestionnaireListActivity;
import thwy.cust.android.ui.Rent.MainListActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;
import thwy.cust.android.ui.EvlaZo.EvlaZoActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;
import thwy.cust.android.ui.Shop.MyStoreUpActivity;
import thwy.cust.android.ui.YunMou.YunMouDeviceListActivity;
import thwy.cust.android.view.FilterableListDialog;

public class MoreActivity extends BaseActivity implements MoreContract.View2 {
    /**
     * Assigned in onCreate before any listener or title bar code runs. Every click handler reads
     * it.
     */
    private ActivityMoreBinding binding;

    /**
     * Set from the component's getUserFactory. It receives the menu actions and the request
     * results.
     */
    private MoreContract.Presenter presenter;

    /**
     * Filled by MoreComponent.inject through MoreActivityMembersInjector.injectApi. The field is
     * not private, so that helper in the same package can assign it.
     */
    @Inject
    protected CommunityApi api;

    /**
     * Holds the service contacts parsed by getCommunityServiceTel. The service phone entry reads
     * it to decide whether to load or show the dialog.
     */
    private ArrayList<UserBean> userBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The layout is bound before the component is built, so binding already exists by the time
        // the presenter starts.
        binding = DataBindingUtil.<ActivityMoreBinding>setContentView(this, R.layout.activity_more);
        // MoreViewModule receives this activity as its view, which is what getUserFactory later
        // hands to the presenter.
        MoreComponent moreComponent = DaggerMoreComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setMoreModule(new MoreViewModule(this))
                .build();
        // Inject runs before the presenter is created so that api is set before anything can use
        // it.
        moreComponent.inject(this);
        presenter = moreComponent.getUserFactory();
        // start is called last. Any view callback it triggers, such as initListener, then finds
        // both binding and presenter already assigned.
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        // setCompoundDrawables only draws a drawable whose bounds are set, so the icon is sized to
        // a 20 dp square before it is attached to the left of the back label.
        Drawable right = ContextCompat.getDrawable(
                this, R.mipmap.title_back_white);
        right.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20),
                (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(right, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreActivity.this.finish();
            }
        });

        // allWorkItem and workListItem open the same list with isComplaints false. complaintsItem
        // and complaintListItem open it with true.
        binding.allWorkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAllWorkActivity(false);
            }
        });

        binding.paymentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPaymentActivity();
            }
        });

        binding.weChatServiceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openWeChatService();
            }
        });

        binding.complaintsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAllWorkActivity(true);
            }
        });

        binding.evlaZoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvlaZoActivity();
            }
        });

        binding.leaseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLeaseActivity();
            }
        });

        // Car park, orders, favourites and WeChat service are left to the presenter, which decides
        // what happens next.
        binding.carParkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openCarPark();
            }
        });

        binding.adviseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAdviseActivity();
            }
        });

        binding.ordersItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrders();
            }
        });

        binding.newsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewsActivity();
            }
        });

        binding.newsWebItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebActivity("http://m.property.example/xinwen.asp",
                        "示例要闻");
            }
        });

        binding.propertyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With WeChat installed, the mini program is launched through the SDK using the
                // app id from AppConfig. Otherwise a web page is opened in MyWebViewActivity as a
                // fallback.
                if(isInstallWchat()){
                    IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(),
                            AppConfig.getWxAppId());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }else{
                    showWebActivity("http://www.property.example/weiweb/22742/d559646a4286ff07abba6eca.html",
                            "示例楼盘");
                }
            }
        });

        binding.questionnaireItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toQuestionnaireActivity();
            }
        });

        // The fixed argument 1 is passed unchanged to the presenter's selectType.
        binding.selectTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectType(1);
            }
        });

        binding.shopItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShopActivity();
            }
        });


        // The shop and life entries do not start an activity. They switch tabs on the main screen
        // and close this one.
        binding.lifeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLifeActivity();
            }
        });

        binding.cpProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCpProductListActivity();
            }
        });

        binding.comingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toComingListActivity();
            }
        });

        binding.cpOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCpOrderListActivity();
            }
        });

        binding.houseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHouseActivity();
            }
        });

        binding.myOrdersItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openMyOrders();
            }
        });

        binding.myFavoritesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openMyFavorites();
            }
        });

        binding.storeUpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentStore();
            }
        });

        binding.workListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAllWorkActivity(false);
            }
        });

        // The same type code 0002 used by toAdviseActivity is handed to the presenter to load
        // opinion types.
        binding.opinionTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadOpinionType("0002");
            }
        });

        binding.serviceTelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StringUtils.isEmpty is applied to the list. If it reports empty, the tap only
                // asks the presenter to load contacts. The dialog appears on a later tap, once
                // getCommunityServiceTel has filled userBeans.
                if(StringUtils.isEmpty(userBeans)){
                    presenter.loadCommunityTel();
                }else {
                    FilterableListDialog filterableListDialog = new FilterableListDialog(MoreActivity.this, userBeans, new FilterableListDialog.OnSelectedListener() {

                        @Override
                        public void onItemSelected(UserBean item) {
                            // Contacts with no mobile number are ignored when picked, so callPhone
                            // never receives null.
                            if(item.getMobileTel()!=null){
                                callPhone(item.getMobileTel());
                            }
                        }

                    });
                    filterableListDialog.showToolDialog();
                }
            }
        });

        binding.complaintListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAllWorkActivity(true);
            }
        });

        binding.comingBmItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toComingBmListActivity();
            }
        });
    }

    /**
     * Each call creates a new IWXAPI, registers the configured app id with it, and asks whether
     * the WeChat app is installed.
     */
    public boolean isInstallWchat(){
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(),null);
        api.registerApp(AppConfig.getWxAppId());
        return api.isWXAppInstalled();
    }

    @Override
    public void getCommunityServiceTel(String CommunityId, String PropertyCode, String Houses) {
        addRequest(new CommunityApi().getCommunityServiceTel(
                CommunityId, PropertyCode, Houses
        ), new RequestCallback() {
            @Override
            protected void onData(boolean ok, Object data) {
                super.onData(ok, data);
                if (ok) {
                    // A successful body containing MobileTel is parsed as a JSON array of
                    // UserBean. Any other successful body is passed to the presenter as a message.
                    if (data.toString().contains("MobileTel")) {
                        List<UserBean> userBeanList = new Gson().fromJson(data.toString(),
                                new com.google.gson.reflect.TypeToken<List<UserBean>>() {
                                }.getType());
                        // Clearing before addAll replaces the contacts instead of appending them,
                        // so repeated loads never duplicate entries. If the parsed array is empty,
                        // the list stays empty and the next tap loads again.
                        userBeans.clear();
                        userBeans.addAll(userBeanList);
                    } else {
                        presenter.handleServiceMessage(data.toString());
                    }
                } else {
                    // When ok is false, the presenter is still notified, but with an empty message
                    // instead of the response body.
                    presenter.handleServiceMessage("");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetwork, String msg) {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void getLiLinCommunityConfig(String CommunityId, String userDoorCode) {
        addRequest(new CommunityApi().getLilingCommunityConfig(
                CommunityId, userDoorCode
        ), new RequestCallback() {
            @Override
            protected void onData(boolean ok, Object data) {
                super.onData(ok, data);
                // On success only the presenter is told. The response body is not read here. A
                // non-ok body is shown as a message, and the progress indicator stays visible for
                // the whole request.
                if (ok) {
                    presenter.onLiLinConfigLoaded();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetwork, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Follows the same pattern as getLiLinCommunityConfig but shows no progress indicator while
     * the request runs.
     */
    @Override
    public void initYunMouConfig(String CommunityId, String UserDoorCode) {
        addRequest(new CommunityApi().getLiveDeviceComm(
                CommunityId, UserDoorCode
        ), new RequestCallback() {
            @Override
            protected void onData(boolean ok, Object data) {
                super.onData(ok, data);
                if (ok) {
                    presenter.onYunMouConfigLoaded();
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetwork, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void callPhone(String communityServiceTel) {
        // The dial or copy decision is made inside the permission callback, so it happens after
        // the user answers any permission prompt.
        requestPermission(Manifest.permission.CALL_PHONE,
                new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The tel: URI opens the dialer with the number filled in. For
                            // example, a number 12345 becomes tel:12345, and the user still
                            // confirms the call there.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + communityServiceTel));
                            startActivity(intent);
                        } else {
                            // Without the permission the number is copied to the clipboard with a
                            // label, and a message tells the user to dial it themselves.
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("报事联系电话", communityServiceTel));
                            showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                        }

                    }
                });
    }

    /**
     * Each helper that opens an app screen uses setFlags with FLAG_ACTIVITY_SINGLE_TOP. This
     * replaces any other flags, and if the target is already on top of the task it is reused
     * instead of a second copy being stacked.
     */
    public void toComingBmListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ComingBmListActivity.class);
        startActivity(intent);
    }

    public void toChargeActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ComingBmListActivity.class);
        startActivity(intent);
    }

    public void toAllWorkActivity(boolean isComplaints) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, AllWorkActivity.class);
        // isComplaints travels as the AllWorkActivity.IsComplaints extra, so both kinds of entry
        // land on the same screen with different modes.
        intent.putExtra(AllWorkActivity.IsComplaints, isComplaints);
        startActivity(intent);
    }

    public void toPaymentActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PaymentActivity.class);
        startActivity(intent);
    }

    @Override
    public void toFaceListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, FaceListActivity.class);
        startActivity(intent);
    }

    public void toOpinionActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, OpinionActivity.class);
        // OpinionActivity receives Type as a string extra. It is 0001 here and 0002 from
        // toAdviseActivity.
        intent.putExtra("Type", "0001");
        startActivity(intent);
    }

    /*积分商城 */
    private void toEvlaZoActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, EvlaZoActivity.class);
        startActivity(intent);
    }

    /*招租  */
    public void toLeaseActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainListActivity.class);
        startActivity(intent);
    }

    /*物业  */
    public void toPropertyActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ChatBarActivity.class);
        startActivity(intent);
    }

    /*物业投诉  */
    public void toAdviseActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, OpinionActivity.class);
        intent.putExtra("Type", "0002");
        startActivity(intent);
    }

    @Override
    public void toYunMouDeviceListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, YunMouDeviceListActivity.class);
        startActivity(intent);
    }

    private void toNewsActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, NewsActivity.class);
        startActivity(intent);
    }

    /**
     * url and Heading are passed unchanged as the url and heading extras.
     */
    public void showWebActivity(String url, String Heading) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("heading", Heading);
        startActivity(intent);
    }

    @Override
    public void toMyOrder(int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyOrderActivity.class);
        // type is sent as the int extra MyOrderType, with whatever value the caller chose.
        intent.putExtra("MyOrderType", type);
        startActivity(intent);
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so backing out of login does not
        // return here.
        finish();
    }

    /*房产*/
    public void toHouseActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, HouseActivity.class);
        startActivity(intent);
    }

    /*团购订单信息*/
    public void toCpOrderListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, CpOrderListActivity.class);
        startActivity(intent);
    }

    @Override
    public void toPaymentHistoryActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, PaymentHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void toMyScoreActivity() {
        Intent intent = new Intent(this, MyScoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void getIntentStore() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyStoreUpActivity.class);
        startActivity(intent);
    }

    @Override
    public void toMyPostActivity() {
        Intent gIntent = new Intent();
        gIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        gIntent.setClass(this, MyPostActivity.class);
        startActivity(gIntent);
    }

    @Override
    public void toOpinionResponseActivity(String type) {
        Intent gIntent = new Intent();
        gIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        gIntent.setClass(this, OpinionResponseActivity.class);
        gIntent.putExtra("SuggestionType", type);
        startActivity(gIntent);
    }

    /*问券调查*/
    public void toQuestionnaireActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, QuestionnaireListActivity.class);
        startActivity(intent);
    }

    // switches the main screen to tab 1 and closes this screen
    public void toShopActivity() {
        // MainActivity's static mPresenter is read directly, so a main screen must have assigned
        // it before this runs.
        MainActivity.mPresenter.switchTab(1);
        finish();
    }

    // switches the main screen to tab 2 and closes this screen
    public void toLifeActivity() {
        MainActivity.mPresenter.switchTab(2);
        finish();
    }

    /*中采商品*/
    public void toCpProductListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, CpProductListActivity.class);
        startActivity(intent);
    }

    /*comingListActivity*/
    public void toComingListActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ComingListActivity.class);
        startActivity(intent);
    }

    /**
     * RequestCallerActivity opens only after the entrance lookup succeeds, with the raw response
     * text passed as the door_type extra. A non-ok response is shown as a message instead, and the
     * progress indicator covers the request.
     */
    @Override
    public void getDoorType(String CommunityId, String UserDoorCode) {
        addRequest(new CommunityApi().getCommunityEntrance(
                CommunityId, UserDoorCode
        ), new RequestCallback() {
            @Override
            protected void onData(boolean ok, Object data) {
                super.onData(ok, data);
                if (ok) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(MoreActivity.this, RequestCallerActivity.class);
                    // The response is passed on as text without being parsed here. Its
                    // interpretation is left to RequestCallerActivity.
                    intent.putExtra(RequestCallerActivity.door_type, data.toString());
                    startActivity(intent);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetwork, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key finishes the screen and is consumed. Every other key
        // event goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MoreActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
