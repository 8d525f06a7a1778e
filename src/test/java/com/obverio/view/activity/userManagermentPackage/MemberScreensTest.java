/*
 * Robolectric tests that drive the member-management, QR-code and AI speaker screens with a test
 * account signed in, checking the results in the cloud kept by StandIns and in the app's local
 * databases. Every test calls signIn first, which opens the host activity through ScreenHost, logs
 * in and grants the camera permission; tearDown closes the host afterwards. Screens are opened
 * with AppFragmentNavigator and driven through ScreenHost's tap, dialog and swipe helpers. Most
 * outcomes are polled with waitFor, because replies arrive asynchronously. Scanner screens run as
 * separate activities built from the intent the host recorded, and a QR code is shown to their
 * ZXingView with presentPicture.
 */
package com.obverio.view.activity.userManagermentPackage;

import static com.obverio.view.activity.addDevicePackage.ScreenHost.dialogShows;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.idle;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.screen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tap;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tapInDialog;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tapRow;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.topScreen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obverio.activity.R;
import com.obverio.data.database.AISpeakerDataHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.addDevicePackage.ScreenHost;
import com.obverio.view.activity.settingRelatedPackage.SettingScreensTest;
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.AISpeakerManageFragment;
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.Adapter;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.AuthorizeMemberManageFragment;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.RecyclerViewAdapter;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.RecyclerViewDataModel;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.FragmentData;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.QRCodeShowFragment;
import com.obverio.view.activity.userManagermentPackage.userAuthorizePackage.UserAuthorizeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import standin.CloudStandIn;
import standin.StandIns;

