/*
 * Turns fragment permission requests into one Boolean callback. Each companion function runs
 * inside a KAsync.main block, passes a fixed list of Android permission names to
 * PermissionChecker.checkAndRequest, and maps its first lambda to callback(true) and its second to
 * callback(false). The only shared state is the class name used as a log tag.
 */
package com.obverio.userInterfaceV3.viewUtility.permission

import androidx.fragment.app.Fragment

import com.obverio.common.util.L
import com.obverio.utility.KAsync

class PermissionTask {
    companion object {
        /**
         * Log tag, used only by the audio and snapshot checks, which log before requesting.
         */
        private val className = PermissionTask::class.simpleName

        fun cameraRecordAudioPermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit) {
            KAsync.main {
                L.e(className, "\u5f00\u59cb\u68c0\u67e5\u6743\u9650\uff0c\u5f55\u97f3\u6743\u9650")
                // Only RECORD_AUDIO is requested here, not CAMERA.
                PermissionChecker.checkAndRequest(fragment, listOf("android.permission.RECORD_AUDIO"), {
                    callback(true)
                }, {
                    callback(false)
                })
            }
        }

        fun cameraSaveSnapshotPermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit) {
            KAsync.main {
                L.e(className, "\u5f00\u59cb\u68c0\u67e5\u6743\u9650\uff0cMANAGE_EXTERNAL_STORAGE")
                // Same single-permission list as writeExternalStoragePermissionCheck; the two
                // differ only in this one logging first.
                PermissionChecker.checkAndRequest(fragment, listOf("android.permission.MANAGE_EXTERNAL_STORAGE"), {
                    callback(true)
                }, {
                    callback(false)
                })
            }
        }

        fun cameraPermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit) {
            KAsync.main {
                PermissionChecker.checkAndRequest(fragment, listOf("android.permission.CAMERA"), {
                    callback(true)
                }, {
                    callback(false)
                })
            }
        }

        fun locationPermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit) {
            KAsync.main {
                // Coarse and fine location go in one call, so the caller gets one Boolean for the
                // pair, not one per permission.
                PermissionChecker.checkAndRequest(fragment, listOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ), {
                    callback(true)
                }, {
                    callback(false)
                })
            }
        }

        fun writeExternalStoragePermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit) {
            KAsync.main {
                PermissionChecker.checkAndRequest(fragment, listOf("android.permission.MANAGE_EXTERNAL_STORAGE"), {
                    callback(true)
                }, {
                    callback(false)
                })
            }
        }
    }
}
