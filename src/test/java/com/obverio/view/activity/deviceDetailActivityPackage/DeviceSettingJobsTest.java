/*
 * Robolectric tests that drive the Setting page of the device detail screen for one device type at
 * a time. Each test builds a DeviceDetailScreens fixture for a type, opens its detail with
 * openDetail and reaches a setting through tapSettingRow or tapSettingCell. It then works the
 * sub-screen or dialog that opens and confirms. Results are read back either from the app's local
 * store through home.jack or from the gateway model through home.gateway.son(type).jack(0), the
 * latter mostly inside waitFor so the value has time to arrive. topScreen names the fragment on
 * top, which shows where navigation ended.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.click;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirmDialog;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.hasSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.rowView;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.swipeLeft;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tap;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingCell;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.listview.adapter.slideview.SliderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Device settings reached from the Setting page of the device detail screen, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingJobsTest {

    /**
     * JUnit runs this after every test, a failed one included, so the static DeviceDetailScreens
     * helpers are torn down between tests.
     */
    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }


    /**
     * Device type shared by the dimmer tests; checks on the gateway side read its jack 0.
     */
    private static final int DIMMER = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;

    /** Control of a jack switched off is kept in the local store. */
    @Test
    public void controlOfAJackIsDisabled() throws Exception {
        // The fixture is built for the same type that openDetail then opens. Reads through
        // home.jack see what the app stored, not what the gateway holds.
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        // Control enable is checked on the stored jack, not on the gateway, and the screen must
        // pop back to the detail after confirm.
        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_CONTROL_ENABLE_SETTING);
        assertEquals("ControlEnableDisableFragment", topScreen());
        tap(screen("ControlEnableDisableFragment"), R.id.disableLayout);
        confirm(screen("ControlEnableDisableFragment"));

        assertFalse(home.jack(DIMMER).isCtrlEnable());
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** The power-on state goes to the gateway. */
    @Test
    public void powerOnStateIsSetOnTheGateway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_ON_OFF_STATUS);
        tap(screen("PowerOnStatusFragment"), R.id.swOnLayout);
        confirm(screen("PowerOnStatusFragment"));

        // The choice counts only after confirm; waitFor gets a limit of 10 for the gateway's jack
        // 0 power-on status to read 1, the value this test ties to the swOnLayout choice.
        assertTrue(waitFor(() -> home.gateway.son(DIMMER).jack(0).powerOnStatus == 1, 10));
    }

    /** The calibration row asks first, then sends the calibration to the positioning curtain. */
    @Test
    public void positioningCurtainIsCalibrated() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        // The gateway's curtain starts at 40 so that a later drop to 0 shows a calibration was
        // sent.
        home.gateway.son(curtain).jack(0).position = 40;
        DeviceDetailViewFragment detail = home.openDetail(curtain);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_INITIAL);
        // Still 40 after the row tap: the row only opens a question dialog, and nothing reaches
        // the gateway until confirmDialog accepts it.
        assertEquals(40, home.gateway.son(curtain).jack(0).position);
        confirmDialog();

        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).position == 0, 10));
    }

    /** An input device's settings list the push log, which opens for its trigger. */
    @Test
    public void triggerPushLogIsListedAndOpens() throws Exception {
        int remote = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
        DeviceDetailScreens home = new DeviceDetailScreens(remote);
        DeviceDetailViewFragment detail = home.openDetail(remote);

        // hasSettingRow is asserted first, so a missing row fails here and not in the navigation
        // check that follows.
        assertTrue(hasSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW));
        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW);
        assertEquals("PushLogFragment", topScreen());
    }

    /** An area picked from the settings is stored and the screen returns to the detail. */
    @Test
    public void areaPickedFromTheSettingsReturnsToTheDetail() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        // Left over from an add-gateway flow the user backed out of
        AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_ADD_CONTROLLER;
        // openDetail runs with the singleton's enterType still at the add-controller value; the
        // area screen opened from settings must still end on the detail.
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);
        // The area before the pick is kept so the test can show the stored area actually changed.
        int areaBefore = home.jack(DIMMER).getAreaID();

        // The area setting is a cell rather than a row with its own conf type, so it is found by
        // cell type together with the UNKNOWN conf type.
        tapSettingCell(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA,
                DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_UNKNOWN);
        assertEquals("AreaEditFragment", topScreen());
        ListView areas = screen("AreaEditFragment").getView().findViewById(R.id.areaEditListView);
        // Row 0 of the area list holds more than one area; item2 is the second area in it, and its
        // name is read before the click so it can be matched with the stored area.
        View firstRow = rowView(areas, 0);
        TextView secondAreaName = firstRow.findViewById(R.id.item2Name);
        click(firstRow.findViewById(R.id.item2Layout));

        int areaAfter = home.jack(DIMMER).getAreaID();
        assertNotEquals(areaBefore, areaAfter);
        // The new id is looked up in DatabaseHandler under the jack's user name, so the check
        // passes only if the stored id points to the area whose name was shown.
        assertEquals(secondAreaName.getText().toString(),
                DatabaseHandler.getInstance().getAreaDBInfo(home.jack(DIMMER).getUserName(), areaAfter).getAreaName());
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** SMS and phone-call alerts chosen for a trigger go to the gateway and come back into the store. */
    @Test
    public void triggerAlertsAreSetOnTheGateway() throws Exception {
        int remote = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
        DeviceDetailScreens home = new DeviceDetailScreens(remote);
        DeviceDetailViewFragment detail = home.openDetail(remote);

        // Both the SMS and the phone layouts are tapped before a single confirm sends the choice.
        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PUSH_NOTIFICATION);
        tap(screen("MessageNotificationFragment"), R.id.msmNotificationLayout);
        tap(screen("MessageNotificationFragment"), R.id.phoneNotificationLayout);
        confirm(screen("MessageNotificationFragment"));

        // The size check comes first so that get(3) and get(4) cannot throw on a shorter list
        // while waitFor polls. Entries 3 and 4 are the ones expected to turn true after the two
        // taps.
        assertTrue(waitFor(() -> home.jack(remote).getDefaultActionMaskBooleanList().size() > 4
                && home.jack(remote).getDefaultActionMaskBooleanList().get(3)
                && home.jack(remote).getDefaultActionMaskBooleanList().get(4), 10));
    }

    /** Confirming the minimum brightness sends the value the circle shows. */
    @Test
    public void minimumBrightnessConfirmedAsShown() throws Exception {
        // The second constructor argument edits the gateway as the fixture is built, setting jack
        // 0's minimum brightness to 20; the next assert shows the store took that 20 when the
        // detail opened.
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER, gateway -> gateway.son(DIMMER).jack(0).minBright = 20);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);
        assertEquals(20, home.jack(DIMMER).getMinBrightPercent());

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_MIN_BRIGHT_PERCENT);
        assertEquals("AdvancedPercentFragment", topScreen());
        // the circle turns to the stored value step by step before the user confirms what it shows
        com.obverio.view.myWidget.myDragButton.DimmerCircle circle =
                screen("AdvancedPercentFragment").getView().findViewById(com.obverio.activity.R.id.circleDimmerPercent);
        // A confirm before the circle reaches 20 would send whatever step it was on, so waitFor
        // holds the confirm until getPercent returns 20.
        assertTrue(waitFor(() -> circle.getPercent() == 20, 10));
        confirm(screen("AdvancedPercentFragment"));

        // The return to the detail is polled, and only then is the gateway's value checked, which
        // must be the same 20 the circle showed.
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 10));
        assertEquals(20, home.gateway.son(DIMMER).jack(0).minBright);
    }

    /** An appliance type picked from the icon pages names and marks the jack in the store (on the 320dp default screen the page shows its first icon only). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void applianceTypePickedFromTheIcons() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapSettingCell(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1,
                DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_UNKNOWN);
        // The page's root view, searched for the pager, the dot group and the name field.
        View page = screen("ApplianceTypeSelectFragment").getView();
        // the dot lit is the one of the page shown
        int shown = ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem();
        View dot = ((ViewGroup) page.findViewById(R.id.dotGroup)).getChildAt(shown).findViewById(R.id.dotItem);
        // The lit dot is recognised by the drawable resource it was created from, which
        // Robolectric's shadow records.
        assertEquals(R.drawable.dot_selected_v3, org.robolectric.Shadows.shadowOf(dot.getBackground()).getCreatedFromResId());
        // The icon is taken from the pager's first child; on this 360dp screen that page includes
        // the appliance3Head icon.
        View icon = ((ViewGroup) page.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.appliance3Head);
        click(icon);
        // The icon's tag, read after the click, indexes the array returned by
        // getAppliancesTypeClass(1); the stored type must equal the entry at that index.
        int picked = (int) icon.getTag();
        // The name shown after the click and before confirm is what the store must then hold as
        // the jack's first appliance name.
        String name = ((TextView) page.findViewById(R.id.devName)).getText().toString();
        tap(screen("ApplianceTypeSelectFragment"), R.id.confirmLayout);

        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
        assertEquals(ObveRioApplication.getInstance().getAppliancesResource().getAppliancesTypeClass(1)[picked], home.jack(DIMMER).getAppliancesType1());
        assertEquals(name, home.jack(DIMMER).getAppliancesName1());
    }

    /** An input device is renamed in the name dialog. */
    @Test
    public void inputDeviceRenamedInTheDialog() throws Exception {
        int remote = ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER;
        DeviceDetailScreens home = new DeviceDetailScreens(remote);
        DeviceDetailViewFragment detail = home.openDetail(remote);

        // For an input device the same appliance cell opens a name dialog instead of the icon
        // pages; the dialog is taken as the latest one Robolectric recorded.
        tapSettingCell(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1,
                DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_UNKNOWN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("Front door");
        // The new name is checked in the store straight after the click, with no waitFor.
        click(dialog.findViewById(R.id.confirmLayoutInput));

        assertEquals("Front door", home.jack(remote).getAppliancesName1());
    }

    /** A jack marked as not common is kept so in the store. */
    @Test
    public void jackMarkedNotCommon() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        // The visibility row opens CommonDeviceFragment; choosing not-common must leave isVisable
        // false in the store.
        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_VISABLE_SETTING);
        tap(screen("CommonDeviceFragment"), R.id.notCommonDeviceLayout);
        confirm(screen("CommonDeviceFragment"));

        assertFalse(home.jack(DIMMER).isVisable());
        assertEquals("DeviceDetailViewFragment", topScreen());
    }

    /** The direction reverse is confirmed, then sent to the positioning curtain. */
    @Test
    public void positioningCurtainDirectionReversed() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        DeviceDetailViewFragment detail = home.openDetail(curtain);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_DIRC_CHANGE);
        // Not reversed before the dialog is confirmed, so the later true comes from the confirmed
        // change and not from the row tap.
        assertFalse(home.gateway.son(curtain).jack(0).reversed);
        confirmDialog();

        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).reversed, 10));
    }

    /** The panels bound to a jack are listed; a new one is learnt, then one deleted and one changed in one confirm (the list is below the 320dp default screen's end). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void wallPanelsLearntChangedAndDeleted() throws Exception {
        // The gateway's jack 0 starts with one bound panel, key 0x1201 mapped to 1, so the list
        // must show exactly one row once loaded.
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER, gateway -> gateway.son(DIMMER).jack(0).panels.put(0x1201L, 1L));
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_PANEL_SETTING);
        ListView panels = screen("PanelSettingFragment").getView().findViewById(R.id.panelInfoListViewCompat);
        // The adapter is checked for null before its count, since the list may not have one yet
        // while waitFor polls.
        assertTrue(waitFor(() -> panels.getAdapter() != null && panels.getAdapter().getCount() == 1, 10));
        tap(screen("PanelSettingFragment"), R.id.offButtonLayout);
        tap(screen("PanelSettingFragment"), R.id.startLearningLayout);
        // pressPanel makes the gateway report key 0x3402 while learning is on; the list growing to
        // two rows shows the app took it.
        home.gateway.pressPanel(0x3402L);
        assertTrue(waitFor(() -> panels.getAdapter().getCount() == 2, 10));

        // Row 0 is swiped to reveal its delete button, which is clicked; the onButtonLayout in the
        // row at position 0 is then clicked, and one modifyConfirm sends both changes.
        swipeLeft(panels, 0);
        click(((SliderView) rowView(panels, 0)).button);
        click(rowView(panels, 0).findViewById(R.id.onButtonLayout));
        tap(screen("PanelSettingFragment"), R.id.modifyConfirmButtonLayout);

        // After that one confirm the gateway must hold only key 0x3402 mapped to 2: the first
        // panel is gone and the learnt one changed.
        assertTrue(waitFor(() -> home.gateway.son(DIMMER).jack(0).panels.equals(java.util.Map.of(0x3402L, 2L)), 10));
        // Any dialog left from the send must be gone or hidden; no dialog at all also passes.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(), 5));
    }

    /** A two-gang switch deleted from its settings lists both gangs, then leaves the gateway and the store; the detail closes. */
    @Test
    public void subDeviceDeleted() throws Exception {
        int sw = ProtocolUnit.DEV_TYPE_SONSW_2D;
        DeviceDetailScreens home = new DeviceDetailScreens(sw);
        // The second gang's jack appears in the store only some time after the fixture is built;
        // the detail opens once it exists, so the delete grid can list both gangs.
        assertTrue(waitFor(() -> home.jack(sw, 1) != null, 5));
        DeviceDetailViewFragment detail = home.openDetail(sw);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON);
        Dialog delete = ShadowDialog.getLatestDialog();
        // Two grid entries, one for each gang of the two-gang switch.
        assertEquals(2, ((android.widget.GridView) delete.findViewById(R.id.gridView)).getAdapter().getCount());
        click(delete.findViewById(R.id.confirmButtonBgLayout));

        // The gateway's jack 0 must leave first, then the device must vanish from the store, and
        // the detail must have closed back to HomeScreen.
        assertTrue(waitFor(() -> !home.gateway.son(sw).isInstalled(0), 10));
        assertTrue(waitFor(() -> home.jack(sw) == null, 10));
        assertEquals("HomeScreen", topScreen());
    }

    /** The delete dialog's grid cell that the grid reuses for another gang shows that gang's name. */
    @Test
    public void deleteGridReusedCellShowsItsOwnGang() throws Exception {
        int sw = ProtocolUnit.DEV_TYPE_SONSW_2D;
        DeviceDetailScreens home = new DeviceDetailScreens(sw);
        assertTrue(waitFor(() -> home.jack(sw, 1) != null, 5));
        // Distinct gang names, so a reused cell still showing the first gang's name fails the
        // comparison.
        home.jack(sw, 0).setAppliancesName1("Hall");
        home.jack(sw, 1).setAppliancesName1("Porch");
        DeviceDetailViewFragment detail = home.openDetail(sw);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON);
        android.widget.GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // Position 1 is built twice, once from nothing and once reusing a view made for position
        // 0, as a GridView does when it recycles cells; both must show the same name.
        View fresh = grid.getAdapter().getView(1, null, grid);
        View reused = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals(((TextView) fresh.findViewById(R.id.applianceNameTextView)).getText().toString(),
                ((TextView) reused.findViewById(R.id.applianceNameTextView)).getText().toString());
    }

    /** Deleting is for the owner: a signed-in user who did not add the device gets no delete dialog. */
    @Test
    public void onlyTheOwnerDeletes() throws Exception {
        int sw = ProtocolUnit.DEV_TYPE_SONSW_1D;
        DeviceDetailScreens home = new DeviceDetailScreens(sw);
        // After logIn the device counts as added by someone else, the case this test covers; the
        // delete row then must not open the gang grid.
        DeviceDetailScreens.logIn();
        DeviceDetailViewFragment detail = home.openDetail(sw);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON);

        // Passes if no dialog was shown, or if the dialog shown has no gridView, unlike the delete
        // dialog in the tests above.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.gridView) == null);
        // The gateway still has jack 0 installed, so no delete reached it.
        assertTrue(home.gateway.son(sw).isInstalled(0));
    }
}
