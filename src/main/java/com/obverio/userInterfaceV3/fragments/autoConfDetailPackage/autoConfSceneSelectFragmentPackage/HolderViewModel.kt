/*
 * Row state for one scene: its database info, a selected flag read when creating actions, and a
 * fixed holder type.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage

import com.obverio.data.appRamData.baseData.SceneDBInfo

class HolderViewModel (val sceneDBInfo: SceneDBInfo) {
    enum class EHolderType {
        SceneInfo
    }

    var selected = false
    val holderType: EHolderType = EHolderType.SceneInfo
}
