package com.obverio.ipcamera;

import android.content.Context;
import android.content.Intent;

import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.demo.BridgeService;

/**
 * Gets the camera SDK ready: starts BridgeService, through which the SDK's callbacks reach the
 * app, then runs done. Calling it again while the service runs changes nothing.
 */
public class CameraHandler {

    public static void cameraInitial(Runnable done) {
        Context context = ObveRioApplication.getInstance();
        if (context != null) {
            context.startService(new Intent(context, BridgeService.class));
        }
        if (done != null) {
            done.run();
        }
    }
}
