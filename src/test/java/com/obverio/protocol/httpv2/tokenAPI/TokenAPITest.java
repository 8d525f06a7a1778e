/*
 * Tests that the token taken at login is stored and carries a later call: after logIn the stored
 * token must be non-empty, and a base-info request for the user ID must return the account's
 * nickname.
 */
package com.obverio.protocol.httpv2.tokenAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.GetUserBaseInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TokenAPITest {

    @After
    public void logOut() {
        CloudTestAccount.logOut();
    }

    /**
     * The token taken for the local user is kept and carries the later cloud calls.
     */
    @Test
    public void refreshTokenInfoGivesTheTokenOfTheLaterCalls() throws Exception {
        int userID = CloudTestAccount.logIn();

        assertFalse(ClientInfo.getInstance().getAccessToken().isEmpty());
        assertTrue(userID > 0);
        AtomicReference<GetUserBaseInfoResponse> info = new AtomicReference<>();
        // No token is passed here, so the call can succeed only with the one stored in ClientInfo.
        UserInfoAPI.getUserBaseInfo(userID, (response, error) -> info.set(response));
        CloudTestAccount.waitFor(() -> info.get() != null);
        // "Tester" is the nickname that CloudTestAccount.logIn registers for the shared account.
        assertEquals("Tester", info.get().getNickName());
    }
}
