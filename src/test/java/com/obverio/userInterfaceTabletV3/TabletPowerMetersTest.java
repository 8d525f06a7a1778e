package com.obverio.userInterfaceTabletV3;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceTabletV3.activities.MainActivityTabletV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersFragment;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Gateway;
import standin.StandIns;

/**
 * The tablet power page (K2): the Power tab of the tablet host, for a gateway of the stand-in whose metering outlet
 * draws 60 W, shows the total and a cell per area; tapping an area charts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-land")
public class TabletPowerMetersTest {

    @Test
    public void powerPageShowsTotalAndAreasAndChartsTheTappedArea() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        String sn = "SNTABLET0001";
        Gateway gateway = StandIns.get().gateways.add(sn, "ACCF23D1A001", 5);
        gateway.install(outlet, 0);
        gateway.son(outlet).jack(0).ratedLoadW = 60;
        gateway.son(outlet).jack(0).on = true;

        MainHost.loadStores();
        MainHost.newAccount("secret1");
        DatabaseHandler.getInstance().createNewControllerInfo(sn, "ACCF23D1A001");
        MainActivityTabletV3 host = MainHost.start(MainActivityTabletV3.class);
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getJackDBInfo(sn, outlet, 0) != null));

        // the gateway picked in the left menu
        ListView menu = host.findViewById(R.id.controllerInfoListView);
        assertTrue(waitFor(() -> row(menu, sn) >= 0));
        menu.performItemClick(null, row(menu, sn), row(menu, sn));
        idle();

        TabLayout tabs = find(host.getWindow().getDecorView(), TabLayout.class);
        assertTrue(waitFor(() -> tabs.getTabCount() == 3));
        tabs.getTabAt(2).select();
        idle();
        assertTrue(waitFor(() -> fragment(host) != null));

        TextView total = host.findViewById(R.id.powerTotalUsedTextView);
        assertTrue(waitFor(() -> "60.0W".contentEquals(total.getText())));
        GridView areas = host.findViewById(R.id.powerMetersPageAreaSummaryGridView);
        assertTrue(waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() >= 1));
        TabletPowerMetersAreaSummaryListViewDataModel area = (TabletPowerMetersAreaSummaryListViewDataModel) areas.getAdapter().getItem(0);
        assertEquals(60.0, area.instantPower, 0.01);

        LineChart chart = host.findViewById(R.id.deviceDetailPowerLayout).findViewById(R.id.lineChart);
        chart.clear();
        areas.performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty()));
    }

    private static int row(ListView menu, String sn) {
        for (int i = 0; menu.getAdapter() != null && i < menu.getAdapter().getCount(); i++) {
            HomeFrameworkLeftMenuListViewDataModel model = (HomeFrameworkLeftMenuListViewDataModel) menu.getAdapter().getItem(i);
            if (model != null && model.getItemType() == 2 && sn.equals(model.getSn())) return i;
        }
        return -1;
    }

    private static Fragment fragment(MainActivityTabletV3 host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof TabletPowerMetersFragment && c.getView() != null) return c;
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
