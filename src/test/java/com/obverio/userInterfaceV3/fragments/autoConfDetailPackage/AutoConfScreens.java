package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EHolderType.ClassifyType;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.FreshProcess;
import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.AppRamDataInitialTask;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.data.confInfo.ConfInfoSyncHandler;
import com.obverio.data.database.AISpeakerDataHandler;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.protocol.httpv2.autoConfAPI.AutoConfAPI;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EClassifyType;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import standin.CloudStandIn;
import standin.StandIns;

/**
 * Test plumbing for the automation screens: the app started with a signed-in cloud account that owns a
 * gateway and an AI speaker, reached as a user does from the home screen's automation tab; the automations
 * on the cloud stand-in seeded and read through the app's own cloud calls.
 */
final class AutoConfScreens {
    static final String SN = "E1B2C3D4E5F6E1B2C3D4E5A1";
    static final String SPEAKER_UID = "autoconf-speaker-1";

    final MainActivityV3 activity;
    final int userID;

    /** The app started as a signed-in user; the cloud holds the given automations and nothing else. */
    AutoConfScreens(AutoConfInfo... onCloud) throws Exception {
        this(() -> { }, onCloud);
    }

    /** As above, the user's devices first stored as the test needs them (the app started after). */
    AutoConfScreens(Runnable devices, AutoConfInfo... onCloud) throws Exception {
        System.setProperty("obverio.lan.broadcastAddress", "127.0.0.1");
        FreshProcess.reset();
        boolean[] loaded = new boolean[1];
        AppRamDataInitialTask.Companion.appBaseDataInitial(() -> loaded[0] = true);
        CloudTestAccount.waitFor(() -> loaded[0]);
        userID = CloudTestAccount.logIn();
        DatabaseHandler.getInstance().createNewControllerInfo(SN, "ACCF23A1A1A1");
        devices.run();

        JSONArray stored = cloudAutoConfs();
        for (int i = 0; i < stored.length(); i++) {
            long id = stored.getJSONObject(i).getJSONArray("autoConfItemList").getLong(0);
            call(callback -> AutoConfAPI.deleteAutoConf(userID, id, callback));
        }
        for (AutoConfInfo autoConfInfo : onCloud) {
            autoConfInfo.getAutoConf().setUserID(userID);
            autoConfInfo.getManualTriggerConditionList().forEach(condition -> condition.setUserID(userID));
            call(callback -> AutoConfAPI.uploadAutoConf(autoConfInfo, callback));
        }
        boolean[] bound = new boolean[1];
        AIBoxAPI.aiBoxInfoUpload(SPEAKER_UID, 1, userID, "Kitchen", "", "1.0", (data, error) -> bound[0] = true);
        CloudTestAccount.waitFor(() -> bound[0]);

        // The first screen's start logs the stored user in again, AI speaker list included (LoginHandler). Its
        // configuration download replaces the local copy, so the test edits only after that sync is through.
        boolean[] synced = new boolean[1];
        Observer confSynced = (type, data, intent) -> synced[0] = true;
        ConcreteSubject.getInstance().attach("confSyncSucceedNotification", confSynced);
        activity = Robolectric.buildActivity(MainActivityV3.class).setup().get();
        CloudTestAccount.waitFor(() -> synced[0] && !AISpeakerDataHandler.getInstance().isEmpty(userID));
        ConcreteSubject.getInstance().detach(confSynced);
        DataTestSupport.waitRoomDB();
        assertTrue("login synced", synced[0]);
        assertTrue("speaker list loaded", !AISpeakerDataHandler.getInstance().isEmpty(userID));
    }

