/*
 * Keeps one shared stack of fragments for a single host container and drives FragmentManager
 * transactions so the stack behaves like navigation. initial binds the activity, container view id
 * and optional drawer and empties the stack, so it must run before any other method. Navigating
 * hides the current top and adds a new instance tagged with its class simple name; dismissing
 * removes fragments from the top and shows the new top again. Every transaction is committed at
 * once, allowing state loss. The drawer's END edge is opened before the first push and closed when
 * a dismiss empties the stack.
 */
package com.obverio.userInterfaceV3.activities.fragmentManagerPackage

import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obverio.activity.R
import java.util.Stack
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

/**
 * Process-wide singleton reached through getInstance; it keeps the last bound activity until
 * initial is called again.
 */
class AppFragmentManager {

    companion object {
        private val instance: AppFragmentManager = AppFragmentManager()

        fun getInstance() = instance
    }

    private val className = javaClass.simpleName

    private var drawerLayout: DrawerLayout? = null

    private var activity: FragmentActivity? = null
    private lateinit var manager: FragmentManager
    /**
     * Bottom-to-top order of the fragments added here: index 0 was pushed first and peek is the
     * visible one. Tags are class simple names, so two instances of one class share a tag.
     */
    private var fragmentStack = Stack<Fragment>()
    /**
     * Container view id used by addFragment; it stays 0 until initial runs.
     */
    private var fragmentViewResId: Int = 0

    fun initial(activity: FragmentActivity, fragmentViewResID: Int, drawerLayout: DrawerLayout? = null) {
        this.activity = activity
        this.fragmentViewResId = fragmentViewResID
        this.manager = activity.supportFragmentManager
        this.drawerLayout = drawerLayout
        fragmentStack.clear()
    }

    /**
     * If the class cannot be instantiated or has no simple name, the method returns after the old
     * top is already hidden, and the stack is left unchanged.
     */
    fun navigateToFragment(fragmentClass: KClass<out Fragment>, animationType: EAnimationType, bundle: Bundle? = null) {
        if (!activityValidCheck()) {
            return
        }

        // Ẩn fragment hiện tại
        val existingFragment = fragmentStack.lastOrNull()
        if (existingFragment != null) {
            hideFragment(existingFragment, animationType)
        } else {
            drawerLayout?.openDrawer(GravityCompat.END)
        }

        // Tạo fragment mới
        val createdFragment = createFragment(fragmentClass, bundle) ?: return
        val fragmentClassName = fragmentClass.simpleName ?: return
        addFragment(createdFragment, fragmentClassName, animationType)

        // Thêm fragment mới vào stack
        fragmentStack.push(createdFragment)
    }

    /**
     * Overload for callers holding a Java Class; it always passes no arguments bundle.
     */
    fun navigateToFragment(fragmentClass: Class<out Fragment>, animationType: EAnimationType) {
        navigateToFragment(fragmentClass.kotlin, animationType, null)
    }

