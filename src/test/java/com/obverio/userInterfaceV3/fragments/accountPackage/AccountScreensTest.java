/*
 * Runs the phone host MainActivityV3 under Robolectric and opens each account screen the way a
 * user reaches it: from the login screen or from the main screen's left menu. Before each test,
 * MainHost reloads the stores. newAccount registers a user and signs it in, start launches the
 * host, and onTop, waitFor and idle let the queued work and cloud replies finish. Each test then
 * asserts on views, notice dialogs, toasts and the local user kept by UserHandler. Cloud results
 * are read from a notice dialog's text or from a changed field of that local user.
 */
package com.obverio.userInterfaceV3.fragments.accountPackage;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.onTop;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.shown;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.httpv2.Error;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyFragment;
import com.obverio.userInterfaceV3.fragments.userManagermentPackage.deleteAccountPackage.DeleteAccountFragment;
import com.obverio.view.activity.userManagermentPackage.avatarsMotifyPackage.AvatarsModifyFragment;
import com.obverio.view.activity.userManagermentPackage.nickNameModifyPackage.NickNameModifyFragment;
import com.obverio.view.activity.userManagermentPackage.personalInfoPackage.PersonalInfoFragment;
import com.obverio.view.activity.userManagermentPackage.userPwdModifyPackage.UserPwdModifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The phone main host and the account screens, each opened from the screen that opens it in
 * the app, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Host activity of the current test, used for string lookups and back-key events.
     */
    private MainActivityV3 host;

    @Before
    public void setUp() throws Exception {
        // Resets the stores before each test so no user or screen state carries over from the test
        // before.
        MainHost.loadStores();
    }

    /**
     * Asserts the view exists so a wrong id fails with a message rather than a
     * NullPointerException, then lets the click's queued work run.
     */
    private static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void text(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Index 1 of the on-screen location pair is the y coordinate, used to compare the vertical
     * order of views.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Waits until some showing dialog's noticeTextView reads exactly the wanted string. Matching
     * by text picks the right dialog when several have been shown; if more than one matches, the
     * last one found is kept. contentEquals compares against the CharSequence from getText without
     * converting it.
     */
    private static Dialog dialogSaying(int stringId) {
        String wanted = org.robolectric.RuntimeEnvironment.getApplication().getString(stringId);
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(R.id.noticeTextView);
                if (d.isShowing() && t != null && wanted.contentEquals(t.getText())) found[0] = d;
            }
            return found[0] != null;
        });
        assertNotNull("no dialog: " + wanted, found[0]);
        return found[0];
    }

    /** Signed in with an account of its own, the main screen up; the left menu's user row opens the profile. */
    private PersonalInfoFragment personalInfo(UserDBInfo[] user) throws Exception {
        // Fills the caller's one-element array so the test can read the created user afterwards;
        // "secret1" is the password that later tests enter as the old one.
        user[0] = MainHost.newAccount("secret1");
        host = MainHost.start(MainActivityV3.class);
        onTop(MainFragment.class);
        // Searches from the window's decor view, so the user row is found wherever the main screen
        // places it.
        click(host.getWindow().getDecorView(), R.id.userInfoTopLayout);
        return onTop(PersonalInfoFragment.class);
    }

    @Test
    public void phoneHostOpensLoginOrHomeAndBackPops() throws Exception {
        // No account is stored yet, so the host opens the login screen.
        host = MainHost.start(MainActivityV3.class);
        onTop(AccountLoginFragment.class);
        // the first back press on the only screen warns (the second, within 2 s, ends the process: not run here)
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A single back press only shows the exit toast and leaves the activity running.
        assertEquals(host.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());

        UserDBInfo[] user = new UserDBInfo[1];
        // Starts a second host with a signed-in user; host now refers to that activity.
        personalInfo(user);
        // Back on the profile pops only that screen, leaving the main screen and the activity in
        // place.
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        onTop(MainFragment.class);
        assertFalse(host.isFinishing());
    }

    /** The hotel build opens the home screen without a stored user (ScreenSupport.hotelBuild). */
    @Test
    public void hotelBuildOpensHomeWithoutUser() throws Exception {
        // The build switch is held only inside the try and is closed even if onTop fails.
        try (AutoCloseable hotel = MainHost.hotelBuild()) {
            host = MainHost.start(MainActivityV3.class);
            onTop(MainFragment.class);
        }
    }

    @Test
    public void passwordResetMailIsRequested() throws Exception {
        String name = MainHost.newAccount("secret1").getUserName();
        // The account exists on the cloud, but the app starts signed out on the login screen.
        UserHandler.getInstance().logoutHandler();
        host = MainHost.start(MainActivityV3.class);
        click(onTop(AccountLoginFragment.class).requireView(), R.id.forgetPasswordButtonLayout);

        View screen = onTop(ForgetPasswordFragment.class).requireView();
        // The account name is an e-mail address, as newAccount builds it, so it goes straight into
        // the address field.
        text(screen, R.id.emailAddressEditText, name);
        click(screen, R.id.confirmButtonCardView);
        dialogSaying(R.string.find_pwd_ok);
        // After the mail is requested, the confirm button's label changes to the login text.
        assertEquals(host.getString(R.string.login), ((TextView) screen.findViewById(R.id.confirmButtonTextView)).getText().toString());
    }

    /** The password reset's error path: an address the cloud does not know gets the cloud's reason, and the screen stays to retry. */
    @Test
    public void unknownAddressIsRefused() {
        host = MainHost.start(MainActivityV3.class);
        click(onTop(AccountLoginFragment.class).requireView(), R.id.forgetPasswordButtonLayout);

        ForgetPasswordFragment screen = onTop(ForgetPasswordFragment.class);
        // The nanoTime suffix gives an address no earlier run has registered.
        text(screen.requireView(), R.id.emailAddressEditText, "nobody-" + System.nanoTime() + "@example.com");
        click(screen.requireView(), R.id.confirmButtonCardView);
        dialogSaying(R.string.server_error_code_user_not_exist);
        // The button stays in its send mode, so the user can correct the address and retry.
        assertFalse(screen.isConfirmButtonTypeLogin());
    }

    @Test
    public void privacyAndUserAgreementPagesAreLoaded() {
        host = MainHost.start(MainActivityV3.class);
        click(onTop(AccountLoginFragment.class).requireView(), R.id.privacyButtonLayout);
        WebView page = onTop(PrivacyFragment.class).requireView().findViewById(R.id.webView);
        // The shadow reports the URL the WebView was told to load; no page is fetched.
        assertEquals("https://www.vendor-site.example/privacy/ObveRioAndroidPrivacy.html", shadowOf(page).getLastLoadedUrl());

        // Back returns to login before the second page is opened through the same PrivacyFragment
        // class.
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        click(onTop(AccountLoginFragment.class).requireView(), R.id.userProtocolButtonLayout);
        WebView agreement = onTop(PrivacyFragment.class).requireView().findViewById(R.id.webView);
        assertEquals("https://www.vendor-site.example/privacy/ObveRioAndroidUserProtocol.html", shadowOf(agreement).getLastLoadedUrl());
    }

    @Test
    public void profileShownThenLogoutClearsStoresAndLinks() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        View screen = personalInfo(user).requireView();
        assertEquals(user[0].getUserName(), ((TextView) screen.findViewById(R.id.registerEmailText)).getText().toString());
        // The nickname fills in after the user name; this waits until it reads "Core", the
        // nickname newAccount registers.
        assertTrue(waitFor(() -> "Core".contentEquals(((TextView) screen.findViewById(R.id.nickNameText)).getText())));

        click(screen, R.id.exitAccountLayout);
        // Logout happens only after the warning dialog's confirm button is pressed.
        dialogSaying(R.string.exit_cur_account_warning).findViewById(R.id.confirmButtonCardView).performClick();
        // Waits for both results: the local user is cleared and the profile screen has left the
        // top.
        assertTrue(waitFor(() -> UserHandler.getInstance().getLocalUserDBInfo() == null
                && !(MainHost.top() instanceof PersonalInfoFragment)));
        // Signing out also drops the WebSocket connection.
        assertFalse(WebSocketManager.INSTANCE.isConnected());
        // the left menu offers the log-in and shows no account
        View menu = onTop(MainFragment.class).requireView().findViewById(R.id.homeFrameworkLeftMenuLayout);
        assertTrue(shownInMenu(menu, R.id.unLoginUserInfoLayout));
        assertFalse(shownInMenu(menu, R.id.nickNameTextView));
        assertFalse(shownInMenu(menu, R.id.userNameTextView));
    }

    /** Whether this view of the left menu shows while the menu is open: it and each view above it are visible. */
    private static boolean shownInMenu(View menu, int id) {
        // Walks up from the found view to the menu, stopping before the menu, so the menu's own
        // visibility is not checked. Any ancestor that is not VISIBLE makes the view count as
        // hidden.
        for (View view = menu.findViewById(id); view != menu; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void avatarIsChanged() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        click(personalInfo(user).requireView(), R.id.avatarsLayout);
        ListView list = onTop(AvatarsModifyFragment.class).requireView().findViewById(R.id.avatartsListView);
        // Builds the first row straight from the adapter. The test expects the second avatar
        // button in that row to choose adapter item 1.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.avatars2).performClick();

        String chosen = (String) list.getAdapter().getItem(1);
        // The chosen avatar's path is what ends up in the local user, after the cloud accepts it.
        assertTrue(waitFor(() -> chosen.equals(UserHandler.getInstance().getLocalUserDBInfo().getAvatarsPath())));
        // After the choice, the profile is back on top.
        onTop(PersonalInfoFragment.class);
    }

    @Test
    public void nicknameIsChanged() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        click(personalInfo(user).requireView(), R.id.nickNameLayout);
        View screen = onTop(NickNameModifyFragment.class).requireView();
        text(screen, R.id.nickNameEditText, "Kitchen Admin");
        click(screen, R.id.confirmButton);

        // Waits for the local user to take the new nickname, then checks that the profile shows
        // it.
        assertTrue(waitFor(() -> "Kitchen Admin".equals(UserHandler.getInstance().getLocalUserDBInfo().getNickName())));
        View profile = onTop(PersonalInfoFragment.class).requireView();
        assertEquals("Kitchen Admin", ((TextView) profile.findViewById(R.id.nickNameText)).getText().toString());
    }

    /**
     * The password change, on a 360dp phone: the fields read old, new and confirm from the top, each under its label; a confirmation
     * that differs shows the warning, and a matching one changes the password.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void passwordIsChanged() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        click(personalInfo(user).requireView(), R.id.pwdModifyLayout);
        View screen = onTop(UserPwdModifyFragment.class).requireView();
        // Each entry holds the label id, the label's expected string and the field id, in order
        // from the top.
        int[][] fields = {{R.id.oldPWDHead, R.string.old_password, R.id.oldPWDEditText},
                {R.id.newPWDHead, R.string.new_password, R.id.newPWDEditText},
                {R.id.newPWDConfirmHead, R.string.confirm_new_password, R.id.newPWDConfirmEditText}};
        // Starts at -1 so the first label passes with any y of 0 or more.
        int above = -1;
        for (int[] field : fields) {
            TextView head = shown(screen.findViewById(field[0]));
            assertEquals(host.getString(field[1]), head.getText().toString());
            int top = top(shown(screen.findViewById(field[2])));
            // The field lies below its label, and the label lies below the previous field. For
            // example, if the old field's top is 200, the new password's label must be below 200.
            assertTrue(top > top(head) && top(head) > above);
            above = top;
        }
        text(screen, R.id.oldPWDEditText, "secret1");
        text(screen, R.id.newPWDEditText, "secret2");
        // The confirmation differs from the new password, so the screen refuses it before any
        // cloud call.
        text(screen, R.id.newPWDConfirmEditText, "secret3");
        MainHost.click(screen.findViewById(R.id.confirmButton));
        TextView warning = shown(screen.findViewById(R.id.warningTipsTextView));
        assertEquals(host.getString(R.string.password_is_not_equal), warning.getText().toString());
        assertTrue(top(warning) < top(screen.findViewById(R.id.oldPWDHead))); // at the top, clear of the keyboard the screen opens

        text(screen, R.id.newPWDConfirmEditText, "secret2");
        MainHost.click(screen.findViewById(R.id.confirmButton));

        // The stored password is the getDigest value that newAccount also uses, so comparing
        // digests checks what was stored.
        String digest = new Encryption_SDK_java().getDigest("secret2");
        assertTrue(waitFor(() -> digest.equals(UserHandler.getInstance().getLocalUserDBInfo().getUserPwd())));
        onTop(PersonalInfoFragment.class);
        // the cloud takes the new password
        assertEquals(null, signIn());
    }

    /** The password change's error path: a wrong old password gets the cloud's message, and the stored password stays. */
    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        click(personalInfo(user).requireView(), R.id.pwdModifyLayout);
        View screen = onTop(UserPwdModifyFragment.class).requireView();
        text(screen, R.id.oldPWDEditText, "wrong1");
        text(screen, R.id.newPWDEditText, "secret2");
        text(screen, R.id.newPWDConfirmEditText, "secret2");
        click(screen, R.id.confirmButton);

        // A one-element array lets the lambda keep the last notice text it sees.
        String[] shown = new String[1];
        assertTrue(waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(R.id.noticeTextView);
                if (d.isShowing() && t != null) shown[0] = t.getText().toString();
            }
            return shown[0] != null;
        }));
        // The notice shows the cloud's own message text.
        assertEquals("The old password does not match", shown[0]);
        // The stored digest is still the one for "secret1", so the refused change left the local
        // user unchanged.
        assertEquals(new Encryption_SDK_java().getDigest("secret1"), UserHandler.getInstance().getLocalUserDBInfo().getUserPwd());
        // The change screen stays open so the user can retry.
        onTop(UserPwdModifyFragment.class);
    }

    @Test
    public void accountCancelledThenLoggedOut() throws Exception {
        UserDBInfo[] user = new UserDBInfo[1];
        click(personalInfo(user).requireView(), R.id.deleteAccountLayout);
        View screen = onTop(DeleteAccountFragment.class).requireView();
        click(screen, R.id.deleteAccountButtonCardView);
        // Cancellation happens only after the confirm button in the cancellation dialog is
        // pressed.
        dialogSaying(R.string.account_cancellation).findViewById(R.id.confirmButtonCardView).performClick();

        assertTrue(waitFor(() -> UserHandler.getInstance().getLocalUserDBInfo() == null));
        // Either the main screen or the login screen is accepted as the screen shown after
        // cancellation.
        assertTrue(waitFor(() -> MainHost.top() instanceof MainFragment || MainHost.top() instanceof AccountLoginFragment));
        // the cloud no longer knows the account
        UserHandler.getInstance().createOrModifyUserDBInfo(user[0]);
        Error error = signIn();
        assertNotNull(error);
    }

    /** A token for the stored user, as login takes it; null on success. */
    private static Error signIn() {
        // The done flag is separate from the error because a null error means success, so the
        // error alone cannot show that the callback ran.
        AtomicReference<Error> error = new AtomicReference<>();
        boolean[] done = new boolean[1];
        ClientInfo.refreshTokenInfo((response, e) -> {
            error.set(e);
            done[0] = true;
        });
        assertTrue(waitFor(() -> done[0]));
        return error.get();
    }
}
