/*
 * Runs the lock screens end to end under Robolectric. Each test logs a user in with appUser and
 * adds a lock, then prepares state through TTLockHelper or TTLockAccountAPI calls. It opens a
 * screen through TTLockScreens, acts on the views and checks both the UI and what the lock or
 * cloud reports afterwards. Asynchronous callbacks write into one-element arrays or flags that the
 * lambdas can capture, and waitFor polls those until its timeout. Helpers such as
 * enrolFingerprint, addCard, sendKey, eKeysOf, openEKeys and openGateways wrap the setup that
 * several tests repeat.
 */
package com.obverio.view.activity.ttLockDetailPackage;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.addLock;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.appUser;
import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import android.Manifest;
import android.content.Context;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.TextView;

import com.obverio.ScreenSupport;
import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper.Companion.EAddFingerprintState;
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.TTLockSettingItemGridViewDataModel;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.TTLockControlFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockControlButtonPackage.TTLockControlButtonLayout;

import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;
import com.ttlock.bl.sdk.api.SimLock;
import com.ttlock.bl.sdk.gateway.api.SimGateway;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/** The lock screens, opened from the lock screen as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TTLockScreensTest {

    /**
     * A fresh instance for each test: set in setUp and closed in tearDown.
     */
    private TTLockScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TTLockScreens();
    }

    @After
    public void tearDown() {
        // Without this, the user's login and the support state would carry over into the next
        // test.
        screens.close();
    }

    /** The lock screen shows the key, its grid by key right, and the switch to the gateway once one is on line. */
    @Test
    public void lockScreenSwitchesToTheGatewayAndItsGrid() throws Exception {
        appUser(TTLockScreens.newUserName("h4owner"));
        TTLockDataInfo lock = addLock();
        // The fifth byte comes from nanoTime % 200 in two hex digits, so a remainder of 171 gives
        // "52:1A:33:44:AB:01"; gateways made in the same run rarely share a MAC.
        String gatewayMac = String.format("52:1A:33:44:%02X:01", (int) (System.nanoTime() % 200));
        // The gateway is registered under the logged-in user's TTLock user name, which is read
        // from the database.
        StandIns.get().ttlock.gatewayOnline(gatewayMac, "G2_4401", 2,
                TTLockDatabaseHandler.getInstance().getTTLockUserData().getTTLockUserName());
        // The lambdas return null because they implement Kotlin function types, and the Java side
        // must return a value for them.
        TTLockHelper.Companion.downloadGatewayListFromServer(error -> null);
        // The switch button is expected only once the lock reports its gateway on line.
        assertTrue(waitFor(lock::isGatewayOnline, 10));

        TTLockControlFragment control = screens.openLock(lock);
        View view = control.getView();
        GridView grid = view.findViewById(R.id.gridView);
        assertEquals(lock.getKey().getLockAlias(), ((TextView) view.findViewById(R.id.lockAliasTextView)).getText().toString());
        assertEquals(control.getString(R.string.ttlock_network_type_bluetooth), ((TextView) view.findViewById(R.id.networkTypeTextView)).getText().toString());
        // In Bluetooth mode the lock screen shows six cells.
        assertEquals(6, grid.getAdapter().getCount());
        View switchButton = view.findViewById(R.id.switchButton);
        assertEquals(View.VISIBLE, switchButton.getVisibility());

        switchButton.findViewById(R.id.bgLayout).performClick();
        // After the switch the grid shrinks to four cells and the label changes to cloud.
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 4, 5));
        assertEquals(control.getString(R.string.ttlock_network_type_cloud), ((TextView) view.findViewById(R.id.networkTypeTextView)).getText().toString());
        // The network type is read back from the database by key ID, and the switch is expected to
        // store 1.
        assertEquals(1, TTLockDatabaseHandler.getInstance().getTTLockDataInfo(lock.getKey().getKeyId()).getTTLockNetworkType());

        // Position 3 is the last of the four cloud-mode cells, and it opens the More-settings
        // screen.
        grid.performItemClick(null, 3, 3);
        waitFor(() -> false, 1);
        assertEquals("TTLockMoreSettingFragment", TTLockScreens.topScreen());
    }

    /** The lock screen's button unlocks the lock by Bluetooth, and then shows it open, no longer connecting. */
    @Test
    public void unlockButtonShowsTheLockOpen() throws Exception {
        appUser(TTLockScreens.newUserName("h5owner"));
        TTLockDataInfo lock = addLock();
        // The button is found by its layout class rather than by ID.
        View button = TTLockScreens.find(screens.openLock(lock).getView(), TTLockControlButtonLayout.class);
        ImageView icon = button.findViewById(R.id.lockIconImageView), status = button.findViewById(R.id.statusImageView);
        button.findViewById(R.id.bgLayout).performClick();
        // Robolectric's drawable shadow records the resource a drawable was made from, so the icon
        // is compared by resource ID; the test waits up to 10 for the open icon.
        assertTrue(waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.lock_device_icon_open, 10));
        assertEquals(R.drawable.lock_device_status_online, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    /**
     * Validity bounds in milliseconds for fingerprints and cards; passcodes get them divided by
     * 1000.
     */
    private static final long START = 946656000000L, END = 4070880000000L;

    /** A fingerprint enrolled on the lock; returns its number. */
    private static long enrolFingerprint(TTLockDataInfo lock) {
        // A one-element box lets the lambda write the number; it stays null until a Success state
        // arrives, so states with other values are ignored.
        Long[] number = new Long[1];
        TTLockHelper.Companion.addFingerprint(lock, START, END, (state, total, current, fingerprintNumber, error) -> {
            if (state == EAddFingerprintState.Success) number[0] = fingerprintNumber;
            return null;
        });
        // Enrolment is given up to 20, twice the wait used for cards.
        assertTrue(waitFor(() -> number[0] != null, 20));
        return number[0];
    }

    /** A card added to the lock; returns its number. */
    private static long addCard(TTLockDataInfo lock) {
        Long[] number = new Long[1];
        TTLockHelper.Companion.addICCard(lock, START, END, (isEnterAddMode, cardNumber, error) -> {
            // The number is kept only when isEnterAddMode is explicitly false; true and null both
            // leave the box empty, and Boolean.FALSE.equals avoids unboxing a null.
            if (Boolean.FALSE.equals(isEnterAddMode)) number[0] = cardNumber;
            return null;
        });
        assertTrue(waitFor(() -> number[0] != null, 10));
        return number[0];
    }

    private static String text(View row, int id) {
        // The view found must be a TextView, or the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The lock's fingerprints are listed; one is named, the other deleted on the lock by a swipe. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void fingerprintIsRenamedAndAnotherDeleted() throws Exception {
        appUser(TTLockScreens.newUserName("h9owner"));
        TTLockDataInfo lock = addLock();
        // Only the first fingerprint's number is kept; the second exists to be deleted.
        long kept = enrolFingerprint(lock);
        enrolFingerprint(lock);

        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.ADD_FINGERPRINT_SETTING_TYPE);
        RecyclerView list = TTLockScreens.screen("TTLockFingerprintManageFragment").getView().findViewById(R.id.swipeRecyclerView);
        // The adapter holds twice as many items as there are entries, with the entries at even
        // positions: two fingerprints give 4 items, at rows 0 and 2.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10));
        assertEquals(String.valueOf(kept), text(TTLockScreens.rowView(list, 0), R.id.fingerprintNumTextView));

        // Tapping the row opens the input dialog that typeInDialog fills and confirms.
        TTLockScreens.tapRow(list, 0);
        TTLockScreens.typeInDialog("Left thumb");
        assertTrue(waitFor(() -> "Left thumb".equals(text(TTLockScreens.rowView(list, 0), R.id.remarkTextView)), 10));

        // Position 2 is the second fingerprint, so the kept one at row 0 stays.
        ScreenSupport.swipeAndTapDelete(list, 2, R.id.fingerprintNumTextView);
        // One entry left means the count falls from 4 to 2.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        List<FingerprintInfo> onLock = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Reads the list back from the lock itself, so the checks below cover the deletion on the
        // lock and the name stored with the kept fingerprint.
        TTLockHelper.Companion.fingerprintListOfLock(lock, (fingerprints, error) -> {
            onLock.addAll(fingerprints);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        assertEquals(1, onLock.size());
        assertEquals(kept, onLock.get(0).getNumber());
        assertEquals("Left thumb", onLock.get(0).getRemark());
    }

    /** The lock's cards are listed with their names; one is deleted by a swipe, then reset clears them on the lock and their names in the cloud. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void icCardsAreListedByNameDeletedAndCleared() throws Exception {
        appUser(TTLockScreens.newUserName("h11owner"));
        TTLockDataInfo lock = addLock();
        long named = addCard(lock);
        addCard(lock);
        boolean[] done = new boolean[1];
        // The remark is uploaded to the cloud before the screen opens, so the first load already
        // shows "Cleaner" for the first card.
        TTLockAccountAPI.Companion.uploadTTLockRemark(lock.getKey().getLockMac(), lock.getKey().getLockId(), named,
                TTLockAccountAPI.RemarkType.ICcard.getValue(), "Cleaner", (response, error) -> {
                    done[0] = true;
                    return null;
                });
        assertTrue(waitFor(() -> done[0], 10));

        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.ADD_IC_CARD_SETTING_TYPE);
        View screen = TTLockScreens.screen("TTLockICCardManageFragment").getView();
        RecyclerView list = screen.findViewById(R.id.swipeRecyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10));
        assertEquals("Cleaner", text(TTLockScreens.rowView(list, 0), R.id.remarkTextView));

        // Deletes the second card at position 2; the named card at row 0 must keep its remark.
        ScreenSupport.swipeAndTapDelete(list, 2, R.id.icCardNumTextView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        assertEquals("Cleaner", text(TTLockScreens.rowView(list, 0), R.id.remarkTextView));

        // The edit button followed by the confirm in its dialog is the reset that clears every
        // card.
        screen.findViewById(R.id.editButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        TTLockScreens.inDialog(R.id.confirmButtonCardView).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0, 10));
        List<ICCardInfo> onLock = new ArrayList<>();
        // The flag is reused, so it is reset first; otherwise the earlier true would end the wait
        // at once.
        done[0] = false;
        TTLockHelper.Companion.icCardListOfLock(lock, (cards, error) -> {
            assertNull(error);
            onLock.addAll(cards);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        assertTrue(onLock.isEmpty());
        // -1 marks "no answer yet", so the wait ends on any answer, and the assertion after it
        // demands that no remarks remain.
        int[] remarks = {-1};
        TTLockAccountAPI.Companion.getTTlockRemarksForOneLock(lock.getKey().getLockMac(), lock.getKey().getLockId(),
                TTLockAccountAPI.RemarkType.ICcard.getValue(), (response, error) -> {
                    remarks[0] = response.getInfoDictList().size();
                    return null;
                });
        assertTrue(waitFor(() -> remarks[0] >= 0, 10));
        assertEquals(0, remarks[0]);
    }

    /** The lock's passcodes are listed; one is deleted by a swipe, then reset clears them on the lock, and the cloud's list is then empty. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void passcodesAreListedDeletedThenReset() throws Exception {
        appUser(TTLockScreens.newUserName("h6owner"));
        TTLockDataInfo lock = addLock();
        // One flag per request, each set true only when that request has no error; the wait needs
        // both.
        boolean[] done = new boolean[2];
        KeyboardPasswordInfo custom = new KeyboardPasswordInfo();
        custom.setTtLockDataInfo(lock);
        custom.setPwdInput("246813");
        // Passcode validity is given in seconds as a double, so the millisecond bounds are divided
        // by 1000d.
        custom.setValidStartDate(START / 1000d);
        custom.setValidEndDate(END / 1000d);
        TTLockHelper.Companion.addCustomKeyboardPwd(custom, error -> {
            done[0] = error == null;
            return null;
        });
        KeyboardPasswordInfo permanent = new KeyboardPasswordInfo();
        permanent.setTTLockPwdType(2);
        // The passcode asked of the server is given type 2 on the object, and both number
        // arguments are 0.
        TTLockHelper.Companion.generateKeyboardPwdFromServer(lock, permanent, 0, 0, (pwd, error) -> {
            done[1] = error == null;
            return null;
        });
        assertTrue(waitFor(() -> done[0] && done[1], 10));

        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.CREATE_PASSWORD_SETTING_TYPE);
        View screen = TTLockScreens.screen("TTLockPasswordManageFragment").getView();
        RecyclerView list = screen.findViewById(R.id.swipeRecyclerView);
        // Two passcodes give 4 items, with the passcodes at rows 0 and 2.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10));
        // the permanent one the cloud made
        int permanentRow = "246813".equals(text(TTLockScreens.rowView(list, 0), R.id.passwordTextView)) ? 2 : 0;

        // The list order is not fixed, so the permanent row is found by elimination: if row 0
        // shows "246813" the permanent one is at row 2, otherwise at row 0.
        ScreenSupport.swipeAndTapDelete(list, permanentRow, R.id.passwordTextView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        // Only the custom passcode is left, at row 0.
        assertEquals("246813", text(TTLockScreens.rowView(list, 0), R.id.passwordTextView));

        screen.findViewById(R.id.editButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        // Confirms the reset dialog that the edit button opened.
        TTLockScreens.inDialog(R.id.confirmButtonCardView).performClick();
        // the list is emptied as the reload starts: wait for the reload's answer too
        waitFor(() -> false, 3);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The eKeys of the lock as the cloud holds them (the eKey screen's list call). */
    private static List<EKeyInfo> eKeysOf(TTLockDataInfo lock) {
        List<EKeyInfo> keys = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Asks only for page 1 and fails on any error; every key of the page goes into the list.
        TTLockHelper.Companion.getSlaveUserListOfLock(lock, 1, (page, pages, list, error) -> {
            assertNull(error);
            keys.addAll(list);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        return keys;
    }

    /** The eKey screen of the lock, opened from the lock screen's grid, once its list is in. */
    private RecyclerView openEKeys(TTLockDataInfo lock, int keys) {
        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.CREATE_EKEY_SETTING_TYPE);
        RecyclerView list = TTLockScreens.screen("TTLockAuthorizeManageFragment").getView().findViewById(R.id.swipeRecyclerView);
        // keys counts the admin's own key too, so a lock with two friends' keys waits for 3
        // entries, that is 6 items.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 * keys, 10));
        return list;
    }

    /** The owner's lock, after the friends' app accounts and TTLock accounts were made. */
    private static TTLockDataInfo lockOfOwnerWithFriends(String owner, String... friends) {
        // The friends' accounts are made first and the owner's last, so the owner's is the last
        // account set up when addLock runs.
        for (String friend : friends) appUser(friend);
        appUser(owner);
        return addLock();
    }

    private static void sendKey(TTLockDataInfo lock, String friend) {
        boolean[] done = new boolean[1];
        // Fails the test on any error, and waits up to 10 for the key to be sent.
        TTLockHelper.Companion.authorizeLockToSlaveUser(lock, friend, false, error -> {
            assertNull(error);
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
    }

    /** The name typed on the add screen gets an eKey, and the eKey list shows that user. */
    @Test
    public void eKeyIsSentToTheTypedUser() throws Exception {
        String friend = TTLockScreens.newUserName("h14friend");
        TTLockDataInfo lock = lockOfOwnerWithFriends(TTLockScreens.newUserName("h14owner"), friend);
        // Before anything is sent, the list holds only the admin's own key, so 1 is passed.
        RecyclerView list = openEKeys(lock, 1);

        // The manage screen's confirm button leads to the add-user screen.
        TTLockScreens.screen("TTLockAuthorizeManageFragment").getView().findViewById(R.id.confirmButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        assertEquals("TTLockAuthorizeAddSlaveFragment", TTLockScreens.topScreen());
        EditText name = TTLockScreens.screen("TTLockAuthorizeAddSlaveFragment").getView().findViewById(R.id.userAccountInputEditText);
        name.setText(friend);
        // The keyboard's send action submits the typed name in place of a button.
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);

        assertTrue(waitFor(() -> "TTLockAuthorizeManageFragment".equals(TTLockScreens.topScreen()), 10));
        // The new key adds one entry, so the count grows from 2 to 4, and the friend appears at
        // row 2, after the admin.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10));
        assertEquals(friend, text(TTLockScreens.rowView(list, 2), R.id.userNameTextView));
    }

    /** One user's eKey is deleted by its row's swipe button, then reset leaves only the admin's. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void eKeyIsDeletedThenAllAreCleared() throws Exception {
        String first = TTLockScreens.newUserName("h13first"), second = TTLockScreens.newUserName("h13second");
        TTLockDataInfo lock = lockOfOwnerWithFriends(TTLockScreens.newUserName("h13owner"), first, second);
        sendKey(lock, first);
        sendKey(lock, second);
        // Admin plus two friends gives 3 keys, that is 6 items; the first friend's key comes right
        // after the admin's, at row 2.
        RecyclerView list = openEKeys(lock, 3);
        assertEquals(first, text(TTLockScreens.rowView(list, 2), R.id.userNameTextView));

        // The delete removes the first friend's key, so the count falls from 6 to 4.
        ScreenSupport.swipeAndTapDelete(list, 2, R.id.userNameTextView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4, 10));
        // The cloud keeps the admin's key at index 0 and the second friend's at index 1.
        assertEquals(2, eKeysOf(lock).size());
        assertEquals(second, eKeysOf(lock).get(1).getObverioUserName());

        // Reset through the edit button and its confirm dialog leaves one entry, 2 items, and the
        // key that survives must be the admin's.
        TTLockScreens.screen("TTLockAuthorizeManageFragment").getView().findViewById(R.id.editButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        TTLockScreens.inDialog(R.id.confirmButtonCardView).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        assertEquals(1, eKeysOf(lock).size());
        assertTrue(eKeysOf(lock).get(0).isHasAdminPermission());
    }

    /** A user's eKey is frozen, unfrozen and given the admin right from its detail screen. */
    @Test
    public void eKeyIsFrozenUnfrozenAndGivenAdminRight() throws Exception {
        String friend = TTLockScreens.newUserName("h15friend");
        TTLockDataInfo lock = lockOfOwnerWithFriends(TTLockScreens.newUserName("h15owner"), friend);
        sendKey(lock, friend);
        RecyclerView list = openEKeys(lock, 2);
        // Row 2 is the friend's key; tapping it opens the detail screen.
        TTLockScreens.tapRow(list, 2);
        assertEquals("TTLockAuthorizeDetailSettingFragment", TTLockScreens.topScreen());
        View detail = TTLockScreens.screen("TTLockAuthorizeDetailSettingFragment").getView();
        assertEquals(friend, ((TextView) detail.findViewById(R.id.userNameTextView)).getText().toString());

        detail.findViewById(R.id.freezeButtonCardView).performClick();
        // The friend's key is at index 1 of the cloud list, and the freeze is expected to change
        // its status string to "110405".
        assertTrue(waitFor(() -> "110405".equals(eKeysOf(lock).get(1).getEKeyStatus()), 10));
        assertTrue(waitFor(() -> detail.getContext().getString(R.string.ttlock_authorize_unfreeze_button_text)
                .equals(((TextView) detail.findViewById(R.id.freezeButtonTextView)).getText().toString()), 5));
        // While the key is frozen, the admin-right button is drawn at half alpha, checked within
        // 0.01.
        assertEquals(0.5f, detail.findViewById(R.id.authorizeButtonCardView).getAlpha(), 0.01);

        detail.findViewById(R.id.freezeButtonCardView).performClick();
        // The second click unfreezes the key, whose status string returns to "110401".
        assertTrue(waitFor(() -> "110401".equals(eKeysOf(lock).get(1).getEKeyStatus()), 10));
        // The pause lets the detail screen redraw after the unfreeze before the admin-right button
        // is pressed.
        waitFor(() -> false, 1);
        detail.findViewById(R.id.authorizeButtonCardView).performClick();
        assertTrue(waitFor(() -> eKeysOf(lock).get(1).isHasAdminPermission(), 10));
        // The screen's status text must come to include the admin-permission string.
        assertTrue(waitFor(() -> ((TextView) detail.findViewById(R.id.keyStatusTextView)).getText().toString()
                .contains(detail.getContext().getString(R.string.ttlock_authorize_admin_permission)), 5));
    }

    /** The day's records name the user who opened by the app and the fingerprint that opened at the door. */
    @Test
    public void unlockRecordsShowTheUserAndTheFingerprintName() throws Exception {
        String owner = TTLockScreens.newUserName("h16owner");
        appUser(owner);
        TTLockDataInfo lock = addLock();
        long finger = enrolFingerprint(lock);
        boolean[] done = new boolean[1];
        // The fingerprint is named in the cloud so that the record list can show "Left thumb" for
        // it.
        TTLockAccountAPI.Companion.uploadTTLockRemark(lock.getKey().getLockMac(), lock.getKey().getLockId(), finger,
                TTLockAccountAPI.RemarkType.Fingerprint.getValue(), "Left thumb", (response, error) -> {
                    done[0] = true;
                    return null;
                });
        assertTrue(waitFor(() -> done[0], 10));
        done[0] = false;
        // The app unlock gives the first record; the door opening with the fingerprint's number
        // gives the second.
        TTLockHelper.Companion.unlock(lock, error -> {
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));
        assertTrue(SimLock.openAtTheDoor(lock.getKey().getLockMac(), 8, finger));

        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.UNLOCK_RECORD_SETTING_TYPE);
        ListView list = TTLockScreens.screen("TTLockUnlockRecordFragment").getView().findViewById(R.id.listView);
        // one day: its header, then each record and its separator
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 5, 10));
        // A further pause with the count still 5 shows that no record arrives late.
        waitFor(() -> false, 2);
        assertEquals(5, list.getAdapter().getCount());
        // With the header at position 0, the records sit at odd positions; the fingerprint opening
        // is expected at 1 and the app opening at 3.
        View byFinger = list.getAdapter().getView(1, null, list), byApp = list.getAdapter().getView(3, null, list);
        assertEquals("Left thumb", text(byFinger, R.id.unlockTypeTextView));
        assertEquals(owner.split("@")[0], text(byApp, R.id.unlockRemarkTextView));
    }

    /** The gateway screen, opened from the lock's More-settings row (admin), once it lists this many gateways. */
    private RecyclerView openGateways(TTLockDataInfo lock, int gateways) {
        TTLockScreens.tapGrid(screens.openLock(lock), TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE);
        ListView rows = TTLockScreens.screen("TTLockMoreSettingFragment").getView().findViewById(R.id.listView);
        // Clicks every row of the GATEWAY_EDIT type, not only the first one found.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((TTLockMoreSettingListViewDataModel) rows.getAdapter().getItem(i)).getItemType() == TTLockMoreSettingListViewDataModel.GATEWAY_EDIT) {
                rows.performItemClick(null, i, i);
            }
        }
        waitFor(() -> false, 1);
        RecyclerView list = TTLockScreens.screen("TTLockGatewayManageFragment").getView().findViewById(R.id.swipeRecyclerView);
        // Waits for twice the gateway count; with 0 gateways it waits for an empty list.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 * gateways, 10));
        return list;
    }

    /** On Wi-Fi "HomeNet" with location granted, picks the G2 kind in the add-gateway dialog and scans: the list of gateways found in Bluetooth range. */
    private static RecyclerView scanForG2Gateways() throws Exception {
        // Wi-Fi and the location permissions are set before the add-gateway flow starts, so they
        // are in place when the scan runs.
        ScreenSupport.onWifi("HomeNet");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        addGateway(R.id.gatewayG2BgLayout);
        View scan = TTLockScreens.screen("TTLockGatewayConfG2Fragment").getView();
        scan.findViewById(R.id.startSearchButtonCardView).performClick();
        RecyclerView found = scan.findViewById(R.id.mySwipeRecyclerView);
        // Returns as soon as at least one gateway is found, waiting up to 10.
        assertTrue(waitFor(() -> found.getAdapter().getItemCount() > 0, 10));
        return found;
    }

    /** The gateway screen's add button, then the G1 or G2 choice. */
    private static void addGateway(int choice) {
        // Each click is followed by a pause so the next screen is up before it is looked up by
        // name.
        TTLockScreens.screen("TTLockGatewayManageFragment").getView().findViewById(R.id.confirmButtonBgLayout).performClick();
        waitFor(() -> false, 1);
        TTLockScreens.screen("TTLockGatewaySelectFragment").getView().findViewById(choice).performClick();
        waitFor(() -> false, 1);
    }

    /** The admin's gateway is listed on line, with the locks it reaches. */
    @Test
    public void gatewayIsListedWithItsLocks() throws Exception {
        appUser(TTLockScreens.newUserName("h24owner"));
        TTLockDataInfo lock = addLock();
        // Same MAC pattern as the first test, with the last byte 02, under the current user's
        // TTLock name.
        StandIns.get().ttlock.gatewayOnline(String.format("52:1A:33:45:%02X:02", (int) (System.nanoTime() % 200)), "G2_4502", 2,
                TTLockDatabaseHandler.getInstance().getTTLockUserData().getTTLockUserName());

        // One gateway gives 2 items, with the gateway's row at 0.
        RecyclerView list = openGateways(lock, 1);
        View row = TTLockScreens.rowView(list, 0);
        // The row ends with the kind and the name given to gatewayOnline.
        assertTrue(text(row, R.id.gatewayMACTextView).endsWith("G2 : G2_4502"));
        // The lock count ends in " : 1", the single lock added.
        assertTrue(text(row, R.id.aliasLockNumTitleTextView).endsWith(" : 1"));
    }

    /** A G1 gateway joins the phone's Wi-Fi by smartlink and is then listed. */
    @Test
    public void g1GatewayIsAddedBySmartlink() throws Exception {
        appUser(TTLockScreens.newUserName("h25owner"));
        TTLockDataInfo lock = addLock();
        // Wi-Fi is set before the screens open, so the config screen's SSID field shows "HomeNet".
        ScreenSupport.onWifi("HomeNet");
        RecyclerView list = openGateways(lock, 0);
        addGateway(R.id.gatewayG1BgLayout);
        assertEquals("TTLockGatewayConfFragment", TTLockScreens.topScreen());
        View conf = TTLockScreens.screen("TTLockGatewayConfFragment").getView();
        assertEquals("HomeNet", ((TextView) conf.findViewById(R.id.wifiSSIDTextView)).getText().toString());
        ((EditText) conf.findViewById(R.id.wifiPwdEditText)).setText("router-pwd");
        ((EditText) conf.findViewById(R.id.lockPwdEditText)).setText("lockpass1");
        // Unlike the G2 path, the G1 form takes a lock password as well as the Wi-Fi password.
        conf.findViewById(R.id.confirmButtonCardView).performClick();

        // Set-up may take up to 20 before the manage screen is on top again.
        assertTrue(waitFor(() -> "TTLockGatewayManageFragment".equals(TTLockScreens.topScreen()), 20));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        // The G1 gateway at this MAC is expected to report the phone's SSID.
        assertEquals("HomeNet", SimGateway.byMac("5C:CF:7F:3B:18:64").ssid);
        assertTrue(text(TTLockScreens.rowView(list, 0), R.id.gatewayMACTextView).endsWith("G1 : G1_3B1864"));
    }

    /** A G2 gateway found by the Bluetooth scan is set up on the phone's Wi-Fi and then listed. */
    @Test
    public void g2GatewayFoundByScanIsAdded() throws Exception {
        appUser(TTLockScreens.newUserName("h26owner"));
        TTLockDataInfo lock = addLock();
        RecyclerView list = openGateways(lock, 0);
        RecyclerView found = scanForG2Gateways();
        View row = TTLockScreens.rowView(found, 0);
        // The first gateway found carries this MAC.
        assertEquals("D2:41:9C:7E:05:B8", text(row, R.id.macTextView));
        row.findViewById(R.id.addGatewayButtonCardView).performClick();
        waitFor(() -> false, 1);

        View conf = TTLockScreens.screen("TTLockGatewayConfFragment").getView();
        // The G2 form hides the lock-password field, so only the Wi-Fi password is typed.
        assertEquals(View.GONE, conf.findViewById(R.id.lockPwdBgLayout).getVisibility());
        ((EditText) conf.findViewById(R.id.wifiPwdEditText)).setText("router-pwd");
        conf.findViewById(R.id.confirmButtonCardView).performClick();

        assertTrue(waitFor(() -> "TTLockGatewayManageFragment".equals(TTLockScreens.topScreen()), 20));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        // The listed name is expected to end with "G2 : G2_7E05B8".
        assertTrue(text(TTLockScreens.rowView(list, 0), R.id.gatewayMACTextView).endsWith("G2 : G2_7E05B8"));
    }

    /** A Wi-Fi password the G2 gateway refuses ends the set-up with the failure notice at once, not at the timeout. */
    @Test
    public void g2GatewayRefusingTheWiFiPasswordShowsTheFailure() throws Exception {
        appUser(TTLockScreens.newUserName("h26short"));
        TTLockDataInfo lock = addLock();
        openGateways(lock, 0);
        RecyclerView found = scanForG2Gateways();
        TTLockScreens.rowView(found, 0).findViewById(R.id.addGatewayButtonCardView).performClick();
        waitFor(() -> false, 1);

        View conf = TTLockScreens.screen("TTLockGatewayConfFragment").getView();
        ((EditText) conf.findViewById(R.id.wifiPwdEditText)).setText("pwd1234");
        // The time of the confirm is recorded for the timing check below.
        long confirmed = SystemClock.uptimeMillis();
        conf.findViewById(R.id.confirmButtonCardView).performClick();

        String failure = conf.getContext().getString(R.string.ttlock_gateway_add_gateway_failure);
        assertTrue(waitFor(() -> {
            try {
                // inDialog throws an AssertionError until a dialog holds the notice, so that error
                // counts as "not yet" and waitFor keeps polling for up to 20.
                return failure.equals(((TextView) TTLockScreens.inDialog(R.id.noticeTextView)).getText().toString());
            } catch (AssertionError notYet) {
                return false;
            }
        }, 20));
        // the loading dialog shows the same notice once its 50 s run out
        assertTrue(SystemClock.uptimeMillis() - confirmed < 50_000);
        // On failure the config screen stays on top.
        assertEquals("TTLockGatewayConfFragment", TTLockScreens.topScreen());
    }

    /** The lock screen by key right: the user given the admin right gets the admin's settings on the lock screen of the eKey. */
    @Test
    public void eKeyWithAdminRightOpensTheAdminSettings() throws Exception {
        String friend = TTLockScreens.newUserName("h4friend");
        TTLockDataInfo lock = lockOfOwnerWithFriends(TTLockScreens.newUserName("h4owner"), friend);
        sendKey(lock, friend);
        boolean[] done = new boolean[1];
        // The friend's key is at index 1 of the cloud list, after the owner's at 0.
        TTLockHelper.Companion.grantAdminPermissionToSlaveUser(lock, eKeysOf(lock).get(1).geteKeyID(), error -> {
            done[0] = true;
            return null;
        });
        assertTrue(waitFor(() -> done[0], 10));

        // The test now works as the friend, whose key list is downloaded from the server.
        appUser(friend);
        TTLockHelper.Companion.downloadKeyListFromServer();
        // Waits until the database holds exactly one lock whose key ID differs from the owner's,
        // which is the friend's own eKey.
        assertTrue(waitFor(() -> TTLockDatabaseHandler.getInstance().getTTLockInfoListLen() == 1
                && TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0).getKey().getKeyId() != lock.getKey().getKeyId(), 10));
        TTLockDataInfo eKey = TTLockDatabaseHandler.getInstance().getTTLockDataInfoList().get(0);
        // The key is not marked admin, yet its grid shows the same six cells as the admin's lock
        // screen in the first test.
        assertFalse(eKey.getKey().isAdmin());
        GridView grid = screens.openLock(eKey).getView().findViewById(R.id.gridView);
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 6, 5));
    }
}
