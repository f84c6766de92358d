/*
 * Maps SleepResultDataBean to the SLEEP_RESULT_DATA_BEAN table through greenDAO's AbstractDao,
 * with no converter because every field is a plain column. createTable and dropTable manage the
 * schema, the bindValues overloads write an entity's eleven fields into statement parameters 1 to
 * 11, and readEntity reads them back from cursor columns offset+0 to offset+10. Property ordinals,
 * bind positions, cursor offsets and the CREATE TABLE column list share one order, so adding or
 * moving a field means editing all of them together.
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_RESULT_DATA_BEAN".
*/
public class SleepResultDataBeanDao extends AbstractDao<SleepResultDataBean, Long> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "SLEEP_RESULT_DATA_BEAN";

    /**
     * Properties of entity SleepResultDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal n maps to bind parameter n+1 and cursor column offset+n. For example,
         * AwakeTime at 10 is parameter 11 and column offset+10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property IsUpdate = new Property(4, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * The int durations and times are declared int.class, and their columns are NOT NULL
         * because a primitive always has a value.
         */
        public final static Property StartTime = new Property(5, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, int.class, "endTime", false, "END_TIME");
        public final static Property SleepTime = new Property(7, int.class, "sleepTime", false, "SLEEP_TIME");
        public final static Property DeepTime = new Property(8, int.class, "deepTime", false, "DEEP_TIME");
        public final static Property LightTime = new Property(9, int.class, "lightTime", false, "LIGHT_TIME");
        public final static Property AwakeTime = new Property(10, int.class, "awakeTime", false, "AWAKE_TIME");
    }

    public SleepResultDataBeanDao(DaoConfig config) {
        super(config);
    }

    public SleepResultDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only mac may be NULL; every other column is NOT NULL, matching the entity's primitive
        // fields and the @NotNull userId and date.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_RESULT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"DATE\" TEXT NOT NULL ," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 4: isUpdate
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 6: endTime
                "\"SLEEP_TIME\" INTEGER NOT NULL ," + // 7: sleepTime
                "\"DEEP_TIME\" INTEGER NOT NULL ," + // 8: deepTime
                "\"LIGHT_TIME\" INTEGER NOT NULL ," + // 9: lightTime
                "\"AWAKE_TIME\" INTEGER NOT NULL );"); // 10: awakeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_RESULT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepResultDataBean entity) {
        // The statement is reused, so earlier bindings are cleared; a null id or mac then stays
        // NULL instead of keeping an old value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL so the AUTOINCREMENT key supplies one on insert.
            stmt.bindLong(1, id);
        }

        // userId and date are bound unchecked because their columns are NOT NULL.
        stmt.bindString(2, entity.getUserId());

        stmt.bindString(3, entity.getDate());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        // Stored as 1 or 0 in the NOT NULL IS_UPDATE column.
        stmt.bindLong(5, entity.getIsUpdate() ? 1L: 0L);

        // Each int is widened to long for bindLong; readEntity narrows it back with getInt.
        stmt.bindLong(6, entity.getStartTime());

        stmt.bindLong(7, entity.getEndTime());

        stmt.bindLong(8, entity.getSleepTime());

        stmt.bindLong(9, entity.getDeepTime());

        stmt.bindLong(10, entity.getLightTime());

        stmt.bindLong(11, entity.getAwakeTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepResultDataBean entity) {
        // Same eleven bindings as the DatabaseStatement overload, for a plain Android
        // SQLiteStatement; both must keep identical positions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindString(2, entity.getUserId());

        stmt.bindString(3, entity.getDate());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        stmt.bindLong(5, entity.getIsUpdate() ? 1L: 0L);

        stmt.bindLong(6, entity.getStartTime());

        stmt.bindLong(7, entity.getEndTime());

        stmt.bindLong(8, entity.getSleepTime());

        stmt.bindLong(9, entity.getDeepTime());

        stmt.bindLong(10, entity.getLightTime());

        stmt.bindLong(11, entity.getAwakeTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row, so with offset 0 the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SleepResultDataBean readEntity(Cursor cursor, int offset) {
        // With offset 0, IS_UPDATE is column 4, read as a short where any non-zero value is true,
        // and the six int fields are columns 5 to 10.
        SleepResultDataBean entity = new SleepResultDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userId
            cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getShort(offset + 4) != 0, // isUpdate
            cursor.getInt(offset + 5), // startTime
            cursor.getInt(offset + 6), // endTime
            cursor.getInt(offset + 7), // sleepTime
            cursor.getInt(offset + 8), // deepTime
            cursor.getInt(offset + 9), // lightTime
            cursor.getInt(offset + 10) // awakeTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepResultDataBean entity, int offset) {
        // Overwrites every field of an existing entity from the row in the same order, so a
        // refresh leaves no stale values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setDate(cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsUpdate(cursor.getShort(offset + 4) != 0);
        entity.setStartTime(cursor.getInt(offset + 5));
        entity.setEndTime(cursor.getInt(offset + 6));
        entity.setSleepTime(cursor.getInt(offset + 7));
        entity.setDeepTime(cursor.getInt(offset + 8));
        entity.setLightTime(cursor.getInt(offset + 9));
        entity.setAwakeTime(cursor.getInt(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(SleepResultDataBean entity, long rowId) {
        // The insert's row id is written back as the entity's id, since the INTEGER PRIMARY KEY
        // column holds that row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepResultDataBean entity) {
        // Returns null both for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepResultDataBean entity) {
        // Expects a non-null entity; a null id means the entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh stored entities of this type.
        return true;
    }
    
}
