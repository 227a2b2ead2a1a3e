package thwy.cust.android.app;

import android.app.Application;

import thwy.cust.android.greendao.DaoMaster;

/**
 * The application: keeps the one instance and the local database (greenDAO) the models read.
 */
public class App extends Application {

    private static final String DB_NAME = "jindi_cust.db";

    private static App instance;
    private static DaoMaster daoMaster;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, DB_NAME).getWritableDb());
    }

    public static App getInstance() {
        return instance;
    }

    public static DaoMaster getDBManager() {
        return daoMaster;
    }
}
