/*
 * Binds a curtain-position control to the action in the HolderViewModel. Positions reported by the
 * animation layout's callback are written to para, and viewItemUpdate renders para back into that
 * layout. A para of 255 shows a blocking overlay instead of updating the control.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View

import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditCurtainLocSettingBinding

class ActionEditCurtainLocSettingHolder(
    context: Context,
    val binding: HolderActionEditCurtainLocSettingBinding,
    recyclerView: MySwipeRecyclerView? = null
)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        // The reported value is stored as-is in para; no mapping is applied on this path.
        binding.curtainLocControlAnimationLayout.setCallback {
            viewModel?.let { pViewModel ->
                pViewModel.action?.let { action ->
                    action.paraStruct.para = it.toLong()
                }
            }
        }
    }

    override fun viewItemUpdate() {
        viewModel?.let { pViewModel ->
            pViewModel.action?.let { action ->
                if (action.paraStruct.para == 255L) {
                    binding.controlDisableLayout.visibility = View.VISIBLE
                    binding.controlDisableLayout.setOnClickListener {  }
                }
                else {
                    binding.controlDisableLayout.visibility = View.GONE
                    binding.controlDisableLayout.setOnClickListener(null)

                    var para = action.paraStruct.para

                    // Only the two endpoints are swapped before display: 0 is shown as 100 and 100
                    // as 0, while 30 passes through as 30. The swap works on a local copy, so para
                    // in the model keeps its value.
                    if (para == 0L) {
                        para = 100L
                    }
                    else if (para == 100L) {
                        para = 0L
                    }

                    binding.curtainLocControlAnimationLayout.viewItemUpdate(para.toInt())
                }
            }
        }
    }

    override fun getRightMenuLayout(): View? = null
}
