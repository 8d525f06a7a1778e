/*
 * Single-method callback that delivers a selected area type as an int.
 */
package com.obverio.common.callback;

public interface AreaSelectedCallBack {
    void selectAreaType(int areaType);
}
