/*
 * A horizontal banner that inflates and binds its own layout, then exposes setters for a title, a
 * left image button and optional right and edit buttons. Click handlers are stored in fields and
 * read only at click time, so they may be registered before or after a button is shown, and null
 * makes a click do nothing. The right and edit buttons get click listeners only when one of their
 * setters runs.
 */
package com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obverio.activity.R
import com.lorverio.activity.databinding.TopBannerViewBinding

class TopBannerView:  LinearLayout {
    private var _binding: TopBannerViewBinding? = null
    private val binding get()= _binding!!
    private val mContext: Context = context

    private var leftButtonCallback: (()->Unit)? = null
    private var rightButtonCallback: (()->Unit)? = null
    private var editButtonCallback: (()->Unit)? = null

    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the layout to the banner itself, and the
        // binding is created from the returned root view.
        View.inflate(mContext, R.layout.top_banner_view, this).also {
            _binding = TopBannerViewBinding.bind(it)
        }

        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        // The left listener is installed once here, unlike the right and edit ones, so the left
        // button reacts as soon as a callback is registered.
        binding.leftButtonBgLayout.setOnClickListener {
            leftButtonCallback?.let { leftButtonCallback -> leftButtonCallback() }
        }
    }

    private fun viewDataInitial() {

    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setLeftButtonImage(imageResID: Int) {
        binding.leftButtonImageView.setImageResource(imageResID)
    }

    /**
     * Image and text modes share one right-hand container: showing one hides the other, so the
     * last setter called wins.
     */
    fun setRightButtonImage(imageResID: Int) {
        binding.rightButtonBgLayout.visibility = VISIBLE
        binding.rightButtonTextView.visibility = GONE

        binding.rightButtonImageView.visibility = VISIBLE
        binding.rightButtonImageView.setImageResource(imageResID)

        binding.rightButtonBgLayout.setOnClickListener {
            rightButtonCallback?.let { rightButtonCallback -> rightButtonCallback() }
        }
    }

    fun setRightButtonText(textResID: Int) {
        binding.rightButtonBgLayout.visibility = VISIBLE

        binding.rightButtonTextView.visibility = VISIBLE
        binding.rightButtonImageView.visibility = GONE
        binding.rightButtonTextView.setText(textResID)

        binding.rightButtonBgLayout.setOnClickListener {
            rightButtonCallback?.let { rightButtonCallback -> rightButtonCallback() }
        }
    }

    /**
     * Hides the container and drops its listener; a later setRightButtonImage or
     * setRightButtonText restores both.
     */
    fun removeRightButton()  {
        binding.rightButtonBgLayout.visibility = GONE

        binding.rightButtonBgLayout.setOnClickListener(null)
    }

    fun setEditButtonText(textResID: Int) {
        binding.editButtonBgLayout.visibility = VISIBLE
        binding.editButtonTextView.setText(textResID)

        binding.editButtonBgLayout.setOnClickListener {
            editButtonCallback?.let { editButtonCallback -> editButtonCallback() }
        }
    }

    fun onLeftButtonAction(onClick:(() -> Unit)?) {
        leftButtonCallback = onClick
    }

    fun onRightButtonAction(onClick:(() -> Unit)?) {
        rightButtonCallback = onClick
    }

    fun onEditButtonAction(onClick:(() -> Unit)?) {
        editButtonCallback = onClick
    }
}
