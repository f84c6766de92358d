/*
 * Maps SportStatisticsBean objects to rows of one SQLite table of 58 columns through greenDAO's
 * AbstractDao. The nested Properties list fixes each field's ordinal, Java type and column name,
 * and createTable and dropTable manage the schema. On writes the base class hands a statement to
 * bindValues, which fills parameter n+1 from the field with ordinal n. On reads it calls readKey
 * and one of the readEntity overloads, which take cursor column offset+n for ordinal n. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, and getKey and hasKey let
 * the base class find that id later. The schema text, ordinals, bind indexes and cursor offsets
 * are matched by position only, never by name, so all four must stay in the same order.
 */
package com.brirolor.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPORT_STATISTICS_BEAN".
*/
public class SportStatisticsBeanDao extends AbstractDao<SportStatisticsBean, Long> {

    /**
     * Public table name. createTable and dropTable spell the same name out in their SQL text
     * instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "SPORT_STATISTICS_BEAN";

    /**
     * Properties of entity SportStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, the ordinal, the Java type, the field name, a primary-key
         * flag and the column name. Id is the only one flagged as the key. Its ordinal 0 makes it
         * the first column, bind parameter 1 and cursor column offset+0, and its column name is
         * "_id". Being a boxed Long, it can be null before the entity is first inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties, this one and every one ending in Date, map to nullable TEXT columns.
         * A null value is stored as SQL NULL because bindValues skips that parameter, and it is
         * read back as null.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * SportTimes and Calorie are Java int. They are written with bindLong and read back with
         * getInt, and since the entity can only hold int values, the narrowing on read loses
         * nothing for rows this DAO wrote.
         */
        public final static Property SportTimes = new Property(2, int.class, "sportTimes", false, "SPORT_TIMES");
        public final static Property Calorie = new Property(3, int.class, "calorie", false, "CALORIE");
        /**
         * Primitive double properties map to REAL NOT NULL columns and primitive long properties
         * to INTEGER NOT NULL columns. NOT NULL fits here because primitives have no null to
         * store.
         */
        public final static Property Distance = new Property(4, double.class, "distance", false, "DISTANCE");
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        /**
         * From here most values come as a pair: a primitive value followed at the next ordinal by
         * a nullable String whose name adds Date. For example FarthestDistance is ordinal 6 and
         * FarthestDistanceDate is ordinal 7.
         */
        public final static Property FarthestDistance = new Property(6, double.class, "farthestDistance", false, "FARTHEST_DISTANCE");
        public final static Property FarthestDistanceDate = new Property(7, String.class, "farthestDistanceDate", false, "FARTHEST_DISTANCE_DATE");
        public final static Property LongestDuration = new Property(8, long.class, "longestDuration", false, "LONGEST_DURATION");
        public final static Property LongestDurationDate = new Property(9, String.class, "longestDurationDate", false, "LONGEST_DURATION_DATE");
        public final static Property FastestSpeed = new Property(10, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        public final static Property FastestSpeedDate = new Property(11, String.class, "fastestSpeedDate", false, "FASTEST_SPEED_DATE");
        public final static Property FastestPace = new Property(12, double.class, "fastestPace", false, "FASTEST_PACE");
        public final static Property FastestPaceDate = new Property(13, String.class, "fastestPaceDate", false, "FASTEST_PACE_DATE");
        /**
         * Ordinals 14 to 22 form a nine-slot group: one distance without a date, then four
         * value/date pairs. The Run (23-31), Cycling (32-40) and Indoor (41-49) groups repeat this
         * exact shape, so ordinal = group start + position. For example IndoorFastestPace is 41 +
         * 7 = 48.
         */
        public final static Property WalkingDistance = new Property(14, double.class, "walkingDistance", false, "WALKING_DISTANCE");
        public final static Property WalkingFarthestDistance = new Property(15, double.class, "walkingFarthestDistance", false, "WALKING_FARTHEST_DISTANCE");
        public final static Property WalkingFarthestDistanceDate = new Property(16, String.class, "walkingFarthestDistanceDate", false, "WALKING_FARTHEST_DISTANCE_DATE");
        public final static Property WalkingLongestDuration = new Property(17, long.class, "walkingLongestDuration", false, "WALKING_LONGEST_DURATION");
        public final static Property WalkingLongestDurationDate = new Property(18, String.class, "walkingLongestDurationDate", false, "WALKING_LONGEST_DURATION_DATE");
        public final static Property WalkingFastestSpeed = new Property(19, double.class, "walkingFastestSpeed", false, "WALKING_FASTEST_SPEED");
        public final static Property WalkingFastestSpeedDate = new Property(20, String.class, "walkingFastestSpeedDate", false, "WALKING_FASTEST_SPEED_DATE");
        public final static Property WalkingFastestPace = new Property(21, double.class, "walkingFastestPace", false, "WALKING_FASTEST_PACE");
        public final static Property WalkingFastestPaceDate = new Property(22, String.class, "walkingFastestPaceDate", false, "WALKING_FASTEST_PACE_DATE");
        /**
         * Run group starts at ordinal 23. RunFastestPace is 23 + 7 = 30, so it is bound at
         * parameter 31 and read from cursor column offset + 30.
         */
        public final static Property RunDistance = new Property(23, double.class, "runDistance", false, "RUN_DISTANCE");
        public final static Property RunFarthestDistance = new Property(24, double.class, "runFarthestDistance", false, "RUN_FARTHEST_DISTANCE");
        public final static Property RunFarthestDistanceDate = new Property(25, String.class, "runFarthestDistanceDate", false, "RUN_FARTHEST_DISTANCE_DATE");
        public final static Property RunLongestDuration = new Property(26, long.class, "runLongestDuration", false, "RUN_LONGEST_DURATION");
        public final static Property RunLongestDurationDate = new Property(27, String.class, "runLongestDurationDate", false, "RUN_LONGEST_DURATION_DATE");
        public final static Property RunFastestSpeed = new Property(28, double.class, "runFastestSpeed", false, "RUN_FASTEST_SPEED");
        public final static Property RunFastestSpeedDate = new Property(29, String.class, "runFastestSpeedDate", false, "RUN_FASTEST_SPEED_DATE");
        public final static Property RunFastestPace = new Property(30, double.class, "runFastestPace", false, "RUN_FASTEST_PACE");
        public final static Property RunFastestPaceDate = new Property(31, String.class, "runFastestPaceDate", false, "RUN_FASTEST_PACE_DATE");
        /**
         * Cycling group, ordinals 32 to 40. It ends directly before the Indoor group.
         */
        public final static Property CyclingDistance = new Property(32, double.class, "cyclingDistance", false, "CYCLING_DISTANCE");
        public final static Property CyclingFarthestDistance = new Property(33, double.class, "cyclingFarthestDistance", false, "CYCLING_FARTHEST_DISTANCE");
        public final static Property CyclingFarthestDistanceDate = new Property(34, String.class, "cyclingFarthestDistanceDate", false, "CYCLING_FARTHEST_DISTANCE_DATE");
        public final static Property CyclingLongestDuration = new Property(35, long.class, "cyclingLongestDuration", false, "CYCLING_LONGEST_DURATION");
        public final static Property CyclingLongestDurationDate = new Property(36, String.class, "cyclingLongestDurationDate", false, "CYCLING_LONGEST_DURATION_DATE");
        public final static Property CyclingFastestSpeed = new Property(37, double.class, "cyclingFastestSpeed", false, "CYCLING_FASTEST_SPEED");
        public final static Property CyclingFastestSpeedDate = new Property(38, String.class, "cyclingFastestSpeedDate", false, "CYCLING_FASTEST_SPEED_DATE");
        public final static Property CyclingFastestPace = new Property(39, double.class, "cyclingFastestPace", false, "CYCLING_FASTEST_PACE");
        public final static Property CyclingFastestPaceDate = new Property(40, String.class, "cyclingFastestPaceDate", false, "CYCLING_FASTEST_PACE_DATE");
        /**
         * Indoor group, ordinals 41 to 49, with the same nine-slot shape as the walking group at
         * 14.
         */
        public final static Property IndoorDistance = new Property(41, double.class, "indoorDistance", false, "INDOOR_DISTANCE");
        public final static Property IndoorFarthestDistance = new Property(42, double.class, "indoorFarthestDistance", false, "INDOOR_FARTHEST_DISTANCE");
        public final static Property IndoorFarthestDistanceDate = new Property(43, String.class, "indoorFarthestDistanceDate", false, "INDOOR_FARTHEST_DISTANCE_DATE");
        public final static Property IndoorLongestDuration = new Property(44, long.class, "indoorLongestDuration", false, "INDOOR_LONGEST_DURATION");
        public final static Property IndoorLongestDurationDate = new Property(45, String.class, "indoorLongestDurationDate", false, "INDOOR_LONGEST_DURATION_DATE");
        public final static Property IndoorFastestSpeed = new Property(46, double.class, "indoorFastestSpeed", false, "INDOOR_FASTEST_SPEED");
        public final static Property IndoorFastestSpeedDate = new Property(47, String.class, "indoorFastestSpeedDate", false, "INDOOR_FASTEST_SPEED_DATE");
        public final static Property IndoorFastestPace = new Property(48, double.class, "indoorFastestPace", false, "INDOOR_FASTEST_PACE");
        public final static Property IndoorFastestPaceDate = new Property(49, String.class, "indoorFastestPaceDate", false, "INDOOR_FASTEST_PACE_DATE");
        /**
         * The four FastestNKm values are long, not double like the speed and pace values. They are
         * therefore bound with bindLong, stored as INTEGER NOT NULL and read with getLong, and
         * each is paired with a nullable Date string at the next ordinal.
         */
        public final static Property Fastest5Km = new Property(50, long.class, "fastest5Km", false, "FASTEST5_KM");
        public final static Property Fastest5KmDate = new Property(51, String.class, "fastest5KmDate", false, "FASTEST5_KM_DATE");
        public final static Property Fastest10Km = new Property(52, long.class, "fastest10Km", false, "FASTEST10_KM");
        public final static Property Fastest10KmDate = new Property(53, String.class, "fastest10KmDate", false, "FASTEST10_KM_DATE");
        public final static Property Fastest21Km = new Property(54, long.class, "fastest21Km", false, "FASTEST21_KM");
        public final static Property Fastest21KmDate = new Property(55, String.class, "fastest21KmDate", false, "FASTEST21_KM_DATE");
        public final static Property Fastest42Km = new Property(56, long.class, "fastest42Km", false, "FASTEST42_KM");
        /**
         * Fastest42KmDate is the last property, at ordinal 57, which gives 58 columns in total.
         * The highest bind index is therefore 58, one more than the last ordinal.
         */
        public final static Property Fastest42KmDate = new Property(57, String.class, "fastest42KmDate", false, "FASTEST42_KM_DATE");
    }