/**
 * Members, QR codes and AI speakers, each reached as the left menu or the personal page
 * opens it, with the test account signed in on the stand-in cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    /**
     * Robolectric's application context, used for string resources and the content resolver whose
     * output stream is captured.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn; startedActivity reads the intents this activity started, so signIn must run
     * before it.
     */
    private AppCompatActivity activity;
    /**
     * Owner ID returned by CloudTestAccount.logIn; used when authorizing members and binding
     * speakers, and compared with a speaker's bindUserID.
     */
    private int userID;

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so each test's signIn opens a fresh host.
        ScreenHost.close();
    }

    /**
     * Opens the host before logging in; the camera permission is granted up front so scanner
     * activities built later already hold it.
     */
    private void signIn() throws Exception {
        activity = ScreenHost.open();
        userID = CloudTestAccount.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Another account on the cloud, to be made a member. */
    private static String account(String userName) {
        // A one-element array lets the lambda set a flag that waitFor can poll.
        boolean[] done = new boolean[1];
        UserInfoAPI.userRegisterWithUserName(userName, new Encryption_SDK_java().getDigest("member-pwd"), "Member", "",
                (response, error) -> done[0] = true);
        // Only completion is awaited; neither response nor error is inspected, and the name passed
        // in is returned unchanged.
        assertTrue(waitFor(() -> done[0], 10));
        return userName;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row (stride = width) into zxing's luminance source;
        // QRCodeReader throws if no code is found, which fails the calling test.
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    /** Builds the activity the screen started last, as Android would. */
    private Activity startedActivity(Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        // Polls up to 5 for the next intent recorded by the host's shadow; the assignment inside
        // the lambda keeps that intent for the checks below.
        assertTrue(waitFor(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null, 5));
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // setup drives the activity through creation to resume with the screen's own intent, so
        // the activity sees the same extras as on a device.
        Activity started = Robolectric.buildActivity(type, intent[0]).setup().get();
        // The condition is always false, so this only waits out one unit and lets work the new
        // activity posted run before it is returned.
        waitFor(() -> false, 1);
        return started;
    }

    /** Shows a QR code of this text to the camera of the scanner in the activity. */
    private static void showToCamera(Activity scanner, String text) {
        // Looks for the scanner view in the activity's whole window; a 400-pixel code is handed to
        // it, and idle runs the delegate callbacks it posts.
        ZXingView camera = ScreenHost.find(scanner.getWindow().getDecorView(), ZXingView.class);
        camera.presentPicture(QRCodeEncoder.syncEncodeQRCode(text, 400));
        idle();
    }

    /** One's own QR code holds the user name and is saved to the gallery. */
    @Test
    public void ownQrCodeHoldsTheUserNameAndIsSaved() throws Exception {
        signIn();
        // Registers the gallery provider under the MediaStore authority so the saved image is
        // counted there.
        SettingScreensTest.Gallery gallery = Robolectric.setupContentProvider(SettingScreensTest.Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Bytes written to the image URI with ID 0 are collected in image, so the test can check
        // that the picture's data was really written.
        shadowOf(context.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0), image);
        // As the left menu's QR button (HomeFrameworkLeftMenuLayout.navigateToQRCodeActivity)
        FragmentData.getInstance().setEnterType(0);
        AppFragmentNavigator.Companion.navigateToFragment(QRCodeShowFragment.class, null);
        idle();

        // The displayed bitmap is decoded back to text; the cast assumes the image view holds a
        // BitmapDrawable.
        ImageView code = screen("QRCodeShowFragment").getView().findViewById(R.id.QRCodeImage);
        assertEquals(CloudTestAccount.USER_NAME, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        // performClick returns true only when a click listener is set; the confirm button of the
        // dialog it opens starts the save.
        assertTrue(code.performClick());
        idle();
        tapInDialog(R.id.confirmButtonCardView);

        // The success dialog is awaited before the counts are checked, because saving finishes
        // asynchronously.
        assertTrue(waitFor(() -> dialogShows(context.getString(R.string.camera_notice_getting_snapshot_succeed)), 10));
        assertEquals(1, gallery.images);
        assertTrue(image.size() > 0);
    }

    /** A member is authorized by the e-mail typed, and stored as a member. */
    @Test
    public void typedMemberIsAuthorized() throws Exception {
        signIn();
        // The account must exist in the cloud before the search, or the search fails as in
        // unknownMemberIsRefused.
        String member = account("member-typed@example.com");
        AppFragmentNavigator.Companion.navigateToFragment(AuthorizeMemberManageFragment.class, null);
        idle();
        // The confirm button of the member list opens UserAuthorizeFragment, which is looked up by
        // name right after.
        tap(screen("AuthorizeMemberManageFragment").getView(), R.id.confirmButtonBgLayout);
        View add = screen("UserAuthorizeFragment").getView();

        ((EditText) add.findViewById(R.id.searchEditText)).setText(member);
        tap(add, R.id.searchButton);

        CloudStandIn cloud = StandIns.get().cloud;
        // Returning to the member list is the sign that the authorization went through; the
        // cloud's member list and the local user type 2 are then checked.
        assertTrue(waitFor(() -> "AuthorizeMemberManageFragment".equals(topScreen()), 10));
        assertTrue(cloud.members(CloudTestAccount.USER_NAME).contains(member));
        assertEquals(2, UserHandler.getInstance().getUserDBInfo(member).getUserType());
    }

    /** The scanner hands the member's scanned e-mail back to the screen that asked, which authorizes it. */
    @Test
    public void scannedMemberIsHandedBackAndAuthorized() throws Exception {
        signIn();
        String member = account("member-scanned@example.com");
        AppFragmentNavigator.Companion.navigateToFragment(UserAuthorizeFragment.class, null);
        idle();
        // The scan row starts QRCodeScanActivity as its own activity rather than a fragment, hence
        // startedActivity.
        tap(screen("UserAuthorizeFragment").getView(), R.id.qrCodesScanLayout);
        Activity scanner = startedActivity(com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage.QRCodeScanActivity.class);

        showToCamera(scanner, member);

        CloudStandIn cloud = StandIns.get().cloud;
        // The scanned text reaches the asking screen and is authorized there; the scanner is
        // finishing by then.
        assertTrue(waitFor(() -> cloud.members(CloudTestAccount.USER_NAME).contains(member), 10));
        assertTrue(scanner.isFinishing());
    }

    /** Members and WeChat users are listed; a member is removed and a WeChat user unbound, each by a swipe. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void memberIsRemovedAndWechatUserUnbound() throws Exception {
        signIn();
        String member = account("member-listed@example.com");
        boolean[] done = new boolean[1];
        // The member is authorized directly through the API with this account as owner, so only
        // the listing and removal go through the screens.
        UserInfoAPI.authorizeSlaveUser(userID, member, (info, error) -> done[0] = true);
        assertTrue(waitFor(() -> done[0], 10));
        CloudStandIn cloud = StandIns.get().cloud;
        // Adds a bound chat user with nickname so the list also gets a WECHAT_USER_HOLDER row.
        cloud.bindWechatUser(CloudTestAccount.USER_NAME, "open-1", "Wei");
        // The app's login loads the members
        boolean[] loggedIn = new boolean[1];
        LoginHandler.INSTANCE.startLogin(CloudTestAccount.USER_NAME, CloudTestAccount.USER_PWD, new LoginHandler.Callback() {
            public void loginSucceed() {
                loggedIn[0] = true;
            }

            public void loginFailure(int errorCode) {
            }
        });
        // The members are only in the local database after the app's own login, so both the login
        // callback and the member's local row are awaited, for up to 15.
        assertTrue(waitFor(() -> loggedIn[0] && UserHandler.getInstance().getUserDBInfo(member) != null, 15));

        AppFragmentNavigator.Companion.navigateToFragment(AuthorizeMemberManageFragment.class, null);
        idle();
        RecyclerView list = screen("AuthorizeMemberManageFragment").getView().findViewById(R.id.swipeRecyclerView);
        // Rows load asynchronously, so both the member row and the nickname row are awaited.
        assertTrue(waitFor(() -> row(list, member) > 0 && row(list, "Wei") > 0, 10));

        // Swiping from the nickname view reveals the row's delete button, which is then tapped.
        ScreenHost.swipeAndTapDelete(list, row(list, member), R.id.nickNameTextView);
        assertTrue(waitFor(() -> !cloud.members(CloudTestAccount.USER_NAME).contains(member), 10));
        // The cloud changes first; the list row disappears only once the screen reloads.
        assertTrue(waitFor(() -> row(list, member) < 0, 10));

        // The nickname row's position is looked up again because removing the member shifted the
        // rows.
        ScreenHost.swipeAndTapDelete(list, row(list, "Wei"), R.id.nickNameTextView);
        assertTrue(waitFor(() -> cloud.wechatUsers(CloudTestAccount.USER_NAME).isEmpty(), 10));
        assertTrue(waitFor(() -> row(list, "Wei") < 0, 10));
    }

    /** The position of the member or WeChat row of this user name or nickname, or -1. */
    private static int row(RecyclerView list, String name) {
        // Walks every row: nickname rows match on nickname; member rows match on the user name
        // found through UserHandler by the row's user ID, and rows with no local user are skipped;
        // -1 when nothing matches.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerViewDataModel model = adapter.getDataModel(i);
            if (model.getHolderType() == RecyclerViewDataModel.WECHAT_USER_HOLDER && model.getWechatUserInfo().getNickName().equals(name)) return i;
            if (model.getHolderType() == RecyclerViewDataModel.MEMBER_INFO_HOLDER && UserHandler.getInstance().getUserDBInfo(model.getUserID()) != null
                    && UserHandler.getInstance().getUserDBInfo(model.getUserID()).getUserName().equals(name)) return i;
        }
        return -1;
    }

    /** A bound AI speaker is listed, renamed and removed. */
    @Test
    public void speakerIsRenamedAndRemoved() throws Exception {
        signIn();
        // nanoTime keeps the speaker UID distinct between tests that share the cloud.
        String uid = "AIBOX-" + System.nanoTime();
        boolean[] bound = new boolean[1];
        AIBoxAPI.aiBoxInfoUpload(uid, 1, userID, "Kitchen", "", "", (data, error) -> bound[0] = true);
        assertTrue(waitFor(() -> bound[0], 10));
        // As the personal page's AI speaker row (PersonalInfoFragment)
        AppFragmentNavigator.Companion.navigateToFragment(AISpeakerManageFragment.class, null);
        idle();
        RecyclerView list = screen("AISpeakerManageFragment").getView().findViewById(R.id.mySwipeRecyclerView);
        assertTrue(waitFor(() -> speakerRow(list, uid) >= 0, 10));

        // Tapping the row opens the rename dialog; its input field is filled before confirming.
        tapRow(list, speakerRow(list, uid));
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.inputEditText)).setText("Bedroom");
        tapInDialog(R.id.confirmButtonCardView);
        CloudStandIn cloud = StandIns.get().cloud;
        // The cloud is checked first, then the local data handler, since the list reloads only
        // after the local data changes.
        assertTrue(waitFor(() -> "Bedroom".equals(cloud.aiBox(uid).optString("nickName")), 10));
        // the screen reloads its list after the rename; its rows are new once the reload is in
        assertTrue(waitFor(() -> AISpeakerDataHandler.getInstance().getAIBoxInfo(uid) != null
                && "Bedroom".equals(AISpeakerDataHandler.getInstance().getAIBoxInfo(uid).getNickName()), 10));
        // Lets the reloaded adapter bind its rows before a row view is fetched.
        idle();

        // the row's delete button shows only once the row is swiped
        View speaker = ScreenHost.row(list, speakerRow(list, uid)).itemView;
        View delete = speaker.findViewById(R.id.deleteButtonBgLayout);
        // Before the swipe the delete button lies outside the visible part of the row.
        assertFalse(ScreenHost.shownInRow(speaker, delete));
        ScreenHost.swipeLeft(list, speaker, speaker.findViewById(R.id.nickNameTextView));
        assertTrue(ScreenHost.shownInRow(speaker, delete));
        tap(speaker, R.id.deleteButtonBgLayout);
        tapInDialog(R.id.confirmButtonCardView);
        // Deleting unbinds rather than erases: the cloud keeps the speaker with bindUserID 0.
        assertTrue(waitFor(() -> cloud.aiBox(uid).optInt("bindUserID") == 0, 10));
        assertTrue(waitFor(() -> speakerRow(list, uid) < 0, 10));
    }

    private static int speakerRow(RecyclerView list, String uid) {
        Adapter adapter = (Adapter) list.getAdapter();
        // Linear search by UID; -1 when the speaker is not listed.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getViewModel(i).getUid().equals(uid)) return i;
        return -1;
    }

    /** A speaker's QR code scanned from the speaker page binds it to the account. */
    @Test
    public void scannedSpeakerIsBound() throws Exception {
        signIn();
        // This UID is not uploaded first; after the scan the cloud holds it bound to this account
        // with a nickname that is not empty.
        String uid = "AIBOX-" + System.nanoTime();
        AppFragmentNavigator.Companion.navigateToFragment(AISpeakerManageFragment.class, null);
        idle();
        // The right title button starts AISpeakerScanActivity.
        tap(screen("AISpeakerManageFragment").getView(), R.id.rightButtonBgLayout);
        Activity scanner = startedActivity(com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage.AISpeakerScanActivity.class);

        showToCamera(scanner, uid);

        assertTrue(waitFor(() -> dialogShows(context.getString(R.string.ai_speaker_info_bind_succeed)), 10));
        assertEquals(userID, StandIns.get().cloud.aiBox(uid).optInt("bindUserID"));
        assertFalse(StandIns.get().cloud.aiBox(uid).optString("nickName").isEmpty());
    }

    /** An e-mail the cloud does not know is refused with the cloud's message, and nothing is stored. */
    @Test
    public void unknownMemberIsRefused() throws Exception {
        signIn();
        AppFragmentNavigator.Companion.navigateToFragment(UserAuthorizeFragment.class, null);
        idle();
        View add = screen("UserAuthorizeFragment").getView();

        ((EditText) add.findViewById(R.id.searchEditText)).setText("nobody-here@example.com");
        // No account was registered for this address, so the cloud answers with an error.
        tap(add, R.id.searchButton);

        // The cloud's message is searched for among all texts of the screen; the screen stays on
        // top and nothing is stored locally.
        assertTrue(waitFor(() -> texts(add).contains("User does not exist"), 10));
        assertEquals("UserAuthorizeFragment", topScreen());
        assertEquals(null, UserHandler.getInstance().getUserDBInfo("nobody-here@example.com"));
    }

    /** A speaker bound to another account is not taken over. */
    @Test
    public void speakerOfAnotherAccountIsNotBound() throws Exception {
        signIn();
        String uid = "AIBOX-" + System.nanoTime();
        boolean[] bound = new boolean[1];
        // The speaker is first bound to owner 99999, not to this account.
        AIBoxAPI.aiBoxInfoUpload(uid, 1, 99999, "Elsewhere", "", "", (data, error) -> bound[0] = true);
        assertTrue(waitFor(() -> bound[0], 10));
        AppFragmentNavigator.Companion.navigateToFragment(AISpeakerManageFragment.class, null);
        idle();
        tap(screen("AISpeakerManageFragment").getView(), R.id.rightButtonBgLayout);
        Activity scanner = startedActivity(com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage.AISpeakerScanActivity.class);

        showToCamera(scanner, uid);

        assertTrue(waitFor(() -> dialogShows(context.getString(R.string.ai_speaker_info_not_active)), 10));
        // After the not-active dialog the cloud still shows the first owner.
        assertEquals(99999, StandIns.get().cloud.aiBox(uid).optInt("bindUserID"));
    }

    private static java.util.List<String> texts(View view) {
        // Gathers the texts ScreenHost finds under the view into a new list.
        java.util.List<String> out = new java.util.ArrayList<>();
        ScreenHost.texts(view, out);
        return out;
    }
}
