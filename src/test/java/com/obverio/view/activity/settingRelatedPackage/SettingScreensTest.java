/*
 * Checks the Settings page and the screens it opens under Robolectric, through ScreenHost and the
 * cloud and gateway objects from StandIns. Each test opens the host and may sign in with
 * CloudTestAccount and link a gateway. It then opens the page as the left menu does through
 * openSettings, taps a row, and either waits for a notice dialog or reads the new screen. Gallery
 * is registered as the MediaStore provider so the QR test can count inserted images and read the
 * written bytes. tearDown closes the host after every test.
 */
package com.obverio.view.activity.settingRelatedPackage;

import static com.obverio.view.activity.addDevicePackage.ScreenHost.dialogShows;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.idle;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.screen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.tap;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.topScreen;
import static com.obverio.view.activity.addDevicePackage.ScreenHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.addDevicePackage.ScreenHost;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.CloudStandIn;
import standin.Gateway;
import standin.StandIns;

/**
 * The settings page and the screens it opens, reached from the left menu's settings button.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ScreenHost.close();
    }

    /** As the left menu's settings button (HomeFrameworkLeftMenuLayout.navigateToSettingActivity). */
    private static View openSettings() {
        // Navigates with no arguments and idles, so the fragment's view exists before screen
        // returns it.
        AppFragmentNavigator.Companion.navigateToFragment(SettingFragment.class, null);
        idle();
        return screen("SettingFragment").getView();
    }

    /** This brand shows about and app QR rows, no hotel rows; the sync row and the gateways need a signed-in user. */
    @Test
    public void rowsFollowBrandAndSignIn() throws Exception {
        ScreenHost.open();
        View signedOut = openSettings();
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.aboutUsLayout).getVisibility());
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.appQRCodeShowLayout).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.aiSpeakerManageLayout).getVisibility());
        assertEquals(View.GONE, signedOut.findViewById(R.id.sycnConfigLayout).getVisibility());
        // The page is dismissed before signing in, so openSettings builds it again and its rows
        // reflect the signed-in user.
        AppFragmentNavigator.Companion.dismissFragment(SettingFragment.class);
        idle();

        CloudTestAccount.logIn();
        // The lambda leaves the linked gateway unchanged, because the test only needs its mac to
        // appear in the gateway list.
        Gateway gateway = ScreenHost.linkGateway(g -> { });
        View signedIn = openSettings();
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.sycnConfigLayout).getVisibility());
        ListView gateways = signedIn.findViewById(R.id.settingList);
        assertEquals(1, gateways.getAdapter().getCount());
        // The gateway's row is checked by collecting every text in the row view and looking for
        // its mac.
        assertTrue(texts(gateways.getAdapter().getView(0, null, gateways)).contains(gateway.mac));
    }

    /** The About page links to the brand's website. */
    @Test
    public void aboutPageLinksToTheWebsite() throws Exception {
        ScreenHost.open();
        tap(openSettings(), R.id.aboutUsLayout);

        assertEquals("AboutUsFragment", topScreen());
        TextView link = screen("AboutUsFragment").getView().findViewById(R.id.officialWebsiteLink);
        // The link text is a Spanned, and its first URLSpan must point to the site string with an
        // https prefix. A movement method must also be set, since without one a TextView does not
        // follow taps on a URLSpan.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), URLSpan.class);
        assertEquals("https://" + context.getString(R.string.obverio_officialWebsiteLink), spans[0].getURL());
        assertTrue(link.getMovementMethod() != null);
    }

    /** Syncing logs the stored user in again and tells when it is done. */
    @Test
    public void syncLogsInAgain() throws Exception {
        ScreenHost.open();
        CloudTestAccount.logIn();
        tap(openSettings(), R.id.sycnConfigLayout);
        assertEquals("SyncConfigFragment", topScreen());

        tap(screen("SyncConfigFragment").getView(), R.id.syncConfigStartSearchButton);

        String success = context.getString(R.string.conf_info_sync_success);
        // The success notice is polled for up to 15 because the new login's result comes
        // asynchronously.
        assertTrue(waitFor(() -> dialogShows(success), 15));
    }

    /** A stored password the cloud refuses ends the sync with the login failure notice. */
    @Test
    public void syncWithARefusedPasswordTellsTheLoginFailed() throws Exception {
        ScreenHost.open();
        CloudTestAccount.logIn();
        UserDBInfo user = UserHandler.getInstance().getLocalUserDBInfo();
        // The stored password is replaced with the digest of a different text and saved, so the
        // login made by the sync is refused.
        user.setUserPwd(new Encryption_SDK_java().getDigest("not-the-password"));
        UserHandler.getInstance().createOrModifyUserDBInfo(user);
        tap(openSettings(), R.id.sycnConfigLayout);

        tap(screen("SyncConfigFragment").getView(), R.id.syncConfigStartSearchButton);

        assertTrue(waitFor(() -> dialogShows(context.getString(R.string.login_fail)), 15));
    }

    /** Feedback goes to the cloud's mail with the contact, the account and the gateway list. */
    @Test
    public void feedbackIsMailedWithAccountAndGateways() throws Exception {
        ScreenHost.open();
        CloudTestAccount.logIn();
        Gateway gateway = ScreenHost.linkGateway(g -> { });
        tap(openSettings(), R.id.tucaoLayout);
        View feedback = screen("TuCaoFragment").getView();

        ((EditText) feedback.findViewById(R.id.ContactText)).setText("tester@example.com");
        ((EditText) feedback.findViewById(R.id.ContentText)).setText("The timer page is great");
        tap(feedback, R.id.sendButton);

        CloudStandIn cloud = StandIns.get().cloud;
        assertTrue(waitFor(() -> dialogShows(context.getString(R.string.sendEmailSuccess)), 15));
        // The last mail the cloud object received is the feedback. Its content must hold the
        // contact, the message, the user name and the gateway's mac.
        JSONObject mail = cloud.mails().get(cloud.mails().size() - 1);
        String content = mail.getString("content");
        assertTrue(content.contains("tester@example.com") && content.contains("The timer page is great"));
        assertTrue(content.contains(CloudTestAccount.USER_NAME) && content.contains(gateway.mac));
        // After a successful send the content field is expected to be cleared.
        assertEquals("", ((EditText) feedback.findViewById(R.id.ContentText)).getText().toString());
    }

    /** The phone's gallery (MediaStore images): takes new images; what is written goes to the stream given per image. */
    public static class Gallery extends ContentProvider {
        /**
         * Counts the inserts and gives each new image the next id, starting from 0.
         */
        public int images;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert returns the given uri with id 0 appended and leaves images at 1.
            // That is the uri the test registers an output stream for, and the count it expects.
            return ContentUris.withAppendedId(uri, images++);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Every update reports exactly one row changed.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // No rows are served here; the QR test needs only insert and the written stream.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /** The app-download QR code is shown and saved to the gallery. */
    @Test
    public void appQrCodeIsSavedToTheGallery() throws Exception {
        // Registered under MediaStore.AUTHORITY so that the app's MediaStore calls through the
        // content resolver reach this provider.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Bytes written to image id 0 under the external images uri go into this buffer.
        shadowOf(context.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0), image);
        ScreenHost.open();
        tap(openSettings(), R.id.appQRCodeShowLayout);
        assertEquals("AppQRCodeShowFragment", topScreen());

        tap(screen("AppQRCodeShowFragment").getView(), R.id.confirmButtonBgLayout);

        // One inserted image and a non-empty buffer show the QR code was actually written, not
        // just that the notice appeared.
        assertTrue(dialogShows(context.getString(R.string.appQRCodeSavedNotice)));
        assertEquals(1, gallery.images);
        assertTrue(image.size() > 0);
    }

    /**
     * Gathers every text under the view into a new list through ScreenHost.texts.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        ScreenHost.texts(view, out);
        return out;
    }
}
