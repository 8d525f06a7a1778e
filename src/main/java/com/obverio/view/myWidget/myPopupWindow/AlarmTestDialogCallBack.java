/*
 * Receives the alarm test dialog's warning, confirm and reconfigure button actions.
 */
package com.obverio.view.myWidget.myPopupWindow;

public interface AlarmTestDialogCallBack {
    void shortWarning();
    void longWarning();
    void confirm();
    void reConfig();
}
