/*
 * Supplies the ViewPager in ControlFragment with one DeviceShowContentFragment page per area ID,
 * plus the tab titles for those pages. ControlFragment replaces the list through initialViewList,
 * which notifies the pager. Because getItemPosition rejects every existing page, each such update
 * makes the pager drop all its pages and request them again from getItem.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.DeviceShowContentFragment

@Suppress("DEPRECATION")
class ControlFragmentPagerAdapter(fm : FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
    // ===============================================================================================
    // 此 Adapter 套用於 ViewPager，每個 areaID 對應一個 fragment(page)
    // areaIDList 由外部透過 initialViewList 更新
    // ===============================================================================================

    private val className = javaClass.simpleName

    // 紀錄下此 Adapter 目前使用的 areaIDList
    private var areaIDList: List<Int> = listOf()

    fun initialViewList(areaIDList: List<Int>) {
        // ViewPager throws an IllegalStateException if getCount changes without a
        // notifyDataSetChanged call, so the adapter keeps its own copy rather than a list the
        // caller could still change.
        this.areaIDList = areaIDList.toList() // 建立一份拷貝
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = getFragment(position)

    override fun getCount(): Int = areaIDList.size

    // 主要負責顯示目前每個 fragment 的標題，因此要配合 Tab Layout 與 ViewPager 的位置
    // 每個 position 對應到 areaIDList 的 index
    // 全部設備與非常用裝置的 areaID 需要特別顯示
    override fun getPageTitle(position: Int): CharSequence {
        val areaID = areaIDList[position]
        val obveRioApplication = ObveRioApplication.getInstance()
        // For example, areaID 0 gives the all_area string, Int.MAX_VALUE gives the
        // not_common_device string, and any other ID is looked up in the database.
        val areaName =  when(areaID){
            FragmentDataHelper.allDeviceAreaID -> obveRioApplication.getString(R.string.all_area)
            FragmentDataHelper.notCommonAreaID -> obveRioApplication.getString(R.string.not_common_device)
            else -> {
                // 若不是以上兩種 ID，則透過資料庫取得區域名稱
                val selectedUserName = SelectedInfoHandler.getInstance().selectedUserName?: ""
                // The lookup runs under the selected user name, using an empty name when none is
                // selected, and the title is empty when no area record is found.
                DatabaseHandler.getInstance().getAreaDBInfo(selectedUserName, areaIDList[position])?.areaName ?: ""
            }
        }
        return areaName
    }

    // 依 areaID 建立對應的 fragment，position 超出範圍時使用第一個 areaID
    private fun getFragment(position: Int): Fragment  =
        if (position < areaIDList.size)
            DeviceShowContentFragment.newInstance(areaIDList[position])
        else
            DeviceShowContentFragment.newInstance(areaIDList[0])



    // 一律回傳 POSITION_NONE，讓資料更新後所有 page 重新建立
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
