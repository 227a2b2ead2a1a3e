/*
 * Shows the user profile tab inside MainActivity and acts as View2 for UserPresenter. onCreateView
 * inflates the layout and creates the broadcast receiver. onActivityCreated registers that
 * receiver, builds the component and lets the presenter bind click listeners. onResume or a
 * matching broadcast triggers presenter.refresh(), which starts network requests here through
 * addRequest. Their callbacks parse the replies and either hand them back to the presenter or fill
 * the contact list. Click handlers route to the presenter, which calls back into the open methods
 * that start other activities.
 */
package thwy.cust.android.ui.Main.UserFragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sccba.sdk.SccbaSDK;
import com.sccba.sdk.wxapi.IPayResultCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.community.CommunityApi;
import app.databinding.FragmentUserBinding;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.Main.UserBean;
import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.ui.AllWork.AllWorkActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.CentralPurchasing.CpOrderListActivity;
import thwy.cust.android.ui.Coming.ComingBmListActivity;
import thwy.cust.android.ui.Config.ConfigActivity;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.HouseUser.HouseUserActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyPost.MyPostActivity;
import thwy.cust.android.ui.MyScore.MyScoreActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;
import thwy.cust.android.ui.Payment.PaymentHistoryActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;
import thwy.cust.android.ui.Shop.MyStoreUpActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;
import thwy.cust.android.view.FilterableListDialog;

import util.StringUtils;

public class UserFragment extends BaseFragment implements UserContract.View2 {
    private FragmentUserBinding binding;
    private UserComponent component;
    private UserContract.Presenter presenter;
    /**
     * Host activity, cast in onActivityCreated; it serves as context for intents, Picasso and the
     * clipboard, and registers the receiver.
     */
    private MainActivity activity;
    /**
     * Created in onCreateView, which runs before onActivityCreated, so it is non-null when
     * registered there; it is unregistered in onDestroy.
     */
    private MyBroadReceiver receiver;
    /**
     * Manager contacts filled by loadHouseUsers; when it holds entries the steward entry shows a
     * picker, and otherwise it asks the presenter to call the single stored number.
     */
    private ArrayList<UserBean> userList = new ArrayList<>();

