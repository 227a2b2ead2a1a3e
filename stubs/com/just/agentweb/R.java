/*
 * Stand-in for AgentWeb's R class (com.just.agentweb), whose library no registry serves: the one
 * resource the app takes from it, the colour white, here the platform's white.
 */
package com.just.agentweb;

public final class R {

    public static final class color {
        public static final int white = android.R.color.white;
    }
}
