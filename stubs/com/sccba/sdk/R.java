/*
 * Stand-in for the Sccba bank pay SDK's R class (com.sccba.sdk), whose library has no public
 * artifact: the resources the app takes from it. As in a merged build, its ids are the app's own
 * ids of the same name, so the app's layouts use @+id/text and @+id/scrollView (both names are
 * also declared by the support libraries); black is the platform's black.
 */
package com.sccba.sdk;

public final class R {

    public static final class id {
        public static final int text = thwy.cust.android.R.id.text;
        public static final int scrollView = thwy.cust.android.R.id.scrollView;
    }

    public static final class color {
        public static final int black = android.R.color.black;
    }
}
