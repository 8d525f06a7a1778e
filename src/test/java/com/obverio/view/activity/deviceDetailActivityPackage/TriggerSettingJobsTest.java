/*
 * Drives the Setting page of an input device, the type held in REMOTE, under Robolectric and
 * checks the result on the gateway object and in the app's stored jack. Each test builds
 * DeviceDetailScreens, opens the detail, taps a setting row, works the screen that opens and
 * confirms it, then polls with waitFor since replies arrive asynchronously. The two chain-reaction
 * tests pick a device from a list filled in the background and then from a popup. They then fire
 * the trigger on the gateway to see the chained action run.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.click;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.clickRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.rowView;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tap;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings of an input device's trigger from its Setting page, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TriggerSettingJobsTest {

    /**
     * The input device whose settings every test opens.
     */
    private static final int REMOTE = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
    /**
     * The device installed on the gateway as the chain-reaction target in
     * chainReactionSwitchesTheDeviceOn.
     */
    private static final int SWITCH = ProtocolUnit.DEV_TYPE_SONSW_1D;
    /**
     * Short names for the setting row types passed to tapSettingRow.
     */
    private static final int RUNNING_STATUS = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_RUNNING_STATUS,
            EMERGENCY_ZONE = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_NO_DISABLE_SETTING,
            DELAY = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_DELAY_SETTING,
            CHAIN_REACTION = DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TRIGGER_ACTION_SETTING;

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /** The trigger enabled from its settings is enabled on the gateway and shown so in the store. */
    @Test
    public void triggerIsEnabled() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);

        tapSettingRow(detail, RUNNING_STATUS);
        assertEquals("RunningStatusFragment", topScreen());
        tap(screen("RunningStatusFragment"), R.id.enableStatusLayout);
        confirm(screen("RunningStatusFragment"));

        // The app's jack and the gateway's trigger state are only checked once the detail is back
        // on top. Both are found through the same jack index.
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        assertTrue(home.jack(REMOTE).isCtrlEnable());
        assertTrue(home.gateway.triggerEnabled(home.jack(REMOTE).getJackIndex()));
    }

    /** An emergency zone is set on the gateway; its running status can then no longer be opened. */
    @Test
    public void emergencyZoneCannotBeDisabled() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);

        tapSettingRow(detail, EMERGENCY_ZONE);
        tap(screen("EmergencyZoneFragment"), R.id.emergencyZoneLayout);
        confirm(screen("EmergencyZoneFragment"));

        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        assertTrue(home.jack(REMOTE).isNoDisableTrigger());
        // Once the zone is set, tapping the running-status row must leave the detail on top,
        // meaning no screen opens.
        tapSettingRow(detail, RUNNING_STATUS);
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** The delay dragged on the slider goes to the gateway. */
    @Test
    public void triggerDelayIsSetOnTheGateway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);

        tapSettingRow(detail, DELAY);
        // This is the same reflective drag used for the dimmer. Half of the track is expected to
        // become a delay of 30 in the app's jack.
        LampSettingJobsTest.drag(screen("TriggerDelayFragment").getView().findViewById(R.id.dragBeelineADJSpeedV3), 0.5f);
        confirm(screen("TriggerDelayFragment"));

        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        assertEquals(30, home.jack(REMOTE).getTriggerDelay());
    }

    /** A switch picked to turn on with the trigger becomes the trigger's action on the gateway, which runs it. */
    @Test
    public void chainReactionSwitchesTheDeviceOn() throws Exception {
        // The switch is installed on the gateway before the screens open, so it is there to appear
        // in the chain-reaction list.
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE, gateway -> gateway.install(SWITCH, 0));
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);

        tapSettingRow(detail, CHAIN_REACTION);
        assertEquals("ChainReactionSelectFragment", topScreen());
        ListView list = screen("ChainReactionSelectFragment").getView().findViewById(R.id.chainReactionSelectListView);
        assertTrue(waitFor(() -> rowOf(list, SWITCH) >= 0, 10)); // the screen builds its list off the main thread
        clickRow(list, rowOf(list, SWITCH));
        // Picking a row opens a popup window rather than a fragment, so its content is reached
        // through the application shadow's latest popup.
        ListView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.detailSettingListView);
        // The on choice is tapped before the row holding buttonLayout, and each is tapped in the
        // first row that holds it.
        tapInRows(popup, R.id.onButtonLayout);
        tapInRows(popup, R.id.buttonLayout);
        confirm(screen("ChainReactionSelectFragment"));

        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        int trigger = home.jack(REMOTE).getJackIndex();
        // The trigger is enabled and fired on the gateway directly. If the saved action is right,
        // the gateway turns the switch's jack 0 on within 5.
        home.gateway.enableTrigger(trigger);
        home.gateway.fire(trigger);
        assertTrue(waitFor(() -> home.gateway.son(SWITCH).jack(0).on, 5));
    }

    /** A trigger as the chained device: firing the first enables the other, on the gateway and in the app. */
    @Test
    public void chainReactionEnablesAnotherTrigger() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);
        int trigger = home.jack(REMOTE).getJackIndex();

        tapSettingRow(detail, CHAIN_REACTION);
        ListView list = screen("ChainReactionSelectFragment").getView().findViewById(R.id.chainReactionSelectListView);
        assertTrue(waitFor(() -> rowOf(list, REMOTE) >= 0, 10)); // the screen builds its list off the main thread
        // Finds the first REMOTE row whose jack index differs from the trigger's own, so the
        // chained device is another trigger and not the one being set.
        int row = 0;
        ChainReactionListViewDataModel other;
        while ((other = (ChainReactionListViewDataModel) list.getAdapter().getItem(row)).getDevType() != REMOTE
                || other.getJackIndex() == trigger) row++;
        clickRow(list, row);
        ListView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.detailSettingListView);
        tapInRows(popup, R.id.onButtonLayout);
        tapInRows(popup, R.id.buttonLayout);
        confirm(screen("ChainReactionSelectFragment"));
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));

        // other still holds the row the loop stopped at.
        int chained = other.getJackIndex();
        home.gateway.enableTrigger(trigger);
        home.gateway.fire(trigger);
        // The gateway's state is read right after fire, but the app's copy of the chained jack is
        // polled because the app learns of the change later.
        assertTrue(home.gateway.triggerEnabled(chained));
        assertTrue(waitFor(() -> home.jack(REMOTE, chained).isCtrlEnable(), 10));
    }

    /** An input device deleted from its settings is taken off the gateway and the store; the detail closes. */
    @Test
    public void inputDeviceDeleted() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButtonBgLayout));

        // After the dialog's confirm, the app returns to HomeScreen and the jack drops out of the
        // store, so jack returns null.
        assertTrue(waitFor(() -> "HomeScreen".equals(topScreen()), 10));
        assertTrue(waitFor(() -> home.jack(REMOTE) == null, 10));
        // With the device gone, firing index 0 must leave the gateway's pushLog empty.
        home.gateway.fire(0);
        assertTrue(home.gateway.pushLog().isEmpty());
    }

    /** A delay the gateway never acknowledges ends in the failure notice; the screen stays for another try. */
    @Test
    public void unansweredDelayShowsTheFailure() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(REMOTE);
        DeviceDetailViewFragment detail = home.openDetail(REMOTE);
        // Going offline before the confirm means no reply comes for the delay.
        home.gateway.online = false;

        tapSettingRow(detail, DELAY);
        confirm(screen("TriggerDelayFragment"));

        String failure = RuntimeEnvironment.getApplication().getString(R.string.config_fail);
        // For a while the latest dialog may be null or a different dialog, so each part is checked
        // before the notice text is compared. contentEquals is used because getText returns a
        // CharSequence.
        assertTrue(waitFor(() -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            android.widget.TextView notice = shown == null ? null : shown.findViewById(R.id.noticeTextView);
            return notice != null && shown.isShowing() && failure.contentEquals(notice.getText());
        }, 20));
        // The delay screen must still be on top after the failure, so the user can try again.
        assertEquals("TriggerDelayFragment", topScreen());
    }

    /** Taps the first view of this id in the rows of a list, once a row holds it. */
    private static void tapInRows(ListView list, int id) {
        // A one-element array is used because the lambda can only capture effectively final
        // locals, yet it must hand the found row back.
        int[] row = {-1};
        assertTrue("no row holds the view", waitFor(() -> {
            ListAdapter adapter = list.getAdapter();
            // The loop stops at the first row holding the id. A null adapter just means the list
            // is not ready yet, and the poll goes on.
            for (int i = 0; adapter != null && i < adapter.getCount() && row[0] < 0; i++) {
                // getView with no recycled view builds a row only to look for the id. The click
                // itself goes to the view that rowView returns for that row.
                if (adapter.getView(i, null, list).findViewById(id) != null) row[0] = i;
            }
            return row[0] >= 0;
        }, 10));
        click(rowView(list, row[0]).findViewById(id));
    }

    /**
     * Returns the first row whose item has this device type, or -1 when no such row has been added
     * yet. Null items are skipped.
     */
    private static int rowOf(ListView list, int devType) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ChainReactionListViewDataModel row = (ChainReactionListViewDataModel) list.getAdapter().getItem(i);
            if (row != null && row.getDevType() == devType) return i;
        }
        return -1;
    }
}
