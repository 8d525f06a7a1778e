/*
 * Hosts the home screen: a bottom tab bar switches a child content area between control,
 * automation and power-meter pages, and in portrait a top banner and a drawer menu are added. The
 * layout is picked once, in getBinding, by ObveRioApplication.isPortraitOnly(); the tablet layout
 * leaves the banner, menu and drawer fields null. onViewCreated builds the tab lists and the child
 * fragment manager first, then wires the views. Tab taps and the "selectedSnUpdatedNotification"
 * event both go through the shared tabResDataList and currentTabType to update the banner and the
 * shown content fragment.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.appRamData.baseData.WifiDevDBInfo
import com.obverio.data.appRamData.combinationData.WifiDevInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.autoConfData.WeekMask
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.ContentFragmentManager
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.AutoConfSummaryFragment
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.ControlFragment
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.PowerMetersSummaryFragment
import com.obverio.userInterfaceV3.viewUtility.BaseActivity
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.BottomTabView
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.TabResData
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.TabType
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuLayout
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersFragment
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.lorverio.activity.databinding.FragmentMainBinding
import com.lorverio.activity.databinding.FragmentMainTabletBinding

import kotlin.reflect.KClass

class MainFragment : BaseFragmentWithBinding(){
    //UI components in portrait
    private var _bindingPortrait : FragmentMainBinding? = null;
    /**
     * Throws if read before getBinding inflates the portrait layout or after destroyBinding clears
     * it.
     */
    private val portraitBinding get() = _bindingPortrait!!;
    /**
     * Null on tablet, so every use goes through a safe call.
     */
    private var topBannerView : TopBannerView? = null;
    /**
     * Assigned in getBinding for both layouts, so it is safe to use after the view exists.
     */
    private lateinit var bottomTabView : BottomTabView;
    /**
     * Portrait only; stays null on tablet.
     */
    private var homeFrameworkLeftMenuLayout : HomeFrameworkLeftMenuLayout? = null;
    /**
     * Portrait only; when null, openLeftMenu and closeLeftMenu do nothing.
     */
    private var drawerLayout : DrawerLayout? = null;

    //UI components in tablet
    private var _bindingTablet : FragmentMainTabletBinding? = null;
    /**
     * Throws unless the tablet layout was inflated and not yet destroyed.
     */
    private val tabletBinding get() = _bindingTablet!!;

    //Fragment Tools.
    private var contentFragmentManager : ContentFragmentManager? = null;
    /**
     * The list the bottom tabs show now. It is one of the two lists below, and tab positions index
     * into it.
     */
    private var tabResDataList : Array<TabResData> = arrayOf();
    /**
     * Both lists start with Control at 0 and AutoConf at 1; the power list adds PowerMeters at 2,
     * so a position names the same tab in either list.
     */
    private var tabResDataListForNormalDevice : Array<TabResData> = arrayOf();
    private var tabResDataListForPowerDevice : Array<TabResData> = arrayOf();

    //Information storage.
    private var currentTabType : TabType = TabType.Unknown;

    //Fragment Tools.
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewBinding {
        val binding : ViewBinding;
        // Portrait-only devices get the phone layout and every other device gets the tablet
        // layout; the choice is not revisited.
        if(ObveRioApplication.getInstance().isPortraitOnly()) {
            _bindingPortrait = FragmentMainBinding.inflate(inflater, container, false);
            binding = portraitBinding;
        }else {
            _bindingTablet = FragmentMainTabletBinding.inflate(inflater, container, false);
            binding = tabletBinding;
        }

        // The banner, drawer menu and drawer exist only in the portrait layout, so on tablet these
        // fields are set to null.
        topBannerView =  if(ObveRioApplication.getInstance().isPortraitOnly()) portraitBinding.topBannerView else null;
        bottomTabView = if(ObveRioApplication.getInstance().isPortraitOnly()) portraitBinding.bottomTabView else tabletBinding.bottomTabView;
        homeFrameworkLeftMenuLayout = if(ObveRioApplication.getInstance().isPortraitOnly()) portraitBinding.homeFrameworkLeftMenuLayout else null;
        drawerLayout = if(ObveRioApplication.getInstance().isPortraitOnly()) portraitBinding.drawerLayout else null;

        return binding;
    }

    override fun destroyBinding() {
        // Clears the bindings so the views are not held after the view is destroyed; the binding
        // getters throw from here on.
        if(_bindingPortrait != null) _bindingPortrait = null;
        if(_bindingTablet != null) _bindingTablet = null;
    }

    //<editor-fold desc="Fragment Tools.">
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first because fragmentItemInitial reads the tab lists and
        // contentFragmentManager that this creates.
        fragmentDataInitial();
        fragmentItemInitial();
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden);
        // Only refreshes when the fragment becomes visible again, not when it is hidden.
        if(!hidden) refreshFragmentContent();
    }

    fun refreshFragmentContent() {
        // Null when called before onViewCreated, in which case nothing is refreshed.
        val currFragment : Fragment? = contentFragmentManager?.currFragment;
        if(currFragment != null) {
            val fragmentTag : String? = currFragment.tag;
            // Picks the page by matching the fragment's tag against a simple class name and only
            // then casts; only these three page types get fragmentItemUpdate.
            if(fragmentTag == AutoConfSummaryFragment::class.simpleName) {
                val autoConfSummaryFragment : AutoConfSummaryFragment = currFragment as AutoConfSummaryFragment;
                autoConfSummaryFragment.fragmentItemUpdate();
            }else if(fragmentTag == ControlFragment::class.simpleName) {
                val controlFragment : ControlFragment = currFragment as ControlFragment;
                controlFragment.fragmentItemUpdate();
            }else if(fragmentTag == PowerMetersSummaryFragment::class.simpleName) {
                val powerMetersSummaryFragment : PowerMetersSummaryFragment = currFragment as PowerMetersSummaryFragment;
                powerMetersSummaryFragment.fragmentItemUpdate();
            }
        }
    }

    private fun fragmentDataInitial() {
        tabResDataListForNormalDevice = arrayOf(
            TabResData(TabType.Control, resources.getString(R.string.control)),
            TabResData(TabType.AutoConf, resources.getString(R.string.auto_conf_title_automate)),
        );

        // Reuses the first two normal entries so both lists keep the same positions for Control
        // and AutoConf.
        tabResDataListForPowerDevice = arrayOf(
            tabResDataListForNormalDevice[0],
            tabResDataListForNormalDevice[1],
            TabResData(TabType.PowerMeters, resources.getString(R.string.power_statistics)),
        );

        contentFragmentManager = ContentFragmentManager(childFragmentManager, R.id.fragmentContainerLayout);

        // Whenever the selected device changes, the tabs are rebuilt, because the new device may
        // or may not have power meters.
        ConcreteSubject.getInstance().attach("selectedSnUpdatedNotification") { _, _, _ ->
            bottomBannerUpdate();
        };
    }

    private fun fragmentItemInitial() {
        val displayMetrics : DisplayMetrics = DisplayMetrics();
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics);
        val screenWidth : Int = displayMetrics.widthPixels;
        // Stores the pixel width of the default display in the application object for other code
        // to read.
        ObveRioApplication.getInstance().fragmentWidth = screenWidth;
        L.d(className, "屏幕宽度 : ${screenWidth}");

        // Order matters: bottomBannerInitial fills tabResDataList, and contentLayoutInitial then
        // shows tab 0 from it; with the list still empty, contentFragmentUpdate would return
        // early.
        topBannerInitial();
        bottomBannerInitial();
        contentLayoutInitial();
        leftMenuInitial();
    }

    private fun topBannerInitial() {
        if(ObveRioApplication.getInstance().isPortraitOnly()) {
            // Starts with the Control tab's title, which matches the tab shown by
            // contentLayoutInitial.
            topBannerView?.setTitle(tabResDataListForNormalDevice[0].title);
            topBannerView?.setLeftButtonImage(R.drawable.icon_more);
            topBannerView?.onLeftButtonAction {
                L.d(className, "onLeftButtonAction");
                openLeftMenu();
            }
        }
    }

    /**
     * Position 0 titles the banner with the selected device's name and falls back to the tab
     * title; position 1 shows an add button; any other position clears it. For example, tapping
     * position 2 on a power device shows the power statistics title and no right button.
     */
    private fun topBannerUpdate(position: Int) {
        if(!ObveRioApplication.getInstance().isPortraitOnly()) return;
        // Guards against a position left over from a longer list.
        if(position >= tabResDataList.size) return;

        val tabResData : TabResData = tabResDataList[position];
        var title: String = tabResData.title;
        when(position) {
            0 -> {
                val selectedSn: String = SelectedInfoHandler.getInstance().getSelectedSn();
                val wifiDevInfo: WifiDevInfo? = DatabaseHandler.getInstance().getWifiDevInfo(selectedSn);
                title = wifiDevInfo?.getWifiDevDBInfo()?.getMomName()
                    ?: tabResData.title;
                topBannerView?.removeRightButton();
            }
            // Each time the AutoConf tab is chosen, this installs a fresh add action.
            1 ->{
                topBannerView?.setRightButtonImage(R.drawable.btn_add_selected);
                topBannerView?.onRightButtonAction {
                    val selectedSn: String? = SelectedInfoHandler.getInstance().getSelectedSn();
                    val wifiDevDBInfo: WifiDevDBInfo = DatabaseHandler.getInstance()
                        .getWifiDevDBInfo(selectedSn) ?: return@onRightButtonAction;

                    // Builds a new automation owned by the device's user, enabled, with all seven
                    // weekdays set; the detail screen picks it up from the shared helper before
                    // navigation.
                    val autoConfInfo: AutoConfInfo = AutoConfInfo();
                    autoConfInfo.getAutoConf().setUserID(wifiDevDBInfo.getUserID());
                    autoConfInfo.getAutoConf().setStatus(true);
                    autoConfInfo.getAutoConf().setWeekMask(
                        WeekMask(true, true, true, true, true, true, true));
                    AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo = autoConfInfo;

                    AppFragmentNavigator.navigateToFragment(AutoConfDetailInfoFragment::class);
                }
            }
            else -> { topBannerView?.removeRightButton(); }
        }
        topBannerView?.setTitle(title);
    }

    private fun bottomBannerInitial() {
        val selectedSn: String = SelectedInfoHandler.getInstance().getSelectedSn();
        // Devices with power meters get the three-tab list; all others get two tabs.
        tabResDataList = if(ProtocolUnit.isPowerDeviceExist(selectedSn)) tabResDataListForPowerDevice
            else tabResDataListForNormalDevice;

        bottomTabView.tabUpdate(tabResDataList);
        // A tap updates the banner first and then the content; contentFragmentUpdate ignores a tap
        // on the tab already shown.
        bottomTabView.onTabSelected {
            L.d(className, "选中 : ${it}");
            topBannerUpdate(it);
            contentFragmentUpdate(it);
        };
    }

    private fun contentLayoutInitial() { contentFragmentUpdate(0); }

    private fun leftMenuInitial() {
        if(ObveRioApplication.getInstance().isPortraitOnly()) {
            // Assumes the hosting activity is a BaseActivity; in portrait the cast throws
            // otherwise.
            homeFrameworkLeftMenuLayout?.viewInitial(activity as BaseActivity);
            // Lets the menu close the drawer itself, for example after an item is chosen.
            homeFrameworkLeftMenuLayout?.shouldHideLeftMenu {
                closeLeftMenu();
            };
        }
    }

    private fun bottomBannerUpdate() {
        val selectedSn: String = SelectedInfoHandler.getInstance().getSelectedSn();
        // The tab list is swapped; when the shown tab is gone, the first tab is shown instead.
        tabResDataList = if(ProtocolUnit.isPowerDeviceExist(selectedSn)) tabResDataListForPowerDevice else tabResDataListForNormalDevice;

        bottomTabView.tabUpdate(tabResDataList);
        // Example: the PowerMeters tab is shown and the user selects a device without power
        // meters; the two-tab list has no PowerMeters, so position is -1 and Control at 0 is
        // shown.
        val position : Int = tabResDataList.indexOfFirst { it.tabType == currentTabType };
        if(position < 0) {
            topBannerUpdate(0);
            contentFragmentUpdate(0);
        } else topBannerUpdate(position);
    }
    //</editor-fold>

    //<editor-fold desc="Private Tools.">
    private fun openLeftMenu() {
        // Only opens a closed drawer on the start side; on tablet drawerLayout is null and the
        // call does nothing.
        if(drawerLayout != null && !drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.openDrawer(GravityCompat.START, true);
        }
    }

    private fun closeLeftMenu() {
        // Only closes a drawer that is open, so repeated requests do nothing.
        if(drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START, true);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Content Fragment Tools.">
    private fun contentFragmentUpdate(position : Int) {
        // An out-of-range position, or an empty list before setup, leaves the content unchanged.
        if(position >= tabResDataList.size) return;

        val tabResData : TabResData = tabResDataList[position];
        // Selecting the tab already shown does not rebuild or re-show its fragment.
        if(currentTabType == tabResData.tabType) return;

        val fragmentClass : KClass<out Fragment>? = when(tabResData.tabType) {
            TabType.Control -> ControlFragment::class;
            TabType.AutoConf -> AutoConfSummaryFragment::class;
            // Power meters use a separate tablet page when the device is not portrait-only.
            TabType.PowerMeters -> if(ObveRioApplication.getInstance().isPortraitOnly()) PowerMetersSummaryFragment::class
                else TabletPowerMetersFragment::class;
            else -> null;
        }; if(fragmentClass == null) return;

        contentFragmentManager?.showFragment(fragmentClass);
        // Set only after the fragment is shown, so the next same-tab check compares against what
        // is really on screen.
        currentTabType = tabResData.tabType;
    }
    //</editor-fold>
}
