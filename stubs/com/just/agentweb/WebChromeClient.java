/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), which no registry serves: moves the
 * page's progress bar and shows a page's full-screen view (video) over the whole window until
 * onHideCustomView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    private Activity activity;
    private ProgressBar indicator;
    private FrameLayout fullScreen;
    private CustomViewCallback customViewCallback;

    void attach(Activity activity, ProgressBar indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (activity == null || fullScreen != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullScreen = new FrameLayout(activity);
        fullScreen.setBackgroundColor(Color.BLACK);
        fullScreen.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(fullScreen,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customViewCallback = callback;
    }

    @Override
    public void onHideCustomView() {
        if (fullScreen == null) {
            return;
        }
        ((ViewGroup) fullScreen.getParent()).removeView(fullScreen);
        fullScreen.removeAllViews();
        fullScreen = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
