/*
 * Process-wide singleton holding a trigger index in a public field, so screens in this package can
 * share it without passing arguments.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage;

public class ChainReactionActivityPackageCommHandler {

    private static final ChainReactionActivityPackageCommHandler instance = new ChainReactionActivityPackageCommHandler();


    public static ChainReactionActivityPackageCommHandler getInstance() {
        return instance;
    }

    public int triggerIndex;
}
