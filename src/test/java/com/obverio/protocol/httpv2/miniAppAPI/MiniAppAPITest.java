/*
 * Tests the mini-app QR download: with a valid login the reply must decode to a bitmap, and with a
 * replaced token the call must report the server's error message and give no response. A shared
 * helper runs the download with strict bitmap decoding and waits on the main looper.
 */
package com.obverio.protocol.httpv2.miniAppAPI;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpBase.CloudTestAccount;
import com.obverio.protocol.httpv2.Error;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.DownloadQRCodeResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MiniAppAPITest {

    /**
     * Runs after every test, so that the stored user and token from a login do not carry over to
     * later tests in the same JVM.
     */
    @After
    public void logOut() {
        CloudTestAccount.logOut();
    }

    private static void download(int userID, AtomicReference<DownloadQRCodeResponse> qr, AtomicReference<Error> error) throws InterruptedException {
        // As on a device, bytes that are no image decode to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        AtomicBoolean done = new AtomicBoolean();
        MiniAppAPI.downloadMiniQRCode(userID, (response, e) -> {
            qr.set(response);
            error.set(e);
            done.set(true);
        });
        CloudTestAccount.waitFor(done::get);
    }

    /**
     * The signed-in user's mini-app QR code comes back as an image.
     */
    @Test
    public void qrCodeDownloadGivesTheImage() throws Exception {
        int userID = CloudTestAccount.logIn();
        AtomicReference<DownloadQRCodeResponse> qr = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();

        download(userID, qr, error);

        assertNull(error.get());
        assertNotNull(qr.get().getQrCodeBitMap());
    }

    /**
     * A refused QR download keeps the server's message for the notice (the body is read once).
     */
    @Test
    public void qrCodeErrorReplyKeepsTheServerMessage() throws Exception {
        CloudTestAccount.logIn();
        // Replacing the token that logIn just took makes the server refuse the next call.
        ClientInfo.getInstance().updateAccessToken("expired", "");
        AtomicReference<DownloadQRCodeResponse> qr = new AtomicReference<>();
        AtomicReference<Error> error = new AtomicReference<>();

        // User ID 1 is passed; the refusal is expected to come from the replaced token, not from
        // the ID.
        download(1, qr, error);

        assertNull(qr.get());
        assertNotNull(error.get().getErrorMsg());
    }
}