    /**
     * Builds the DAO without a session. The DaoConfig passed in carries the table and column
     * metadata the base class uses to build its statements.
     */
    public SportStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes a DaoSession to the base class along with the config.
     */
    public SportStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS ", so running it
        // against a database that already has the table does nothing. With false, SQLite raises an
        // error if the table exists. IF NOT EXISTS also leaves an existing table's columns as they
        // are, so properties added later are not created by this path.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals given in the trailing comments. Primitive
        // fields get NOT NULL, while the boxed id and all String fields do not. "_id" is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so inserting a NULL id makes SQLite choose a new id that is
        // not reused after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SPORT_TIMES\" INTEGER NOT NULL ," + // 2: sportTimes
                "\"CALORIE\" INTEGER NOT NULL ," + // 3: calorie
                "\"DISTANCE\" REAL NOT NULL ," + // 4: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"FARTHEST_DISTANCE\" REAL NOT NULL ," + // 6: farthestDistance
                "\"FARTHEST_DISTANCE_DATE\" TEXT," + // 7: farthestDistanceDate
                "\"LONGEST_DURATION\" INTEGER NOT NULL ," + // 8: longestDuration
                "\"LONGEST_DURATION_DATE\" TEXT," + // 9: longestDurationDate
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 10: fastestSpeed
                "\"FASTEST_SPEED_DATE\" TEXT," + // 11: fastestSpeedDate
                "\"FASTEST_PACE\" REAL NOT NULL ," + // 12: fastestPace
                "\"FASTEST_PACE_DATE\" TEXT," + // 13: fastestPaceDate
                "\"WALKING_DISTANCE\" REAL NOT NULL ," + // 14: walkingDistance
                "\"WALKING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 15: walkingFarthestDistance
                "\"WALKING_FARTHEST_DISTANCE_DATE\" TEXT," + // 16: walkingFarthestDistanceDate
                "\"WALKING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 17: walkingLongestDuration
                "\"WALKING_LONGEST_DURATION_DATE\" TEXT," + // 18: walkingLongestDurationDate
                "\"WALKING_FASTEST_SPEED\" REAL NOT NULL ," + // 19: walkingFastestSpeed
                "\"WALKING_FASTEST_SPEED_DATE\" TEXT," + // 20: walkingFastestSpeedDate
                "\"WALKING_FASTEST_PACE\" REAL NOT NULL ," + // 21: walkingFastestPace
                "\"WALKING_FASTEST_PACE_DATE\" TEXT," + // 22: walkingFastestPaceDate
                "\"RUN_DISTANCE\" REAL NOT NULL ," + // 23: runDistance
                "\"RUN_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 24: runFarthestDistance
                "\"RUN_FARTHEST_DISTANCE_DATE\" TEXT," + // 25: runFarthestDistanceDate
                "\"RUN_LONGEST_DURATION\" INTEGER NOT NULL ," + // 26: runLongestDuration
                "\"RUN_LONGEST_DURATION_DATE\" TEXT," + // 27: runLongestDurationDate
                "\"RUN_FASTEST_SPEED\" REAL NOT NULL ," + // 28: runFastestSpeed
                "\"RUN_FASTEST_SPEED_DATE\" TEXT," + // 29: runFastestSpeedDate
                "\"RUN_FASTEST_PACE\" REAL NOT NULL ," + // 30: runFastestPace
                "\"RUN_FASTEST_PACE_DATE\" TEXT," + // 31: runFastestPaceDate
                "\"CYCLING_DISTANCE\" REAL NOT NULL ," + // 32: cyclingDistance
                "\"CYCLING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 33: cyclingFarthestDistance
                "\"CYCLING_FARTHEST_DISTANCE_DATE\" TEXT," + // 34: cyclingFarthestDistanceDate
                "\"CYCLING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 35: cyclingLongestDuration
                "\"CYCLING_LONGEST_DURATION_DATE\" TEXT," + // 36: cyclingLongestDurationDate
                "\"CYCLING_FASTEST_SPEED\" REAL NOT NULL ," + // 37: cyclingFastestSpeed
                "\"CYCLING_FASTEST_SPEED_DATE\" TEXT," + // 38: cyclingFastestSpeedDate
                "\"CYCLING_FASTEST_PACE\" REAL NOT NULL ," + // 39: cyclingFastestPace
                "\"CYCLING_FASTEST_PACE_DATE\" TEXT," + // 40: cyclingFastestPaceDate
                "\"INDOOR_DISTANCE\" REAL NOT NULL ," + // 41: indoorDistance
                "\"INDOOR_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 42: indoorFarthestDistance
                "\"INDOOR_FARTHEST_DISTANCE_DATE\" TEXT," + // 43: indoorFarthestDistanceDate
                "\"INDOOR_LONGEST_DURATION\" INTEGER NOT NULL ," + // 44: indoorLongestDuration
                "\"INDOOR_LONGEST_DURATION_DATE\" TEXT," + // 45: indoorLongestDurationDate
                "\"INDOOR_FASTEST_SPEED\" REAL NOT NULL ," + // 46: indoorFastestSpeed
                "\"INDOOR_FASTEST_SPEED_DATE\" TEXT," + // 47: indoorFastestSpeedDate
                "\"INDOOR_FASTEST_PACE\" REAL NOT NULL ," + // 48: indoorFastestPace
                "\"INDOOR_FASTEST_PACE_DATE\" TEXT," + // 49: indoorFastestPaceDate
                "\"FASTEST5_KM\" INTEGER NOT NULL ," + // 50: fastest5Km
                "\"FASTEST5_KM_DATE\" TEXT," + // 51: fastest5KmDate
                "\"FASTEST10_KM\" INTEGER NOT NULL ," + // 52: fastest10Km
                "\"FASTEST10_KM_DATE\" TEXT," + // 53: fastest10KmDate
                "\"FASTEST21_KM\" INTEGER NOT NULL ," + // 54: fastest21Km
                "\"FASTEST21_KM_DATE\" TEXT," + // 55: fastest21KmDate
                "\"FASTEST42_KM\" INTEGER NOT NULL ," + // 56: fastest42Km
                "\"FASTEST42_KM_DATE\" TEXT);"); // 57: fastest42KmDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "SPORT_STATISTICS_BEAN", which fails if the
        // table is absent. With true it yields DROP TABLE IF EXISTS "SPORT_STATISTICS_BEAN", which
        // then does nothing. Dropping removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into a statement by the rule parameter index = ordinal + 1,
     * because SQLite parameters count from 1 while ordinals count from 0. This overload takes
     * greenDAO's DatabaseStatement wrapper, and the SQLiteStatement overload below binds the same
     * indexes the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportStatisticsBean entity) {
        // Cleared first because a null string field is skipped rather than bound. Only clearing
        // guarantees the skipped parameter is NULL instead of a value left behind by an earlier
        // entity bound to the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, and so NULL. On insert SQLite then assigns the
        // AUTOINCREMENT key, which updateKeyAfterInsert copies back into the entity. A set id is
        // written as it is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this read, null-check, bindString pattern. For example, a
        // null userId leaves parameter 2 NULL, and readEntity later maps that NULL back to null.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // int getters are passed to bindLong, which widens them to long. For example, sportTimes
        // 12 is stored as the INTEGER 12.
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        // Doubles go through bindDouble into REAL columns. Primitive values are bound every time,
        // so a distance of 0.0 is stored as 0.0, not NULL.
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());
 
        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        stmt.bindLong(9, entity.getLongestDuration());
 
        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        stmt.bindDouble(11, entity.getFastestSpeed());
 
        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());
 
        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        // Walking group starts here. Ordinal 14 binds at parameter 15, and the group ends with
        // walkingFastestPaceDate, ordinal 22, at parameter 23.
        stmt.bindDouble(15, entity.getWalkingDistance());
        stmt.bindDouble(16, entity.getWalkingFarthestDistance());
 
        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(17, walkingFarthestDistanceDate);
        }
        // Longest durations are long values, bound with bindLong into INTEGER columns. The
        // distance, speed and pace values beside them use bindDouble instead.
        stmt.bindLong(18, entity.getWalkingLongestDuration());
 
        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(19, walkingLongestDurationDate);
        }
        stmt.bindDouble(20, entity.getWalkingFastestSpeed());
 
        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(21, walkingFastestSpeedDate);
        }
        stmt.bindDouble(22, entity.getWalkingFastestPace());
 
        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(23, walkingFastestPaceDate);
        }
        // Run group: ordinals 23 to 31 bound at parameters 24 to 32, in the same order as the
        // walking block. An index off by one here would put values into the neighbouring column.
        stmt.bindDouble(24, entity.getRunDistance());
        stmt.bindDouble(25, entity.getRunFarthestDistance());
 
        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(26, runFarthestDistanceDate);
        }
        stmt.bindLong(27, entity.getRunLongestDuration());
 
        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(28, runLongestDurationDate);
        }
        stmt.bindDouble(29, entity.getRunFastestSpeed());
 
        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(30, runFastestSpeedDate);
        }
        stmt.bindDouble(31, entity.getRunFastestPace());
 
        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(32, runFastestPaceDate);
        }
        // Cycling group: ordinals 32 to 40 bound at parameters 33 to 41.
        stmt.bindDouble(33, entity.getCyclingDistance());
        stmt.bindDouble(34, entity.getCyclingFarthestDistance());
 
        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(35, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(36, entity.getCyclingLongestDuration());
 
        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(37, cyclingLongestDurationDate);
        }
        stmt.bindDouble(38, entity.getCyclingFastestSpeed());
 
        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(39, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(40, entity.getCyclingFastestPace());
 
        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(41, cyclingFastestPaceDate);
        }
        // Indoor group: ordinals 41 to 49 bound at parameters 42 to 50.
        stmt.bindDouble(42, entity.getIndoorDistance());
        stmt.bindDouble(43, entity.getIndoorFarthestDistance());
 
        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(44, indoorFarthestDistanceDate);
        }
        stmt.bindLong(45, entity.getIndoorLongestDuration());
 
        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(46, indoorLongestDurationDate);
        }
        stmt.bindDouble(47, entity.getIndoorFastestSpeed());
 
        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(48, indoorFastestSpeedDate);
        }
        stmt.bindDouble(49, entity.getIndoorFastestPace());
 
        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(50, indoorFastestPaceDate);
        }
        // The fastest-distance values are long and go through bindLong. fastest5Km, ordinal 50, is
        // parameter 51, and its date follows at 52.
        stmt.bindLong(51, entity.getFastest5Km());
 
        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(52, fastest5KmDate);
        }
        stmt.bindLong(53, entity.getFastest10Km());
 
        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(54, fastest10KmDate);
        }
        stmt.bindLong(55, entity.getFastest21Km());
 
        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(56, fastest21KmDate);
        }
        stmt.bindLong(57, entity.getFastest42Km());
 
        // Last pair: fastest42KmDate, ordinal 57, at parameter 58, the highest index, matching the
        // 58 columns in the schema.
        String fastest42KmDate = entity.getFastest42KmDate();
        if (fastest42KmDate != null) {
            stmt.bindString(58, fastest42KmDate);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement. The base
     * class calls whichever overload matches the statement it holds, so a change to one overload
     * has to be mirrored in the other, or the two write paths store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportStatisticsBean entity) {
        // Cleared for the same reason as in the other overload: skipped null strings must end up
        // NULL, not keep an earlier entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound here too, so the insert lets SQLite assign the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // sportTimes and calorie widen from int to long here as well.
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());
 
        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        stmt.bindLong(9, entity.getLongestDuration());
 
        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        stmt.bindDouble(11, entity.getFastestSpeed());
 
        // For example, an entity whose fastestSpeedDate is null leaves parameter 12 NULL, while
        // fastestSpeed, a primitive, is still bound at 11.
        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());
 
        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        // Walking block, parameters 15 to 23.
        stmt.bindDouble(15, entity.getWalkingDistance());
        stmt.bindDouble(16, entity.getWalkingFarthestDistance());
 
        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(17, walkingFarthestDistanceDate);
        }
        stmt.bindLong(18, entity.getWalkingLongestDuration());
 
        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(19, walkingLongestDurationDate);
        }
        stmt.bindDouble(20, entity.getWalkingFastestSpeed());
 
        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(21, walkingFastestSpeedDate);
        }
        stmt.bindDouble(22, entity.getWalkingFastestPace());
 
        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(23, walkingFastestPaceDate);
        }
        // Run block, parameters 24 to 32.
        stmt.bindDouble(24, entity.getRunDistance());
        stmt.bindDouble(25, entity.getRunFarthestDistance());
 
        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(26, runFarthestDistanceDate);
        }
        stmt.bindLong(27, entity.getRunLongestDuration());
 
        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(28, runLongestDurationDate);
        }
        stmt.bindDouble(29, entity.getRunFastestSpeed());
 
        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(30, runFastestSpeedDate);
        }
        stmt.bindDouble(31, entity.getRunFastestPace());
 
        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(32, runFastestPaceDate);
        }
        // Cycling block, parameters 33 to 41.
        stmt.bindDouble(33, entity.getCyclingDistance());
        stmt.bindDouble(34, entity.getCyclingFarthestDistance());
 
        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(35, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(36, entity.getCyclingLongestDuration());
 
        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(37, cyclingLongestDurationDate);
        }
        stmt.bindDouble(38, entity.getCyclingFastestSpeed());
 
        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(39, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(40, entity.getCyclingFastestPace());
 
        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(41, cyclingFastestPaceDate);
        }
        // Indoor block, parameters 42 to 50.
        stmt.bindDouble(42, entity.getIndoorDistance());
        stmt.bindDouble(43, entity.getIndoorFarthestDistance());
 
        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(44, indoorFarthestDistanceDate);
        }
        stmt.bindLong(45, entity.getIndoorLongestDuration());
 
        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(46, indoorLongestDurationDate);
        }
        stmt.bindDouble(47, entity.getIndoorFastestSpeed());
 
        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(48, indoorFastestSpeedDate);
        }
        stmt.bindDouble(49, entity.getIndoorFastestPace());
 
        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(50, indoorFastestPaceDate);
        }
        // Fastest-distance block, with long values and dates at parameters 51 to 58.
        stmt.bindLong(51, entity.getFastest5Km());
 
        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(52, fastest5KmDate);
        }
        stmt.bindLong(53, entity.getFastest10Km());
 
        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(54, fastest10KmDate);
        }
        stmt.bindLong(55, entity.getFastest21Km());
 
        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(56, fastest21KmDate);
        }
        stmt.bindLong(57, entity.getFastest42Km());
 
        String fastest42KmDate = entity.getFastest42KmDate();
        if (fastest42KmDate != null) {
            stmt.bindString(58, fastest42KmDate);
        }
    }

    /**
     * Reads only the key, from the first of this entity's columns at cursor index offset. With
     * offset 0 that is column 0. A NULL there yields null rather than 0, so a missing key is not
     * mistaken for id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row whose columns start at offset, reading ordinal n from
     * cursor column offset + n. offset is nonzero when these columns follow others in the same
     * row. For example, with offset 10 the userId comes from column 11 and fastest42KmDate from
     * column 67.
     */
    @Override
    public SportStatisticsBean readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so the entity's all-fields constructor must take them in
        // exactly ordinal order. Nullable columns, the id and every String, are checked with
        // isNull and become null. Primitive columns are read directly, which relies on the NOT
        // NULL schema so they never hold NULL.
        SportStatisticsBean entity = new SportStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // sportTimes
            cursor.getInt(offset + 3), // calorie
            cursor.getDouble(offset + 4), // distance
            cursor.getLong(offset + 5), // duration
            cursor.getDouble(offset + 6), // farthestDistance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // farthestDistanceDate
            cursor.getLong(offset + 8), // longestDuration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // longestDurationDate
            cursor.getDouble(offset + 10), // fastestSpeed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fastestSpeedDate
            cursor.getDouble(offset + 12), // fastestPace
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fastestPaceDate
            cursor.getDouble(offset + 14), // walkingDistance
            cursor.getDouble(offset + 15), // walkingFarthestDistance
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // walkingFarthestDistanceDate
            cursor.getLong(offset + 17), // walkingLongestDuration
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // walkingLongestDurationDate
            cursor.getDouble(offset + 19), // walkingFastestSpeed
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // walkingFastestSpeedDate
            cursor.getDouble(offset + 21), // walkingFastestPace
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // walkingFastestPaceDate
            cursor.getDouble(offset + 23), // runDistance
            cursor.getDouble(offset + 24), // runFarthestDistance
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // runFarthestDistanceDate
            cursor.getLong(offset + 26), // runLongestDuration
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // runLongestDurationDate
            cursor.getDouble(offset + 28), // runFastestSpeed
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // runFastestSpeedDate
            cursor.getDouble(offset + 30), // runFastestPace
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // runFastestPaceDate
            cursor.getDouble(offset + 32), // cyclingDistance
            cursor.getDouble(offset + 33), // cyclingFarthestDistance
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // cyclingFarthestDistanceDate
            cursor.getLong(offset + 35), // cyclingLongestDuration
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // cyclingLongestDurationDate
            cursor.getDouble(offset + 37), // cyclingFastestSpeed
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // cyclingFastestSpeedDate
            cursor.getDouble(offset + 39), // cyclingFastestPace
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // cyclingFastestPaceDate
            cursor.getDouble(offset + 41), // indoorDistance
            cursor.getDouble(offset + 42), // indoorFarthestDistance
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // indoorFarthestDistanceDate
            cursor.getLong(offset + 44), // indoorLongestDuration
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // indoorLongestDurationDate
            cursor.getDouble(offset + 46), // indoorFastestSpeed
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // indoorFastestSpeedDate
            cursor.getDouble(offset + 48), // indoorFastestPace
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // indoorFastestPaceDate
            cursor.getLong(offset + 50), // fastest5Km
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // fastest5KmDate
            cursor.getLong(offset + 52), // fastest10Km
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // fastest10KmDate
            cursor.getLong(offset + 54), // fastest21Km
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // fastest21KmDate
            cursor.getLong(offset + 56), // fastest42Km
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57) // fastest42KmDate
        );
        return entity;
    }
     
    /**
     * Overwrites an existing entity in place from the row at offset, using the same
     * column-to-field mapping as the constructor-based overload. Every field, the id included, is
     * replaced, so nothing from the previous contents survives.
     */
    @Override
    public void readEntity(Cursor cursor, SportStatisticsBean entity, int offset) {
        // An id column holding NULL sets the id to null, which makes hasKey report false
        // afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive setters receive the cursor value directly; getInt is used only for the two int
        // fields, to match their setters.
        entity.setSportTimes(cursor.getInt(offset + 2));
        entity.setCalorie(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getDouble(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setFarthestDistance(cursor.getDouble(offset + 6));
        entity.setFarthestDistanceDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLongestDuration(cursor.getLong(offset + 8));
        entity.setLongestDurationDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFastestSpeed(cursor.getDouble(offset + 10));
        entity.setFastestSpeedDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFastestPace(cursor.getDouble(offset + 12));
        entity.setFastestPaceDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWalkingDistance(cursor.getDouble(offset + 14));
        entity.setWalkingFarthestDistance(cursor.getDouble(offset + 15));
        entity.setWalkingFarthestDistanceDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWalkingLongestDuration(cursor.getLong(offset + 17));
        entity.setWalkingLongestDurationDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWalkingFastestSpeed(cursor.getDouble(offset + 19));
        entity.setWalkingFastestSpeedDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWalkingFastestPace(cursor.getDouble(offset + 21));
        entity.setWalkingFastestPaceDate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRunDistance(cursor.getDouble(offset + 23));
        entity.setRunFarthestDistance(cursor.getDouble(offset + 24));
        entity.setRunFarthestDistanceDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRunLongestDuration(cursor.getLong(offset + 26));
        entity.setRunLongestDurationDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRunFastestSpeed(cursor.getDouble(offset + 28));
        entity.setRunFastestSpeedDate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRunFastestPace(cursor.getDouble(offset + 30));
        entity.setRunFastestPaceDate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCyclingDistance(cursor.getDouble(offset + 32));
        entity.setCyclingFarthestDistance(cursor.getDouble(offset + 33));
        entity.setCyclingFarthestDistanceDate(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCyclingLongestDuration(cursor.getLong(offset + 35));
        entity.setCyclingLongestDurationDate(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCyclingFastestSpeed(cursor.getDouble(offset + 37));
        entity.setCyclingFastestSpeedDate(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCyclingFastestPace(cursor.getDouble(offset + 39));
        entity.setCyclingFastestPaceDate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIndoorDistance(cursor.getDouble(offset + 41));
        entity.setIndoorFarthestDistance(cursor.getDouble(offset + 42));
        entity.setIndoorFarthestDistanceDate(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setIndoorLongestDuration(cursor.getLong(offset + 44));
        entity.setIndoorLongestDurationDate(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setIndoorFastestSpeed(cursor.getDouble(offset + 46));
        entity.setIndoorFastestSpeedDate(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setIndoorFastestPace(cursor.getDouble(offset + 48));
        entity.setIndoorFastestPaceDate(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // Fastest-distance fields are read with getLong, to match the INTEGER columns and the long
        // setters.
        entity.setFastest5Km(cursor.getLong(offset + 50));
        entity.setFastest5KmDate(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setFastest10Km(cursor.getLong(offset + 52));
        entity.setFastest10KmDate(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFastest21Km(cursor.getLong(offset + 54));
        entity.setFastest21KmDate(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setFastest42Km(cursor.getLong(offset + 56));
        // Final column, offset + 57. This overload and the constructor-based readEntity have to be
        // edited together whenever a column is added or moved.
        entity.setFastest42KmDate(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
     }
    
    /**
     * Called by the base class after a successful insert, with the rowId SQLite reported. Because
     * "_id" is an INTEGER PRIMARY KEY it is the table's rowid, so storing rowId makes the entity's
     * id equal the stored key. For example, an insert returning 7 sets id to 7L and returns 7L.
     */
    @Override
    protected final Long updateKeyAfterInsert(SportStatisticsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the id used as this entity's key. It returns null both for a null entity and for an
     * entity that has no id yet.
     */
    @Override
    public Long getKey(SportStatisticsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the entity carries an id. Unlike getKey it calls getId on the argument
     * directly, so the entity passed in must not be null.
     */
    @Override
    public boolean hasKey(SportStatisticsBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true reports to the base class that entities of this type can be changed after
     * creation, as the in-place readEntity and updateKeyAfterInsert do through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
