/*
 * Holds one picker row's device type and parameter index; every row shares one holder type.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage

class HolderViewModel(val devType: Int, val paraIndex: Int) {

    val holderType: EHolderType = EHolderType.EnvParaType

    enum class EHolderType{
        EnvParaType,
    }
}
