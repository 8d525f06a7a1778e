/*
 * Row state for one week day: its bit index in the mask and whether it is selected.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage

class HolderViewModel(val weekDay: Int) {
    private val holderType = EHolderType.WeekDay
    var selected = false
    fun getHolderType() = holderType

    enum class EHolderType {
        WeekDay
    }
}
