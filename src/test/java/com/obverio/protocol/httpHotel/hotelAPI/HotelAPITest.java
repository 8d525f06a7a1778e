/*
 * Tests the hotel admin flow against a hotel registered on the test server: the stored hotel user
 * gets the admin's credentials, a token request must mark it as admin and store its token, and the
 * room list fetched afterwards must show the one room given at set-up.
 */
package com.obverio.protocol.httpHotel.hotelAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelUserInfo;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfoResponse;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.TokenInfoResponse;
import com.obverio.protocol.httpv2.Error;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HotelAPITest {

    /**
     * The hotel admin logs in on the hotel server and the kept token lists the rooms.
     */
    @Test
    public void adminLoginThenRoomList() throws Exception {
        // A single room row; the test later expects the room to be listed with number 3 and this
        // e-mail as its user name.
        StandIns.get().hotel.addHotel("httptest", "HTTP Test Hotel", "httptest_admin", "admin-pwd-digest",
                new String[][]{{"1", "2", "3", "httptest_r123@example.com", "room-pwd"}});
        // The credentials are set on the object the handler holds, and the later token check shows
        // that the token call writes its result back to this same object.
        HotelUserInfo hotelUser = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        hotelUser.setUserName("httptest_admin");
        hotelUser.setUserPwd("admin-pwd-digest");
        AtomicReference<TokenInfoResponse> token = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();

        HotelAPI.accessTokenHandler((response, e) -> {
            token.set(response);
            error.set(e);
            done.set(true);
        });
        CloudTestAccount.waitFor(done::get);

        assertNull(error.get());
        assertTrue(token.get().isAdmin());
        assertEquals(token.get().getAccessToken(), hotelUser.getAccessToken());

        AtomicReference<RoomInfoResponse> rooms = new AtomicReference<>();
        // No credentials are passed: the list call depends on the token that the login stored.
        HotelAPI.getHotelRoomInfoList((response, e) -> rooms.set(response));
        CloudTestAccount.waitFor(() -> rooms.get() != null);
        RoomInfo room = rooms.get().getRoomInfoList().get(0);
        assertEquals("httptest_r123@example.com", room.getUserName());
        assertEquals(Integer.valueOf(3), room.getRoomNumber());
        // Logs the hotel user out so that later tests do not start with the admin still signed in.
        hotelUser.logout();
    }
}
