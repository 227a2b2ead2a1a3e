package thwy.cust.android.ui.Base;

import android.content.Context;

import app.community.CommunityApi;

/**
 * The app-wide component the screens' components depend on: the application context and the
 * backend API.
 */
public interface AppComponent {

    Context getContext();

    CommunityApi getCommunityApi();
}
