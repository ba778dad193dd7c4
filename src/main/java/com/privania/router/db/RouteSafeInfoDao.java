/*
 * Maps RouteSafeInfo to the ROUTE_SAFE_INFO table for greenDAO: the schema is made and removed
 * with createTable and dropTable, entities go into statements through bindValues, and come back
 * from cursors through readKey and readEntity. All of these share one column order (id, ssid,
 * bssid, safe) that matches the ordinals in Properties. updateKeyAfterInsert writes the generated
 * row id back, so an inserted entity can later be updated or deleted by key.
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
 * DAO for table "ROUTE_SAFE_INFO".
*/
public class RouteSafeInfoDao extends AbstractDao<RouteSafeInfo, Long> {

    public static final String TABLENAME = "ROUTE_SAFE_INFO";

    /**
     * Properties of entity RouteSafeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must equal both the column order in createTable and the cursor offsets
         * used by readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ssid = new Property(1, String.class, "ssid", false, "SSID");
        public final static Property Bssid = new Property(2, String.class, "bssid", false, "BSSID");
        public final static Property Safe = new Property(3, String.class, "safe", false, "SAFE");
    }

    public RouteSafeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes the statement fail if the table already exists; true makes it a
        // no-op then.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE_SAFE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SSID\" TEXT," + // 1: ssid
                "\"BSSID\" TEXT," + // 2: bssid
                "\"SAFE\" TEXT);"); // 3: safe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE_SAFE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteSafeInfo entity) {
        // Bindings persist on a reused statement, so clearing first makes each null field below
        // end up as SQL NULL rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The index is the field ordinal plus one, because statement parameters start at 1.
            // Leaving id unbound lets SQLite choose the key.
            stmt.bindLong(1, id);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(3, bssid);
        }
 
        String safe = entity.getSafe();
        if (safe != null) {
            stmt.bindString(4, safe);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RouteSafeInfo entity) {
        // Keep this in step with the DatabaseStatement overload above; both bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(3, bssid);
        }
 
        String safe = entity.getSafe();
        if (safe != null) {
            stmt.bindString(4, safe);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RouteSafeInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 3; for example, with offset 0, bssid is column 2. Each
        // NULL column gives a null field.
        RouteSafeInfo entity = new RouteSafeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // safe
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RouteSafeInfo entity, int offset) {
        // Overwrites each field of an existing entity, using the same layout as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBssid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSafe(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RouteSafeInfo entity, long rowId) {
        // The entity receives the row id SQLite generated for the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RouteSafeInfo entity) {
        // Returns null for a null entity; hasKey does not accept null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RouteSafeInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
