/*
 * Builds the rows of a selection list for the automation editor, where each section header is
 * followed by the entries that belong to it. viewModelListInitial picks the condition or action
 * builder from the fragment's view type and runs it through KAsync.background. The builders read
 * the edited automation's userID from AutoConfDetailPackageDataHelper, query the database handlers
 * for that user's devices and speakers, and pass the finished list to notifyFullyUpdate.
 * getItemViewType and onCreateViewHolder both use EHolderType ordinals, so each row's holderType
 * decides which holder class renders it.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.DuduBoxInfoDataHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.holders.AutoConfClassifySectionHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.holders.AutoConfClassifyTypeHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfClassifySectionBinding
import com.lorverio.activity.databinding.HolderAutoConfClassifyTypeBinding

class Adapter(context: Context) : MyAdapter<HolderViewModel>(context) {
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Member function
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        when (viewType) {
            HolderViewModel.EHolderType.ClassifySection.ordinal -> {
                val binding = HolderAutoConfClassifySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AutoConfClassifySectionHolder(context, binding, recyclerView)
            }
            HolderViewModel.EHolderType.ClassifyType.ordinal -> {
                val binding = HolderAutoConfClassifyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AutoConfClassifyTypeHolder(context, binding, recyclerView)
            }
            else -> {
                val binding = HolderAutoConfClassifySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AutoConfClassifySectionHolder(context, binding, recyclerView)
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModelList.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal returned here must match the branches in onCreateViewHolder.
        return viewModelList[position].holderType.ordinal
    }

    fun viewModelListInitial(viewType: AutoConfClassifySelectFragment.EViewType) {
        KAsync.background({
            val viewModels = when(viewType) {
                AutoConfClassifySelectFragment.EViewType.ConditionClassify -> initialForConditionClassify()
                AutoConfClassifySelectFragment.EViewType.ActionClassify -> initialForActionClassify()
            }
            notifyFullyUpdate(viewModels)
        })
    }

    private fun initialForConditionClassify(): List<HolderViewModel> {
        val viewModels = mutableListOf<HolderViewModel>()

        // Timer, voice-command and manual-trigger sections are always present, whether or not an
        // automation is being edited.
        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ConditionTimer))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ConditionTimer))

        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ConditionVoiceCmd))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ConditionVoice))

        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ConditionManualTrigger))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ConditionManualTrigger))

        //Get editAutoConfInfo
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return viewModels.toList()
        //Add classifyType according to the device related to user
        val wifiDevDBInfoListForUser = DatabaseHandler.getInstance().getWifiDevDBInfoListForUser(editAutoConfInfo.autoConf.userID)
        // This flag ensures the device header is added once, just before the first qualifying
        // device, and is skipped entirely if none qualify.
        var isDeviceSectionItemInsert = false
        wifiDevDBInfoListForUser.forEach {
            // Example: devices A (input), B (none of the three kinds), C (power) give a device
            // header, then entries for A and C, in database order.
            if (ProtocolUnit.isInputDeviceExist(it.sn) || ProtocolUnit.isPowerDeviceExist(it.sn) || ProtocolUnit.isAirQualityDeviceExist(it.sn)) {
                if (isDeviceSectionItemInsert.not()) {
                    viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ConditionDevice))
                    isDeviceSectionItemInsert = true
                }
                viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ConditionDevice, it.sn))
            }
        }

        return viewModels.toList()
    }

    private fun initialForActionClassify(): List<HolderViewModel> {
        // Unlike the condition list, this returns an empty list when no automation is being
        // edited, so no fixed sections appear either.
        val viewModels = mutableListOf<HolderViewModel>()
        //Check is sceneInfo exist
        var isSceneExist = false
        //Insert DeviceControl classify
        //Get editAutoConfInfo
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return viewModels.toList()
        //Add classifyType according to the device related to user
        val wifiDevInfoListForUser = DatabaseHandler.getInstance().getWifiDevInfoListForUser(editAutoConfInfo.autoConf.userID)
        var isDeviceSectionItemInsert = false
        wifiDevInfoListForUser.forEach {
            // Every device except air-quality meters can be controlled. The same pass also records
            // whether any device has scenes, so the scene loop below runs only when needed.
            if (ProtocolUnit.isAirQualityMeter(it.wifiDevDBInfo.devType).not()) {
                if (isDeviceSectionItemInsert.not()) {
                    viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionDeviceControl))
                    isDeviceSectionItemInsert = true
                }
                viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionDeviceControl, it.wifiDevDBInfo.sn))
            }

            if (it.sceneInfoList.isNotEmpty()) {
                isSceneExist = true
            }
        }

        if (isSceneExist) {
            //Insert SceneControl classify
            var isSceneSectionItemInsert = false
            // A second pass keeps every scene entry after all device-control entries, under a
            // single scene header.
            wifiDevInfoListForUser.forEach {
                if (it.sceneInfoList.isNotEmpty()) {
                    if (isSceneSectionItemInsert.not()) {
                        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionSceneControl))
                        isSceneSectionItemInsert = true
                    }
                    viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionSceneControl, it.wifiDevDBInfo.sn))
                }
            }
        }

        //Insert VoiceTTS classify
        var isAddActionVoiceTTSSuccess = true
        // The first condition requires AI speaker data for the user.
        isAddActionVoiceTTSSuccess = isAddActionVoiceTTSSuccess && AISpeakerDataHandler.getInstance().isEmpty(editAutoConfInfo.autoConf.userID).not()
        // The OR lets the dudu box check add TTS, but only when the package name matches. Example:
        // with that package, no speakers and some dudu boxes, the section and VoiceTTS are added
        // but WeatherTTS is not.
        isAddActionVoiceTTSSuccess = isAddActionVoiceTTSSuccess || (if (ObveRioApplication.getInstance().packageName == "com.hotelManage.activity") { DuduBoxInfoDataHandler.isEmpty(editAutoConfInfo.autoConf.userID).not() } else false)
        if (isAddActionVoiceTTSSuccess) {
            viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionVoiceTTS))
            viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionVoiceTTS))

            // Weather TTS depends on AI speaker data alone, even when TTS was allowed through the
            // dudu box branch.
            if (AISpeakerDataHandler.getInstance().isEmpty(editAutoConfInfo.autoConf.userID).not()) {
                viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionWeatherTTS))
            }
        }

        //Insert other classify
        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionOther))
        // The other, autoConf and loop sections are always added at the end, in this fixed order.
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionPushNotification))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionDelay))

        //Insert other autoConf classify
        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionAutoConf))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionPerformAutoConf))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionModifyAutoConfStatus))

        //Insert other loop classify
        viewModels.add(createSectionHolder(HolderViewModel.ESectionType.ActionLoop))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionLoopStart))
        viewModels.add(createClassifyTypeHolder(HolderViewModel.EClassifyType.ActionLoopEnd))

        return viewModels.toList()
    }

    private fun createSectionHolder(sectionType: HolderViewModel.ESectionType): HolderViewModel {
        return HolderViewModel(sectionType)
    }

    private fun createClassifyTypeHolder(classifyType: HolderViewModel.EClassifyType, sn: String? = null): HolderViewModel {
        // The serial number is passed only when one is given, so non-device entries use the
        // constructor without sn.
        return if (sn != null) HolderViewModel(classifyType, sn) else HolderViewModel(classifyType)
    }
}
