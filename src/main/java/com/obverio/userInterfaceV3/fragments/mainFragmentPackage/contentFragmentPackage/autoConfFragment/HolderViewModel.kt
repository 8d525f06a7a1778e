/*
 * Row model holding one configuration ID and one delete handler. deleteButtonTap passes the ID to
 * the most recently registered handler and does nothing when none is set.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment

class HolderViewModel(val autoConfID: Int) {

    enum class EHolderType {
        AutoConfInfo
    }

    private var callback: ((autoConfID: Int) -> Unit)? = null
    var holderType: EHolderType = EHolderType.AutoConfInfo

    fun onDeleteButtonTap(callback: (autoConfID: Int) -> Unit) {
        this.callback = callback
    }

    fun deleteButtonTap() {
        callback?.invoke(autoConfID)
    }
}
