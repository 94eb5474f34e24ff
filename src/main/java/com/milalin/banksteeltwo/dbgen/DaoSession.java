/*
 * Builds one DAO per entity table over a shared database and keeps them together as a single
 * session. The constructor copies each DAO's configuration from the supplied map and gives each
 * copy an identity scope of the requested type. It then creates each DAO on its copy, with this
 * session as the owner, and registers every DAO under its entity class. clear() empties the cache
 * in all ten configurations at once, and the getters hand out the same DAO instances for the life
 * of the session.
 */
package com.milalin.banksteeltwo.dbgen;

import com.milalin.banksteeltwo.entity.dbentity.Area;
import com.milalin.banksteeltwo.entity.dbentity.Buried;
import com.milalin.banksteeltwo.entity.dbentity.CityArea;
import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;
import com.milalin.banksteeltwo.entity.dbentity.SteelBdbj;
import com.milalin.banksteeltwo.entity.dbentity.SteelC;
import com.milalin.banksteeltwo.entity.dbentity.SteelDb;
import com.milalin.banksteeltwo.entity.dbentity.SteelGz;
import com.milalin.banksteeltwo.entity.dbentity.SteelH;
import com.milalin.banksteeltwo.entity.dbentity.XdgInfomation;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations; each holds the identity scope its DAO uses,
     * so clearing these clears the DAOs' caches.
     */
    private final DaoConfig areaDaoConfig;
    private final DaoConfig buriedDaoConfig;
    private final DaoConfig cityAreaDaoConfig;
    private final DaoConfig provinceAreaDaoConfig;
    private final DaoConfig steelBdbjDaoConfig;
    private final DaoConfig steelCDaoConfig;
    private final DaoConfig steelDbDaoConfig;
    private final DaoConfig steelGzDaoConfig;
    private final DaoConfig steelHDaoConfig;
    private final DaoConfig xdgInfomationDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter returns the same instance
     * for the session's lifetime.
     */
    private final AreaDao areaDao;
    private final BuriedDao buriedDao;
    private final CityAreaDao cityAreaDao;
    private final ProvinceAreaDao provinceAreaDao;
    private final SteelBdbjDao steelBdbjDao;
    private final SteelCDao steelCDao;
    private final SteelDbDao steelDbDao;
    private final SteelGzDao steelGzDao;
    private final SteelHDao steelHDao;
    private final XdgInfomationDao xdgInfomationDao;

    /**
     * The map must hold an entry for each of the ten DAO classes used below; a missing entry makes
     * get return null and the clone call throw a NullPointerException before any DAO exists.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which the registered DAOs run their statements
        // against.
        super(db);

        // Cloning lets each session set up its own identity scope on its own copy rather than on
        // the shared map entry; initIdentityScope then creates the cache kind chosen by type.
        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        buriedDaoConfig = daoConfigMap.get(BuriedDao.class).clone();
        buriedDaoConfig.initIdentityScope(type);

        cityAreaDaoConfig = daoConfigMap.get(CityAreaDao.class).clone();
        cityAreaDaoConfig.initIdentityScope(type);

        provinceAreaDaoConfig = daoConfigMap.get(ProvinceAreaDao.class).clone();
        provinceAreaDaoConfig.initIdentityScope(type);

        steelBdbjDaoConfig = daoConfigMap.get(SteelBdbjDao.class).clone();
        steelBdbjDaoConfig.initIdentityScope(type);

        steelCDaoConfig = daoConfigMap.get(SteelCDao.class).clone();
        steelCDaoConfig.initIdentityScope(type);

        steelDbDaoConfig = daoConfigMap.get(SteelDbDao.class).clone();
        steelDbDaoConfig.initIdentityScope(type);

        steelGzDaoConfig = daoConfigMap.get(SteelGzDao.class).clone();
        steelGzDaoConfig.initIdentityScope(type);

        steelHDaoConfig = daoConfigMap.get(SteelHDao.class).clone();
        steelHDaoConfig.initIdentityScope(type);

        xdgInfomationDaoConfig = daoConfigMap.get(XdgInfomationDao.class).clone();
        xdgInfomationDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration is ready, since each constructor takes its
        // configuration and this session.
        areaDao = new AreaDao(areaDaoConfig, this);
        buriedDao = new BuriedDao(buriedDaoConfig, this);
        cityAreaDao = new CityAreaDao(cityAreaDaoConfig, this);
        provinceAreaDao = new ProvinceAreaDao(provinceAreaDaoConfig, this);
        steelBdbjDao = new SteelBdbjDao(steelBdbjDaoConfig, this);
        steelCDao = new SteelCDao(steelCDaoConfig, this);
        steelDbDao = new SteelDbDao(steelDbDaoConfig, this);
        steelGzDao = new SteelGzDao(steelGzDaoConfig, this);
        steelHDao = new SteelHDao(steelHDaoConfig, this);
        xdgInfomationDao = new XdgInfomationDao(xdgInfomationDaoConfig, this);

        // Registration links each entity class to its DAO, letting the session's generic entity
        // methods find the right DAO from an object's class.
        registerDao(Area.class, areaDao);
        registerDao(Buried.class, buriedDao);
        registerDao(CityArea.class, cityAreaDao);
        registerDao(ProvinceArea.class, provinceAreaDao);
        registerDao(SteelBdbj.class, steelBdbjDao);
        registerDao(SteelC.class, steelCDao);
        registerDao(SteelDb.class, steelDbDao);
        registerDao(SteelGz.class, steelGzDao);
        registerDao(SteelH.class, steelHDao);
        registerDao(XdgInfomation.class, xdgInfomationDao);
    }
    
    /**
     * Drops the cached entities of all ten DAOs, so later loads fetch rows from the database again
     * instead of returning previously cached instances.
     */
    public void clear() {
        areaDaoConfig.clearIdentityScope();
        buriedDaoConfig.clearIdentityScope();
        cityAreaDaoConfig.clearIdentityScope();
        provinceAreaDaoConfig.clearIdentityScope();
        steelBdbjDaoConfig.clearIdentityScope();
        steelCDaoConfig.clearIdentityScope();
        steelDbDaoConfig.clearIdentityScope();
        steelGzDaoConfig.clearIdentityScope();
        steelHDaoConfig.clearIdentityScope();
        xdgInfomationDaoConfig.clearIdentityScope();
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }

    public BuriedDao getBuriedDao() {
        return buriedDao;
    }

    public CityAreaDao getCityAreaDao() {
        return cityAreaDao;
    }

    public ProvinceAreaDao getProvinceAreaDao() {
        return provinceAreaDao;
    }

    public SteelBdbjDao getSteelBdbjDao() {
        return steelBdbjDao;
    }

    public SteelCDao getSteelCDao() {
        return steelCDao;
    }

    public SteelDbDao getSteelDbDao() {
        return steelDbDao;
    }

    public SteelGzDao getSteelGzDao() {
        return steelGzDao;
    }

    public SteelHDao getSteelHDao() {
        return steelHDao;
    }

    public XdgInfomationDao getXdgInfomationDao() {
        return xdgInfomationDao;
    }

}
