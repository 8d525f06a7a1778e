/*
 * Builds actions on a new automation's detail screen through the AutoConfScreens helper, then
 * reads the edited automation's sorted action list to check what each choice stored. Each test
 * creates an AutoConfScreens, either with a callback that seeds the local database or with
 * prebuilt automations. It then opens a new automation and adds an action of one classification.
 * Next it taps a row on the selection screen, confirms, and waits for the detail screen to return.
 * Editing again from an action row changes the same Action object in place, which the tests check
 * by keeping a reference to it. tearDown runs after every test.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.SceneInfo;
import com.obverio.data.autoConfData.Action;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.AutoConfActionAutoConfSelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.AutoConfAIBoxEditFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EClassifyType;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.AutoConfDeviceSelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage.AutoConfSceneSelectFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Actions made on the new automation's detail screen: a dimmer's on and brightness set
 * in the device sheet (then switched off from its action row), a gateway scene, other automations to run or
 * to switch on (then off from the action row), the AI speaker's spoken text and weather forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfActionEditTest {

    /**
     * Lets AutoConfScreens undo what the test set up, after every test.
     */
    @After
    public void tearDown() {
        AutoConfScreens.tearDown();
    }

    /**
     * A copy of the sorted list that still holds the same Action objects, so later in-place edits
     * show on them.
     */
    private static List<Action> actions() {
        return new ArrayList<>(AutoConfScreens.edited().getSortedActionList());
    }

    /** The device sheet shown last: its rows once built. */
    private static RecyclerView sheetRows() throws InterruptedException {
        // The latest dialog is the device sheet that was just opened; its rows are built
        // asynchronously, so this waits for at least one row.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.mySwipeRecyclerView);
        AutoConfScreens.waitForRows(rows, 1);
        return rows;
    }

    private static View sheetView(int id) throws InterruptedException {
        // The sheet's rows differ in content, so the row is found by whether it contains the
        // wanted id.
        View row = AutoConfScreens.row(sheetRows(), view -> view.findViewById(id) != null);
        return row.findViewById(id);
    }

    @Test
    public void dimmerActionIsSetInTheDeviceSheet() throws Exception {
        // Seeds a dimmer jack on the test device, under that device's user name, so the device
        // list offers it.
        AutoConfScreens app = new AutoConfScreens(() -> {
            String userName = DatabaseHandler.getInstance().getWifiDevInfo(AutoConfScreens.SN).getWifiDevDBInfo().getUserName();
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(
                    new JackDBInfo(userName, AutoConfScreens.SN, ProtocolUnit.DEV_TYPE_SONDIMMER_1D, 0, 0), UpdateSource.FromMom);
        });
        app.openNewAutomation();
        AutoConfScreens.addAction(EClassifyType.ActionDeviceControl);
        AutoConfScreens.waitForTop(AutoConfDeviceSelectFragment.class);
        // Picks the device row whose model carries an Action.
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.HolderViewModel>tapModel(
                model -> model.getAction() != null);

        sheetView(R.id.onButtonLayout).performClick();
        AutoConfScreens.idle();
        SeekBar brightness = (SeekBar) sheetView(R.id.brightPercentSeekBar);
        // setProgress alone does not call onStopTrackingTouch, so the stop callback is fired by
        // hand to make the sheet read the value.
        brightness.setProgress(60);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        // Confirms the sheet first, then the selection screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButtonBgLayout).performClick();
        AutoConfScreens.idle();
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        Action dimmer = actions().get(0);
        assertEquals(AutoConfScreens.SN, dimmer.getSn());
        assertEquals(ProtocolUnit.DEV_TYPE_SONDIMMER_1D, dimmer.getDevType());
        // 1 is the on state set with the on button; para holds the brightness of 60 set on the
        // seek bar.
        assertEquals(1, dimmer.getAction());
        assertEquals(60, dimmer.getParaStruct().getPara());

        // The action row opens the same sheet on the stored action.
        AutoConfScreens.<HolderViewModel>tapModel(model -> model.getHolderType() == HolderViewModel.EHolderType.ActionDevice);
        // Pressing off in the reopened sheet and confirming changes the same Action, so the held
        // reference now reads 0.
        sheetView(R.id.offButtonLayout).performClick();
        AutoConfScreens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButtonBgLayout).performClick();
        AutoConfScreens.idle();
        assertEquals(0, dimmer.getAction());
    }

    @Test
    public void gatewaySceneBecomesAnAction() throws Exception {
        // Seeds one gateway scene named "Movie" on the test device.
        AutoConfScreens app = new AutoConfScreens(() -> {
            SceneInfo scene = new SceneInfo();
            scene.getSceneDBInfo().setSn(AutoConfScreens.SN);
            scene.getSceneDBInfo().setSceneName("Movie");
            scene.getSceneDBInfo().setUserName(DatabaseHandler.getInstance().getWifiDevInfo(AutoConfScreens.SN).getWifiDevDBInfo().getUserName());
            DatabaseHandler.getInstance().createOrModifySceneInfo(scene, UpdateSource.FromMom);
        });
        app.openNewAutomation();
        AutoConfScreens.addAction(EClassifyType.ActionSceneControl);
        AutoConfScreens.waitForTop(AutoConfSceneSelectFragment.class);
        // Only one scene is seeded, so any row is the right one.
        AutoConfScreens.<Object>tapModel(model -> true);
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        Action scene = actions().get(0);
        // A scene action is type 2 and names the scene with its gateway's SN.
        assertEquals(2, scene.getActionType());
        assertEquals("Movie", scene.getSceneName());
        assertEquals(AutoConfScreens.SN, scene.getSn());
    }

    @Test
    public void otherAutomationsAreRunOrSwitched() throws Exception {
        // Two automations are created on the cloud. The loop reads their cloud IDs by name, and
        // any name other than "Evening" is taken as Away.
        AutoConfScreens app = new AutoConfScreens(AutoConfSummaryTest.automation("Evening", true, false),
                AutoConfSummaryTest.automation("Away", false, true));
        long evening = 0, away = 0;
        for (int i = 0; i < app.cloudAutoConfs().length(); i++) {
            AutoConfInfo stored = new AutoConfInfo(app.cloudAutoConfs().getJSONObject(i));
            if (stored.getAutoConf().getAutoConfName().equals("Evening")) evening = stored.getAutoConf().getAutoConfID();
            else away = stored.getAutoConf().getAutoConfID();
        }
        app.openNewAutomation();

        // Only enabled automations can be run.
        AutoConfScreens.addAction(EClassifyType.ActionPerformAutoConf);
        AutoConfScreens.waitForTop(AutoConfActionAutoConfSelectFragment.class);
        AutoConfScreens.waitForRows(AutoConfScreens.list(), 1);
        // Only one automation is offered to run.
        assertEquals(1, AutoConfScreens.list().getAdapter().getItemCount());
        AutoConfScreens.<Object>tapModel(model -> true);
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        // Copied into an effectively final local so the lambda below can use it.
        long awayID = away;
        AutoConfScreens.addAction(EClassifyType.ActionModifyAutoConfStatus);
        AutoConfScreens.waitForTop(AutoConfActionAutoConfSelectFragment.class);
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.HolderViewModel>tapModel(
                model -> model.getAutoConf().getAutoConfID() == awayID);
        // The enable button in the dialog sets the new status action to 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.enableButtonBgLayout).performClick();
        AutoConfScreens.idle();
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        List<Action> actions = actions();
        assertEquals(2, actions.size());
        // A run action is type 8 with the automation's ID in para; a status action is type 9, and
        // its action value 1 means switch on.
        assertEquals(8, actions.get(0).getActionType());
        assertEquals(evening, actions.get(0).getParaStruct().getPara());
        Action status = actions.get(1);
        assertEquals(9, status.getActionType());
        assertEquals(away, status.getParaStruct().getPara());
        assertEquals(1, status.getAction());

        // The status row asks again.
        AutoConfScreens.<HolderViewModel>tapModel(model -> model.getAction() == status);
        // Disabling from the reopened dialog changes the held Action to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.disableButtonBgLayout).performClick();
        AutoConfScreens.idle();
        assertEquals(0, status.getAction());
    }

    @Test
    public void speakerSaysTheTextAndTheWeather() throws Exception {
        // No seed: the speaker list comes from the helper's own setup.
        AutoConfScreens app = new AutoConfScreens();
        app.openNewAutomation();
        AutoConfScreens.addAction(EClassifyType.ActionVoiceTTS);
        AutoConfScreens.waitForTop(AutoConfAIBoxEditFragment.class);
        AutoConfScreens.waitForRows(AutoConfScreens.list(), 1);
        ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.contentEditText)).setText("Dinner is ready");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        AutoConfScreens.addAction(EClassifyType.ActionWeatherTTS);
        AutoConfScreens.waitForTop(AutoConfAIBoxEditFragment.class);
        AutoConfScreens.waitForRows(AutoConfScreens.list(), 1);
        // The weather action needs no text; confirming with the default speaker is enough.
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        List<Action> actions = actions();
        assertEquals(2, actions.size());
        // Spoken text is type 6 and weather is type 7; both keep the speaker's UID in the
        // scene-name field.
        assertEquals(6, actions.get(0).getActionType());
        assertEquals(AutoConfScreens.SPEAKER_UID, actions.get(0).getSceneName());
        assertEquals("Dinner is ready", actions.get(0).getPushContent());
        assertEquals(7, actions.get(1).getActionType());
        assertEquals(AutoConfScreens.SPEAKER_UID, actions.get(1).getSceneName());
    }

    /** In a spoken-text action, another speaker picked and the text emptied: confirm refuses, and back leaves the action's speaker as it was. */
    @Test
    public void refusedSpeakerEditKeepsTheAction() throws Exception {
        // A second speaker bound to the current user during setup, so the speaker list has two
        // rows.
        String other = "autoconf-speaker-2";
        AutoConfScreens app = new AutoConfScreens(() -> speaker(other, UserHandler.getInstance().getLocalUserDBInfo().getUserID()));
        // The finally block unbinds the extra speaker even if an assertion fails.
        try {
            app.openNewAutomation();
            AutoConfScreens.addAction(EClassifyType.ActionVoiceTTS);
            AutoConfScreens.waitForTop(AutoConfAIBoxEditFragment.class);
            AutoConfScreens.waitForRows(AutoConfScreens.list(), 2);
            ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.contentEditText)).setText("Dinner is ready");
            AutoConfScreens.confirm();
            AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);
            Action action = actions().get(0);
            // The speaker chosen first, kept so the edit's outcome can be compared with it.
            String speaker = action.getSceneName();

            // Opens the edit screen from this action's detail row.
            AutoConfScreens.<HolderViewModel>tapModel(model -> model.getAction() == action
                    && model.getHolderType() == HolderViewModel.EHolderType.ActionDetailInfoShow);
            AutoConfScreens.waitForTop(AutoConfAIBoxEditFragment.class);
            AutoConfScreens.waitForRows(AutoConfScreens.list(), 2);
            AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.HolderViewModel>tapModel(
                    model -> !model.getAiBoxInfo().getUid().equals(speaker));
            ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.contentEditText)).setText("");
            // With the text empty, confirm leaves the edit screen on top, and the left button
            // backs out instead.
            AutoConfScreens.confirm();
            AutoConfScreens.waitForTop(AutoConfAIBoxEditFragment.class);
            AutoConfScreens.top().requireView().findViewById(R.id.leftButtonBgLayout).performClick();
            AutoConfScreens.idle();
            AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

            // Speaker and text are unchanged, so the refused edit did not write to the action.
            assertEquals(speaker, action.getSceneName());
            assertEquals("Dinner is ready", action.getPushContent());
        } finally {
            speaker(other, 0);
        }
    }

    /** Binds the speaker to the user (0: unbinds it), as the speaker page does. */
    private static void speaker(String uid, int userID) {
        boolean[] done = new boolean[1];
        // A userID of 0 unbinds the speaker and sends empty name and version; otherwise it is
        // bound as "Hall" with version "1.0".
        AIBoxAPI.aiBoxInfoUpload(uid, 1, userID, userID == 0 ? "" : "Hall", "", userID == 0 ? "" : "1.0", (data, error) -> done[0] = true);
        try {
            CloudTestAccount.waitFor(() -> done[0]);
        } catch (InterruptedException e) {
            // Wraps the interruption in an AssertionError so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }
}
