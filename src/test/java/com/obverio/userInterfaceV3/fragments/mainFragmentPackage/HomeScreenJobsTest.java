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

import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens;

import java.lang.reflect.Field;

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

    /** B3: picking another gateway in the left menu makes it current; its power meter brings the Power tab. */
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

        ListView list = main.getView().findViewById(R.id.controllerInfoListView);
        int position = gatewayPosition(list, second.sn);
        list.performItemClick(row(list, position), position, position);
        idle();

        assertEquals(second.sn, SelectedInfoHandler.getInstance().getSelectedSn());
        assertTrue(waitFor(() -> tabs.getTabCount() == 3, 5));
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

    private static int onlineMark(View row) {
        ImageView mark = row.findViewById(R.id.onlineStatusImageView);
        return mark.getDrawable() == null ? 0 : shadowOf(mark.getDrawable()).getCreatedFromResId();
    }
}
