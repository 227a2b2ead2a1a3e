/*
 * Runs the view side of a house listing screen for renting and buying, with filter rows for city
 * and community, room layout and price, a pull-to-refresh list, and an embedded web page. onCreate
 * builds the presenter and calls init(); the presenter then calls back into the init*, show*, set*
 * and get* methods here. Clicks, popup selections and refresh gestures are forwarded to the
 * presenter, which decides the next step. Network methods send a request through addRequest, parse
 * the JSON result with Gson and hand the typed list back to a presenter on*Loaded callback. The
 * list layout and web layout are swapped by toMyWebViewActivity and initAmountData.
 */
package thwy.cust.android.ui.Lease;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import adapter.AmountAdapter;
import adapter.CityAdapter;
import adapter.CommunityAdapter;
import adapter.LeaseHouseAdapter;
import adapter.SizeAdapter;

import app.databinding.ActivityLeaseBinding;

import app.community.CommunityApi;
import callback.RequestCallback;

import presenter.LeasePresenter;

import presenterimpl.LeasePresenterImpl;

import contract.LeaseView;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtils;

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import thread.ThreadManager;

import thwy.cust.android.R;
import thwy.cust.android.app.AppPaths;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.service.LeaseApi;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.view.CitySortModel;

/**
 * 租借管理
 */
public class LeaseActivity extends BaseActivity implements View.OnClickListener, LeaseView {
    /**
     * Data-binding handle for activity_lease; it is set in onCreate before the presenter exists,
     * so every view callback can rely on it.
     */
    private ActivityLeaseBinding binding;
    /**
     * Receives every user action from this activity and decides what the view shows next; created
     * with this activity as its LeaseView.
     */
    private LeasePresenter presenter;

    private LeaseHouseAdapter leaseHouseAdapter;
    private CityAdapter cityAdapter;
    private CommunityAdapter communityAdapter;
    private SizeAdapter sizeAdapter;
    private AmountAdapter amountAdapter;

    /**
     * Last city list handed over by the presenter, kept so the same instance is the one the city
     * adapter displays.
     */
    private List<CitySortModel> cityList;
    private View cityPopupView;
    private PopupWindow cityPopupWindow;
    private ListView cityListView;
    private RecyclerView communityListView;
    private View sizePopupView;
    private PopupWindow sizePopupWindow;

    private View amountPopupView;
    private PopupWindow amountPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The content view is bound before the presenter is built because presenter.init() calls
        // back into methods that touch binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lease);
        presenter = new LeasePresenterImpl(this);
        presenter.init();
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the back icon is given
     * a 20dp square first.
     */
    @Override
    public void initTitleBar() {
        Drawable backDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        backDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(backDrawable, null, null, null);
    }

