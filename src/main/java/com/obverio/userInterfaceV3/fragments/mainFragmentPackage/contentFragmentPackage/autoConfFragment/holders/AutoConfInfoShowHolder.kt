/*
 * Binds one automation configuration row in a swipe list: it looks up the configuration by the
 * view model's ID and shows its name, a condition icon, a status label, a manual-trigger button
 * and a strip of action icons. viewItemUpdate drives each refresh, and the label and the button
 * are both derived from the same enabled status, freeze window and circulating flag, so they stay
 * in step. A tap on the button either stops a running cycle through the database handler or sends
 * a manual trigger through AutoConfAPI. It then updates the in-memory record and redraws the label
 * and the button. Action icons are drawn only once their container has a measured width, and the
 * delete button in the swipe menu is forwarded to the view model.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.holders

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.common.util.L
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.httpv2.autoConfAPI.AutoConfAPI
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.DeviceCommObject
import com.obverio.view.resource.SceneImageResource
import com.lorverio.activity.databinding.AutoConfActivityApplianceLayoutBinding
import com.lorverio.activity.databinding.HolderAutoConfInfoShowBinding

class AutoConfInfoShowHolder(
    context: Context,
    val binding: HolderAutoConfInfoShowBinding,
    recyclerView: MySwipeRecyclerView? = null
): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){

    /**
     * Exposes the row layout resource so callers can inflate it without creating a holder.
     */
    companion object{
        val layoutResID: Int
            get() = R.layout.holder_auto_conf_info_show
    }

    /**
     * The four looks of the manual-trigger button, applied by changeManualTriggerButtonStatus.
     * Disable stays visible but ignores taps, while Hidden is invisible and also ignores taps.
     */
    enum class EManualTriggerButtonStatus{
        Disable,
        ManualTrigger,
        StopCirculate,
        Hidden,
    }

    /**
     * Runs once per holder, so the click listener set here serves every configuration later bound
     * to this row.
     */
    init {
        viewItemInitial()
    }

    // --------------------------------- override function ---------------------------------
    fun viewItemInitial(){
        // Clears the row to a blank state and keeps the button invisible until viewItemUpdate
        // decides its state.
        binding.autoConfNameTextView.text = ""
        binding.manualTriggerButtonLayout.setBackgroundResource(R.drawable.left_menu_add_device_button_bg)
        binding.manualTriggerButtonLayout.visibility = View.INVISIBLE
        // Reads viewModel when tapped, not when set, so a rebound holder deletes whichever
        // configuration it currently shows.
        binding.includeLayout.deleteButtonBgLayout.setOnClickListener {
            viewModel?.deleteButtonTap()
        }
    }

    override fun viewItemUpdate(){
        // Returns early if there is no view model, no ID, or no matching record, leaving whatever
        // the row showed before.
        val autoConfInfo = this.viewModel?.autoConfID?.let {
            AutoConfDatabaseHandler.getInstance().getAutoConfInfo(it)
        }?: return

        // A disabled configuration (status false) is drawn in light gray and an enabled one in
        // dark gray.
        val color = if(!autoConfInfo.autoConf.status) {
            Color.LTGRAY
        } else {
            Color.DKGRAY
        }
        binding.autoConfNameTextView.text = autoConfInfo.autoConf.autoConfName
        binding.autoConfNameTextView.setTextColor(color)
        // getConditionImage runs before the image is set, because it first resets the view's
        // background and may then replace it.
        binding.conditionImageView.setImageResource(this.getConditionImage(autoConfInfo))

        this.updateAutoConfStatusLabel(autoConfInfo)
        this.updateManualTriggerButton(autoConfInfo)
        this.updateActionImages(autoConfInfo)
    }

    /**
     * Supplies the swipe-revealed menu that contains the delete button wired in viewItemInitial.
     */
    override fun getRightMenuLayout(): View {
        return binding.includeLayout.rightMenuLayout
    }

    // --------------------------------- function ---------------------------------
    private fun getConditionImage(autoConfInfo: AutoConfInfo): Int {
        // The background is cleared first because a recycled row may still carry the green
        // background set for an earlier device condition.
        binding.conditionImageView.setBackgroundResource(0)
        // Picks the icon by priority: several conditions, then the first input condition, timer,
        // voice command, manual trigger. For example, a record with one timer and one voice
        // command shows the timer icon, assuming hasMutilCondition is false for it. Zero means no
        // image.
        val actionImageResource = if (autoConfInfo.hasMutilCondition()) {
            R.drawable.auto_conf_condition_mutiplle
        }else if (autoConfInfo.inputConditionList.isNotEmpty()){
            this.getInputConditionImage(autoConfInfo.inputConditionList[0])
        }else if (autoConfInfo.timerConditionList.isNotEmpty()) {
            R.drawable.auto_conf_condition_timer
        }else if (autoConfInfo.voiceCmdList.isNotEmpty()) {
            R.drawable.auto_conf_condition_voice_cmd
        }else if (autoConfInfo.manualTriggerConditionList.isNotEmpty()) {
            R.drawable.auto_conf_condition_manual_trigger
        }else {
            0
        }

        return actionImageResource
    }

    /**
     * Air quality meters are identified by device type and parameter index, with no jack lookup.
     * Other devices need a stored jack record, which also gives them a green background.
     */
    @DrawableRes
    private fun getInputConditionImage(inputCondition: InputCondition): Int {
        val sn = inputCondition.sn
        val devType = inputCondition.devType
        val jackIndex = inputCondition.jackIndex
        val paraIndex = inputCondition.paraIndex
        return if(ProtocolUnit.isAirQualityMeter(devType)){
            AutoConfDetailPackageDataHelper.getEnvMonitorImageResID(devType, paraIndex)
        }else {
            val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex)
            if (jackDBInfo != null) {
                binding.conditionImageView.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green)
                DeviceCommObject.getApplianceImageResID(jackDBInfo, 0)
            } else {
                // A missing jack record is logged and gives 0, so the row shows no condition image
                // and no error reaches the user.
                L.e(
                    className,
                    "Can not found jack of autoConfInfo sn=" + sn + ", devType=" + devType + ", jackIndex=" + jackIndex
                )
                0
            }
        }
    }

    private fun updateAutoConfStatusLabel(autoConfInfo: AutoConfInfo){
        // Defaults give an invisible, empty label. They are kept when the configuration is
        // disabled, or when it is enabled but neither freezing nor circulating.
        var visibility = View.INVISIBLE
        var text = ""
        @ColorRes var colorID: Int = R.color.white
        if (autoConfInfo.autoConf.status){
            // Freezing is checked before circulating, so a configuration that is both shows only
            // the freezing label.
            if(isFreezing(autoConfInfo)){
                text = itemView.resources.getString(R.string.auto_conf_status_freezing)
                colorID = R.color.FreezeColor
                visibility = View.VISIBLE
            }else if(autoConfInfo.autoConf.isCirculating){
                text = itemView.resources.getString(R.string.auto_conf_status_in_cycle)
                colorID = R.color.PrimaryColor
                visibility = View.VISIBLE
            }
        }

        binding.autoConfStatusTextView.visibility = visibility
        binding.autoConfStatusTextView.text = text
        binding.autoConfStatusTextView.setTextColor(ContextCompat.getColor(context, colorID))
    }

    private fun isFreezing(autoConfInfo: AutoConfInfo): Boolean{
        // Times are compared in seconds. For example, with now at 1000 s, lastTriggerTime 970 and
        // freezeTime 60, the elapsed 30 is under 60, so the configuration is freezing.
        return System.currentTimeMillis()/1000 - autoConfInfo.autoConf.lastTriggerTime < autoConfInfo.autoConf.freezeTime
    }

    private fun updateManualTriggerButton(autoConfInfo: AutoConfInfo){
        // The order matters: disabled hides the button, freezing disables it, circulating offers
        // stop, and only an idle configuration with a manual-trigger condition offers a trigger.
        // Otherwise the button is hidden.
        if(!autoConfInfo.autoConf.status){
            this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Hidden)
        }else if(isFreezing(autoConfInfo)){
            this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Disable)
        }else if(autoConfInfo.autoConf.isCirculating){
            this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.StopCirculate)
        }else {
            if(autoConfInfo.manualTriggerConditionList.isNotEmpty()) {
                this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.ManualTrigger)
            }else {
                this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Hidden)
            }
        }
    }

    private fun changeManualTriggerButtonStatus(buttonStatus: EManualTriggerButtonStatus) {
        // These defaults are exactly the Disable look: visible, unselected border, meters text
        // color, no tap handler and an unchanged title.
        var visibility = View.VISIBLE
        var hasTapEvent = true
        var title: String? = null
        @DrawableRes var backgroundID = R.drawable.unselected_border
        @ColorRes var textColorID = R.color.DeviceMetersColor
        when (buttonStatus) {
            EManualTriggerButtonStatus.Disable -> {
                hasTapEvent = false
            }

            EManualTriggerButtonStatus.ManualTrigger -> {
                backgroundID = R.drawable.left_menu_add_device_button_bg
                textColorID = R.color.PrimaryColor
                title = itemView.resources.getString(R.string.auto_conf_manual_trigger_button_title)
            }

            EManualTriggerButtonStatus.StopCirculate -> {
                backgroundID = R.drawable.left_menu_add_device_button_bg
                textColorID = R.color.PrimaryColor
                title = itemView.resources.getString(R.string.auto_conf_stop_circulating_button_title)
            }

            EManualTriggerButtonStatus.Hidden -> {
                visibility = View.INVISIBLE
                hasTapEvent = false
            }
        }

        binding.manualTriggerButtonLayout.visibility = visibility
        // The listener is set or cleared on every call, so a recycled or disabled button never
        // keeps a stale handler.
        if(hasTapEvent) {
            binding.manualTriggerButtonLayout.setOnClickListener {
                this.manualTriggerButtonAction()
            }
        }else {
            binding.manualTriggerButtonLayout.setOnClickListener(null)
        }
        binding.manualTriggerButtonLayout.setBackgroundResource(backgroundID)
        binding.manualTriggerButtonTextView.setTextColor(ContextCompat.getColor(context, textColorID))
        // Disable and Hidden pass no title, so the text from the previous state stays on the
        // button.
        if(title != null) {
            binding.manualTriggerButtonTextView.text = title
        }
    }

    private fun updateActionImages(autoConfInfo: AutoConfInfo){
        // A width of 0 means layout has not happened yet. Drawing would then fit no icons, so
        // drawing waits for the first pre-draw pass.
        if (binding.actionImageBgLayout.width == 0){
            // may not have draw yet
            OneShotPreDrawListener.add(binding.actionImageBgLayout){
                this.drawActionImages(autoConfInfo)
            }
        }else {
            this.drawActionImages(autoConfInfo)
        }

    }

    private fun drawActionImages(autoConfInfo: AutoConfInfo){
        val actionImageBgLayoutWidth = binding.actionImageBgLayout.width
        // Each icon slot is treated as 50 dp, converted to pixels with the screen density.
        val viewWidth = 50.0f * context.resources.displayMetrics.density
        binding.actionImageBgLayout.removeAllViews()

        // The count is limited by space and by the action count. For example, a width of 320 px at
        // density 2 gives slots of 100 px, so 3 icons fit; with only 2 actions the count becomes
        // 2.
        var totalShowActionImageCount = (actionImageBgLayoutWidth/viewWidth).toInt()
        if(totalShowActionImageCount > autoConfInfo.actionList.size){
            totalShowActionImageCount = autoConfInfo.actionList.size
        }

        var actionImageResource = 0
        val sortedActionList = autoConfInfo.sortedActionList
        // Icons follow sortedActionList order, so the strip shows the leading actions of that
        // order.
        for(i in 0 until totalShowActionImageCount){
            val action = sortedActionList[i]
            // This local binding shadows the holder's binding for the rest of the loop. That is
            // why the container is reached through this.binding below.
            val binding = AutoConfActivityApplianceLayoutBinding.inflate(LayoutInflater.from(context))
            // Create imageView and add to bgLayout
            when(action.actionType){
                Action.ACTION_TYPE_PUSH_NOTICE -> {
                    actionImageResource = R.drawable.auto_conf_action_phone_notice
                }
                Action.ACTION_TYPE_DELAY -> {
                    actionImageResource = R.drawable.auto_conf_action_delay
                }
                // A scene action gets a scene background, and its icon comes from the stored
                // scene's figure type. It falls back to no image if the scene is not found.
                Action.ACTION_TYPE_PERFORM_SCENE -> {
                    binding.applianceImageView.setBackgroundResource(R.drawable.auto_conf_scene_image_bg)
                    val sceneName = action.sceneName
                    val sceneInfo = DatabaseHandler.getInstance().getSceneInfo(action.sn, sceneName)
                    if(sceneInfo != null){
                        val sceneImageResID = SceneImageResource.getSceneModeImageResId(sceneInfo.sceneDBInfo.figureType)
                        actionImageResource = sceneImageResID
                    }else {
                        actionImageResource = 0
                    }
                }
                Action.ACTION_TYPE_LOOP_START,
                Action.ACTION_TYPE_LOOP_END -> {
                    actionImageResource = R.drawable.auto_conf_action_loop
                }
                Action.ACTION_TYPE_TTS -> {
                    actionImageResource = R.drawable.auto_conf_action_tts
                }
                Action.ACTION_TYPE_WEATHER_TTS -> {
                    actionImageResource = R.drawable.auto_conf_action_weather_tts
                }
                Action.ACTION_TYPE_TRIGGER_AUTO_CONF -> {
                    actionImageResource = R.drawable.auto_conf_action_auto_conf
                }
                Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS -> {
                    actionImageResource = R.drawable.auto_conf_action_modify_auto_conf_status
                }
                else -> {
                    val devType = action.devType
                    val sn = action.sn
                    val jackIndex = action.jackIndex

                    binding.applianceImageView.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green)
                    val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex)
                    if(jackDBInfo != null) {
                        actionImageResource = DeviceCommObject.getApplianceImageResID(jackDBInfo, 0)
                    }else {
                        actionImageResource = 0
                    }
                }
            }
            binding.applianceImageView.setImageResource(actionImageResource)
            this.binding.actionImageBgLayout.addView(binding.root)
        }
    }

    // --------------------- Action Event --------------------------
    private fun manualTriggerButtonAction(){
        // Re-reads the record from the database at tap time rather than using the one captured at
        // bind time.
        val autoConfID = this.viewModel?.autoConfID?: return
        val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(autoConfID)?: return
        // The button is disabled before any work so that further taps do nothing while the request
        // is pending.
        this.changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Disable)
        // A circulating configuration is stopped locally and saved. The lambda passed to
        // modifyAutoConf then shows a notice and redraws the label and button from the edited
        // record.
        if (autoConfInfo.autoConf.isCirculating){
            autoConfInfo.autoConf.isCirculating = false
            AutoConfDatabaseHandler.getInstance().modifyAutoConf(autoConfInfo.autoConf){
                MyToast.showNotice(itemView,  context.getString(R.string.auto_conf_stop_circulating_succeed), 2)
                this.updateAutoConfStatusLabel(autoConfInfo)
                this.updateManualTriggerButton(autoConfInfo)
            }
        }else if(autoConfInfo.manualTriggerConditionList.isNotEmpty()){
            // Only the first manual-trigger condition supplies the user, configuration and trigger
            // IDs for the request.
            val manualTriggerCondition = autoConfInfo.manualTriggerConditionList[0]
            // The lambda passed here shows the same start-failure notice used for a null reply.
            val hud = MyToast.showLoading(
                context,
                3
            ) {
                MyToast.showNotice(
                    itemView,
                    context.getString(R.string.auto_conf_manual_trigger_start_failure),
                    2
                )
            }

            AutoConfAPI.manualTriggerAutoConf(
                manualTriggerCondition.userID,
                manualTriggerCondition.autoConfID,
                manualTriggerCondition.manualTriggerID.toInt()
            ) { triggerString, ex ->
                if (triggerString == null) {
                    hud.dismiss()
                    MyToast.showNotice(
                        itemView,
                        context.getString(R.string.auto_conf_manual_trigger_start_failure),
                        2
                    )
                    this.updateManualTriggerButton(autoConfInfo)
                    return@manualTriggerAutoConf
                }

                hud.dismiss()
                var errorMessage: String? = null
                if (triggerString.isAvailable) {
                    // Update current auto conf freeze start time
                    autoConfInfo.autoConf.lastTriggerTime = (System.currentTimeMillis() / 1000).toInt()
                    // Only configurations with a loop action are marked as circulating after a
                    // successful trigger.
                    if (autoConfInfo.hasLoopAction()) {
                        // Has Loop Action,Change Auto Conf In Cycle Status.
                        autoConfInfo.autoConf.isCirculating = true
                    }
                    errorMessage = context.getString(R.string.auto_conf_manual_trigger_start_succeed)
                } else {
                    // The reasons are checked in turn: disabled, freezing, circulating, outside
                    // the available time. The first match sets the message, and if none matches no
                    // notice is shown.
                    if (!triggerString.isEnable) {
                        errorMessage = context.getString(R.string.auto_conf_manual_trigger_is_disabled)
                    } else {
                        if (triggerString.isFreezed) {
                            errorMessage = context.getString(R.string.auto_conf_manual_trigger_is_freezing)
                        } else {
                            if (triggerString.isCirculating) {
                                errorMessage = context.getString(R.string.auto_conf_manual_trigger_is_circulating)
                            } else {
                                if (!triggerString.isInAvailableTime) {
                                    errorMessage = context.getString(R.string.auto_conf_manual_trigger_is_not_in_available_time)
                                }
                            }
                        }
                    }
                }

                if (errorMessage != null) {
                    MyToast.showNotice(itemView, errorMessage, 2)
                }
                // Both success and rejection end by redrawing from the record, which re-enables or
                // re-hides the button that was disabled before the request.
                this.updateAutoConfStatusLabel(autoConfInfo)
                this.updateManualTriggerButton(autoConfInfo)
            }
        }
    }
}
