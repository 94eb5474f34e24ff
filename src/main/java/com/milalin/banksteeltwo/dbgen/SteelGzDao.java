/*
 * Moves SteelGz objects to and from the "steelGz" table, which has three nullable text columns:
 * type, spec and weight. For inserts and updates, the bindValues overloads copy fields into
 * numbered parameters. For queries, the readEntity forms either construct a new SteelGz or
 * overwrite an existing one from the current cursor row. No primary key is defined, so every key
 * method returns null or false and insert ids are dropped.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.SteelGz;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "steelGz".
*/
public class SteelGzDao extends AbstractDao<SteelGz, Void> {

    public static final String TABLENAME = "steelGz";

    /**
     * Properties of entity SteelGz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 drive the code below: each column is read at offset plus ordinal and
         * bound at ordinal plus one, so type is parameter 1 and weight is parameter 3.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "type");
        public final static Property Spec = new Property(1, String.class, "spec", false, "spec");
        public final static Property Weight = new Property(2, String.class, "weight", false, "weight");
    }


    public SteelGzDao(DaoConfig config) {
        super(config);
    }
    
    public SteelGzDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SteelGz entity) {
        // Needed because a null field is simply not bound; clearing first makes it NULL instead of
        // the value from the previous entity.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }
 
        // Example: weight null with type and spec set binds parameters 1 and 2 and leaves 3 NULL.
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(3, weight);
        }
    }

    /**
     * Same logic for Android's SQLiteStatement; any column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SteelGz entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(2, spec);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(3, weight);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SteelGz readEntity(Cursor cursor, int offset) {
        SteelGz entity = new SteelGz( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spec
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // weight
        );
        return entity;
    }
     
    /**
     * Reuses the given object and overwrites all three fields, with NULL columns setting a field
     * back to null.
     */
    @Override
    public void readEntity(Cursor cursor, SteelGz entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpec(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SteelGz entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SteelGz entity) {
        return null;
    }

    @Override
    public boolean hasKey(SteelGz entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
