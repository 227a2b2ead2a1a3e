/*
 * Drives the home screen as the passive view of an IndexContract presenter. onCreateView inflates
 * the data-bound layout and creates the broadcast receiver. onActivityCreated, which must follow
 * it, registers that receiver, builds the presenter through DaggerIndexFragmentComponent and calls
 * init(). From then on the presenter calls the view methods here: some fill adapters or widgets,
 * some open other activities, and the loaders send CommunityApi requests through addRequest and
 * hand parsed results back to the presenter, which decides what to show. Clicks from buttons,
 * adapters, the banner, the remind switcher and pull-to-refresh are forwarded to the presenter
 * with almost no logic of their own.
 */
package thwy.cust.android.ui.Main.IndexFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.LayoutFragmentIndexBinding;

import app.community.CommunityApi;
import com.google.gson.reflect.TypeToken;
import notify.NotifyInfoAdapter;
import callback.RequestCallback;

import util.BannerImageLoader;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.app.AppConfig;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;
import thwy.cust.android.bean.Coming.ComingBean;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.EvlaZo.ScoreBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.AllWork.AllWorkActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.CheckIn.CheckInActivity;
import thwy.cust.android.ui.Coming.ComingDetailActivity;
import thwy.cust.android.ui.Coming.ComingListActivity;
import thwy.cust.android.ui.Hint.HintActivity;
import thwy.cust.android.ui.InBox.InBoxListActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.More.MoreActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.News.NewsActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;
import thwy.cust.android.ui.EvlaZo.GoodActivity;
import thwy.cust.android.ui.EvlaZo.EvlaZoActivity;
import thwy.cust.android.ui.SelectCommunity.SelectCommunityActivity;
import thwy.cust.android.ui.Ys7.Ys7DeviceListActivity;
import thwy.cust.android.view.TextViewSwitcher;

import app.coming.adapter.ComingIndexAdapter;
import app.purchase.CpProductGroupAdapter;
import app.evlazo.ScoreGoodAdapter;
import community.NotifyAdapter;

/**
 * The coming, notify-info and product adapters built in initMenu receive this fragment as their
 * click listener, so their callbacks near the end of the class arrive here and are forwarded to
 * the presenter.
 */
