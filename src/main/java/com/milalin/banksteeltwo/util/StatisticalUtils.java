/*
 * Counts the taps per user and button in a local greenDAO database, with one row for each user id
 * and button name pair. The DAO session is opened on first use and shared by every later call.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;

import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dbgen.DaoMaster;
import com.milalin.banksteeltwo.dbgen.DaoSession;
import com.milalin.banksteeltwo.dbgen.BuriedDao;
import com.milalin.banksteeltwo.entity.dbentity.Buried;

import java.util.List;

/**
 * Counts the taps on tracked buttons per user (table BURIED).
 */
public final class StatisticalUtils {

    private static DaoSession session;

    private StatisticalUtils() {
    }

    /**
     * Synchronized, so two first calls cannot both open the database. The application instance is
     * preferred so that the cached session does not hold on to an activity.
     */
    private static synchronized DaoSession session(Context context) {
        if (session == null) {
            Context app = BankSteelApplication.getInstance() != null ? BankSteelApplication.getInstance() : context.getApplicationContext();
            session = new DaoMaster(new DaoMaster.DevOpenHelper(app, "buried.db").getWritableDb()).newSession();
        }
        return session;
    }

    /** Adds one tap of buttonName for the logged-in user. */
    public static void addButtonCount(Context context, String buttonName) {
        String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
        BuriedDao dao = session(context).getBuriedDao();
        List<Buried> list = dao.queryBuilder()
                .where(BuriedDao.Properties.UserId.eq(userId), BuriedDao.Properties.ButtonName.eq(buttonName))
                .list();
        // With no row yet, one is inserted with count 1 and a null id, which lets the database
        // assign the key. If several rows match, only the first is incremented.
        if (list.isEmpty()) {
            dao.insert(new Buried(null, userId, buttonName, 1));
        } else {
            Buried b = list.get(0);
            b.setCount(b.getCount() + 1);
            dao.update(b);
        }
    }
}
