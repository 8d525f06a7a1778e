/*
 * Shows a bottom sheet with two choices for how an automation's conditions are combined, and
 * reports the choice through selectedCallback. The constructor builds and wires the sheet, but
 * nothing appears until show() is called. Each button passes its match-type constant and then
 * dismisses the sheet.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.conditionMatchTypeSelectBottomSheetDialogPackage

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.autoConfData.AutoConf
import com.lorverio.activity.databinding.BottomSheetDialogConditionMatchTypeSelectBinding

class ConditionMatchTypeSelectBottomSheetDialog(activity: Activity, selectedCallback: (Int) -> Unit) {
    //Member variable
    private val selectedCallback: (Int) -> Unit

    private val className = javaClass.simpleName
    private var bottomSheetDialog: BottomSheetDialog
    /**
     * This is inflated in a property initializer, which runs before init, so binding.root is ready
     * for setContentView.
     */
    private val binding = BottomSheetDialogConditionMatchTypeSelectBinding.inflate(LayoutInflater.from(activity))

    init {
        this.selectedCallback = selectedCallback

        bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(binding.root)

        binding.satisfyAnyOneButtonBgLayout.setOnClickListener {
            // MATCH_TYPE_OR means "satisfy any one" and MATCH_TYPE_AND means "satisfy all". The
            // callback runs before the dismiss.
            selectedCallback.invoke(AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_OR)
            bottomSheetDialog.dismiss()
        }

        binding.satisfyAllButtonBgLayout.setOnClickListener {
            selectedCallback.invoke(AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_AND)
            // Same order as the other button: report first, then dismiss.
            bottomSheetDialog.dismiss()
        }

        //Set BottomSheetDialog height dynamically
        if (ObveRioApplication.getInstance().isPortraitOnly().not()) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            bottomSheetDialog.behavior.peekHeight = displayMetrics.heightPixels
        }
    }

    fun show() {
        bottomSheetDialog.show()
    }
}
