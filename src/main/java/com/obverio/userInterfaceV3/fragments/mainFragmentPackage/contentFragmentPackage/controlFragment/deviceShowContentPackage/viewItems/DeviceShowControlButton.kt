/*
 * A single-image switch control that shows a device's on, off or pending state and reports taps.
 * buttonStatusUpdate picks the drawable from the enable flag and the EStatus, then stores the
 * flag, so setStatus reuses whatever flag the last viewStatusUpdate gave. A tap while enabled
 * first shows the pending image and then runs the registered callback. The control starts
 * disabled, so taps do nothing until viewStatusUpdate enables it.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obverio.activity.R
import com.lorverio.activity.databinding.ViewItemDeviceShowControlButtonBinding

class DeviceShowControlButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    //region variableInitial
    private val mContext: Context = context

    private var _binding: ViewItemDeviceShowControlButtonBinding? = null
    /**
     * Non-null view of the binding; it is set in init before any other member can reach it.
     */
    private val binding: ViewItemDeviceShowControlButtonBinding get() = _binding!!
    //endregion

    private var isControlEnable = false
    private var callback: (() -> Unit)? = null

    init {
        // initial view layout
        _binding = ViewItemDeviceShowControlButtonBinding.inflate(LayoutInflater.from(context), this, true)

        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        // The pending image is drawn before the callback runs, so a status the callback sets right
        // away replaces it.
        binding.buttonBgLayout.setOnClickListener {
            if (isControlEnable) {
                this.buttonStatusUpdate(EStatus.Loading, isControlEnable)
                callback?.invoke()
            }
        }

    }

    /**
     * Keeps the stored enable flag: after viewStatusUpdate(On, false), setStatus(On) still shows
     * the disabled image.
     */
    fun setStatus(status: EStatus) {
        this.buttonStatusUpdate(status, isControlEnable)
    }

    fun viewStatusUpdate(status: EStatus, isControlEnable: Boolean) {
        this.buttonStatusUpdate(status, isControlEnable)
    }

    fun onButtonTap(callback: () -> Unit) {
        this.callback = callback
    }

    private fun buttonStatusUpdate(status: EStatus, isControlEnable: Boolean) {
        // Disabled overrides any status; when enabled, Offline and Loading share the pending
        // image, and for example Off gives the off image.
        val imageResID: Int = if (isControlEnable) {
            when (status) {
                EStatus.Offline, EStatus.Loading -> R.drawable.home_switch_pending_v2
                EStatus.On -> R.drawable.home_switch_on_v2
                EStatus.Off -> R.drawable.home_switch_off_v2
            }
        } else {
            R.drawable.home_switch_ctrl_disable_v2
        }

        // Stored only after the image is chosen; the new value decides whether later taps are
        // handled.
        this.isControlEnable = isControlEnable
        binding.buttonImageView.setImageResource(imageResID)
    }

    private fun viewDataInitial() {}
    
}
