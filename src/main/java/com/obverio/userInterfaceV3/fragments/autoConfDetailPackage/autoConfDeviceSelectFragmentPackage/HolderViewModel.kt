/*
 * Holds the state of one row in the device select list: its type, an optional action or input
 * condition, and a selected flag that the list fragment changes.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage

import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.InputCondition

class HolderViewModel(val holderType: EHolderType) {

    enum class EHolderType {
        AreaInfo,
        ActionInfo,
        ConditionInfo
    }

    /**
     * None of the constructors set areaID or sn, so callers must assign them after construction.
     */
    var areaID: Int = 0

    var sn: String = ""

    var action: Action? = null

    var inputCondition: InputCondition? = null

    var selected: Boolean = false

    /**
     * Each secondary constructor fills exactly one of action or inputCondition and starts the row
     * unselected; holderType is not checked against which one is set.
     */
    constructor(holderType: EHolderType, action: Action) : this(holderType) {
        this.action = action
        this.inputCondition = null
        this.selected = false
    }

    constructor(holderType: EHolderType, inputCondition: InputCondition) : this(holderType) {
        this.action = null
        this.inputCondition = inputCondition
        this.selected = false
    }

}
