/*
 * Single-method callback with one argument-free timeout notification.
 */
package com.obverio.common.callback;

public interface TimeouCallBack {
    void timeout();
}