    /**
     * Filter rows and the rent/buy tabs share onClick below; the back label gets its own listener
     * that just closes the screen.
     */
    @Override
    public void initListener() {
        binding.rlCity.setOnClickListener(this);
        binding.rlAmount.setOnClickListener(this);
        binding.rlSize.setOnClickListener(this);

        binding.tvLeaseBuy.setOnClickListener(this);
        binding.tvLeaseRent.setOnClickListener(this);

        binding.tvRetry.setOnClickListener(this);

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Configures the embedded web view with JavaScript, DOM storage, database, file access and an
     * app cache in the application's cache directory, then installs the two clients below and a
     * script bridge.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 19) {
            binding.webView.getSettings().setCacheMode(0);
        }
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // App cache limit of 1024 * 1024 * 8 = 8,388,608 bytes; onReachedMaxAppCacheSize below can
        // grant more when a page exceeds it.
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(appCachePath);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus(View.FOCUS_DOWN);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
        // Exposes the bridge object to page scripts under the global name MobileSoft. Bridge
        // methods are invoked off the UI thread, which is why most of them post their work through
        // ThreadManager before touching views or starting activities.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void exit() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            // Opens the dialer with the given number filled in. When CALL_PHONE is not held at
            // call time, it only requests the permission and shows a message if the user refuses;
            // the dial intent is sent only on a call made while the permission is already granted.
            @JavascriptInterface
            public void CallNumber(final String phoneNumber) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void run() {
                        if (ActivityCompat.checkSelfPermission(LeaseActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean result) throws Exception {
                                            if (!result) {
                                                showMsg("由于用户拒绝授权,无法进行拨打电话操作");
                                            }
                                        }
                                    });
                        } else {
                            // ACTION_DIAL with a tel: URI, so a page passing "10086" opens the
                            // dialer showing 10086 rather than calling directly.
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
                            startActivity(phoneIntent);
                        }
                    }
                });
            }

            // A non-empty message is shown as a toast before the loading overlay appears; an empty
            // or null message shows only the overlay.
            @JavascriptInterface
            public void ShowProgress(final String message) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(message)) {
                            showMsg(message);
                        }
                        setProgressVisible(true);
                    }
                });
            }

            // Hides the same overlay that ShowProgress, loadUrl and getLeaseHouseList show.
            @JavascriptInterface
            public void CloseProgress() {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressVisible(false);
                    }
                });
            }

            @JavascriptInterface
            public void ShowInfo(String msg) {
                showMsg(msg);
            }

            // Lets page scripts write to the platform log. The level is lower-cased first, so "W"
            // and "w" both go to Log.w, and any unrecognised level falls back to verbose.
            @JavascriptInterface
            public void Log(final String level, final String tag, final String msg) {
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (level.toLowerCase(Locale.CHINESE)) {
                            case "v":
                                Log.v(tag, msg);
                                break;
                            case "i":
                                Log.i(tag, msg);
                                break;
                            case "d":
                                Log.d(tag, msg);
                                break;
                            case "w":
                                Log.w(tag, msg);
                                break;
                            case "e":
                                Log.e(tag, msg);
                                break;
                            default:
                                Log.v(tag, msg);
                                break;
                        }
                    }
                });
            }
        }, "MobileSoft");
    }

    /**
     * Tracks page loading for the top progress bar and grows the app cache quota on demand.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        private Intent createFileChooserIntent() {
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");

            Intent chooserIntent = createChooserIntent(createCameraIntent());
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
            return chooserIntent;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "请选择");
            return chooserIntent;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String fileName = AppPaths.imageDir() + System.currentTimeMillis() + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
            return cameraIntent;
        }

        // Below 100 the bar is made visible and set to the value, so 40 shows a bar at 40; at 100
        // the bar is removed and the overlay from loadUrl is hidden, which is how a loading state
        // started by loadUrl ends.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
                setProgressVisible(false);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // The default handling runs first, then the quota is set to twice the space requested, so
        // a page needing 3 MB is granted 6 MB.
        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
            quotaUpdater.updateQuota(2 * spaceNeeded);
        }
    };

    /**
     * Keeps the embedded page fixed and sends each link it follows to a separate screen.
     */
    WebViewClient webViewClient = new WebViewClient() {
        // Every navigation is sent to MyWebViewActivity with a heading and the target url;
        // returning true stops this web view from loading it, so the embedded page stays as it
        // was.
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(LeaseActivity.this, MyWebViewActivity.class);
            intent.putExtra("heading", "详情");
            intent.putExtra("url", url);
            startActivity(intent);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // Returning null lets the web view fetch every resource itself.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }
    };

    /**
     * Maps each clickable id to a presenter action; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.tv_retry:
                presenter.retry();
                break;
            case R.id.rl_city:
                presenter.onCityClick();
                break;
            case R.id.rl_size:
                presenter.onSizeClick();
                break;
            case R.id.rl_amount:
                presenter.onAmountClick();
                break;
            // The rent tab selects type 0 and the buy tab type 1; the presenter receives only
            // these two values from this screen.
            case R.id.tv_lease_rent:  //租按钮
                presenter.switchType(0);
                break;
            case R.id.tv_lease_buy:  //售
                presenter.switchType(1);
                break;
            default:
                break;
        }
    }

    /**
     * A null city from the adapter is ignored; otherwise only the city name reaches the presenter.
     */
    CityAdapter.CityAdapterListener cityItemListener = new CityAdapter.CityAdapterListener() {
        @Override
        public void onCitySelected(CitySortModel cityBean) {
            if (cityBean != null)
                presenter.selectCity(cityBean.getName());
        }
    };
    /**
     * Passes the whole community bean, unlike the city listener, which passes only a name.
     */
    CommunityAdapter.OnSelectCommunityListener communityItemListener = new CommunityAdapter.OnSelectCommunityListener() {

        @Override
        public void onSelectCommunity(CommunityBean community) {
            presenter.selectCommunity(community);
        }
    };
    /**
     * Receives one of the room-layout labels filled in by initSizeData.
     */
    SizeAdapter.SizeAdapterListener sizeItemListener = new SizeAdapter.SizeAdapterListener() {

        @Override
        public void onSizeSelected(String sizeBean) {
            presenter.selectSize(sizeBean);
        }
    };
    /**
     * Receives one of the price-range labels filled in by initAmountData.
     */
    AmountAdapter.AmountAdapterListener amountItemListener = new AmountAdapter.AmountAdapterListener() {

        @Override
        public void onAmountSelected(String amountBean) {
            presenter.selectAmount(amountBean);
        }
    };

    /**
     * onRefresh starts a full refresh, and onRefreshLoadMore asks the presenter for the next page.
     */
    MaterialRefreshListener materialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            presenter.refresh();
        }

        @Override
        public void onfinish() {
            super.onfinish();
        }

        // The library's own load-more handling runs before the presenter is asked for the next
        // page.
        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            presenter.loadMore();
        }
    };
    /**
     * The list position is used directly as the adapter index to find the tapped house.
     */
    AdapterView.OnItemClickListener leaseItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            presenter.onLeaseHouseClick(leaseHouseAdapter.getItem(position));
        }
    };

    @Override
    public void setTvRentTextColor(int resourceId) {
        binding.tvLeaseRent.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    @Override
    public void setTvRentBackground(int resouceId) {
        binding.tvLeaseRent.setBackgroundDrawable(ContextCompat.getDrawable(LeaseActivity.this, resouceId));
    }

    @Override
    public void setTvBuyTextColor(int resourceId) {
        binding.tvLeaseBuy.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    @Override
    public void setTvBuyBackground(int resouceId) {
        binding.tvLeaseBuy.setBackgroundDrawable(ContextCompat.getDrawable(LeaseActivity.this, resouceId));
    }

    /**
     * Despite its name, this starts no activity: it shows the web layout in place of the list and
     * loads the url with the loading overlay.
     */
    @Override
    public void toMyWebViewActivity(String url) {
        binding.layoutWeb.setVisibility(View.VISIBLE);
        binding.layoutList.setVisibility(View.GONE);
        loadUrl(url, true);
    }

    /**
     * An empty or null url shows a toast and loads nothing. Otherwise the load is posted through
     * ThreadManager so callers on any thread can use it; when showLoading is true the overlay
     * stays up until onProgressChanged reaches 100.
     */
    public void loadUrl(final String url, final boolean showLoading) {
        if (StringUtils.isEmpty(url)) {
            showMsg("url is null");
            return;
        }

        ThreadManager.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (showLoading) {
                    setProgressVisible(true);
                }
                binding.webView.loadUrl(url);
            }
        });

    }

    /**
     * Opens the screen for posting a house listing.
     */
    @Override
    public void toSend() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LeaseHouseSendActivity.class);
        startActivity(intent);
    }

    /**
     * Inflates the three popup contents once and wires the size and price grids to their adapters.
     * It must run before initLvCity, initLvCommunity, initSizeData, initAmountData and the
     * show*Menu methods, because they use the views and adapters created here.
     */
    @Override
    public void initPopupView() {
        cityPopupView = LayoutInflater.from(this).inflate(R.layout.item_lease_city, null, false);
        cityListView = (ListView) cityPopupView.findViewById(R.id.lv_city);
        communityListView = (RecyclerView) cityPopupView.findViewById(R.id.lv_community);

        sizePopupView = LayoutInflater.from(this).inflate(R.layout.item_lease_size, null, false);
        RecyclerView recycler_size = (RecyclerView) sizePopupView.findViewById(R.id.rv_size);
        // Three columns, so the 15 size labels fill five rows and the 9 price labels fill three.
        recycler_size.setLayoutManager(new GridLayoutManager(this, 3));
        sizeAdapter = new SizeAdapter(this, sizeItemListener);
        recycler_size.setHasFixedSize(true);
        recycler_size.setAdapter(sizeAdapter);
        recycler_size.setItemAnimator(new DefaultItemAnimator());

        amountPopupView = LayoutInflater.from(this).inflate(R.layout.item_lease_amount, null, false);
        RecyclerView recycler_amount = (RecyclerView) amountPopupView.findViewById(R.id.rv_amount);
        recycler_amount.setLayoutManager(new GridLayoutManager(this, 3));
        amountAdapter = new AmountAdapter(this, amountItemListener);
        recycler_amount.setHasFixedSize(true);
        recycler_amount.setAdapter(amountAdapter);
        recycler_amount.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Loads the city list; a successful result is parsed as a JSON array of CityBean and given to
     * the presenter. An unsuccessful result is dropped silently, while a failure shows its message
     * as a toast.
     */
    @Override
    public void getCity() {
        addRequest(new CommunityApi().getCityList(), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean success, Object result) {
                if (success) {
                    List<CityBean> list = new Gson().fromJson(result.toString(), new TypeToken<List<CityBean>>() {
                    }.getType());
                    presenter.onCityListLoaded(list);
                }
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Creates the city and community adapters with their selection listeners; must run before
     * initLvCity and initLvCommunity attach them.
     */
    @Override
    public void initLvAdapter() {
        cityAdapter = new CityAdapter(this, cityItemListener);

        communityAdapter = new CommunityAdapter(this, communityItemListener);
    }

    /**
     * Requires initPopupView, which finds cityListView, and initLvAdapter, which creates
     * cityAdapter.
     */
    @Override
    public void initLvCity() {
        cityListView.setAdapter(cityAdapter);
    }

    @Override
    public void initLvCommunity() {
        communityListView.setLayoutManager(new LinearLayoutManager(this));
        communityListView.setAdapter(communityAdapter);
    }

    /**
     * The presenter supplies the city list already as CitySortModel items, the type the city
     * adapter shows.
     */
    @Override
    public void setCityList(List<CitySortModel> list) {
        cityList = list;
        cityAdapter.setData(cityList);
    }

    /**
     * Same request pattern as getCity, filtered by the chosen city name, with results passed to
     * onCommunityListLoaded.
     */
    @Override
    public void getCommunityList(String cityName) {
        addRequest(new CommunityApi().getCommunityList(cityName), new RequestCallback() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onData(boolean success, Object result) {
                if (success) {
                    List<CommunityBean> list = new Gson().fromJson(result.toString(), new TypeToken<List<CommunityBean>>() {
                    }.getType());
                    presenter.onCommunityListLoaded(list);
                }
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                showMsg(msg);
            }
        });
    }

    @Override
    public void setCommunityList(List<CommunityBean> list) {
        communityAdapter.setList(list);
    }

    /**
     * Connects pull-to-refresh and load-more gestures to the presenter through
     * materialRefreshListener.
     */
    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(materialRefreshListener);
    }

    @Override
    public void setTvCityTextColor(int resourceId) {
        binding.tvCity.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    @Override
    public void setIvCityImage(int resourceId) {
        binding.ivCity.setImageResource(resourceId);
    }

    /**
     * The popup is built on first use and reused afterwards, so its dismiss listener is attached
     * only once.
     */
    @Override
    public void showCityMenu() {
        if (cityPopupWindow == null) {
            // The last argument makes the popup focusable, so it takes the back key and outside
            // touches.
            cityPopupWindow = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cityPopupWindow.setContentView(cityPopupView);
            // A background drawable, even a fully transparent one, is what lets PopupWindow
            // dismiss on outside touches on older platform versions.
            cityPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            // Runs on every dismissal, whether from a selection, the back key or a touch outside,
            // so the presenter can react to the menu closing.
            cityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.onCityDismiss();
                }
            });
        }
        cityPopupWindow.showAsDropDown(binding.rlCity, 0, 0);
    }

    /**
     * Built and reused like the city popup, and shown under the same anchor row, binding.rlCity.
     */
    @Override
    public void showAmountMenu() {
        if (amountPopupWindow == null) {
            amountPopupWindow = new PopupWindow(amountPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            amountPopupWindow.setContentView(amountPopupView);
            amountPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            amountPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.onAmountDismiss();
                }
            });
        }
        amountPopupWindow.showAsDropDown(binding.rlCity, 0, 0);
    }

    /**
     * Safe to call before the popup has ever been shown; the null check skips it then.
     */
    @Override
    public void DismissAmountPopupWindow() {
        if (amountPopupWindow != null) {
            amountPopupWindow.dismiss();
        }
    }

    @Override
    public void setTvCityText(String text) {
        binding.tvCity.setText(text);
    }

    @Override
    public void DismissCityPopupWindow() {
        if (cityPopupWindow != null) {
            cityPopupWindow.dismiss();
        }
    }

    @Override
    public void DismissSizePopupWindow() {
        if (sizePopupWindow != null) {
            sizePopupWindow.dismiss();
        }
    }

    @Override
    public void setTvSizeTextColor(int resourceId) {
        binding.tvSize.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    @Override
    public void setIvSizeImage(int resourceId) {
        binding.ivSize.setImageResource(resourceId);
    }

    @Override
    public void setTvAmountTextColor(int resourceId) {
        binding.tvAmount.setTextColor(ContextCompat.getColor(this, resourceId));
    }

    @Override
    public void setIvAmountImage(int resourceId) {
        binding.ivAmount.setImageResource(resourceId);
    }

    @Override
    public void showSizeMenu() {
        if (sizePopupWindow == null) {
            sizePopupWindow = new PopupWindow(sizePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sizePopupWindow.setContentView(sizePopupView);
            sizePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            sizePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.onSizeDismiss();
                }
            });
        }
        sizePopupWindow.showAsDropDown(binding.rlCity, 0, 0);
    }

    /**
     * Fills the size grid with 15 fixed room-layout labels, the first meaning all layouts.
     */
    @Override
    public void initSizeData() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("一室");
        list.add("一室一厅");
        list.add("二室");
        list.add("二室一厅");
        list.add("二室二厅");
        list.add("三室");
        list.add("三室一厅");
        list.add("三室二厅");
        list.add("四室");
        list.add("四室一厅");
        list.add("四室二厅");
        list.add("五室");
        list.add("五室一厅");
        list.add("五室二厅");
        sizeAdapter.setData(list);
    }

    /**
     * Switches back from the web layout to the list and refills the price grid. The range set
     * depends on the type name: exactly "租售" selects monthly rent bands in 元, and any other value
     * selects sale price bands in 万元; both sets have 9 entries, starting with "全部".
     */
    @Override
    public void initAmountData(String typeName) {
        binding.layoutWeb.setVisibility(View.GONE);
        binding.layoutList.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        if (typeName.equals("租售")) {
            list.add("全部");
            list.add("500元以下");
            list.add("500-1000元");
            list.add("1000-1500元");
            list.add("1500-2000元");
            list.add("2000-3000元");
            list.add("3000-4500元");
            list.add("4500-5500元");
            list.add("5500元以上");
        } else {
            list.add("全部");
            list.add("50万元以下");
            list.add("50-80万元");
            list.add("80-130万元");
            list.add("130-200万元");
            list.add("200-300万元");
            list.add("300-400万元");
            list.add("400-500万元");
            list.add("500万元以上");
        }
        amountAdapter.setData(list);
    }

    @Override
    public void setTvSizeText(String text) {
        binding.tvSize.setText(text);
    }

    @Override
    public void setTvAmountText(String text) {
        binding.tvAmount.setText(text);
    }

    /**
     * Requests one page of houses for the current filters. Both an unsuccessful result and a
     * failure hand null to onLeaseHouseListLoaded, so the presenter handles one empty case instead
     * of two.
     */
    @Override
    public void getLeaseHouseList(String cityName, String communityName, String houseModel, String amount, int type, int order, int dataCount, int orderField) {
        // The app's package name is sent along with the filter, sort and page-size values.
        addRequest(new LeaseApi().getLeaseHouseList(Objects.requireNonNull(this).getPackageName(), cityName, communityName, houseModel, amount, type, order, dataCount, orderField), new RequestCallback() {
            @Override
            protected void onStart() {
                // The overlay shown at the start is hidden in onFinish, where the refresh layout's
                // finishRefresh() and finishRefreshLoadMore() are also called.
                setProgressVisible(true);
            }

            @Override
            protected void onData(boolean success, Object result) {
                if (success) {
                    List<LeaseHouseInfoBean> list = new Gson().fromJson(result.toString(), new TypeToken<List<LeaseHouseInfoBean>>() {
                    }.getType());
                    presenter.onLeaseHouseListLoaded(list);
                } else {
                    presenter.onLeaseHouseListLoaded((List<LeaseHouseInfoBean>) null);
                }
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, String msg) {
                presenter.onLeaseHouseListLoaded((List<LeaseHouseInfoBean>) null);
            }
        });
    }

    /**
     * The house list adapter starts empty; rows arrive through setLeaseHouseList and
     * addLeaseHouseList.
     */
    @Override
    public void initLvLease() {
        leaseHouseAdapter = new LeaseHouseAdapter(this);
        binding.lvLease.setAdapter(leaseHouseAdapter);
        binding.lvLease.setOnItemClickListener(leaseItemClickListener);
    }

    /**
     * Called by the presenter for a further page; setLeaseHouseList below is its counterpart for a
     * fresh list.
     */
    @Override
    public void addLeaseHouseList(List<LeaseHouseInfoBean> list) {
        leaseHouseAdapter.addData(list);
    }

    @Override
    public void setLeaseHouseList(List<LeaseHouseInfoBean> list) {
        leaseHouseAdapter.setData(list);
    }

    /**
     * Lets the presenter turn off the load-more gesture, for instance when no further page is
     * expected.
     */
    @Override
    public void enableLoadMore(boolean enable) {
        binding.refreshLayout.setLoadMore(enable);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * The bean travels as an intent extra under the key LeaseHouseInfoBean, so the detail screen
     * must read that same key.
     */
    @Override
    public void toHouseDetail(LeaseHouseInfoBean detailInfo) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LeaseHouseDetailActivity.class);
        intent.putExtra("LeaseHouseInfoBean", detailInfo);
        startActivity(intent);
    }

    /**
     * The login screen is started for a result with request code 2.
     */
    @Override
    public void toLogin() {
        Intent intent = new Intent();
        intent.setClass(Objects.requireNonNull(this), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 2);
    }
}
