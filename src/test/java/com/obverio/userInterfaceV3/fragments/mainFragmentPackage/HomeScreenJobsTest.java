package com.obverio.userInterfaceV3.fragments.mainFragmentPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;


import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.task.DiscoverTask;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import standin.Gateway;
import standin.StandIns;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.HolderViewModel;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.holders.PowerMetersDetailInfoHolder;
import com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersFragment;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerInstantaneousStatisticsLayout;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen of a signed-in user whose gateway the app found on the LAN.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /** The home shows Control and Automation only; the gateway's name heads Control; "+" opens a new automation. */
    @Test
    public void homeTabsTitleAndNewAutomation() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        MainFragment main = home.openHome();

        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        TextView title = main.getView().findViewById(R.id.titleTextView);
        tabs.getTabAt(1).select();
        idle();
        tabs.getTabAt(0).select();
        idle();
        String momName = DatabaseHandler.getInstance().getWifiDevDBInfo(home.sn).getMomName();
        assertNotEquals(main.getString(R.string.control), momName);
        assertEquals(momName, title.getText().toString());

        tabs.getTabAt(1).select();
        idle();
        main.getView().findViewById(R.id.rightButtonBgLayout).performClick();
        idle();
        assertEquals("AutoConfDetailInfoFragment", topScreen());
    }
    /** The left menu shows the signed-in account, its gateway by name with the LAN-online mark. */
    @Test
    public void leftMenuShowsAccountAndOnlineGateway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        MainFragment main = home.openHome();
        main.getView().findViewById(R.id.leftButtonBgLayout).performClick();
        idle();

        View menu = main.getView().findViewById(R.id.homeFrameworkLeftMenuLayout);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.loginedUserInfoLayout).getVisibility());
        assertEquals("detail-tests@example.com", ((TextView) menu.findViewById(R.id.userNameTextView)).getText().toString());
        ListView list = menu.findViewById(R.id.controllerInfoListView);
        int position = gatewayPosition(list, home.sn);
        assertEquals(DatabaseHandler.getInstance().getWifiDevDBInfo(home.sn).getMomName(),
                ((TextView) row(list, position).findViewById(R.id.controllerNameTextView)).getText().toString());
        assertTrue(waitFor(() -> onlineMark(row(list, position)) == R.drawable.icon_wifi_dev_state_lan_online_v2, 10));
    }

    /** A closed home screen lets its left menu go: the menu no longer redraws the account on a change notice. */
    @Test
    public void closedHomeLetsItsLeftMenuGo() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        MainFragment main = home.openHome();
        TextView nickName = main.getView().findViewById(R.id.homeFrameworkLeftMenuLayout).findViewById(R.id.nickNameTextView);
        main.getParentFragmentManager().beginTransaction().remove(main).commitNow();
        idle();
        Thread.sleep(600); // the subject drops detached observers on its next sweep
        nickName.setText("closed");

        ConcreteSubject.getInstance().notifyObservers("userInfoChangedNotification", null, null);
        idle();
        assertEquals("closed", nickName.getText().toString());
    }

    /** Picking another gateway in the left menu makes it current: its devices are listed, its power meter brings the Power tab. */
    @Test
    public void pickedGatewayBecomesCurrent() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        Gateway second = secondGateway(home, 1, gateway -> { });
        MainFragment main = home.openHome();
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());

        pick(main, second.sn);

        assertEquals(second.sn, SelectedInfoHandler.getInstance().getSelectedSn());
        assertTrue(waitFor(() -> tabs.getTabCount() == 3, 5));
        assertTrue(waitFor(() -> DeviceListJobsTest.shownTypes(main).contains(ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E), 5));
    }

    /** Picking the other gateway while the Power tab is shown brings its Control tab, headed by its name. */
    @Test
    public void gatewayPickedFromThePowerTabHeadsControl() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        Gateway second = secondGateway(home, 1, gateway -> { });
        MainFragment main = home.openHome();
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        TextView title = main.getView().findViewById(R.id.titleTextView);
        openPowerTab(main, second.sn);
        assertEquals(main.getString(R.string.power_statistics), title.getText().toString());

        pick(main, home.sn);
        assertTrue(waitFor(() -> tabs.getTabCount() == 2, 5));
        assertEquals(DatabaseHandler.getInstance().getWifiDevDBInfo(home.sn).getMomName(), title.getText().toString());
    }

    /** Pulling the left menu links the gateway again, after the account's new login. */
    @Test
    public void leftMenuPullResyncs() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        MainFragment main = home.openHome();
        View menu = main.getView().findViewById(R.id.homeFrameworkLeftMenuLayout);
        SmartRefreshLayout refresh = menu.findViewById(R.id.refreshLayout);
        main.getView().findViewById(R.id.leftButtonBgLayout).performClick();
        idle();
        String token = ClientInfo.getInstance().getAccessToken();
        home.gateway.received.clear();

        pull(refresh);
        assertTrue(waitFor(() -> !token.equals(ClientInfo.getInstance().getAccessToken()), 15));
        // the new login read the account from the cloud, and the gateway is linked again
        TextView nickName = menu.findViewById(R.id.nickNameTextView);
        assertTrue(waitFor(() -> "Tester".equals(nickName.getText().toString()), 10));
        home.lastSent("get");
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getWifiDevInfo(home.sn).getOnlineStatus().isLANOnline(), 10));
    }

    /**
     * The gateway of two metering outlets (60 W in area 2, 40 W in area 3) picked in the left menu brings the
     * Power tab; its summary lists the total and each area's instant power as the cloud computes it from the gateway's
     * loads, switched on in turn; an area's row opens the power charts of that area alone; the total's daily figure is
     * the energy they used.
     */
    @Test
    public void powerTabOfPickedGatewayFollowsTheLoadsAndOpensAreaCharts() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        Gateway meters = secondGateway(home, 2, gateway -> {
            gateway.son(outlet).jack(0).ratedLoadW = 60;
            gateway.son(outlet).jack(1).ratedLoadW = 40;
        });
        for (int i = 0; i < 2; i++) {
            JackDBInfo jack = DatabaseHandler.getInstance().getJackDBInfo(meters.sn, outlet, i);
            jack.setAreaID(OUTLET_AREA + i);
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(jack, UpdateSource.FromUi);
        }
        MainFragment main = home.openHome();
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        View summary = openPowerTab(main, meters.sn);
        RecyclerView list = summary.findViewById(R.id.mySwipeRecyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3, 15));
        assertEquals(main.getString(R.string.power_total_used_notice), text(list, 0, R.id.powerTotalUsedAreaNameNoticeTextView));
        assertEquals(areaName(OUTLET_AREA), text(list, 1, R.id.powerTotalUsedAreaNameNoticeTextView));
        assertEquals(areaName(OUTLET_AREA + 1), text(list, 2, R.id.powerTotalUsedAreaNameNoticeTextView));
        meters.toggle(outlet, 0);
        long on60 = System.currentTimeMillis();
        pull(summary.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> "60.0 W".equals(text(list, 0, R.id.powerTotalUsedTextView)), 10));
        assertEquals("60.0 W", text(list, 1, R.id.powerTotalUsedTextView));
        assertEquals("0.0 W", text(list, 2, R.id.powerTotalUsedTextView));
        meters.toggle(outlet, 1);
        long on40 = System.currentTimeMillis();
        pull(summary.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> "100.0 W".equals(text(list, 0, R.id.powerTotalUsedTextView)), 10));
        assertEquals("60.0 W", text(list, 1, R.id.powerTotalUsedTextView));
        assertEquals("40.0 W", text(list, 2, R.id.powerTotalUsedTextView));

        // the total row charts all areas, an area's row that area alone
        assertEquals(100f, chartsPeak(list, 0, main.getString(R.string.power_total_used_notice)), 0.01f);
        assertEquals(40f, chartsPeak(list, 2, areaName(OUTLET_AREA + 1)), 0.01f);

        // the total's daily figure: the energy the loads used, switched off now, in kWh (W x ms within the stand-in's
        // sampling step, 0.5 s, and its rounding of each meter to 1/10000 kWh)
        waitFor(() -> System.currentTimeMillis() - on40 > 8000, 9);
        meters.toggle(outlet, 0);
        long off60 = System.currentTimeMillis();
        meters.toggle(outlet, 1);
        long off40 = System.currentTimeMillis();
        pull(summary.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> "0.0 W".equals(text(list, 0, R.id.powerTotalUsedTextView)), 10));
        double used = (60.0 * (off60 - on60) + 40.0 * (off40 - on40)) / 3.6e9;
        HolderViewModel total = ((PowerMetersDetailInfoHolder) list.findViewHolderForAdapterPosition(0)).getViewModel();
        assertEquals(used, total.getPowerMeters().dailyPowerStatisticWh, 100 * 500 / 3.6e9 + 1e-4);
        assertTrue(text(list, 0, R.id.powerTotalUsedDailyTextView).endsWith(" kWh"));
    }

    /** The Power tab where the decimal separator is a comma: the summary still takes in the energy an outlet used, in kWh. */
    @Test
    public void powerSummaryTakesInTheEnergyWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
            DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
            Gateway meters = secondGateway(home, 1, gateway -> gateway.son(outlet).jack(0).ratedLoadW = 60);
            MainFragment main = home.openHome();
            View summary = openPowerTab(main, meters.sn);
            RecyclerView list = summary.findViewById(R.id.mySwipeRecyclerView);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15));

            meters.toggle(outlet, 0);
            long on = System.currentTimeMillis();
            waitFor(() -> System.currentTimeMillis() - on > 8000, 9);
            meters.toggle(outlet, 0);
            long off = System.currentTimeMillis();
            pull(summary.findViewById(R.id.refreshLayout));
            assertTrue(waitFor(() -> totalDaily(list) > 0, 10));
            assertEquals(60.0 * (off - on) / 3.6e9, totalDaily(list), 60 * 500 / 3.6e9 + 1e-4);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The energy the summary's total row holds for the day, in kWh (0 while the row is not laid out). */
    private static double totalDaily(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? 0 : ((PowerMetersDetailInfoHolder) holder).getViewModel().getPowerMeters().dailyPowerStatisticWh;
    }

    /** The summary's row opens the power charts headed by this name; returns their highest instant power and closes them. */
    private static float chartsPeak(RecyclerView list, int position, String name) {
        text(list, position, R.id.powerTotalUsedAreaNameNoticeTextView);
        DeviceListJobsTest.tapRow(list, list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.powerTotalUsedAreaNameNoticeTextView));
        assertEquals("DeviceDetailPowerMetersFragment", topScreen());
        View screen = DeviceDetailScreens.screen("DeviceDetailPowerMetersFragment").getView();
        assertEquals(name, ((TextView) screen.findViewById(R.id.areaNameTextView)).getText().toString());
        LineChart chart = find(screen, PowerInstantaneousStatisticsLayout.class).findViewById(R.id.lineChart);
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty(), 10));
        List<Entry> values = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        AppFragmentNavigator.Companion.dismissFragment(DeviceDetailPowerMetersFragment.class);
        idle();
        return values.stream().map(Entry::getY).max(Float::compare).get();
    }

    private static final int OUTLET_AREA = 2;

    private static String areaName(int areaID) {
        return DatabaseHandler.getInstance().getAreaDBInfo("detail-tests@example.com", areaID).getAreaName();
    }

    /** A second gateway with this many metering outlets, set up as given, that the app has linked and read; the home's gateway stays picked. */
    private static Gateway secondGateway(DeviceDetailScreens home, int outlets, Consumer<Gateway> setUp) throws Exception {
        Gateway second = StandIns.get().gateways.add(home.sn + "B", "ACCF23E00001", 5);
        for (int i = 0; i < outlets; i++) second.install(ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E, i);
        setUp.accept(second);
        DatabaseHandler.getInstance().createNewControllerInfo(second.sn, second.mac);
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getJackDBInfo(second.sn, ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E, outlets - 1) != null, 15));
        SelectedInfoHandler.getInstance().updateSelectedSn(home.sn);
        return second;
    }

    /** Picks the gateway in the left menu and opens its Power tab; returns the tab's summary view. */
    private static View openPowerTab(MainFragment main, String sn) {
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        pick(main, sn);
        assertTrue(waitFor(() -> tabs.getTabCount() == 3, 5));
        tabs.getTabAt(2).select();
        idle();
        return main.getChildFragmentManager().findFragmentByTag("PowerMetersSummaryFragment").getView();
    }

    /** Opens the left menu and taps the gateway's row where the menu's list shows it whole (on this small screen too). */
    private static void pick(MainFragment main, String sn) {
        main.getView().findViewById(R.id.leftButtonBgLayout).performClick();
        idle();
        ListView list = main.getView().findViewById(R.id.controllerInfoListView);
        int position = gatewayPosition(list, sn);
        list.setSelection(position);
        assertTrue(waitFor(() -> shownRow(list, position) != null, 5));
        list.performItemClick(shownRow(list, position), position, position);
        idle();
    }

    private static String text(RecyclerView list, int position, int id) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            idle();
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A pull-down on the refresh layout: its refresh listener runs (the layout holds no header to drag under Robolectric). */
    static void pull(SmartRefreshLayout refresh) throws Exception {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        idle();
    }

    private static int gatewayPosition(ListView list, String sn) {
        int[] position = {-1};
        assertTrue(waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                HomeFrameworkLeftMenuListViewDataModel row = (HomeFrameworkLeftMenuListViewDataModel) list.getAdapter().getItem(i);
                if (row.getItemType() == 2 && sn.equals(row.getSn())) position[0] = i;
            }
            return position[0] >= 0;
        }, 10));
        return position[0];
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The row at this position as the list lays it out, if it lies wholly within the list. */
    private static View shownRow(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return row != null && row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= list.getHeight() ? row : null;
    }

    private static int onlineMark(View row) {
        ImageView mark = row.findViewById(R.id.onlineStatusImageView);
        return mark.getDrawable() == null ? 0 : shadowOf(mark.getDrawable()).getCreatedFromResId();
    }
}
