/*
 * Maps CommunityBean objects to and from the COMMUNITY_BEAN SQLite table for greenDAO, keyed by
 * the primitive long dbid stored in _id. createTable and dropTable manage the schema, the
 * bindValues overloads copy an entity's fields into a prepared statement, and the readEntity
 * overloads build or refill an entity from a cursor row. All of them share one column order:
 * Property ordinal n is cursor column offset+n and bind parameter n+1, so the Properties list, the
 * CREATE TABLE column order and every index here must change together.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.Select.CommunityBean;

/**
 * DAO for table "COMMUNITY_BEAN".
*/
public class CommunityBeanDao extends AbstractDao<CommunityBean, Long> {

    /**
     * The two SQL strings below spell this name out literally, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "COMMUNITY_BEAN";

    /**
     * Properties of entity CommunityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (pk flag true), mapped to the _id column; each ordinal must
         * equal the column's position in CREATE TABLE and its offset in readEntity.
         */
        public final static Property Dbid = new Property(0, long.class, "dbid", true, "_id");
        /**
         * Id is one of three properties, with CommID and CommName, whose columns are NOT NULL and
         * whose values are bound and read without null checks.
         */
        public final static Property Id = new Property(1, String.class, "Id", false, "ID");
        public final static Property Province = new Property(2, String.class, "Province", false, "PROVINCE");
        public final static Property Area = new Property(3, String.class, "Area", false, "AREA");
        public final static Property City = new Property(4, String.class, "City", false, "CITY");
        public final static Property CorpID = new Property(5, String.class, "CorpID", false, "CORP_ID");
        public final static Property CommID = new Property(6, String.class, "CommID", false, "COMM_ID");
        public final static Property CorpName = new Property(7, String.class, "CorpName", false, "CORP_NAME");
        public final static Property CommName = new Property(8, String.class, "CommName", false, "COMM_NAME");
        public final static Property CommAddress = new Property(9, String.class, "CommAddress", false, "COMM_ADDRESS");
        public final static Property ModuleRights = new Property(10, String.class, "ModuleRights", false, "MODULE_RIGHTS");
        public final static Property Tel = new Property(11, String.class, "Tel", false, "TEL");
        public final static Property ServiceTel = new Property(12, String.class, "ServiceTel", false, "SERVICE_TEL");
    }


    public CommunityBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CommunityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the row id itself, so the rowId
        // reported after an insert is the dbid value.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMUNITY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"ID\" TEXT NOT NULL ," + // 1: Id
                "\"PROVINCE\" TEXT," + // 2: Province
                "\"AREA\" TEXT," + // 3: Area
                "\"CITY\" TEXT," + // 4: City
                "\"CORP_ID\" TEXT," + // 5: CorpID
                "\"COMM_ID\" TEXT NOT NULL ," + // 6: CommID
                "\"CORP_NAME\" TEXT," + // 7: CorpName
                "\"COMM_NAME\" TEXT NOT NULL ," + // 8: CommName
                "\"COMM_ADDRESS\" TEXT," + // 9: CommAddress
                "\"MODULE_RIGHTS\" TEXT," + // 10: ModuleRights
                "\"TEL\" TEXT," + // 11: Tel
                "\"SERVICE_TEL\" TEXT);"); // 12: ServiceTel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMUNITY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommunityBean entity) {
        // Clearing first matters because the statement is reused: null fields below are skipped
        // rather than bound, and only a cleared parameter is NULL instead of still holding the
        // previous entity's value.
        stmt.clearBindings();
        // Bind indexes are one-based, so Property ordinal 0 (dbid) goes to parameter 1 and ordinal
        // 12 (ServiceTel) to parameter 13.
        stmt.bindLong(1, entity.getDbid());
        // Bound without a null check, matching the NOT NULL column, so an entity being written
        // must carry Id, CommID and CommName.
        stmt.bindString(2, entity.getId());
 
        // Nullable text fields are bound only when present; a skipped parameter stays cleared and
        // is stored as SQL NULL.
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(3, Province);
        }
 
        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(4, Area);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(5, City);
        }
 
        String CorpID = entity.getCorpID();
        if (CorpID != null) {
            stmt.bindString(6, CorpID);
        }
        stmt.bindString(7, entity.getCommID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(8, CorpName);
        }
        stmt.bindString(9, entity.getCommName());
 
        String CommAddress = entity.getCommAddress();
        if (CommAddress != null) {
            stmt.bindString(10, CommAddress);
        }
 
        String ModuleRights = entity.getModuleRights();
        if (ModuleRights != null) {
            stmt.bindString(11, ModuleRights);
        }
 
        String Tel = entity.getTel();
        if (Tel != null) {
            stmt.bindString(12, Tel);
        }
 
        String ServiceTel = entity.getServiceTel();
        if (ServiceTel != null) {
            stmt.bindString(13, ServiceTel);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommunityBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        stmt.bindString(2, entity.getId());
 
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(3, Province);
        }
 
        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(4, Area);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(5, City);
        }
 
        String CorpID = entity.getCorpID();
        if (CorpID != null) {
            stmt.bindString(6, CorpID);
        }
        stmt.bindString(7, entity.getCommID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(8, CorpName);
        }
        stmt.bindString(9, entity.getCommName());
 
        String CommAddress = entity.getCommAddress();
        if (CommAddress != null) {
            stmt.bindString(10, CommAddress);
        }
 
        String ModuleRights = entity.getModuleRights();
        if (ModuleRights != null) {
            stmt.bindString(11, ModuleRights);
        }
 
        String Tel = entity.getTel();
        if (Tel != null) {
            stmt.bindString(12, Tel);
        }
 
        String ServiceTel = entity.getServiceTel();
        if (ServiceTel != null) {
            stmt.bindString(13, ServiceTel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // dbid is a primitive long, so the key is read directly with no isNull check and is never
        // returned as null.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CommunityBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 5 dbid
        // comes from column 5 and ServiceTel from column 17; NOT NULL columns are read directly
        // and the rest go through isNull so SQL NULL becomes Java null.
        CommunityBean entity = new CommunityBean( //
            cursor.getLong(offset + 0), // dbid
            cursor.getString(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Area
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // City
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CorpID
            cursor.getString(offset + 6), // CommID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CorpName
            cursor.getString(offset + 8), // CommName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CommAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ModuleRights
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Tel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // ServiceTel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CommunityBean entity, int offset) {
        // Refills an existing instance instead of building a new one, with the same offsets and
        // null handling as the constructor-based overload.
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setId(cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArea(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorpID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommID(cursor.getString(offset + 6));
        entity.setCorpName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommName(cursor.getString(offset + 8));
        entity.setCommAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModuleRights(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setServiceTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CommunityBean entity, long rowId) {
        // Writes SQLite's new row id back into dbid, so after an insert the entity carries the
        // same key as its row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CommunityBean entity) {
        if(entity != null) {
            // Boxes the primitive dbid, so the result is null only when the entity itself is null.
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CommunityBean entity) {
        // Throws for every entity: a primitive key has no null value that could mark an entity as
        // not yet stored, so callers cannot use this check for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities of this type may be changed in place, as
        // updateKeyAfterInsert does with dbid.
        return true;
    }
    
}