public class IndexFragment extends BaseFragment implements NotifyInfoAdapter.NotifyInfoClickListener,
        CpProductGroupAdapter.ProductSelectListener, ComingIndexAdapter.ComingIndexClickListener,
        NotifyAdapter.NotifyClickListener, IndexContract.IndexView {
    /**
     * Registered for the "indexFragment" action in onActivityCreated. Any matching broadcast,
     * whatever its extras, makes the presenter get onLoadingChanged(true), the same call
     * loadHouseDetail makes for a non-zero unread result.
     */
    public class InBoxBroadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onLoadingChanged(true);
        }
    }

    /**
     * Host activity, cast in onActivityCreated and used as the Context for intents, adapters and
     * dialogs; a host of any other type makes that cast throw ClassCastException.
     */
    private MainActivity mainActivity;
    /**
     * Null until onActivityCreated, so the click handlers and lifecycle methods that use it rely
     * on that method having run.
     */
    private IndexContract.IndexPresenter presenter;
    private TextViewSwitcher textSwitcher;
    private InBoxBroadReceiver inBoxReceiver;//监听首页广播
    private ComingIndexAdapter comingAdapter;
    /**
     * Two instances of the same adapter type: notifyAdapter feeds the single-column rvNotify
     * through showAdList, and notifyGridAdapter feeds the two-column rvNotifyGrid through
     * showTwoAds.
     */
    private NotifyInfoAdapter notifyGridAdapter;
    private NotifyInfoAdapter notifyAdapter;
    private ScoreGoodAdapter scoreAdapter;
    private CpProductGroupAdapter cpProductAdapter;
    /**
     * Created in onCreateView. Each widget access in this class goes through it, so none of the
     * view methods may run before that.
     */
    private LayoutFragmentIndexBinding binding;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        assert mainActivity != null;
        // The receiver was created in onCreateView, which the fragment lifecycle runs before this
        // method; onDestroy unregisters it from the same activity.
        IntentFilter intentFilter = new IntentFilter("indexFragment");
        mainActivity.registerReceiver(inBoxReceiver, intentFilter);

        // build() throws IllegalStateException unless both appComponent and view are set.
        // presenter() makes a new instance on each call, so this field holds the only presenter
        // the view talks to.
        presenter = DaggerIndexFragmentComponent.builder()
                .appComponent(mainActivity.getAppComponent())
                .view(new IndexModule(this))
                .build()
                .presenter();
        presenter.init();
        // Created after init() and bound to the remindSwitcher view. A tap on a shown heading is
        // passed back to the presenter as its text.
        textSwitcher = new TextViewSwitcher(mainActivity, binding.remindSwitcher);
        textSwitcher.initCallBack(new TextViewSwitcher.CallBack() {
            @Override
            public void onclick(String remindHeading) {
                presenter.onRemindClick(remindHeading);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_index, container, false);
        inBoxReceiver=new InBoxBroadReceiver();
        return binding.getRoot();
    }

    @Override
    public void showProgress() {
        // Screen size in pixels; requireNonNull throws NullPointerException if the fragment is not
        // attached to an activity.
        Display display = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The banner height follows the screen width minus 20 px at a 2.34 width-to-height ratio.
        // For a 1080 px wide screen, (1080 - 20) / 2.34 = 452.99, which rounds to 453 px.
        binding.banner.getLayoutParams().height = (int) Math.round((width - 20) / 2.34);
        binding.banner.setImageLoader(new BannerImageLoader());
        // Three copies of one local placeholder image, shown until showBanners replaces them
        // through update().
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.banner);
        images.add(R.mipmap.banner);
        images.add(R.mipmap.banner);
        binding.banner.setImages(images);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.isAutoPlay(true);
        // Pages advance every 3000 ms while autoplay runs; onStart and onStop start and stop that
        // autoplay.
        binding.banner.setDelayTime(3000);
        binding.banner.setBannerStyle(1);
        binding.banner.setIndicatorGravity(6);
        // Passes the clicked page's position to the presenter.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                presenter.onItemClick(position);
            }
        });
        binding.banner.start();
    }

    /**
     * Despite its name, this wires pull-to-refresh: onRefresh reloads through the presenter, and
     * onRefreshLoadMore keeps the library's default behaviour.
     */
    @Override
    public void hideProgress() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // This is the same presenter call onResume makes, so a pull and a return to the
                // screen go down one path. The list loaders' onFinish calls finishRefresh to end
                // the pull indicator.
                presenter.onPayClick();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    public void initMenu() {
        // Builds all five lists. The show methods below call setters on these adapters, so
        // initMenu must run before any of them.
        comingAdapter = new ComingIndexAdapter(mainActivity, this);
        LinearLayoutManager communityManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        binding.rvComing.setLayoutManager(communityManager);
        binding.rvComing.setAdapter(comingAdapter);

        //初始化积分商城
        scoreAdapter = new ScoreGoodAdapter(mainActivity);
        GridLayoutManager scoreManager = new GridLayoutManager(mainActivity, 2);
        binding.rvScore.setLayoutManager(scoreManager);
        binding.rvScore.setAdapter(scoreAdapter);
        // A null bean is dropped here, so the presenter receives only non-null goods from this
        // list.
        scoreAdapter.setItemClickListener(new ScoreGoodAdapter.ScoreGoodClickListener() {
            @Override
            public void onItemClick(ScoreBean bean) {
                if (bean != null) {
                    presenter.onScoreClick(bean);
                }
            }
        });

        //初始化社区信息
        notifyAdapter = new NotifyInfoAdapter(mainActivity, this);
        // The vertical lists override canScrollVertically to return false, so rvNotify and
        // rvProduct do not scroll on their own.
        LinearLayoutManager notifyManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvNotify.setLayoutManager(notifyManager);
        binding.rvNotify.setAdapter(notifyAdapter);

        //初始化社区信息（两列）
        notifyGridAdapter = new NotifyInfoAdapter(mainActivity, this);
        GridLayoutManager notifyGridManager = new GridLayoutManager(mainActivity, 2);
        binding.rvNotifyGrid.setLayoutManager(notifyGridManager);
        binding.rvNotifyGrid.setAdapter(notifyGridAdapter);

        //初始化集采商品
        cpProductAdapter = new CpProductGroupAdapter(mainActivity, this);
        LinearLayoutManager productManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvProduct.setLayoutManager(productManager);
        binding.rvProduct.setAdapter(cpProductAdapter);
    }

    @Override
    public void forwardNotifyInfo(NotifyInfoBean notifyInfoBean) {
        presenter.onNotifyClick(notifyInfoBean);
    }

    @Override
    public void showBanners(List<?> imageLinks) {
        // Replaces the three placeholder pages set in showProgress with the given images.
        binding.banner.update(imageLinks);
    }

    @Override
    public void showRemindList(List<RemindBean> remindBeans) {
        // Collects one heading per reminder. A null or empty list yields a single blank entry, so
        // the switcher still gets one item: two reminders give their two headings in order, and
        // null gives [" "].
        List<String> infoStr = new ArrayList<>();
        if (remindBeans != null && remindBeans.size() > 0) {
            for (RemindBean bean : remindBeans) {
                Objects.requireNonNull(infoStr).add(bean.getHeading());
            }
        } else {
            Objects.requireNonNull(infoStr).add(" ");
        }
        textSwitcher.setTextSwitcherList(infoStr);
    }

    @Override
    public void setTitleIcon(@DrawableRes int resId) {
        // The drawable is scaled to a 20 dp square. setCompoundDrawables draws with the bounds
        // already on the drawable, so setBounds must come first. The icon sits to the left of the
        // community name.
        Drawable drawable = ContextCompat.getDrawable(mainActivity, resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity, 20.0F), (int) DensityUtil.dp2px(mainActivity, 20.0F));
        binding.tvCommunity.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setCommunityName(String communityName) {
        binding.tvCommunity.setText(communityName);
    }

    @Override
    public void initBanner() {
        binding.btnFlagOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFlagChanged(false);
            }
        });
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onMenuClick();
            }
        });
        binding.btnProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPropertyClick();
            }
        });
        binding.btnFlagOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFlagChanged(true);
            }
        });
        binding.btnCommunityList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCommunityListClick();
            }
        });
        binding.btnCommunityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCommunityDetailClick();
            }
        });
        binding.btnRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRoomClick();
            }
        });
        binding.btnDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDoorClick();
            }
        });
        binding.btnEvlaZo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onEvlaZoClick();
            }
        });
        binding.tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRepairClick();
            }
        });
        binding.btnNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNoticeClick();
            }
        });
        binding.btnCommunityListMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCommunityListClick();
            }
        });
        binding.btnRepairList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRepairListClick();
            }
        });
        binding.btnHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHouseSelectClick();
            }
        });
    }

    @Override
    public void showSwitcher() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, NewsActivity.class);
        startActivity(intent);
    }

    @Override
    public void openCommunityList() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, EvlaZoActivity.class);
        startActivity(intent);
    }

    @Override
    public void openBindHouse() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, MoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void setMsgVisible(boolean isComplaint) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, AllWorkActivity.class);
        intent.putExtra(AllWorkActivity.IsComplaints, isComplaint);
        startActivity(intent);
    }

    @Override
    public void showEmptyView() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, PaymentActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCommunityEmpty() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, PaymentActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToSelectCommunity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, SelectCommunityActivity.class);
        // 0xF003 is the request code that onActivityResult matches. Calling the fragment's own
        // startActivityForResult routes the result back to this fragment.
        startActivityForResult(intent, 0xF003);
    }

    @Override
    public void loadCommunityInfo(String token, String communityId) {
        // Shows progress while the main page info loads. A successful response string is parsed
        // with Gson into MainPageInfoBean and handed to presenter.onMainPageLoaded. A failed state
        // shows the returned text, and a request failure shows the callback's message. Gson throws
        // JsonSyntaxException if the text is not valid JSON for that type.
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.getMainPageInfos(token, communityId), new RequestCallback() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    presenter.onMainPageLoaded(new com.google.gson.Gson().fromJson(result.toString(), MainPageInfoBean.class));
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                // Hides the progress shown in onStart and calls finishRefresh() and
                // finishRefreshLoadMore() on the refresh layout.
                // The other list loaders do the same in their onFinish.
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setRange(int min, int max) {
        CommunityApi communityApi = new CommunityApi();
        // Fetches score goods for the min to max range without a progress indicator. The TypeToken
        // keeps the List<ScoreBean> element type that erasure would otherwise lose, and the parsed
        // list goes to presenter.onScoreListLoaded.
        addRequest(communityApi.getAllScoreGoods(min, max), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean state, Object result) {
                if (state) {
                    List<ScoreBean> beans = new com.google.gson.Gson()
                            .fromJson(result.toString(), new TypeToken<List<ScoreBean>>() {
                            }.getType());
                    presenter.onScoreListLoaded(beans);
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void loadHouseList(String token, String communityId) {
        CommunityApi communityApi = new CommunityApi();
        // Follows the same pattern as setRange for the coming list: the response is parsed as
        // List<ComingBean> and passed to presenter.onComingListLoaded.
        addRequest(communityApi.getMainComingList(token, communityId), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean state, Object result) {
                if (state) {
                    List<ComingBean> beans = new com.google.gson.Gson()
                            .fromJson(result.toString(), new TypeToken<List<ComingBean>>() {
                            }.getType());
                    presenter.onComingListLoaded(beans);
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void showComingDetail(ComingBean comingBean) {
        Intent intent = new Intent();
        intent.setClass(mainActivity, ComingDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The detail screen receives only the item id under the "ComingId" key, so comingBean must
        // not be null here.
        intent.putExtra("ComingId", comingBean.getId());
        startActivity(intent);
    }

    @Override
    public void showCommunityInfo(String token, String communityId, String id) {
        CommunityApi communityApi = new CommunityApi();
        // On success the raw response text goes unparsed to presenter.onBannerClick. Unlike the
        // list loaders, onFinish here only hides progress and leaves the refresh indicator alone.
        addRequest(communityApi.getJunFaVisitorQrCode(token, communityId, id), new RequestCallback() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    presenter.onBannerClick(result.toString());
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showBannerImage(String s) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, MyWebViewActivity.class);
        intent.putExtra("url", s);
        intent.putExtra("heading", "访客邀请");
        intent.putExtra("state", "fl");
        startActivity(intent);
    }

    @Override
    public void openPayPage(String token, String houseId) {
        CommunityApi communityApi = new CommunityApi();
        // The activity is started from onData only after a successful response, with the raw
        // response text as its door_type extra. Any other outcome shows a message and stays on
        // this screen.
        addRequest(communityApi.getCommunityEntrance(token, houseId), new RequestCallback() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(mainActivity, RequestCallerActivity.class);
                    intent.putExtra(RequestCallerActivity.door_type, result.toString());
                    startActivity(intent);
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void showScoreList(List<ScoreBean> scoreBeans) {
        // The list show methods only hand lists to adapters built in initMenu, so they depend on
        // initMenu having run first.
        scoreAdapter.setGoods(scoreBeans);
    }

    @Override
    public void showComingList(List<ComingBean> comingBeans) {
        comingAdapter.setComings(comingBeans);
    }

    @Override
    public void showAdList(List<NotifyInfoBean> notifyInfoBeans) {
        // showAdList and showTwoAds are the two display modes for notify items. Single-column mode
        // shows rvNotify and rvProduct and hides the grid; two-column mode shows only
        // rvNotifyGrid.
        binding.rvNotify.setVisibility(View.VISIBLE);
        binding.rvProduct.setVisibility(View.VISIBLE);
        binding.rvNotifyGrid.setVisibility(View.GONE);
        notifyAdapter.setItems(notifyInfoBeans);
    }

    @Override
    public void showTwoAds(List<NotifyInfoBean> notifyInfoBeans) {
        binding.rvNotify.setVisibility(View.GONE);
        binding.rvProduct.setVisibility(View.GONE);
        binding.rvNotifyGrid.setVisibility(View.VISIBLE);
        notifyGridAdapter.setItems(notifyInfoBeans);
    }

    @Override
    public void showProductList(List<CpProductBean> cpProductBeans) {
        cpProductAdapter.setProducts(cpProductBeans);
    }

    @Override
    public void showProductDetail(CpProductBean cpProductBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The bean travels as an extra under "Goods", so CpProductBean has to be Parcelable or
        // Serializable for this putExtra overload to compile. showScoreDetail passes ScoreBean the
        // same way.
        intent.putExtra("Goods", cpProductBean);
        intent.setClass(mainActivity, CpProductActivity.class);
        startActivity(intent);
    }

    @Override
    public void openWebPage(String heading, String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void openNotifyDetail(NotifyInfoBean notifyInfoBean) {
        // Uses the WeChat SDK with the app id from AppConfig. If WeChat is installed, it asks
        // WeChat to open the release build of the mini program named by the bean's miniUserName,
        // at the path in contentUrl. Otherwise it only shows a message.
        IWXAPI api = WXAPIFactory.createWXAPI(mainActivity, AppConfig.getWxAppId());
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = notifyInfoBean.getMiniUserName();
            req.path = notifyInfoBean.getContentUrl();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else {
            showMsg("请安装微信");
        }
    }

    @Override
    public void showScoreDetail(ScoreBean scoreBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("Goods", scoreBean);
        intent.setClass(mainActivity, GoodActivity.class);
        startActivity(intent);
    }

    @Override
    public void openEvlaZo() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, HintActivity.class);
        startActivity(intent);
    }

    @Override
    public void openDoorPage() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, ComingListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openNoticeList() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, InBoxListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openRepairList() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, CheckInActivity.class);
        startActivity(intent);
    }

    @Override
    public void openHouseSelect() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, Ys7DeviceListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openHouseBinding(String token, String ownerName, String name, String id) {
        CommunityApi communityApi = new CommunityApi();
        // Sends token, ownerName, name and id to getBindingRoomList and passes the raw response
        // string to presenter.onHousesLoaded. onFinish ends both the progress and the refresh
        // indicators.
        addRequest(communityApi.getBindingRoomList(token, ownerName, name, id), new RequestCallback() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    presenter.onHousesLoaded(result.toString());
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void showMessage(String s) {
        // Shows the text in a dialog. Its confirm button broadcasts the "userFragment" action
        // through the host activity, so a receiver registered for it reacts only after the user
        // acknowledges the message.
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setMessage(s);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                mainActivity.sendBroadcast(new Intent("userFragment"));
            }
        });
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the result for the 0xF003 request, and only when the user confirmed; a
        // cancelled selection leaves the community unchanged. The chosen CommunityBean comes back
        // under "result_community_bean".
        if (requestCode == 0xF003 && resultCode == Activity.RESULT_OK) {
            CommunityBean bean = data.getParcelableExtra("result_community_bean");
            presenter.onCommunityChanged(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen calls onPayClick, the same entry point as pull-to-refresh, and
        // resumes the remind switcher, which onStop pauses.
        presenter.onPayClick();
        textSwitcher.startFlipping();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop, so it stops while the screen is
        // hidden.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
        textSwitcher.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; the receiver is unregistered from the
        // same activity it was registered on.
        mainActivity.unregisterReceiver(inBoxReceiver);
    }

    @Override
    public void setBannerVisible(boolean state) {
        if (state) {
            binding.msgBadge.setVisibility(View.VISIBLE);
        } else {
            binding.msgBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // False ends both the refresh and load-more indicators, as the list loaders do in
        // onFinish.
        if (isRefreshing) {
            binding.refreshLayout.autoRefresh();
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishRefreshLoadMore();
        }
    }

    /**
     * Adapter callbacks: each hands the tapped bean to the matching presenter method.
     */
    @Override
    public void onNotifyClick(NotifyInfoBean notifyInfoBean) {
        presenter.onNotifyOpen(notifyInfoBean);
    }

    @Override
    public void onProductSelected(CpProductBean bean) {
        presenter.onProductClick(bean);
    }

    @Override
    public void onComingClick(ComingBean bean) {
        presenter.onComingClick(bean);
    }

    @Override
    public void loadHouseDetail(String houseId) {
        // Polls the unread count for the house without showing progress. A successful result of
        // exactly "0" reports onLoadingChanged(false), and any other text, such as "3", reports
        // true. A failed state or a request failure calls nothing, so the presenter is not told
        // anything.
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.getUnReadInfo(houseId), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    if (result.toString().equals("0")) {
                        presenter.onLoadingChanged(false);
                    } else {
                        presenter.onLoadingChanged(true);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void openRepairPage(String token, String houseId) {
        // Calls getYs7DeviceComm for the house. On success the response content is ignored and
        // only presenter.onHouseCheck() is called; a failure shows a message. No progress or
        // refresh indicator is touched.
        CommunityApi communityApi = new CommunityApi();
        addRequest(communityApi.getYs7DeviceComm(token, houseId), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean state, Object result) {
                super.onData(state, result);
                if (state) {
                    presenter.onHouseCheck();
                } else {
                    showMsg(result.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {

            }
        });
    }
}
