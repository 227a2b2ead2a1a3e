/*
 * Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), which no registry serves: the
 * activity's pause / resume / destroy passed on to the web view.
 */
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
