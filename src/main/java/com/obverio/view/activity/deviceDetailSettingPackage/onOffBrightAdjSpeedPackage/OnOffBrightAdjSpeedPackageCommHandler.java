/*
 * Holds one shared integer that OnOffBrightAdjSpeedFragment reads as its starting value; it stays
 * 0 until some code assigns it through the single instance.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.onOffBrightAdjSpeedPackage;

public class OnOffBrightAdjSpeedPackageCommHandler {
    private static final OnOffBrightAdjSpeedPackageCommHandler instance =
            new OnOffBrightAdjSpeedPackageCommHandler();

    public int onOffBrightAdjSpeed;

    public static OnOffBrightAdjSpeedPackageCommHandler getInstance(){
        return instance;
    }
}
