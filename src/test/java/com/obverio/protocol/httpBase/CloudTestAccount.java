package com.obverio.protocol.httpBase;



import com.obverio.ScreenSupport;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoData;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoListResponse;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * Test helper for the HTTP calls against the stand-in servers (stubs/servers): waits for the
 * callbacks, which the HTTP layer posts to the main looper, and signs the test account in.
 */
public class CloudTestAccount {
    public static final String USER_NAME = "http-tests@example.com";
    /** The app sends and stores passwords as their SHA-512 digest (128 hex characters). */
    public static final String USER_PWD = new Encryption_SDK_java().getDigest("http-tests-password");

    /**
     * Runs the main looper until the condition holds or 15 s have passed, then once more for what that posted. The
     * looper runs in bounded steps: a screen left animating by an earlier test never lets an unbounded idle end.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ScreenSupport.waitFor(condition, 15);
        ScreenSupport.idle();
    }

    /**
     * Makes sure the stand-ins run and the test account exists, stores it as the local user and
     * takes a token for it as the app does at login. Returns the account's user ID.
     */
    public static int logIn() throws Exception {
        StandIns.get();
        logOut(); // a user that an earlier test left stored would be the one logged in

        AtomicBoolean registered = new AtomicBoolean();
        // A second registration of the name is refused, which is fine: the account is there.
        UserInfoAPI.userRegisterWithUserName(USER_NAME, USER_PWD, "Tester", "", (response, error) -> registered.set(true));
        waitFor(registered::get);

        ScreenSupport.storeSignedIn(USER_NAME, USER_PWD);
        int userID = UserHandler.getInstance().getLocalUserDBInfo().getUserID();

        // the account is shared by the tests of the whole run: the AI speakers that earlier tests bound are unbound
        AtomicReference<AIBoxInfoListResponse> speakers = new AtomicReference<>();
        AIBoxAPI.aiBoxInfoListDownload(userID, (response, e) -> speakers.set(response));
        waitFor(() -> speakers.get() != null);
        for (AIBoxInfoData box : speakers.get().getAiBoxInfoList()) {
            AtomicBoolean unbound = new AtomicBoolean();
            AIBoxAPI.aiBoxInfoUpload(box.getUid(), box.getAiBoxType(), 0, box.getNickName(), "", "", (data, e) -> unbound.set(true));
            waitFor(unbound::get);
        }
        return userID;
    }

    /**
     * Drops the signed-in state again, so that later tests start the app without a stored user.
     */
    public static void logOut() {
        UserHandler.getInstance().logoutHandler();
        ClientInfo.getInstance().updateAccessToken("", "");
    }
}
