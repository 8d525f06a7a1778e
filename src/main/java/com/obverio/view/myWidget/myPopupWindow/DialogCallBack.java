/*
 * Receives confirm and cancel actions from the notice and confirmation dialogs.
 */
package com.obverio.view.myWidget.myPopupWindow;

public interface DialogCallBack {
    void Cancel();
    void Confirm();
}
