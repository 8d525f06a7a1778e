package com.obverio.data.database;

import static org.junit.Assert.assertEquals;

import com.obverio.data.DataTestSupport;
import com.obverio.data.localStorage.LocalStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The selected user survives a restart through LocalStorage and is forgotten at logout;
 * Wi-Fi passwords are kept per SSID.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectedInfoHandlerTest {

    @Before
    public void setUp() {
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void selectionIsRememberedAcrossRestartsUntilLogout() {
        SelectedInfoHandler.getInstance().updateSelectedUserName("dave@example.com");
        LocalStorage.getInstance().saveWifiPwd("HomeNet", "secret-1");

        // A new process: the singletons start again from the stored values.
        DataTestSupport.resetDataSingletons();
        assertEquals("dave@example.com", SelectedInfoHandler.getInstance().getSelectedUserName());
        assertEquals("secret-1", LocalStorage.getInstance().getWifiPwd("HomeNet"));
        assertEquals("", LocalStorage.getInstance().getWifiPwd("OtherNet"));

        SelectedInfoHandler.getInstance().logoutHandler();
        DataTestSupport.resetDataSingletons();
        // No user is stored or loaded, so the placeholder user is selected.
        assertEquals("default_user", SelectedInfoHandler.getInstance().getSelectedUserName());
    }
}
