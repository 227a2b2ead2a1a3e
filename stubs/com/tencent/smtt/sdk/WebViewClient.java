/*
 * Stand-in for the TBS X5 WebViewClient (com.tencent.smtt), whose SDK no registry serves: told of
 * the X5 WebView's navigation, errors and page loads; the defaults load everything normally.
 */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {

    /** true keeps the view on its page (the app handles url); false loads url in the view. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** A response to use instead of loading url, or null to load it. */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }
}
