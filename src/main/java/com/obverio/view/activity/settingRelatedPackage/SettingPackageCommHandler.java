/*
 * Holds one process-wide instance with a mutable waitToHandlerSn string that starts empty and that
 * any caller can read or overwrite.
 */
package com.obverio.view.activity.settingRelatedPackage;

public class SettingPackageCommHandler {

    // 单例
    private static final SettingPackageCommHandler instance =  new SettingPackageCommHandler();
    public static SettingPackageCommHandler getInstance(){
        return instance;
    }

    public String waitToHandlerSn = "";
}
