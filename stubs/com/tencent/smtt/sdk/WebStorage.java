/*
 * Stand-in for the TBS X5 WebStorage (com.tencent.smtt), whose SDK no registry serves: only its
 * QuotaUpdater, through which a WebChromeClient grants storage.
 */
package com.tencent.smtt.sdk;

public class WebStorage {

    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
