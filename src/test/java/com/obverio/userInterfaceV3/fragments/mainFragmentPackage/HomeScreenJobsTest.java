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
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerInstantaneousStatisticsLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen (JOBS B1-B5, B19, B20) of a signed-in user whose gateway the app found on the LAN.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /** B1: the home shows Control and Automation only; the gateway's name heads Control; "+" opens a new automation. */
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
    /** B2: the left menu shows the signed-in account, its gateway by name with the LAN-online mark. */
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

    /** B3: picking another gateway in the left menu makes it current: its devices are listed, its power meter brings the Power tab. */
    @Test
    public void pickedGatewayBecomesCurrent() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_SONSW_1D);
        Gateway second = StandIns.get().gateways.add(home.sn + "B", "ACCF23E00001", 5);
        second.install(ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E, 0);
        DatabaseHandler.getInstance().createNewControllerInfo(second.sn, second.mac);
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getJackDBInfo(second.sn, ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E, 0) != null, 15));
        SelectedInfoHandler.getInstance().updateSelectedSn(home.sn);
        MainFragment main = home.openHome();
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());

        main.getView().findViewById(R.id.leftButtonBgLayout).performClick();
        idle();
        ListView list = main.getView().findViewById(R.id.controllerInfoListView);
        int position = gatewayPosition(list, second.sn);
        // the menu's list, on this small screen too, scrolls to the row and shows it whole; the row is tapped there
        list.setSelection(position);
        assertTrue(waitFor(() -> shownRow(list, position) != null, 5));
        list.performItemClick(shownRow(list, position), position, position);
        idle();

        assertEquals(second.sn, SelectedInfoHandler.getInstance().getSelectedSn());
        assertTrue(waitFor(() -> tabs.getTabCount() == 3, 5));
        assertTrue(waitFor(() -> DeviceListJobsTest.shownTypes(main).contains(ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E), 5));
    }

    /** B4: pulling the left menu links the gateway again, after the account's new login. */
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

    /** B19: the Power tab lists the instant power the cloud reports: the total first, then each area. */
    @Test
    public void powerTabShowsInstantPower() throws Exception {
        MainFragment main = powerHome();
        RecyclerView list = powerList(main);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && "60.0 W".equals(text(list, 0, R.id.powerTotalUsedTextView)), 15));
        assertEquals(main.getString(R.string.power_total_used_notice), text(list, 0, R.id.powerTotalUsedAreaNameNoticeTextView));
        assertEquals(DatabaseHandler.getInstance().getAreaDBInfo("detail-tests@example.com", OUTLET_AREA).getAreaName(),
                text(list, 1, R.id.powerTotalUsedAreaNameNoticeTextView));
        assertEquals("60.0 W", text(list, 1, R.id.powerTotalUsedTextView));
    }

    /** B20: the power summary's total row opens the power charts of all areas with the cloud's figures. */
    @Test
    public void powerRowOpensAreaCharts() throws Exception {
        MainFragment main = powerHome();
        RecyclerView list = powerList(main);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15));
        DeviceListJobsTest.tapRow(list, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.powerTotalUsedAreaNameNoticeTextView));

        assertEquals("DeviceDetailPowerMetersFragment", topScreen());
        View screen = DeviceDetailScreens.screen("DeviceDetailPowerMetersFragment").getView();
        assertEquals(main.getString(R.string.power_total_used_notice), ((TextView) screen.findViewById(R.id.areaNameTextView)).getText().toString());
        LineChart chart = find(screen, PowerInstantaneousStatisticsLayout.class).findViewById(R.id.lineChart);
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty(), 10));
        List<Entry> values = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        assertTrue(values.stream().anyMatch(e -> Math.abs(e.getY() - 60f) < 0.01f));
    }

    private static final int OUTLET_AREA = 2;

    /** A signed-in home whose gateway has a metering outlet drawing 60 W in area 2, its Power tab shown. */
    private static MainFragment powerHome() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        DeviceDetailScreens home = new DeviceDetailScreens(outlet, gateway -> {
            gateway.son(outlet).jack(0).ratedLoadW = 60;
            gateway.son(outlet).jack(0).on = true;
        });
        JackDBInfo jack = home.jack(outlet);
        jack.setAreaID(OUTLET_AREA);
        DatabaseHandler.getInstance().createOrModifyJackDBInfo(jack, UpdateSource.FromUi);
        MainFragment main = home.openHome();
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        idle();
        return main;
    }

    private static RecyclerView powerList(MainFragment main) {
        return main.getChildFragmentManager().findFragmentByTag("PowerMetersSummaryFragment").getView().findViewById(R.id.mySwipeRecyclerView);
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
