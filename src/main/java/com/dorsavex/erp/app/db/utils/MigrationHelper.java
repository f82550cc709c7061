/*
 * Upgrades the greenDAO schema while keeping rows. migrate copies each existing table into a
 * temporary table, drops and recreates every table through DaoMaster, then copies back only the
 * columns that the new schema shares with the copy. The order matters, since the copies are the
 * only place the old rows survive the drop. Tables that did not exist before get no copy and are
 * simply created empty.
 */
package com.dorsavex.erp.app.db.utils;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.dorsavex.erp.app.db.greendao.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级：先把旧表数据复制到临时表，重建所有表，再把新旧表都有的列拷回去，保留已有数据
 */
public class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Created lazily with double-checked locking; volatile makes the fully built instance visible
     * to other threads.
     */
    private static volatile MigrationHelper instance;

    private MigrationHelper() {
    }

    public static MigrationHelper getInstance() {
        if (instance == null) {
            synchronized (MigrationHelper.class) {
                if (instance == null) {
                    instance = new MigrationHelper();
                }
            }
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        generateTempTables(db, daoClasses);
        // DaoMaster drops all of its tables, not just those passed in, so a table left out of
        // daoClasses is recreated empty.
        DaoMaster.dropAllTables(db, true);
        // Passes false for ifNotExists because the drop above has just removed every table.
        DaoMaster.createAllTables(db, false);
        restoreData(db, daoClasses);
    }

    /**
     * 旧表存在时复制一份到临时表
     */
    @SafeVarargs
    private final void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            if (!isTableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            // Removes a copy left over from an earlier run so that CREATE ... AS SELECT does not
            // fail on the name.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // A TEMPORARY table lives in the temp schema, which is why isTableExists also checks
            // sqlite_temp_master.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    /**
     * 把临时表中与新表同名的列拷回新表，然后删除临时表
     */
    @SafeVarargs
    private final void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + TEMP_SUFFIX;
            // No copy means the table did not exist before this upgrade, so it stays empty.
            if (!isTableExists(db, tempTableName)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            // Keeps the new-schema columns that also existed before, e.g. old (_id, NAME, PRICE)
            // and new (_id, NAME, STOCK) copy only _id and NAME; STOCK gets its column default and
            // PRICE is not copied.
            for (String column : daoConfig.allColumns) {
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared columns nothing is copied, but the copy is still dropped below.
            if (columns.size() > 0) {
                String columnSql = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSql + ") SELECT " + columnSql
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
        }
    }

    private boolean isTableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // Returns two rows, one count for each schema; a match in either means the table
            // exists.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?"
                    + " UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE type = 'table' AND name = ?",
                    new String[]{tableName, tableName});
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A failed query is logged and treated as a missing table.
            Log.e(TAG, "isTableExists: " + tableName, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    private List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 reads the column names without fetching any rows.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            Log.e(TAG, "getColumns: " + tableName, e);
            // An empty list here means restoreData copies no columns for that table.
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
