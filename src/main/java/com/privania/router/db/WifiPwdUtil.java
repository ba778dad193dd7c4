package com.privania.router.db;

import com.privania.router.base.MyApp;
import com.privania.router.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton over the WifiPwdInfo DAO from the application's shared session, keyed
 * mainly by Ssid. addContacts always stores an entry that has a password or enc value. An entry
 * with both empty is stored only when nothing for that ssid exists yet, so it cannot add a second
 * row beside a stored one. Queries detach cached entities first and return fresh objects.
 */
public class WifiPwdUtil {
    private WifiPwdInfoDao wifiPwdInfoDao;
    private static WifiPwdUtil instance;

    private WifiPwdUtil() {
        wifiPwdInfoDao = MyApp.getInstances().getDaoSession().getWifiPwdInfoDao();
    }

    public static WifiPwdUtil getInstance() {

        if (instance == null) {

            synchronized (WifiPwdUtil.class) {
                if (instance == null) {
                    instance = new WifiPwdUtil();
                }
            }
        }
        return instance;
    }

    public void addContacts(WifiPwdInfo wifiPwdInfo) {
        // Emptiness here is whatever StringUtil.isEmpty decides; a non-empty pwd or a non-empty
        // enc is enough to write.
        if(!StringUtil.isEmpty(wifiPwdInfo.getPwd())||!StringUtil.isEmpty(wifiPwdInfo.getEnc())){
            wifiPwdInfoDao.insertOrReplace(wifiPwdInfo);
        }else {
            // Example: ssid Home is already stored with a password, and a later call for Home with
            // empty pwd and enc finds that row, so nothing is written.
            if(queryContacts(wifiPwdInfo.getSsid())==null){
                wifiPwdInfoDao.insertOrReplace(wifiPwdInfo);
            }
        }
    }

    public void deleteContact(WifiPwdInfo wifiPwdInfo) {
        wifiPwdInfoDao.delete(wifiPwdInfo);
    }

    public void deleteContact(long id) {
        wifiPwdInfoDao.deleteByKey(id);
    }

    public void updateContact(WifiPwdInfo wifiPwdInfo) {
        wifiPwdInfoDao.update(wifiPwdInfo);
    }

    public WifiPwdInfo queryContacts(String name) {
        // Clearing the identity scope first means the lookup in addContacts sees rows as stored,
        // not cached objects.
        wifiPwdInfoDao.detachAll();
        List<WifiPwdInfo> items = wifiPwdInfoDao.queryBuilder().where(WifiPwdInfoDao.Properties.Ssid.eq(name)).build().list();
        if (items!=null&&items.size()!=0){
            // No order clause is set, so which match comes last depends on database row order.
            return items.get(items.size()-1);
        }else {
            return null;
        }

    }

    public List<WifiPwdInfo> queryContacts() {
        wifiPwdInfoDao.detachAll();
        // Descending Id, highest key first.
        List<WifiPwdInfo> items = wifiPwdInfoDao.queryBuilder()
                .orderDesc(WifiPwdInfoDao.Properties.Id).build().list();
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void deleteAllContact() {
        wifiPwdInfoDao.deleteAll();
    }
}
