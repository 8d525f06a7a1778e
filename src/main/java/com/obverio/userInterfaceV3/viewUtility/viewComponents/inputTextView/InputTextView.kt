/*
 * Builds a text input with a title label, an edit field and a "typed/max" counter, all inflated
 * into this RelativeLayout. viewItemUpdate fills the title and the text and sets the length cap.
 * Every text change then refreshes the counter. The keyboard's editor action runs the callback
 * stored by onKeyDoneTap. Showing and hiding the soft keyboard is handed to KeyboardHandler, which
 * works on the same edit field.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.inputTextView

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler
import com.lorverio.activity.databinding.CustomViewInputTextBinding

class InputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    private val mContext = context
    private var title = ""
    private var content = ""
    private var maxCount = 0
    private var callback: (() -> Unit)? = null

    private var _binding: CustomViewInputTextBinding? = null
    /**
     * This throws if it is read while _binding is null; init assigns _binding before any other
     * member method runs.
     */
    private val binding get() = _binding!!

    init {
        _binding = CustomViewInputTextBinding.inflate(LayoutInflater.from(mContext), this, true)
        viewDataInitial()
        viewItemInitial()
    }

    fun showKeyboard() {
        KeyboardHandler.showSoftInput(binding.contentEditText)
    }

    fun hideKeyboard(callback: (() -> Unit)? = null) {
        KeyboardHandler.closeSoftInput(binding.contentEditText) {
            callback?.invoke()
        }
    }

    private fun viewItemInitial() {
        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateRemainCount() }
            override fun afterTextChanged(s: Editable?) { }
        })
        // The listener returns true for every action id, so it consumes the action. The callback
        // does nothing until onKeyDoneTap has stored one.
        binding.contentEditText.setOnEditorActionListener { _, _, _ ->
            callback?.invoke()
            true
        }
    }

    fun viewItemUpdate(
        title: String,
        content: String,
        maxCount: Int
    ) {
        this.title = title
        this.content = content
        this.maxCount = maxCount
        binding.titleTextView.text = this.title
        // Filters also apply to setText, so the old cap is cleared first. Without this, content
        // longer than the previous maxCount would be cut. As a result, preset content may exceed
        // the new cap: 12 characters with maxCount 10 shows "12/10".
        binding.contentEditText.filters = arrayOf<InputFilter>()
        binding.contentEditText.setText(this.content)
        // Places the cursor after the last character so typing continues at the end.
        binding.contentEditText.setSelection(this.content.length)
        // The cap affects only later edits; with maxCount 0 no new characters can be typed.
        binding.contentEditText.filters = arrayOf(InputFilter.LengthFilter(this.maxCount))
        updateRemainCount()
    }

    fun onKeyDoneTap(callback: () -> Unit) {
        this.callback = callback
    }

    fun getContentText(): String {
        return binding.contentEditText.text.toString()
    }

    private fun updateRemainCount() {
        // Counts characters of the current text, e.g. "hello" with maxCount 20 shows "5/20".
        binding.remainLengthTextView.text = "${binding.contentEditText.text.toString().count()}/$maxCount"
    }

    private fun viewDataInitial() { }
}
