/*
 * Each helper calls PermissionHandler.checkAndRequestPermission inside a KAsync.main block and
 * turns its two-method Callback into a plain Kotlin lambda for the caller. Every call passes the
 * fragment, true, a small integer and the manifest permissions to ask for, and PermissionHandler
 * decides what the boolean and integer do. Four helpers forward only the granted outcome, so their
 * caller hears nothing on denial. The location helper reports both outcomes as a Boolean. No state
 * is kept between calls.
 */
package com.obverio.view.permissionHandler

import android.os.Build
import androidx.fragment.app.Fragment
import com.obverio.common.util.L
import com.obverio.utility.KAsync

class PermissionTask {
    companion object{

        /**
         * Log tag used by the L.e calls in the first two helpers.
         */
        internal val className = PermissionTask::class.simpleName

        //WRITE_EXTERNAL_STORAGE/权限检查
        fun cameraSaveSnapshotPermissionCheck(fragment: Fragment, callback: () -> Unit) {
            KAsync.main {
                L.e(className, "开始检查权限，WRITE_EXTERNAL_STORAGE")
                PermissionHandler.checkAndRequestPermission(fragment, true, 1, object : PermissionHandler.Callback {
                    override fun permissionDenied() {
                    }
                    override fun permissionGranted() {
                        callback()
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        //录音/权限检查
        fun cameraRecordAudioPermissionCheck(fragment: Fragment, callback: () -> Unit) {
            KAsync.main {
                L.e(className, "开始检查权限，录音权限")
                // Passes the same integer 1 as the storage snapshot check above, so both requests
                // share that value.
                PermissionHandler.checkAndRequestPermission(fragment, true, 1, object : PermissionHandler.Callback {
                    override fun permissionDenied() {
                    }
                    override fun permissionGranted() {
                        callback()
                    }
                }, android.Manifest.permission.RECORD_AUDIO)
            }
        }

        //相机权限检查
        fun cameraPermissionCheck(fragment: Fragment, callback: () -> Unit) {
            KAsync.main {
                PermissionHandler.checkAndRequestPermission(fragment, true, 2, object : PermissionHandler.Callback {
                    override fun permissionDenied() {
                    }
                    override fun permissionGranted() {
                        callback()
                    }
                }, android.Manifest.permission.CAMERA)
            }
        }

        fun locationPermissionCheck(fragment: Fragment, callback: (Boolean) -> Unit){
            KAsync.main {
                // Before Android 6.0 (API 23), dangerous permissions are granted at install time,
                // so only M and later go through the runtime request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    PermissionHandler.checkAndRequestPermission(fragment, true, 3, object : PermissionHandler.Callback {
                        override fun permissionDenied() {
                            callback(false)
                        }
                        override fun permissionGranted() {
                            callback(true)
                        }
                    }, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                }else{
                    // On older versions a declared permission is already held, so success is
                    // reported at once without asking.
                    callback(true)
                }
            }
        }

        fun writeExternalStoragePermissionCheck(fragment: Fragment, callback: () -> Unit){
            KAsync.main {
                // Asks for the same WRITE_EXTERNAL_STORAGE as cameraSaveSnapshotPermissionCheck,
                // but with integer 4 and no log line.
                PermissionHandler.checkAndRequestPermission(fragment, true, 4, object: PermissionHandler.Callback{
                    override fun permissionDenied() {

                    }

                    override fun permissionGranted() {
                        callback()
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }
}
