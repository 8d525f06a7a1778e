/*
 * Shows the power-meter area summary list in a swipe recycler view. Once the view exists it wires
 * up the Adapter and sends a row tap to the detail power-meters screen for that area. It also
 * starts the initial load and lets pull-to-refresh request a new download.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.utility.KAsync
import com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersFragment
import com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersPackageCommHandler
import com.lorverio.activity.databinding.FragmentPowerMetersBinding

class PowerMetersSummaryFragment: BaseFragmentWithBinding() {

    private var _binding: FragmentPowerMetersBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; any access outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentPowerMetersBinding
        get() = _binding!!

    //*****************************************************/
    //*                     init                          */
    //*****************************************************/
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentPowerMetersBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {}

    private fun fragmentItemInitial() {
        // If the fragment is detached, this returns early and adapter stays uninitialized, so a
        // later fragmentItemUpdate would throw.
        val activity = activity ?: return
        val context: Context = activity
        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 2, 0, 0)
        adapter = Adapter(context)
        binding.mySwipeRecyclerView.adapter = adapter
        binding.mySwipeRecyclerView.onItemClick {
            val viewModel = adapter.getViewModel(it.bindingAdapterPosition) ?: return@onItemClick
            // The tapped row's area is stored in the shared handler before navigating to the
            // detail fragment.
            DeviceDetailPowerMetersPackageCommHandler.getInstance().selectedAreaID = viewModel.powerMeters.areaID
            AppFragmentNavigator.navigateToFragment(DeviceDetailPowerMetersFragment::class)
        }
        adapter.viewModelListInitial()

        // refresh listener
        binding.refreshLayout.setOnRefreshListener {
            adapter.downloadPowerMeters()
            // The refresh indicator stops after a fixed 1000 ms, however long the download takes;
            // new data reaches the list through the adapter's callback.
            KAsync.mainDelay({ it.finishRefresh() }, 1000)
        }
    }

    private lateinit var adapter: Adapter

    /**
     * Rebuilds the list from the database; fragmentItemInitial must have set adapter first.
     */
    fun fragmentItemUpdate() {
        adapter.viewModelListInitial()
    }
}
