/*
 * Maps PermissionBean objects to the PERMISSION_BEAN SQLite table for greenDAO, storing an int
 * dbid and two boolean flags. The table has no primary key, so the key type is Void: readKey and
 * getKey always return null and hasKey always returns false. Booleans are written as 1 or 0 into
 * INTEGER columns and read back by testing for non-zero.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.Payment.PermissionBean;

/**
 * DAO for table "PERMISSION_BEAN".
*/
public class PermissionBeanDao extends AbstractDao<PermissionBean, Void> {

    public static final String TABLENAME = "PERMISSION_BEAN";

    /**
     * Properties of entity PermissionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * dbid is an ordinary NOT NULL column here (pk flag false), not a key, and no constraint
         * stops two rows from sharing a value.
         */
        public final static Property Dbid = new Property(0, int.class, "dbid", false, "DBID");
        public final static Property AliPay = new Property(1, boolean.class, "AliPay", false, "ALI_PAY");
        public final static Property WChatPay = new Property(2, boolean.class, "WChatPay", false, "WCHAT_PAY");
    }


    public PermissionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PermissionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are NOT NULL, matching the primitive int and boolean fields, which can
        // never be null.
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION_BEAN\" (" + //
                "\"DBID\" INTEGER NOT NULL ," + // 0: dbid
                "\"ALI_PAY\" INTEGER NOT NULL ," + // 1: AliPay
                "\"WCHAT_PAY\" INTEGER NOT NULL );"); // 2: WChatPay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PermissionBean entity) {
        stmt.clearBindings();
        // Every field is primitive, so there are no null checks and each parameter is bound on
        // every call.
        stmt.bindLong(1, entity.getDbid());
        // true is stored as 1 and false as 0; an entity with AliPay true and WChatPay false binds
        // 1 to parameter 2 and 0 to parameter 3.
        stmt.bindLong(2, entity.getAliPay() ? 1L: 0L);
        stmt.bindLong(3, entity.getWChatPay() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PermissionBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        stmt.bindLong(2, entity.getAliPay() ? 1L: 0L);
        stmt.bindLong(3, entity.getWChatPay() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PermissionBean readEntity(Cursor cursor, int offset) {
        // Any non-zero stored value counts as true, so a row holding 2 in ALI_PAY reads back as
        // AliPay true.
        PermissionBean entity = new PermissionBean( //
            cursor.getInt(offset + 0), // dbid
            cursor.getShort(offset + 1) != 0, // AliPay
            cursor.getShort(offset + 2) != 0 // WChatPay
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PermissionBean entity, int offset) {
        entity.setDbid(cursor.getInt(offset + 0));
        entity.setAliPay(cursor.getShort(offset + 1) != 0);
        entity.setWChatPay(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PermissionBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PermissionBean entity) {
        // With no key column there is nothing to return, so every entity yields null.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PermissionBean entity) {
        // false for every entity, since no entity of this type carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
