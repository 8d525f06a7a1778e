/*
 * Receives the camera password dialog's delete, confirm and cancel button actions.
 */
package com.obverio.view.myWidget.myPopupWindow;

public interface CameraPasswordInputDialogCallback {
    void deleteButtonPressed();
    void confirmButtonPressed();
    void cancelButtonPressed();
}
