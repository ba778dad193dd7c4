/*
 * Maps PwdInfo to the PWD_INFO table for greenDAO. createTable and dropTable manage the schema,
 * bindValues copies an entity into a prepared insert or update statement, and readKey and
 * readEntity rebuild entities from cursor rows. The column order id, ssid, user, pwd is shared by
 * all of them and by the ordinals in Properties. After an insert, updateKeyAfterInsert stores the
 * generated row id in the entity, so later updates and deletes can find the row.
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
 * DAO for table "PWD_INFO".
*/
public class PwdInfoDao extends AbstractDao<PwdInfo, Long> {

    public static final String TABLENAME = "PWD_INFO";

    /**
     * Properties of entity PwdInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal, 0 to 3, must equal the column's position in createTable and its cursor
         * offset in readEntity; the fourth argument marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ssid = new Property(1, String.class, "ssid", false, "SSID");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property Pwd = new Property(3, String.class, "pwd", false, "PWD");
    }

    public PwdInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PWD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SSID\" TEXT," + // 1: ssid
                "\"USER\" TEXT," + // 2: user
                "\"PWD\" TEXT);"); // 3: pwd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PWD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PwdInfo entity) {
        // The statement can be reused for several entities; clearing it first makes each field
        // skipped below NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQL parameters are 1-based, so the field with ordinal n binds at index n + 1. An
            // unbound id becomes NULL, and SQLite generates the key.
            stmt.bindLong(1, id);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(4, pwd);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PwdInfo entity) {
        // Same binding as the DatabaseStatement overload; when a column is added, both overloads
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(4, pwd);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PwdInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the id column: with offset 2, ssid comes from column 3 and
        // pwd from column 5. NULL columns become null fields.
        PwdInfo entity = new PwdInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // pwd
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PwdInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPwd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PwdInfo entity, long rowId) {
        // rowId is the key SQLite assigned (for example, 1 for the first row of a new table), and
        // it becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PwdInfo entity) {
        // A null entity yields a null key, while hasKey below dereferences its entity and so needs
        // a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PwdInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
