/*
 * Callback reporting either a back button press or a chosen mom type as an int.
 */
package com.obverio.common.callback;

public interface MomTypeCallBack {
    void backButtonPressed();

    void choseMomType(int momType);
}
