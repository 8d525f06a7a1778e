/*
 * Drives the automation detail screen end to end with AutoConfScreens and checks both the rows
 * shown and what reaches the cloud, which cloudAutoConfs returns as JSON. Rows are found by the
 * view ids they contain or by their view holder's model type. Dialogs are read with
 * ShadowDialog.getLatestDialog, and notices are read as snackbar texts collected from the window.
 * Saving and list reloading finish asynchronously, so the tests wait with waitForTop and until
 * before asserting. AutoConfSummaryTest supplies the builder for a stored automation and the check
 * on the speaker's reload count.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.ScreenSupport;
import com.obverio.activity.R;
import com.obverio.data.autoConfData.Action;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EClassifyType;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An automation made from the automation tab's "+" (all conditions to match, a manual
 * trigger, a push notification; named when saved) is stored on the cloud, listed, and the AI speaker is
 * told to reload; an automation opened from the list keeps its ID when its push text is edited and saved;
 * actions that are only a loop, or a loop with nothing inside, are refused with a notice and not saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfDetailInfoTest {

    /**
     * Runs after every test, passed or failed.
     */
    @After
    public void tearDown() {
        AutoConfScreens.tearDown();
    }

    /**
     * Taps a detail row whose model has the given holder type.
     */
    private static void tapDetailRow(HolderViewModel.EHolderType type) throws InterruptedException {
        AutoConfScreens.<HolderViewModel>tapModel(model -> model.getHolderType() == type);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newAutomationIsSavedToTheCloudAndListed() throws Exception {
        AutoConfScreens app = new AutoConfScreens();
        RecyclerView summary = app.openAutoConfTab();
        // The count of speaker reload requests before the test, so that refreshed(refreshes) later
        // counts only requests made after it.
        int refreshes = AutoConfScreens.cloud().aiBoxRefreshList().size();
        AutoConfScreens.confirm(); // "+"
        // The top fragment's tag is its class's simple name, which is how the detail screen is
        // recognised here.
        assertEquals(AutoConfDetailInfoFragment.class.getSimpleName(), AutoConfScreens.topTag());

        AutoConfScreens.waitForRows(AutoConfScreens.list(), 4);
        // The condition header is the row that contains conditionTypeBgLayout. Clicking it opens
        // the match-type dialog.
        AutoConfScreens.row(AutoConfScreens.list(), row -> row.findViewById(R.id.conditionTypeBgLayout) != null)
                .findViewById(R.id.conditionTypeBgLayout).performClick();
        AutoConfScreens.idle();
        // Chooses "satisfy all" from the dialog just shown. The save below records this as
        // conditionMatchType 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.satisfyAllButtonBgLayout).performClick();
        AutoConfScreens.idle();
        // The header is looked up again rather than reused, as the list may have rebound its rows
        // after the change.
        View header = AutoConfScreens.row(AutoConfScreens.list(), row -> row.findViewById(R.id.conditionTypeBgLayout) != null);
        assertEquals(app.activity.getString(R.string.auto_conf_condition_satisfy_all),
                ((TextView) header.findViewById(R.id.conditionMatchTypeTextView)).getText().toString());
        View addCondition = header.findViewById(R.id.addInputConditionBgLayout);
        assertEquals(app.activity.getString(R.string.auto_conf_add_condition), ScreenSupport.find(addCondition, TextView.class).getText().toString());

        AutoConfScreens.addCondition(EClassifyType.ConditionManualTrigger);
        AutoConfScreens.addAction(EClassifyType.ActionPushNotification);
        ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.contentEditText)).setText("Door opened");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        // The condition and action rows show their content with their menus out of sight, the action header its
        // title and add icon; a swipe on the action row shows its menu.
        RecyclerView detail = AutoConfScreens.list();
        View condition = AutoConfScreens.row(detail, row -> row.findViewById(R.id.conditionTitleTextView) != null);
        assertShown(condition, R.id.conditionTitleTextView, app.activity.getString(R.string.auto_conf_condition_manual_trigger));
        assertFalse(ScreenSupport.shownInRow(condition, condition.findViewById(R.id.deleteButtonBgLayout)));
        // The action header is recognised by its holder's model type, found through the list's
        // view holder for that row.
        View actionHeader = AutoConfScreens.row(detail, row -> ((MySwipeRecyclerViewHolder<HolderViewModel>) detail.getChildViewHolder(row))
                .getViewModel().getHolderType() == HolderViewModel.EHolderType.ActionHeader);
        TextView title = ScreenSupport.find(actionHeader, TextView.class);
        assertNotNull("action header title", title);
        assertEquals(app.activity.getString(R.string.auto_conf_add_action), title.getText().toString());
        assertTrue(ScreenSupport.shownInRow(actionHeader, title) && ScreenSupport.shownInRow(actionHeader, ScreenSupport.find(actionHeader, ImageView.class)));
        View action = AutoConfScreens.row(detail, row -> row.findViewById(R.id.actionDesTextView) != null);
        assertShown(action, R.id.actionDesTextView, "Door opened");
        // The row's menu buttons stay out of sight until the row is swiped.
        int[] menu = {R.id.deleteButtonBgLayout, R.id.insertBelowButtonBgLayout, R.id.insertUponButtonBgLayout};
        for (int button : menu) assertFalse(ScreenSupport.shownInRow(action, action.findViewById(button)));
        // Swipes left on the description text, which must reveal all three menu buttons.
        ScreenSupport.swipeLeft(detail, action, action.findViewById(R.id.actionDesTextView));
        for (int button : menu) assertTrue(ScreenSupport.shownInRow(action, action.findViewById(button)));

        // Saving without a name asks for one first, then a second tap saves.
        AutoConfScreens.confirm();
        // The automation has no name yet, so the confirm opens a name dialog instead of saving.
        // After the name is entered, the next confirm saves.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.inputEditText)).setText("Door alert");
        nameDialog.findViewById(R.id.confirmButtonCardView).performClick();
        AutoConfScreens.confirm();
        // MainFragment on top means the detail screen closed after saving.
        AutoConfScreens.waitForTop(MainFragment.class);

        JSONArray stored = app.cloudAutoConfs();
        assertEquals(1, stored.length());
        // The stored JSON is parsed back into an AutoConfInfo so its fields can be checked.
        AutoConfInfo saved = new AutoConfInfo(stored.getJSONObject(0));
        assertEquals("Door alert", saved.getAutoConf().getAutoConfName());
        assertEquals(1, saved.getAutoConf().getConditionMatchType());
        assertEquals(1, saved.getManualTriggerConditionList().size());
        assertEquals("Door opened", saved.getActionList().get(0).getPushContent());
        // The summary list reloads asynchronously, so the test polls until the new name appears
        // and then asserts it.
        AutoConfScreens.until(() -> AutoConfScreens.texts(summary, R.id.autoConfNameTextView).contains("Door alert"));
        assertTrue(AutoConfScreens.texts(summary, R.id.autoConfNameTextView).contains("Door alert"));
        // Waits until the speaker reload count rises above the value recorded at the start.
        AutoConfScreens.until(() -> AutoConfSummaryTest.refreshed(refreshes));
        assertTrue("speaker told to reload", AutoConfSummaryTest.refreshed(refreshes));
    }

    @Test
    public void editedPushTextIsSavedUnderTheSameAutomation() throws Exception {
        AutoConfInfo onCloud = AutoConfSummaryTest.automation("Door alert", true, true);
        // A single push action with its text, so that the stored automation shows an action row to
        // edit.
        Action push = new Action(0, 0);
        push.setActionType(0);
        push.setPushContent("Door opened");
        onCloud.insertAction(push);
        AutoConfScreens app = new AutoConfScreens(onCloud);
        // The automation's ID as first stored. It is compared after saving to show the existing
        // automation was updated instead of a second one being made.
        long id = app.cloudAutoConfs().getJSONObject(0).getJSONArray("autoConfItemList").getLong(0);
        RecyclerView summary = app.openAutoConfTab();
        AutoConfScreens.waitForRows(summary, 1);
        // Tapping the summary row opens the automation in the detail screen.
        AutoConfScreens.tapRow(summary, summary.getChildAt(0));
        assertEquals(AutoConfDetailInfoFragment.class.getSimpleName(), AutoConfScreens.topTag());

        tapDetailRow(HolderViewModel.EHolderType.ActionDetailInfoShow);
        EditText text = AutoConfScreens.top().requireView().findViewById(R.id.contentEditText);
        assertEquals("Door opened", text.getText().toString());
        text.setText("Back door opened");
        // The first confirm closes the action editor, and the second saves the automation and
        // closes the detail screen.
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(MainFragment.class);

        JSONArray stored = app.cloudAutoConfs();
        assertEquals(1, stored.length());
        JSONObject saved = stored.getJSONObject(0);
        assertEquals(id, saved.getJSONArray("autoConfItemList").getLong(0));
        assertEquals("Back door opened", new AutoConfInfo(saved).getActionList().get(0).getPushContent());
    }

    private static void assertShown(View row, int id, String text) {
        TextView view = row.findViewById(id);
        assertEquals(text, view.getText().toString());
        assertTrue(ScreenSupport.shownInRow(row, view));
    }

    /**
     * Lets pending UI work run, then collects the texts of all snackbar text views in the
     * activity's window and checks that the given message is among them.
     */
    private static void assertNotice(AutoConfScreens app, int message) {
        AutoConfScreens.idle();
        assertTrue(AutoConfScreens.texts(app.activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text)
                .contains(app.activity.getString(message)));
    }

    @Test
    public void loopWithoutContentIsNotSaved() throws Exception {
        AutoConfScreens app = new AutoConfScreens();
        app.openNewAutomation();
        AutoConfScreens.addCondition(EClassifyType.ConditionManualTrigger);
        AutoConfScreens.addAction(EClassifyType.ActionLoopStart);
        // A loop start followed at once by its end leaves no real action, so the confirm below
        // shows the "only delay" notice and nothing is saved.
        AutoConfScreens.addAction(EClassifyType.ActionLoopEnd);
        AutoConfScreens.confirm();
        assertNotice(app, R.string.auto_conf_action_only_delay_error);

        AutoConfScreens.addAction(EClassifyType.ActionPushNotification);
        ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.contentEditText)).setText("Door opened");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);
        // The name is set on the model directly so that the confirm below does not stop at the
        // name dialog and reaches the loop check.
        AutoConfScreens.edited().getAutoConf().setAutoConfName("Blink");
        AutoConfScreens.confirm();
        assertNotice(app, R.string.auto_conf_alarm_loop_empty);
        // The detail screen stays on top after the refused save.
        assertEquals(AutoConfDetailInfoFragment.class.getSimpleName(), AutoConfScreens.topTag());
        // Nothing reached the cloud from either refused save.
        assertEquals(0, app.cloudAutoConfs().length());
    }
}
