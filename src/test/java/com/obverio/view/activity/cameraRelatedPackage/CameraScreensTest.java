package com.obverio.view.activity.cameraRelatedPackage;

import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.idle;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.latestDialog;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.screen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.tapRow;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.topScreen;
import static com.obverio.view.activity.cameraRelatedPackage.CameraScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.DeviceShowContentFragment;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter;
import com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage.CameraSettingSDCardRecordPlayActivity;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.Adapter;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.DataModel;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.CameraDetailControlGridViewDataModel;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewAdapter;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.listview.adapter.itemdata.WifiScanResItemData;
import com.obverio.view.myWidget.switchButton.MySwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.Locale;

import standin.StandIns;

/**
 * Cameras: a camera stored on a gateway, opened from the device list, its panes and settings, against
 * the camera SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    /**
     * The password typed into the camera's prompt; the tests compare it with what LocalStorage
     * keeps for the camera's DID.
     */
    private static final String CAMERA_PASSWORD = "888888";

    /** The device list's camera row opens the camera screen; it asks for the password the camera wants, then plays. */
    private static Fragment openCamera(CameraScreens home) {
        // The device list is opened fresh; the following idle lets its fragment view exist before
        // it is looked up by tag.
        AppFragmentNavigator.Companion.navigateToFragment(DeviceShowContentFragment.class, null);
        idle();
        RecyclerView list = screen("DeviceShowContentFragment").getView().findViewById(R.id.mySwipeRecyclerView);
        // Picks the first row whose view model holds a jack of the camera device type
        // (CameraScreens.CAMERA, 52). Rows with no view model or no jack are skipped.
        tapRow(list, i -> {
            HolderViewModel row = ((MyAdapter<HolderViewModel>) list.getAdapter()).getViewModel(i);
            return row != null && row.getJackDBInfo() != null && row.getJackDBInfo().getDevType() == CameraScreens.CAMERA;
        });
        // Tapping a camera row puts the camera play screen on top; later helpers use the fragment
        // returned here.
        assertEquals("CameraPlayFragment", topScreen());
        return screen("CameraPlayFragment");
    }

    private static void logIn(Fragment camera) {
        // latestDialog waits until the password prompt is showing before its fields are used.
        Dialog prompt = latestDialog();
        ((EditText) prompt.findViewById(R.id.passwordInputEditText)).setText(CAMERA_PASSWORD);
        prompt.findViewById(R.id.confirmButtonLayout).performClick();
        TextView tips = camera.getView().findViewById(R.id.operationTips);
        // The login counts as done once the operation tips line is empty; the camera answers after
        // the click, so the test polls.
        assertTrue(waitFor(() -> tips.getText().length() == 0, 10));
    }

    /** No password is kept for a new camera: the camera refuses the login, the prompt's password is kept and plays; back ends the session. */
    @After
    public void tearDown() {
        // Ends the cloud session that each test's CameraScreens fixture opened with
        // CloudTestAccount.logIn.
        CloudTestAccount.logOut();
    }

    @Test
    public void cameraOpensFromTheDeviceListAndPlaysAfterThePassword() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);

        logIn(camera);

        // The password confirmed in the prompt is stored, keyed by the camera's DID.
        assertEquals(CAMERA_PASSWORD, LocalStorage.getInstance().getCameraPassword(home.did));
        // The simulated camera's own session flag confirms that the login reached the camera.
        assertEquals(true, home.cameraState("loggedIn"));

        // Back to the list: the session with the camera ends
        camera.getView().findViewById(R.id.returnLayout).performClick();
        // Two waits in order: first the device list is back on top, then the simulated camera
        // reports its session ended.
        assertTrue(waitFor(() -> "DeviceShowContentFragment".equals(topScreen()), 5));
        assertTrue(waitFor(() -> Boolean.FALSE.equals(home.cameraState("loggedIn")), 5));
    }

    private static void tab(Fragment camera, int button) {
        camera.getView().findViewById(button).performClick();
        // Idling after the click lets the chosen pane lay out its content before the caller looks
        // into it.
        idle();
    }

    /** Taps an option row of the Settings pane. */
    private static void tapSetting(Fragment camera, int optionType) {
        // The Settings tab is selected first, so the option list searched below is the visible
        // one, whatever pane was showing before.
        tab(camera, R.id.settingBtnBgLayout);
        RecyclerView list = camera.getView().findViewById(R.id.cameraDetailSettingItemLayout).findViewById(R.id.swipeRecyclerView);
        tapRow(list, i -> {
            RecyclerViewDataModel row = ((RecyclerViewAdapter) list.getAdapter()).getDataModel(i);
            // Only option rows with the requested option type match; header and other holder types
            // are passed over.
            return row != null && row.getHolderType() == RecyclerViewDataModel.OPTION_HOLDER_TYPE && row.getOptionType() == optionType;
        });
    }

    private static String dialogText(int textView) {
        // Waits for the showing dialog, then reads the text of the given view inside it.
        return ((TextView) latestDialog().findViewById(textView)).getText().toString();
    }

    private static void back(String screen) {
        // Closes the named screen with its own back button; AreaEditFragment uses returnLayout
        // instead, so it is closed directly in its test.
        screen(screen).getView().findViewById(R.id.backButtonBgLayout).performClick();
        idle();
    }

    /** The control grid takes a snapshot of the live picture and drives cruise, mirror, listening and talking. */
    @Test
    public void controlGridDrivesTheCamera() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);
        logIn(camera);
        // Robolectric denies permissions unless granted, so both are granted before the grid's
        // snapshot and audio items are used.
        shadowOf(home.activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        tab(camera, R.id.controlBtnBgLayout);
        GridView grid = camera.getView().findViewById(R.id.cameraDetailControlGridView);

        // Position 0 is the snapshot item; it reports success in a notice dialog and writes a .jpg
        // file under the app's DCIM path.
        grid.performItemClick(null, 0, 0);
        assertEquals(home.activity.getString(R.string.camera_notice_getting_snapshot_succeed), dialogText(R.id.noticeTextView));
        File[] pictures = new File(ObveRioApplication.getDcimAbsolutePath()).listFiles((dir, name) -> name.endsWith(".jpg"));
        // At least one .jpg file must exist, and the last one in the directory listing must not be
        // empty.
        assertTrue(pictures.length > 0 && pictures[pictures.length - 1].length() > 0);

        // Items 1, 3 and 5 are tapped in turn; the checks below show their effects as ptz 1,
        // mirror 1 and audioOut true on the simulated camera.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 3, 3);
        grid.performItemClick(null, 5, 5);
        idle();
        assertEquals(1, home.cameraState("ptz"));
        assertEquals(1, home.cameraState("mirror"));
        assertEquals(true, home.cameraState("audioOut"));
        // Item 1 keeps a pressed state in its data model after the tap.
        assertTrue(((CameraDetailControlGridViewDataModel) grid.getAdapter().getItem(1)).isPressed());

        // Talking takes over from listening
        grid.performItemClick(null, 6, 6);
        // Item 6 starts talking; the wait covers the camera turning talkIn on.
        assertTrue(waitFor(() -> Boolean.TRUE.equals(home.cameraState("talkIn")), 5));
        // Turning talking on stops listening: audioOut goes false and item 5 is no longer shown as
        // pressed.
        assertEquals(false, home.cameraState("audioOut"));
        assertFalse(((CameraDetailControlGridViewDataModel) grid.getAdapter().getItem(5)).isPressed());
    }

    /** The Info pane shows the camera's name, DID, area and the SD card's state and space the camera reports. */
    @Test
    public void infoPaneShowsTheCameraAndItsCard() throws Exception {
        CameraScreens home = new CameraScreens();
        JackDBInfo jack = home.storeCamera();
        Fragment camera = openCamera(home);
        View info = camera.getView().findViewById(R.id.cameraDetailBaseInfoLayout);

        TextView card = info.findViewById(R.id.cameraSDCardStatusTextView);
        // The card status is filled in from the camera's report after the screen opens, so the
        // test waits for the inserted text.
        assertTrue(waitFor(() -> card.getText().toString().equals(home.activity.getString(R.string.sdcard_inserted)), 10));
        long used = 0;
        // Sums the byte sizes of the simulated camera's files into a long, so many large files
        // cannot overflow an int.
        for (Object size : (List<?>) home.cameraState("sizes")) used += (Integer) size;
        // Free space is 30436 minus the used bytes divided down to whole MB. For example, sizes
        // summing to 3145728 bytes give 3 MB and the text "(30436MB/30433MB)"; any partial MB is
        // dropped by integer division.
        assertEquals(String.format(Locale.getDefault(), "(30436MB/%dMB)", 30436 - used / (1024 * 1024)),
                ((TextView) info.findViewById(R.id.cameraSDCardCapacityTextView)).getText().toString());
        assertEquals(jack.getAppliancesName1(), ((TextView) info.findViewById(R.id.cameraNameTextView)).getText().toString());
        assertEquals(home.did, ((TextView) info.findViewById(R.id.cameraIDTextView)).getText().toString());
        // The area name is looked up through the jack's user and area ID, the same area that
        // storeCamera assigned.
        assertEquals(DatabaseHandler.getInstance().getAreaDBInfo(jack.getUserName(), jack.getAreaID()).getAreaName(),
                ((TextView) info.findViewById(R.id.cameraAreaTextView)).getText().toString());
    }

    /** The name row renames the camera in the store and on the Info pane; area and common rows open their screens; delete removes it and leaves. */
    @Test
    public void settingsListRenamesAndDeletesTheCamera() throws Exception {
        CameraScreens home = new CameraScreens();
        JackDBInfo jack = home.storeCamera();
        Fragment camera = openCamera(home);

        // The name option opens a text-input dialog; confirming it renames the camera.
        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_CAMERA_NAME);
        Dialog name = latestDialog();
        ((EditText) name.findViewById(R.id.inputEditText)).setText("Porch");
        name.findViewById(R.id.confirmLayoutInput).performClick();
        idle();
        // The jack is read again from DatabaseHandler by gateway SN, device type and jack index,
        // so the check covers the store and not the in-memory object.
        assertEquals("Porch", DatabaseHandler.getInstance().getJackDBInfo(home.sn, CameraScreens.CAMERA, jack.getJackIndex()).getAppliancesName1());
        assertEquals("Porch", ((TextView) camera.getView().findViewById(R.id.cameraNameTextView)).getText().toString());

        // The area row and the common-device row open the shared device settings
        tab(camera, R.id.settingBtnBgLayout);
        RecyclerView list = camera.getView().findViewById(R.id.cameraDetailSettingItemLayout).findViewById(R.id.swipeRecyclerView);
        // Matches the row whose holder type is the area-info type; that row opens the area editor.
        tapRow(list, i -> ((RecyclerViewAdapter) list.getAdapter()).getDataModel(i).getHolderType() == RecyclerViewDataModel.AREA_INFO_HOLDER_TYPE);
        assertEquals("AreaEditFragment", topScreen());
        // The area editor's shared handler is set to the camera's area before that screen shows.
        assertEquals(jack.getAreaID(), AreaEditPackageCommHandler.getInstance().areaID);
        screen("AreaEditFragment").getView().findViewById(R.id.returnLayout).performClick();
        idle();
        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_COMMON_UNCOMMON);
        assertEquals("CommonDeviceFragment", topScreen());
        back("CommonDeviceFragment");
        // Leaving the common-device screen returns to the camera play screen, not to the device
        // list.
        assertEquals("CameraPlayFragment", topScreen());

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_DELETE);
        // Delete asks for confirmation first; the test presses the dialog's confirm button.
        latestDialog().findViewById(R.id.confirmButtonBgLayout).performClick();
        // Waits until the play screen is no longer on top, then checks that no camera with this
        // DID remains in the store.
        assertTrue(waitFor(() -> !"CameraPlayFragment".equals(topScreen()), 10));
        assertFalse(DatabaseHandler.getInstance().isCameraExist(home.did));
    }

    /** The alarm screen shows the camera's motion alarm; a sensitivity picked on its sub-screen and the switch are set on the camera. */
    @Test
    public void motionAlarmSensitivityIsSetOnTheCamera() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_AlARM);
        assertEquals("CameraAlarmSettingFragment", topScreen());
        TextView sensitivity = screen("CameraAlarmSettingFragment").getView().findViewById(R.id.movingDetectionSensitivityText);
        // The alarm screen first shows the sensitivity the camera reports, the middle level, once
        // the camera has answered.
        assertTrue(waitFor(() -> sensitivity.getText().toString().equals(
                home.activity.getString(R.string.camera_setting_moving_detection_sensitivity_middle)), 10));

        // Opens the sensitivity sub-screen, picks high, and closes it with its back button.
        screen("CameraAlarmSettingFragment").getView().findViewById(R.id.movingDetectionSensitivityLayout).performClick();
        idle();
        screen("CameraSettingMovingDetectionSensitivityFragment").getView()
                .findViewById(R.id.cameraSettingMovingDetectionSensitivityHighLayout).performClick();
        back("CameraSettingMovingDetectionSensitivityFragment");

        assertEquals("CameraAlarmSettingFragment", topScreen());
        // The alarm screen's sensitivity text is updated as soon as the sub-screen closes.
        assertEquals(home.activity.getString(R.string.camera_setting_moving_detection_sensitivity_high), sensitivity.getText().toString());
        // Element 2 of the simulated camera's alarm array becomes 1 once high is set; element 1 is
        // 1 as well.
        assertTrue(waitFor(() -> ((int[]) home.cameraState("alarm"))[2] == 1, 10));
        assertEquals(1, ((int[]) home.cameraState("alarm"))[1]);

        // Switched off: motion arming and recording stop together, the sensitivity stays
        MySwitchButton alarmSwitch = screen("CameraAlarmSettingFragment").getView().findViewById(R.id.switchButton);
        // The switch starts in its on state, so the single tap below turns it off.
        assertTrue(alarmSwitch.isEnableState());
        // The click goes to the switch's inner bgLayout view rather than to MySwitchButton itself.
        alarmSwitch.findViewById(R.id.bgLayout).performClick();
        assertTrue(waitFor(() -> ((int[]) home.cameraState("alarm"))[1] == 0, 10));
        // After the switch is turned off, elements 1 and 10 both read 0, while element 2, set by
        // the sensitivity, stays 1.
        assertEquals(0, ((int[]) home.cameraState("alarm"))[10]);
        assertEquals(1, ((int[]) home.cameraState("alarm"))[2]);
    }

    /** The Wi-Fi screen lists the networks the camera sees; one picked with its password is joined. */
    @Test
    public void cameraJoinsTheNetworkPicked() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_WIFI);
        assertEquals("CameraWifiSettingFragment", topScreen());
        ListView networks = screen("CameraWifiSettingFragment").getView().findViewById(R.id.otherWifiListView);
        // Waits until the camera's scan has filled the list with exactly three networks.
        assertTrue(waitFor(() -> networks.getAdapter().getCount() == 3, 10));
        int homeNet = 0;
        while (!((WifiScanResItemData) networks.getAdapter().getItem(homeNet)).wifiBean.getSsid().equals("HomeNet")) homeNet++;
        networks.performItemClick(null, homeNet, homeNet);
        idle();
        Dialog password = latestDialog();
        ((EditText) password.findViewById(R.id.inputEditText)).setText("home-secret");
        // Confirming the password dialog sends both the SSID and the password to the camera.
        password.findViewById(R.id.confirmLayoutInput).performClick();

        assertTrue(waitFor(() -> "HomeNet".equals(home.cameraState("wifiSsid")), 10));
        assertEquals("home-secret", home.cameraState("wifiPsk"));
        // Success is reported in a notice dialog once the camera holds the new network.
        assertEquals(home.activity.getString(R.string.wifi_set_success), dialogText(R.id.noticeTextView));
    }

    /** A new password is set on the camera, which restarts; the camera screen logs in again with it. */
    @Test
    public void newPasswordIsSetAndTheCameraScreenLogsInWithIt() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);
        logIn(camera);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_PASSWORD);
        View screen = screen("CameraPasswordSettingFragment").getView();
        ((EditText) screen.findViewById(R.id.passwordEditText)).setText("Garden2024");
        ((EditText) screen.findViewById(R.id.passwordConfirmEditText)).setText("Garden2024");
        // Both fields hold the same value; the confirm button then sets the password on the
        // camera.
        screen.findViewById(R.id.passwordModifyConfirmButtonLayout).performClick();
        idle();

        // The new password is on the simulated camera and is also stored locally under its DID, so
        // the next login uses it.
        assertEquals("Garden2024", home.cameraState("pwd"));
        assertEquals("Garden2024", LocalStorage.getInstance().getCameraPassword(home.did));
        // The wait ends, the screen closes, and the camera, back from its restart, takes the new password
        assertTrue(waitFor(() -> "CameraPlayFragment".equals(topScreen()), 100));
        assertTrue(waitFor(() -> Boolean.TRUE.equals(home.cameraState("loggedIn")), 10));
        // Empty tips after the wait mean the automatic re-login with the new password succeeded,
        // the same measure logIn uses.
        assertEquals("", ((TextView) camera.getView().findViewById(R.id.operationTips)).getText().toString());
    }

    /** The card's recordings are grouped by day and 2-hour block; a block opens the list of its recordings. */
    @Test
    public void recordingsAreGroupedByDayAndTwoHourBlock() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_VIDEO_RECORD);
        RecyclerView list = screen("CameraSettingSDCardRecordFragment").getView().findViewById(R.id.swipeRecyclerView);
        Adapter records = (Adapter) list.getAdapter();
        // Waits for more than one row, because the list mixes video blocks with rows of other
        // holder types.
        assertTrue(waitFor(() -> records.getItemCount() > 1, 10));
        int files = 0;
        DataModel first = null;
        for (int i = 0; i < records.getItemCount(); i++) {
            DataModel row = records.getDataModel(i);
            if (row.getHolderType() != DataModel.VIDEO_INFO_HOLDER) continue;
            if (first == null) first = row;
            List<CameraSDCardInfo> block = row.getCameraSDCardInfoList();
            CameraSDCardInfo start = block.get(0);
            for (CameraSDCardInfo record : block) {
                assertEquals(start.getDay(), record.getDay());
                // Every recording in a block shares the first one's day and its hour divided by 2.
                // For example, hours 14 and 15 both give 7, while 16 gives 8 and would belong to
                // the next block.
                assertEquals(start.getHour() / 2, record.getHour() / 2);
            }
            files += block.size();
        }
        // The block sizes must add up to the simulated camera's file count, so no recording is
        // lost or listed twice.
        assertEquals(((List<?>) home.cameraState("files")).size(), files);
        DataModel tapped = first;
        // Start hour of the first block: hour / 2 * 2, so hour 15 gives 14 and the expected label
        // "14:00 - 16:00".
        int block = first.getCameraSDCardInfoList().get(0).getHour() / 2 * 2;
        int position = 0;
        while (records.getDataModel(position) != tapped) position++;
        list.scrollToPosition(position);
        idle();
        assertEquals(block + ":00 - " + (block + 2) + ":00", ((TextView) list.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.timePeriodTextView)).getText().toString());

        // Tapping the block opens the period list, with one row per recording in that block.
        tapRow(list, i -> records.getDataModel(i) == tapped);
        assertEquals("CameraSettingSDCardRecordPeriodFragment", topScreen());
        ListView period = screen("CameraSettingSDCardRecordPeriodFragment").getView().findViewById(R.id.sdcardRecordPeriodListView);
        assertEquals(tapped.getCameraSDCardInfoList().size(), period.getAdapter().getCount());
    }

    /** A camera opened, its recordings listed, the first block's first recording tapped. */
    private static CameraSDCardInfo tapFirstRecording() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        Fragment camera = openCamera(home);
        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_VIDEO_RECORD);
        RecyclerView list = screen("CameraSettingSDCardRecordFragment").getView().findViewById(R.id.swipeRecyclerView);
        Adapter records = (Adapter) list.getAdapter();
        // tapRow searches positions from 0 upward, so this taps the first video block in the list.
        tapRow(list, i -> records.getDataModel(i) != null && records.getDataModel(i).getHolderType() == DataModel.VIDEO_INFO_HOLDER);
        ListView period = screen("CameraSettingSDCardRecordPeriodFragment").getView().findViewById(R.id.sdcardRecordPeriodListView);
        // The row view is built directly from the adapter, so no list layout is needed; its period
        // layout is then clicked to open playback.
        View row = period.getAdapter().getView(0, null, period);
        row.findViewById(R.id.cameraSettingSDCardRecordPeriodLayout).performClick();
        idle();
        // Returns the recording at position 0, the one just opened, so callers can compare against
        // its start time.
        return (CameraSDCardInfo) period.getAdapter().getItem(0);
    }

    /** A recording plays from the card; pause holds it, and a seek moves it on. */
    @Test
    public void recordingPlaysPausesAndSeeks() throws Exception {
        CameraSDCardInfo recording = tapFirstRecording();

        assertEquals("CameraSettingSDCardRecordPlayFragment", topScreen());
        View player = screen("CameraSettingSDCardRecordPlayFragment").getView();
        SeekBar seekbar = player.findViewById(R.id.seekbar);
        TextView time = player.findViewById(R.id.timeText);
        // Builds the recording's start time in the same fixed-width, zero-padded layout as the
        // time text.
        String start = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:%02d", recording.getYear(),
                recording.getMonth(), recording.getDay(), recording.getHour(), recording.getMin(), recording.getSec());
        assertTrue(waitFor(() -> time.getText().length() > 0 && seekbar.getSecondaryProgress() == 100, 10));
        // Because both strings are zero-padded and have the same layout, comparing them as text
        // orders them by time, so the shown time is at or after the start.
        assertTrue(time.getText().toString().compareTo(start) >= 0);

        player.findViewById(R.id.recordPlaySurface).performClick();
        // The surface is tapped, then the play button pauses the recording; between two idles the
        // time must not change.
        player.findViewById(R.id.playBtnLayout).performClick();
        idle();
        String paused = time.getText().toString();
        idle();
        assertEquals(paused, time.getText().toString());

        // Dragged to the middle: playback goes on from there
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekbar).getOnSeekBarChangeListener();
        // Calls the listener in the order a real drag produces: start, progress 50 from the user,
        // stop.
        drag.onStartTrackingTouch(seekbar);
        drag.onProgressChanged(seekbar, 50, true);
        drag.onStopTrackingTouch(seekbar);
        // Playback resumes from the seek: progress reaches at least 50 and the time moves away
        // from the paused value.
        assertTrue(waitFor(() -> seekbar.getProgress() >= 50 && !time.getText().toString().equals(paused), 10));
    }

    /** Playback on a tablet: the recording plays in a screen of its own, which back closes. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void recordingPlaysInItsOwnScreenOnATablet() throws Exception {
        tapFirstRecording();

        // With the sw600dp qualifier, playback starts a separate activity; its intent is taken
        // from the application's started activities.
        Intent play = shadowOf(ObveRioApplication.getInstance()).getNextStartedActivity();
        assertEquals(CameraSettingSDCardRecordPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player activity is built from that same intent, so it receives the recording's
        // extras.
        CameraSettingSDCardRecordPlayActivity player = Robolectric.buildActivity(CameraSettingSDCardRecordPlayActivity.class, play).setup().get();
        TextView time = player.findViewById(R.id.timeText);
        assertTrue(waitFor(() -> time.getText().length() > 0, 10));
        player.findViewById(R.id.returnLayout).performClick();
        idle();
        // The return button finishes the player activity.
        assertTrue(player.isFinishing());
    }

    /** The firmware row offers the newer firmware published for cameras; confirmed, the camera restarts on it. */
    @Test
    public void firmwareIsUpgradedToTheNewestPublished() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        // Publishing happens before the camera is opened, so the firmware check made from the
        // settings row finds the newer version.
        StandIns.get().updates.publishCameraFirmware("48.53.64.12", new byte[]{1, 2, 3});
        Fragment camera = openCamera(home);
        logIn(camera);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_FIRMWARE_VERSION);
        // The notice ends with the camera's present version, an arrow (U+2192) and the published
        // version.
        assertTrue(dialogText(R.id.noticeTextView).endsWith("48.53.64.11 \u2192 48.53.64.12"));
        latestDialog().findViewById(R.id.confirmButtonCardView).performClick();
        idle();

        // Confirming the upgrade sets the published version on the simulated camera, and the tips
        // line shows the restart wait.
        assertEquals("48.53.64.12", home.cameraState("sysver"));
        assertEquals(home.activity.getString(R.string.camera_wait_reboot),
                ((TextView) camera.getView().findViewById(R.id.operationTips)).getText().toString());
    }

    /** The firmware row of a camera that has the newest firmware shows its version and offers no upgrade. */
    @Test
    public void firmwareRowOfAnUpToDateCameraShowsItsVersion() throws Exception {
        CameraScreens home = new CameraScreens();
        home.storeCamera();
        // The version is set before openCamera, so the app first meets the camera already at the
        // newest version.
        home.setCameraState("sysver", "48.54.0.1");
        Fragment camera = openCamera(home);
        logIn(camera);

        tapSetting(camera, RecyclerViewDataModel.OPTION_TYPE_FIRMWARE_VERSION);
        // With no newer firmware, the notice shows only the version label, ": " and the camera's
        // version, with no arrow.
        assertEquals(home.activity.getString(R.string.version_number) + ": 48.54.0.1", dialogText(R.id.noticeTextView));
        assertEquals("48.54.0.1", home.cameraState("sysver"));
    }
}
