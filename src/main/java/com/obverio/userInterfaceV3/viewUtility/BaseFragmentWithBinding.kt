/*
 * Base fragment for view-binding screens. onCreateView takes the root of the binding returned by
 * getBinding, sets its background from getBackgroundColor and consumes all touches on it.
 * onDestroyView calls destroyBinding after the superclass, so subclasses should create and hold
 * their binding in getBinding and release it in destroyBinding, as DeleteAccountFragment does.
 */
package com.obverio.userInterfaceV3.viewUtility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R

abstract class BaseFragmentWithBinding : Fragment() {

    abstract fun destroyBinding()
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * This is the runtime subclass name, falling back to the Java name when Kotlin reports none.
     */
    protected val className: String = this::class.simpleName ?: this::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = getBinding(inflater, container).root
        view.setBackgroundResource(getBackgroundColor())
        // Consume touches so they don't reach the views underneath
        view.setOnTouchListener { v, event -> true }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyBinding()
    }

    open fun getBackgroundColor(): Int {
        return R.color.white
    }
}
