/*
 * Process-wide holder for one greenDAO database. getInstance lazily creates the single helper.
 * init opens the writable database through DBOpenHelper and builds a DaoMaster and a DaoSession on
 * it, and the getters hand those out. init must run before getDb or getDaoSession, which otherwise
 * return null.
 */
package com.dorsavex.erp.app.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dorsavex.erp.app.db.greendao.DaoMaster;
import com.dorsavex.erp.app.db.greendao.DaoSession;
import com.dorsavex.erp.app.db.utils.DBOpenHelper;

public class GreenDaoHelper {

    /**
     * Marked volatile so that the double-checked locking in getInstance sees a fully built object
     * from any thread.
     */
    private static volatile GreenDaoHelper sGreenDaoHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DBOpenHelper mOpenHelper;

    private GreenDaoHelper() {}

    public static GreenDaoHelper getInstance(){

        if(sGreenDaoHelper == null){

            synchronized (GreenDaoHelper.class){
                if(sGreenDaoHelper == null){
                    sGreenDaoHelper = new GreenDaoHelper();
                }
            }
        }

        return sGreenDaoHelper;
    }

    public void init(Application application){
        mOpenHelper = new DBOpenHelper(application, "qct_erp.db",null);
        db = mOpenHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public SQLiteDatabase getDb() {
        return db;
    }



    public DaoSession getDaoSession() {
        return mDaoSession;
    }

}
