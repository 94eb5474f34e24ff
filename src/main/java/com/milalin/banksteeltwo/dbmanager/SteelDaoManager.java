/*
 * Gives read access to five steel tables in "steel.db" through one lazily created instance. The
 * constructor opens the file with CitySelectDaoManager.DbOpenHelper and keeps a single greenDAO
 * session for the instance's lifetime. Each getter loads every row of one table through all(),
 * which turns any RuntimeException into a logged message and an empty list.
 */
package com.milalin.banksteeltwo.dbmanager;

import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dbgen.DaoMaster;
import com.milalin.banksteeltwo.dbgen.DaoSession;
import com.milalin.banksteeltwo.entity.dbentity.SteelBdbj;
import com.milalin.banksteeltwo.entity.dbentity.SteelC;
import com.milalin.banksteeltwo.entity.dbentity.SteelDb;
import com.milalin.banksteeltwo.entity.dbentity.SteelGz;
import com.milalin.banksteeltwo.entity.dbentity.SteelH;
import com.milalin.banksteeltwo.util.LogUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the steel section tables (H beams, I beams, angles, channels) of "steel.db", which
 * AsyncInitService copies from the assets; a table that is not there gives an empty list.
 */
public class SteelDaoManager {

    public static final String DB_NAME = "steel.db";
    private static SteelDaoManager instance;
    private final DaoSession daoSession;

    private SteelDaoManager() {
        // DbOpenHelper only creates tables that are missing and keeps existing tables and rows,
        // including on a version change.
        CitySelectDaoManager.DbOpenHelper helper = new CitySelectDaoManager.DbOpenHelper(BankSteelApplication.getInstance(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * synchronized, so concurrent first calls still build and open only one instance.
     */
    public static synchronized SteelDaoManager getInstance() {
        if (instance == null) {
            instance = new SteelDaoManager();
        }
        return instance;
    }

    /**
     * Callers never receive an exception from a failed read; they get a new empty ArrayList and
     * the table name is logged.
     */
    private static <T> List<T> all(AbstractDao<T, ?> dao) {
        try {
            return dao.loadAll();
        } catch (RuntimeException e) {
            LogUtils.e("steel.db " + dao.getTablename() + ": " + e);
            return new ArrayList<>();
        }
    }

    public List<SteelH> getSteelHSpec() {
        return all(daoSession.getSteelHDao());
    }

    public List<SteelGz> getSteelGzModel() {
        return all(daoSession.getSteelGzDao());
    }

    public List<SteelDb> getSteelDbSpec() {
        return all(daoSession.getSteelDbDao());
    }

    public List<SteelBdbj> getSteelBdbjSpec() {
        return all(daoSession.getSteelBdbjDao());
    }

    public List<SteelC> getSteelCSpec() {
        return all(daoSession.getSteelCDao());
    }
}
