/*
 * The first step of adding a camera, offering two setup paths. Wi-Fi configuration opens
 * AddCameraStepOneFragment, and LAN configuration opens SearchCameraFragment, both pushed through
 * AppFragmentNavigator. Each time the view is created, CameraHandler.cameraInitial runs before the
 * buttons are wired. The view binding lives only between getBinding and destroyBinding.
 */
package com.obverio.userInterfaceV3.fragments.addDevicePackage.addCameraRelatedPackage.addCameraModeSelectPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.ipcamera.CameraHandler
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.addCameraStepOnePackage.AddCameraStepOneFragment
import com.obverio.view.activity.addDevicePackage.addCameraRelatedPackage.searchCameraPackage.SearchCameraFragment
import com.lorverio.activity.databinding.FragmentAddCameraModeSelectBinding

class AddCameraModeSelectFragment : BaseFragmentWithBinding() {

    /**
     * Public and nullable. It is set in getBinding and cleared in destroyBinding, and the binding
     * getter throws outside that window.
     */
    var _binding: FragmentAddCameraModeSelectBinding?= null
    val binding: FragmentAddCameraModeSelectBinding
        get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAddCameraModeSelectBinding.inflate(inflater, container, false)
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

    private fun fragmentDataInitial() {

        // This runs on every onViewCreated, not once per fragment. The completion block is empty,
        // so the screen does not wait for the call to finish.
        CameraHandler.cameraInitial {

        }
    }

    private fun fragmentItemInitial() {
        binding.topBannerView.setTitle(getString(R.string.add_camera_mode_selection_view_title_text))
        // The back button removes this screen by passing its own class to the navigator.
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }
        binding.startWifiConfigButtonCardView.setOnClickListener {
            // The chosen setup screen is pushed by class, and this fragment stays in place behind
            // it.
            AppFragmentNavigator.navigateToFragment(AddCameraStepOneFragment::class)
        }
        binding.startLanConfigButtonCardView.setOnClickListener {
            AppFragmentNavigator.navigateToFragment(SearchCameraFragment::class)
        }
    }
}
