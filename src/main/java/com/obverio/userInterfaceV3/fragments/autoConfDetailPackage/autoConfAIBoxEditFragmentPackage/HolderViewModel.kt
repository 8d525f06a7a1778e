/*
 * Row model pairing one AIBoxInfoData with its selection flag and a holderType telling plain AI
 * boxes from wrapped dudu boxes.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage

import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoData

class HolderViewModel(val aiBoxInfo: AIBoxInfoData) {

    enum class EHolderType {
        AIBoxInfo,
        DuduBoxInfo
    }

    //========================================================================================
    // Attribute Part
    //========================================================================================
    var selected: Boolean = false
    /**
     * Defaults to AIBoxInfo; Adapter sets DuduBoxInfo on wrapped entries and reports the ordinal
     * as view type.
     */
    var holderType: EHolderType = EHolderType.AIBoxInfo
}
