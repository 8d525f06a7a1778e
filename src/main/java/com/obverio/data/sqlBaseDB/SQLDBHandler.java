/*
 * Holds one shared set of table helpers, one object per table type, each built with the
 * application object as its Context. getInstance hands out the single eagerly created instance.
 * The getters and setters let callers fetch or swap a helper. A ReentrantReadWriteLock is kept
 * here, and delSQLDBSyncDel takes and then drops its write lock.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;

import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.resource.AppliancesResource;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SQLDBHandler {
	
	/**
	 * getSimpleName yields "SQLDBHandler" here.
	 */
	private final String TAG = getClass().getSimpleName();
	/**
	 * Fetched from the application once, when the object is built, so like mContext it needs the
	 * application instance to exist first.
	 */
	private final AppliancesResource appliancesResource = ObveRioApplication.getInstance().getAppliancesResource();
	private final Context mContext = ObveRioApplication.getInstance();

	/**
	 * Returns the object built during class initialisation, so every caller shares the same
	 * helpers and lock.
	 */
	public static SQLDBHandler getInstance() {
		return instance;
	}

	/**
	 * Built when the class loads, so ObveRioApplication.getInstance() must already be set by then;
	 * the field initialisers above use it too.
	 */
	private static final SQLDBHandler instance = new SQLDBHandler();

	private UserDB mUserDB;
	private WiFiDeviceDB mWiFiDeviceDB;
	private DevDB mDevDB;
	private JackDB mJackDB;
	private SceneDB mSceneDB;
	private SceneControlDB mSceneControlDB;
	private TimerDB mTimerDB;
	private ConfigDB mConfigDB;	
	private AreaDB mAreaDB;	
	private UserActionDB mUserActionDB;
	private UserActionParaDB mUserActionParaDB;
	private IRParaDB mIRParaDB;
	
	/**
	 * Built without a fairness flag, so the lock uses its default non-fair ordering.
	 */
	private final ReadWriteLock databaseRWL = new ReentrantReadWriteLock();

	/**
	 * Private, so the static instance is the only object. Field initialisers, including the lock,
	 * run before initDB in this constructor.
	 */
	private SQLDBHandler() {
		initDB(ObveRioApplication.getInstance());
	}

	/**
	 * Every helper gets the same Context, and the constructors shown only store it, so building
	 * them here touches no table.
	 */
	private void initDB(Context context) {
		mUserDB = new UserDB(context);
		mWiFiDeviceDB = new WiFiDeviceDB(context);
		mJackDB = new JackDB(context);
		mDevDB = new DevDB(context);
		mSceneDB = new SceneDB(context);
		mSceneControlDB = new SceneControlDB(context);
		mTimerDB = new TimerDB(context);
		mConfigDB = new ConfigDB(context);
		mAreaDB = new AreaDB(context);
		mUserActionDB = new UserActionDB(context);
		mUserActionParaDB = new UserActionParaDB(context);
		mIRParaDB = new IRParaDB(context);
	}
		
	/**
	 * Taking the write lock blocks until every thread holding the read or write lock releases it.
	 * The lock is then released at once, so the call returns only after that locked work ends.
	 */
	public void delSQLDBSyncDel() {
		writeLock();
		writeUnlock();
	}
		
	/**
	 * Lock and unlock must be paired on the same thread: unlocking a ReentrantReadWriteLock that
	 * the thread does not hold throws IllegalMonitorStateException.
	 */
	private void readLock() {
		databaseRWL.readLock().lock();
	}

	private void readUnlock() {
		databaseRWL.readLock().unlock();
	}
	
	private void writeLock() {
		databaseRWL.writeLock().lock();
	}

	private void writeUnlock() {
		databaseRWL.writeLock().unlock();
	}

	public UserDB getmUserDB() {
		return mUserDB;
	}

	/**
	 * Because the handler is shared, a setter replaces the helper for every later caller of
	 * getInstance.
	 */
	public void setmUserDB(UserDB mUserDB) {
		this.mUserDB = mUserDB;
	}

	public WiFiDeviceDB getmWiFiDeviceDB() {
		return mWiFiDeviceDB;
	}

	public void setmWiFiDeviceDB(WiFiDeviceDB mWiFiDeviceDB) {
		this.mWiFiDeviceDB = mWiFiDeviceDB;
	}

	public DevDB getmDevDB() {
		return mDevDB;
	}

	public void setmDevDB(DevDB mDevDB) {
		this.mDevDB = mDevDB;
	}

	public JackDB getmJackDB() {
		return mJackDB;
	}

	public void setmJackDB(JackDB mJackDB) {
		this.mJackDB = mJackDB;
	}

	public SceneDB getmSceneDB() {
		return mSceneDB;
	}

	public void setmSceneDB(SceneDB mSceneDB) {
		this.mSceneDB = mSceneDB;
	}

	public SceneControlDB getmSceneControlDB() {
		return mSceneControlDB;
	}

	public void setmSceneControlDB(SceneControlDB mSceneControlDB) {
		this.mSceneControlDB = mSceneControlDB;
	}

	public TimerDB getmTimerDB() {
		return mTimerDB;
	}

	public void setmTimerDB(TimerDB mTimerDB) {
		this.mTimerDB = mTimerDB;
	}

	public ConfigDB getmConfigDB() {
		return mConfigDB;
	}

	public void setmConfigDB(ConfigDB mConfigDB) {
		this.mConfigDB = mConfigDB;
	}

	public AreaDB getmAreaDB() {
		return mAreaDB;
	}

	public void setmAreaDB(AreaDB mAreaDB) {
		this.mAreaDB = mAreaDB;
	}

	public UserActionDB getmUserActionDB() {
		return mUserActionDB;
	}

	public void setmUserActionDB(UserActionDB mUserActionDB) {
		this.mUserActionDB = mUserActionDB;
	}

	public UserActionParaDB getmUserActionParaDB() {
		return mUserActionParaDB;
	}

	public void setmUserActionParaDB(UserActionParaDB mUserActionParaDB) {
		this.mUserActionParaDB = mUserActionParaDB;
	}

	public IRParaDB getmIRParaDB() {
		return mIRParaDB;
	}

	public void setmIRParaDB(IRParaDB mIRParaDB) {
		this.mIRParaDB = mIRParaDB;
	}
}
