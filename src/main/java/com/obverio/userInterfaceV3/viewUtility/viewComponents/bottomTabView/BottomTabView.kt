/*
 * Wraps a TabLayout and turns user taps into a position callback registered through onTabSelected.
 * tabUpdate rebuilds all tabs from the TabResData titles and reselects one. While it does so, the
 * isUpdating flag mutes the listener, so a rebuild never reaches the callback.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.tabs.TabLayout
import com.lorverio.activity.databinding.BottomTabViewBinding

/**
 * Bottom tab bar of the home screen. tabUpdate rebuilds the tabs, keeping the selected position when
 * it still exists; only a tap reports a position through onTabSelected.
 */
class BottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = BottomTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: ((Int) -> Unit)? = null
    /**
     * True only inside tabUpdate; the listener checks it so that the removals and the programmatic
     * select() are not reported.
     */
    private var isUpdating = false

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isUpdating) callback?.invoke(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) { }
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    fun tabUpdate(tabs: Array<TabResData>) {
        // Read before removeAllTabs clears it. It is -1 when nothing is selected, and that falls
        // back to 0.
        val selectedPosition = binding.tabLayout.selectedTabPosition
        isUpdating = true
        binding.tabLayout.removeAllTabs()
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title), false) }
        if (tabs.isNotEmpty()) {
            // Example: tab 2 is selected and the bar is rebuilt with two tabs; index 2 is out of
            // range, so tab 0 is selected. With an empty array nothing is selected.
            binding.tabLayout.getTabAt(if (selectedPosition in tabs.indices) selectedPosition else 0)?.select()
        }
        isUpdating = false
    }

    fun onTabSelected(cb: (Int) -> Unit) {
        callback = cb
    }
}
