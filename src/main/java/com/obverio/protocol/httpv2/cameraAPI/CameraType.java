/*
 * Integer camera-type code of the kind CameraAPI.getCameraMacRegisterStatus takes as cameraType.
 */
package com.obverio.protocol.httpv2.cameraAPI;

public class CameraType {
    public final static int VSTARCAM = 1;
}
