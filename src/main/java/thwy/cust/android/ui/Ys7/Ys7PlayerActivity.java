/*
 * Plays a live feed by hosting a web page in an AgentWeb view placed in the layout's container.
 * onCreate hands the Intent to the presenter, which calls loadUrl only when a user is stored and a
 * live URL was passed; until then agentWeb stays null. Pause, resume and destroy are forwarded to
 * AgentWeb's lifecycle, so the WebView is paused, resumed and released with the screen. While the
 * page shows a custom fullscreen view, the activity switches to immersive fullscreen.
 */
package thwy.cust.android.ui.Ys7;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.databinding.ActivityYs7PlayerBinding;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebChromeClient;

import util.DensityUtil;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 萤石播放
 */
public class Ys7PlayerActivity extends BaseActivity implements PlayerContract.PlayerView {

    /**
     * Intent extra key shared with the device list, which stores the live URL under it.
     */
    public static String LiveUrl = "LiveUrl";

    private AgentWeb agentWeb;
    private ActivityYs7PlayerBinding binding;
    private PlayerContract.PlayerPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ys7_player);
        presenter = new PlayerPresenterImpl(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable_back = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable_back.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable_back, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {//固定标题返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // A new nested-scroll WebView is created on each call and handed to AgentWeb. AgentWeb
        // attaches it to webContainer with MATCH_PARENT width and height (-1, -1).
        NestedScrollAgentWebView agentWebView = new NestedScrollAgentWebView(this);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        // Lets the stream start playing without the user first tapping the page.
                        iAgentWebSettings.getWebSettings().setMediaPlaybackRequiresUserGesture(false);
                        return iAgentWebSettings;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        super.onShowCustomView(view, callback);
                        // Entering the page's fullscreen view hides the status and navigation
                        // bars. Immersive sticky lets a swipe show them briefly without leaving
                        // fullscreen.
                        Ys7PlayerActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }

                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();
                        // Leaving fullscreen restores the activity's normal status bar setup.
                        initStatusBar();
                    }
                })
                .setWebView(agentWebView)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void exit() {
        ToastUtils.show(this, "获取信息失败");
        finish();
    }



    @Override
    protected void onPause() {
        // agentWeb stays null when no page was loaded, for example when the live URL was empty, so
        // each lifecycle call is guarded.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
