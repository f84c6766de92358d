/*
 * Maps SportDataBean objects to rows of the SPORT_DATA_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Writing goes through bindValues, which puts each field into a
 * 1-based statement slot and turns the six list fields into TEXT with converter instances. Reading
 * goes through readEntity, which rebuilds the entity from 0-based cursor columns and decodes those
 * TEXT columns with the same converters. The Properties ordinals, the column order in createTable,
 * the bind slots and the cursor offsets all describe one layout, so adding, removing or reordering
 * a field means editing all four together. After an insert, updateKeyAfterInsert copies the row id
 * SQLite assigned back onto the entity.
 */
package com.brirolor.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.converter.SportChartListConverter;
import com.brirolor.database.converter.SportDataLineListConverter;
import com.brirolor.database.converter.SportDoubleChartListConverter;
import com.brirolor.database.converter.SportPaceListConverter;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPORT_DATA_BEAN".
*/
public class SportDataBeanDao extends AbstractDao<SportDataBean, Long> {

    /**
     * createTable and dropTable write this same name as literals, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "SPORT_DATA_BEAN";

    /**
     * Properties of entity SportDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's 0-based cursor offset in readEntity and is one
         * less than its slot in bindValues. Only Id is flagged as primary key, and it maps to the
         * column _id rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID, DATE and MAC are nullable TEXT columns; bindValues leaves them unbound when the
         * field is null, so they are stored as NULL.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        /**
         * Boolean fields are stored as INTEGER 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsEnd = new Property(4, boolean.class, "isEnd", false, "IS_END");
        public final static Property SportMode = new Property(5, int.class, "sportMode", false, "SPORT_MODE");
        public final static Property Distance = new Property(6, double.class, "distance", false, "DISTANCE");
        public final static Property Step = new Property(7, int.class, "step", false, "STEP");
        public final static Property Climb = new Property(8, double.class, "climb", false, "CLIMB");
        public final static Property StartTime = new Property(9, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(10, long.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(11, long.class, "duration", false, "DURATION");
        public final static Property StartPoint = new Property(12, String.class, "startPoint", false, "START_POINT");
        public final static Property EndPoint = new Property(13, String.class, "endPoint", false, "END_POINT");
        /**
         * Declared as String because the column holds TEXT, while the entity field is a nested
         * list that pathLinePointListConverter encodes and decodes.
         */
        public final static Property PathLinePointList = new Property(14, String.class, "pathLinePointList", false, "PATH_LINE_POINT_LIST");
        public final static Property Calorie = new Property(15, int.class, "calorie", false, "CALORIE");
        public final static Property Speed = new Property(16, double.class, "speed", false, "SPEED");
        public final static Property Pace = new Property(17, double.class, "pace", false, "PACE");
        public final static Property PaceFastest = new Property(18, double.class, "paceFastest", false, "PACE_FASTEST");
        public final static Property PaceSlowest = new Property(19, double.class, "paceSlowest", false, "PACE_SLOWEST");
        public final static Property AverageCadence = new Property(20, int.class, "averageCadence", false, "AVERAGE_CADENCE");
        public final static Property AverageStride = new Property(21, int.class, "averageStride", false, "AVERAGE_STRIDE");
        public final static Property FastestSpeed = new Property(22, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        /**
         * Ordinals 23 to 27 are also TEXT encodings of list fields, each handled by its own
         * converter field below.
         */
        public final static Property CadenceList = new Property(23, String.class, "cadenceList", false, "CADENCE_LIST");
        public final static Property StrideList = new Property(24, String.class, "strideList", false, "STRIDE_LIST");
        public final static Property ClimbList = new Property(25, String.class, "climbList", false, "CLIMB_LIST");
        public final static Property PaceList = new Property(26, String.class, "paceList", false, "PACE_LIST");
        public final static Property SpeedList = new Property(27, String.class, "speedList", false, "SPEED_LIST");
        /**
         * The four bound coordinates are REAL NOT NULL and are always bound from primitive
         * getters, so they are never stored as NULL.
         */
        public final static Property SouthwestLat = new Property(28, double.class, "southwestLat", false, "SOUTHWEST_LAT");
        public final static Property SouthwestLng = new Property(29, double.class, "southwestLng", false, "SOUTHWEST_LNG");
        public final static Property NortheastLat = new Property(30, double.class, "northeastLat", false, "NORTHEAST_LAT");
        public final static Property NortheastLng = new Property(31, double.class, "northeastLng", false, "NORTHEAST_LNG");
        /**
         * Column names put the underscore after the number, as in DURATION5_KM, and must match
         * createTable exactly.
         */
        public final static Property Duration5Km = new Property(32, long.class, "duration5Km", false, "DURATION5_KM");
        public final static Property Duration10Km = new Property(33, long.class, "duration10Km", false, "DURATION10_KM");
        public final static Property Duration21Km = new Property(34, long.class, "duration21Km", false, "DURATION21_KM");
        public final static Property Duration42Km = new Property(35, long.class, "duration42Km", false, "DURATION42_KM");
        /**
         * Highest ordinal is 36, so a row has 37 columns and bindValues uses slots 1 to 37.
         */
        public final static Property IsAdd = new Property(36, boolean.class, "isAdd", false, "IS_ADD");
    }

