/*
 * Keeps a single eagerly created instance whose public fields let screens in this package share
 * sn, devType, jackIndex and whether a password was modified.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2;

public class CameraPlayPackageCommHandler {

    private static final CameraPlayPackageCommHandler instance = new CameraPlayPackageCommHandler();

    public String sn;
    public int devType;
    public int jackIndex;

    public boolean passwordModified = false;

    public static CameraPlayPackageCommHandler getInstance(){
        return instance;
    }
}
