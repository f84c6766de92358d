/*
 * Maps BloodPressureDataBean objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * calls these methods whenever it writes or loads a row. Each bean holds a user's day of samples;
 * bpDataListConverter stores the whole list as one TEXT column and rebuilds the list when the row
 * is read. The Properties indexes fix the column order in createTable, the parameter numbers in
 * bindValues (index plus one), and the cursor columns in readEntity (offset plus index).
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.converter.BloodPressureListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLOOD_PRESSURE_DATA_BEAN".
*/
public class BloodPressureDataBeanDao extends AbstractDao<BloodPressureDataBean, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE_DATA_BEAN";

    /**
     * Properties of entity BloodPressureDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        /**
         * Declared as String because the column stores the converter's text, so a QueryBuilder
         * condition on it matches that text rather than list elements.
         */
        public final static Property BpDataList = new Property(3, String.class, "bpDataList", false, "BP_DATA_LIST");
        public final static Property Mac = new Property(4, String.class, "mac", false, "MAC");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
    }

    /**
     * Single converter used for both directions, so a list written by bindValues is parsed back by
     * readEntity with the same format.
     */
    private final BloodPressureListConverter bpDataListConverter = new BloodPressureListConverter();

    public BloodPressureDataBeanDao(DaoConfig config) {
        super(config);
    }

    public BloodPressureDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL gains IF NOT EXISTS, so creating an existing table does
        // not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID and DATE are NOT NULL here, which is why the binding and reading code skips null
        // checks for them; column order must match the Properties indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"DATE\" TEXT NOT NULL ," + // 2: date
                "\"BP_DATA_LIST\" TEXT," + // 3: bpDataList
                "\"MAC\" TEXT," + // 4: mac
                "\"IS_UPDATE\" INTEGER NOT NULL );"); // 5: isUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressureDataBean entity) {
        // Clearing all bindings makes every parameter not bound below NULL, instead of holding the
        // value from the last entity this statement saw.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // No null check here, so userId and date must both be set before the entity is inserted or
        // updated.
        stmt.bindString(2, entity.getUserId());

        stmt.bindString(3, entity.getDate());

        List<BloodPressureData> bpDataList = entity.getBpDataList();
        // A null list leaves BP_DATA_LIST as NULL, and readEntity turns a NULL column back into a
        // null list without calling the converter.
        if (bpDataList != null) {
            stmt.bindString(4, bpDataListConverter.convertToDatabaseValue(bpDataList));
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(5, mac);
        }

        // Stored as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
    }

    /**
     * Android SQLiteStatement variant with the same mapping as the overload above; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressureDataBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindString(2, entity.getUserId());

        stmt.bindString(3, entity.getDate());

        List<BloodPressureData> bpDataList = entity.getBpDataList();
        if (bpDataList != null) {
            stmt.bindString(4, bpDataListConverter.convertToDatabaseValue(bpDataList));
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(5, mac);
        }

        stmt.bindLong(6, entity.getIsUpdate() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id, as in a row not yet numbered, yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BloodPressureDataBean readEntity(Cursor cursor, int offset) {
        // Column offset plus index reads each field; only id, the list and mac are checked for
        // NULL, matching the nullable columns.
        BloodPressureDataBean entity = new BloodPressureDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userId
            cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : bpDataListConverter.convertToEntityProperty(cursor.getString(offset + 3)), // bpDataList
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mac
            cursor.getShort(offset + 5) != 0 // isUpdate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodPressureDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setDate(cursor.getString(offset + 2));
        entity.setBpDataList(cursor.isNull(offset + 3) ? null : bpDataListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setMac(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(BloodPressureDataBean entity, long rowId) {
        // After an insert, the rowid SQLite chose, for example 12, becomes the entity's id and the
        // returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodPressureDataBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodPressureDataBean entity) {
        return entity.getId() != null;
    }

    /**
     * True, because the entity is changed in place when its id is set after insert and when the
     * second readEntity refills it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
