/*
 * Shows one automation Action as a row with appliance icon(s), name, an optional colour swatch,
 * status text and up to two percentage values. Every constructor inflates the view binding into
 * this layout. Callers then pass an action to viewItemUpdate, which copies its serial, device type
 * and jack index, looks up the jack record, and runs the image, name, colour and detail updates
 * only when that record exists. The detail step derives onOffStatus and the three status strings
 * before choosing the label. The parameter step then reads onOffStatus again for RGB devices, so
 * the status must be computed first.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.commViewItem

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.obverio.activity.R
import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.autoConfData.Action
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc.PARA_ACTION_TYPE
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.ApplianceDetailInfoLayoutBinding

class ApplianceDetailInfoLayout : RelativeLayout {
    private val className = this::class.java.simpleName

    companion object {
        /**
         * Values for nameType: SHORT shows only appliancesName1, and any other value, FULL
         * included, builds the "momName-areaName-name" form.
         */
        const val APPLIANCE_SHORT_NAME = 0x0000
        const val APPLIANCE_FULL_NAME = 0x0001
    }

    /**
     * Display category derived per action by onOffStatusUpdate. TRIGGER is assigned only for input
     * devices, and in the label it falls through to the OnOff string.
     */
    private enum class OnOffStatus {
        ON_OFF_STATUS_ON,
        ON_OFF_STATUS_OFF,
        ON_OFF_STATUS_ONOFF,
        ON_OFF_STATUS_TRIGGER
    }

    private var _binding: ApplianceDetailInfoLayoutBinding? = null
    /**
     * Throws if read before initial has inflated the binding, which every constructor does first.
     */
    private val binding: ApplianceDetailInfoLayoutBinding get() = _binding!!

    private lateinit var mContext: Context
    /**
     * Set only by viewItemUpdate. Every private update method reads it, along with sn, so none of
     * them may run before that call.
     */
    private lateinit var action: Action

    private lateinit var sn: String
    private var devType: Int = 0        // 目前控制的裝置型態
    private var jackIndex = 0           // 目前控制的插座與迴路索引
    private var nameType = APPLIANCE_SHORT_NAME
    /**
     * Null when no jack record matches sn, devType and jackIndex. In that case viewItemUpdate
     * leaves whatever was displayed before.
     */
    private var jackDBInfo: JackDBInfo? = null
    private var onOffStatus: OnOffStatus? = null
    /**
     * Filled by applianceOnOffStatusStringUpdate. A branch that does not assign one of these keeps
     * its previous value, which starts as null.
     */
    private var applianceStatusStringOn: String? = null
    private var applianceStatusStringOff: String? = null
    private var applianceStatusStringOnOff: String? = null

    /** 建構子 **/
    constructor(context: Context) : super(context) {
        // All three constructors funnel into initial, so the binding exists whether the view is
        // created from XML or from code.
        initial(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initial(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initial(context)
    }

    /** 指定此 View Item 資訊 */
    fun viewItemUpdate(action: Action, nameType: Int) {
        // The fields are stored before the lookup because the update methods read these fields
        // rather than parameters.
        this.action = action
        this.sn = action.sn
        devType = action.devType
        jackIndex = action.jackIndex
        this.nameType = nameType
        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex)
        // The order is image, name, colour, then status and parameters. None of them run when the
        // lookup returned null.
        jackDBInfo?.let {
            applianceImageViewUpdate()
            applianceNameUpdate()
            rgbColorBgUpdate()
            applianceDetailParaUpdate()
        }
    }

    private fun initial(context: Context) {
        mContext = context
        // With attachToParent set to true, the inflated layout is added as a child of this
        // RelativeLayout.
        _binding = ApplianceDetailInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        viewItemInitial()
    }

    private fun viewItemInitial() {
    }

    // 指定「應用設備」圖示
    private fun applianceImageViewUpdate() {
        // Icons change only when the Wi-Fi device record for sn exists. The second icon is visible
        // only when is1SWCtrl2JackDev holds for its production ID and devType.
        DatabaseHandler.getInstance().getWifiDevDBInfo(sn)?.let {
            if (ProtocolUnit.is1SWCtrl2JackDev(it.productionID, devType)) {
                binding.applianceTwoImageView.visibility = VISIBLE
            } else {
                binding.applianceTwoImageView.visibility = GONE
            }
            binding.applianceOneImageView.setImageResource(
                DeviceCommObject.getApplianceImageResID(
                    jackDBInfo,
                    0
                )
            )
            // Image index 1 is set even while the second icon is hidden, so it is ready if a later
            // update shows it.
            binding.applianceTwoImageView.setImageResource(
                DeviceCommObject.getApplianceImageResID(
                    jackDBInfo,
                    1
                )
            )
        }
    }

    // 指定「應用設備」名稱
    private fun applianceNameUpdate() {
        // Full-name example: momName "Hub", area "Kitchen" and name1 "Lamp" give
        // "Hub-Kitchen-Lamp". A missing device or area record leaves that segment empty, as in
        // "-Kitchen-Lamp".
        jackDBInfo?.let { jackDBInfo ->
            val appName: String?
            if(nameType == APPLIANCE_SHORT_NAME){
                appName = jackDBInfo.appliancesName1
            }else{
                val name1 = jackDBInfo.appliancesName1
                val momName = DatabaseHandler.getInstance().getWifiDevDBInfo(sn)?.momName?: ""
                val area = DatabaseHandler.getInstance().getAreaDBInfo(jackDBInfo.userName, jackDBInfo.areaID)
                val areaName = area?.areaName?: ""
                appName = "$momName-$areaName-$name1"
            }
            binding.applianceNameTextView.text = appName
        }
    }

    private fun rgbColorBgUpdate() {
        if(ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            val paraActionType = RGBWPackageCommFunc.getParaActionType(action.paraStruct.paraBright)
            // The colour swatch appears only for ACTION_ON with a plain brightness. A para action
            // has no colour to show.
            if(action.action== Action.ACTION_ON && paraActionType == PARA_ACTION_TYPE.UNKWON){
                binding.applianceColorCardView.visibility = VISIBLE
                val paraStruct = action.paraStruct
                // Color.rgb builds a fully opaque colour from the action's R, G and B components.
                val color = Color.rgb(paraStruct.paraR, paraStruct.paraG, paraStruct.paraB)
                binding.applianceColorCardView.setCardBackgroundColor(color)
                return
            }
        }
        // Reached for non-RGB devices and for RGB actions that are not a plain ACTION_ON.
        binding.applianceColorCardView.visibility = GONE
    }

    private fun applianceDetailParaUpdate() {
        // Status must come first because applianceParaUpdatea reads onOffStatus for RGB devices.
        onOffStatusLabelUpdate()
        applianceParaUpdatea()
    }

    // 指定該設備現在為開、關或是其他特殊情形的狀態
    private fun onOffStatusLabelUpdate() {
        onOffStatusUpdate()
        applianceOnOffStatusStringUpdate()
        if(ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            // For RGB and RGBW actions whose brightness encodes a para action, the label shows
            // that action's name instead of on/off text, and the method returns early.
            if(RGBWPackageCommFunc.getParaActionType(action.paraStruct.paraBright) != PARA_ACTION_TYPE.UNKWON){
                val paraActionType = RGBWPackageCommFunc.getParaActionType(action.paraStruct.paraBright)
                val isParaActionType = paraActionType!= PARA_ACTION_TYPE.UNKWON
                binding.applianceStatusTextView.text = if(isParaActionType){
                    RGBWPackageCommFunc.getParaActionName(mContext, paraActionType)
                }else{
                    ""
                }
                return
            }
        }
        // ON and OFF map to their own strings. ONOFF, TRIGGER and null all show the OnOff string.
        val onOffStatusString = when(onOffStatus){
            OnOffStatus.ON_OFF_STATUS_ON -> applianceStatusStringOn
            OnOffStatus.ON_OFF_STATUS_OFF -> applianceStatusStringOff
            else -> applianceStatusStringOnOff
        }
        binding.applianceStatusTextView.text = onOffStatusString
    }

    private fun applianceParaUpdatea() {
        // Both values start hidden, so device types not matched below show no percentages.
        var isHiddenFirst = true
        var isHiddenSecond = true
        var firstParaValue = 0
        var secondParaValue = 0
        if (ProtocolUnit.isDimmerSon(devType)) {
            // For a dimmer, para is shown as the brightness percentage unless the action is
            // ACTION_OFF.
            isHiddenFirst = action.action== Action.ACTION_OFF
            firstParaValue = action.paraStruct.para.toInt()
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            // A para of 0xFF hides the value, the same case that onOffStatusUpdate marks ONOFF.
            // Values 0 and 100 are then swapped and others pass through: para 0 shows "100%", 100
            // shows "0%", and 30 shows "30%".
            isHiddenFirst = action.paraStruct.para == 0xFFL
            firstParaValue = action.paraStruct.para.toInt()
            when (firstParaValue) {
                0x00 -> firstParaValue = 100
                100 -> firstParaValue = 0
            }
        } else if (ProtocolUnit.isTempLEDSon(devType)) {
            isHiddenFirst = action.action== Action.ACTION_OFF
            firstParaValue = action.paraStruct.tempParaBright
            secondParaValue = action.paraStruct.tempParaTemp
            // Brightness and colour temperature are hidden or shown together.
            isHiddenSecond = isHiddenFirst
        } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            // The W value shows only for RGBW and only while the first value is visible. Any para
            // action hides both. Example: RGBW with ACTION_ON, brightness 80 and W 20 shows "80%"
            // and "20%", while RGB shows only "80%".
            isHiddenFirst = onOffStatus== OnOffStatus.ON_OFF_STATUS_OFF
            firstParaValue = action.paraStruct.paraBright
            val paraActionType =
                RGBWPackageCommFunc.getParaActionType(action.paraStruct.paraBright)
            var isHiddenRGBLEDParaW = ProtocolUnit.isRGBLEDSon(devType) || isHiddenFirst

            if (paraActionType != PARA_ACTION_TYPE.UNKWON) {
                isHiddenFirst = true
                isHiddenRGBLEDParaW = true
            }
            isHiddenSecond = isHiddenRGBLEDParaW
            secondParaValue = action.paraStruct.paraW
        }
        binding.applianceParaValueLayout.visibility = if (isHiddenFirst) GONE else VISIBLE
        binding.applianceParaValue2Layout.visibility = if (isHiddenSecond) GONE else VISIBLE
        // Both texts are written even when their layouts are hidden.
        binding.applianceParaValueTextView.text ="$firstParaValue%"
        binding.applianceParaValue2TextView.text = "$secondParaValue%"
    }

    private fun onOffStatusUpdate() {
        // OFF is the default, so the input-device branch keeps OFF for any action it does not
        // list.
        onOffStatus = OnOffStatus.ON_OFF_STATUS_OFF
        if (ProtocolUnit.isIRDevSon(devType)) { //紅外線遙控器
            // An IR remote action is always treated as ON.
            onOffStatus = OnOffStatus.ON_OFF_STATUS_ON
        }else if (ProtocolUnit.isCurtainSonLoc(devType)){
            onOffStatus = if(action.paraStruct.para==0xFFL){ // if 開 && 關
                OnOffStatus.ON_OFF_STATUS_ONOFF
            }else{
                OnOffStatus.ON_OFF_STATUS_ON
            }
        }else if (ProtocolUnit.isCurtainSon(devType)){
            // For a plain curtain, para 0 gives ONOFF, 2 gives ON, and any other value gives OFF.
            onOffStatus = if(action.paraStruct.para==0x00L){ // if 開 && 關
                OnOffStatus.ON_OFF_STATUS_ONOFF
            }else{
                if(action.paraStruct.para==0x02L){
                    OnOffStatus.ON_OFF_STATUS_ON
                }else{
                    OnOffStatus.ON_OFF_STATUS_OFF
                }
            }
        }else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) { //RGB LED || RGBW LED 控制器
            val paraBright = action.paraStruct.paraBright
            // The 0xFE brightness check runs before the para-action check, so it wins. Otherwise a
            // para action counts as ON, and a plain brightness follows the action flag.
            onOffStatus = if(paraBright == 0xFE){
                OnOffStatus.ON_OFF_STATUS_ONOFF
            }else if(RGBWPackageCommFunc.getParaActionType(paraBright)!= PARA_ACTION_TYPE.UNKWON){  //RGBLED Para Action
                OnOffStatus.ON_OFF_STATUS_ON
            }else{
                if(action.action== Action.ACTION_ON){
                    OnOffStatus.ON_OFF_STATUS_ON
                }else{
                    OnOffStatus.ON_OFF_STATUS_OFF
                }
            }
        }else if (ProtocolUnit.isInputDevSon(devType)) { //觸發型感測器裝置
            onOffStatus = when(action.action){
                Action.ACTION_OFF -> OnOffStatus.ON_OFF_STATUS_OFF
                Action.ACTION_ON -> OnOffStatus.ON_OFF_STATUS_ON
                Action.ACTION_TRIGGER -> OnOffStatus.ON_OFF_STATUS_TRIGGER
                else -> onOffStatus
            }
        }else{
            onOffStatus = if(action.action== Action.ACTION_ON){
                OnOffStatus.ON_OFF_STATUS_ON
            }else{
                OnOffStatus.ON_OFF_STATUS_OFF
            }
        }
    }

    private fun applianceOnOffStatusStringUpdate() {
        if (ProtocolUnit.isIRDevSon(devType)) { //紅外線遙控器
            //取得紅外線遙控碼參數資料庫資訊
            val irIndex = action.paraStruct.irIndex
            val irParaDBInfo =  DatabaseHandler.getInstance().getIrParaDBInfo(
                sn, devType, jackIndex, irIndex
            )
            irParaDBInfo?.let {
                applianceStatusStringOn = irParaDBInfo.remark
            }
        }else if (ProtocolUnit.isCurtainSonLoc(devType)){
            // The curtain-loc On and Off strings are the same setting label. Only the ONOFF case,
            // a para of 0xFF, gets a different label.
            applianceStatusStringOn = mContext.getString(R.string.timer_curtain_setting)
            applianceStatusStringOff = mContext.getString(R.string.timer_curtain_setting)
            applianceStatusStringOnOff = mContext.getString(R.string.controlable_panel_button_action_onoff_curtain)
        }else if (ProtocolUnit.isCurtainSon(devType)) {
            applianceStatusStringOn = mContext.getString(R.string.turn_on)
            applianceStatusStringOff = mContext.getString(R.string.turn_off)
            applianceStatusStringOnOff = mContext.getString(R.string.controlable_panel_button_action_onoff_curtain)
        }else if(ProtocolUnit.isAlarm(devType)){
            // Alarms reassign only On and Off, so the OnOff string keeps its previous value.
            applianceStatusStringOn = mContext.getString(R.string.long_warning)
            applianceStatusStringOff = mContext.getString(R.string.short_warning)
        }else if(ProtocolUnit.isInputDevSon(devType)){
            // Scene-panel and security inputs use the scene wording. All input devices share the
            // trigger label for the ONOFF and TRIGGER cases.
            if(ProtocolUnit.isScenePanelSon(devType)|| ProtocolUnit.isSecuritySon(devType)){
                applianceStatusStringOn = mContext.getString(R.string.scene_enable)
                applianceStatusStringOff = mContext.getString(R.string.scene_disable)
            }else{
                applianceStatusStringOn = mContext.getString(R.string.enable)
                applianceStatusStringOff = mContext.getString(R.string.disable)
            }
            applianceStatusStringOnOff = mContext.getString(R.string.input_device_trigger_button)
        }else {
            applianceStatusStringOn = mContext.getString(R.string.turn_on)
            applianceStatusStringOff = mContext.getString(R.string.turn_off)
            applianceStatusStringOnOff = mContext.getString(R.string.controlable_panel_button_action_onoff)
        }
    }
}
