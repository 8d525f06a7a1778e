/*
 * Formats a power reading as text in a single view.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lorverio.activity.databinding.ViewItemDeviceShowPowerMetersInfoBinding

import java.text.DecimalFormat

class DeviceShowPowerMetersInfo @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var _binding : ViewItemDeviceShowPowerMetersInfoBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = ViewItemDeviceShowPowerMetersInfoBinding.inflate(LayoutInflater.from(mContext), this, true)
        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {

    }

    fun viewStatusUpdate(value : Float) {

        // Values above 1000 are divided by 1000 and shown with three decimals in kW; all others
        // get one decimal in W. For example, 1500 gives 1.500kW, exactly 1000 gives 1000.0W and
        // 250 gives 250.0W. DecimalFormat uses the default locale's decimal separator.
        val powerText = if (value > 1000) {
            DecimalFormat("0.000").format(value/1000) + "kW"
        } else {
            DecimalFormat("0.0").format(value) + "W"
        }
        binding.powerTextView.text = powerText
    }

    private fun viewDataInitial() {

    }

}
