/*
 * Checks DBRepository's Room store in three ways. First, a one-time merge of rows written with raw
 * SQL into the old ObveRio.db. Second, a failed upgrade of that old file leaves its version
 * unchanged. Third, an area's operation state follows UI edits, deletion and
 * resetOperationStateAfterSync. Every test starts from reset data singletons and reads Room
 * through DataTestSupport.onRoomDB.
 */
package com.obverio.data.roomStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.userTable.User;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;
import com.obverio.data.sqlBaseDB.ObveRioDBHelper;
import com.obverio.data.sqlBaseDB.UpdateSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Room store of the home configuration, its merge from the old ObveRio.db, and the
 * change flags the upload reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DBRepositoryTest {

    @Before
    public void setUp() {
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void oldDatabaseIsCopiedIntoRoomOnceAndThenDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        // The old helper creates ObveRio.db with its tables, so the inserts below can use the old
        // table and column names.
        ObveRioDBHelper oldHelper = new ObveRioDBHelper(context);
        SQLiteDatabase oldDatabase = oldHelper.getWritableDatabase();
        // avatarsPath is left NULL, as the old database leaves columns no version wrote.
        ContentValues user = new ContentValues();
        user.put("userID", 7);
        user.put("userName", "bob@example.com");
        user.put("nickName", "Bob");
        user.put("userPwd", "digest");
        user.put("userType", 0);
        // insertOrThrow fails the test at once on a bad column or constraint, instead of returning
        // -1.
        oldDatabase.insertOrThrow("User", null, user);
        ContentValues area = new ContentValues();
        area.put("userName", "bob@example.com");
        area.put("areaID", 3);
        area.put("areaName", "Kitchen");
        oldDatabase.insertOrThrow("Area", null, area);
        ContentValues gateway = new ContentValues();
        gateway.put("sn", "00AA11BB");
        gateway.put("momName", "Cellar hub");
        gateway.put("macAddr", "00:11:22:33:44:55");
        gateway.put("userName", "bob@example.com");
        oldDatabase.insertOrThrow("WiFiDevice", null, gateway);
        ContentValues sceneControl = new ContentValues();
        sceneControl.put("userName", "bob@example.com");
        sceneControl.put("sceneName", "Evening");
        sceneControl.put("sn", "00AA11BB");
        sceneControl.put("devType", 4);
        sceneControl.put("jackIndex", 1);
        // Stored as 1 in the old table; the merged row must read it back as true through isAction.
        sceneControl.put("action", 1);
        // The value is larger than 2^32, so reading it back unchanged shows the merge keeps all 64
        // bits of the column.
        sceneControl.put("brightPercent", 0x1_0000_0050L);
        oldDatabase.insertOrThrow("SceneControl", null, sceneControl);
        // Closed before the merge, which reads the file and deletes it.
        oldHelper.close();

        AtomicBoolean merged = new AtomicBoolean();
        // The merge runs asynchronously; its callback sets merged, and runUntil pumps until then.
        DBRepository.getInstance().mergeFromOldDatabase(() -> merged.set(true));
        DataTestSupport.runUntil(merged::get);

        assertTrue(merged.get());
        // After a successful merge the old file no longer exists.
        assertFalse(ObveRioDBHelper.isOldDatabaseExist(context));
        User storedUser = DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getUserDao().get("bob@example.com"));
        // userID 7 is copied as inserted, not renumbered by Room.
        assertEquals(7, storedUser.getUserID());
        assertEquals("Bob", storedUser.getNickName());
        Area storedArea = DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getAreaDao().get("bob@example.com", 3));
        assertEquals("Kitchen", storedArea.getAreaName());
        WiFiDevice storedGateway = DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getWiFiDeviceDao().get("00AA11BB"));
        assertEquals("Cellar hub", storedGateway.getMomName());
        // The scene control is looked up by sn, scene name, devType and jackIndex, the same four
        // values inserted above.
        SceneControl storedSceneControl = DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getSceneControlDao().get("00AA11BB", "Evening", 4, 1));
        assertTrue(storedSceneControl.isAction());
        assertEquals(0x1_0000_0050L, storedSceneControl.getBrightPercent());
    }

    @Test
    public void oldDatabaseWhoseUpgradeFailedStaysAtItsVersionWhenOpenedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(ObveRioDBHelper.OBVERIO_DBNAME);
        file.getParentFile().mkdirs();
        // A version-31 file without the SceneControl table: the version-32 step fails on it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // One table is enough to make the file a real database at version 31.
        old.execSQL("create table Jack (jackIndex INTEGER)");
        old.setVersion(31);
        old.close();

        ObveRioDBHelper helper = new ObveRioDBHelper(context);
        // Both opens throw, so the failed upgrade step is tried again each time rather than being
        // treated as done.
        assertThrows(SQLiteException.class, helper::getWritableDatabase);
        assertThrows(SQLiteException.class, helper::getWritableDatabase);
        helper.close();
        old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Still 31, so the failing upgrade left the stored version where it was instead of raising
        // it.
        assertEquals(31, old.getVersion());
        old.close();
    }

    @Test
    public void localEditsAreFlaggedForUploadUntilTheSyncClearsThem() {
        AreaDBInfo area = new AreaDBInfo();
        area.setUserName("carol@example.com");
        area.setAreaID(5);
        area.setAreaName("Study");
        area.updateChecker(UpdateSource.FromUi);
        // The first UI write stores the area with operation state 1.
        assertEquals(1, storedArea(5).getOperationState());

        area.setAreaName("Office");
        area.updateChecker(UpdateSource.FromUi);
        Area changed = storedArea(5);
        assertEquals("Office", changed.getAreaName());
        // A second UI write on the same row keeps the new name and moves the state to 3.
        assertEquals(3, changed.getOperationState());
        List<Area> toSync = DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getAreaDao().getAllToSync());
        // Two edits still list the area only once for upload.
        assertEquals(1, toSync.size());

        DBRepository.getInstance().resetOperationStateAfterSync();
        assertEquals(0, storedArea(5).getOperationState());

        // setToDeleteState sets state 2 but keeps the row; only the next
        // resetOperationStateAfterSync removes it, so the row stays until after the sync.
        area.setToDeleteState();
        assertEquals(2, storedArea(5).getOperationState());
        DBRepository.getInstance().resetOperationStateAfterSync();
        assertNull(storedArea(5));
    }

    private Area storedArea(int areaID) {
        // Reads the test user's area with the given ID from Room, or null once the row is removed.
        return DataTestSupport.onRoomDB(() -> DBRepository.getInstance().getAreaDao().get("carol@example.com", areaID));
    }
}
