/*
 * Fragment form of the same page. It hands the binding to the base class through getBinding and
 * releases it in destroyBinding. onViewCreated then fills the banner title and web view from
 * PrivacyType.
 */
package com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentPrivacyBinding

class PrivacyFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Reading binding before getBinding runs, or after destroyBinding clears _binding, throws a
     * NullPointerException. So only touch it while the view exists.
     */
    private val binding get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding
    }
    override fun destroyBinding() {
        // Dropping the reference lets the view hierarchy be released while the fragment object
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {
        binding.topBannerView.setTitle(PrivacyType.getTitle())
        binding.topBannerView.onLeftButtonAction { dismissSelf() }
        binding.webView.loadUrl(PrivacyType.getWebsite())
    }

    private fun dismissSelf() {
        // Dismissal is keyed on the runtime class from this::class, so a subclass would be
        // dismissed under its own class.
        AppFragmentNavigator.dismissFragment(this::class)
    }

    private fun fragmentDataInitial() {

    }

}
