package thwy.cust.android.app;

import android.app.Application;
import android.content.Context;

import app.community.CommunityApi;
import thwy.cust.android.greendao.DaoMaster;
import thwy.cust.android.ui.Base.AppComponent;

/**
 * The application: keeps the one instance, the local database (greenDAO) the models read and the
 * app-wide component the screens' components depend on.
 */
public class App extends Application {

    private static final String DB_NAME = "jindi_cust.db";

    private static App instance;
    private static DaoMaster daoMaster;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, DB_NAME).getWritableDb());
        final CommunityApi communityApi = new CommunityApi();
        appComponent = new AppComponent() {
            @Override
            public Context getContext() {
                return App.this;
            }

            @Override
            public CommunityApi getCommunityApi() {
                return communityApi;
            }
        };
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static App getInstance() {
        return instance;
    }

    public static DaoMaster getDBManager() {
        return daoMaster;
    }
}
