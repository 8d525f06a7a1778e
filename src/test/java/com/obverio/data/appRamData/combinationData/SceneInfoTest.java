/*
 * Checks how a scene's member list is merged with a copy from the server. Two SceneInfo objects
 * are built with the same serial and scene name. The local one holds members at jack index 0 and
 * 1, while the server copy holds only index 0. createOrModifySceneInfo is then applied with the
 * server as the source. The members are looked up afterwards, once work queued on the Room thread
 * has finished.
 */
package com.obverio.data.appRamData.combinationData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obverio.data.DataTestSupport;
import com.obverio.data.appRamData.baseData.SceneControlDBInfo;
import com.obverio.data.sqlBaseDB.UpdateSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * A scene updated from the server keeps only the members the server sends; a dropped member no
 * longer shows in the scene.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SceneInfoTest {

    @Before
    public void setUp() {
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void membersMissingFromTheServerSceneLeaveTheScene() {
        SceneInfo local = scene();
        local.setSceneControlDBInfoList(Arrays.asList(member(0), member(1)));
        SceneInfo fromServer = scene();
        fromServer.setSceneControlDBInfoList(Collections.singletonList(member(0)));

        // waitRoomDB runs next so that any task this call queued on the Room thread has finished
        // before the list is checked.
        local.createOrModifySceneInfo(fromServer, UpdateSource.FromServer);
        DataTestSupport.waitRoomDB();

        assertEquals(1, local.getSceneControlDBInfoList().size());
        // The lookup uses device type 4 and a jack index, as member() sets them; only the jack
        // index tells the two members apart.
        assertNotNull(local.getSceneControlDBInfo(4, 0));
        assertNull(local.getSceneControlDBInfo(4, 1));
    }

    /**
     * Both scenes get the same serial and name, so the server copy describes the same scene as the
     * local one.
     */
    private static SceneInfo scene() {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.getSceneDBInfo().setSn("00AA11BB");
        sceneInfo.getSceneDBInfo().setSceneName("Evening");
        return sceneInfo;
    }

    private static SceneControlDBInfo member(int jackIndex) {
        SceneControlDBInfo sceneControlDBInfo = new SceneControlDBInfo();
        sceneControlDBInfo.setSn("00AA11BB");
        sceneControlDBInfo.setSceneName("Evening");
        sceneControlDBInfo.setDevType(4);
        sceneControlDBInfo.setJackIndex(jackIndex);
        return sceneControlDBInfo;
    }
}
