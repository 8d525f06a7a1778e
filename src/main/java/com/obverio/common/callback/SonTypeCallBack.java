/*
 * Callback that requests a son scan or reports a chosen son type with its position.
 */
package com.obverio.common.callback;

public interface SonTypeCallBack {
    void scanSon();

    void selectSonType(int sonType, int position);
}
