package com.obverio.userInterfaceV3.fragments.hotelPackage;

import static com.obverio.protocol.handler.ttLockHelper.TTLockTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.database.DuduBoxInfoDataHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelUserInfo;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.handler.HotelLoginHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.BaiduMusicBoxSelectFragment;
import com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.HotelRoomInfoFragment;
import com.obverio.view.activity.ttLockDetailPackage.TTLockScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/** The hotel screens (J2, J3), opened as the left menu and the hotel's settings open them, after the hotel login (J1). */
@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    private static int hotels;
    private TTLockScreens screens;
    private String prefix;

    @Before
    public void setUp() throws Exception {
        screens = new TTLockScreens();
    }

    @After
    public void tearDown() {
        HotelRoomDatabaseHandler.getInstance().logoutHandler();
        screens.close();
    }

    /** J1: a hotel of two rooms (and these music boxes) on the hotel server, its admin logged in, then the first room's user. */
    private void hotelLogin(String... musicBoxes) throws Exception {
        prefix = "hs" + (++hotels) + System.nanoTime() % 10000;
        StandIns.get().hotel.addHotel(prefix, "Screens Hotel", prefix + "_admin", "admin-pwd-digest", new String[][]{
                {"1", "2", "1", prefix + "_r1@example.com", "room-pwd-1"},
                {"1", "2", "2", prefix + "_r2@example.com", "room-pwd-2"}}, musicBoxes);
        HotelUserInfo hotelUser = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        hotelUser.setUserName(prefix + "_admin");
        hotelUser.setUserPwd("admin-pwd-digest");
        boolean[] done = new boolean[1];
        HotelLoginHandler.startLogin(new HotelLoginHandler.Callback() {
            @Override
            public void loginSucceed() {
                done[0] = true;
            }

            @Override
            public void loginFailure(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        assertTrue(waitFor(() -> done[0], 15));
        assertEquals(prefix + "_r1@example.com", UserHandler.getInstance().getLocalUserDBInfo().getUserName());
    }

    /** J2: the rooms are listed; the second room's login switches the user; exit logs the hotel out and closes the socket. */
    @Test
    public void roomUserIsSwitchedThenTheHotelLogsOut() throws Exception {
        hotelLogin();
        AppFragmentNavigator.Companion.navigateToFragment(HotelRoomInfoFragment.class, null);
        waitFor(() -> false, 1);
        RecyclerView rooms = TTLockScreens.screen("HotelRoomInfoFragment").getView().findViewById(R.id.swipeRecyclerView);
        assertTrue(waitFor(() -> rooms.getAdapter().getItemCount() == 4, 5));

        TTLockScreens.rowView(rooms, 2).findViewById(R.id.loginButtonCardView).performClick();
        assertTrue(waitFor(() -> !"HotelRoomInfoFragment".equals(TTLockScreens.topScreen()), 15));
        assertEquals(prefix + "_r2@example.com", UserHandler.getInstance().getLocalUserDBInfo().getUserName());
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected, 10));

        AppFragmentNavigator.Companion.navigateToFragment(HotelRoomInfoFragment.class, null);
        waitFor(() -> false, 1);
        TTLockScreens.screen("HotelRoomInfoFragment").getView().findViewById(R.id.confirmButtonBgLayout).performClick();
        assertTrue(waitFor(() -> !WebSocketManager.INSTANCE.isConnected(), 10));
        assertEquals("", HotelRoomDatabaseHandler.getInstance().getHotelUserInfo().getAccessToken());
        assertNull(UserHandler.getInstance().getLocalUserDBInfo());
        assertFalse("HotelRoomInfoFragment".equals(TTLockScreens.topScreen()));
    }

    /** J3: the hotel's music boxes are listed; the tapped one is bound to the room's user on confirm. */
    @Test
    public void musicBoxIsBoundToTheRoom() throws Exception {
        hotelLogin("SN-A1", "SN-A2");
        AppFragmentNavigator.Companion.navigateToFragment(BaiduMusicBoxSelectFragment.class, null);
        waitFor(() -> false, 1);
        RecyclerView boxes = TTLockScreens.screen("BaiduMusicBoxSelectFragment").getView().findViewById(R.id.mySwipeRecyclerView);
        assertTrue(waitFor(() -> boxes.getAdapter().getItemCount() == 2, 10));
        assertEquals("Screens Hotel", ((TextView) TTLockScreens.rowView(boxes, 1).findViewById(R.id.musicBoxHotelNameTextView)).getText().toString());

        TTLockScreens.tapRow(boxes, 1);
        TTLockScreens.screen("BaiduMusicBoxSelectFragment").getView().findViewById(R.id.rightButtonBgLayout).performClick();
        int userID = UserHandler.getInstance().getLocalUserDBInfo().getUserID();
        assertTrue(waitFor(() -> {
            boolean[] done = new boolean[1];
            DuduBoxInfoDataHandler.INSTANCE.downloadDuduBoxInfoList(() -> {
                done[0] = true;
                return null;
            });
            waitFor(() -> done[0], 5);
            return DuduBoxInfoDataHandler.INSTANCE.getBindDuduBoxInfoList(userID).size() == 1;
        }, 10));
        assertEquals("SN-A2", DuduBoxInfoDataHandler.INSTANCE.getBindDuduBoxInfoList(userID).get(0).getBaiduSN());
        assertTrue(((TextView) TTLockScreens.rowView(boxes, 1).findViewById(R.id.bindedUserNameTextView)).getText().toString()
                .endsWith("1栋2楼1房"));
    }
}
