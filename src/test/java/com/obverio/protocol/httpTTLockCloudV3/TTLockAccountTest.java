/*
 * Tests the TTLock cloud account path: a new account is registered, then the password grant for
 * the name the reply returns must yield a non-empty access token. Each callback stores its result
 * and sets done last, so the wait only ends once the result is in place.
 */
package com.obverio.protocol.httpTTLockCloudV3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.TTLockOauthAPI;
import com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.responseData.TTLockOauthResponse;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.TTLockUserAPI;
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.responseData.TTLockUserRegisterResponse;
import com.obverio.protocol.httpv2.Error;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class TTLockAccountTest {

    /**
     * A TTLock account is created, then its password grant gives a token (oauth2 path).
     */
    @Test
    public void registerThenPasswordGrantGivesAToken() throws Exception {
        StandIns.get();
        // The nanoTime suffix gives each run a new name, so the registration is not refused as a
        // duplicate.
        String name = "tt" + System.nanoTime();
        AtomicReference<TTLockUserRegisterResponse> account = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // The callback is a Kotlin function, so the lambda returns Unit.INSTANCE; the same
        // password string is used later for the grant.
        TTLockUserAPI.Companion.userRegister(name, "md5-of-pwd", (response, e) -> {
            account.set(response);
            error.set(e);
            done.set(true);
            return Unit.INSTANCE;
        });
        CloudTestAccount.waitFor(done::get);
        assertNull(error.get());

        AtomicReference<TTLockOauthResponse> token = new AtomicReference<>();
        // Cleared so that the second wait does not end at once on the first call's flag.
        done.set(false);
        TTLockOauthAPI.Companion.getAccessToken(account.get().getUsername(), "md5-of-pwd", (response, e) -> {
            token.set(response);
            error.set(e);
            done.set(true);
            return Unit.INSTANCE;
        });
        CloudTestAccount.waitFor(done::get);

        assertNull(error.get());
        assertFalse(token.get().getAccess_token().isEmpty());
    }
}
