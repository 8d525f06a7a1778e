/*
 * Keeps one row's uid and type plus an optional delete callback that deleteButtonTap invokes with
 * that uid.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage

class HolderViewModel(val uid: String, val holderType: EHolderType) {
    enum class EHolderType {
        Info
    }

    private var callback: ((uid: String) -> Unit)? = null
    fun onDeleteButtonTap(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun deleteButtonTap() {
        callback?.invoke(uid)
    }
}
