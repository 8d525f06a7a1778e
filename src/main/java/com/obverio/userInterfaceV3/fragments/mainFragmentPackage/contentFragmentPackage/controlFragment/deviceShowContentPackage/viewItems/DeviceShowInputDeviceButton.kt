/*
 * Shows a device's status text and a trigger button, and reports taps on that button to a
 * registered callback. The init block inflates the view binding and attaches the click listener
 * once. After that, the owner calls onTriggerButtonTap to register the handler and
 * viewStatusUpdate to push the current status. A single pending flag is set on an accepted tap and
 * cleared by a delayed block; while it is set, further taps are dropped and the button label shows
 * the off color.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.ViewItemDeviceShowInputDeviceButtonBinding

class DeviceShowInputDeviceButton @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var _binding : ViewItemDeviceShowInputDeviceButtonBinding? = null
    /**
     * Throws if read before the init block assigns _binding; nothing shown here resets it to null
     * afterwards.
     */
    private val binding get() = _binding!!

    /**
     * True from an accepted tap until the delayed reset runs; while true, taps change nothing and
     * the callback is not invoked.
     */
    private var triggerButtonPending = false

    private var callback : (()->Unit)? = null

    init {
        _binding = ViewItemDeviceShowInputDeviceButtonBinding.inflate(LayoutInflater.from(mContext), this, true)
        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        binding.triggerButtonTextView.setTextColor(
            ContextCompat.getColor(
            mContext,
            R.color.DeviceStateOnColor))
        binding.triggerButtonBgLayout.setOnClickListener {
            if (!triggerButtonPending) {
                triggerButtonPending = true
                binding.triggerButtonTextView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.DeviceStateOffColor))
                // Clears the pending flag and restores the on color after the 2000 delay passed to
                // KAsync.mainDelay, so repeated taps inside that window have no effect.
                KAsync
                    .mainDelay({
                        binding.triggerButtonTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.DeviceStateOnColor))
                        triggerButtonPending = false
                    },2000)
                // Invoked once per accepted tap, after the reset is scheduled; with no callback
                // registered, a tap still toggles the label color.
                callback?.invoke()
            }
        }
    }

    fun onTriggerButtonTap(callback : (()->Unit)) {
        this.callback = callback
    }

    fun viewStatusUpdate(triggerStatus : Boolean, triggerStatusText : String, triggerButtonText : String?) {

        // Example: triggerStatus true gives the on color and false the off color, the same pair
        // the button label uses for ready and pending.
        val statusColor = if (triggerStatus) R.color.DeviceStateOnColor else R.color.DeviceStateOffColor
        binding.statusTextView.setTextColor(
            ContextCompat.getColor(
            mContext,
            statusColor))
        binding.statusTextView.text = triggerStatusText

        // Passing null hides the button label; any non-null string, even an empty one, makes it
        // visible.
        if (triggerButtonText != null) {
            binding.triggerButtonTextView.visibility = VISIBLE
            binding.triggerButtonTextView.text = triggerButtonText
        } else {
            binding.triggerButtonTextView.visibility = GONE
        }

    }

    private fun viewDataInitial() {

    }

}
