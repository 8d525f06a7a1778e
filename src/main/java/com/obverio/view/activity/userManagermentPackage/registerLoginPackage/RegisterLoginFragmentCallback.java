package com.obverio.view.activity.userManagermentPackage.registerLoginPackage;

/**
 * 注册登录的回调
 */
public interface RegisterLoginFragmentCallback {
    /**
     * 返回按钮的操作
     */
    void backButtonAction();

    /**
     * 进入找回密码Activity
     */
    void gotoFindPwdActivity();
}
