/*
 * Maps OpenBean objects to and from the OPEN_BEAN SQLite table for greenDAO, with a nullable Long
 * id as primary key in _id. createTable and dropTable manage the schema, the two bindValues
 * overloads fill statement parameters from an entity, and the readEntity overloads build or refill
 * an entity from a cursor row. Every column, the key included, may be null; an entity inserted
 * with a null id gets its key from SQLite, which updateKeyAfterInsert then copies back into the
 * entity.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.OpenDoor.OpenBean;

/**
 * DAO for table "OPEN_BEAN".
*/
public class OpenBeanDao extends AbstractDao<OpenBean, Long> {

    public static final String TABLENAME = "OPEN_BEAN";

    /**
     * Properties of entity OpenBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key; it uses the boxed Long so a null id can stand for no key, which is
         * what hasKey tests.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DoorId = new Property(1, String.class, "doorId", false, "DOOR_ID");
        public final static Property DoorName = new Property(2, String.class, "doorName", false, "DOOR_NAME");
        public final static Property CardId = new Property(3, String.class, "cardId", false, "CARD_ID");
        public final static Property PhysicalNo = new Property(4, String.class, "physicalNo", false, "PHYSICAL_NO");
        public final static Property PersonCode = new Property(5, String.class, "personCode", false, "PERSON_CODE");
        public final static Property SecretKey = new Property(6, String.class, "secretKey", false, "SECRET_KEY");
    }


    public OpenBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OpenBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any used before, so ids of deleted rows
        // are not reused; none of the other columns is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OPEN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOOR_ID\" TEXT," + // 1: doorId
                "\"DOOR_NAME\" TEXT," + // 2: doorName
                "\"CARD_ID\" TEXT," + // 3: cardId
                "\"PHYSICAL_NO\" TEXT," + // 4: physicalNo
                "\"PERSON_CODE\" TEXT," + // 5: personCode
                "\"SECRET_KEY\" TEXT);"); // 6: secretKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPEN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OpenBean entity) {
        // Reset first because null fields below leave their parameters unbound, and a cleared
        // parameter is NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite chooses the key on insert; a non-null id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each remaining field follows the same rule: bound at its ordinal plus one when non-null,
        // otherwise left NULL.
        String doorId = entity.getDoorId();
        if (doorId != null) {
            stmt.bindString(2, doorId);
        }
 
        String doorName = entity.getDoorName();
        if (doorName != null) {
            stmt.bindString(3, doorName);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String physicalNo = entity.getPhysicalNo();
        if (physicalNo != null) {
            stmt.bindString(5, physicalNo);
        }
 
        String personCode = entity.getPersonCode();
        if (personCode != null) {
            stmt.bindString(6, personCode);
        }
 
        String secretKey = entity.getSecretKey();
        if (secretKey != null) {
            stmt.bindString(7, secretKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OpenBean entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // both must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String doorId = entity.getDoorId();
        if (doorId != null) {
            stmt.bindString(2, doorId);
        }
 
        String doorName = entity.getDoorName();
        if (doorName != null) {
            stmt.bindString(3, doorName);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String physicalNo = entity.getPhysicalNo();
        if (physicalNo != null) {
            stmt.bindString(5, physicalNo);
        }
 
        String personCode = entity.getPersonCode();
        if (personCode != null) {
            stmt.bindString(6, personCode);
        }
 
        String secretKey = entity.getSecretKey();
        if (secretKey != null) {
            stmt.bindString(7, secretKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike a primitive key, _id is tested for NULL first so a missing key comes back as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OpenBean readEntity(Cursor cursor, int offset) {
        // Column i of this entity sits at cursor position offset + i, so with offset 0 doorId is
        // column 1 and secretKey column 6; each value is null when its column is SQL NULL.
        OpenBean entity = new OpenBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // doorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // doorName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // physicalNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // personCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // secretKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OpenBean entity, int offset) {
        // Refills an existing instance using the same offsets and null handling as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDoorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDoorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhysicalNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPersonCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSecretKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OpenBean entity, long rowId) {
        // Stores the row id SQLite assigned, which for this INTEGER PRIMARY KEY table is the _id
        // value, so an id that was null before the insert is now set.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OpenBean entity) {
        if(entity != null) {
            // The result is null both when the entity is null and when it has no id yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OpenBean entity) {
        // Any non-null id counts as having a key, whether or not a row with that id exists in the
        // table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so entities of this type may be modified in place, as updateKeyAfterInsert does
        // with the id.
        return true;
    }
    
}
