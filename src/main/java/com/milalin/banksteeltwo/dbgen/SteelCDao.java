/*
 * Converts between SteelC objects and rows of the "steelCg" table, whose three nullable text
 * columns are type, spec and weight in that order. bindValues fills statement parameters from an
 * entity for writes, and readEntity builds or refills an entity from the cursor's current row;
 * both depend on the positions in Properties. With no primary key, readKey, getKey and
 * updateKeyAfterInsert return null and hasKey is false.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.SteelC;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "steelCg".
*/
public class SteelCDao extends AbstractDao<SteelC, Void> {

    public static final String TABLENAME = "steelCg";

    /**
     * Properties of entity SteelC.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal fixes both the cursor column (offset plus ordinal) and the parameter index
         * (ordinal plus one), so reordering these entries means changing every bind and read
         * below.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "type");
        public final static Property Spec = new Property(1, String.class, "spec", false, "spec");
        public final static Property Weight = new Property(2, String.class, "weight", false, "weight");
    }


    public SteelCDao(DaoConfig config) {
        super(config);
    }
    
    public SteelCDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SteelC entity) {
        // Without clearing, a skipped bind for a null field would carry over the previous entity's
        // value on this reused statement.
        stmt.clearBindings();
 
        // Example: type null with spec and weight set binds parameters 2 and 3 only, leaving
        // parameter 1 NULL.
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
    protected final void bindValues(SQLiteStatement stmt, SteelC entity) {
        // Kept identical to the overload above, only for Android's SQLiteStatement.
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
    public SteelC readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field; type, spec and weight come from offset, offset + 1
        // and offset + 2.
        SteelC entity = new SteelC( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spec
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // weight
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SteelC entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpec(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SteelC entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SteelC entity) {
        return null;
    }

    @Override
    public boolean hasKey(SteelC entity) {
        return false;
    }

    /**
     * Allows an already loaded SteelC to be refreshed in place through the second readEntity form.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
