/*
 * Lazily created singleton that stores WifiDeviceInfo rows through the DAO from the application's
 * shared session. addContacts deduplicates on the pair of Bssid and Ip: it looks up the pair
 * through queryContacts and either inserts or updates the existing row. All queries detach cached
 * entities first, so lookups return fresh objects.
 */
package com.privania.router.db;

import com.privania.router.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class WifiDeviceUtil {
    private WifiDeviceInfoDao wifiDeviceInfoDao;
    private static WifiDeviceUtil instance;

    private WifiDeviceUtil() {
        wifiDeviceInfoDao = MyApp.getInstances().getDaoSession().getWifiDeviceInfoDao();
    }

    public static WifiDeviceUtil getInstance() {

        if (instance == null) {

            synchronized (WifiDeviceUtil.class) {
                if (instance == null) {
                    instance = new WifiDeviceUtil();
                }
            }
        }
        return instance;
    }

    public void addContacts(WifiDeviceInfo wifiDeviceInfo) {
        // queryContacts detaches cached entities before reading, so item is a separate object from
        // the argument, even when both describe the same row.
        WifiDeviceInfo item=queryContacts(wifiDeviceInfo.getBssid(),wifiDeviceInfo.getIp());
        // With no stored row for this bssid and ip the entity is inserted; for example, adding
        // bssid A with ip X twice gives one row, because the second call takes the update branch.
        if(item==null){
            wifiDeviceInfoDao.insertOrReplace(wifiDeviceInfo);
        }else {
            // Only time and name are copied, so every other field of the incoming object is
            // ignored and the stored row keeps its own id.
            item.setTime(wifiDeviceInfo.getTime());
            item.setName(wifiDeviceInfo.getName());
            updateContact(item);
        }

    }

    public void deleteContact(WifiDeviceInfo wifiDeviceInfo) {
        wifiDeviceInfoDao.delete(wifiDeviceInfo);
    }

    public void deleteContact(long id) {
        wifiDeviceInfoDao.deleteByKey(id);
    }

    public void updateContact(WifiDeviceInfo wifiDeviceInfo) {
        wifiDeviceInfoDao.update(wifiDeviceInfo);
    }

    public WifiDeviceInfo queryContacts(String fromMac,String ip) {
        wifiDeviceInfoDao.detachAll();
        // Passing two conditions to where joins them with AND, so only rows matching both bssid
        // and ip are returned.
        List<WifiDeviceInfo> items= wifiDeviceInfoDao.queryBuilder()
                .where(WifiDeviceInfoDao.Properties.Bssid.eq(fromMac),
                        WifiDeviceInfoDao.Properties.Ip.eq(ip)).build().list();
        if (items!=null&&items.size()!=0){
            return items.get(items.size()-1);
        }
        return null;
    }

    public List<WifiDeviceInfo> queryContacts(String fromMac) {
        wifiDeviceInfoDao.detachAll();
        // Ascending Id, the reverse of the full-table query below.
        List<WifiDeviceInfo> items= wifiDeviceInfoDao.queryBuilder().where(WifiDeviceInfoDao.Properties.Bssid.eq(fromMac))
                .orderAsc(WifiDeviceInfoDao.Properties.Id).build().list();
        // An empty list is returned in place of null.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public List<WifiDeviceInfo> queryContacts() {
        wifiDeviceInfoDao.detachAll();
        List<WifiDeviceInfo> items =wifiDeviceInfoDao.queryBuilder()
                .orderDesc(WifiDeviceInfoDao.Properties.Id).build().list();
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void deleteAllContact() {
        wifiDeviceInfoDao.deleteAll();
    }
}
