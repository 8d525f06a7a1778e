/*
 * Screen that searches for G2 gateways in timed ten-second scans. The search button and
 * pull-to-refresh both trigger the refresh listener, which calls startScan. startScan greys out
 * and disables the button, clears the list and starts scanning through the Adapter, then schedules
 * a delayed stop that also finishes the refresh. stopScan restores the button and stops the
 * adapter's scan, and onPause calls it too. searching and scanGeneration together allow only one
 * scan at a time and tie each delayed stop to the scan that scheduled it.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.FragmentTtlockGatewayConfG2Binding

class TTLockGatewayConfG2Fragment : BaseFragmentWithBinding() {
	override fun getBackgroundColor(): Int {
			return R.color.SeparatorColor
		}

	private var _binding: FragmentTtlockGatewayConfG2Binding? = null
	/**
	 * This throws if read after destroyBinding has set _binding to null.
	 */
	private val binding get() = _binding!!
	private lateinit var adapter:Adapter
	/**
	 * Stays true from startScan until stopScan, so a second refresh during a scan returns at once.
	 */
	private var searching = false
	/**
	 * Raised once per scan. A pending timer acts only if no newer scan began: if scan 1 is stopped
	 * by onPause and scan 2 starts, generation becomes 2, and scan 1's timer sees 1 ≠ 2 and does
	 * nothing.
	 */
	private var scanGeneration = 0
	override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewBinding
	{
		_binding = FragmentTtlockGatewayConfG2Binding.inflate(inflater, container, false)
		return binding
	}

	override fun destroyBinding() {
		_binding = null
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if(!hidden) {
			// autoRefresh fires the refresh listener, so the fragment starts a new scan each time
			// it becomes visible again.
			binding.smartRefreshLayout.autoRefresh()
		}
	}

	override fun onPause() {
		super.onPause()
		// After this stop the pending timer still matches the generation. It then calls stopScan,
		// which returns early because searching is false, and still finishes the refresh.
		stopScan()
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		fragmentDataInitial()
		fragmentItemInitial()
	}

	private fun fragmentItemInitial()
	{
		val activity = this.activity ?: return
		binding.topBannerView.setTitle(activity.getString(R.string.ttlock_gateway_conf_title))
		binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        val fragment = this
		binding.topBannerView.onLeftButtonAction {
			AppFragmentNavigator.dismissFragment(fragment::class)
		}
		binding.startSearchButtonCardView.setOnClickListener {
			// Going through the refresh layout rather than startScan keeps the refresh indicator
			// paired with its finishRefresh call.
			binding.smartRefreshLayout.autoRefresh()
		}
		binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(activity))
		binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 2, 15, 15)

		this.adapter = Adapter(activity, this)
		binding.mySwipeRecyclerView.setAdapter(this.adapter)

		binding.smartRefreshLayout.setOnRefreshListener {
            fragment.startScan {
				// it is the refresh layout, and finishing it here ends the indicator only once the
				// timed scan completes.
				it.finishRefresh(true)
			}
		}
	}

	private fun startScan(callBack: () -> Unit)
	{
		val activity = this.activity ?: return
		if (searching)
			return

		searching = true
		// For example, the first scan moves scanGeneration from 0 to 1 and captures 1.
		val generation = ++scanGeneration
		binding.startSearchButtonCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.SeparatorColor))
		binding.startSearchButtonCardView.isClickable = false

		this.adapter.startGatewayScan()

        val fragment = this
		// Scan runs for a fixed 10 seconds, then stops and notifies the caller
		KAsync.mainDelay({
			if (generation == scanGeneration) {
				fragment.stopScan()
				callBack()
			}
		}, 10 * 1000)

	}

	private fun stopScan()
	{
		// Without an activity nothing changes, and searching keeps its value.
		val activity = this.activity ?: return
		if (!searching )
			return

		searching = false
		binding.startSearchButtonCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.PrimaryColor))
		binding.startSearchButtonCardView.isClickable = true

		adapter.stopGatewayScan()

	}

	private fun fragmentDataInitial()
	{
	}
}
