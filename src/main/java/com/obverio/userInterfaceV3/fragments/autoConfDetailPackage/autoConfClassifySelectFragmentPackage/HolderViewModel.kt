/*
 * Describes one row of the category list: a section header when built from an ESectionType, or a
 * selectable category when built from an EClassifyType, with an optional device serial number.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage

class HolderViewModel {
    enum class EClassifyType {
        ConditionTimer,
        ConditionVoice,
        ConditionManualTrigger,
        ConditionDevice,
        ActionDeviceControl,
        ActionSceneControl,
        ActionPushNotification,
        ActionDelay,
        ActionVoiceTTS,
        ActionWeatherTTS,
        ActionLoopStart,
        ActionLoopEnd,
        ActionModifyAutoConfStatus,
        ActionPerformAutoConf,
    }

    enum class EHolderType {
        ClassifySection,
        ClassifyType
    }

    enum class ESectionType {
        ConditionTimer,
        ConditionVoiceCmd,
        ConditionManualTrigger,
        ConditionDevice,
        ActionVoiceTTS,
        ActionLoop,
        ActionAutoConf,
        ActionDeviceControl,
        ActionSceneControl,
        ActionOther
    }

    /**
     * These defaults hold for the no-argument constructor. Each other constructor sets holderType
     * to match the value it receives, and fields it does not set keep these defaults.
     */
    var holderType = EHolderType.ClassifyType
    var sectionType = ESectionType.ConditionDevice
    var classifyType = EClassifyType.ActionDelay
    /**
     * Read by the fragment only for the device and scene categories, where null makes the row do
     * nothing.
     */
    var sn: String? = null

    constructor()

    constructor(sectionType: ESectionType) {
        this.sectionType = sectionType
        this.holderType = EHolderType.ClassifySection
    }

    constructor(classifyType: EClassifyType) {
        this.classifyType = classifyType
        this.holderType = EHolderType.ClassifyType
    }

    constructor(classifyType: EClassifyType, sn: String) {
        this.classifyType = classifyType
        this.sn = sn
        this.holderType = EHolderType.ClassifyType
    }
}
