/*
 * Shows a gateway type picker whose banner back button dismisses the screen through
 * AppFragmentNavigator. Tapping the G1 layout opens TTLockGatewayConfFragment with FragmentData
 * set to the G1Gateway view type and a null second argument. Tapping the G2 layout opens
 * TTLockGatewayConfG2Fragment with no data. The binding is created in getBinding and cleared in
 * destroyBinding and onDestroyView, so binding may only be read between those points.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewaySelectPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package.TTLockGatewayConfG2Fragment
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfPackage.TTLockGatewayConfFragment
import com.lorverio.activity.databinding.FragmentTtlockGatewaySelectBinding

class TTLockGatewaySelectFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentTtlockGatewaySelectBinding? = null
    /**
     * Throws if read before getBinding or after the view has been destroyed.
     */
    private val binding get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentTtlockGatewaySelectBinding.inflate(inflater, container, false)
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun fragmentDataInitial() {
        // If the fragment has no activity, the banner is left unconfigured, including its back
        // button.
        val activity = activity ?: return
        binding.topBannerView.setTitle(activity.getString(R.string.ttlock_gateway_select_title))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    private fun fragmentItemInitial() {
        binding.gatewayG1BgLayout.setOnClickListener {
            AppFragmentNavigator.navigateToFragment(TTLockGatewayConfFragment::class, TTLockGatewayConfFragment.FragmentData(TTLockGatewayConfFragment.EViewType.G1Gateway, null))
        }

        binding.gatewayG2BgLayout.setOnClickListener {
            // The G2 configuration screen takes no FragmentData, unlike the G1 path.
            AppFragmentNavigator.navigateToFragment(TTLockGatewayConfG2Fragment::class, null)
        }
    }
}
