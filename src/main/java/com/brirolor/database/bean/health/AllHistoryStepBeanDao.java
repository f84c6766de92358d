/*
 * Maps AllHistoryStepBean objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * runs inserts, queries, updates and deletes and calls back into these methods. Each property's
 * index in Properties sets three positions that must agree: its place in createTable, the cursor
 * column readEntity reads at offset plus that index, and, plus one, the parameter that bindValues
 * binds. SQLite assigns _id on insert, and updateKeyAfterInsert copies it back into the entity.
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
 * DAO for table "ALL_HISTORY_STEP_BEAN".
*/
public class AllHistoryStepBeanDao extends AbstractDao<AllHistoryStepBean, Long> {

    /**
     * Name of the table; createTable and dropTable repeat it as a quoted literal, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "ALL_HISTORY_STEP_BEAN";

    /**
     * Properties of entity AllHistoryStepBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 and the true flag make id the primary key held in the _id column; every other
         * property takes the next index in turn.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Steps = new Property(2, int.class, "steps", false, "STEPS");
        public final static Property LevelId = new Property(3, String.class, "levelId", false, "LEVEL_ID");
        public final static Property LevelName = new Property(4, String.class, "levelName", false, "LEVEL_NAME");
        public final static Property LoadTime = new Property(5, long.class, "loadTime", false, "LOAD_TIME");
        public final static Property IsSync = new Property(6, boolean.class, "isSync", false, "IS_SYNC");
    }

    public AllHistoryStepBeanDao(DaoConfig config) {
        super(config);
    }

    public AllHistoryStepBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid, and AUTOINCREMENT stops ids of deleted
        // rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_HISTORY_STEP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"STEPS\" INTEGER NOT NULL ," + // 2: steps
                "\"LEVEL_ID\" TEXT," + // 3: levelId
                "\"LEVEL_NAME\" TEXT," + // 4: levelName
                "\"LOAD_TIME\" INTEGER NOT NULL ," + // 5: loadTime
                "\"IS_SYNC\" INTEGER NOT NULL );"); // 6: isSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_HISTORY_STEP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AllHistoryStepBean entity) {
        // Clearing first resets every parameter to NULL, so a reused statement keeps no earlier
        // entity's value where this entity's field is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id as NULL, which makes SQLite pick the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        // Primitive fields are always bound, matching their NOT NULL columns; isSync goes in as 1
        // or 0.
        stmt.bindLong(3, entity.getSteps());

        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(4, levelId);
        }

        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(5, levelName);
        }

        stmt.bindLong(6, entity.getLoadTime());

        stmt.bindLong(7, entity.getIsSync() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for an Android SQLiteStatement; change
     * both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AllHistoryStepBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        stmt.bindLong(3, entity.getSteps());

        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(4, levelId);
        }

        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(5, levelName);
        }

        stmt.bindLong(6, entity.getLoadTime());

        stmt.bindLong(7, entity.getIsSync() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first gives a null key for a NULL _id instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AllHistoryStepBean readEntity(Cursor cursor, int offset) {
        // isSync comes back true for any nonzero stored value, so the 1 written by bindValues
        // reads as true and 0 reads as false.
        AllHistoryStepBean entity = new AllHistoryStepBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // steps
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // levelId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelName
            cursor.getLong(offset + 5), // loadTime
            cursor.getShort(offset + 6) != 0 // isSync
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AllHistoryStepBean entity, int offset) {
        // Overwrites every field of an existing instance, using the same column mapping as the
        // readEntity that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSteps(cursor.getInt(offset + 2));
        entity.setLevelId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevelName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoadTime(cursor.getLong(offset + 5));
        entity.setIsSync(cursor.getShort(offset + 6) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(AllHistoryStepBean entity, long rowId) {
        // rowId is the rowid of the inserted row, which is also its _id; if SQLite gave the row 5,
        // the entity's id becomes 5 and 5 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AllHistoryStepBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllHistoryStepBean entity) {
        // True once an id is set, whether by the caller, by an insert through
        // updateKeyAfterInsert, or by readEntity.
        return entity.getId() != null;
    }

    /**
     * Returns true because updateKeyAfterInsert and the in-place readEntity both change existing
     * instances through their setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
