/*
 * Shows one content fragment at a time in a single container: showFragment builds an instance of
 * the given class by reflection and replaces whatever the container held, with a fade and the
 * class's simple name as tag. currFragment returns the first fragment the manager holds, or null
 * when it holds none.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

class ContentFragmentManager(private val fragmentManager: FragmentManager, private val fragmentContainerResID: Int) {

    private val className = javaClass.simpleName

    fun showFragment(fragmentClass: KClass<out Fragment>) {
        if (!activityValidCheck()) return

        val fragment = createFragment(fragmentClass) ?: return

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.replace(fragmentContainerResID, fragment, fragmentClass.simpleName)
        // Commits even after the host's state is saved, so this change can be lost if the activity
        // is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    val currFragment: Fragment?
        get() =
            if ((fragmentManager.fragments.size > 0)) {
                fragmentManager.fragments[0]
            }
            else {
                null
            }

    private fun createFragment(fragmentClass: KClass<out Fragment>): Fragment? {
        val fragment: Fragment?
        try {
            // createInstance needs a constructor whose parameters are all optional; any failure is
            // printed and becomes null, so showFragment then shows nothing.
            fragment = fragmentClass.createInstance()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return fragment
    }

    private fun activityValidCheck(): Boolean {
        return true
    }
}