    /**
     * Takes no arguments; all state is built later in the lifecycle.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a MainActivity, since getAppComponent and sendReq are called on it; any
        // other host throws ClassCastException here.
        activity = (MainActivity) getActivity();
        // Any broadcast sent with the action "userFragment" reaches MyBroadReceiver and refreshes
        // the screen.
        IntentFilter fitler = new IntentFilter("userFragment");
        activity.registerReceiver(receiver, fitler);
        // Both setters must be called, or build() throws IllegalStateException; the module hands
        // this fragment to the presenter as its view.
        component = UserComponentImpl.builder()
                .setBaseComponent(activity.getAppComponent())
                .setUserModule(new UserModule(this))
                .build();
        presenter = component.presenter();
        // init only binds click listeners, which needs the binding created earlier in
        // onCreateView.
        presenter.init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        receiver = new MyBroadReceiver();
        return binding.getRoot();
    }

    @Override
    public void bindClickListeners() {
        // Called once by presenter.init. Most entries go to presenter methods, which check login
        // and house state, while the steward and share entries act locally.
        binding.civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openUserDetail();
            }
        });
        binding.ivHeadSz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openConfig();
            }
        });
        // The four order entries pass types 1, 2, 4 and 5; once a user is stored, the presenter
        // forwards them unchanged to MyOrderActivity.
        binding.rlMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrders(1);
            }
        });
        binding.llWaitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrders(2);
            }
        });
        binding.llWaitGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrders(4);
            }
        });
        binding.llWaitEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrders(5);
            }
        });
        binding.llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openShopCart();
            }
        });
        binding.llTuangou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openCpOrders();
            }
        });
        binding.llHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openHouse();
            }
        });
        binding.llReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPaymentHistory();
            }
        });
        binding.llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openMyScore();
            }
        });
        binding.llShopSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openMyStoreUp();
            }
        });
        binding.llAllWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openWorkOrders();
            }
        });
        binding.llOpinionResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two opinion entries differ only in the type string; the presenter requires a
                // stored user and house before opening.
                presenter.openOpinion("0002");
            }
        });
        binding.llGj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no contacts loaded, the presenter dials managerTel or reports that none is
                // set; otherwise the user picks a contact from the dialog.
                if (StringUtils.isEmpty(userList)) {
                    presenter.callManager();
                } else {
                    FilterableListDialog filterableListDialog = new FilterableListDialog(getContext(), userList, new FilterableListDialog.OnSelectedListener() {
                        @Override
                        public void onItemSelected(UserBean userBean) {
                            // A contact without a mobile number is ignored rather than dialing
                            // "tel:null".
                            if (userBean.getMobileTel() != null) {
                                callPhone(userBean.getMobileTel());
                            }
                        }
                    });
                    filterableListDialog.showToolDialog();
                }
            }
        });
        binding.llTs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOpinion("0001");
            }
        });
        binding.llBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openComingBm();
            }
        });
        binding.llRequestUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the request entry and the house-count entry lead to the same owner-only
                // house user screen.
                presenter.openHouseUsers();
            }
        });
        binding.llHouseSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openHouseUsers();
            }
        });
        binding.llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter does nothing here when no community is stored.
                presenter.openWeChatPay();
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the app icon drawable to BitmapDrawable to get its bitmap for
                // MainActivity.sendReq; a non-bitmap drawable would throw ClassCastException.
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.app);
                Bitmap bmp = drawable.getBitmap();
                activity.sendReq(bmp);
            }
        });
    }

    @Override
    public void callPhone(final String phone) {
        // requestPermission comes from BaseFragment and reports through the consumer whether
        // CALL_PHONE is granted.
        requestPermission(Manifest.permission.CALL_PHONE, new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean flag) throws Exception {
                if (flag) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to start the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    // If permission is denied, the number goes on the clipboard under a label and
                    // a toast says it must be dialed by hand.
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("报事联系电话", phone);
                    cmb.setPrimaryClip(clip);
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                }
            }
        });
    }

    @Override
    public void showAvatarResource(int resource) {
        // Picasso shows the default head image while loading; the URL variant below uses the same
        // placeholder.
        Picasso.with(activity)
                .load(resource)
                .placeholder(R.mipmap.my_head)
                .into(binding.civHead);
    }

    @Override
    public void showAvatarUrl(String url) {
        Picasso.with(activity)
                .load(url)
                .placeholder(R.mipmap.my_head)
                .into(binding.civHead);
    }

    @Override
    public void setNickName(String nickName) {
        binding.tvUsername.setText(nickName);
    }

    @Override
    public void setCommunityText(String communityText) {
        binding.tvHouseAddr.setText(communityText);
    }

    @Override
    public void setUserRole(String userRole) {
        binding.tvUserIdentity.setText(userRole);
    }

    @Override
    public void setBindingCount(String bindingCount) {
        // Plain setters used by the presenter; setBindingCount receives text already wrapped, for
        // example "(3)".
        binding.tvHouseUserCount.setText(bindingCount);
    }

    @Override
    public void openWorkOrders() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the target activity if it is already on top of the task instead of
        // stacking another copy; each open method in this class sets it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, AllWorkActivity.class);
        startActivity(intent);
    }

    @Override
    public void openUserDetail() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, UserDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, LoginActivity.class);
        startActivity(intent);
        // Finishing MainActivity means pressing back on the login screen does not return to this
        // tab.
        activity.finish();
    }

    @Override
    public void openHouse() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, HouseActivity.class);
        startActivity(intent);
    }

    @Override
    public void openCpOrders() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, CpOrderListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openHouseUsers() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, HouseUserActivity.class);
        startActivity(intent);
    }

    @Override
    public void bindHouse(String phone, String communityID, String communityZoneID, String roomID) {
        // Requests the user's identity and binding count for the stored room; the progress
        // indicator shows for as long as the request runs.
        addRequest(new CommunityApi().getIdentityAndBindingCount(phone, communityID, communityZoneID, roomID), new callback.RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object returnData) {
                // super.onData is kept first in each callback, before the reply is handled.
                super.onData(isSuccess, returnData);
                if (isSuccess) {
                    Gson gson = new Gson();
                    TypeToken<HouseUserBean> token = new TypeToken<HouseUserBean>() {
                    };
                    // The reply string must be a JSON object; updateHouseRole then picks the role
                    // label and shows the count in parentheses.
                    HouseUserBean bean = gson.fromJson(returnData.toString(), token.getType());
                    presenter.updateHouseRole(bean);
                } else {
                    // The data of an unsuccessful reply is shown directly as the message.
                    showMsg(returnData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetworkError, String errMsg) {
                showMsg(errMsg);
            }

            @Override
            protected void onStart() {
                // onStart and onFinish bracket the request with the progress indicator.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Fetches the room's manager contacts. An error clears the contacts and no progress is shown,
     * so this runs silently alongside the other refresh requests.
     */
    @Override
    public void loadHouseUsers(String communityId, String communityZoneId, String roomId) {
        // Either outcome rebuilds the call targets for the steward entry: the contact list or the
        // presenter's managerTel.
        addRequest(new CommunityApi().getCommunityServiceTel(communityId, communityZoneId, roomId), new callback.RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object returnData) {
                super.onData(isSuccess, returnData);
                // Cleared first so that contacts from an earlier refresh do not survive a reply
                // that now holds a single number or fails.
                userList.clear();
                if (isSuccess) {
                    // The reply is either a list of contacts or a single phone number
                    if (!returnData.toString().contains("MobileTel")) {
                        // The whole reply string becomes the manager phone; an empty one makes the
                        // presenter fall back to the community's phone.
                        presenter.setManagerTel(returnData.toString());
                    } else {
                        Gson gson = new Gson();
                        TypeToken<List<UserBean>> token = new TypeToken<List<UserBean>>() {
                        };
                        // A reply containing "MobileTel" is parsed as a JSON array of UserBean; if
                        // it is not valid JSON, Gson throws.
                        List<UserBean> userBeanList = gson.fromJson(returnData.toString(), token.getType());
                        userList.clear();
                        userList.addAll(userBeanList);
                    }
                } else {
                    // On an unsuccessful reply, the empty string makes setManagerTel use the
                    // community's own phone.
                    presenter.setManagerTel("");
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetworkError, String errMsg) {
                // Only the contact list is cleared; managerTel keeps whatever an earlier refresh
                // stored.
                userList.clear();
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void startWeChatPay(String id) {
        // Fetches a string for the stored community's id and, on success, hands it to the SccbaSDK
        // payment screen along with the fixed arguments shown.
        addRequest(new CommunityApi().getOpenBankHome(id), new callback.RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object returnData) {
                super.onData(isSuccess, returnData);
                if (isSuccess) {
                    SccbaSDK.initPayNew(getActivity(), 810, 2002, returnData.toString(), new IPayResultCallback() {
                        @Override
                        public void onResponse(int payCode) {
                            // The payment result code is only displayed in a long toast; nothing
                            // here acts on it.
                            Toast.makeText(getActivity(), "微信支付结果回调: " + payCode, Toast.LENGTH_LONG).show();
                        }
                    });
                    SccbaSDK.showForResult(getActivity());
                } else {
                    showMsg(returnData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetworkError, String errMsg) {
                showMsg(errMsg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void loadUserDetail(String phone) {
        // No progress indicator is shown; a successful reply is passed unparsed to updateUserInfo,
        // which reads the avatar and nickname from its first element.
        addRequest(new CommunityApi().getBindUserInfo(phone), new callback.RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object returnData) {
                super.onData(isSuccess, returnData);
                if (isSuccess) {
                    presenter.updateUserInfo(returnData.toString());
                } else {
                    showMsg(returnData.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetworkError, String errMsg) {
                showMsg(errMsg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void openMyPost() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyPostActivity.class);
        startActivity(intent);
    }

    @Override
    public void openOpinion(String type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, OpinionResponseActivity.class);
        // The extra "SuggestionType" carries the type string given by the click handler, "0001" or
        // "0002".
        intent.putExtra("SuggestionType", type);
        startActivity(intent);
    }

    @Override
    public void openComingBm() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, ComingBmListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openPaymentHistory() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, PaymentHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void openMyOrders(int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyOrderActivity.class);
        // The extra "MyOrderType" carries the order type from the click handler.
        intent.putExtra("MyOrderType", type);
        startActivity(intent);
    }

    @Override
    public void openShopCart() {
        // The constructor form sets the same component that setClass sets in the other open
        // methods.
        Intent intent = new Intent(activity, ShopCartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void openMyScore() {
        Intent intent = new Intent(activity, MyScoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void openConfig() {
        Intent intent = new Intent(activity, ConfigActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void openMyStoreUp() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyStoreUpActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this tab reloads user, community and house data; presenter exists by now
        // because onActivityCreated runs before onResume.
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; the receiver stays registered until
        // the fragment is destroyed, even while the tab is not visible.
        activity.unregisterReceiver(receiver);
    }

    /**
     * Inner, non-static class so onReceive can reach the fragment's presenter; it ignores the
     * intent's contents and just refreshes.
     */
    public class MyBroadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refresh();
        }
    }
}
