/*
 * Binds one selectable input-condition row. viewItemUpdate takes the condition from the view model
 * and fetches its jack record by serial, device type and jack index. It then shows the appliance
 * image, the appliance name and a condition text. A tap on selectedButtonBgLayout runs the
 * callback set through onSelectedButtonTap, and the check image follows only the view model's
 * selected flag.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.HolderAutoConfDeviceSelectConditionInfoBinding

class AutoConfDeviceSelectConditionInfoHolder(
    context: Context,
    val binding: HolderAutoConfDeviceSelectConditionInfoBinding,
    recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {

        binding.selectedButtonBgLayout.setOnClickListener {
            callback?.invoke()
        }

    }

    /**
     * Each call to onSelectedButtonTap replaces this callback; while it is null, taps are ignored.
     */
    private var callback: (()-> Unit)? = null

    override fun viewItemUpdate() {

        val viewModel = this.viewModel ?: return

        val inputCondition = viewModel.inputCondition ?: return

        // If no jack record matches, the update returns before any view is touched, leaving the
        // previous binding visible.
        val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(inputCondition.sn, inputCondition.devType, inputCondition.jackIndex) ?: return

        binding.leftImageView.setImageResource(DeviceCommObject.getApplianceImageResID(jackDBInfo, 0))

        binding.applianceNameTextView.text = jackDBInfo.appliancesName1

        var conditionText = context.getString(AutoConfDetailPackageDataHelper.getInputConditionTypeTextResID(inputCondition))

        // Only power-statistics device types get the compare value and a w unit appended to the
        // type text. For example, a shown value of 100 makes the text end in 100w. All other types
        // show the type text alone.
        if(ProtocolUnit.isPowerStatistics(inputCondition.devType)){
            conditionText += AutoConfDetailPackageDataHelper.getCompareValueToShow(inputCondition) + "w"
        }

        binding.conditionTextView.text = conditionText

        binding.selectedImageView.setImageResource(if(viewModel.selected) R.drawable.scene_selection_screen_selected_v3 else R.drawable.scene_selection_screen_unselected_v3)

    }

    fun onSelectedButtonTap(callback:()-> Unit){
        this.callback = callback
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
