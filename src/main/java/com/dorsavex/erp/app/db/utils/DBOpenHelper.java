/*
 * Opens the app database and, when the schema version changes, runs MigrationHelper over the
 * WaitOrderEntityDao table in place of the inherited upgrade behaviour.
 */
package com.dorsavex.erp.app.db.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorsavex.erp.app.db.greendao.DaoMaster;
import com.dorsavex.erp.app.db.greendao.WaitOrderEntityDao;

import org.greenrobot.greendao.database.Database;

public class DBOpenHelper extends DaoMaster.DevOpenHelper {


    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Only WaitOrderEntityDao is handed to the migration, and oldVersion and newVersion are not
     * consulted.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.getInstance().migrate(db, WaitOrderEntityDao.class);
    }
}
