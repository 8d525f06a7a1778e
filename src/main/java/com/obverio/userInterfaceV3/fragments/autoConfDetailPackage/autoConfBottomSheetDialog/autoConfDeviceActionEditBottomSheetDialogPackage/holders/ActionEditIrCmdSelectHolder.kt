/*
 * Shows one stored infrared command as a selectable button. The HolderViewModel's irParaDBInfo
 * supplies the remark text and the index, and a tap copies that index into the action. The button
 * looks selected when the action's irIndex equals this entry's irIndex. A tap does not restyle the
 * button itself, so the highlight changes only on the next viewItemUpdate, and the owner hears of
 * the selection through the callback registered with onIrCmdSelected.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditIrCmdSelectBinding

class ActionEditIrCmdSelectHolder(
    context: Context,
    val binding: HolderActionEditIrCmdSelectBinding,
    recyclerView: MySwipeRecyclerView? = null
)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /**
     * Null until onIrCmdSelected is called; a later call replaces the earlier callback.
     */
    private var callback : (() -> Unit)? = null

    init {
        viewItemInitial()
    }

    fun onIrCmdSelected(callback : () -> Unit) {
        this.callback = callback
    }

    fun viewItemInitial() {
        binding.irSelectButtonLayout.setOnClickListener {
            buttonActionHandler()
        }
    }

    override fun viewItemUpdate() {
        viewModel?.let { pViewModel ->
            pViewModel.irParaDBInfo?.let { irParaDBInfo ->
                binding.irRemarkTextView.text = irParaDBInfo.remark

                // Runs only when irParaDBInfo is present; otherwise the remark and background keep
                // what they showed before.
                updateButtonBgColor()
            }
        }
    }

    private fun updateButtonBgColor() {
        // Returns early when there is no view model, action or irIndex, leaving the previous
        // background in place.
        val actionIRIndex = viewModel?.action?.paraStruct?.irIndex ?: return

        viewModel?.let { pViewModel -> pViewModel.irParaDBInfo?.let { irParaDBInfo ->
                val isSelected = irParaDBInfo.irIndex == actionIRIndex

                // The button is green when this row's irIndex matches the action's and grey
                // otherwise; with an action irIndex of 3, only the row whose entry has irIndex 3
                // is highlighted.
                binding.irSelectButtonLayout.setBackgroundResource(
                    when(isSelected) {
                        true -> R.drawable.obverio_shape_bg_normal_green_btn_selected
                        false -> R.drawable.obverio_shape_bg_normal_gray_btn_unselected
                    }
                )
            }
        }
    }

    private fun buttonActionHandler() {
        viewModel?.let { pViewModel -> pViewModel.action?.let { action ->
            pViewModel.irParaDBInfo?.let { irParaDBInfo ->
                action.paraStruct.irIndex = irParaDBInfo.irIndex
                // irCmd is set to 1 on every selection, together with the index.
                action.paraStruct.irCmd = 1

                // The callback fires only after both fields are written; if either the action or
                // irParaDBInfo is missing, nothing happens.
                callback?.invoke()
            }
        }}
    }




    override fun getRightMenuLayout(): View? = null
}
