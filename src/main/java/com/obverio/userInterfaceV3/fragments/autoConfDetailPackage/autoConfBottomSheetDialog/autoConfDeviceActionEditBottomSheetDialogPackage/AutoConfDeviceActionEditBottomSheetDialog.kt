/*
 * Shows a bottom sheet that edits one Action through the Adapter's setting rows and writes the
 * result back on confirm. The init block inflates the layout, wires the list and adapter, builds
 * the rows from a copy of the action and sets the peek height; nothing appears until show() is
 * called. The confirm button is the only path that changes the passed-in action or invokes
 * confirmCallback.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obverio.activity.R
import com.obverio.common.util.CommonFunc
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.autoConfData.Action
import com.obverio.protocol.ProtocolUnit
import com.lorverio.activity.databinding.BottomSheetDialogAutoConfDeviceActionEditBinding

class AutoConfDeviceActionEditBottomSheetDialog(activity: Activity, action: Action, private val confirmCallback:()->Unit) {
    private val className = javaClass.simpleName
    private var bottomSheetDialog = BottomSheetDialog(activity)
    private val binding: BottomSheetDialogAutoConfDeviceActionEditBinding
    private var adapter: Adapter
    init {
        binding = BottomSheetDialogAutoConfDeviceActionEditBinding.inflate(LayoutInflater.from(activity))
        bottomSheetDialog.setContentView(binding.root)
        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 5, 15, 15)
        binding.mySwipeRecyclerView.onItemClick {
            L.e(className, "onItemClick")
        }
        adapter = Adapter(activity)
        binding.mySwipeRecyclerView.adapter = adapter
        // Edits go to a copy and are written back to the original only on confirm
        val actionCopy = Action(action)
        adapter.viewModelListInitial(actionCopy)
        binding.confirmButtonBgLayout.setOnClickListener {
            // Only action and paraStruct.para are assigned back; closing the sheet any other way
            // skips these assignments and confirmCallback.
            action.action = actionCopy.action
            action.paraStruct.para = actionCopy.paraStruct.para
            confirmCallback.invoke()
            bottomSheetDialog.dismiss()
        }

        // In portrait-only mode, curtain position actions peek at 500 dp, RGB and RGBW actions at
        // the full display height, and other types keep the dialog's default; otherwise every type
        // peeks at the full display height.
        if (ObveRioApplication.getInstance().isPortraitOnly()) {
            if (ProtocolUnit.isCurtainSonLoc(action.devType)) {
                bottomSheetDialog.behavior.peekHeight = CommonFunc.dpToPx(activity, 500)
            }
            else if (ProtocolUnit.isRGBLEDSon(action.devType) || ProtocolUnit.isRGBWLEDSon(action.devType)) {
                val displayMetrics = DisplayMetrics()
                activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                bottomSheetDialog.behavior.peekHeight = displayMetrics.heightPixels
            }
        }
        else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            bottomSheetDialog.behavior.peekHeight = displayMetrics.heightPixels
        }

    }

    fun show() {
        bottomSheetDialog.show()
    }
}
