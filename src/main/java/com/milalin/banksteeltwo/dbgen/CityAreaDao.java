/*
 * Maps CityArea objects to rows of the SQLite table "city" through greenDAO, with four nullable
 * columns: rowid, code, name and provinceCode. The key type is Void, so no primary key is mapped:
 * getKey and readKey return null, hasKey returns false, and an insert never writes a row id back
 * into the entity. Statement parameters 1 to 4 and cursor columns offset+0 to offset+3 follow the
 * same order as createTable and the Properties ordinals, so all four places must change together.
 */
package com.milalin.banksteeltwo.dbgen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milalin.banksteeltwo.entity.dbentity.CityArea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "city".
 */
public class CityAreaDao extends AbstractDao<CityArea, Void> {

    public static final String TABLENAME = "city";

    /**
     * Properties of entity CityArea.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * createTable declares a column literally named rowid, so in SQLite that name refers to
         * this ordinary nullable INTEGER column rather than the hidden row id; the false argument
         * means none of the four properties is a primary key.
         */
        public final static Property Rowid = new Property(0, Long.class, "rowid", false, "rowid");
        public final static Property Code = new Property(1, String.class, "code", false, "code");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property ProvinceCode = new Property(3, String.class, "provinceCode", false, "provinceCode");
    }

    public CityAreaDao(DaoConfig config) {
        super(config);
    }

    public CityAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing "city" table and its rows are left as they are, such
        // as a table that came with a copied database file.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"city\" (" + //
                "\"rowid\" INTEGER," + // 0: rowid
                "\"code\" TEXT," + // 1: code
                "\"name\" TEXT," + // 2: name
                "\"provinceCode\" TEXT);"); // 3: provinceCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"city\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityArea entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values; a
        // field that is null is then left unbound, which SQLite treats as NULL.
        stmt.clearBindings();

        // Parameter indexes are 1-based while Property ordinals are 0-based, so rowid (ordinal 0)
        // binds at index 1 and provinceCode (ordinal 3) at index 4.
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

        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(4, provinceCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityArea entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement.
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

        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(4, provinceCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CityArea readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column gives a null field instead of
        // a default value such as 0; offset lets the entity's columns start partway through a
        // cursor row.
        CityArea entity = new CityArea( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // provinceCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityArea entity, int offset) {
        // Refills an existing entity in place, with the same column order and null handling as the
        // constructor-based read.
        entity.setRowid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvinceCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * There is no key property to receive rowId, so the entity is left unchanged and null is
     * returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(CityArea entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(CityArea entity) {
        return null;
    }

    @Override
    public boolean hasKey(CityArea entity) {
        // Always false, so the base class treats every CityArea as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
