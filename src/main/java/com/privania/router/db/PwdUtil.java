/*
 * Lazily created singleton that wraps the PwdInfo DAO from the application's shared session and
 * offers insert, delete, update and query. Every query first detaches all cached entities, so
 * results are built fresh from database rows rather than taken from the identity scope. The app's
 * session must exist before the first getInstance call, since the constructor fetches the DAO from
 * it.
 */
package com.privania.router.db;

import com.privania.router.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class PwdUtil {
    private PwdInfoDao pwdInfoDao;
    private static PwdUtil instance;

    private PwdUtil() {
        pwdInfoDao = MyApp.getInstances().getDaoSession().getPwdInfoDao();
    }

    public static PwdUtil getInstance() {

        if (instance == null) {

            synchronized (PwdUtil.class) {
                if (instance == null) {
                    instance = new PwdUtil();
                }
            }
        }
        return instance;
    }

    /**
     * insertOrReplace overwrites a row that has the same primary key, and otherwise inserts a new
     * one.
     */
    public void addContacts(PwdInfo pwdInfo) {
        pwdInfoDao.insertOrReplace(pwdInfo);
    }

    public void deleteContact(PwdInfo pwdInfo) {
        pwdInfoDao.delete(pwdInfo);
    }

    public void deleteContact(long id) {
        pwdInfoDao.deleteByKey(id);
    }

    /**
     * Matches the row by primary key.
     */
    public void updateContact(PwdInfo pwdInfo) {
        pwdInfoDao.update(pwdInfo);
    }

    public PwdInfo queryContacts(String name) {
        // Clearing the identity scope first makes the query return new objects that hold the
        // current row values.
        pwdInfoDao.detachAll();
        List<PwdInfo> items= pwdInfoDao.queryBuilder().where(PwdInfoDao.Properties.Ssid.eq(name)).build().list();
        if (items!=null&&items.size()!=0){
            // No order clause is set, so which match comes last depends on the order the database
            // returns rows in.
            return items.get(items.size()-1);
        }else {
            return null;
        }
    }

    public List<PwdInfo> queryContacts() {
        pwdInfoDao.detachAll();
        List<PwdInfo> items =pwdInfoDao.queryBuilder()
                .orderDesc(PwdInfoDao.Properties.Id).build().list();
        // Callers always get a list, empty when the table has no rows.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void deleteAllContact() {
        pwdInfoDao.deleteAll();
    }
}
