/*
 * Tests the app update check against the StandIns update service. publishApp sets the version file
 * the app reads: a version, the package bytes and, optionally, a description. Nulls remove the
 * file, and tearDown does that so no offer outlives a test. One test makes the network look like
 * Wi-Fi and expects the main screen to offer on its own. Another drives the Settings row through
 * the offer, the install intent, the remembered version, "up to date" and a failed check. The last
 * checks that clone gives AppVerDescription its own version.
 */
package com.obverio.task;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.onTop;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.network.appUpgrade.AppVerDescription;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import standin.StandIns;

/**
 * The app update check from the Settings row: the version file of the update stand-in offers a newer version,
 * which is shown, downloaded and handed to the installer (as a content URI); the current version gets "up to date".
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void tearDown() throws Exception {
        StandIns.get().updates.publishApp(null, null);
    }

    /** On Wi-Fi, the start of the main screen checks by itself and offers the newer version. */
    @Test
    public void mainScreenOnWifiOffersNewerVersion() throws Exception {
        // The active network is given Wi-Fi transport through Robolectric's shadows, the case in
        // which the main screen checks without being asked.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Published before the start, so the first check after launch already finds it.
        StandIns.get().updates.publishApp("99.2.0", new byte[]{1}, "Auto");
        MainHost.loadStores();
        MainHost.newAccount("secret1");
        MainHost.start(MainActivityV3.class);

        // Polls for a newest dialog that holds newVer, so an unrelated dialog shown earlier does
        // not pass.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.newVer) != null));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.newVer)).getText().toString().endsWith("99.2.0"));
    }

    @Test
    public void settingsCheckOffersNewerVersionOrSaysUpToDate() throws Exception {
        MainHost.loadStores();
        MainHost.newAccount("secret1");
        MainActivityV3 host = MainHost.start(MainActivityV3.class);
        onTop(MainFragment.class);
        // idle runs the fragment transaction, so onTop can find SettingFragment.
        host.findViewById(R.id.settingButtonLayout).performClick();
        idle();
        View settings = onTop(SettingFragment.class).requireView();

        byte[] apk = "PK-new-app".getBytes();
        // Published after Settings is open, so it is this click that fetches the offer.
        StandIns.get().updates.publishApp("99.1.0", apk, "Faster start");
        settings.findViewById(R.id.appUpdateLayout).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.newVer) != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(R.id.newVer)).getText().toString().endsWith("99.1.0"));
        assertTrue(((TextView) offer.findViewById(R.id.upgradeDescription)).getText().toString().contains("Faster start"));

        offer.findViewById(R.id.confirmButtonCardView).performClick();
        Intent[] install = new Intent[1];
        // After confirm, the download ends in an installer intent on the activity's started queue;
        // the array lets the lambda hand it out of waitFor.
        assertTrue(waitFor(() -> (install[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // a content URI of the app's FileProvider (Android 7+ refuses a file URI), readable by the installer
        Uri uri = install[0].getData();
        assertEquals("content", uri.getScheme());
        assertEquals(host.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver proves the URI serves exactly the published bytes.
        try (InputStream in = host.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(apk, in.readAllBytes());
        }

        // Settings shows the version on offer from now on
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Going back and reopening Settings builds a new page, so the version in appUpdateNewVer
        // must come from the kept offer, not the old view.
        idle();
        onTop(MainFragment.class);
        host.findViewById(R.id.settingButtonLayout).performClick();
        idle();
        settings = onTop(SettingFragment.class).requireView();
        assertTrue(((TextView) settings.findViewById(R.id.appUpdateNewVer)).getText().toString().contains("99.1.0"));

        // Offering the installed versionName makes the offer equal, not newer, which should give
        // the app_is_newest toast.
        StandIns.get().updates.publishApp(host.getPackageManager().getPackageInfo(host.getPackageName(), 0).versionName, apk);
        // Earlier toasts are cleared so waitFor passes only on the toast from this click.
        ShadowToast.reset();
        settings.findViewById(R.id.appUpdateLayout).performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(host.getString(R.string.app_is_newest), ShadowToast.getTextOfLatestToast());

        // no version file: the user hears that the check failed
        StandIns.get().updates.publishApp(null, null);
        // Same reset, so the failure toast cannot be confused with the previous "newest" one.
        ShadowToast.reset();
        settings.findViewById(R.id.appUpdateLayout).performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(host.getString(R.string.app_upgrade_check_failed), ShadowToast.getTextOfLatestToast());
    }

    /** A copy of the version on offer (as the app keeps it) has its own version: changing the copy's leaves the original's. */
    @Test
    public void copyOfTheOfferKeepsItsOwnVersion() {
        AppVerDescription offer = new AppVerDescription();
        offer.setAppVersionVer("99.1.0");
        // clone must copy the version as well: setting the copy to 1.0.0 has to leave the original
        // at 99.1.0.
        AppVerDescription copy = (AppVerDescription) offer.clone();
        copy.setAppVersionVer("1.0.0");
        assertEquals("99.1.0", offer.getAppVersion().toString());
    }
}
