/*
 * Keeps the app's local records in the greenDAO tables for UserBean, CommunityBean, HousesBean,
 * OpenBean, PermissionBean and SearchHistoryBean. The user, community, house and permission saves
 * first delete the table's rows and then insert, so each of those tables holds one record. The
 * load methods fetch that record by row id 0 or with a one-row query. deleteAllUser clears the
 * user along with house, community and search-history rows, but keeps OpenBean and PermissionBean
 * rows. The DAOs are fetched once in the constructor and used for the model's whole life.
 */
package thwy.cust.android.model.User;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import thwy.cust.android.app.App;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.greendao.CommunityBeanDao;
import thwy.cust.android.greendao.DaoSession;
import thwy.cust.android.greendao.HousesBeanDao;
import thwy.cust.android.greendao.OpenBeanDao;
import thwy.cust.android.greendao.PermissionBeanDao;
import thwy.cust.android.greendao.SearchHistoryBeanDao;
import thwy.cust.android.greendao.UserBeanDao;

public class UserModel {

    private UserBeanDao mUserBeanDao;
    private CommunityBeanDao mCommunityBeanDao;
    private HousesBeanDao mHousesBeanDao;
    private SearchHistoryBeanDao mSearchHistoryBeanDao;
    private PermissionBeanDao mPermissionBeanDao;
    private OpenBeanDao mOpenBeanDao;

    @Inject
    public UserModel() {
        super();

        // Each DAO comes from its own session without an identity scope, so every load reads the
        // table and sees what another session stored.
        mUserBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getUserBeanDao();
        mCommunityBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getCommunityBeanDao();
        mHousesBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getHousesBeanDao();
        mSearchHistoryBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getSearchHistoryBeanDao();
        mPermissionBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getPermissionBeanDao();
        mOpenBeanDao = ((DaoSession) (App.getDBManager().newSession(IdentityScopeType.None))).getOpenBeanDao();
    }

    @Nullable
    public UserBean loadUserBean() {
        // Returns null when no row has row id 0, as when the table is empty.
        return mUserBeanDao.loadByRowId(0);
    }

    public boolean saveUserBean(@NonNull UserBean userBean) {
        // Clearing first keeps a single user row. It also wipes house, community and search
        // history, so those must be saved again after a new user is stored.
        deleteAllUser();
        // insert returns the new row id, and a value of -1 or below counts as failure.
        return mUserBeanDao.insert(userBean) > -1;
    }

    public void deleteAllUser() {
        mUserBeanDao.deleteAll();
        mHousesBeanDao.deleteAll();
        mCommunityBeanDao.deleteAll();
        mSearchHistoryBeanDao.deleteAll();
    }

    /**
     * Checks the username before the password and returns the first message to show, or null when
     * both are non-empty; values made only of spaces pass.
     */
    public String validation(String username, String password) {
        if (username == null || "".equals(username)) {
            return "用户名不能为空";
        }
        if (password == null || "".equals(password)) {
            return "密码不能为空";
        }
        return null;
    }

    public boolean saveCommunityBean(CommunityBean bean){
        deleteAllCommunity();
        return mCommunityBeanDao.insert(bean) > -1;
    }

    @Nullable
    public CommunityBean loadCommunity(){
        return mCommunityBeanDao.loadByRowId(0);
    }

    public void deleteAllCommunity(){
        mCommunityBeanDao.deleteAll();
    }


    public boolean saveHousesBean(HousesBean bean){
        deleteAllHousesBean();
        // Counts success only for a row id of 1 or more.
        return mHousesBeanDao.insert(bean) > 0;
    }

    public void saveOpenList(List<OpenBean> list){
        // A null list leaves the stored entries untouched, while an empty list clears them.
        if (list!=null){
            //先删除后添加
            openClean();
            for (OpenBean openBean : list){
                // insertOrReplace lets a list with repeated keys keep its last entry for each key
                // instead of failing.
                mOpenBeanDao.insertOrReplace(openBean);
            }
        }
    }
    public List<OpenBean> loadOpenList(){
        return mOpenBeanDao.loadAll();
    }

    public void openClean(){
        mOpenBeanDao.deleteAll();
    }

    @Nullable
    public HousesBean loadHousesBean(){
        return mHousesBeanDao.loadByRowId(0);
    }

    public void deleteAllHousesBean(){
        mHousesBeanDao.deleteAll();
    }

    public void savePermission(PermissionBean bean){
        mPermissionBeanDao.deleteAll();
        // save inserts a bean without a key and updates one that has a key.
        mPermissionBeanDao.save(bean);
    }

    public PermissionBean loadPermission(){
        // limit(1) keeps unique from throwing when there are several rows; it returns null when
        // the table is empty.
        return mPermissionBeanDao.queryBuilder().limit(1).unique();
    }

    public List<SearchHistoryBean> getSearchHistoryList(){
        List<SearchHistoryBean> searchHistoryBeans = mSearchHistoryBeanDao.loadAll();
        return searchHistoryBeans;
    }

    public void saveSearchHistoryBean(SearchHistoryBean bean) {
        // Nothing is deleted first, so the history grows with each new entry, while an entry whose
        // key is already set is updated instead.
        mSearchHistoryBeanDao.save(bean);
    }

    public void deleteAllSearchHistory(){
        mSearchHistoryBeanDao.deleteAll();
    }

}