    /** After a test: the test's speaker unbound, signed out, and the periodic sync that the login started is stopped. */
    static void tearDown() {
        // The speaker bound for the test is unbound (as the speaker page's delete does): later tests see the account's own.
        boolean[] unbound = new boolean[1];
        AIBoxAPI.aiBoxInfoUpload(SPEAKER_UID, 1, 0, "", "", "", (data, error) -> unbound[0] = true);
        try {
            CloudTestAccount.waitFor(() -> unbound[0]);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        CloudTestAccount.logOut();
        ConfInfoSyncHandler.getInstance().stopAutoSync();
    }

    static CloudStandIn cloud() throws Exception {
        return StandIns.get().cloud;
    }

    /** A cloud call through the app's HTTP layer; its answer. */
    static JSONObject call(Consumer<HTTPBase.Callback> request) throws Exception {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        request.accept((response, error) -> {
            answer[0] = error == null ? response : null;
            done[0] = true;
        });
        CloudTestAccount.waitFor(() -> done[0]);
        assertNotNull("cloud answer", answer[0]);
        return (JSONObject) answer[0];
    }

    /** The automations the cloud stores for the user. */
    JSONArray cloudAutoConfs() throws Exception {
        return call(callback -> AutoConfAPI.downloadAutoConf(userID, callback)).getJSONArray("autoConfList");
    }

    /** The automation being edited on the detail screen. */
    static AutoConfInfo edited() {
        return AutoConfDetailPackageDataHelper.Companion.getInstance().getEditAutoConfInfo();
    }

    /** From the automation tab's "+" (MainFragment), the new automation's detail screen. */
    void openNewAutomation() throws InterruptedException {
        openAutoConfTab();
        confirm();
        waitForTop(AutoConfDetailInfoFragment.class);
        waitForRows(list(), 4);
    }

    /** On the detail screen: the condition header's add button, then the kind's row. */
    static void addCondition(EClassifyType type) throws InterruptedException {
        View header = row(list(), view -> view.findViewById(R.id.addInputConditionBgLayout) != null);
        header.findViewById(R.id.addInputConditionBgLayout).performClick();
        idle();
        tapClassify(type);
    }

    /** On the detail screen: the action header row, then the kind's row. */
    static void addAction(EClassifyType type) throws InterruptedException {
        AutoConfScreens.<HolderViewModel>tapModel(model -> model.getHolderType() == HolderViewModel.EHolderType.ActionHeader);
        tapClassify(type);
    }

    /** On the kind list: the first row of the kind (for a gateway's row, the first gateway's). */
    static void tapClassify(EClassifyType type) throws InterruptedException {
        waitForTop(AutoConfClassifySelectFragment.class);
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel>tapModel(
                model -> model.getHolderType() == ClassifyType && model.getClassifyType() == type);
    }

    /** Taps the home screen's automation tab (MainFragment). */
    RecyclerView openAutoConfTab() {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        idle();
        return list();
    }

    /** The list of the screen on top. */
    static RecyclerView list() {
        return top().requireView().findViewById(R.id.mySwipeRecyclerView);
    }

    static Fragment top() {
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        Fragment fragment = manager.getFragmentByTag(manager.getCurrentFragmentTag());
        assertNotNull(fragment);
        return fragment;
    }

    /** Waits (real time: some screens close after a delay off the main thread) until this screen is on top. */
    static void waitForTop(Class<?> screen) throws InterruptedException {
        until(() -> screen.getSimpleName().equals(topTag()));
        idle();
        assertEquals(screen.getSimpleName(), topTag());
    }

    static String topTag() {
        return AppFragmentManager.Companion.getInstance().getCurrentFragmentTag();
    }

    /** Waits until the list, built on a background thread, holds at least count rows. */
    static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        idle();
    }

    /**
     * Waits until the automation list holds count rows and its second load (the tab loads it on start and
     * again on show) has come in too, so that the rows stay put while a test swipes or taps them.
     */
    static void waitForSummary(RecyclerView list, int count) throws InterruptedException {
        waitForRows(list, count);
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Runs the main looper, its clock going on, while the servers answer (at most 15 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The view models of the rows, in order. */
    @SuppressWarnings("unchecked")
    static <M> List<M> models(RecyclerView list) {
        List<M> models = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            models.add(((MySwipeRecyclerViewHolder<M>) list.findViewHolderForAdapterPosition(position)).getViewModel());
        }
        return models;
    }

    /** The first row that matches, or null. */
    static View row(RecyclerView list, Predicate<View> match) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (match.test(row)) return row;
        }
        return null;
    }

    /** Taps a list row as a finger would: down and up on it (the lists take taps through a gesture detector). */
    static void tapRow(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + Math.min(row.getHeight() / 2f, 10f);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the first row of the top screen's list whose view model matches, once the rows are built. */
    @SuppressWarnings("unchecked")
    static <M> void tapModel(Predicate<M> match) throws InterruptedException {
        RecyclerView list = list();
        waitForRows(list, 1);
        View row = row(list, view -> match.test(((MySwipeRecyclerViewHolder<M>) list.getChildViewHolder(view)).getViewModel()));
        assertNotNull("row", row);
        tapRow(list, row);
    }

    /** Taps the top banner's right (confirm) button of the screen on top. */
    static void confirm() {
        top().requireView().findViewById(R.id.rightButtonBgLayout).performClick();
        idle();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
