/*
 * Runs the tablet power page in a large landscape configuration. A StandIns gateway gets two
 * metering outlets, jacks 0 and 1 of one son device, loaded at 60 W and 40 W and switched on.
 * After login, jack 1 is moved to an area of its own. The gateway is picked in the left menu and
 * the third bottom tab opened, then the total, the two area cells, the daily energy and the tapped
 * area's charts are read. cell, row and fragment are lookups the waits poll; tearDown removes the
 * gateway from StandIns.
 */
package com.obverio.userInterfaceTabletV3;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.click;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.clickRow;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.find;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.shown;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceTabletV3.activities.MainActivityTabletV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.BottomTabView;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersFragment;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.Gateway;
import standin.StandIns;

/**
 * The tablet power page: the Power tab of the tablet host, for a gateway of the stand-in whose metering
 * outlets draw 60 W and 40 W in two areas, shows the total and a cell per area; tapping an area charts it alone, its
 * power and the energy it used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w960dp-h600dp-land")
public class TabletPowerMetersTest {

    /**
     * Shared with tearDown, which removes this gateway after the test.
     */
    private static final String SN = "SNTABLET0001";

    @After
    public void tearDown() throws Exception {
        StandIns.get().gateways.remove(SN);
    }

    @Test
    public void powerPageShowsTotalAndAreasAndChartsTheTappedArea() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        String sn = SN;
        MainHost.loadStores();
        Gateway gateway = StandIns.get().gateways.add(sn, "ACCF23D1A001", 5);
        gateway.install(outlet, 0);
        gateway.install(outlet, 1);
        gateway.son(outlet).jack(0).ratedLoadW = 60;
        gateway.son(outlet).jack(0).on = true;
        gateway.son(outlet).jack(1).ratedLoadW = 40;
        gateway.son(outlet).jack(1).on = true;
        // Switch-on time, the start of the interval whose energy is checked at the end.
        long on = System.currentTimeMillis();

        MainHost.newAccount("secret1");
        DatabaseHandler.getInstance().createNewControllerInfo(sn, "ACCF23D1A001");
        MainActivityTabletV3 host = MainHost.start(MainActivityTabletV3.class);
        // the login chain is through: its configuration download replaces the stored devices, which discovery then adds again
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected));
        // Jack 1 has to exist again before it can be moved below.
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getJackDBInfo(sn, outlet, 1) != null));
        // the second outlet moved to an area of its own
        JackDBInfo second = DatabaseHandler.getInstance().getJackDBInfo(sn, outlet, 1);
        // One above jack 0's area, so the outlets split: if jack 0 is in area 1, jack 1 goes to
        // area 2.
        int otherArea = DatabaseHandler.getInstance().getJackDBInfo(sn, outlet, 0).getAreaID() + 1;
        second.setAreaID(otherArea);
        // Saved with UpdateSource.FromUi, the source used for edits made on screen.
        second.updateChecker(UpdateSource.FromUi);

        // the gateway picked in the left menu
        ListView menu = host.findViewById(R.id.controllerInfoListView);
        // The menu's adapter can fill in late, so the row is waited for; row is looked up again
        // for each argument.
        assertTrue(waitFor(() -> row(menu, sn) >= 0));
        menu.performItemClick(null, row(menu, sn), row(menu, sn));
        idle();

        // The TabLayout is found inside BottomTabView by walking the decor view; the count must
        // reach 3 before index 2 is selected.
        TabLayout tabs = find(find(host.getWindow().getDecorView(), BottomTabView.class), TabLayout.class);
        assertTrue(waitFor(() -> tabs.getTabCount() == 3));
        tabs.getTabAt(2).select();
        idle();
        // The power fragment sits in a child fragment manager, and it counts only once its view
        // exists.
        assertTrue(waitFor(() -> fragment(host) != null));

        TextView total = host.findViewById(R.id.powerTotalUsedTextView);
        // 60 W plus 40 W gives the 100 W total, shown as "100.0W".
        assertTrue(waitFor(() -> "100.0W".contentEquals(total.getText())));
        GridView areas = host.findViewById(R.id.powerMetersPageAreaSummaryGridView);
        // Waits until cell 1 carries power, not just until two cells exist.
        assertTrue(waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2
                && cell(areas, 1).instantPower > 0));
        // Cell 0 is jack 0's area with 60 W; cell 1 is the moved area with jack 1's 40 W.
        assertEquals(60.0, cell(areas, 0).instantPower, 0.01);
        assertEquals(otherArea, cell(areas, 1).areaID);
        assertEquals(40.0, cell(areas, 1).instantPower, 0.01);

        assertTrue(shown((TextView) host.findViewById(R.id.powerTotalUsedDailyTextView)).getText().toString().endsWith(" kWh"));

        // the tapped area's charts hold its outlet alone: its power, and the energy it used until switched off (W x ms
        // in kWh, within the stand-in's sampling step, 0.5 s, and its rounding to 1/10000 kWh)
        View charts = host.findViewById(R.id.deviceDetailPowerLayout);
        LineChart chart = charts.findViewById(R.id.lineChart);
        // Cleared first, so the wait after the tap passes only on data drawn for area 1.
        chart.clear();
        clickRow(areas, 1);
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty()));
        float max = 0;
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) max = Math.max(max, e.getY());
        // A peak of 40 W shows that the chart holds jack 1 alone, without jack 0's 60 W.
        assertEquals(40f, max, 0.01f);
        // Lets at least 12 s run before switch-off, so the energy is well above the tolerance;
        // this wait's result is not asserted.
        waitFor(() -> System.currentTimeMillis() - on > 12000, 13);
        // Switching jack 1 off ends the interval, and off is taken right after.
        gateway.toggle(outlet, 1);
        long off = System.currentTimeMillis();
        click(charts.findViewById(R.id.rightItemTextView));
        BarChart bars = charts.findViewById(R.id.barChart);
        assertTrue(waitFor(() -> bars.getData() != null && !bars.getData().isEmpty()));
        List<BarEntry> days = ((BarDataSet) bars.getData().getDataSetByIndex(0)).getValues();
        // The last bar is today. kWh equals 40 W times (off minus on) in ms, divided by 3.6e9;
        // 12000 ms gives about 1.33e-4. The tolerance is one 0.5 s step at 40 W (about 5.6e-6)
        // plus 0.5e-4 for the rounding.
        assertEquals(40.0 * (off - on) / 3.6e9, days.get(days.size() - 1).getY(), 40 * 500 / 3.6e9 + 0.5e-4);
    }

    private static TabletPowerMetersAreaSummaryListViewDataModel cell(GridView areas, int position) {
        // The grid's adapter items are area summary models, so the cast holds for each position.
        return (TabletPowerMetersAreaSummaryListViewDataModel) areas.getAdapter().getItem(position);
    }

    /**
     * Returns the first row of item type 2 with this sn, or -1 while the adapter is null or holds
     * no such row.
     */
    private static int row(ListView menu, String sn) {
        for (int i = 0; menu.getAdapter() != null && i < menu.getAdapter().getCount(); i++) {
            HomeFrameworkLeftMenuListViewDataModel model = (HomeFrameworkLeftMenuListViewDataModel) menu.getAdapter().getItem(i);
            if (model != null && model.getItemType() == 2 && sn.equals(model.getSn())) return i;
        }
        return -1;
    }

    /**
     * Returns null until the nested power fragment has its view, which the wait above polls for.
     */
    private static Fragment fragment(MainActivityTabletV3 host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof TabletPowerMetersFragment && c.getView() != null) return c;
        return null;
    }
}
