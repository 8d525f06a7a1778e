/*
 * Holds one user record in memory and supplies the DBInfo base with the User class, its DAO and
 * the insert-or-replace, update, delete and lookup calls, all made through DBRepository. Users are
 * identified only by userName. The DAO lookup, compare and the hash map key, which is the name
 * itself, all rely on it, so renaming a user changes which stored row and map entry it matches.
 * getUserPwd is the one accessor with logic: it turns a stored password of unexpected length into
 * a digest on the way out. The overrides that only call super add nothing.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.common.util.L;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.userTable.User;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.sdk.encryption.Encryption_SDK_java;

public class UserDBInfo extends DBInfo<UserDBInfo, User> {
    private final static String TAG = "UserDBInfo";
    private int userID;
    private String avatarsPath = "";
    private int factoryID;
    private String nickName = "";
    private int operationState;
    /**
     * Defaults to default_user, so an object built with the no-argument constructor is keyed and
     * looked up under that name until setUserName is called.
     */
    private String userName = "default_user";
    private String userPwd = "";
    private int userType = USER_TYPE_MAIN_USER;
    private String randomPwd = "";
    private String deviceToken = "";
    private boolean isLogin = false;

    /**
     * Type codes stored in userType. The field defaults to USER_TYPE_MAIN_USER, which is 0.
     */
    static public final int USER_TYPE_MAIN_USER = 0;
    static public final int USER_TYPE_MASTER = 1;
    static public final int USER_TYPE_SLAVE = 2;

    public UserDBInfo() {
    }

    public UserDBInfo(User user) {
        initialFromObject(user);
    }

    /**
     * Sets only the profile fields. userID, password, random password, device token and login
     * state keep their defaults.
     */
    public UserDBInfo(int userType, String userName, String nickName, String avatarsPath, int factoryID) {
        this.userType = userType;
        this.userName = userName;
        this.nickName = nickName;
        this.avatarsPath = avatarsPath;
        this.factoryID = factoryID;
    }

    @Override
    Class<User> getDBObjectClass() {
        return User.class;
    }

    @Override
    BaseDao<User> getDao() {
        return DBRepository.getInstance().getUserDao();
    }

    @Override
    void dbInsertOrReplace(User dbObject) {
        DBRepository.getInstance().getUserDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(User dbObject) {
        return DBRepository.getInstance().getUserDao().update(dbObject);
    }

    @Override
    int dbDelete(User dbObject) {
        return DBRepository.getInstance().getUserDao().delete(dbObject);
    }

    @Override
    User getDBObject() {
        return DBRepository.getInstance().getUserDao().get(this.userName);
    }

    @Override
    public boolean compare(UserDBInfo userDBInfo) {
        // this.userName must be non-null. A null userName on the argument only yields false.
        if (this.userName.equals(userDBInfo.userName)) {
            return true;
        }
        return false;
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(this.userName);
    }

    /**
     * The key is the user name unchanged, for example "user1" maps to "user1".
     */
    static public String generateHashMapKey(String userName) {
        return userName;
    }

    @Override
    public void setToDeleteState() {
        super.setToDeleteState();
    }

    @Override
    public User coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(UserDBInfo infoObject) {
        return super.copyFromInfoObject(infoObject);
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void updateChecker(UpdateSource updateSource) {
        super.updateChecker(updateSource);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Returns the stored password as is if its length is 128 or 0. Any other length, such as an
     * 8-character value, is replaced by the digest from Encryption_SDK_java. The digest is
     * computed afresh on each call because the field itself is never updated. If digesting throws,
     * the error is logged and the stored value is returned unchanged.
     */
    public String getUserPwd() {
        String psw = userPwd;
        if (userPwd.length() != 0x80 && userPwd.length() != 0x00) {
            L.w(TAG, "User " + this.userName + " password length != 128! Switch password to digest password");
            try {
                Encryption_SDK_java encryptionSDKJava = new Encryption_SDK_java();
                psw = encryptionSDKJava.getDigest(this.userPwd);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Encryption error:" + e.toString());
            }

        }
        return psw;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAvatarsPath() {
        return avatarsPath;
    }

    public void setAvatarsPath(String avatarsPath) {
        this.avatarsPath = avatarsPath;
    }

    public int getFactoryID() {
        return factoryID;
    }

    public void setFactoryID(int factoryID) {
        this.factoryID = factoryID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userValue) {
        this.userName = userValue;
    }

    /**
     * Stores the value as given. Any digest conversion happens only when getUserPwd reads it.
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getRandomPwd() {
        return randomPwd;
    }

    public void setRandomPwd(String randomPwd) {
        this.randomPwd = randomPwd;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
