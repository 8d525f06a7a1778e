/*
 * Shows one action of an automation as a swipeable row with a title, an optional description and a
 * type icon. viewItemUpdate picks those values by the action's actionType. It looks up scenes and
 * devices in DatabaseHandler, speaker boxes in AISpeakerDataHandler and referenced automations in
 * AutoConfDatabaseHandler, and it writes to the views only after the chosen branch finishes. The
 * right-menu buttons work as in the delay row: insert above or below stores an index in the shared
 * AutoConfDetailPackageDataHelper before opening the classify-select screen, and delete calls the
 * callback set through onDeleteButtonTap.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.SceneImageResource
import com.lorverio.activity.databinding.HolderAutoConfActionDetailInfoBinding

class AutoConfActionDetailInfoHolder constructor(context: Context, val binding: HolderAutoConfActionDetailInfoBinding, recyclerView: MySwipeRecyclerView?=null
)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context,binding,recyclerView) {
    init {
        viewItemInitial()
    }
    fun viewItemInitial(){
        binding.includeLayout.insertUponButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            viewModel?.action?.let {
                // Same clamp as the delay row: a performIndex of 5 stores 4, and 0 stores 0.
                val performIndex = if(it.performIndex>0){
                    it.performIndex - 1
                }else{
                    0
                }
                AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = performIndex
                val fragmentData = AutoConfClassifySelectFragment.FragmentData(viewType = AutoConfClassifySelectFragment.EViewType.ActionClassify)
                AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class,fragmentData)
            }
        }
        binding.includeLayout.insertBelowButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            viewModel?.action?.let {
                val performIndex = it.performIndex
                AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = performIndex
                val fragmentData = AutoConfClassifySelectFragment.FragmentData(viewType = AutoConfClassifySelectFragment.EViewType.ActionClassify)
                AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class,fragmentData)
            }
        }
        binding.includeLayout.deleteButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            deleteButtonCallback?.invoke()
        }
    }

    override fun viewItemUpdate() {
        viewModel?.action?.let {
            // Defaults are empty texts, image and background resource 0, and a visible
            // description; each branch overwrites only what it needs.
            var actionValue = ""
            var actionTitle = ""
            var imageSrcResId = 0
            var imageBgResId = 0
            var contentTextViewVisibility = View.VISIBLE
            // An actionType outside the six handled constants returns early, like a failed lookup,
            // so nothing is written to the views.
            when(it.actionType){
                Action.ACTION_TYPE_PUSH_NOTICE->{
                    actionTitle = context.getString(R.string.auto_conf_action_phone_notification_prefix)
                    actionValue = it.pushContent
                    imageSrcResId = R.drawable.auto_conf_action_phone_notice
                }
                Action.ACTION_TYPE_PERFORM_SCENE->{
                    // If the scene or its device record is missing, the method returns before
                    // touching any view, so the row keeps whatever it showed before.
                    val sceneDBInfo = DatabaseHandler.getInstance().getSceneDBInfo(it.sn, it.sceneName)?:return
                    val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(it.sn)?:return
                    // The title joins the device's momName and the scene name with a hyphen. The
                    // description is hidden, and the icon gets a background, which happens in this
                    // branch only.
                    actionTitle ="${wifiDevDBInfo.momName}-${sceneDBInfo.sceneName}"
                    imageSrcResId = SceneImageResource.getSceneModeImageResId(sceneDBInfo.figureType)
                    imageBgResId = R.drawable.auto_conf_scene_image_bg
                    contentTextViewVisibility = View.GONE
                }
                Action.ACTION_TYPE_TTS->{
                    actionTitle = context.getString(R.string.auto_conf_action_tts)
                    // The speaker box is looked up by the action's sceneName field. When it is
                    // found, the description reads nickname, space, colon, space, pushContent;
                    // otherwise the icon is still set and the description is hidden.
                    AISpeakerDataHandler.getInstance().getAIBoxInfo(it.sceneName)?.let{aiBoxInfo->
                        actionValue = "${aiBoxInfo.nickName} : ${it.pushContent}"
                        imageSrcResId = R.drawable.auto_conf_action_tts
                    }?:run{
                        imageSrcResId = R.drawable.auto_conf_action_tts
                        contentTextViewVisibility = View.GONE
                    }
                }
                Action.ACTION_TYPE_WEATHER_TTS->{
                    actionTitle = context.getString(R.string.auto_conf_action_weather_tts)
                    // This is the same lookup as TTS, but the description is only the speaker's
                    // nickname.
                    AISpeakerDataHandler.getInstance().getAIBoxInfo(it.sceneName)?.let{aiBoxInfo->
                        actionValue = aiBoxInfo.nickName
                        imageSrcResId = R.drawable.auto_conf_action_weather_tts
                    }?:run{
                        imageSrcResId = R.drawable.auto_conf_action_weather_tts
                        contentTextViewVisibility = View.GONE
                    }
                }
                Action.ACTION_TYPE_TRIGGER_AUTO_CONF->{
                    // para carries the ID of another automation and is converted with toInt; an
                    // unknown ID returns without updating the views.
                    val autoConfInfoID = it.paraStruct.para
                    val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(autoConfInfoID.toInt())?:return
                    actionTitle = autoConfInfo.autoConf.autoConfName
                    actionValue = context.getString(R.string.auto_conf_action_perform_auto_conf)
                    imageSrcResId = R.drawable.auto_conf_action_auto_conf
                }
                Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS->{
                    val autoConfInfoID = it.paraStruct.para
                    val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(autoConfInfoID.toInt())?:return
                    actionTitle = autoConfInfo.autoConf.autoConfName
                    // An action value of 1 shows the enabled string; any other value, including 0,
                    // shows disabled.
                    actionValue = if(it.action == 1){
                        context.getString(R.string.auto_conf_status_enable)
                    }else{
                        context.getString(R.string.auto_conf_status_disable)
                    }
                    imageSrcResId = R.drawable.auto_conf_action_modify_auto_conf_status
                }
                else->return
            }
            binding.actionTitleTextView.text = actionTitle
            binding.actionDesTextView.text = actionValue
            binding.actionDesTextView.visibility = contentTextViewVisibility
            // A background resource of 0 clears any background left from a scene row when the
            // holder shows another type.
            binding.actionTypeImageView.setBackgroundResource(imageBgResId)
            binding.actionTypeImageView.setImageResource(imageSrcResId)
        }
    }

    override fun getRightMenuLayout(): View? {
        return binding.includeLayout.rightMenuLayout
    }
    /**
     * Holds one callback at a time and stays null until onDeleteButtonTap is called.
     */
    private var deleteButtonCallback: ( ()->Unit )? = null
    fun onDeleteButtonTap(callback: ()->Unit){
        this.deleteButtonCallback = callback
    }
}
