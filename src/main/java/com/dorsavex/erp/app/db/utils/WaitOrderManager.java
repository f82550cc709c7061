/*
 * Static insert, newest-first query and delete for held orders, each going through the DAO from
 * the shared greenDAO session.
 */
package com.dorsavex.erp.app.db.utils;

import com.dorsavex.erp.app.db.GreenDaoHelper;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.db.greendao.WaitOrderEntityDao;

import java.util.List;

/**
 * 挂单的本地存取
 */
public class WaitOrderManager {

    private static WaitOrderEntityDao getDao() {
        return GreenDaoHelper.getInstance().getDaoSession().getWaitOrderEntityDao();
    }

    /**
     * 保存一个挂单
     */
    public static long insert(WaitOrderEntity entity) {
        // Returns the row id of the new record.
        return getDao().insert(entity);
    }

    /**
     * 全部挂单，最新的在前
     */
    public static List<WaitOrderEntity> queryList() {
        // Ids autoincrement, so descending id order puts the most recently saved order first.
        return getDao().queryBuilder().orderDesc(WaitOrderEntityDao.Properties.Id).list();
    }

    /**
     * 删除一个挂单(取单后)
     */
    public static void delete(WaitOrderEntity entity) {
        getDao().delete(entity);
    }
}
