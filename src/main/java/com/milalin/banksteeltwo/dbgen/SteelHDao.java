/*
 * Reads and writes the "steelH" table as SteelH objects carrying two nullable text columns, spec
 * and weight. The bindValues overloads feed an entity's fields into statement parameters, and the
 * readEntity forms rebuild or refill an entity from a cursor row; both follow the Properties
 * positions. Without a primary key, the key methods give null or false.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.SteelH;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "steelH".
*/
public class SteelHDao extends AbstractDao<SteelH, Void> {

    public static final String TABLENAME = "steelH";

    /**
     * Properties of entity SteelH.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Spec is column offset + 0 and parameter 1; weight is offset + 1 and parameter 2.
         */
        public final static Property Spec = new Property(0, String.class, "spec", false, "spec");
        public final static Property Weight = new Property(1, String.class, "weight", false, "weight");
    }


    public SteelHDao(DaoConfig config) {
        super(config);
    }
    
    public SteelHDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SteelH entity) {
        // Resetting first ensures a null field is stored as NULL, not as the previous entity's
        // value left in the reused statement.
        stmt.clearBindings();
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(1, spec);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(2, weight);
        }
    }

    /**
     * Identical steps for Android's SQLiteStatement; change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SteelH entity) {
        stmt.clearBindings();
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(1, spec);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(2, weight);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SteelH readEntity(Cursor cursor, int offset) {
        // Example: a row with spec NULL and weight set gives a SteelH whose spec is null and whose
        // weight holds the row's text.
        SteelH entity = new SteelH( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // spec
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // weight
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SteelH entity, int offset) {
        entity.setSpec(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWeight(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SteelH entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SteelH entity) {
        return null;
    }

    @Override
    public boolean hasKey(SteelH entity) {
        return false;
    }

    /**
     * Allows an already loaded SteelH to be overwritten in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
