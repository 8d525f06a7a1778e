package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerInstantaneousStatisticsLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Power statistics of one device (JOBS B18) from the cloud stand-in, which takes the figures from the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePowerJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /** B18: the Power page of a metering outlet charts the instant power the cloud reports, in watts. */
    @Test
    public void powerPageChartsTheOutletsInstantPower() throws Exception {
        int outlet = ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E;
        DeviceDetailScreens home = new DeviceDetailScreens(outlet, gateway -> {
            gateway.son(outlet).jack(0).ratedLoadW = 60;
            gateway.son(outlet).jack(0).on = true;
        });
        DeviceDetailScreens.logIn();
        DeviceDetailViewFragment detail = home.openDetail(outlet);

        PowerInstantaneousStatisticsLayout chartLayout = find(detail.getView(), PowerInstantaneousStatisticsLayout.class);
        LineChart chart = DeviceDetailScreens.shown(chartLayout.findViewById(R.id.lineChart));
        assertTrue(waitFor(() -> chart.getData() != null && !chart.getData().isEmpty(), 10));
        List<Entry> values = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        // The latest sample, before the chart's 27 empty points of padding
        assertEquals(60f, values.get(values.size() - 28).getY(), 0.01f);
    }
}
