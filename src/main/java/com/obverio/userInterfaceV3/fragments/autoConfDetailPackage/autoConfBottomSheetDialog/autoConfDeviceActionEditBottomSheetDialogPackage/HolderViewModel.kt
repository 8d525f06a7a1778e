/*
 * Describes one row of the action edit list: holderType picks the layout and holder, and its
 * ordinal serves as the RecyclerView view type, while action and irParaDBInfo stay null until the
 * adapter sets them.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage

import com.obverio.data.appRamData.baseData.IRParaDBInfo
import com.obverio.data.autoConfData.Action

class HolderViewModel(val holderType: EHolderType) {
    var action: Action? = null
    var irParaDBInfo: IRParaDBInfo? = null
    enum class EHolderType {
        OnOffSetting,
        EnableDisableTriggerSetting,
        OnOffStopSetting,
        OffStopSetting,
        BrightPercentSetting,
        TemperaturePercentSetting,
        RBGWSetting,
        CurtainLocSetting,
        IRCmdSelect,
    }
}
