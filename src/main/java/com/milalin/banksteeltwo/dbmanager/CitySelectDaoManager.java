package com.milalin.banksteeltwo.dbmanager;

import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dbgen.DaoMaster;
import com.milalin.banksteeltwo.dbgen.DaoSession;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * The greenDAO session over the province/city/area database "city.sqlite", which
 * AsyncInitService copies from the assets into the app's databases folder.
 */
public final class CitySelectDaoManager {

    public static final String DB_NAME = "city.sqlite";
    private static DaoSession daoSession;

    private CitySelectDaoManager() {
    }

    /**
     * Created on first call and then shared. Synchronized so two first calls cannot open the file
     * twice.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DbOpenHelper helper = new DbOpenHelper(BankSteelApplication.getInstance(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * Opens a database file that may already hold tables (the ones copied from the assets):
     * missing tables are created, existing ones and their rows are kept, also on a version change.
     */
    static class DbOpenHelper extends DaoMaster.OpenHelper {

        DbOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onCreate(Database db) {
            // The true flag makes greenDAO use CREATE TABLE IF NOT EXISTS, so tables copied from
            // the assets keep their rows.
            DaoMaster.createAllTables(db, true);
            // The province table also uses IF NOT EXISTS, so a copied province table stays as it
            // is.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"province\" (\"rowid\" INTEGER,\"code\" TEXT,\"name\" TEXT);");
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Nothing is dropped, so a version bump only adds tables that are missing.
            onCreate(db);
        }
    }
}
