/*
 * Shows two side-by-side numeric wheels, each with a unit label, and reports the pair of selected
 * values. Init gives both pickers two-digit formatting, one shared change listener and a
 * transparent selection divider. viewItemUpdate then sets each wheel's range, unit and starting
 * value. Any wheel change triggers a light vibration and passes both current values to the
 * callback stored by onValueSelected. The hosting context must be a FragmentActivity, because the
 * listener casts it to one.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import com.obverio.userInterfaceV3.viewUtility.senseUtility.VibrateHandler
import com.lorverio.activity.databinding.CustomViewTimePickerBinding

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    /**
     * min and max bound a wheel, curr is its starting value, and unit is the text shown beside it.
     */
    data class TimePickerData(val min: Int, val max: Int, val curr: Int, val unit: String)

    private val mContext = context
    private var callback: ((Int, Int) -> Unit)? = null

    private var _binding: CustomViewTimePickerBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = CustomViewTimePickerBinding.inflate(LayoutInflater.from(mContext), this, true)
        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        val valueFormat = NumberPicker.Formatter {
            // Pads single digits, so 5 displays as "05" and 12 as "12".
            if (it < 10) "0$it" else "$it"
        }
        val valueChange = NumberPicker.OnValueChangeListener { _, _, _ ->
            VibrateHandler.oneShotLight(context as FragmentActivity)
            // Reads both pickers, so the callback always receives the full pair rather than only
            // the wheel that moved.
            callback?.invoke(binding.paraOneNumberPicker.value, binding.paraTwoNumberPicker.value)
        }
        binding.paraOneNumberPicker.setFormatter(valueFormat)
        binding.paraOneNumberPicker.setOnValueChangedListener(valueChange)
        binding.paraTwoNumberPicker.setFormatter(valueFormat)
        binding.paraTwoNumberPicker.setOnValueChangedListener(valueChange)
        setNumberPickerDividerColor(binding.paraOneNumberPicker)
        setNumberPickerDividerColor(binding.paraTwoNumberPicker)
    }

    fun viewItemUpdate(
        paraOneTimePickerData: TimePickerData,
        paraTwoTimePickerData: TimePickerData
    ) {
        binding.paraOneNumberPicker.minValue = paraOneTimePickerData.min
        binding.paraOneNumberPicker.maxValue = paraOneTimePickerData.max
        binding.paraOneUnitTextView.text = paraOneTimePickerData.unit

        binding.paraTwoNumberPicker.minValue = paraTwoTimePickerData.min
        binding.paraTwoNumberPicker.maxValue = paraTwoTimePickerData.max
        binding.paraTwoUnitTextView.text = paraTwoTimePickerData.unit

        // NumberPicker clamps the value to its current range, so values are set only after both
        // ranges. For example, curr 45 set while max was still 23 would become 23.
        binding.paraOneNumberPicker.value = paraOneTimePickerData.curr
        binding.paraTwoNumberPicker.value = paraTwoTimePickerData.curr
    }

    fun onValueSelected(callback: (Int, Int) -> Unit) {
        this.callback = callback
    }

    // Makes the picker's selection divider transparent through reflection.
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // If no field with this name exists on the running platform, the loop finishes without
        // changing anything.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(Color.parseColor("#00ffffff"))
                    pf.set(numberPicker, colorDrawable)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // Only one field can match the name, so the scan stops after it.
                break
            }
        }
    }

    private fun viewDataInitial() { }
}
