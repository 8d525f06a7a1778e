/*
 * Reads a string meta-data entry from the app's manifest and checks whether a string has a
 * letters-digits-letters shape.
 */
package com.obverio.utility

import android.content.pm.PackageManager
import com.obverio.data.application.ObveRioApplication
import kotlin.text.Regex

class UtilTools {
    companion object {
        @Throws(PackageManager.NameNotFoundException::class)
        fun getMetaDataString(metaDataName: String): String? {
            val applicationName = ObveRioApplication.getInstance().packageName
            val appInfo = ObveRioApplication.getInstance().packageManager
                .getApplicationInfo(applicationName, PackageManager.GET_META_DATA)
            return appInfo.metaData.getString(metaDataName)
        }

        fun isVuid(uid: String): Boolean {
            // The whole string must match: letters, at least seven digits, anything, then a final
            // letter; for example ab1234567x passes and ab1234567 fails.
            val validVuidPattern = "[a-zA-Z]{1,}\\d{7,}.*[a-zA-Z]{1,}"
            return Regex(validVuidPattern).matches(uid)
        }
    }
}
