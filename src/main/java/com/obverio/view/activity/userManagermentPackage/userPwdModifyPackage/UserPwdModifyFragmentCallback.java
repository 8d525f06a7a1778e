/*
 * Declares a single callback for a back-button action.
 */
package com.obverio.view.activity.userManagermentPackage.userPwdModifyPackage;

public interface UserPwdModifyFragmentCallback {
    void backButtonAction();
}
