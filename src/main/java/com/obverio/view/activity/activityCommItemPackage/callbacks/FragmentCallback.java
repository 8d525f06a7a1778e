/*
 * Callbacks that a fragment uses to ask its host to navigate or go back.
 */
package com.obverio.view.activity.activityCommItemPackage.callbacks;

public interface FragmentCallback {

    void navigateToActivity(Class<?> activityClass);

    void dismissSelfToActivity(Class<?> activityClass);

    void backButtonAction();
}