    /**
     * There is one converter per list column. Each is used by both bindValues and both readEntity
     * forms, so a value reads back in the format it was written.
     */
    private final SportDataLineListConverter pathLinePointListConverter = new SportDataLineListConverter();
    private final SportChartListConverter cadenceListConverter = new SportChartListConverter();
    /**
     * Stride, climb and speed share the SportDoubleChartListConverter class, but each column has
     * its own instance.
     */
    private final SportDoubleChartListConverter strideListConverter = new SportDoubleChartListConverter();
    private final SportDoubleChartListConverter climbListConverter = new SportDoubleChartListConverter();
    private final SportPaceListConverter paceListConverter = new SportPaceListConverter();
    private final SportDoubleChartListConverter speedListConverter = new SportDoubleChartListConverter();

    public SportDataBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the base class the owning DaoSession.
     */
    public SportDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix makes the statement do nothing if the table already
        // exists. When it is false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order readEntity reads by offset. Fields with nullable Java
        // types (Long, String, lists) get plain columns, and every primitive field gets NOT NULL,
        // which bindValues meets by always binding primitives. AUTOINCREMENT on _id lets SQLite
        // choose the id when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"IS_END\" INTEGER NOT NULL ," + // 4: isEnd
                "\"SPORT_MODE\" INTEGER NOT NULL ," + // 5: sportMode
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"STEP\" INTEGER NOT NULL ," + // 7: step
                "\"CLIMB\" REAL NOT NULL ," + // 8: climb
                "\"START_TIME\" INTEGER NOT NULL ," + // 9: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 10: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 11: duration
                "\"START_POINT\" TEXT," + // 12: startPoint
                "\"END_POINT\" TEXT," + // 13: endPoint
                "\"PATH_LINE_POINT_LIST\" TEXT," + // 14: pathLinePointList
                "\"CALORIE\" INTEGER NOT NULL ," + // 15: calorie
                "\"SPEED\" REAL NOT NULL ," + // 16: speed
                "\"PACE\" REAL NOT NULL ," + // 17: pace
                "\"PACE_FASTEST\" REAL NOT NULL ," + // 18: paceFastest
                "\"PACE_SLOWEST\" REAL NOT NULL ," + // 19: paceSlowest
                "\"AVERAGE_CADENCE\" INTEGER NOT NULL ," + // 20: averageCadence
                "\"AVERAGE_STRIDE\" INTEGER NOT NULL ," + // 21: averageStride
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 22: fastestSpeed
                "\"CADENCE_LIST\" TEXT," + // 23: cadenceList
                "\"STRIDE_LIST\" TEXT," + // 24: strideList
                "\"CLIMB_LIST\" TEXT," + // 25: climbList
                "\"PACE_LIST\" TEXT," + // 26: paceList
                "\"SPEED_LIST\" TEXT," + // 27: speedList
                "\"SOUTHWEST_LAT\" REAL NOT NULL ," + // 28: southwestLat
                "\"SOUTHWEST_LNG\" REAL NOT NULL ," + // 29: southwestLng
                "\"NORTHEAST_LAT\" REAL NOT NULL ," + // 30: northeastLat
                "\"NORTHEAST_LNG\" REAL NOT NULL ," + // 31: northeastLng
                "\"DURATION5_KM\" INTEGER NOT NULL ," + // 32: duration5Km
                "\"DURATION10_KM\" INTEGER NOT NULL ," + // 33: duration10Km
                "\"DURATION21_KM\" INTEGER NOT NULL ," + // 34: duration21Km
                "\"DURATION42_KM\" INTEGER NOT NULL ," + // 35: duration42Km
                "\"IS_ADD\" INTEGER NOT NULL );"); // 36: isAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is not an error; either way all stored rows
        // are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement in column order. Slot n receives column n-1 of
     * createTable; for example isAdd, ordinal 36, goes to slot 37.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportDataBean entity) {
        // Clearing first matters when the statement is reused. A null nullable field is skipped,
        // and without the clear its slot would keep the value bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the slot NULL so SQLite assigns the next AUTOINCREMENT value;
        // updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        // Booleans are written as 1 or 0 and read back through getShort != 0.
        stmt.bindLong(5, entity.getIsEnd() ? 1L: 0L);

        stmt.bindLong(6, entity.getSportMode());

        stmt.bindDouble(7, entity.getDistance());

        stmt.bindLong(8, entity.getStep());

        stmt.bindDouble(9, entity.getClimb());

        stmt.bindLong(10, entity.getStartTime());

        stmt.bindLong(11, entity.getEndTime());

        stmt.bindLong(12, entity.getDuration());

        // startPoint and endPoint are stored as given, with no converter.
        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(13, startPoint);
        }

        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(14, endPoint);
        }

        // List fields are serialized to one TEXT value by their converter. A null list leaves the
        // slot NULL, while an empty list is still passed to the converter and stored as whatever
        // it returns.
        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(15, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }

        stmt.bindLong(16, entity.getCalorie());

        stmt.bindDouble(17, entity.getSpeed());

        stmt.bindDouble(18, entity.getPace());

        stmt.bindDouble(19, entity.getPaceFastest());

        stmt.bindDouble(20, entity.getPaceSlowest());

        stmt.bindLong(21, entity.getAverageCadence());

        stmt.bindLong(22, entity.getAverageStride());

        stmt.bindDouble(23, entity.getFastestSpeed());

        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(24, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }

        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(25, strideListConverter.convertToDatabaseValue(strideList));
        }

        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(26, climbListConverter.convertToDatabaseValue(climbList));
        }

        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(27, paceListConverter.convertToDatabaseValue(paceList));
        }

        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(28, speedListConverter.convertToDatabaseValue(speedList));
        }

        stmt.bindDouble(29, entity.getSouthwestLat());

        stmt.bindDouble(30, entity.getSouthwestLng());

        stmt.bindDouble(31, entity.getNortheastLat());

        stmt.bindDouble(32, entity.getNortheastLng());

        stmt.bindLong(33, entity.getDuration5Km());

        stmt.bindLong(34, entity.getDuration10Km());

        stmt.bindLong(35, entity.getDuration21Km());

        stmt.bindLong(36, entity.getDuration42Km());

        stmt.bindLong(37, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement form, but for the platform's
     * SQLiteStatement. Both forms must bind the same fields to the same slots, or rows written
     * through one of them would read back with values in the wrong fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportDataBean entity) {
        // Cleared for the same reason as in the DatabaseStatement form, so skipped null fields
        // become NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        stmt.bindLong(5, entity.getIsEnd() ? 1L: 0L);

        stmt.bindLong(6, entity.getSportMode());

        stmt.bindDouble(7, entity.getDistance());

        stmt.bindLong(8, entity.getStep());

        stmt.bindDouble(9, entity.getClimb());

        stmt.bindLong(10, entity.getStartTime());

        stmt.bindLong(11, entity.getEndTime());

        stmt.bindLong(12, entity.getDuration());

        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(13, startPoint);
        }

        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(14, endPoint);
        }

        // Converted with the same converter instance used by readEntity at offset 14.
        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(15, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }

        stmt.bindLong(16, entity.getCalorie());

        stmt.bindDouble(17, entity.getSpeed());

        stmt.bindDouble(18, entity.getPace());

        stmt.bindDouble(19, entity.getPaceFastest());

        stmt.bindDouble(20, entity.getPaceSlowest());

        stmt.bindLong(21, entity.getAverageCadence());

        stmt.bindLong(22, entity.getAverageStride());

        stmt.bindDouble(23, entity.getFastestSpeed());

        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(24, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }

        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(25, strideListConverter.convertToDatabaseValue(strideList));
        }

        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(26, climbListConverter.convertToDatabaseValue(climbList));
        }

        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(27, paceListConverter.convertToDatabaseValue(paceList));
        }

        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(28, speedListConverter.convertToDatabaseValue(speedList));
        }

        stmt.bindDouble(29, entity.getSouthwestLat());

        stmt.bindDouble(30, entity.getSouthwestLng());

        stmt.bindDouble(31, entity.getNortheastLat());

        stmt.bindDouble(32, entity.getNortheastLng());

        stmt.bindLong(33, entity.getDuration5Km());

        stmt.bindLong(34, entity.getDuration10Km());

        stmt.bindLong(35, entity.getDuration21Km());

        stmt.bindLong(36, entity.getDuration42Km());

        stmt.bindLong(37, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * The key is the first column of this entity's block, so it is read at offset + 0. A NULL
     * there yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current row, reading column offset + k for Property ordinal k.
     * The offset lets the entity's columns start later in a wider result; for example, with offset
     * 5, id comes from column 5 and isAdd from column 41.
     */
    @Override
    public SportDataBean readEntity(Cursor cursor, int offset) {
        // Only nullable fields check isNull; primitive columns are read directly because
        // createTable declares them NOT NULL. The compiler checks the constructor's arguments only
        // by type, so swapping two doubles such as speed and pace would compile and silently store
        // values in the wrong fields.
        SportDataBean entity = new SportDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getShort(offset + 4) != 0, // isEnd
            cursor.getInt(offset + 5), // sportMode
            cursor.getDouble(offset + 6), // distance
            cursor.getInt(offset + 7), // step
            cursor.getDouble(offset + 8), // climb
            cursor.getLong(offset + 9), // startTime
            cursor.getLong(offset + 10), // endTime
            cursor.getLong(offset + 11), // duration
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // startPoint
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // endPoint
            cursor.isNull(offset + 14) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 14)), // pathLinePointList
            cursor.getInt(offset + 15), // calorie
            cursor.getDouble(offset + 16), // speed
            cursor.getDouble(offset + 17), // pace
            cursor.getDouble(offset + 18), // paceFastest
            cursor.getDouble(offset + 19), // paceSlowest
            cursor.getInt(offset + 20), // averageCadence
            cursor.getInt(offset + 21), // averageStride
            cursor.getDouble(offset + 22), // fastestSpeed
            cursor.isNull(offset + 23) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 23)), // cadenceList
            cursor.isNull(offset + 24) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 24)), // strideList
            cursor.isNull(offset + 25) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 25)), // climbList
            cursor.isNull(offset + 26) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 26)), // paceList
            cursor.isNull(offset + 27) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // speedList
            cursor.getDouble(offset + 28), // southwestLat
            cursor.getDouble(offset + 29), // southwestLng
            cursor.getDouble(offset + 30), // northeastLat
            cursor.getDouble(offset + 31), // northeastLng
            cursor.getLong(offset + 32), // duration5Km
            cursor.getLong(offset + 33), // duration10Km
            cursor.getLong(offset + 34), // duration21Km
            cursor.getLong(offset + 35), // duration42Km
            cursor.getShort(offset + 36) != 0 // isAdd
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one,
     * using the same offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, SportDataBean entity, int offset) {
        // Setters run in column order, and each nullable field again maps NULL to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsEnd(cursor.getShort(offset + 4) != 0);
        entity.setSportMode(cursor.getInt(offset + 5));
        entity.setDistance(cursor.getDouble(offset + 6));
        entity.setStep(cursor.getInt(offset + 7));
        entity.setClimb(cursor.getDouble(offset + 8));
        entity.setStartTime(cursor.getLong(offset + 9));
        entity.setEndTime(cursor.getLong(offset + 10));
        entity.setDuration(cursor.getLong(offset + 11));
        entity.setStartPoint(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEndPoint(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // A NULL column sets the list to null; otherwise the converter decodes the TEXT back into
        // a list.
        entity.setPathLinePointList(cursor.isNull(offset + 14) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setCalorie(cursor.getInt(offset + 15));
        entity.setSpeed(cursor.getDouble(offset + 16));
        entity.setPace(cursor.getDouble(offset + 17));
        entity.setPaceFastest(cursor.getDouble(offset + 18));
        entity.setPaceSlowest(cursor.getDouble(offset + 19));
        entity.setAverageCadence(cursor.getInt(offset + 20));
        entity.setAverageStride(cursor.getInt(offset + 21));
        entity.setFastestSpeed(cursor.getDouble(offset + 22));
        entity.setCadenceList(cursor.isNull(offset + 23) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setStrideList(cursor.isNull(offset + 24) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setClimbList(cursor.isNull(offset + 25) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setPaceList(cursor.isNull(offset + 26) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setSpeedList(cursor.isNull(offset + 27) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setSouthwestLat(cursor.getDouble(offset + 28));
        entity.setSouthwestLng(cursor.getDouble(offset + 29));
        entity.setNortheastLat(cursor.getDouble(offset + 30));
        entity.setNortheastLng(cursor.getDouble(offset + 31));
        entity.setDuration5Km(cursor.getLong(offset + 32));
        entity.setDuration10Km(cursor.getLong(offset + 33));
        entity.setDuration21Km(cursor.getLong(offset + 34));
        entity.setDuration42Km(cursor.getLong(offset + 35));
        entity.setIsAdd(cursor.getShort(offset + 36) != 0);
     }

    /**
     * Called after an insert with the row id SQLite returned. Writing it onto the entity makes
     * hasKey true, so later updates and deletes of the same object find its row. For example, an
     * insert with a null id, when the highest id used so far is 7, gets rowId 8 under
     * AUTOINCREMENT.
     */
    @Override
    protected final Long updateKeyAfterInsert(SportDataBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(SportDataBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It is true once an id is set, either by the
     * caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(SportDataBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
