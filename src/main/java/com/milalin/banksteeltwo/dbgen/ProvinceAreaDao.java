/*
 * Maps rows of the "province" table to ProvinceArea objects with three nullable columns: rowid,
 * code and name. The bindValues overloads copy an entity's fields into statement parameters for
 * writes. The two readEntity forms turn the current cursor row into a new entity or refresh an
 * existing one. No primary key is defined, so the key methods return null or false.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "province".
*/
public class ProvinceAreaDao extends AbstractDao<ProvinceArea, Void> {

    public static final String TABLENAME = "province";

    /**
     * Properties of entity ProvinceArea.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position: it is read at cursor offset plus
         * that number and bound at that number plus one, since statement parameters count from 1.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", false, "rowid");
        public final static Property Code = new Property(1, String.class, "code", false, "code");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
    }


    public ProvinceAreaDao(DaoConfig config) {
        super(config);
    }
    
    public ProvinceAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProvinceArea entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, and
        // without this the parameter would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        // Example: rowid 12, code null and name set give bindLong(1, 12), nothing at 2 so it stays
        // NULL, and bindString(3, name).
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProvinceArea entity) {
        stmt.clearBindings();
 
        Long rowid = entity.getRowid();
        if (rowid != null) {
            stmt.bindLong(1, rowid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ProvinceArea readEntity(Cursor cursor, int offset) {
        // Column order must match the Properties ordinals; the isNull checks keep SQL NULL as null
        // instead of relying on what getLong or getString return for it.
        ProvinceArea entity = new ProvinceArea( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProvinceArea entity, int offset) {
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Nothing is copied back after an insert, so the entity's rowid field is not set to the id the
     * database assigned.
     */
    @Override
    protected final Void updateKeyAfterInsert(ProvinceArea entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ProvinceArea entity) {
        return null;
    }

    @Override
    public boolean hasKey(ProvinceArea entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