    /**
     * The popped fragment is removed and the one below it is shown again, so only the new top
     * stays visible.
     */
    fun dismissTopFragment(animationType: EAnimationType) {
        if (fragmentStack.isEmpty() || !activityValidCheck()) {
            return
        }

        // Lấy fragment cuối cùng trong stack
        val topFragment = fragmentStack.pop()

        // Xóa fragment
        removeFragments(listOf(topFragment), animationType)

        if (fragmentStack.isNotEmpty()) {
            showFragment(fragmentStack.peek(), animationType)
        } else {
            drawerLayout?.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * Acts only when the top fragment's tag equals the class simple name; a matching fragment
     * lower in the stack is left alone.
     */
    fun dismissFragment(fragmentClass: KClass<out Fragment>, animationType: EAnimationType) {
        if (fragmentStack.isEmpty() || !activityValidCheck()) {
            return
        }

        // Kiểm tra xem fragment cần xóa có phải là fragment ở trên cùng không
        val topFragment = fragmentStack.peek()
        if (topFragment.tag == fragmentClass.simpleName) {
            // Xóa fragment
            fragmentStack.pop()
            removeFragments(listOf(topFragment), animationType)

            if (fragmentStack.isNotEmpty()) {
                showFragment(fragmentStack.peek(), animationType)
            } else {
                drawerLayout?.closeDrawer(GravityCompat.END)
            }
        }
    }

    fun dismissFragmentToFragment(desFragmentTag: String, animationType: EAnimationType) {
        if (!activityValidCheck()) {
            return
        }

        // If no tag matches, every fragment above the bottom one is removed; in a drawer (tablet)
        // the destination is below the drawer (MainFragment), so the whole stack goes.
        var desFragmentIndex = -1
        for (i in fragmentStack.indices) {
            if (fragmentStack[i].tag == desFragmentTag) {
                desFragmentIndex = i
                break
            }
        }
        if (desFragmentIndex == -1) {
            if (drawerLayout != null) {
                clearFragmentStack(animationType)
                return
            }
            desFragmentIndex = 0
        }

        val fragmentsToRemove = mutableListOf<Fragment>()
        // Example: with a stack of 5 and a match at index 1, indices 4, 3 and 2 are collected,
        // which leaves the destination on top.
        for (i in fragmentStack.size - 1 downTo desFragmentIndex + 1) {
            fragmentsToRemove.add(fragmentStack[i])
        }

        // The stack drops the fragments by equality before the transaction runs, so peek below
        // already sees the destination.
        fragmentStack.removeAll(fragmentsToRemove)
        removeFragments(fragmentsToRemove, animationType)

        if (fragmentStack.isNotEmpty()) {
            showFragment(fragmentStack.peek(), animationType)
        } else {
            drawerLayout?.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * Does not check the activity; every stacked fragment is removed in one transaction.
     */
    fun clearFragmentStack(animationType: EAnimationType) {
        removeFragments(fragmentStack.toList(), animationType)
        fragmentStack.clear()

        drawerLayout?.let {
            if (it.isDrawerOpen(GravityCompat.END) && fragmentStack.isEmpty()) {
                it.closeDrawer(GravityCompat.END)
            }
        }
    }

    fun getFragmentStackSize(): Int {
        return fragmentStack.size
    }

    /**
     * Searches only this stack, not the FragmentManager.
     */
    fun fragmentExistCheck(fragmentTag: String): Boolean {
        var isExist = false
        for (fragment in fragmentStack) {
            if (fragment.tag != null && fragment.tag == fragmentTag) {
                isExist = true
                break
            }
        }
        return isExist
    }

    fun getCurrentFragmentTag(): String? {
        return if (fragmentStack.isEmpty()) {
            null
        } else {
            fragmentStack.peek().tag
        }
    }

    /**
     * Asks the FragmentManager directly, so it can return fragments that are not in the stack;
     * because manager is lateinit, this throws if initial has not run.
     */
    fun getFragmentByTag(tag: String): Fragment? {
        return manager.findFragmentByTag(tag)
    }

    /**
     * Show and hide slide toward the left; the two-argument form sets only the enter and exit
     * animations, while PresentDismiss also sets the pop animations.
     */
    private fun setTransactionAnimationForShowHide(transaction: FragmentTransaction, animationType: EAnimationType) {
        when (animationType) {
            EAnimationType.None -> return
            EAnimationType.PushPop -> {
                transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_left)
            }
            EAnimationType.PresentDismiss -> {
                transaction.setCustomAnimations(R.animator.fragment_present_in_from_bottom, R.animator.fragment_dismiss_out_to_bottom,
                    R.animator.fragment_present_in_from_bottom, R.animator.fragment_dismiss_out_to_bottom)
            }
        }
    }

    /**
     * Add and remove slide toward the right, the mirror of the show and hide animations.
     */
    private fun setTransactionAnimationForAddRemove(transaction: FragmentTransaction, animationType: EAnimationType) {
        when (animationType) {
            EAnimationType.None -> return
            EAnimationType.PushPop -> {
                transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_right)
            }
            EAnimationType.PresentDismiss -> {
                transaction.setCustomAnimations(R.animator.fragment_present_in_from_bottom, R.animator.fragment_dismiss_out_to_bottom,
                    R.animator.fragment_present_in_from_bottom, R.animator.fragment_dismiss_out_to_bottom)
            }
        }
    }

    /**
     * True only while an activity is bound and it is neither finishing nor destroyed.
     */
    private fun activityValidCheck(): Boolean {
        activity?.let {
            if (it.isFinishing) {
                return false
            }
            return !it.isDestroyed
        } ?: return false
    }

    /**
     * createInstance needs a constructor with no required parameters; any failure is printed and
     * yields null.
     */
    private fun createFragment(fragmentClass: KClass<out Fragment>, bundle: Bundle? = null): Fragment? {
        var fragment: Fragment? = null
        try {
            fragment = fragmentClass.createInstance()
            fragment.arguments = bundle
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return fragment
    }

    private fun hideFragment(fragment: Fragment, animationType: EAnimationType) {
        // A fragment the manager no longer holds is not hidden.
        if (!manager.fragments.contains(fragment)) {
            return
        }

        val ft = manager.beginTransaction()
        setTransactionAnimationForShowHide(ft, animationType)
        ft.hide(fragment) // Chỉ ẩn fragment, không xóa
        ft.commitNowAllowingStateLoss()
    }

    private fun showFragment(fragment: Fragment, animationType: EAnimationType) {
        val ft = manager.beginTransaction()
        setTransactionAnimationForShowHide(ft, animationType)
        ft.show(fragment) // Hiện fragment đã bị ẩn
        ft.commitNowAllowingStateLoss()
    }

    private fun addFragment(fragmentNew: Fragment, fragmentClassName: String, animationType: EAnimationType) {
        val ft = manager.beginTransaction()
        setTransactionAnimationForAddRemove(ft, animationType)
        // The tag is the class simple name, which the dismiss methods and the tag lookups compare
        // against.
        ft.add(fragmentViewResId, fragmentNew, fragmentClassName)
        ft.commitNowAllowingStateLoss()
    }

    /**
     * All removals share one transaction and one animation, and fragments already gone from the
     * manager are skipped.
     */
    private fun removeFragments(fragmentList: List<Fragment>, animationType: EAnimationType) {
        val ft = manager.beginTransaction()
        setTransactionAnimationForAddRemove(ft, animationType)
        for (fragment in fragmentList) {
            if (manager.fragments.contains(fragment)) {
                ft.remove(fragment) // Xóa hoàn toàn
            }
        }
        ft.commitNowAllowingStateLoss()
    }
}
