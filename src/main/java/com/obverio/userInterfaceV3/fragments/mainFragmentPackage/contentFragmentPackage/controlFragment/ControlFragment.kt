/*
 * Shows one control page per area of the selected controller, as a TabLayout linked to a
 * ViewPager, and inflates the portrait or the tablet layout depending on the application's
 * isPortraitOnly flag. Once the view is created, an observer is attached to the
 * "selectedSnUpdatedNotification" subject, then the tabs are wired up and the first build runs.
 * Every build, whether the first or one triggered by a notification, recomputes areaIDList through
 * FragmentDataHelper and passes it to ControlFragmentPagerAdapter. It then rebuilds the tabs and
 * reselects the area stored in SelectedInfoHandler. Selecting a tab writes that tab's area ID back
 * to SelectedInfoHandler, so the stored area and the visible tab stay in step.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import com.lorverio.activity.databinding.FragmentControlBinding
import com.lorverio.activity.databinding.FragmentControlTabletBinding

class ControlFragment : BaseFragmentWithBinding() {


    // 此 Fragment 會根據不同裝置有不同的表示方法，因此額外多存一個 bindingPortrait 與 bindingTablet
    private var _bindingPortrait: FragmentControlBinding? = null
    /**
     * getBinding fills only the binding that matches isPortraitOnly, so reading the other getter,
     * or either getter before getBinding or after destroyBinding, throws a NullPointerException.
     */
    private val bindingPortrait get() = _bindingPortrait!!
    private var _bindingTablet : FragmentControlTabletBinding? = null
    private val bindingTablet get() = _bindingTablet!!

    // 區域標籤列與對應的 ViewPager
    private lateinit var areaTabLayout: TabLayout
    private lateinit var controlFragmentViewPager: ViewPager
    // 目前使用的 pagerAdapter 與區域 ID 列表
    private var viewPagerAdapter : ControlFragmentPagerAdapter? = null
    private var areaIDList: List<Int> = emptyList()


    // 接收到選擇的 SN 更新通知後更新項目
    private var selectedSNUpdatedObserver: Observer? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding : ViewBinding =  if (ObveRioApplication.getInstance().isPortraitOnly) {
            _bindingPortrait = FragmentControlBinding.inflate(inflater, container, false)
            bindingPortrait
        } else {
            _bindingTablet = FragmentControlTabletBinding.inflate(inflater, container, false)
            bindingTablet
        }

        // The tab bar and the pager are cached here so that the rest of the class can use them
        // without checking the layout type again.
        areaTabLayout = if (ObveRioApplication.getInstance().isPortraitOnly)
            bindingPortrait.areaTabLayout
        else
            bindingTablet.areaTabLayout

        controlFragmentViewPager = if (ObveRioApplication.getInstance().isPortraitOnly)
            bindingPortrait.controlFragmentViewPager
        else
            bindingTablet.controlFragmentViewPager

        return binding
    }
    override fun destroyBinding() {
        _bindingPortrait = null
        _bindingTablet = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedSNUpdatedObserver?.let {
            ConcreteSubject.getInstance()
                .detach(it)
        }
    }

    private fun fragmentDataInitial() {
        selectedSNUpdatedObserver = Observer { _, _, _ -> selectedSNUpdateHandler() }
        ConcreteSubject.getInstance()
            .attach("selectedSnUpdatedNotification", selectedSNUpdatedObserver)
    }

    // 此 Item 會顯示空間選項的項目，列出所有 ControlFragment 比較特殊一點
    // 由於 ViewPager 與 TabLayout 要掛在一起，因此 Pager 與 Tab 的更新要一起進行
    private fun fragmentItemInitial() {
        areaTabLayout.setupWithViewPager(controlFragmentViewPager)
        // 選到某個 Tab 時，記錄對應的 areaID 為目前選取的區域
        areaTabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(controlFragmentViewPager){
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                // The bounds check ignores a tab position that has no matching area ID instead of
                // indexing past the end of areaIDList.
                if (tab.position < areaIDList.size){
                    val areaID = areaIDList[tab.position]
                    SelectedInfoHandler.getInstance().updateSelectedAreaID(areaID)
                }
            }
        })

        // Runs the first build directly instead of waiting for a notification, so the pager and
        // tabs are filled as soon as the view exists.
        selectedSNUpdateHandler()
    }

    // 例如重新排序後將 areaIDList 更新，使用這個函式
    fun fragmentItemUpdate() {
        // The stored area is read before the tabs are rebuilt, because a tab selected during the
        // rebuild may pass through the listener in fragmentItemInitial and overwrite the stored
        // area ID with that tab's area.
        val selectedAreaID = SelectedInfoHandler.getInstance().selectedAreaID
        // childFragmentManager can only be used while the fragment is attached, and this method is
        // public and also runs from the observer, so it does nothing when the fragment is
        // detached.
        if (isAdded){
            // The adapter is created once per pager view and then reused; later updates just
            // replace its list.
            if (viewPagerAdapter == null || controlFragmentViewPager.adapter == null){
                // With this behavior only the visible page reaches the resumed state, and the
                // neighbouring pages kept by the pager stop at started.
                viewPagerAdapter = ControlFragmentPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                controlFragmentViewPager.adapter = viewPagerAdapter
            }
            viewPagerAdapter?.initialViewList(areaIDList)
            // 更新tab 標題
            areaTabLayout.setupWithViewPager(controlFragmentViewPager)
            // 更新tab 標題後，找出目前選取區域 ID 的位置並手動選取該區域標籤
            val newIndex = areaIDList.indexOf(selectedAreaID)
            // For example, with areaIDList [0, 2, 5] and stored area 5, indexOf gives 2 and the
            // third tab is selected.
            areaTabLayout.selectTab(areaTabLayout.getTabAt(newIndex))
        }
    }

    // 新的選擇控制器後 update item
    private fun selectedSNUpdateHandler() {
        val selectedSN = SelectedInfoHandler.getInstance().selectedSn
        // An unknown SN yields an empty list, which leaves the pager with no pages and no tabs.
        areaIDList = FragmentDataHelper.getAreaIDListForAreaSwitch(selectedSN)
        // 因為有 Tab 標題要被選，所以若 Tab 更新了需要讓 TabLayout 也更新
        fragmentItemUpdate()
    }
}
