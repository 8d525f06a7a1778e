/*
 * Receives confirm, cancel, image-choice and name-choice events from ViewHandler.
 */
package com.obverio.view.myWidget.myPopupWindow;

interface ViewHandlerCallback {
    void confirmButtonPressed();

    void cancelButtonPressed();

    void sceneImageUpdated(int sceneFigureType);

    void sceneNameUpdated(String sceneName);
}
