package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.Buried;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BURIED".
 */
public class BuriedDao extends AbstractDao<Buried, Long> {

    public static final String TABLENAME = "BURIED";

    /**
     * Properties of entity Buried.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the primary key. As an INTEGER PRIMARY KEY it is SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ButtonName = new Property(2, String.class, "buttonName", false, "BUTTON_NAME");
        /**
         * count is a primitive int over a NOT NULL column, so it is always bound and is read
         * without a null check.
         */
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
    }

    public BuriedDao(DaoConfig config) {
        super(config);
    }

    public BuriedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BURIED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"BUTTON_NAME\" TEXT," + // 2: buttonName
                "\"COUNT\" INTEGER NOT NULL );"); // 3: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BURIED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Buried entity) {
        // Cleared first because the statement is reused, so any slot left unbound inserts NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, so SQLite picks the key. AUTOINCREMENT keeps the
            // ids of deleted rows from being handed out again.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String buttonName = entity.getButtonName();
        if (buttonName != null) {
            stmt.bindString(3, buttonName);
        }
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Buried entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String buttonName = entity.getButtonName();
        if (buttonName != null) {
            stmt.bindString(3, buttonName);
        }
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0. It is null when _id is NULL in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Buried readEntity(Cursor cursor, int offset) {
        Buried entity = new Buried( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // buttonName
            cursor.getInt(offset + 3) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Buried entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setButtonName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Buried entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity. This is only valid because _id
        // is the row id alias.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Buried entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Buried entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
