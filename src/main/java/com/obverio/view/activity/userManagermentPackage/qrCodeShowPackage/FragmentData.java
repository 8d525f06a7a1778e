/*
 * Process-wide holder for the mode that QRCodeShowFragment reads while building its screen; set
 * the enter type before showing that fragment.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage;

public class FragmentData {

    private final String TAG = FragmentData.class.getSimpleName();
    public static final int EnterTypeQRCode = 0;
    public static final int EnterTypeWechatQRCode = 1;

    /**
     * Starts at 0, which equals EnterTypeQRCode, so the local-code mode is the default.
     */
    private int enterType;

    /**
     * Double-checked locking: volatile plus the second null check under the class lock keep a
     * single instance across threads.
     */
    private static volatile FragmentData instance = null;
    public static FragmentData getInstance(){
        if (instance == null) {
            synchronized (FragmentData.class) {
                if (instance == null) {
                    instance = new FragmentData();
                }
            }
        }
        return instance;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }
}
