package com.obverio.protocol.httpv2.userInfoAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.Error;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.GetUserBaseInfoResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.UserInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class UserInfoAPITest {

    /**
     * The registration posts the account and hands back the one the cloud created.
     */
    @Test
    public void registerReturnsTheCreatedAccount() throws Exception {
        StandIns.get();
        String userName = "reg" + System.nanoTime() + "@example.com";
        AtomicReference<UserInfoResponse> user = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();

        UserInfoAPI.userRegisterWithUserName(userName, "pwd-digest", "Bob", "avatar/1", (response, e) -> {
            user.set(response);
            error.set(e);
            done.set(true);
        });
        CloudTestAccount.waitFor(done::get);

        assertNull(error.get());
        assertTrue(user.get().getUserID() > 0);
        assertEquals(userName, user.get().getUserName());
        assertEquals("Bob", user.get().getNickName());
    }

    /**
     * An error reply of the base-info call gives no user data, so the login does not write empty
     * names into the local user.
     */
    @Test
    public void baseInfoErrorReplyGivesTheErrorAndNoData() throws Exception {
        StandIns.get();
        AtomicReference<GetUserBaseInfoResponse> data = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();

        // No account has this ID, so the cloud answers "not logged in".
        UserInfoAPI.getUserBaseInfo(-1, (response, e) -> {
            data.set(response);
            error.set(e);
            done.set(true);
        });
        CloudTestAccount.waitFor(done::get);

        assertNull(data.get());
        assertNotNull(error.get().getErrorMsg());
    }
}
