/*
 * Runs SQLite work for the app on one background worker thread, which the private constructor
 * starts when getInstance first builds the singleton. Callers queue commands into waitingSqlQueue
 * under a lock. A command is either a raw SQL string or a table name with field maps for update,
 * insert, delete, select or object update. The worker moves each batch to doingSqlQueue, builds
 * SQL text from the maps, runs it and reports through DBOperaterCallback. writeSQL, readSQL and
 * the AtOnce methods run on the caller's thread instead. The write side of execSQLRWLock is held
 * around a whole batch and around writeSQL, readSQL and stop, so those calls never overlap a
 * running batch.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.ConfigDataInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DBOperater{
	/**
	 * Shared instance, created on the first getInstance call and reused afterwards, so that path
	 * starts only one worker thread.
	 */
	private static DBOperater instance;
	private final String TAG = "DBOperater";
	/**
	 * Loop condition of the worker thread; finalize sets it to false, so the worker exits after
	 * its current sleep or batch.
	 */
	private boolean running = true;
	/**
	 * Guards waitingSqlQueue and delayExecuteTime; only its write lock is ever taken, so it acts
	 * as a plain mutex between callers and the worker.
	 */
	private ReadWriteLock waitingQueueRWLock = null;
	/**
	 * Held on the write side by the worker for a whole batch and by writeSQL, readSQL and stop;
	 * because it is reentrant, the worker can call readSQL while already holding it.
	 */
	private ReadWriteLock execSQLRWLock = null;
	
	
	private final int CMD_TYPE_STRING_WRITE = 0;
	private final int CMD_TYPE_STRING_READ = 1;
	private final int CMD_TYPE_UPDATE = 2; //直接更新数据库，由数据库判断所需更新的行(只更新给定的属性)
	private final int CMD_TYPE_INSERT = 3; //若存在匹配的行则更新，否则插入新行
	private final int CMD_TYPE_DELETE = 4; //直接删除数据库中的行，由数据库判断所需删除的行
	private final int CMD_TYPE_SELECT = 5; //直接读取数据库，由数据库判断所需读取的行
	private final int CMD_TYPE_UPDATE_OBJECT = 6; //先从数据库获取是否有匹配的行，再更新和插入，编写逻辑更新所需更新的属性
	
	/**
	 * Commands added by callers under waitingQueueRWLock, in call order; getSQLQueue empties it
	 * into doingSqlQueue.
	 */
	private final List<SqlCmd> waitingSqlQueue = new ArrayList<SqlCmd>();
	/**
	 * Batch used only by the worker thread: filled from waitingSqlQueue, run in order, then
	 * cleared in the finally block of the worker loop.
	 */
	private final List<SqlCmd> doingSqlQueue = new ArrayList<SqlCmd>();
	private final ObveRioDBHelper helper;
	private final SQLiteDatabase writeDB;
	private final SQLiteDatabase readDB;
	
	/**
	 * One-shot pause requested through setDelayExecuteTime; the worker reads it and resets it to
	 * 0, so each request causes at most one sleep.
	 */
	private long delayExecuteTime = 0;
	private final Runnable cmdRunnable = new Runnable(){
		@Override
		public void run(){
			while(running){	
				
				// The sleep comes before the queue is drained, so commands added during the pause
				// wait too; continue re-reads the delay, which is 0 by then unless it was set
				// again during the sleep.
				long delayTime = getDelayExecuteTime();
				if(delayTime > 0){
					try {
						Thread.sleep(delayTime);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
					continue ;
				}
				
				// getSQLQueue moves all waiting commands into doingSqlQueue; false means there is
				// nothing to run, which leads to the 20 ms poll below.
				if(getSQLQueue()){
					// The lock stays held until the finally block, so writeSQL, readSQL and stop
					// on other threads wait for the whole batch.
					execSQLLock();
					// Set when a written field map carries a non-zero operationState; it only
					// leads to an info log after the batch.
					boolean needUpdate = false; // 是否需要上传配置信息到服务器端
					try{
					// running is checked again after the lock is taken, because stop may have
					// closed the databases while the worker was waiting for the lock.
					if(running && helper != null && writeDB != null && readDB != null){
						boolean useSqlTransaction = false;
						String sqlCmd = "";
						int cmdType;
						String tableName = "";
						Map<String, Object> optionFieldMap = null;
						Map<String, Object> conditionFieldMap = null;
						Map<String, Object> unEqualConditionFieldMap = null;
						Set<String> readFieldSet = null;
						DBOperaterCallback dbOperaterCallback = null;
						Cursor cursor = null;
						ConfigDataInterface baseDBInfo = null;
						UpdateSource updateSource = null;
						int cmdSize = doingSqlQueue.size();
						long transactionTime = 0;
						// A batch of more than 10 commands (for example 11) runs inside one
						// transaction; with 10 or fewer, each statement commits on its own.
						if(cmdSize > 10){
							transactionTime = System.currentTimeMillis();
							useSqlTransaction = true;
						}else{
							useSqlTransaction = false; 
						}
						
						try {
							if(useSqlTransaction == true)
								writeDB.beginTransaction();
							int i = 0;
							for(; i < cmdSize; i++){
								cmdType = doingSqlQueue.get(i).cmdType;
								tableName = doingSqlQueue.get(i).tableName;
								
								optionFieldMap = doingSqlQueue.get(i).optionFieldMap;
								conditionFieldMap = doingSqlQueue.get(i).conditionFieldMap;
								unEqualConditionFieldMap = doingSqlQueue.get(i).unEqualConditionFieldMap;
								readFieldSet = doingSqlQueue.get(i).readFieldSet;
								baseDBInfo = doingSqlQueue.get(i).baseDBInfo;
								updateSource = doingSqlQueue.get(i).updateSource;
								dbOperaterCallback = doingSqlQueue.get(i).dbOperaterCallback;
								
								switch(cmdType){
								case CMD_TYPE_STRING_WRITE:
									sqlCmd = doingSqlQueue.get(i).sqlCmd;
									L.sql(TAG, sqlCmd);
									// The callback gets true only after execSQL returns; if
									// execSQL throws, the callback is skipped along with the rest
									// of the batch.
									writeDB.execSQL(sqlCmd);
									if(dbOperaterCallback != null)
										dbOperaterCallback.writeCallback(true);
									if(checkIfUpdateOperationState(null, conditionFieldMap))
										needUpdate = true;
									break;
								case CMD_TYPE_STRING_READ:
									sqlCmd = doingSqlQueue.get(i).sqlCmd;
									L.sql(TAG, sqlCmd);
									// The cursor is closed as soon as readCallback returns, so the
									// callback must read everything it needs synchronously and
									// must not keep the cursor.
									cursor = readDB.rawQuery(sqlCmd, null);
									if(dbOperaterCallback != null)
										dbOperaterCallback.readCallback(cursor);
									cursor.close();
									break;
								case CMD_TYPE_SELECT:
									// Builds a select with ? placeholders; the readSQL call takes
									// the execSQL lock again on this thread, which the reentrant
									// lock allows.
									ReadSQLObject readSQLObject = generateReadDBSqlObject(tableName, readFieldSet, conditionFieldMap, unEqualConditionFieldMap);
									cursor = readSQL(readSQLObject.getSqlString(), readSQLObject.getSelectionArgs());
									if(dbOperaterCallback != null)
										dbOperaterCallback.readCallback(cursor);
									cursor.close();
									break;
								case CMD_TYPE_UPDATE:
									// When no row matches, or both condition maps are empty, no
									// SQL runs, yet the callback still receives true.
									boolean containUpdateLine = checkIfContainLine(tableName, conditionFieldMap, unEqualConditionFieldMap);
									if(containUpdateLine == true){
										sqlCmd = generateUpdateDBSqlString(tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
										L.sql(TAG, sqlCmd);
										writeDB.execSQL(sqlCmd);
									}
									if(dbOperaterCallback != null)
										dbOperaterCallback.writeCallback(true);
									if(checkIfUpdateOperationState(null, optionFieldMap))
										needUpdate = true;
									break;
								case CMD_TYPE_INSERT:
									// Upsert: a matching row is updated from optionFieldMap,
									// otherwise a row is inserted from optionFieldMap alone.
									// Condition values are therefore stored only if they are also
									// in optionFieldMap, and empty conditions always lead to an
									// insert.
									boolean containInsertLine = checkIfContainLine(tableName, conditionFieldMap, unEqualConditionFieldMap);
									if(containInsertLine == true){
										sqlCmd = generateUpdateDBSqlString(tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
										L.sql(TAG, sqlCmd);
										writeDB.execSQL(sqlCmd);
									}else{
										sqlCmd = generateInsertDBSqlString(tableName, optionFieldMap);
										L.sql(TAG, sqlCmd);
										writeDB.execSQL(sqlCmd);
									}
									if(dbOperaterCallback != null)
										dbOperaterCallback.writeCallback(true);
									if(checkIfUpdateOperationState(null, optionFieldMap))
										needUpdate = true;
									break;
								case CMD_TYPE_DELETE:
									// With both condition maps empty the statement has no where
									// clause and removes every row of the table.
									sqlCmd = generateDeleteDBSqlString(tableName, conditionFieldMap, unEqualConditionFieldMap);
									L.sql(TAG, sqlCmd);
									writeDB.execSQL(sqlCmd);
									if(dbOperaterCallback != null)
										dbOperaterCallback.writeCallback(true);
									break;
								case CMD_TYPE_UPDATE_OBJECT:
									Map<String, Object> updateOptionFieldMap = null;
									// For server updates the fields come straight from baseDBInfo
									// and the update runs without first checking for a matching
									// row, so an unmatched condition simply changes nothing.
									if(updateSource == UpdateSource.FromServer){
										updateOptionFieldMap = getObjectUpdateField(tableName, baseDBInfo);
										sqlCmd = generateUpdateDBSqlString(tableName, updateOptionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
										L.sql(TAG, sqlCmd);
										writeDB.execSQL(sqlCmd);
									}else{
										// readFieldSet here is the empty set created by
										// addWriteSQL, so this select reads all columns.
										ReadSQLObject updateReadSQLObject = generateReadDBSqlObject(tableName, readFieldSet, conditionFieldMap, unEqualConditionFieldMap);
										cursor = readSQL(updateReadSQLObject.getSqlString(), updateReadSQLObject.getSelectionArgs());
										// getObjectFromCursor returns null for every table and
										// cursor, so this path always ends in the insert branch
										// below.
										ConfigDataInterface updateObject = getObjectFromCursor(tableName, cursor);
										cursor.close();
										if(updateObject != null){
											updateObject.update(baseDBInfo, updateSource);
											updateOptionFieldMap = getObjectUpdateField(tableName, updateObject);
											sqlCmd = generateUpdateDBSqlString(tableName, updateOptionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
											L.sql(TAG, sqlCmd);
											writeDB.execSQL(sqlCmd);
										}else if(updateObject == null){
											L.w(TAG, "Update warning! Can not found " + conditionFieldMap + " from " + tableName);
											updateOptionFieldMap = getObjectUpdateField(tableName, baseDBInfo);
											// Commands queued by the object form of updateDB carry
											// an empty optionFieldMap. The row is then built from
											// baseDBInfo's fields, then the condition values, then
											// the unequal-condition values. Later putAll calls
											// overwrite earlier keys, so an id present in both the
											// object fields and the conditions takes the
											// condition's value.
											if(optionFieldMap.size() == 0){
												optionFieldMap.putAll(updateOptionFieldMap);
												optionFieldMap.putAll(conditionFieldMap);
												optionFieldMap.putAll(unEqualConditionFieldMap);
											}
											sqlCmd = generateInsertDBSqlString(tableName, optionFieldMap);
											L.sql(TAG, sqlCmd);
											writeDB.execSQL(sqlCmd);
											
										}
									}
									
									if(dbOperaterCallback != null)
										dbOperaterCallback.writeCallback(true);
									if(checkIfUpdateOperationState(null, updateOptionFieldMap))
										needUpdate = true;
									break;
								// An unknown type is only logged; the remaining commands of the
								// batch still run.
								default:
									L.w(TAG, "Unknown command type " + cmdType);
								}
								
								
							}
							// Reached only if every command succeeded; an exception skips it, and
							// endTransaction then rolls back all statements of this batch.
							if(useSqlTransaction == true)
								writeDB.setTransactionSuccessful();
						}finally{
							if(useSqlTransaction == true){
								writeDB.endTransaction();
								L.d(TAG, "Use " + (System.currentTimeMillis() - transactionTime) + " ms to done transaction for " + cmdSize + " mysql.");
							}
						}
					}
					}catch(RuntimeException e){
						e.printStackTrace();
					}finally{
						// The batch is cleared even when a command throws, so each command runs
						// at most once and the worker goes on with the next batch.
						doingSqlQueue.clear();
						execSQLUnlock();
					}
					if(needUpdate == true){
						L.i(TAG, "Neet to upload configuration file.");
					}
				}else{
					try {
						// Idle poll interval: while the queue is empty, the worker checks it every
						// 20 ms.
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				
				
			}
		}
	};

	public boolean deleteDatabase(){
		// Delegates to the helper; the open writeDB and readDB handles are not closed here.
		return helper.deleteDatabase();
	}
	
	/**
	 * Reads and resets the pending delay under the queue lock, so a delay set concurrently is
	 * consumed either now or on the next loop, never lost.
	 */
	private long getDelayExecuteTime(){
		long ret = 0;
		waitingQueueWriteLock();
		ret = delayExecuteTime;
		delayExecuteTime = 0;
		waitingQueueWriteUnlock();
		return ret;
	}
	
	// 游标中的行暂不转换为对象，始终返回null
	private ConfigDataInterface getObjectFromCursor(String tableName, Cursor cursor){
		// Advances the cursor by at most one row; the caller still owns the cursor and closes it.
		if(cursor.moveToNext()){
			switch(tableName){
			case "Area":
			case "Scene":
			case "SceneControl":
			case "Device":
			case "Jack":
			case "WiFiDevice":
			case "Timer":
			case "UserAction":
			case "UserActionPara":
			case "IrPara":
				break;
			default:
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Dispatches by exact, case-sensitive table name to the per-table class that turns an object
	 * into column-to-value pairs. Any other name returns null. A null map makes the SQL builders
	 * throw, which ends the current batch in the worker.
	 */
	public Map<String, Object> getObjectUpdateField(String tableName, Object object){
		switch(tableName){
		case "Area":
			return AreaDB.getObjectUpdateField(object);
			
		case "Scene":
			return SceneDB.getObjectUpdateField(object);
			
		case "SceneControl":
			return SceneControlDB.getObjectUpdateField(object);
			
		case "Device":
			return DevDB.getObjectUpdateField(object);
			
		case "Jack":
			return JackDB.getObjectUpdateField(object);
			
		case "WiFiDevice":
			return WiFiDeviceDB.getObjectUpdateField(object);
			
		case "Timer":
			return TimerDB.getObjectUpdateField(object);
			
		case "UserAction":
			return UserActionDB.getObjectUpdateField(object);
			
		case "UserActionPara":
			return UserActionParaDB.getObjectUpdateField(object);
			
		case "IrPara":
			return IRParaDB.getObjectUpdateField(object);
		}
		
		return null;
	}
	
	/**
	 * Sets a one-time pause before the worker's next batch; a second call before the worker reads
	 * the value replaces it rather than adding to it.
	 */
	public void setDelayExecuteTime(long delayMillTime){
		waitingQueueWriteLock();
		delayExecuteTime = delayMillTime;
		waitingQueueWriteUnlock();
	}
	
	/**
	 * The context is used only when the instance is first created; later calls ignore it.
	 */
	public static DBOperater getInstance(Context context){
		if(instance == null){
			instance = new DBOperater(context);
		}
		return instance;
	}
	
	/**
	 * Runs immediately on the caller's thread without the queue, but takes the same lock, so it
	 * waits for any batch in progress.
	 */
	public void writeSQL(String sqlString){
		L.sql(TAG, sqlString);
		execSQLLock();
		writeDB.execSQL(sqlString);
		execSQLUnlock();
	}
	
	/**
	 * Queues raw SQL to run as CMD_TYPE_STRING_WRITE in a later batch, in the order it was added
	 * relative to other queued commands.
	 */
	public void addWriteSQL(String sqlString, DBOperaterCallback dbOperaterCallback){
		waitingQueueWriteLock();
		SqlCmd sqlCmd = new SqlCmd();
		sqlCmd.sqlCmd = sqlString;
		sqlCmd.cmdType = CMD_TYPE_STRING_WRITE;
		sqlCmd.tableName = "";
		sqlCmd.optionFieldMap = null;
		sqlCmd.conditionFieldMap = null;
		sqlCmd.unEqualConditionFieldMap = null;
		sqlCmd.readFieldSet = null;
		sqlCmd.dbOperaterCallback = dbOperaterCallback;
		waitingSqlQueue.add(sqlCmd);
		waitingQueueWriteUnlock();
	}
	
	/**
	 * Copies the caller's map entries into new HashMaps before queuing, so later changes to the
	 * caller's maps do not alter the command. Null maps become empty maps, which is why the worker
	 * can call size and putAll on them.
	 */
	private void addWriteSQL(int cmdType, 
			String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap,
			ConfigDataInterface baseDBInfo, UpdateSource updateSource, DBOperaterCallback dbOperaterCallback){
		Map<String, Object> doingOptionFieldMap = new HashMap<String, Object>();
		Map<String, Object> doingConditionFieldMap = new HashMap<String, Object>();
		Map<String, Object> doingUnEqualConditionFieldMap = new HashMap<String, Object>();
		if(optionFieldMap != null){
			doingOptionFieldMap.putAll(optionFieldMap);
		}
		if(conditionFieldMap != null){
			doingConditionFieldMap.putAll(conditionFieldMap);
		}
		if(unEqualConditionFieldMap != null){
			doingUnEqualConditionFieldMap.putAll(unEqualConditionFieldMap);
		}
		waitingQueueWriteLock();
		SqlCmd sqlCmd = new SqlCmd();
		sqlCmd.sqlCmd = "";
		sqlCmd.cmdType = cmdType;
		sqlCmd.tableName = tableName;
		sqlCmd.optionFieldMap = doingOptionFieldMap;
		sqlCmd.conditionFieldMap = doingConditionFieldMap;
		sqlCmd.unEqualConditionFieldMap = doingUnEqualConditionFieldMap;
		sqlCmd.readFieldSet = new HashSet<String>();
		sqlCmd.baseDBInfo = baseDBInfo;
		sqlCmd.updateSource = updateSource;
		sqlCmd.dbOperaterCallback = dbOperaterCallback;
		waitingSqlQueue.add(sqlCmd);
		waitingQueueWriteUnlock();
	}
	
	/**
	 * Returns false without queuing when there is nothing to set; true only means the command was
	 * queued, not that a row was changed.
	 */
	public boolean updateDB(String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap, 
			DBOperaterCallback dbOperaterCallback){
		if(tableName == null || optionFieldMap == null || optionFieldMap.size() == 0){
			L.sql(TAG, "Can not update table");
			return false;
		}
		addWriteSQL(CMD_TYPE_UPDATE, 
				tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap,
				null, null, dbOperaterCallback);
		return true;
	}
	
	/**
	 * Queues an object update; the fields to write are worked out by the worker when the batch
	 * runs, so baseDBInfo is read at that point, not here.
	 */
	public boolean updateDB(String tableName, ConfigDataInterface baseDBInfo, Map<String, Object> conditionFieldMap, 
			UpdateSource updateSource, DBOperaterCallback dbOperaterCallback){
		
		if(tableName == null || baseDBInfo == null || conditionFieldMap == null ){
			L.e(TAG, "updateDB ERROR! tableName: " + tableName + ", baseDBInfo:" + baseDBInfo + ", conditionFieldMap:" + conditionFieldMap);
			return false;
		}
		addWriteSQL(CMD_TYPE_UPDATE_OBJECT, 
				tableName, null, conditionFieldMap, null,
				baseDBInfo, updateSource, dbOperaterCallback);
		return true;
	}
	
	/**
	 * Same update-if-exists rule as the queued form, run at once on the caller's thread; the
	 * existence check goes through readSQL and so waits on the lock.
	 */
	public boolean updateDBAtOnce(String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		if(tableName == null || optionFieldMap == null || optionFieldMap.size() == 0){
			L.sql(TAG, "Can not update table");
			return false;
		}
		boolean containUpdateLine = checkIfContainLine(tableName, conditionFieldMap, unEqualConditionFieldMap);
		if(containUpdateLine == true){
			String sqlCmd = generateUpdateDBSqlString(tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
			L.sql(TAG, sqlCmd);
			writeDB.execSQL(sqlCmd);
		}
		return true;
	}
	
	/**
	 * Queues an upsert; only the table name and a non-empty optionFieldMap are checked here.
	 */
	public boolean insertDB(String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap,
			DBOperaterCallback dbOperaterCallback){
		if(tableName == null || optionFieldMap == null || optionFieldMap.size() == 0){
			L.sql(TAG, "Can not insert null table");
			return false;
		}
		addWriteSQL(CMD_TYPE_INSERT, tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap, 
				null, null, dbOperaterCallback);
		return true;
	}
	
	/**
	 * Immediate upsert on the caller's thread: the existence check decides between update and
	 * insert, exactly as in the worker's CMD_TYPE_INSERT case.
	 */
	public boolean insertDBAtOnce(String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		if(tableName == null || optionFieldMap == null || optionFieldMap.size() == 0){
			L.sql(TAG, "Can not insert null table");
			return false;
		}
		boolean containInsertLine = checkIfContainLine(tableName, conditionFieldMap, unEqualConditionFieldMap);
		if(containInsertLine == true){
			String sqlCmd = generateUpdateDBSqlString(tableName, optionFieldMap, conditionFieldMap, unEqualConditionFieldMap);
			L.sql(TAG, sqlCmd);
			writeDB.execSQL(sqlCmd);
		}else{
			String sqlCmd = generateInsertDBSqlString(tableName, optionFieldMap);
			L.sql(TAG, sqlCmd);
			writeDB.execSQL(sqlCmd);
		}
		return true;
	}
	
	/**
	 * Only a null table name is rejected; null or empty condition maps lead to deleting every row
	 * when the command runs.
	 */
	public boolean deleteDB(String tableName, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap,
			DBOperaterCallback dbOperaterCallback){
		if(tableName == null){
			L.sql(TAG, "Can not delete null table");
			return false;
		}
		addWriteSQL(CMD_TYPE_DELETE, tableName, null, conditionFieldMap, unEqualConditionFieldMap, 
				null, null, dbOperaterCallback);
		return true;
	}
	
	/**
	 * Queues raw SQL for a read; the callback gets the cursor in a later batch, and the cursor is
	 * closed after the callback returns.
	 */
	public void addReadSQL(String sqlString, DBOperaterCallback dbOperaterCallback){
		waitingQueueWriteLock();
		SqlCmd sqlCmd = new SqlCmd();
		sqlCmd.sqlCmd = sqlString;
		sqlCmd.cmdType = CMD_TYPE_STRING_READ;
		sqlCmd.tableName = "";
		sqlCmd.optionFieldMap = null;
		sqlCmd.conditionFieldMap = null;
		sqlCmd.unEqualConditionFieldMap = null;
		sqlCmd.readFieldSet = null;
		sqlCmd.dbOperaterCallback = dbOperaterCallback;
		waitingSqlQueue.add(sqlCmd);
		waitingQueueWriteUnlock();
	}
	
	/**
	 * The lock is held only while rawQuery runs; the returned cursor belongs to the caller, who
	 * must close it.
	 */
	public Cursor readSQL(String sqlString, String[] selectionArgs){
		L.sql(TAG, sqlString + " : " + Arrays.toString(selectionArgs));
		Cursor cursor = null;
		execSQLLock();
		cursor = readDB.rawQuery(sqlString, selectionArgs);
		execSQLUnlock();
		return cursor;
	}
	
	/**
	 * Builds a select with placeholders from the field set and maps, and runs it immediately on
	 * the caller's thread.
	 */
	public Cursor readSQL(String tableName, Set<String> readFieldSet, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		ReadSQLObject readSQLObject = generateReadDBSqlObject(tableName, readFieldSet, conditionFieldMap, unEqualConditionFieldMap);
		return readSQL(readSQLObject.getSqlString(), readSQLObject.getSelectionArgs());
	}
	
	/**
	 * Copies the set and maps as addWriteSQL does; an empty field set makes the worker select all
	 * columns.
	 */
	public void addReadSQL(String tableName, Set<String> readFieldSet, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap, DBOperaterCallback dbOperaterCallback){
		Map<String, Object> optionFieldMap = new HashMap<String, Object>();
		Map<String, Object> doingConditionFieldMap = new HashMap<String, Object>();
		Map<String, Object> doingUnEqualConditionFieldMap = new HashMap<String, Object>();
		Set<String> doingReadFieldSet = new HashSet<String>();
		if(readFieldSet != null){
			doingReadFieldSet.addAll(readFieldSet);
		}
		if(conditionFieldMap != null){
			doingConditionFieldMap.putAll(conditionFieldMap);
		}
		if(unEqualConditionFieldMap != null){
			doingUnEqualConditionFieldMap.putAll(unEqualConditionFieldMap);
		}
		waitingQueueWriteLock();
		SqlCmd sqlCmd = new SqlCmd();
		sqlCmd.sqlCmd = "";
		sqlCmd.cmdType = CMD_TYPE_SELECT;
		sqlCmd.tableName = tableName;
		sqlCmd.optionFieldMap = optionFieldMap;
		sqlCmd.conditionFieldMap = doingConditionFieldMap;
		sqlCmd.unEqualConditionFieldMap = doingUnEqualConditionFieldMap;
		sqlCmd.readFieldSet = doingReadFieldSet;
		sqlCmd.dbOperaterCallback = dbOperaterCallback;
		waitingSqlQueue.add(sqlCmd);
		waitingQueueWriteUnlock();
	}
	
	@Override
	protected void finalize(){
		running = false;
		if(writeDB != null && writeDB.isOpen()){
			writeDB.close();
		}
		if(readDB != null && readDB.isOpen()){
			readDB.close();
		}
		if(helper != null){
			helper.close();
		}
	}
	
	/**
	 * Takes the exec lock first, so a batch in progress finishes before the databases close; the
	 * worker then sees running as false and exits.
	 */
	public void stop(){
		execSQLLock();
		running = false;
		finalize();
		execSQLUnlock();
	}
	
	private void execSQLLock(){
		execSQLRWLock.writeLock().lock();
	}
	
	private void execSQLUnlock(){
		execSQLRWLock.writeLock().unlock();
	}
	
	private void waitingQueueWriteLock(){
		waitingQueueRWLock.writeLock().lock();
	}
	
	private void waitingQueueWriteUnlock(){
		waitingQueueRWLock.writeLock().unlock();
	}
	
	/**
	 * Appends rather than replaces, then reports whether there is work. doingSqlQueue is touched
	 * only by the worker thread, so its size is read outside the lock.
	 */
	private boolean getSQLQueue(){
		waitingQueueWriteLock();
		if(waitingSqlQueue.size() > 0){
			doingSqlQueue.addAll(waitingSqlQueue);
			waitingSqlQueue.clear();
		}
		waitingQueueWriteUnlock();
		if(doingSqlQueue.size() > 0)
			return true;
		return false;
	}
	
	private String generateUpdateDBSqlString(String tableName, Map<String, Object> optionFieldMap, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		boolean isFirst = true;
		boolean isConditionFirst = true;
		// Builds literal SQL. String values are wrapped in single quotes with each quote doubled;
		// other values use toString, and a null value throws. Example: set {name: "Bob's"} where
		// {id: 3} gives update Device set name = 'Bob''s' where id = 3; and with several keys the
		// column order follows HashMap iteration.
		StringBuilder stringBuilder = new StringBuilder("update " + tableName + " set ");
		String fieldName;
		for(Entry<String, Object>entry : optionFieldMap.entrySet()){
			if(isFirst == true){
				isFirst = false;
			}else{
				stringBuilder.append(" , ");
			}
			fieldName = entry.getKey();
			stringBuilder.append(fieldName);
			stringBuilder.append(" = ");
			
			if(entry.getValue() instanceof String){
				stringBuilder.append("'");
				stringBuilder.append(entry.getValue().toString().replace("'", "''"));
				stringBuilder.append("'");
			}else{
				stringBuilder.append(entry.getValue().toString());
			}
		}
		// Equality terms are written first, then != terms, all joined with and through the shared
		// isConditionFirst flag.
		if(conditionFieldMap != null || unEqualConditionFieldMap != null)
			stringBuilder.append(" where ");
		if(conditionFieldMap != null){
			for(Entry<String, Object>entry : conditionFieldMap.entrySet()){
				if(isConditionFirst == true){
					isConditionFirst = false;
				}else{
					stringBuilder.append(" and ");
				}
				fieldName = entry.getKey();
				stringBuilder.append(fieldName);
				stringBuilder.append(" = ");
				
				if(entry.getValue() instanceof String){
					stringBuilder.append("'");
					stringBuilder.append(entry.getValue().toString().replace("'", "''"));
					stringBuilder.append("'");
				}else{
					stringBuilder.append(entry.getValue().toString());
				}
			}
		}
		
		if(unEqualConditionFieldMap != null){
			for(Entry<String, Object>entry : unEqualConditionFieldMap.entrySet()){
				if(isConditionFirst == true){
					isConditionFirst = false;
				}else{
					stringBuilder.append(" and ");
				}
				fieldName = entry.getKey();
				stringBuilder.append(fieldName);
				stringBuilder.append(" != ");
				
				if(entry.getValue() instanceof String){
					stringBuilder.append("'");
					stringBuilder.append(entry.getValue().toString().replace("'", "''"));
					stringBuilder.append("'");
				}else{
					stringBuilder.append(entry.getValue().toString());
				}
			}
		}
		stringBuilder.append(";");
		return stringBuilder.toString();
	}
	
	private String generateDeleteDBSqlString(String tableName, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		boolean isFirst = true;
		// Example: condition {id: 5} with unequal {name: "x"} gives delete from Timer where id = 5
		// and name != 'x'; while with no conditions the result is delete from Timer; and it
		// removes all rows.
		StringBuilder stringBuilder = new StringBuilder("delete from " + tableName);
		String fieldName;
		if((conditionFieldMap != null && conditionFieldMap.size() > 0) || (unEqualConditionFieldMap != null && unEqualConditionFieldMap.size() > 0)){
			stringBuilder.append(" where ");
			if(conditionFieldMap != null){
				for(Entry<String, Object>entry : conditionFieldMap.entrySet()){
					if(isFirst == true){
						isFirst = false;
					}else{
						stringBuilder.append(" and ");
					}
					fieldName = entry.getKey();
					stringBuilder.append(fieldName);
					stringBuilder.append(" = ");
					
					if(entry.getValue() instanceof String){
						stringBuilder.append("'");
						stringBuilder.append(entry.getValue().toString().replace("'", "''"));
						stringBuilder.append("'");
					}else{
						stringBuilder.append(entry.getValue().toString());
					}
					
					
				}
			}
			if(unEqualConditionFieldMap != null){
				for(Entry<String, Object>entry : unEqualConditionFieldMap.entrySet()){
					if(isFirst == true){
						isFirst = false;
					}else{
						stringBuilder.append(" and ");
					}
					fieldName = entry.getKey();
					stringBuilder.append(fieldName);
					stringBuilder.append(" != ");
					
					if(entry.getValue() instanceof String){
						stringBuilder.append("'");
						stringBuilder.append(entry.getValue().toString().replace("'", "''"));
						stringBuilder.append("'");
					}else{
						stringBuilder.append(entry.getValue().toString());
					}
					
				}
			}
		}
		stringBuilder.append(";");
		return stringBuilder.toString();
	}
	
	
	private String generateInsertDBSqlString(String tableName, Map<String, Object> optionFieldMap){
		StringBuilder fieldStringBuilder = new StringBuilder();
		StringBuilder valueStringBuilder = new StringBuilder();
		// Columns and values are collected in two builders in the same map iteration, so they stay
		// aligned. Example: {id: 2, name: "Hall"} gives insert into Area(id , name) values( 2 ,
		// 'Hall'); with the column order taken from the map.
		StringBuilder stringBuilder = new StringBuilder("insert into " + tableName + "(");
		boolean isFirst = true;
		String fieldName;
		for(Entry<String, Object>entry : optionFieldMap.entrySet()){
			if(isFirst == true){
				isFirst = false;
			}else{
				fieldStringBuilder.append(" , ");
				valueStringBuilder.append(" , ");
			}
			fieldName = entry.getKey();
			fieldStringBuilder.append(fieldName);
			
			if(entry.getValue() instanceof String){
				valueStringBuilder.append("'");
				valueStringBuilder.append(entry.getValue().toString().replace("'", "''"));
				valueStringBuilder.append("'");
			}else{
				valueStringBuilder.append(entry.getValue().toString());
			}
			
		}
		stringBuilder.append(fieldStringBuilder);
		stringBuilder.append(") values( ");
		stringBuilder.append(valueStringBuilder);
		stringBuilder.append(");");
		return stringBuilder.toString();
		
	}
	
	private ReadSQLObject generateReadDBSqlObject(String tableName, Set<String> readFieldSet, Map<String, Object> conditionFieldMap, Map<String, Object> unEqualConditionFieldMap){
		// Values go in as ? arguments (toString of each value) instead of literal text. Example:
		// fields {id} with condition {roomId: 2} on Area gives select id from Area where roomId =?
		// and the arguments ["2"]. With no fields, * is selected, and with no conditions the
		// arguments array stays empty.
		StringBuilder stringBuilder = new StringBuilder("select");
		String[] selectionArgs = new String[0];
		boolean isFirst = true;
		String readFieldString;
		if(readFieldSet != null && readFieldSet.size() > 0){
			boolean isFieldFirst = true;
			for(Iterator<String> it = readFieldSet.iterator(); it.hasNext();){
				if(isFieldFirst == true){
					isFieldFirst = false;
				}else{
					stringBuilder.append(" , ");
				}
				readFieldString = it.next();
				stringBuilder.append(" ");
				stringBuilder.append(readFieldString);
			}
		}else{
			stringBuilder.append(" * ");
		}
		stringBuilder.append(" from ");
		stringBuilder.append(tableName);
		if((conditionFieldMap != null && conditionFieldMap.size() > 0) || (unEqualConditionFieldMap != null && unEqualConditionFieldMap.size() > 0)){
			stringBuilder.append(" where ");
			String fieldString;
			List<String> selectionList = new ArrayList<String>();
			if(conditionFieldMap != null && conditionFieldMap.size() > 0){
				for(Entry<String, Object>entry : conditionFieldMap.entrySet()){
					if(isFirst == true){
						isFirst = false;
						fieldString = entry.getKey();
						stringBuilder.append(fieldString);
						stringBuilder.append(" =? ");
					}else{
						stringBuilder.append(" and ");
						fieldString = entry.getKey();
						stringBuilder.append(fieldString);
						stringBuilder.append(" =? ");
					}
					selectionList.add(entry.getValue().toString());
				}
			}
			if(unEqualConditionFieldMap != null && unEqualConditionFieldMap.size() > 0){
				for(Entry<String, Object>entry : unEqualConditionFieldMap.entrySet()){
					if(isFirst == true){
						isFirst = false;
						fieldString = entry.getKey();
						stringBuilder.append(fieldString);
						stringBuilder.append(" !=? ");
					}else{
						stringBuilder.append(" and ");
						fieldString = entry.getKey();
						stringBuilder.append(fieldString);
						stringBuilder.append(" !=? ");
					}
					selectionList.add(entry.getValue().toString());
				}
			}
			
			selectionArgs = selectionList.toArray(new String[selectionList.size()]);
		}
		
		ReadSQLObject readSQLObject = new ReadSQLObject();
		readSQLObject.setSqlString(stringBuilder.toString());
		readSQLObject.setSelectionArgs(selectionArgs);
		return readSQLObject;
	}
	
	private boolean checkIfContainLine(String tableName, Map<String, Object> doingConditionFieldMap, Map<String, Object> doingUnEqualConditionFieldMap){
		
		// Returns true when at least one row matches; with both maps null or empty it returns
		// false without querying, so update paths skip the statement and insert paths always
		// insert.
		if((doingConditionFieldMap != null && doingConditionFieldMap.size() != 0) || (doingUnEqualConditionFieldMap != null && doingUnEqualConditionFieldMap.size() != 0)){
			ReadSQLObject readSQLObject = generateReadDBSqlObject(tableName, null, doingConditionFieldMap, doingUnEqualConditionFieldMap);
			Cursor cursor = readSQL(readSQLObject.getSqlString(), readSQLObject.getSelectionArgs());
			if(cursor != null && cursor.moveToFirst()){
				cursor.close();
				return true;
			}
			if(cursor != null)
				cursor.close();
			
		}
		return false;
	}
	
	private boolean checkIfUpdateOperationState(String sqlCmd, Map<String, Object> doingOptionFieldMap){
		// Every shown caller passes null for sqlCmd, so only the map check can return true here.
		if(sqlCmd != null && sqlCmd.contains("operationState")){
			String lowerCaseSQLString = sqlCmd.toLowerCase();
			if(lowerCaseSQLString.contains("update") || lowerCaseSQLString.contains("insert") || lowerCaseSQLString.contains("replace")){
				return true;
			}
		}
		if(doingOptionFieldMap != null && doingOptionFieldMap.size() > 0 && doingOptionFieldMap.containsKey("operationState")){
			int operationState;
			try{
				// The value's text is parsed as an int: "2" returns true, "0" returns false, and
				// "abc" prints a stack trace and returns false.
				operationState = Integer.parseInt(doingOptionFieldMap.get("operationState").toString());
				if(operationState != 0){
					return true;
				}
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * Pairs select text with its ? arguments; by default it holds an empty query and no arguments.
	 */
	class ReadSQLObject{
		String sqlString;
		String[] selectionArgs;
		public ReadSQLObject(){
			sqlString = "";
			selectionArgs = new String[0];
		}
		public String[] getSelectionArgs(){
			return selectionArgs;
		}
		public void setSelectionArgs(String[] selectionArgs){
			this.selectionArgs = selectionArgs;
		}
		public String getSqlString(){
			return sqlString;
		}
		public void setSqlString(String sqlString){
			this.sqlString = sqlString;
		}
	}
	
	/**
	 * One queued command; which fields matter depends on cmdType, and the worker reads them only
	 * after the command has left waitingSqlQueue.
	 */
	class SqlCmd{
		public Integer cmdType;
		public String sqlCmd = "";
		public String tableName = "";
		//写数据库时使用
		public Map<String, Object> optionFieldMap = null;
		//写数据库或读取数据库是都使用
		public Map<String, Object> conditionFieldMap = null;
		public Map<String, Object> unEqualConditionFieldMap = null;
		//读取数据库时使用
		public Set<String> readFieldSet = null;
		public DBOperaterCallback dbOperaterCallback = null;
		public ConfigDataInterface baseDBInfo = null;
		public UpdateSource updateSource = null;
	}
	
	/**
	 * Opens both handles through the helper and creates both locks before starting the worker,
	 * because the worker takes the locks and uses the handles from its first loop.
	 */
	private DBOperater(Context context){
		helper = new ObveRioDBHelper(context);
		writeDB = helper.getWritableDatabase();
		readDB = helper.getReadableDatabase();
		
		waitingQueueRWLock = new ReentrantReadWriteLock();
		execSQLRWLock = new ReentrantReadWriteLock();
		new Thread(cmdRunnable).start();
		
	}
	
}
