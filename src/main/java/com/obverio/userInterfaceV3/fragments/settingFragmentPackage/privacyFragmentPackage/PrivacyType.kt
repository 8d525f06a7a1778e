/*
 * A process-wide singleton that records which legal document to show, either the user protocol or
 * the privacy policy. It maps that choice to a banner title and a web address. setType has to be
 * called before PrivacyActivity or PrivacyFragment builds its views, since both read getTitle and
 * getWebsite at that point; otherwise they show the previous choice or the UserProtocol default.
 * The address is built by picking an HTML file name from the running application's package name
 * and appending it to one fixed base path.
 */
package com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage

import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication

object PrivacyType {

    enum class EType {
        UserProtocol,
        Privacy
    }

    /**
     * This plain var is not synchronized or persisted, so a new process starts again at
     * UserProtocol.
     */
    private var type: EType = EType.UserProtocol

    fun setType(typeNew: EType) {
        this.type = typeNew
    }

    /**
     * The title is read from string resources through the application instance, so it follows the
     * app's current locale.
     */
    fun getTitle(): String {
        return when(type) {
            EType.UserProtocol -> ObveRioApplication.getInstance().getString(R.string.user_protocol_website)
            EType.Privacy -> ObveRioApplication.getInstance().getString(R.string.privacy_website)
        }
    }

    fun getWebsite(): String {
        return when(type) {
            EType.UserProtocol -> getFactoryUserProtocolUrl()
            EType.Privacy -> getFactoryPrivacyUrl()
        }
    }

    private fun getFactoryUserProtocolUrl(): String {
        val packageName = ObveRioApplication.getInstance().packageName
        // The file name depends on the application id; any unlisted id falls back to the ObveRio
        // Android page.
        val address = when (packageName) {
            "com.obverio.activity" -> "ObveRioAndroidUserProtocol.html"
            "com.sufn.activity" -> "SufnAndroidUserProtocol.html"
            "com.wiking.activity" -> "WikingIosUserProtocol.html"
            "com.lorverio.activity" -> "ObveRioIosUserProtocol.html"
            "com.wanwusmart.activity" -> "WanwusmartAndroidUserProtocol.html"
            "com.sombor.activity" -> "SomborAndroidUserProtocol.html"
            "com.riyaa.activity" -> "RiyaaAndroidUserProtocol.html"
            else -> "ObveRioAndroidUserProtocol.html"
        }
        return "https://www.vendor-site.example/privacy/${address}"
    }

    private fun getFactoryPrivacyUrl(): String {
        val packageName = ObveRioApplication.getInstance().packageName
        // This uses the same package-name table as the user protocol, with each id mapped to its
        // privacy file. Any unlisted id falls back to the ObveRio Android privacy page.
        val address = when (packageName) {
            "com.obverio.activity" -> "ObveRioAndroidPrivacy.html"
            "com.sufn.activity" -> "SufnAndroidPrivacy.html"
            "com.wiking.activity" -> "WikingIosPrivacy.html"
            "com.lorverio.activity" -> "ObveRioIosPrivacy.html"
            "com.wanwusmart.activity" -> "WanwusmartAndroidPrivacy.html"
            "com.sombor.activity" -> "SomborAndroidPrivacy.html"
            "com.riyaa.activity" -> "RiyaaAndroidPrivacy.html"
            else -> "ObveRioAndroidPrivacy.html"
        }
        return "https://www.vendor-site.example/privacy/${address}"
    }

}
