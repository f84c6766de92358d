/*
 * Maps StepDataBean objects to rows of the STEP_DATA_BEAN SQLite table for greenDAO, which calls
 * these methods from its generic insert, update and query code. The column order in createTable,
 * the Properties indices, the bind positions and the cursor offsets all line up, so a column
 * change must touch every one of them. Writes go through bindValues, which turns the hour list
 * into one text value with StepListConverter. readEntity rebuilds the list with the same
 * converter, and updateKeyAfterInsert puts the new row id back on the entity.
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.converter.StepListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StepDataBeanDao extends AbstractDao<StepDataBean, Long> {

    public static final String TABLENAME = "STEP_DATA_BEAN";
    /**
     * Shared by both bindValues overloads and both readEntity methods, so the text that is written
     * and the text that is parsed use one format.
     */
    private final StepListConverter hourDataConverter = new StepListConverter();

    /**
     * Properties of entity StepDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are column index, Java type, field name, primary-key flag and column name.
         * HourData is typed String because the column holds the converted text, not the list.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property HourData = new Property(3, String.class, "hourData", false, "HOUR_DATA");
        public final static Property Mac = new Property(4, String.class, "mac", false, "MAC");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
    }


    public StepDataBeanDao(DaoConfig config) {
        super(config);
    }

    public StepDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A null id lets SQLite's AUTOINCREMENT assign the key. USER_ID, DATE and IS_UPDATE are
        // NOT NULL, while HOUR_DATA and MAC may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"DATE\" TEXT NOT NULL ," + // 2: date
                "\"HOUR_DATA\" TEXT," + // 3: hourData
                "\"MAC\" TEXT," + // 4: mac
                "\"IS_UPDATE\" INTEGER NOT NULL );"); // 5: isUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepDataBean entity) {
        // Clearing first matters because the statement may be reused: a position skipped below for
        // a null value must end up NULL, not hold the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id inserts NULL, so SQLite generates the key, and updateKeyAfterInsert then
        // copies it onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId and date are bound without a check and must be non-null, matching their NOT NULL
        // columns.
        stmt.bindString(2, entity.getUserId());
        stmt.bindString(3, entity.getDate());

        List<StepHourData> hourData = entity.getHourData();
        // A null list leaves HOUR_DATA NULL. An empty list is still converted and is stored as an
        // empty string.
        if (hourData != null) {

            stmt.bindString(4, hourDataConverter.convertToDatabaseValue(hourData));
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(5, mac);
        }

        // Stored as 1 or 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L : 0L);
    }

    /**
     * The same mapping for Android's SQLiteStatement. Keep both overloads identical when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StepDataBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserId());
        stmt.bindString(3, entity.getDate());

        List<StepHourData> hourData = entity.getHourData();
        if (hourData != null) {

            stmt.bindString(4, hourDataConverter.convertToDatabaseValue(hourData));
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(5, mac);
        }

        stmt.bindLong(6, entity.getIsUpdate() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so rows can be read from a
        // wider result. Column offset+0 is the id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StepDataBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. Only the nullable columns are checked
        // with isNull before they are read.
        StepDataBean entity = new StepDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // userId
                cursor.getString(offset + 2), // date
                cursor.isNull(offset + 3) ? null : hourDataConverter.convertToEntityProperty(cursor.getString(offset + 3)), // hourData
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mac
                cursor.getShort(offset + 5) != 0 // isUpdate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StepDataBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setDate(cursor.getString(offset + 2));
        entity.setHourData(cursor.isNull(offset + 3) ? null : hourDataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setMac(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));

        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(StepDataBean entity, long rowId) {
        // rowId is the id SQLite assigned. It is stored on the entity so that later updates and
        // deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StepDataBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepDataBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
