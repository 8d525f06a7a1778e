/*
 * Builds the filtered, ordered lists that the control screens show for one controller serial
 * number. Each method looks up the controller's Wi-Fi device record and returns an empty list when
 * there is none. Otherwise it walks the controller's jack records and keeps only the jacks that
 * ManufactureInfo.checkIfJackExist accepts for the controller's production ID. allDeviceAreaID and
 * notCommonAreaID are pseudo area IDs that the pager adapter recognises by value when it picks tab
 * titles.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment

import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.database.DatabaseHandler

import java.util.ArrayList
import java.util.TreeSet

class FragmentDataHelper {

    companion object {
        /**
         * Zero sorts before every positive area ID in the ascending TreeSet, so when the real IDs
         * are positive the all-devices tab comes first.
         */
        const val allDeviceAreaID = 0
        /**
         * Int.MAX_VALUE sorts after every real area ID, so the not-common tab always comes last.
         */
        const val notCommonAreaID = Int.MAX_VALUE
        const val cmdTimeout = 6

        // 取得有顯示常用裝置或非常用裝置的 areaID 列表
        fun getAreaIDListToShow(sn: String, showCommonDevice : Boolean) : List<Int>{
            val areaIDList : List<Int> = listOf()
            // The TreeSet drops duplicates and keeps the IDs in ascending order, so jacks in areas
            // 4, 2 and 4 give [2, 4].
            val rawDataToFilter = TreeSet<Int>()
            val selectedWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn)
            if (selectedWifiDevInfo != null) {
                val jackDBInfoListFiltered = DatabaseHandler.getInstance().getJackDBInfoListForController(sn)
                jackDBInfoListFiltered.toList().forEach {
                    // Passing true keeps the visible (common) jacks, and passing false keeps the
                    // hidden ones.
                    if (it.isVisable == showCommonDevice
                        && ManufactureInfo.checkIfJackExist(it.devType, selectedWifiDevInfo.wifiDevDBInfo.productionID, it.jackIndex))
                        rawDataToFilter.add(it.areaID)
                }
                rawDataToFilter.comparator()
                return rawDataToFilter.toList()
            }
            return areaIDList
        }

        fun getAreaIDListForAreaSwitch(sn: String) : List<Int>{
            val areaIDList : List<Int> = listOf()
            var showNotCommonDeviceArea = false
            val rawDataToFilter = TreeSet<Int>()
            val selectedWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn)
            if (selectedWifiDevInfo != null) {
                val jackDBInfoListFiltered = DatabaseHandler.getInstance().getJackDBInfoListForController(sn)
                jackDBInfoListFiltered.toList().forEach {
                    if (it.isVisable && ManufactureInfo.checkIfJackExist(it.devType, selectedWifiDevInfo.wifiDevDBInfo.productionID, it.jackIndex))
                        rawDataToFilter.add(it.areaID)
                    // Any hidden jack turns on the not-common tab, including one that
                    // checkIfJackExist would reject.
                    if (!showNotCommonDeviceArea && !it.isVisable) {
                        showNotCommonDeviceArea = true
                    }
                }
                if (showNotCommonDeviceArea) {
                    // 有非常用裝置時加入非常用裝置區域 ID
                    rawDataToFilter.add(notCommonAreaID)
                }
                // For example, visible jacks in areas 3 and 1 plus one hidden jack give [0, 1, 3,
                // Int.MAX_VALUE].
                rawDataToFilter.add(allDeviceAreaID)
                rawDataToFilter.comparator()
                return rawDataToFilter.toList()
            }
            return areaIDList
        }

        // 依 areaID 與是否為常用裝置篩選 jack，若 showCommonDevice = true 則輸出常用裝置 list
        // 結果依 devType 排序，devType 相同時依 jackIndex 排序
        fun getJackListToShow(sn: String, areaID: Int, showCommonDevice : Boolean) : List<JackDBInfo>{
            val areaIDList : List<JackDBInfo> = listOf()
            val rawDataToFilter = ArrayList<JackDBInfo>()
            val selectedWifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn)
            if (selectedWifiDevInfo != null) {
                val jackDBInfoListFiltered =
                    DatabaseHandler.getInstance().getJackDBInfoListForController(sn)
                jackDBInfoListFiltered.toList().forEach {
                    if (it.areaID == areaID
                        && it.isVisable == showCommonDevice
                        && ManufactureInfo.checkIfJackExist(
                            it.devType,
                            selectedWifiDevInfo.wifiDevDBInfo.productionID,
                            it.jackIndex
                        )
                    )
                        rawDataToFilter.add(it)
                }
                // For example, jacks with (devType, jackIndex) of (5, 0), (2, 3) and (2, 1) come
                // out as (2, 1), (2, 3), (5, 0).
                rawDataToFilter.sortWith(Comparator { info1, info2 ->
                    if (info1.devType == info2.devType)
                        info1.jackIndex - info2.jackIndex
                    else
                        info1.devType - info2.devType
                })
                // toList returns a separate list, so callers never hold the working ArrayList.
                return rawDataToFilter.toList()
            }
            return areaIDList
        }
    }
}
