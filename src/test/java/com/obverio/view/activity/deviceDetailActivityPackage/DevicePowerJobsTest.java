package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.click;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.shown;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerInstantaneousStatisticsLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerUsedStatisticsLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Power statistics of one device from the cloud stand-in, which takes the figures from the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePowerJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /**
     * The Power page of a metering outlet charts the instant power the cloud reports, in watts; its switch, by its
     * words, turns to the energy used, in kWh: power x time of a 60 W and then a 100 W load.
     */
    @Test
    public void powerPageChartsTheOutletsInstantPowerAndEnergyUsed() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        long[] on = new long[1];
        DeviceDetailScreens home = new DeviceDetailScreens(outlet, gateway -> {
            gateway.son(outlet).jack(0).ratedLoadW = 60;
            gateway.son(outlet).jack(0).on = true;
            on[0] = System.currentTimeMillis();
        });
        DeviceDetailScreens.logIn();
        DeviceDetailViewFragment detail = home.openDetail(outlet);

        PowerInstantaneousStatisticsLayout chartLayout = find(detail.getView(), PowerInstantaneousStatisticsLayout.class);
        LineChart chart = shown(chartLayout.findViewById(R.id.lineChart));
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty(), 10));
        List<Entry> values = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        // The latest sample, before the chart's 27 empty points of padding
        assertEquals(60f, values.get(values.size() - 28).getY(), 0.01f);
        TextView day = detail.getView().findViewById(R.id.dayTextView);
        assertEquals(detail.getString(R.string.instantaneous_power_precision_day), shown(day).getText().toString());

        waitFor(() -> System.currentTimeMillis() - on[0] > 4000, 5);
        synchronized (home.gateway) {
            home.gateway.son(outlet).jack(0).ratedLoadW = 100;
        }
        long at100 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - at100 > 4000, 5);
        home.gateway.toggle(outlet, 0);
        long off = System.currentTimeMillis();
        TextView energy = detail.getView().findViewById(R.id.rightItemTextView);
        assertEquals(detail.getString(R.string.power_title_used), shown(energy).getText().toString());
        click(energy);
        BarChart bars = find(detail.getView(), PowerUsedStatisticsLayout.class).findViewById(R.id.barChart);
        assertTrue(waitFor(() -> bars.getData() != null && !bars.getData().isEmpty(), 10));
        BarDataSet set = (BarDataSet) shown(bars).getData().getDataSetByIndex(0);
        List<BarEntry> days = set.getValues();
        // today's bar: W x ms in kWh, within the stand-in's sampling step (0.5 s) and its rounding to 1/10000 kWh
        double used = (60.0 * (at100 - on[0]) + 100.0 * (off - at100)) / 3.6e9;
        assertEquals(used, days.get(days.size() - 1).getY(), 100 * 500 / 3.6e9 + 0.5e-4);
        assertTrue(set.getValueFormatter().getFormattedValue((float) used).endsWith("kWh"));
    }
}
