/*
 * Holds one DAO per table for a single session and gives callers access to them. The constructor
 * clones each shared DaoConfig from DaoMaster and gives it its own identity scope, so cached
 * entities never leak between sessions. It then builds the DAOs on those clones and registers them
 * by entity class. clear() empties every scope, so later reads go back to the database.
 */
package com.privania.router.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pwdInfoDaoConfig;
    private final DaoConfig routeSafeInfoDaoConfig;
    private final DaoConfig wifiDeviceInfoDaoConfig;
    private final DaoConfig wifiPwdInfoDaoConfig;

    private final PwdInfoDao pwdInfoDao;
    private final RouteSafeInfoDao routeSafeInfoDao;
    private final WifiDeviceInfoDao wifiDeviceInfoDao;
    private final WifiPwdInfoDao wifiPwdInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from the map shared by all sessions;
        // if the class was not registered in DaoMaster, get returns null and this line throws.
        pwdInfoDaoConfig = daoConfigMap.get(PwdInfoDao.class).clone();
        pwdInfoDaoConfig.initIdentityScope(type);

        routeSafeInfoDaoConfig = daoConfigMap.get(RouteSafeInfoDao.class).clone();
        routeSafeInfoDaoConfig.initIdentityScope(type);

        wifiDeviceInfoDaoConfig = daoConfigMap.get(WifiDeviceInfoDao.class).clone();
        wifiDeviceInfoDaoConfig.initIdentityScope(type);

        wifiPwdInfoDaoConfig = daoConfigMap.get(WifiPwdInfoDao.class).clone();
        wifiPwdInfoDaoConfig.initIdentityScope(type);

        // Each DAO gets the session itself, so entity operations can reach it and its sibling
        // DAOs.
        pwdInfoDao = new PwdInfoDao(pwdInfoDaoConfig, this);
        routeSafeInfoDao = new RouteSafeInfoDao(routeSafeInfoDaoConfig, this);
        wifiDeviceInfoDao = new WifiDeviceInfoDao(wifiDeviceInfoDaoConfig, this);
        wifiPwdInfoDao = new WifiPwdInfoDao(wifiPwdInfoDaoConfig, this);

        // Maps each entity class to its DAO, so the generic session methods that take only an
        // entity find the right table.
        registerDao(PwdInfo.class, pwdInfoDao);
        registerDao(RouteSafeInfo.class, routeSafeInfoDao);
        registerDao(WifiDeviceInfo.class, wifiDeviceInfoDao);
        registerDao(WifiPwdInfo.class, wifiPwdInfoDao);
    }
    
    /**
     * Cached entities are dropped from all four scopes, so the next load builds new objects from
     * database rows.
     */
    public void clear() {
        pwdInfoDaoConfig.clearIdentityScope();
        routeSafeInfoDaoConfig.clearIdentityScope();
        wifiDeviceInfoDaoConfig.clearIdentityScope();
        wifiPwdInfoDaoConfig.clearIdentityScope();
    }

    /**
     * These getters return the same DAO instance, created in the constructor, for the life of the
     * session.
     */
    public PwdInfoDao getPwdInfoDao() {
        return pwdInfoDao;
    }

    public RouteSafeInfoDao getRouteSafeInfoDao() {
        return routeSafeInfoDao;
    }

    public WifiDeviceInfoDao getWifiDeviceInfoDao() {
        return wifiDeviceInfoDao;
    }

    public WifiPwdInfoDao getWifiPwdInfoDao() {
        return wifiPwdInfoDao;
    }

}
