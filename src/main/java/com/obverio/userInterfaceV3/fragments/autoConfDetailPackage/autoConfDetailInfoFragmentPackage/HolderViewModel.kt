/*
 * Holds the data for one row of the automation detail list: a fixed row type plus nullable slots
 * for the automation, a condition of one of three kinds, a voice command or an action. The
 * isActionHolder property groups the four action row types and leaves out ActionHeader and
 * NoActionNotice.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage

import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.AutoConf
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.autoConfData.ManualTriggerCondition
import com.obverio.data.autoConfData.TimerCondition
import com.obverio.data.autoConfData.VoiceCmd

class HolderViewModel(val holderType:EHolderType){
    /**
     * All payload slots start null and are set after construction; the holders shown read only
     * action.
     */
    var autoConf: AutoConf?=null
    var inputCondition: InputCondition?=null
    var timerCondition:TimerCondition?=null
    var voiceCmd:VoiceCmd?=null
    var manualTriggerCondition:ManualTriggerCondition?=null
    var action: Action?=null

    enum class EHolderType{
        ConditionHeader,
        ActionHeader,
        NoActionNotice,
        NoConditionNotice,
        BaseInfo,
        Condition,
        ActionDelay,
        ActionDetailInfoShow,
        ActionDevice,
        ActionLoop,
    }
    val isActionHolder:Boolean
        get(){
            return when(holderType){
                EHolderType.ActionDelay,EHolderType.ActionDetailInfoShow,EHolderType.ActionDevice,EHolderType.ActionLoop->{
                    true
                }
                else->false
            }
        }
}
