/*
 * Upgrades the schema while keeping the rows of chosen greenDAO tables. migrate renames each
 * existing listed table to NAME_TEMP, has DaoMaster create the current tables, builds one INSERT …
 * SELECT per renamed table from the columns both versions share, and then drops the temp copy.
 * tableExists reads the SQLite catalogue, and getColumns reads the old column names.
 */
package com.brirolor.database.dao;

import android.database.Cursor;

import com.brirolor.database.bean.DaoMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级：保留所列表格的数据
 */
public class MigrationHelper {

    /**
     * Sets each listed table aside, creates the tables of the current schema (and any missing
     * one), copies back the columns old and new tables share and drops the old copy. A new
     * primitive column gets 0, any other new column null.
     */
    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // A listed table that does not exist yet has nothing to keep, so it is skipped and
            // only created below.
            if (tableExists(db, config.tablename)) {
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + config.tablename + "_TEMP\"");
                configs.add(config);
            }
        }
        // This must run after the renames, so that each listed table is created fresh under its
        // original name; passing true leaves tables that were not renamed as they are.
        DaoMaster.createAllTables(db, true);
        for (DaoConfig config : configs) {
            String temp = config.tablename + "_TEMP";
            List<String> oldColumns = getColumns(db, temp);
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            List<Object> args = new ArrayList<>();
            for (Property property : config.properties) {
                String value = "\"" + property.columnName + "\"";
                // Old columns that the new schema lacks are never selected. New non-primitive
                // columns are left out of the insert and stay NULL. New primitive columns get a
                // bound 0: for example, a missing IS_UPDATE turns the select item into ? with
                // argument 0.
                if (!oldColumns.contains(property.columnName)) {
                    if (!property.type.isPrimitive()) {
                        continue;
                    }
                    value = "?";
                    args.add(0);
                }
                // A comma goes before every item after the first, which keeps the column list and
                // the select list aligned one to one.
                if (columns.length() > 0) {
                    columns.append(',');
                    values.append(',');
                }
                columns.append('"').append(property.columnName).append('"');
                values.append(value);
            }
            // The arguments were added in the same loop order as the ? marks, so they bind in
            // position.
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values
                    + " FROM \"" + temp + "\"", args.toArray());
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            // Returns true only when the catalogue holds a table row with that name.
            return cursor.moveToFirst();
        }
    }

    private static List<String> getColumns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }
}
