/*
 * Base fragment that inflates the layout from getLayoutResID, paints the root with the
 * getBackgroundColor resource and consumes every touch on it. Subclasses supply the layout id and
 * may override the colour, which must be a resource id accepted by setBackgroundResource.
 */
package com.obverio.userInterfaceV3.viewUtility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obverio.activity.R

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutResID(): Int

    private val className: String = this::class.simpleName ?: this::class.java.simpleName
    protected fun getClassName(): String {
        return className
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutResID(), container, false)
        view.setBackgroundResource(getBackgroundColor())
        // Consume touches so they don't reach the views underneath
        view.setOnTouchListener { v, event -> true }
        return view
    }

    open fun getBackgroundColor(): Int {
        return R.color.white
    }
}
