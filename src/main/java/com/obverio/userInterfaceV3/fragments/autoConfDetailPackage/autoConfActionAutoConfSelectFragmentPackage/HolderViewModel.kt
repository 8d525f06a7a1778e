/*
 * Pairs an auto conf row with the Action it would add and whether the user has selected it.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage

import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.AutoConf

class HolderViewModel(val autoConf: AutoConf, val action: Action) {
    enum class EHolderType {
        AutoConfInfo;
    }

    val holderType = EHolderType.AutoConfInfo
    var selected = false
}
