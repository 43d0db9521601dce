/*
 * Opens own_download.db at most once per process and hands out DaoSessions from its single
 * DaoMaster. getInstance uses double-checked locking on a volatile field.
 */
package com.sc.wxyk.nxk.download.greendao;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.greendao.DaoMaster;
import com.sc.wxyk.greendao.DaoSession;

/**
 * 下载记录数据库（greenDAO）的单例入口
 */
public class GreenDaoManager {
    private static final String DB_NAME = "own_download.db";
    private static volatile GreenDaoManager instance;
    private final DaoMaster daoMaster;

    private GreenDaoManager() {
        // DevOpenHelper drops and recreates all tables when the schema version changes, so stored
        // rows are lost.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(DemoApplication.getAppContext(), DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new session with its own identity cache.
     */
    public DaoSession getNewSession() {
        return daoMaster.newSession();
    }
}
