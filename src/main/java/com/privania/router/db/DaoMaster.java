/*
 * Builds the greenDAO schema for the four tables, creating or dropping all four from one place,
 * and registers their DAO classes so each new session can look up their configuration. The usual
 * order is for an open helper to hand over a writable database, then to construct DaoMaster on it,
 * then to call newSession, as newDevSession does. The open helpers decide what happens on creation
 * and upgrade, with the version number driving both.
 */
package com.privania.router.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base class, so raising it makes an existing
     * database go through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false greenDAO emits a plain CREATE TABLE, so creating over an existing
        // table fails rather than being skipped.
        PwdInfoDao.createTable(db, ifNotExists);
        RouteSafeInfoDao.createTable(db, ifNotExists);
        WifiDeviceInfoDao.createTable(db, ifNotExists);
        WifiPwdInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored, so dropping works on a partly built
        // database.
        PwdInfoDao.dropTable(db, ifExists);
        RouteSafeInfoDao.dropTable(db, ifExists);
        WifiDeviceInfoDao.dropTable(db, ifExists);
        WifiPwdInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * Handles only fresh creation; any upgrade behaviour comes from a subclass such as
     * DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is used because on a brand new database none of the tables can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come before onCreate, because onCreate creates without IF NOT EXISTS
            // and would fail on tables that are still present; every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Builds a new helper and opens a writable database on every call; the helper is not kept.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DatabaseOpenHelper helper = new DevOpenHelper(context,name);
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds a DaoConfig to daoConfigMap, and the DaoSession constructor looks
     * up all four by class, so a DAO missing here leaves that lookup null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PwdInfoDao.class);
        registerDaoClass(RouteSafeInfoDao.class);
        registerDaoClass(WifiDeviceInfoDao.class);
        registerDaoClass(WifiPwdInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key, so loading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
