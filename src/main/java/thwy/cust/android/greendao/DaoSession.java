/*
 * Bundles one DAO per entity over a shared database. The constructor takes the configs the master
 * registered and clones each one, so the identity scope chosen here stays private to this session.
 * It builds each DAO on its clone and registers it under its entity class, which lets the base
 * session route entity-typed calls to the right DAO. clear empties the caches of all six configs.
 * The getters return the same DAO instances for the session's whole life.
 */
package thwy.cust.android.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.model.User.UserBean;

/**
 * Session holding one DAO per entity of the schema.
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned configs owned by this session; each holds the identity scope its DAO uses, so clear
     * has to reach every one of them.
     */
    private final DaoConfig housesBeanDaoConfig;
    private final DaoConfig openBeanDaoConfig;
    private final DaoConfig permissionBeanDaoConfig;
    private final DaoConfig communityBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    private final HousesBeanDao housesBeanDao;
    private final OpenBeanDao openBeanDao;
    private final PermissionBeanDao permissionBeanDao;
    private final CommunityBeanDao communityBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master never registered, and clone then throws
        // NullPointerException, so every DAO used here must be registered in DaoMaster.
        housesBeanDaoConfig = daoConfigMap.get(HousesBeanDao.class).clone();
        // With IdentityScopeType.None no cache is built and every load reads the table; with
        // Session, loaded objects are reused by key.
        housesBeanDaoConfig.initIdentityScope(type);

        openBeanDaoConfig = daoConfigMap.get(OpenBeanDao.class).clone();
        openBeanDaoConfig.initIdentityScope(type);

        permissionBeanDaoConfig = daoConfigMap.get(PermissionBeanDao.class).clone();
        permissionBeanDaoConfig.initIdentityScope(type);

        communityBeanDaoConfig = daoConfigMap.get(CommunityBeanDao.class).clone();
        communityBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        // The configs are fully set up before the DAOs are built, because each DAO takes its scope
        // from the config it is given.
        housesBeanDao = new HousesBeanDao(housesBeanDaoConfig, this);
        openBeanDao = new OpenBeanDao(openBeanDaoConfig, this);
        permissionBeanDao = new PermissionBeanDao(permissionBeanDaoConfig, this);
        communityBeanDao = new CommunityBeanDao(communityBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // Keys are entity classes rather than DAO classes, because the base session finds the DAO
        // from the class of the object it is handed.
        registerDao(HousesBean.class, housesBeanDao);
        registerDao(OpenBean.class, openBeanDao);
        registerDao(PermissionBean.class, permissionBeanDao);
        registerDao(CommunityBean.class, communityBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }
    
    /**
     * Drops cached entities only; no database rows change, and later loads read fresh copies.
     */
    public void clear() {
        housesBeanDaoConfig.clearIdentityScope();
        openBeanDaoConfig.clearIdentityScope();
        permissionBeanDaoConfig.clearIdentityScope();
        communityBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public HousesBeanDao getHousesBeanDao() {
        return housesBeanDao;
    }

    public OpenBeanDao getOpenBeanDao() {
        return openBeanDao;
    }

    public PermissionBeanDao getPermissionBeanDao() {
        return permissionBeanDao;
    }

    public CommunityBeanDao getCommunityBeanDao() {
        return communityBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
