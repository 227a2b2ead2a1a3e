/*
 * Stand-in for the TBS X5 WebChromeClient (com.tencent.smtt), whose SDK no registry serves: told of
 * the X5 WebView's load progress and page title, and asked for more application-cache space.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** By default the cache keeps its current quota. */
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(totalUsedQuota);
    }
}
