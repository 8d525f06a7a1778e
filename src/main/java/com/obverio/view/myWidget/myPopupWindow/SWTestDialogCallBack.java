/*
 * Receives the switch-on, switch-off, reconfigure and confirm taps from SWTestDialog.
 */
package com.obverio.view.myWidget.myPopupWindow;

public interface SWTestDialogCallBack {
    void swOn();

    void swOff();

    void reConfig();

    void confirm();
}
