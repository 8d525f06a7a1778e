package com.obverio.userInterfaceV3.fragments.hotelPackage;

import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.idle;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.onTop;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.top;
import static com.obverio.userInterfaceV3.fragments.accountPackage.MainHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.database.UserHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.userInterfaceV3.activities.MainActivityV3;
import com.obverio.userInterfaceV3.fragments.accountPackage.MainHost;
import com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.BaiduMusicBoxSelectFragment;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment;
import com.obverio.view.activity.hotelInfoPackage.hotelLoginPackage.HotelAccountLoginFragment;
import com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.HotelRoomInfoFragment;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;
import com.obverio.view.activity.ttLockDetailPackage.TTLockScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CloudStandIn;
import standin.HotelStandIn;
import standin.StandIns;

/**
 * The hotel build as a new user goes through it, each step checked at the stand-ins: the main screen (opened without
 * a stored user), the left menu's user row to the hotel login, the same row to the room list, Settings to the
 * music boxes. Run in the hotel build (mvn -Dapp.package=com.hotelManage.activity) or, in another build, with
 * the code reading the hotel package name (ScreenSupport.hotelBuild).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    private static int hotels;
    private AutoCloseable hotelBuild;
    private MainActivityV3 host;
    private String prefix;

    @Before
    public void setUp() throws Exception {
        MainHost.loadStores();
        hotelBuild = MainHost.hotelBuild();
    }

    @After
    public void tearDown() throws Exception {
        HotelRoomDatabaseHandler.getInstance().logoutHandler();
        UserHandler.getInstance().logoutHandler();
        hotelBuild.close();
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        idle();
    }

    /** A hotel of two rooms (and these music boxes) on the hotel server; its admin logs in, then the first room's user. */
    private void hotelLogin(String... musicBoxes) throws Exception {
        prefix = "hs" + (++hotels) + System.nanoTime() % 10000;
        HotelStandIn hotel = StandIns.get().hotel;
        hotel.addHotel(prefix, "Screens Hotel", prefix + "_admin", "admin-pwd", new String[][]{
                {"1", "2", "1", prefix + "_r1@example.com", "room-pwd-1"},
                {"1", "2", "2", prefix + "_r2@example.com", "room-pwd-2"}}, musicBoxes);
        adminSubmitsLogin();

        assertTrue(waitFor(() -> top() instanceof MainFragment, 20));
        assertTrue(hotel.adminSignedIn(prefix));
        assertEquals(prefix + "_r1@example.com", UserHandler.getInstance().getLocalUserDBInfo().getUserName());
        assertTrue(StandIns.get().cloud.signedIn(prefix + "_r1@example.com"));
    }

    /** The rooms are listed; the second room's login switches the user; exit logs the hotel out and closes the socket. */
    @Test
    public void roomUserIsSwitchedThenTheHotelLogsOut() throws Exception {
        hotelLogin();
        CloudStandIn cloud = StandIns.get().cloud;
        tap(R.id.userInfoTopLayout);
        RecyclerView rooms = onTop(HotelRoomInfoFragment.class).requireView().findViewById(R.id.swipeRecyclerView);
        assertTrue(waitFor(() -> rooms.getAdapter().getItemCount() == 4, 5));

        TTLockScreens.rowView(rooms, 2).findViewById(R.id.loginButtonCardView).performClick();
        assertTrue(waitFor(() -> top() instanceof MainFragment, 15));
        assertEquals(prefix + "_r2@example.com", UserHandler.getInstance().getLocalUserDBInfo().getUserName());
        assertTrue(cloud.signedIn(prefix + "_r2@example.com"));
        assertTrue(waitFor(WebSocketManager.INSTANCE::isConnected, 10));

        tap(R.id.userInfoTopLayout);
        onTop(HotelRoomInfoFragment.class).requireView().findViewById(R.id.confirmButtonBgLayout).performClick();
        assertTrue(waitFor(() -> !WebSocketManager.INSTANCE.isConnected(), 10));
        assertEquals("", HotelRoomDatabaseHandler.getInstance().getHotelUserInfo().getAccessToken());
        assertNull(UserHandler.getInstance().getLocalUserDBInfo());
        assertFalse(top() instanceof HotelRoomInfoFragment);
        // logged out, the user row leads to the hotel login again
        tap(R.id.userInfoTopLayout);
        onTop(HotelAccountLoginFragment.class);
    }

    /** Settings shows the music-box row; the hotel's boxes are listed and the tapped one is bound to the room's user. */
    @Test
    public void musicBoxIsBoundToTheRoom() throws Exception {
        hotelLogin("SN-A1", "SN-A2");
        HotelStandIn hotel = StandIns.get().hotel;
        tap(R.id.settingButtonLayout);
        View row = onTop(SettingFragment.class).requireView().findViewById(R.id.baiduMusicBoxManageLayout);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        View screen = onTop(BaiduMusicBoxSelectFragment.class).requireView();
        RecyclerView boxes = screen.findViewById(R.id.mySwipeRecyclerView);
        assertTrue(waitFor(() -> boxes.getAdapter().getItemCount() == 2, 10));
        assertEquals("Screens Hotel", ((TextView) TTLockScreens.rowView(boxes, 1).findViewById(R.id.musicBoxHotelNameTextView)).getText().toString());

        TTLockScreens.tapRow(boxes, 1);
        screen.findViewById(R.id.rightButtonBgLayout).performClick();
        int userID = UserHandler.getInstance().getLocalUserDBInfo().getUserID();
        assertTrue(waitFor(() -> {
            try {
                return hotel.musicBox(prefix, "SN-A2").optInt("userID") == userID;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));
        assertEquals(0, hotel.musicBox(prefix, "SN-A1").optInt("userID"));
        assertTrue(waitFor(() -> ((TextView) TTLockScreens.rowView(boxes, 1).findViewById(R.id.bindedUserNameTextView)).getText()
                .toString().endsWith("1栋2楼1房"), 5));
    }

    /** The app started with the hotel build; its admin types the hotel's admin name and password and confirms. */
    private void adminSubmitsLogin() throws Exception {
        host = MainHost.start(MainActivityV3.class);
        onTop(MainFragment.class);
        tap(R.id.userInfoTopLayout);
        View login = onTop(HotelAccountLoginFragment.class).requireView();
        ((EditText) login.findViewById(R.id.userNameEditText)).setText(prefix + "_admin");
        ((EditText) login.findViewById(R.id.userPwdEditText)).setText("admin-pwd");
        login.findViewById(R.id.confirmButtonCardView).performClick();
    }

    /** The hotel login with a hotel that has no rooms yet: the admin's login ends with the login failure notice. */
    @Test
    public void hotelWithoutRoomsReportsTheLoginFailure() throws Exception {
        prefix = "hs" + (++hotels) + System.nanoTime() % 10000;
        StandIns.get().hotel.addHotel(prefix, "Empty Hotel", prefix + "_admin", "admin-pwd", new String[0][]);
        adminSubmitsLogin();

        String failed = host.getString(R.string.login_fail);
        assertTrue(waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(R.id.noticeTextView);
                if (d.isShowing() && t != null && failed.contentEquals(t.getText())) return true;
            }
            return false;
        }, 10));
        assertTrue(StandIns.get().hotel.adminSignedIn(prefix));
    }
}
