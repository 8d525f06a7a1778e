/*
 * Checks that Gson reads and writes ConfInfoData as the server sends it. The download text holds
 * "action" as a number, keys the rows lack (including a nested object), and values above the int
 * range. The upload serializes a row with action set to true and reads "action" back as a number.
 */
package com.obverio.data.confInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The configuration download is read with Gson into ConfInfoData: the server sends "action" as
 * 0/1 and keys the rows don't have; neither may drop the download. Uploads send "action" as 0/1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfInfoDataTest {

    /**
     * No type adapter is registered here, so the test exercises only what ConfInfoData and its row
     * classes declare themselves.
     */
    private final Gson gson = new GsonBuilder().create();

    @Test
    public void downloadedRowsReadIntegerActionsAndSkipUnknownKeys() {
        // brightPercent is 4294967376, which is 2^32 + 80 and above the int maximum of 2147483647;
        // an int field could not hold it.
        String json = "{\"SceneControl\":[{\"id\":4,\"action\":1,\"createdAt\":\"2024-01-01\",\"serverOnly\":{\"a\":[1,2]},"
                + "\"brightPercent\":4294967376,\"sceneName\":\"Evening\",\"sn\":\"00AA11BB\",\"devType\":4,\"jackIndex\":1}],"
                + "\"UserActionPara\":[{\"action\":0,\"extra\":7,\"para\":5000000000,\"actionIndex\":2,\"sn\":\"00AA11BB\"}]}";

        // id, createdAt and serverOnly are not row fields, and the parse must skip them rather
        // than fail the whole download.
        ConfInfoData confInfoData = gson.fromJson(json, ConfInfoData.class);

        SceneControl sceneControl = confInfoData.getSceneControl().get(0);
        // The number 1 under "action" must read as true.
        assertTrue(sceneControl.isAction());
        assertEquals(4294967376L, sceneControl.getBrightPercent());
        assertEquals("Evening", sceneControl.getSceneName());
        assertEquals(1, sceneControl.getJackIndex());
        UserActionPara userActionPara = confInfoData.getUserActionPara().get(0);
        // 5000000000 is above the int range too, so para must be kept as a long.
        assertEquals(5000000000L, userActionPara.getPara());
        assertEquals(2, userActionPara.getActionIndex());
    }

    @Test
    public void uploadedRowsSendActionAsNumber() {
        SceneControl sceneControl = new SceneControl();
        sceneControl.setAction(true);
        sceneControl.setSn("00AA11BB");
        ConfInfoData confInfoData = new ConfInfoData();
        confInfoData.setSceneControl(Collections.singletonList(sceneControl));

        JsonObject uploaded = gson.toJsonTree(confInfoData).getAsJsonObject();

        // getAsInt throws NumberFormatException on a JSON boolean, so this fails if "action" goes
        // out as true instead of 1.
        assertEquals(1, uploaded.getAsJsonArray("SceneControl").get(0).getAsJsonObject().get("action").getAsInt());
    }
}
