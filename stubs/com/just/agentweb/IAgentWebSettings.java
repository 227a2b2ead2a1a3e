/*
 * Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb), which no registry serves: applies
 * settings to a web view and gives access to them.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
