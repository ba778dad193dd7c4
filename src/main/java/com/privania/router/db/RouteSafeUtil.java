/*
 * Lazily created singleton around the RouteSafeInfo DAO taken from the application's shared
 * session, providing insert, delete, update and lookups. Lookups are keyed on Bssid or return the
 * whole table. Each query detaches cached entities first, so callers get fresh objects and edits
 * to earlier results do not show up in later reads until they are saved.
 */
package com.privania.router.db;

import com.privania.router.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class RouteSafeUtil {
    /**
     * Fetched once in the constructor and used for all later calls.
     */
    private RouteSafeInfoDao routeSafeInfoDao;
    private static RouteSafeUtil instance;

    private RouteSafeUtil() {
        routeSafeInfoDao = MyApp.getInstances().getDaoSession().getRouteSafeInfoDao();
    }

    public static RouteSafeUtil getInstance() {

        if (instance == null) {

            synchronized (RouteSafeUtil.class) {
                if (instance == null) {
                    instance = new RouteSafeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * A row with the same primary key is replaced; otherwise a new row is inserted.
     */
    public void addContacts(RouteSafeInfo routeSafeInfo) {
        routeSafeInfoDao.insertOrReplace(routeSafeInfo);
    }

    public void deleteContact(RouteSafeInfo routeSafeInfo) {
        routeSafeInfoDao.delete(routeSafeInfo);
    }

    public void deleteContact(long id) {
        routeSafeInfoDao.deleteByKey(id);
    }

    public void updateContact(RouteSafeInfo routeSafeInfo) {
        routeSafeInfoDao.update(routeSafeInfo);
    }

    public RouteSafeInfo queryContacts(String bssid) {
        // Detaching first keeps an earlier result's unsaved changes from being returned as if they
        // were stored.
        routeSafeInfoDao.detachAll();
        List<RouteSafeInfo> items = routeSafeInfoDao.queryBuilder().where(RouteSafeInfoDao.Properties.Bssid.eq(bssid)).build().list();
        if (items!=null&&items.size()!=0){
            // Several rows may share a bssid; with no order clause the last element is whichever
            // the database returns last.
            return items.get(items.size()-1);
        }else {
            return null;
        }
    }

    public List<RouteSafeInfo> queryContacts() {
        routeSafeInfoDao.detachAll();
        // Descending Id, so the highest key comes first.
        List<RouteSafeInfo> items = routeSafeInfoDao.queryBuilder()
                .orderDesc(RouteSafeInfoDao.Properties.Id).build().list();
        // Keeps the return value non-null for callers that iterate.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void deleteAllContact() {
        routeSafeInfoDao.deleteAll();
    }
}
