/*
 * Defines schema version 11 of the local greenDAO database, with six entity tables, and opens it.
 * createAllTables and dropAllTables run the per-DAO table statements in a fixed order. OpenHelper
 * builds the tables when the file is first created. DevOpenHelper rebuilds them from scratch on
 * any upgrade, so existing rows are lost. The constructor registers each DAO class so its config
 * lands in daoConfigMap, which every DaoSession made by newSession copies. Registration therefore
 * has to finish before any session is created.
 */
package thwy.cust.android.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 11): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and to the master. Raising it makes the platform call onUpgrade on
     * devices holding an older file, and under DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HousesBeanDao.createTable(db, ifNotExists);
        OpenBeanDao.createTable(db, ifNotExists);
        PermissionBeanDao.createTable(db, ifNotExists);
        CommunityBeanDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HousesBeanDao.dropTable(db, ifExists);
        OpenBeanDao.dropTable(db, ifExists);
        PermissionBeanDao.dropTable(db, ifExists);
        CommunityBeanDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because onUpgrade is left to subclasses; both constructors pin the version to
     * SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even when a table never existed in the older
            // schema; onCreate then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade first, so the
        // session starts on the current schema.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HousesBeanDao.class);
        registerDaoClass(OpenBeanDao.class);
        registerDaoClass(PermissionBeanDao.class);
        registerDaoClass(CommunityBeanDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
        registerDaoClass(UserBeanDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so repeated loads in one session return the
        // same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
