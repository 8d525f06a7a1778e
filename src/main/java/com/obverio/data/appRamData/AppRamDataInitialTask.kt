/*
 * Decides at startup whether the in-memory base data can be used as is or must be rebuilt. It then
 * runs the caller's runnable once that data is ready. When a local user and at least one area are
 * already loaded, it finishes straight away. Otherwise it merges the old database, then loads
 * users, then the main handler data from Room, each step starting only inside the previous step's
 * callback.
 */
package com.obverio.data.appRamData

import com.obverio.common.util.AndroidInfo
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.UserHandler
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.roomStore.DBRepository
import com.obverio.utility.KAsync

class AppRamDataInitialTask {
    companion object {
        private val TAG = AppRamDataInitialTask::class.simpleName ?: "AppRamDataInitialTask"

        fun appBaseDataInitial(initialFinishedRunnable: Runnable) {
            // 区域信息
            val areaDBInfoConcurrentHashMap = DatabaseHandler.getInstance().areaDBInfoConcurrentHashMap

            // 判断基础数据是否存在
            AndroidInfo(ObveRioApplication.getInstance())
            L.e(TAG, "检查基础数据是否存在")
            // Both conditions must hold, so an empty area map alone forces the full reload.
            if (UserHandler.getInstance().localUserDBInfo != null && areaDBInfoConcurrentHashMap.size != 0) {
                L.e(TAG, "基础数据已存在，直接显示设备页面")
                KAsync.main {
                    initialFinishedRunnable.run()
                }
            } else {
                L.e(TAG, "基础数据不存在，重新读取")
                DBRepository.getInstance().mergeFromOldDatabase {
                    L.e(TAG, "开始读取新数据库数据")
                    // 加载新数据库数据
                    UserHandler.getInstance().loadDataFromRoomDB {
                        TTLockDatabaseHandler.getInstance()
                        DatabaseHandler.getInstance().loadDataFromRoomDB {
                            L.e(TAG, "读取新数据库数据完毕")
                            // Completion is posted through KAsync.main on both paths.
                            KAsync.main {
                                initialFinishedRunnable.run()
                            }
                        }
                    }
                }
            }
        }
    }
}
