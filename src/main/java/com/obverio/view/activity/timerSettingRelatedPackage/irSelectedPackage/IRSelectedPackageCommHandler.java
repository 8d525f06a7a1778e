/*
 * Eagerly created singleton that carries the IR row index IRSelectedFragment preselects when it
 * opens.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.irSelectedPackage;

public class IRSelectedPackageCommHandler {
    private static final IRSelectedPackageCommHandler instance = new IRSelectedPackageCommHandler();

    public static IRSelectedPackageCommHandler getInstance() {
        return instance;
    }

    // data部分:
    public int irPosition; // 選中的IR位置
}
