/*
 * Checks for a newer app build and installs it, in two background-to-main hops. checkUpdate
 * fetches and parses the description on an IO thread. Then, on the main thread, it stores the
 * description in the application and, when the version is newer, opens the upgrade dialog.
 * Confirming the dialog starts downloadAndInstall, which writes the APK on an IO thread and hands
 * it to UpgradeApp on the main thread. Network and parse errors are caught and logged, and become
 * null or false, which the main-thread steps turn into toasts.
 */
package com.obverio.task

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.network.appUpgrade.AppVerDescription
import com.obverio.network.appUpgrade.UpgradeApp
import com.obverio.utility.KAsync
import com.obverio.utility.NetworkStatus
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.obverio.view.myWidget.myPopupWindow.UpgradeContentDialog
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * App update: reads the version description file of this build (ManufactureInfo.getAppVerDesURL),
 * a JSON object {"apkVer": "1.2.3", "apkURL": "...", "apkDescription": [...], "apkDescriptionEn": [...]}.
 * A newer version is kept in ObveRioApplication (Settings shows it) and offered to the user; the
 * APK is downloaded to ManufactureInfo.getAppAPKPath and handed to the installer by UpgradeApp.
 */
object PgyerInitialTask {
    private val TAG = PgyerInitialTask::class.simpleName ?: "PgyerInitialTask"

    /**
     * Both are in milliseconds and serve the description fetch and the APK download alike. The
     * read limit bounds each wait for data, not the whole transfer, so a slow but steady download
     * is not cut off.
     */
    private const val CONNECT_TIMEOUT_MILLIS = 30000
    private const val READ_TIMEOUT_MILLIS = 20000

    fun isWifiConnected(): Boolean {
        return NetworkStatus.isWiFiConnected()
    }

    /**
     * isAuto: the check at main-screen start, silent unless there is a new version; false: the
     * user asked (Settings), so "up to date" and errors are shown too.
     */
    fun checkUpdate(activity: FragmentActivity, isAuto: Boolean) {
        val app = ObveRioApplication.getInstance()
        val verDesURL = ManufactureInfo.getAppVerDesURL(app)

        KAsync.backgroundIO {
            val appVerDescription = getAppVerDescription(verDesURL)

            KAsync.main {
                // The fetch may outlast the screen: a finishing activity gets no toast or dialog,
                // and the description is then not stored either.
                if (activity.isFinishing) {
                    return@main
                }

                // Null stands for any failure in getAppVerDescription: a non-200 status, a network
                // error, unreadable JSON or a missing apkVer.
                if (appVerDescription == null) {
                    if (!isAuto) {
                        Toast.makeText(activity, R.string.app_upgrade_check_failed, Toast.LENGTH_SHORT).show()
                    }
                    return@main
                }

                // It is stored before the comparison, so Settings sees the fetched version even
                // when it is not newer.
                app.setAppVerDescription(appVerDescription)
                if (appVerDescription.appVersion.isNewThan(app.curVersion)) {
                    showUpgradeDialog(activity, appVerDescription)
                } else if (!isAuto) {
                    Toast.makeText(activity, R.string.app_is_newest, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showUpgradeDialog(activity: FragmentActivity, appVerDescription: AppVerDescription) {
        val app = ObveRioApplication.getInstance()
        var descriptionList = appVerDescription.description
        // Any language other than Chinese gets the English list, falling back to the Chinese one
        // when the file gave no English lines.
        if (app.language != ObveRioApplication.LANGUAGE.CHINESE && appVerDescription.descriptionEn.isNotEmpty()) {
            descriptionList = appVerDescription.descriptionEn
        }

        val dialog = UpgradeContentDialog(activity)
        dialog.setDialogCallBack(object : DialogCallBack {
            // Declining keeps nothing, so the next check offers the same version again.
            override fun Cancel() {
            }

            override fun Confirm() {
                downloadAndInstall(activity, appVerDescription.downloadURL)
            }
        })
        dialog.showDialog(
            activity.getString(R.string.app_upgrade_title),
            app.curVersion,
            appVerDescription.appVersion.toString(),
            descriptionList
        )
    }

    private fun downloadAndInstall(activity: FragmentActivity, downloadURL: String) {
        val upgradeApp = UpgradeApp(activity)
        val apkFile = File(ManufactureInfo.getAppAPKPath(activity), upgradeApp.UPDATE_SAVENAME)
        Toast.makeText(activity, R.string.appDownload, Toast.LENGTH_SHORT).show()

        KAsync.backgroundIO {
            val downloaded = download(downloadURL, apkFile)
            KAsync.main {
                if (downloaded) {
                    upgradeApp.update()
                } else {
                    Toast.makeText(activity, R.string.app_download_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getAppVerDescription(verDesURL: String): AppVerDescription? {
        return try {
            val connection = URL(verDesURL).openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT_MILLIS
            connection.readTimeout = READ_TIMEOUT_MILLIS
            // Reading responseCode performs the request, and the early return in here leaves the
            // whole function while the finally still disconnects.
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    L.e(TAG, "getAppVerDescription: HTTP ${connection.responseCode}")
                    return null
                }
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })

                val appVerDescription = AppVerDescription()
                // getString throws when apkVer is absent, so the whole result becomes null, while
                // a missing apkURL only yields an empty download URL.
                appVerDescription.setAppVersionVer(json.getString("apkVer"))
                appVerDescription.setDownloadURL(json.optString("apkURL"))
                json.optJSONArray("apkDescription")?.let {
                    for (i in 0 until it.length()) {
                        appVerDescription.addDescription(it.getString(i))
                    }
                }
                json.optJSONArray("apkDescriptionEn")?.let {
                    for (i in 0 until it.length()) {
                        appVerDescription.addDescriptionEn(it.getString(i))
                    }
                }
                appVerDescription
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            L.e(TAG, "getAppVerDescription error: $e")
            null
        }
    }

    private fun download(downloadURL: String, apkFile: File): Boolean {
        return try {
            // The mkdirs result is not checked: when the folder cannot be made, FileOutputStream
            // throws and the catch returns false.
            apkFile.parentFile?.mkdirs()
            val connection = URL(downloadURL).openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT_MILLIS
            connection.readTimeout = READ_TIMEOUT_MILLIS
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    L.e(TAG, "download: HTTP ${connection.responseCode}")
                    return false
                }
                // use closes both streams even when the copy fails, and opening the file truncates
                // it, replacing any earlier download.
                connection.inputStream.use { input ->
                    FileOutputStream(apkFile).use { output ->
                        input.copyTo(output)
                    }
                }
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            L.e(TAG, "download error: $e")
            false
        }
    }
}
