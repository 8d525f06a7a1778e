package com.obverio.userInterfaceV3.viewUtility.permission

import androidx.fragment.app.Fragment
import com.yanzhenjie.permission.AndPermission

/**
 * Requests the runtime permissions and calls onGranted when all are granted, else onDenied.
 */
object PermissionChecker {

    fun checkAndRequest(fragment: Fragment, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        AndPermission.with(fragment)
            .runtime()
            .permission(*permissions.toTypedArray())
            .onGranted {
                onGranted()
            }
            .onDenied {
                onDenied()
            }
            .start()
    }
}
