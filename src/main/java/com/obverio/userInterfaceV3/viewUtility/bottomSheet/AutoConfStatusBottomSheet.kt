/*
 * Wraps a bottom sheet that offers enable and disable choices; each choice runs its constructor
 * callback and then closes the sheet. The dialog and its layout are built once, at construction,
 * so show can be called many times on the same sheet.
 */
package com.obverio.userInterfaceV3.viewUtility.bottomSheet

import android.app.Activity
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obverio.common.util.L
import com.lorverio.activity.databinding.BottomSheetAutoConfStatusBinding

class AutoConfStatusBottomSheet(
    activity: Activity,
    private val enableButtonCallback: () -> Unit,
    private val disableButtonCallback: () -> Unit
) {
    private val className = this::class.java.simpleName

    private var bottomSheetDialog = BottomSheetDialog(activity)
    private var binding = BottomSheetAutoConfStatusBinding.inflate(LayoutInflater.from(activity))

    init {
        bottomSheetDialog.setContentView(binding.root)
    }

    /**
     * The click listeners are set again on every call, after the sheet is shown, and replace the
     * earlier ones.
     */
    fun show() {
        bottomSheetDialog.show()

        binding.apply {
            enableButtonBgLayout.setOnClickListener {
                L.e(className, "enableButtonBgLayout")
                enableButtonCallback.invoke()
                bottomSheetDialog.dismiss()
            }
            disableButtonBgLayout.setOnClickListener {
                L.e(className, "disableButtonBgLayout")
                disableButtonCallback.invoke()
                bottomSheetDialog.dismiss()
            }
        }
    }
}
