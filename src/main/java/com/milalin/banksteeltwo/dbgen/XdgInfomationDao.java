/*
 * Maps XdgInfomation objects to the SQLite table XDG_INFOMATION through greenDAO, keyed by a Long
 * stored in the AUTOINCREMENT column _id. On insert a null id leaves parameter 1 unbound, SQLite
 * picks the new id, and updateKeyAfterInsert copies it back into the entity, so hasKey then
 * returns true. userId and content are nullable TEXT. type and timestamp are primitives in NOT
 * NULL columns, so they are always bound and read without a null check. Parameter and cursor
 * positions must stay in the order of createTable and the Properties ordinals.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.XdgInfomation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "XDG_INFOMATION".
 */
public class XdgInfomationDao extends AbstractDao<XdgInfomation, Long> {

    public static final String TABLENAME = "XDG_INFOMATION";

    /**
     * Properties of entity XdgInfomation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked true, so greenDAO uses _id as the primary key for loads,
         * updates and deletes by key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * Declared as primitive int, matching the NOT NULL TYPE column; a missing value is stored
         * as 0 rather than NULL.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Timestamp = new Property(4, long.class, "timestamp", false, "TIMESTAMP");
    }

    public XdgInfomationDao(DaoConfig config) {
        super(config);
    }

    public XdgInfomationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before in this table, so an
        // id freed by a delete is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"XDG_INFOMATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CONTENT\" TEXT," + // 2: content
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 4: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XDG_INFOMATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, XdgInfomation entity) {
        // After clearing, a null id leaves index 1 unbound (NULL), and SQLite assigns the next id
        // to an INTEGER PRIMARY KEY column given NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // Bound unconditionally because both getters return primitives, which keeps the NOT NULL
        // constraints on TYPE and TIMESTAMP satisfied.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, XdgInfomation entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, otherwise the key as a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public XdgInfomation readEntity(Cursor cursor, int offset) {
        // type and timestamp are read directly, without isNull checks, because their columns are
        // NOT NULL.
        XdgInfomation entity = new XdgInfomation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, XdgInfomation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(XdgInfomation entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity; for example, the first insert
        // into an empty table gives rowId 1, so getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(XdgInfomation entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(XdgInfomation entity) {
        // True once an id is set, for example after updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
