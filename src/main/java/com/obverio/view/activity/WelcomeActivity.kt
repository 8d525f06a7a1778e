/*
 * Gates app start on a consent flag kept in SharedPreferences. If the flag is set, the stored data
 * is loaded at once. Otherwise the privacy dialog decides: accepting saves the flag and loads the
 * data, refusing finishes the activity. When AppRamDataInitialTask reports completion, the
 * activity starts the phone or tablet main activity and finishes itself. startClearLastTask
 * re-enters this flow from anywhere, wiping the current back stack.
 */
package com.obverio.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorverio.activity.databinding.ActivityWelcomePageBinding
import com.obverio.common.util.L
import com.obverio.data.appRamData.AppRamDataInitialTask
import com.obverio.data.application.ObveRioApplication
import com.obverio.userInterfaceTabletV3.activities.MainActivityTabletV3
import com.obverio.userInterfaceV3.activities.MainActivityV3
import com.obverio.userInterfaceV3.viewUtility.alertView.PrivacyDialog

/**
 * The launcher: asks once for the privacy consent, loads the stored data, then opens the phone or
 * the tablet main screen. ObveRioApplication's activity counter skips this class by its name.
 */
class WelcomeActivity : AppCompatActivity() {

    /**
     * Used as the log tag when the main screen is opened.
     */
    private val className = WelcomeActivity::class.simpleName ?: "WelcomeActivity"

    private lateinit var binding: ActivityWelcomePageBinding
    private val privacyDialog = PrivacyDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isPrivacyAgreed()) {
            appDataInitial()
        } else {
            privacyDialog.showDialog(this, {
                setPrivacyAgreed()
                appDataInitial()
            }, {
                // Without the consent the app does not start.
                finish()
            })
        }
    }

    private fun appDataInitial() {
        AppRamDataInitialTask.appBaseDataInitial {
            // Loading can complete after the user has left or the activity has finished; the main
            // screen is then not started.
            if (isFinishing) {
                return@appBaseDataInitial
            }

            // The portrait-only flag selects the phone UI; otherwise the tablet UI opens.
            val mainActivityClass = if (ObveRioApplication.getInstance().isPortraitOnly) {
                MainActivityV3::class.java
            } else {
                MainActivityTabletV3::class.java
            }
            L.e(className, "数据加载完成，进入 ${mainActivityClass.simpleName}")
            startActivity(Intent(this, mainActivityClass))
            // Finishing removes the welcome screen, so Back from the main screen does not return
            // to it.
            finish()
        }
    }

    private fun isPrivacyAgreed(): Boolean {
        return getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY_AGREED, false)
    }

    private fun setPrivacyAgreed() {
        // apply writes in the background; the flag is read again only on a later launch, in
        // isPrivacyAgreed.
        getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "welcome"
        private const val KEY_PRIVACY_AGREED = "privacyAgreed"

        /**
         * Starts the welcome flow again in a new task, closing every activity of the old one.
         */
        @JvmStatic
        fun startClearLastTask(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK, which only
            // works together with NEW_TASK, finishes the old task's activities first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
