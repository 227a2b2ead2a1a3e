package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.House.HousesBean;

/**
 * DAO for table "HOUSES_BEAN".
*/
public class HousesBeanDao extends AbstractDao<HousesBean, Long> {

    public static final String TABLENAME = "HOUSES_BEAN";

    /**
     * Properties of entity HousesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is a primitive long mapped to "_id"; it is always bound, so a new entity is stored
         * under the dbid it carries (0 unless set).
         */
        public final static Property Dbid = new Property(0, long.class, "dbid", true, "_id");
        public final static Property RoomID = new Property(1, String.class, "RoomID", false, "ROOM_ID");
        public final static Property RoomName = new Property(2, String.class, "RoomName", false, "ROOM_NAME");
        public final static Property RoomSign = new Property(3, String.class, "RoomSign", false, "ROOM_SIGN");
        public final static Property CommID = new Property(4, String.class, "CommID", false, "COMM_ID");
        public final static Property CommName = new Property(5, String.class, "CommName", false, "COMM_NAME");
        public final static Property CustID = new Property(6, String.class, "CustID", false, "CUST_ID");
        public final static Property CustName = new Property(7, String.class, "CustName", false, "CUST_NAME");
        public final static Property CustMobile = new Property(8, String.class, "CustMobile", false, "CUST_MOBILE");
        public final static Property MemberName = new Property(9, String.class, "MemberName", false, "MEMBER_NAME");
        public final static Property TenantName = new Property(10, String.class, "TenantName", false, "TENANT_NAME");
        public final static Property RelationID = new Property(11, String.class, "RelationID", false, "RELATION_ID");
        public final static Property IsCust = new Property(12, String.class, "IsCust", false, "IS_CUST");
        public final static Property IsHousehold = new Property(13, String.class, "IsHousehold", false, "IS_HOUSEHOLD");
        public final static Property IsTenant = new Property(14, String.class, "IsTenant", false, "IS_TENANT");
        public final static Property BindingCount = new Property(15, String.class, "BindingCount", false, "BINDING_COUNT");
    }


    public HousesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HousesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"ROOM_ID\" TEXT," + // 1: RoomID
                "\"ROOM_NAME\" TEXT," + // 2: RoomName
                "\"ROOM_SIGN\" TEXT," + // 3: RoomSign
                "\"COMM_ID\" TEXT," + // 4: CommID
                "\"COMM_NAME\" TEXT," + // 5: CommName
                "\"CUST_ID\" TEXT," + // 6: CustID
                "\"CUST_NAME\" TEXT," + // 7: CustName
                "\"CUST_MOBILE\" TEXT," + // 8: CustMobile
                "\"MEMBER_NAME\" TEXT," + // 9: MemberName
                "\"TENANT_NAME\" TEXT," + // 10: TenantName
                "\"RELATION_ID\" TEXT," + // 11: RelationID
                "\"IS_CUST\" TEXT," + // 12: IsCust
                "\"IS_HOUSEHOLD\" TEXT," + // 13: IsHousehold
                "\"IS_TENANT\" TEXT," + // 14: IsTenant
                "\"BINDING_COUNT\" TEXT);"); // 15: BindingCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HousesBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
 
        String RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindString(2, RoomID);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(3, RoomName);
        }
 
        String RoomSign = entity.getRoomSign();
        if (RoomSign != null) {
            stmt.bindString(4, RoomSign);
        }
 
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(5, CommID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(6, CommName);
        }
 
        String CustID = entity.getCustID();
        if (CustID != null) {
            stmt.bindString(7, CustID);
        }
 
        String CustName = entity.getCustName();
        if (CustName != null) {
            stmt.bindString(8, CustName);
        }
 
        String CustMobile = entity.getCustMobile();
        if (CustMobile != null) {
            stmt.bindString(9, CustMobile);
        }
 
        String MemberName = entity.getMemberName();
        if (MemberName != null) {
            stmt.bindString(10, MemberName);
        }
 
        String TenantName = entity.getTenantName();
        if (TenantName != null) {
            stmt.bindString(11, TenantName);
        }
 
        String RelationID = entity.getRelationID();
        if (RelationID != null) {
            stmt.bindString(12, RelationID);
        }
 
        String IsCust = entity.getIsCust();
        if (IsCust != null) {
            stmt.bindString(13, IsCust);
        }
 
        String IsHousehold = entity.getIsHousehold();
        if (IsHousehold != null) {
            stmt.bindString(14, IsHousehold);
        }
 
        String IsTenant = entity.getIsTenant();
        if (IsTenant != null) {
            stmt.bindString(15, IsTenant);
        }
 
        String BindingCount = entity.getBindingCount();
        if (BindingCount != null) {
            stmt.bindString(16, BindingCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HousesBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
 
        String RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindString(2, RoomID);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(3, RoomName);
        }
 
        String RoomSign = entity.getRoomSign();
        if (RoomSign != null) {
            stmt.bindString(4, RoomSign);
        }
 
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(5, CommID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(6, CommName);
        }
 
        String CustID = entity.getCustID();
        if (CustID != null) {
            stmt.bindString(7, CustID);
        }
 
        String CustName = entity.getCustName();
        if (CustName != null) {
            stmt.bindString(8, CustName);
        }
 
        String CustMobile = entity.getCustMobile();
        if (CustMobile != null) {
            stmt.bindString(9, CustMobile);
        }
 
        String MemberName = entity.getMemberName();
        if (MemberName != null) {
            stmt.bindString(10, MemberName);
        }
 
        String TenantName = entity.getTenantName();
        if (TenantName != null) {
            stmt.bindString(11, TenantName);
        }
 
        String RelationID = entity.getRelationID();
        if (RelationID != null) {
            stmt.bindString(12, RelationID);
        }
 
        String IsCust = entity.getIsCust();
        if (IsCust != null) {
            stmt.bindString(13, IsCust);
        }
 
        String IsHousehold = entity.getIsHousehold();
        if (IsHousehold != null) {
            stmt.bindString(14, IsHousehold);
        }
 
        String IsTenant = entity.getIsTenant();
        if (IsTenant != null) {
            stmt.bindString(15, IsTenant);
        }
 
        String BindingCount = entity.getBindingCount();
        if (BindingCount != null) {
            stmt.bindString(16, BindingCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HousesBean readEntity(Cursor cursor, int offset) {
        HousesBean entity = new HousesBean( //
            cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // RoomID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RoomName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // RoomSign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CommID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CommName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CustID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CustName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CustMobile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // MemberName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TenantName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // RelationID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // IsCust
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // IsHousehold
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // IsTenant
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // BindingCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HousesBean entity, int offset) {
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setRoomID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMemberName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTenantName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRelationID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsCust(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsHousehold(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsTenant(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBindingCount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HousesBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HousesBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HousesBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
