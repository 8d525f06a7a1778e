/*
 * Tests single TTLock rules: an offline-gateway passcode delete ends in an error, a server sync
 * keeps the local network type, unlock records are dated in the local zone and keep their seconds,
 * an unnamed record type shows a blank name, and the gateway screen's data comes back whole from a
 * parcel. The TTLock store singleton and the JVM default zone are shared between tests, so
 * tearDown puts both back after each one.
 */
package com.obverio.protocol.handler.ttLockHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.UnlockRecordInfo;
import com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.responseData.TTLockUnlockRecordResponse;
import com.obverio.protocol.httpv2.Error;
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfPackage.TTLockGatewayConfFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.Holders.TTLockUnlockRecordInfoHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.TTLockUnlockRecordListViewDataModel;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TTLockRulesTest {

    /**
     * Saved when JUnit builds the test instance, before any test body runs, so tearDown can undo
     * the Shanghai zone that one test sets.
     */
    private final TimeZone defaultTimeZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultTimeZone);
        // The sync test writes a lock with key ID 41 into this process-wide singleton, so the
        // store is logged out after every test.
        TTLockDatabaseHandler.getInstance().logoutHandler();
    }

    @Test
    public void gatewayPasscodeDeleteWithTheGatewayOfflineReportsAnError() {
        TTLockDataInfo lock = new TTLockDataInfo();
        lock.setTTLockNetworkType(1);
        Error[] error = new Error[1];
        // The callback is a Kotlin function, so the Java lambda has to return a value, and null is
        // returned.
        TTLockHelper.Companion.deleteKeyboardPwd(lock, 7, "123456", e -> {
            error[0] = e;
            return null;
        });
        // Advances the paused main looper's clock by one second and runs what was posted in that
        // span, so a callback posted to the main thread runs before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(error[0]);
    }

    @Test
    public void syncFromServerKeepsTheChosenNetworkType() throws InterruptedException {
        // the handler loads the stored locks in the background when first used; let that finish
        TTLockDatabaseHandler.getInstance();
        Thread.sleep(1000);
        TTLockDataInfo local = new TTLockDataInfo();
        local.getKey().setKeyId(41);
        local.setTTLockNetworkType(1);
        TTLockDatabaseHandler.getInstance().insertOrModifyTTLockDataInfo(local);

        // Same key ID 41 but no network type set, so the sync has to match this copy to the local
        // row by key and keep that row's type 1.
        TTLockDataInfo fromServer = new TTLockDataInfo();
        fromServer.getKey().setKeyId(41);
        TTLockDatabaseHandler.getInstance().syncFromServer(Collections.singletonList(fromServer));

        assertEquals(1, TTLockDatabaseHandler.getInstance().getTTLockDataInfo(41).getTTLockNetworkType());
    }

    @Test
    public void recordJustAfterLocalMidnightIsListedUnderItsOwnDay() {
        // Shanghai is eight hours ahead of UTC with no daylight saving, so for eight hours after
        // local midnight its date is a day later than the UTC date.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        UnlockRecordInfo record = new UnlockRecordInfo();
        // 2024-01-02 00:30 in Shanghai, still 2024-01-01 in UTC
        record.setLockDate(1704126600);
        assertEquals(record.getDateString(), UnlockRecordInfo.getDateString(record.getDateTimestamp()));
    }

    @Test
    public void unlockTimeKeepsItsSeconds() {
        TTLockUnlockRecordResponse.UnlockRecord response = new TTLockUnlockRecordResponse.UnlockRecord();
        // The response gives milliseconds and the record holds seconds as a double: 1704126637000
        // ms must become 1704126637 s within 0.001, keeping the 37 seconds.
        response.setLockDate(1704126637000L);
        response.setServerDate(1704126639000L);
        UnlockRecordInfo record = new UnlockRecordInfo(response);
        assertEquals(1704126637d, record.getLockDate(), 0.001);
        assertEquals(1704126639d, record.getUploadServerDate(), 0.001);
    }

    /** A record of a type the list has no name for (45: the lock locked itself) is shown, without a type name. */
    @Test
    public void recordOfAnUnnamedTypeIsShown() {
        TTLockUnlockRecordResponse.UnlockRecord response = new TTLockUnlockRecordResponse.UnlockRecord();
        response.setRecordType(45);
        response.setSuccess(1);
        response.setLockDate(1704126637000L);
        TTLockUnlockRecordListViewDataModel model = new TTLockUnlockRecordListViewDataModel();
        model.setUnlockRecordInfo(new UnlockRecordInfo(response));
        // Builds the holder's row from its layout and reads the type label; an empty text means
        // the row was made with the type left blank.
        TextView type = new TTLockUnlockRecordInfoHolder(RuntimeEnvironment.getApplication(), model).holderViewInitial().findViewById(R.id.unlockTypeTextView);
        assertEquals("", type.getText().toString());
    }

    @Test
    public void gatewayScreenDataSurvivesItsParcel() {
        ExtendedBluetoothDevice device = new ExtendedBluetoothDevice("C4:7F:51:0A:22:E9", "G2_0A22E9", true, 5, 3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", new TTLockGatewayConfFragment.FragmentData(TTLockGatewayConfFragment.EViewType.G2Gateway, device));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, the read would start at the end of the written data.
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        TTLockGatewayConfFragment.FragmentData data = restored.getParcelable("data");
        // assertSame works because each enum constant is a single instance, so the read must
        // return the very G2Gateway constant.
        assertSame(TTLockGatewayConfFragment.EViewType.G2Gateway, data.getViewType());
        assertEquals("C4:7F:51:0A:22:E9", data.getDevice().getAddress());
    }
}
