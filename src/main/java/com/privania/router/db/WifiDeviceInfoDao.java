/*
 * Maps WifiDeviceInfo to the WIFI_DEVICE_INFO table for greenDAO, with six columns in the fixed
 * order id, time, ssid, bssid, name, ip. createTable and dropTable manage the schema, bindValues
 * fills a prepared statement from an entity, and readKey and readEntity turn cursor rows back into
 * entities. time is the only non-nullable field, so it is always bound and read without a NULL
 * check, while the string fields become NULL when null. updateKeyAfterInsert copies the generated
 * row id into the entity.
 */
package com.privania.router.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "WIFI_DEVICE_INFO".
*/
public class WifiDeviceInfoDao extends AbstractDao<WifiDeviceInfo, Long> {

    public static final String TABLENAME = "WIFI_DEVICE_INFO";

    /**
     * Properties of entity WifiDeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed long.class rather than Long.class because the field is primitive; its column is
         * declared INTEGER NOT NULL.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Bssid = new Property(3, String.class, "bssid", false, "BSSID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Ip = new Property(5, String.class, "ip", false, "IP");
    }

    public WifiDeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false, the CREATE
        // statement fails on a database that already has it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_DEVICE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"SSID\" TEXT," + // 2: ssid
                "\"BSSID\" TEXT," + // 3: bssid
                "\"NAME\" TEXT," + // 4: name
                "\"IP\" TEXT);"); // 5: ip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiDeviceInfo entity) {
        // Clearing removes the previous entity's values from the reused statement, so every null
        // string skipped below is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // No null check here, because time is a primitive: an entity that never had setTime called
        // stores 0. Index 2 is ordinal 1 plus one.
        stmt.bindLong(2, entity.getTime());
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(4, bssid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiDeviceInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Must match the DatabaseStatement overload index for index; the order id, time, ssid,
        // bssid, name, ip maps to parameters 1 to 6.
        stmt.bindLong(2, entity.getTime());
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(4, bssid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WifiDeviceInfo readEntity(Cursor cursor, int offset) {
        // Columns offset to offset + 5 feed the constructor in declaration order; for example,
        // with offset 0, ip is read from column 5.
        WifiDeviceInfo entity = new WifiDeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bssid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ip
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WifiDeviceInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same as above: time needs no NULL check, while every string column does.
        entity.setTime(cursor.getLong(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBssid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WifiDeviceInfo entity, long rowId) {
        // Stores the row id SQLite generated, so a later update on this entity targets the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WifiDeviceInfo entity) {
        // Null entity gives a null key; hasKey, in contrast, dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WifiDeviceInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
