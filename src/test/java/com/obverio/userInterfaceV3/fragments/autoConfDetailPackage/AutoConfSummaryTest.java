/*
 * Drives the automation tab against a signed-in cloud account that AutoConfScreens sets up afresh
 * for each test, seeded with automations built by automation(). Each test opens the tab, waits for
 * the list and acts on its rows. It then checks both the row texts and what the cloud stores, read
 * back through cloudAutoConfs or the configuration download. Speaker reloads are counted through
 * the cloud's list of refresh requests: a test notes its size first, and refreshed() is true once
 * it grows. The teardown after each test unbinds the speaker, signs out and stops the periodic
 * sync, so no test inherits another's login.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.ScreenSupport;
import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.data.autoConfData.ManualTriggerCondition;
import com.obverio.data.autoConfData.Timestamp;
import com.obverio.data.autoConfData.TimerCondition;
import com.obverio.data.autoConfData.WeekMask;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.ConfInfoAPI;
import com.obverio.protocol.httpv2.autoConfAPI.AutoConfAPI;
import com.obverio.protocol.httpv2.autoConfAPI.responseData.ManualTriggerResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The automation tab lists the cloud's automations (manually triggered ones first, disabled
 * ones last) and reloads them on a pull; a swiped row's delete button deletes the automation on the cloud
 * and tells the user's AI speaker to reload; a row's button runs its automation by hand, or stops its loop; a configuration change synced to the cloud reloads the speaker too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfSummaryTest {

    @After
    public void tearDown() {
        // Without this the periodic sync started by the login would keep running into the next
        // test.
        AutoConfScreens.tearDown();
    }

    /**
     * Manual automations get one manual-trigger condition and the others one timer condition,
     * which feeds the tab's ordering; the user ID is left unset because the AutoConfScreens
     * constructor sets it before uploading.
     */
    static AutoConfInfo automation(String name, boolean enabled, boolean manual) {
        AutoConfInfo autoConfInfo = new AutoConfInfo();
        autoConfInfo.getAutoConf().setAutoConfName(name);
        autoConfInfo.getAutoConf().setStatus(enabled);
        autoConfInfo.getAutoConf().setWeekMask(new WeekMask(127));
        if (manual) autoConfInfo.insertManualTriggerCondition(new ManualTriggerCondition(0, 0, 0));
        else autoConfInfo.insertTimerCondition(new TimerCondition(0, 0, 0, new Timestamp(), new WeekMask(127), 0));
        return autoConfInfo;
    }

    /**
     * Walks every row in order through row(): addAll returns true when a row added names, and the
     * negation keeps the predicate false so the walk goes on, but a row with no name text makes
     * addAll return false and ends the walk there.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        AutoConfScreens.row(list, row -> !names.addAll(AutoConfScreens.texts(row, R.id.autoConfNameTextView)));
        return names;
    }

    @Test
    public void listIsOrderedByStateAndReloadsOnPull() throws Exception {
        // Seeded out of display order: the enabled manual Doorbell comes first and the disabled
        // manual Away comes last, so being disabled outranks being manual.
        AutoConfScreens app = new AutoConfScreens(automation("Away", false, true),
                automation("Evening", true, false), automation("Doorbell", true, true));
        RecyclerView list = app.openAutoConfTab();
        AutoConfScreens.waitForRows(list, 3);
        assertEquals(Arrays.asList("Doorbell", "Evening", "Away"), names(list));

        AutoConfInfo added = automation("Morning", true, false);
        added.getAutoConf().setUserID(app.userID);
        // Uploaded straight to the cloud, not through the app, so only the pull below can bring it
        // into the list; its user ID is set by hand since only the constructor sets it for seeded
        // automations.
        AutoConfScreens.call(callback -> AutoConfAPI.uploadAutoConf(added, callback));
        RefreshLayout refreshLayout = AutoConfScreens.top().requireView().findViewById(R.id.refreshLayout);
        // autoRefresh starts the refresh layout's pull without a touch gesture.
        refreshLayout.autoRefresh();
        AutoConfScreens.waitForRows(list, 4);
        // The enabled timer automation Morning lands after Evening and before the disabled Away.
        assertEquals(Arrays.asList("Doorbell", "Evening", "Morning", "Away"), names(list));
    }

    @Test
    public void swipedRowDeletesTheAutomationAndReloadsTheSpeaker() throws Exception {
        AutoConfScreens app = new AutoConfScreens(automation("Evening", true, false), automation("Doorbell", true, true));
        RecyclerView list = app.openAutoConfTab();
        AutoConfScreens.waitForSummary(list, 2);
        // Earlier logins may already have asked for reloads, so only growth past this count counts
        // as the delete's request.
        int refreshes = AutoConfScreens.cloud().aiBoxRefreshList().size();

        View row = AutoConfScreens.row(list, holder -> AutoConfScreens.texts(holder, R.id.autoConfNameTextView).contains("Evening"));
        View delete = row.findViewById(R.id.deleteButtonBgLayout);
        // Checked hidden before and shown after the swipe, so the test shows that the swipe is
        // what reveals the button.
        assertFalse("delete button hidden before the swipe", ScreenSupport.shownInRow(row, delete));
        assertTrue(ScreenSupport.shownInRow(row, row.findViewById(R.id.autoConfNameTextView)));
        ScreenSupport.swipeLeft(list, row, row.findViewById(R.id.autoConfNameTextView));
        assertTrue("delete button shown", ScreenSupport.shownInRow(row, delete));
        delete.performClick();
        // Waits in real time until the adapter is down to the one remaining row.
        CloudTestAccount.waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(Arrays.asList("Doorbell"), names(list));
        JSONArray stored = app.cloudAutoConfs();
        assertEquals(1, stored.length());
        assertEquals("Doorbell", stored.getJSONObject(0).getString("autoConfName"));
        AutoConfScreens.until(() -> refreshed(refreshes));
        List<String> told = AutoConfScreens.cloud().aiBoxRefreshList();
        // The newest refresh request must name the speaker that AutoConfScreens bound for the
        // test.
        assertEquals(AutoConfScreens.SPEAKER_UID, told.get(told.size() - 1));
    }

    @Test
    public void rowButtonRunsTheAutomationOrStopsItsLoop() throws Exception {
        AutoConfInfo doorbell = automation("Doorbell", true, true);
        // A freeze time of 60 makes the row show the freezing status once it has been run.
        doorbell.getAutoConf().setFreezeTime(60);
        AutoConfInfo loop = automation("Blink", true, true);
        // A circulating automation's row button shows the stop title instead of the run title, as
        // checked below.
        loop.getAutoConf().setCirculating(true);
        AutoConfScreens app = new AutoConfScreens(doorbell, loop);
        RecyclerView list = app.openAutoConfTab();
        AutoConfScreens.waitForSummary(list, 2);

        View run = AutoConfScreens.row(list, row -> AutoConfScreens.texts(row, R.id.autoConfNameTextView).contains("Doorbell"));
        assertEquals(app.activity.getString(R.string.auto_conf_manual_trigger_button_title),
                AutoConfScreens.texts(run, R.id.manualTriggerButtonTextView).get(0));
        run.findViewById(R.id.manualTriggerButtonLayout).performClick();
        AutoConfScreens.until(() -> run.findViewById(R.id.autoConfStatusTextView).getVisibility() == View.VISIBLE);
        assertEquals(app.activity.getString(R.string.auto_conf_status_freezing), AutoConfScreens.texts(run, R.id.autoConfStatusTextView).get(0));

        View stop = AutoConfScreens.row(list, row -> AutoConfScreens.texts(row, R.id.autoConfNameTextView).contains("Blink"));
        assertEquals(app.activity.getString(R.string.auto_conf_stop_circulating_button_title),
                AutoConfScreens.texts(stop, R.id.manualTriggerButtonTextView).get(0));
        stop.findViewById(R.id.manualTriggerButtonLayout).performClick();
        // The loop counts as stopped once the button's label has gone back to the run title;
        // until() waits at most 15 s.
        AutoConfScreens.until(() -> AutoConfScreens.texts(stop, R.id.manualTriggerButtonTextView)
                .contains(app.activity.getString(R.string.auto_conf_manual_trigger_button_title)));

        JSONArray stored = app.cloudAutoConfs();
        for (int i = 0; i < stored.length(); i++) {
            JSONArray item = stored.getJSONObject(i).getJSONArray("autoConfItemList");
            // The stored item list is positional: the Doorbell entry's value at index 4 must be
            // positive after the run.
            if (stored.getJSONObject(i).getString("autoConfName").equals("Doorbell")) assertTrue("triggered", item.getInt(4) > 0);
            else {
                assertEquals("loop stopped", 0, item.getInt(10));
                // Stopping the loop sets index 10 to zero and must keep the one manual-trigger
                // condition, checked by parsing the stored JSON back into an AutoConfInfo.
                assertEquals("conditions kept", 1, new AutoConfInfo(stored.getJSONObject(i)).getManualTriggerConditionList().size());
            }
        }
    }

    @Test
    public void runButtonComesBackWhenTheCloudRefusesTheRun() throws Exception {
        AutoConfScreens app = new AutoConfScreens(automation("Doorbell", true, true));
        RecyclerView list = app.openAutoConfTab();
        AutoConfScreens.waitForSummary(list, 1);
        // Deleted meanwhile from another phone of the account: the cloud refuses the run.
        long id = app.cloudAutoConfs().getJSONObject(0).getJSONArray("autoConfItemList").getLong(0);
        // Deleted on the cloud after the list has loaded, so the row is still on screen while the
        // cloud no longer has the automation.
        AutoConfScreens.call(callback -> AutoConfAPI.deleteAutoConf(app.userID, id, callback));

        View button = AutoConfScreens.row(list, row -> AutoConfScreens.texts(row, R.id.autoConfNameTextView).contains("Doorbell"))
                .findViewById(R.id.manualTriggerButtonLayout);
        button.performClick();
        // Passes once the button has a click listener again after the refused run.
        AutoConfScreens.until(button::hasOnClickListeners);
        assertTrue("run button usable again", button.hasOnClickListeners());
    }

    @Test
    public void manualTriggerAnswersForAnAutomationNumberedBeyondInt() throws Exception {
        AutoConfInfo doorbell = automation("Doorbell", true, true);
        // 3,000,000,000 is larger than Integer.MAX_VALUE (2,147,483,647), so narrowing the ID to
        // an int anywhere on the way would change the ID the reply carries.
        doorbell.getAutoConf().setAutoConfID(3_000_000_000L);
        AutoConfScreens app = new AutoConfScreens(doorbell);
        ManualTriggerResponse[] answer = new ManualTriggerResponse[1];
        // Calls the cloud API directly, with no screen involved.
        AutoConfAPI.manualTriggerAutoConf(app.userID, 3_000_000_000L, 1, (response, error) -> answer[0] = response);
        AutoConfScreens.until(() -> answer[0] != null);
        assertNotNull("reply", answer[0]);
        assertEquals(3_000_000_000L, answer[0].getAutoConfID());
        assertTrue("run", answer[0].isAvailable());
    }

    @Test
    public void configurationChangeReachesTheCloudAndReloadsTheSpeaker() throws Exception {
        // No automations are seeded; the change under test is a new area.
        AutoConfScreens app = new AutoConfScreens();
        int refreshes = AutoConfScreens.cloud().aiBoxRefreshList().size();
        AreaDBInfo area = new AreaDBInfo();
        area.setUserName(CloudTestAccount.USER_NAME);
        area.setUserID(app.userID);
        area.setAreaID(61);
        area.setAreaName("Workshop");
        // Recorded as a change made in the UI, which the periodic sync then uploads.
        area.updateChecker(UpdateSource.FromUi);

        // The periodic sync (ConfInfoSyncHandler) uploads the change within its 5 s period.
        AutoConfScreens.until(() -> refreshed(refreshes) && cloudConfHas(app, "Workshop"));
        assertTrue("configuration uploaded", cloudConfHas(app, "Workshop"));
        // Checked again after until(), which gives up after 15 s without failing.
        assertTrue("speaker told to reload", refreshed(refreshes));
    }

    /**
     * Downloads the configuration and searches its whole JSON text; an AssertionError from call()
     * on a missing answer is an Error, not an Exception, so only exceptions are turned into false.
     */
    private static boolean cloudConfHas(AutoConfScreens app, String text) {
        try {
            return AutoConfScreens.call(callback -> ConfInfoAPI.downloadConfInfo(app.userID, callback)).toString().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any exception while reading the cloud counts as not yet refreshed, so until() keeps polling.
     */
    static boolean refreshed(int before) {
        try {
            return AutoConfScreens.cloud().aiBoxRefreshList().size() > before;
        } catch (Exception e) {
            return false;
        }
    }
}
