/*
 * Shows a full-screen web page for whichever document PrivacyType currently selects. Its top
 * banner carries that document's title, and the banner's left button closes the activity.
 */
package com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage

import android.os.Bundle

import com.obverio.userInterfaceV3.viewUtility.BaseActivity
import com.lorverio.activity.databinding.ActivityPrivacyBinding

class PrivacyActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here, before viewItemInitial runs, or the lateinit access
        // throws.
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewDataInitial()
        viewItemInitial()
    }
    private fun viewItemInitial() {
        binding.topBannerView.setTitle(PrivacyType.getTitle())
        binding.topBannerView.onLeftButtonAction { finish() }
        binding.webView.loadUrl(PrivacyType.getWebsite())
    }
    private fun viewDataInitial() {

    }

}
