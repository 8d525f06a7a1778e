/*
 * A three-part curtain control (open, stop, close) whose parts always share one display state.
 * buttonStatusUpdate turns the enable flag and EStatus into a private EButtonStatus, and
 * updateButtonImage redraws all three images from per-button maps using that state. Every tap goes
 * through buttonTapHandler, which acts only when control is enabled and the state is Normal. It
 * then switches to Loading, which shows the pending images, and passes the pressed part to the
 * callback. The state starts as Disabled, so taps are ignored until viewStatusUpdate enables
 * control.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obverio.activity.R
import com.lorverio.activity.databinding.ViewItemDeviceShowCurtainButtonBinding

class DeviceShowCurtainButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    //region variableInitial
    private val mContext: Context = context

    private var _binding: ViewItemDeviceShowCurtainButtonBinding? = null
    private val binding: ViewItemDeviceShowCurtainButtonBinding get() = _binding!!

    /**
     * Each map has an entry for every EButtonStatus; the Disabled state uses the "pressed"
     * drawables.
     */
    private val openButtonImageMap = mapOf(
        EButtonStatus.Normal to R.drawable.home_switch_curtain_open_normal,
        EButtonStatus.Pending to R.drawable.home_switch_curtain_open_pending,
        EButtonStatus.Disabled to R.drawable.home_switch_curtain_open_pressed
    )
    private val stopButtonImageMap = mapOf(
        EButtonStatus.Normal to R.drawable.home_switch_curtain_stop_normal,
        EButtonStatus.Pending to R.drawable.home_switch_curtain_stop_pending,
        EButtonStatus.Disabled to R.drawable.home_switch_curtain_stop_pressed
    )
    private val closeButtonImageMap = mapOf(
        EButtonStatus.Normal to R.drawable.home_switch_curtain_close_normal,
        EButtonStatus.Pending to R.drawable.home_switch_curtain_close_pending,
        EButtonStatus.Disabled to R.drawable.home_switch_curtain_close_pressed
    )
    //endregion

    private var isControlEnable = false
    /**
     * Receives which of the three parts was tapped.
     */
    private var callback: ((ECurtainButtonType) -> Unit)? = null
    /**
     * Mirrors the state last drawn by updateButtonImage and gates taps in buttonTapHandler.
     */
    private var buttonStatus = EButtonStatus.Disabled

    init {
        // initial view layout
        _binding = ViewItemDeviceShowCurtainButtonBinding.inflate(LayoutInflater.from(context), this, true)

        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        binding.openButtonImageView.setOnClickListener {
            this@DeviceShowCurtainButton.buttonTapHandler(ECurtainButtonType.Open)
        }

        binding.closeButtonImageView.setOnClickListener {
            this@DeviceShowCurtainButton.buttonTapHandler(ECurtainButtonType.Close)
        }

        binding.stopButtonImageView.setOnClickListener {
            this@DeviceShowCurtainButton.buttonTapHandler(ECurtainButtonType.Stop)
        }
    }

    /**
     * Reuses the last enable flag, so it cannot enable or disable the control by itself.
     */
    fun setStatus(status: EStatus) {
        this.buttonStatusUpdate(status, isControlEnable)
    }

    fun viewStatusUpdate(status: EStatus, isControlEnable: Boolean) {
        this.buttonStatusUpdate(status, isControlEnable)
    }

    fun onButtonTap(callback: (ECurtainButtonType) -> Unit) {
        this.callback = callback
    }

    /**
     * Requiring Normal blocks repeat sends: after a tap on Open the state becomes Pending, and
     * further taps are ignored until an On or Off status arrives.
     */
    private fun buttonTapHandler(buttonType: ECurtainButtonType) {
        if (this.isControlEnable && this.buttonStatus == EButtonStatus.Normal) {
            // Loading is set before the callback, so a status the callback sets immediately wins.
            this.setStatus(EStatus.Loading)
            this.callback?.invoke(buttonType)
        }
    }


    private fun buttonStatusUpdate(status: EStatus, isControlEnable: Boolean) {
        // Stored before the early return, so a disabled call also blocks later taps.
        this.isControlEnable = isControlEnable

        if (!isControlEnable) {
            this.updateButtonImage(EButtonStatus.Disabled)
            return
        }

        // On and Off both map to Normal, because the curtain parts show no on/off difference.
        when (status) {
            EStatus.Loading, EStatus.Offline -> this.updateButtonImage(EButtonStatus.Pending)
            EStatus.On, EStatus.Off -> this.updateButtonImage(EButtonStatus.Normal)
        }
    }

    /**
     * All three parts are redrawn together, so they never show different states.
     */
    private fun updateButtonImage(buttonStatus: EButtonStatus) {
        this.buttonStatus = buttonStatus

        binding.openButtonImageView.setImageResource(this.getButtonImageResID(ECurtainButtonType.Open, buttonStatus))
        binding.stopButtonImageView.setImageResource(this.getButtonImageResID(ECurtainButtonType.Stop, buttonStatus))
        binding.closeButtonImageView.setImageResource(this.getButtonImageResID(ECurtainButtonType.Close, buttonStatus))
    }

    private fun getButtonImageResID(buttonType: ECurtainButtonType, buttonStatus: EButtonStatus): Int {
        return when (buttonType) {
            ECurtainButtonType.Open -> this.openButtonImageMap[buttonStatus]
            ECurtainButtonType.Close -> this.closeButtonImageMap[buttonStatus]
            ECurtainButtonType.Stop -> this.stopButtonImageMap[buttonStatus]
        } ?: 0
    }

    private fun viewDataInitial() {}

    /**
     * Private display state, separate from the device EStatus.
     */
    private enum class EButtonStatus {
        Normal, Pending, Disabled
    }

    /**
     * Public because callers receive it through onButtonTap.
     */
    enum class ECurtainButtonType {
        Open, Stop, Close
    }
    
}
