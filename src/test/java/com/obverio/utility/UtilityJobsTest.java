/*
 * Checks shared utility jobs under Robolectric. The first test drives the settings screen through
 * the MainHost helpers to a gateway's Wi-Fi set-up, with location already granted. The second
 * compares this package's brand settings with fixed values. The third turns on stored error
 * logging and polls for the current hour's log file. The fourth records which threads KAsync and
 * ThreadPool run their work on. The log and thread tests poll with waitFor because their work runs
 * off the test thread.
 */
package com.obverio.utility;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.onTop;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.Process;
import android.widget.ListView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.utility.threadpool.ThreadPool;
import com.obverio.view.activity.addDevicePackage.addControllerTutorialPackage.AddControllerTutorialFragment;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Jobs of the shared utilities: permission requests, brand settings by package, the log file per hour,
 * the work threads.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {

    /** The Settings row of a gateway asks for location, then opens its Wi-Fi set-up. */
    @Test
    public void gatewayRowAsksLocationThenOpensSetUp() throws Exception {
        // Prepares the stored data in order: the stores, an account, then one gateway record whose
        // serial the row search below looks for.
        MainHost.loadStores();
        MainHost.newAccount("secret1");
        DatabaseHandler.getInstance().createNewControllerInfo("SNPERM0001", "ACCF23D1B001");
        // Both location permissions are granted in advance, so the row tap can go on to the Wi-Fi
        // set-up rather than stopping at a permission request.
        shadowOf(ObveRioApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivityV3 host = MainHost.start(MainActivityV3.class);
        onTop(MainFragment.class);
        host.findViewById(R.id.settingButtonLayout).performClick();
        // Runs the main looper so the screen change started by the tap completes before onTop
        // looks for SettingFragment.
        idle();

        ListView rows = onTop(SettingFragment.class).requireView().findViewById(R.id.settingList);
        // row stays -1 if no adapter item carries the serial; if several match, the last one wins.
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if ("SNPERM0001".equals(((WifiDevDBInfo) rows.getAdapter().getItem(i)).getSn())) row = i;
        // The click passes no view; the found index serves as both the position and the id.
        rows.performItemClick(null, row, row);
        onTop(AddControllerTutorialFragment.class);
    }

    /** The settings of this build's package, as the start, the cloud and gateway links and the updates read them. */
    @Test
    public void brandSettingsOfThisPackage() {
        ObveRioApplication app = ObveRioApplication.getInstance();
        // Each expected value belongs to the package this test build runs as, read through the
        // application or ManufactureInfo.
        assertEquals("https://server.vendor-one.example", app.getProtocolHttpUnit().SERVER_DOMAIN);
        assertEquals(8088, ManufactureInfo.getManuServerTCPPort(app));
        assertTrue(ManufactureInfo.getAppDataPath(app).endsWith(File.separator + "ObveRio"));
        // The log folder is the data folder plus a separator and "L".
        assertEquals(ManufactureInfo.getAppDataPath(app) + File.separator + "L", ManufactureInfo.getAppLogPath(app));
        assertEquals("http://www.vendor-one.example/AndroidDownload/ObveRioAPKVerDes.txt", ManufactureInfo.getAppVerDesURL(app));
        // The path is "wifi/" followed by the second, third and fourth arguments: (2, 342550, 201,
        // "2.0.1") gives wifi/342550/201/2.0.1.bin, and the first argument does not appear in it.
        assertEquals("wifi/342550/201/2.0.1.bin", ManufactureInfo.getFwPath(2, 342550, 201, "2.0.1"));
    }

    /** Log lines go to the file of the current hour in the brand's log folder. */
    @Test
    public void logLineGoesToTheFileOfTheHour() throws Exception {
        // The flag is reset in finally, so a failed assertion does not leave file logging on for
        // later tests.
        ObveRioApplication.isStoredELog = true;
        try {
            L.e("UtilityJobsTest", "hourly log line");
            // The file name follows the hour when it is built, as L_ plus yyyy-MM-dd-HH plus .log;
            // a run that crosses an hour between L.e and this line would look in the next hour's
            // file.
            File file = new File(ManufactureInfo.getAppLogPath(ObveRioApplication.getInstance()),
                    "L_" + new SimpleDateFormat("yyyy-MM-dd-HH").format(new Date()) + ".log");
            // The check is polled because the write happens off this thread; read gives an empty
            // string while the file is missing, so the check just fails and is retried.
            assertTrue(waitFor(() -> file.exists() && read(file).contains("[E]\t [UtilityJobsTest] hourly log line")));
        } finally {
            ObveRioApplication.isStoredELog = false;
        }
    }

    /** Background work off the main thread, main work on it, store work one at a time in order. */
    @Test
    public void workRunsOnItsThreads() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        // Each slot is written by the thread that ran its job; null means that job has not run
        // yet.
        Thread[] ran = new Thread[3];
        KAsync.Companion.background(() -> { ran[0] = Thread.currentThread(); return null; });
        KAsync.Companion.main(() -> { ran[1] = Thread.currentThread(); return null; });
        ThreadPool.getInstance().asyncMain().execute(() -> ran[2] = Thread.currentThread());
        // A synchronized list, because the store jobs add to it from a worker while the test
        // thread reads its size.
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 20; i++) {
            int n = i;
            // n copies i so each job captures its own value; the check below needs 0 to 19 in
            // order, which holds only if store jobs run one at a time in submission order.
            KAsync.Companion.backgroundRoomDB(() -> { order.add(n); return null; });
        }
        // MIN_VALUE marks "not yet set", as it lies outside the range of Android thread
        // priorities.
        int[] priority = {Integer.MIN_VALUE};
        ThreadPool.getInstance().asyncBg().execute(() -> priority[0] = Process.getThreadPriority(Process.myTid()));

        // All jobs are posted before this single wait, so they may interleave; the wait ends once
        // every slot, all 20 entries and the priority have been filled.
        assertTrue(waitFor(() -> ran[0] != null && ran[1] != null && ran[2] != null && order.size() == 20
                && priority[0] != Integer.MIN_VALUE));
        assertNotEquals(main, ran[0]);
        assertEquals(main, ran[1]);
        assertEquals(main, ran[2]);
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    /**
     * Returns the file as UTF-8 text, or an empty string on any exception, so the polling lambda
     * can call it without handling checked exceptions.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
