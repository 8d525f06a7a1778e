package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirmDialog;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.hasSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tap;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingCell;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device settings (JOBS C) reached from the Setting page of the device detail screen, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }


    private static final int DIMMER = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;

    /** C3: control of a jack switched off is kept in the local store. */
    @Test
    public void controlOfAJackIsDisabled() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_CONTROL_ENABLE_SETTING);
        assertEquals("ControlEnableDisableFragment", topScreen());
        tap(screen("ControlEnableDisableFragment"), R.id.disableLayout);
        confirm(screen("ControlEnableDisableFragment"));

        assertFalse(home.jack(DIMMER).isCtrlEnable());
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** C4: the power-on state goes to the gateway. */
    @Test
    public void powerOnStateIsSetOnTheGateway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_ON_OFF_STATUS);
        tap(screen("PowerOnStatusFragment"), R.id.swOnLayout);
        confirm(screen("PowerOnStatusFragment"));

        assertTrue(waitFor(() -> home.gateway.son(DIMMER).jack(0).powerOnStatus == 1, 10));
    }

    /** C19: the calibration row asks first, then sends the calibration to the positioning curtain. */
    @Test
    public void positioningCurtainIsCalibrated() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        home.gateway.son(curtain).jack(0).position = 40;
        DeviceDetailViewFragment detail = home.openDetail(curtain);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_INITIAL);
        assertEquals(40, home.gateway.son(curtain).jack(0).position);
        confirmDialog();

        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).position == 0, 10));
    }

    /** C17: an input device's settings list the push log, which opens for its trigger. */
    @Test
    public void triggerPushLogIsListedAndOpens() throws Exception {
        int remote = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
        DeviceDetailScreens home = new DeviceDetailScreens(remote);
        DeviceDetailViewFragment detail = home.openDetail(remote);

        assertTrue(hasSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW));
        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW);
        assertEquals("PushLogFragment", topScreen());
    }

    /** C1: an area picked from the settings is stored and the screen returns to the detail. */
    @Test
    public void areaPickedFromTheSettingsReturnsToTheDetail() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        // Left over from an add-gateway flow the user backed out of
        AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_ADD_CONTROLLER;
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);
        int areaBefore = home.jack(DIMMER).getAreaID();

        tapSettingCell(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA,
                DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_UNKNOWN);
        assertEquals("AreaEditFragment", topScreen());
        ListView areas = screen("AreaEditFragment").getView().findViewById(R.id.areaEditListView);
        View firstRow = areas.getAdapter().getView(0, null, areas);
        TextView secondAreaName = firstRow.findViewById(R.id.item2Name);
        firstRow.findViewById(R.id.item2Layout).performClick();
        DeviceDetailScreens.idle();

        int areaAfter = home.jack(DIMMER).getAreaID();
        assertNotEquals(areaBefore, areaAfter);
        assertEquals(secondAreaName.getText().toString(),
                DatabaseHandler.getInstance().getAreaDBInfo(home.jack(DIMMER).getUserName(), areaAfter).getAreaName());
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** C10: SMS and phone-call alerts chosen for a trigger go to the gateway and come back into the store. */
    @Test
    public void triggerAlertsAreSetOnTheGateway() throws Exception {
        int remote = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
        DeviceDetailScreens home = new DeviceDetailScreens(remote);
        DeviceDetailViewFragment detail = home.openDetail(remote);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_NOTIFICATION);
        tap(screen("MessageNotificationFragment"), R.id.msmNotificationLayout);
        tap(screen("MessageNotificationFragment"), R.id.phoneNotificationLayout);
        confirm(screen("MessageNotificationFragment"));

        assertTrue(waitFor(() -> home.jack(remote).getDefaultActionMaskBooleanList().size() > 4
                && home.jack(remote).getDefaultActionMaskBooleanList().get(3)
                && home.jack(remote).getDefaultActionMaskBooleanList().get(4), 10));
    }

    /** C5: confirming the minimum brightness sends the value the circle shows. */
    @Test
    public void minimumBrightnessConfirmedAsShown() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER, gateway -> gateway.son(DIMMER).jack(0).minBright = 20);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);
        assertEquals(20, home.jack(DIMMER).getMinBrightPercent());

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_MIN_BRIGHT_PERCENT);
        assertEquals("AdvancedPercentFragment", topScreen());
        // the circle turns to the stored value step by step before the user confirms what it shows
        com.obverio.view.myWidget.myDragButton.DimmerCircle circle =
                screen("AdvancedPercentFragment").getView().findViewById(com.obverio.activity.R.id.circleDimmerPercent);
        assertTrue(waitFor(() -> circle.getPercent() == 20, 10));
        confirm(screen("AdvancedPercentFragment"));

        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        assertEquals(20, home.gateway.son(DIMMER).jack(0).minBright);
    }
}
