/*
 * Wraps AndPermission runtime permission requests made from a fragment and reports the result
 * through an optional Callback. checkPermission just forwards a grant or a denial. For necessary
 * permissions the user keeps denying, checkAndRequestPermission shows a confirm dialog that lists
 * them; confirm opens the settings screen and cancel reports a denial.
 */
package com.obverio.view.permissionHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class PermissionHandler {
    private final static String TAG = "PermissionHandler";

    /**
     * 普通权限获取
     * 权限申请失败不提示用户
     * 非必须权限
     */
    public static void checkPermission(Fragment fragment, Callback callback, String... permissions) {
        // A denial is passed on without any dialog, whatever its reason.
        AndPermission.with(fragment)
                .runtime()
                .permission(permissions)
                .onGranted(grantedPermissions -> {
                    if (callback != null) {
                        callback.permissionGranted();
                    }
                })
                .onDenied(deniedPermissions -> {
                    if (callback != null) {
                        callback.permissionDenied();
                    }
                })
                .start();
    }

    /**
     * 普通权限获取
     * 如果当前用户当前需要的权限一直被拒绝，那么弹出dialog引导用户自己去设置开启他想要的权限
     */
    public static void checkAndRequestPermission(Fragment fragment, boolean isNecessary, int requestCode, Callback callback, String... permissions) {
        // How a denial is handled depends on isNecessary: permissions that are not necessary
        // report a denial at once.
        AndPermission.with(fragment)
                .runtime()
                .permission(permissions)
                .onGranted(grantedPermissions -> {
                    if (callback != null) {
                        callback.permissionGranted();
                    }
                })
                .onDenied(deniedPermissions -> {
                    L.e(TAG, "权限申请失败，拒绝");
                    //检查用户是否一直拒绝了本次权限申请
                    if (isNecessary) {
                        boolean AlwaysDenied = AndPermission.hasAlwaysDeniedPermission(fragment, permissions);
                        //一直拒绝弹出设置dialog
                        if (AlwaysDenied) {
                            L.e(TAG, "用户永远拒绝权限申请");
                            // The callback is not called here. The outcome depends on the dialog,
                            // and choosing confirm calls neither callback method.
                            showSettingDialog(fragment, permissions, requestCode, callback);
                        } else {
                            //非一直拒绝，通知调用方权限被拒绝
                            if (callback != null) {
                                callback.permissionDenied();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.permissionDenied();
                        }
                    }
                })
                .start();
    }

    /**
     * 弹出对话框，引导用户主动去设置开启权限
     */
    private static void showSettingDialog(final Fragment fragment, String[] permissions, int requestCode, final Callback callback) {
        FragmentActivity activity = fragment.getActivity();
        // With no attached activity, no dialog is shown and the callback is never called.
        if (activity != null) {
            List<String> permissionsNames = Permission.transformText(fragment.getActivity(), permissions);
            // Example: the names list is appended in Java's List text form, so two names a and b
            // give the message text, a newline, and then [a, b].
            String message = fragment.getString(R.string.permission_request_dialog_message) + "\n" + permissionsNames;
            fragment.getString(R.string.permission_request_dialog_title);
            fragment.getString(R.string.permission_request_dialog_confirm);
            fragment.getString(R.string.permission_request_dialog_cancel);
            AlertDialogHandler.popupConfirmDialog(activity, message, new DialogCallBack() {
                @Override
                public void Confirm() {
                    // Opens the settings screen with the requestCode and reports nothing to the
                    // callback.
                    setPermission(fragment, requestCode);
                }

                @Override
                public void Cancel() {
                    if (callback != null) {
                        callback.permissionDenied();
                    }
                }
            });
        }
    }

    /**
     * 引导用户开启某个权限
     */
    private static void setPermission(Fragment fragment, int requestCode) {
        // Launches the permission settings screen through AndPermission and passes requestCode on
        // to that launch.
        AndPermission.with(fragment)
                .runtime()
                .setting()
                .start(requestCode);
    }


    /**
     * Each request calls at most one of these methods, and calls neither when the callback is
     * null. The settings-confirm path and a missing activity also call neither.
     */
    public interface Callback {
        void permissionGranted();

        void permissionDenied();
    }
}
