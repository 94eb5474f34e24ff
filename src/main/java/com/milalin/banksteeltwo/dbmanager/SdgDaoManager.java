package com.milalin.banksteeltwo.dbmanager;

import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dbgen.DaoMaster;
import com.milalin.banksteeltwo.dbgen.DaoSession;
import com.milalin.banksteeltwo.dbgen.XdgInfomationDao;
import com.milalin.banksteeltwo.entity.dbentity.XdgInfomation;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The assistant chat history (questions type 0, answers type 1) of each user, kept in its own
 * database.
 */
public class SdgDaoManager {

    /**
     * This is a separate file from city.sqlite and steel.db. It holds only locally written
     * history.
     */
    public static final String DB_NAME = "sdg.db";
    private static SdgDaoManager instance;
    private final DaoSession daoSession;

    private SdgDaoManager() {
        // Reuses the city helper, so opening this file creates every generated table that is
        // missing, not only the history table.
        CitySelectDaoManager.DbOpenHelper helper = new CitySelectDaoManager.DbOpenHelper(BankSteelApplication.getInstance(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Lazy singleton. Synchronized so only one session is opened over sdg.db.
     */
    public static synchronized SdgDaoManager getInstance() {
        if (instance == null) {
            instance = new SdgDaoManager();
        }
        return instance;
    }

    public void insertXdgInfo(String userId, String content, int type, long timestamp) {
        daoSession.getXdgInfomationDao().insert(new XdgInfomation(null, userId, content, type, timestamp));
    }

    /**
     * One page of the current user's history, newest first: {"data": List<XdgInfomation>,
     * "isLastPage": Boolean}. The page starts at pageNum * pageSize, moved on by the defaultNum
     * entries saved since the first page was read (num is defaultNum for the first read, 0 after).
     */
    public Map<String, Object> getXdgInfoList(int pageNum, int pageSize, int defaultNum, int num) {
        String userId = SharePreferenceUtil.getString(BankSteelApplication.getInstance(), "com.milalin.banksteeltwo.userid");
        // Example: pageNum 2, pageSize 10, defaultNum 3, num 0 gives offset 23. On the first read
        // num equals defaultNum, so the shift is 0.
        int offset = pageNum * pageSize + (defaultNum - num);
        QueryBuilder<XdgInfomation> qb = daoSession.getXdgInfomationDao().queryBuilder()
                .where(XdgInfomationDao.Properties.UserId.eq(userId));
        // The total uses the same user filter as the page, so isLastPage compares like with like.
        long total = qb.buildCount().count();
        List<XdgInfomation> list = daoSession.getXdgInfomationDao().queryBuilder()
                .where(XdgInfomationDao.Properties.UserId.eq(userId))
                .orderDesc(XdgInfomationDao.Properties.Timestamp, XdgInfomationDao.Properties.Id)
                .offset(Math.max(offset, 0)).limit(pageSize).list();
        Map<String, Object> map = new HashMap<>();
        map.put("data", list);
        // Example: total 25, offset 20, pageSize 10 gives true. No history at all (total 0) also
        // gives true.
        map.put("isLastPage", Math.max(offset, 0) + pageSize >= total);
        return map;
    }
}
