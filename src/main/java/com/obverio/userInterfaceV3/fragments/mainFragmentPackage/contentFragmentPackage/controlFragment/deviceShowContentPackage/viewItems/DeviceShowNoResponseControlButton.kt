/*
 * Shows an on button and an off button for a device, and reports which one was tapped to a
 * registered callback. Both buttons share one pending flag. An accepted tap swaps both images to
 * the pending drawable, invokes the callback, and then schedules a delayed reset that restores the
 * off and on drawables. Taps on either button during that window are dropped.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obverio.activity.R
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.ViewItemDeviceShowNoResponseControlButtonBinding

class DeviceShowNoResponseControlButton @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var _binding : ViewItemDeviceShowNoResponseControlButtonBinding? = null
    private val binding get() = _binding!!

    private var isPending = false

    private var callback : ((EButtonType)->Unit)? = null

    init {
        _binding = ViewItemDeviceShowNoResponseControlButtonBinding.inflate(LayoutInflater.from(mContext), this, true)
        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        binding.offButtonImageView.setOnClickListener {
            buttonTapHandler(EButtonType.Off)
        }
        binding.onButtonImageView.setOnClickListener {
            buttonTapHandler(EButtonType.On)
        }
    }

    fun onButtonTap(callback : ((EButtonType)->Unit)) {
        this.callback = callback
    }

    /**
     * Order matters: the images switch to pending before the callback runs, and the reset is
     * scheduled after it. Example: tapping On sets isPending, shows pending on both buttons and
     * calls callback(On); a tap on Off before the 2000 delay ends is ignored, and then both images
     * return to off and on.
     */
    private fun buttonTapHandler(button : EButtonType) {
        if (!isPending) {
            isPending = true
            changeButtonStatus()
            callback?.invoke(button)
            KAsync.mainDelay({
                isPending = false
                changeButtonStatus()
            }, 2000)
        }
    }

    /**
     * Derives both images only from isPending, so it has to run after every change of that flag.
     */
    private fun changeButtonStatus() {
        if (isPending) {
            binding.offButtonImageView.setImageResource(R.drawable.home_switch_pending_v2)
            binding.onButtonImageView.setImageResource(R.drawable.home_switch_pending_v2)
        } else {
            binding.offButtonImageView.setImageResource(R.drawable.home_switch_off_v2)
            binding.onButtonImageView.setImageResource(R.drawable.home_switch_on_v2)
        }
    }

    private fun viewDataInitial() {

    }

    enum class EButtonType {
        On, Off
    }

}
