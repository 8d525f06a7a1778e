package com.obverio.userInterfaceV3.fragments.mainFragmentPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens;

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
}
