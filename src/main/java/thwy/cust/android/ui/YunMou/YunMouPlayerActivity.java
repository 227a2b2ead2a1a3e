/*
 * Plays one camera's live stream by opening a server web page inside an embedded AgentWeb view. In
 * onCreate the presenter gets the launch intent and sets up the title bar and back button. It then
 * either calls loadUrl with the page address or closes the screen through exit. The web view is
 * created only in loadUrl, so the lifecycle overrides forward pause, resume and destroy to it only
 * once it exists.
 */
package thwy.cust.android.ui.YunMou;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebChromeClient;

import app.databinding.ActivityYunmouPlayerBinding;

import util.DensityUtil;
import util.ToastUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * PackageName : thwy.cust.android.ui.YunMou
 * class info : 云眸播放页
 */

public class YunMouPlayerActivity extends BaseActivity implements YunMouPlayerContract.View2 {
    /**
     * Intent extra key shared with the device list, which puts the id under it, and with the
     * presenter, which reads it.
     */
    public static String LiveStudioId = "LiveStudioId";
    private ActivityYunmouPlayerBinding binding;
    private YunMouPlayerContract.Presenter presenter;

    private AgentWeb agentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_yunmou_player);
        presenter = new YunMouPlayerPresenter(this);
        // handleIntent calls back into initTitleBar, so the binding has to be set first.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        NestedScrollAgentWebView nestedScrollAgentWebView = new NestedScrollAgentWebView(this);
        // The web view fills binding.main, since -1 is MATCH_PARENT for both layout sizes.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.main, new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings settings = super.toSetting(webView);
                        // Lets the stream page start video playback without the user tapping
                        // first.
                        settings.getWebSettings().setMediaPlaybackRequiresUserGesture(false);
                        return settings;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        super.onShowCustomView(view, callback);
                        // When the page enters full-screen video, the status and navigation bars
                        // are hidden. Sticky immersive mode lets a swipe show them briefly without
                        // leaving full screen.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }

                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();
                        // Leaving full screen restores the normal status bar styling applied in
                        // onCreate.
                        initStatusBar();
                    }
                })
                .setWebView(nestedScrollAgentWebView)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void exit() {
        // Reached only when no user is saved.
        ToastUtils.show(this, "获取信息失败");
        finish();
    }

    @Override
    protected void onPause() {
        // agentWeb stays null if loadUrl never ran, for example when the intent carried no id.
        if(agentWeb != null){
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(agentWeb != null){
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if(agentWeb != null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
