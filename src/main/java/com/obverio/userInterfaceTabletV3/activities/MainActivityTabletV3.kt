/*
 * Hosts the tablet main screen. It inflates a view binding, sets up a left menu and registers a
 * right-side drawer with AppFragmentManager as the container for stacked fragments. The drawer is
 * locked closed. When it closes, the stacked fragments are cleared and the fragment tagged
 * "MainFragment" is refreshed. A back press pops the top drawer fragment, or, when the drawer is
 * shut, needs a second press within two seconds to end the process.
 */
package com.obverio.userInterfaceTabletV3.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.obverio.activity.R
import com.obverio.task.PgyerInitialTask
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.EAnimationType
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment
import com.obverio.userInterfaceV3.viewUtility.BaseActivity
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.ActivityMainTabletV3Binding
import kotlin.system.exitProcess

class MainActivityTabletV3: BaseActivity() {

    /**
     * Assigned in onCreate before viewDataInitial reads it, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityMainTabletV3Binding
    /**
     * Guards the one-time setup in viewDataInitial; onCreate resets it to false, so each new
     * instance sets up again.
     */
    private var initialed = false
    /**
     * Millisecond time of the last back press that showed the exit toast; starting at 0 means the
     * first press is always far more than two seconds later.
     */
    private var backButtonPressFirstTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityMainTabletV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initialed = false
        viewDataInitial()
    }

    private fun viewDataInitial() {

        if (!initialed) {

            initialed = true
            binding.homeFrameworkLeftMenuLayout.viewInitial(this)
            // Registers this activity with the shared manager, using the right menu layout as the
            // fragment container and passing the drawer layout along with it.
            AppFragmentManager.getInstance()
                .initial(
                    this, R.id.rightMenuRelativeLayout,
                    binding.drawerLayout
                )

            // Locked closed, the drawer cannot be opened by a swipe, only from code.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Closing the right menu clears its fragments and refreshes the main content
                    AppFragmentNavigator.dismissAllFragments(EAnimationType.PushPop) {
                        try {
                            (supportFragmentManager.findFragmentByTag("MainFragment") as? MainFragment)?.refreshFragmentContent()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }

        // Sits outside the guard, so the update check repeats on every call to viewDataInitial,
        // not just on first setup.
        appUpgradeCheck()
    }

    private fun appUpgradeCheck() {

        if (PgyerInitialTask.isWifiConnected()) {

            // The lookup and update check run off the main thread, and any exception is printed
            // and dropped so it does not reach the caller.
            KAsync.background {
                try {
                    // The update check waits until a fragment has been added under the
                    // "MainFragment" tag.
                    if (supportFragmentManager.findFragmentByTag("MainFragment") != null) {
                        PgyerInitialTask.checkUpdate(this, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {

            // With the drawer closed there is no drawer fragment to pop, so back is treated as an
            // exit request.
            if (isRightMenuHide()) {

                // A second back press within two seconds exits the app
                if (System.currentTimeMillis() - backButtonPressFirstTime <= 2000) {
                    // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, so the activity
                    // finishes and the process exits with status 0; a second press at 12,500 ms
                    // would instead show the toast again and move the timestamp.
                    finish()
                    exitProcess(0)

                } else {
                    Toast.makeText(this, R.string.exit_tips, Toast.LENGTH_SHORT).show()
                    backButtonPressFirstTime = System.currentTimeMillis()
                }
            } else {
                AppFragmentManager.getInstance().dismissTopFragment(EAnimationType.PushPop)
            }

            // Returning true consumes the back event, so the default handling that would close the
            // activity never runs.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * True when the end-side drawer (the right side in left-to-right layouts) is not open.
     */
    private fun isRightMenuHide() =
        binding.drawerLayout.isDrawerOpen(GravityCompat.END).not()

}
