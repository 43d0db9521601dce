/*
 * Holds the one DAO for OwnDownloadInfo entities. The constructor copies that DAO's shared config,
 * gives the copy its own identity scope of the requested type, then builds the DAO and registers
 * it. clear() empties that scope.
 */
package com.sc.wxyk.greendao;

import com.sc.wxyk.nxk.download.entity.OwnDownloadInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession
{
    private final DaoConfig ownDownloadInfoDaoConfig;

    private final OwnDownloadInfoDao ownDownloadInfoDao;
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap)
    {
        super(db);
        // Cloned so the identity scope set up next belongs to this session only; the map needs an
        // entry for OwnDownloadInfoDao.class, or clone() throws NullPointerException.
        ownDownloadInfoDaoConfig = daoConfigMap.get(OwnDownloadInfoDao.class)
                .clone();
        ownDownloadInfoDaoConfig.initIdentityScope(type);
        ownDownloadInfoDao = new OwnDownloadInfoDao(ownDownloadInfoDaoConfig, this);

        // Registering under the entity class lets the base session's generic methods find this
        // DAO.
        registerDao(OwnDownloadInfo.class, ownDownloadInfoDao);
    }

    public void clear()
    {
        ownDownloadInfoDaoConfig.clearIdentityScope();
    }

    public OwnDownloadInfoDao getOwnDownloadInfoDao()
    {
        return ownDownloadInfoDao;
    }

}
