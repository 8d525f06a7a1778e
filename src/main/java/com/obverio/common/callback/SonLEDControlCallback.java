/*
 * Callback pair with the argument-free notifications startControlTemp and endControlTemp.
 */
package com.obverio.common.callback;

public interface SonLEDControlCallback {
    void endControlTemp();

    void startControlTemp();
}
