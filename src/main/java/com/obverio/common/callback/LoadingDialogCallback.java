/*
 * Single-method callback with no arguments that signals a loading timeout.
 */
package com.obverio.common.callback;

public interface LoadingDialogCallback {
    void loadingTimeout();
}
