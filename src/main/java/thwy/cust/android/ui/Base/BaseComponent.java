package thwy.cust.android.ui.Base;

import android.app.Activity;

/**
 * What every screen's component offers: the screen it was built for.
 */
public interface BaseComponent {

    Activity getActivity();
}
