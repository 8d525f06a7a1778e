/*
 * Provides static helpers that post fragment navigation to the main thread and forward it to the
 * shared AppFragmentManager. Every helper uses the PushPop animation except dismissAllFragments,
 * which takes the animation as a parameter. Each action has a Java Class overload, a KClass
 * overload that does the work and an inline reified form for Kotlin callers. Optional fragment
 * data is wrapped in a Bundle before navigation.
 */
package com.obverio.userInterfaceV3.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.EAnimationType
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.utility.KAsync
import kotlin.reflect.KClass

class AppFragmentNavigator {

    companion object {

        private val className = AppFragmentNavigator::class.simpleName ?: "AppFragmentNavigator"

        @Suppress("deprecation")
        fun navigateToFragment(fragmentClass: Class<out Fragment>, fragmentData: BaseFragmentData? = null) {
            navigateToFragment(fragmentClass.kotlin, fragmentData)
        }

        fun navigateToFragment(fragmentClass: KClass<out Fragment>, fragmentData: BaseFragmentData? = null) {

            // Posting through KAsync.main lets callers on a background thread request navigation.
            KAsync.main {

                // The fragment data is passed under its qualified class name
                var bundle: Bundle? = null
                if (fragmentData != null) {
                    bundle = Bundle()
                    // The receiving fragment must read the data under the same key, the fully
                    // qualified class name: a data class Foo in package a.b is stored under
                    // "a.b.Foo".
                    bundle.putParcelable(fragmentData::class.qualifiedName, fragmentData as Parcelable)
                }

                AppFragmentManager.getInstance().navigateToFragment(
                    fragmentClass,
                    EAnimationType.PushPop, bundle
                )
            }
        }

        inline fun <reified T : Fragment> navigateToFragment(fragmentData: BaseFragmentData? = null) =
            navigateToFragment(T::class, fragmentData)

        @Suppress("deprecation")
        fun dismissToFragment(desFragmentClass: Class<out Fragment>) {
            dismissToFragment(desFragmentClass.kotlin)
        }

        fun dismissToFragment(desFragmentClass: KClass<out Fragment>) {

            KAsync.main {

                // The class's simple name serves as the fragment tag, so the target must have been
                // added under that tag; an anonymous class has no simple name and the call does
                // nothing.
                desFragmentClass.simpleName?.let { fragmentTag ->

                    AppFragmentManager.getInstance().dismissFragmentToFragment(
                        fragmentTag, EAnimationType.PushPop
                    )
                }
            }
        }

        inline fun <reified T : Fragment> dismissToFragment() = dismissToFragment(T::class)

        fun dismissFragment(fragmentClass: Class<out Fragment>) {
            dismissFragment(fragmentClass.kotlin)
        }

        fun dismissFragment(fragmentClass: KClass<out Fragment>) {

            KAsync.main {
                AppFragmentManager.getInstance().dismissFragment(
                    fragmentClass,
                    EAnimationType.PushPop
                )
            }
        }

        inline fun <reified T : Fragment> dismissFragment() = dismissFragment(T::class)

        /**
         * The callback runs in the same main-thread task right after the clear request, which is
         * how the tablet activity refreshes its main content once the drawer stack is emptied.
         */
        fun dismissAllFragments(animation: EAnimationType, callback: () -> Unit) {

            KAsync.main {
                AppFragmentManager.getInstance().clearFragmentStack(animation)
                callback()
            }
        }

    }
}
