/*
 * Hosts the phone main screen, registering a single frame layout as the fragment container in
 * AppFragmentManager. On first setup it shows MainFragment directly for one particular package
 * name. For any other package it shows MainFragment when a locally stored user exists, or
 * AccountLoginFragment when none does. The back key pops the top fragment unless the main fragment
 * or a lone login fragment is showing, in which case two presses within two seconds end the
 * process.
 */
package com.obverio.userInterfaceV3.activities

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.UserHandler
import com.obverio.task.PgyerInitialTask
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.EAnimationType
import com.obverio.userInterfaceV3.fragments.accountPackage.AccountLoginFragment
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment
import com.obverio.userInterfaceV3.viewUtility.BaseActivity
import com.obverio.utility.KAsync
import kotlin.system.exitProcess

class MainActivityV3 : BaseActivity() {

    /**
     * One-time setup guard, reset in onCreate so each instance initialises again.
     */
    private var initialed = false
    /**
     * Millisecond time of the last back press that showed the exit toast; 0 at start.
     */
    private var backButtonPressFirstTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_v3)
        initialed = false
        viewDataInitial()
    }

    private fun viewDataInitial() {

        if (!initialed) {

            initialed = true
            AppFragmentManager.getInstance().initial(this, R.id.mainActivityFrameLayout)

            // When the app's package name equals this value, the login check is skipped and
            // MainFragment is shown straight away.
            if (ObveRioApplication.getInstance().packageName == "com.hotelManage.activity") {

                AppFragmentManager.getInstance().navigateToFragment(
                    MainFragment::class,
                    EAnimationType.PushPop
                )
            } else {

                // A non-null local user record counts as signed in; null falls through to the
                // login screen.
                UserHandler.getInstance().localUserDBInfo?.let {

                    AppFragmentManager.getInstance().navigateToFragment(
                        MainFragment::class,
                        EAnimationType.PushPop
                    )

                } ?: run {

                    AppFragmentManager.getInstance().navigateToFragment(
                        AccountLoginFragment::class,
                        EAnimationType.PushPop
                    )
                }
            }
        }

        // Sits outside the guard, so it runs on every call to viewDataInitial.
        appUpgradeCheck()
    }

    private fun appUpgradeCheck() {

        if (PgyerInitialTask.isWifiConnected() && isDisplayingMainFragment()) {

            // The check is scheduled only when the current tag resolves to a fragment, and it then
            // runs on a background thread.
            AppFragmentManager.getInstance().getFragmentByTag(
                AppFragmentManager.getInstance().getCurrentFragmentTag() ?: ""
            )?.let {
                KAsync.background {
                    PgyerInitialTask.checkUpdate(this, true)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {

            if (isDisplayingMainFragment()) {

                // A second back press within two seconds exits the app
                if (System.currentTimeMillis() - backButtonPressFirstTime <= 2000) {
                    finish()
                    // Example: with the login fragment alone on the stack, presses 1,200 ms apart
                    // end the process, while presses 2,500 ms apart show the toast twice.
                    exitProcess(0)

                } else {
                    Toast.makeText(this, R.string.exit_tips, Toast.LENGTH_SHORT).show()
                    backButtonPressFirstTime = System.currentTimeMillis()
                }
            } else {
                // Deeper in the stack, back removes only the top fragment.
                AppFragmentManager.getInstance().dismissTopFragment(EAnimationType.PushPop)
            }

            // Returning true consumes the event, so the default handling does not close the
            // activity.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: stack size 1 with tag "AccountLoginFragment" gives true, but the same tag at size 2
     * gives false; tag "MainFragment" gives true at any size; no current tag gives false.
     */
    private fun isDisplayingMainFragment(): Boolean {

        val fragmentSize = AppFragmentManager.getInstance().getFragmentStackSize()
        AppFragmentManager.getInstance().getCurrentFragmentTag()?.let {

            return (fragmentSize == 1 && it == AccountLoginFragment::class.simpleName)
                    || it == MainFragment::class.simpleName

        } ?: run {

            return false
        }
    }

}
