/*
 * A detail row for one device jack that shows the appliance images, the name, the nearest timer
 * text and a status button with a loading spinner. viewItemUpdate must run first: it stores the
 * HolderViewModel, and setStatus, viewStatusUpdate and the status-button handler do nothing while
 * it is null. Tapping the status button, when the status is not Loading and the device is not
 * always-on, sends a TCP getStatus request for the jack and puts the view model into loading with
 * FragmentDataHelper.cmdTimeout. viewItemStatusUpdate turns an EStatus into image alpha,
 * loading-image visibility and spinner rotation, and it sets the background from the view model's
 * colour resource.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.common.util.TimerCommFunc
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.FragmentDataHelper
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.ViewItemDeviceShowDetailInfoBinding

class DeviceShowDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    //region variableInitial
    private val className: String = javaClass.simpleName

    private val mContext: Context = context

    private var _binding: ViewItemDeviceShowDetailInfoBinding? = null
    /**
     * Non-null view of the binding; it is assigned in init before anything reads it.
     */
    private val binding: ViewItemDeviceShowDetailInfoBinding get() = _binding!!
    //endregion

    private var statusButtonCallback: (() -> Unit)? = null
    /**
     * Shared state that every status method reads; null until viewItemUpdate is called.
     */
    private var viewModel: HolderViewModel? = null
    /**
     * Created on the first startRotate call and reused afterward.
     */
    private var rotateAnimation: RotateAnimation? = null

    init {
        // initial view layout
        _binding = ViewItemDeviceShowDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)

        viewDataInitial()
        viewItemInitial()
    }

    private fun viewItemInitial() {
        // The status callback runs on every tap, even when no request is sent because the view
        // model is missing, already Loading, always-on or has no jackDBInfo.
        binding.statusButtonBgLayout.setOnClickListener {
            val viewModel = this.viewModel
            if (viewModel != null && viewModel.status != EStatus.Loading) {
                if (!viewModel.isAlwaysOnDevice()) {
                    val jackDBInfo = viewModel.jackDBInfo

                    if (jackDBInfo != null) {
                        // The request goes out first, and the view then waits in Loading for up to
                        // cmdTimeout seconds.
                        TCPCommand.getInstance().getStatus(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex)
                        val maxWaitSecond = FragmentDataHelper.cmdTimeout
                        this.setLoadingStatus(maxWaitSecond)
                    }
                }
            }

            this.statusButtonCallback?.invoke()
        }
    }

    fun onStatusButtonTap(callback: () -> Unit) {
        this.statusButtonCallback = callback
    }

    /**
     * The view model is stored before the jackDBInfo check, so the status methods work even when
     * the appliance views are left unchanged.
     */
    fun viewItemUpdate(viewModel: HolderViewModel) {
        this.viewModel = viewModel

        val jackDBInfo = viewModel.jackDBInfo ?: return

        // Index 0 gives the left image and index 1 the right image of a two-appliance device.
        val leftImageResID = DeviceCommObject.getApplianceImageResID(jackDBInfo, 0)
        var applianceName: String = jackDBInfo.appliancesName1
        val timerDesc: String? = TimerCommFunc.getNearestTimerText(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex)
        var rightImageResID: Int? = null

        if (ProtocolUnit.isTwoApplianceDevice(jackDBInfo.devType)) {
            // Both names are joined with "&", so "Lamp" and "Fan" become "Lamp&Fan".
            applianceName += "&" + jackDBInfo.appliancesName2
            rightImageResID = DeviceCommObject.getApplianceImageResID(jackDBInfo, 1)
        }

        this.applianceInfoUpdate(leftImageResID, rightImageResID, applianceName, timerDesc)
    }

    /**
     * The view model refreshes its own status first, and the new value is then drawn.
     */
    fun viewStatusUpdate() {
        val viewModel = this.viewModel ?: return
        viewModel.statusUpdate()

        this.setStatus(viewModel.status)
    }

    fun setStatus(status: EStatus?) {
        val viewModel = this.viewModel ?: return
        // A null status is drawn as Offline.
        val shownStatus = status ?: EStatus.Offline

        this.viewItemStatusUpdate(shownStatus, viewModel.statusColorResIDInt)
    }

    private fun applianceInfoUpdate(leftImageResID: Int, rightImageResID: Int?, applianceName: String, timerDesc: String?) {
        binding.leftImageView.setImageResource(leftImageResID)
        binding.applianceNameTextView.text = applianceName

        // The right image is GONE for a single-appliance device, so it takes no space.
        if (rightImageResID != null) {
            binding.rightImageView.setImageResource(rightImageResID)
            binding.rightImageView.visibility = VISIBLE
        } else {
            binding.rightImageView.visibility = GONE
        }

        // A null or empty timer text hides the line completely.
        if (timerDesc.isNullOrEmpty()) {
            binding.timerDescTextView.visibility = GONE
        } else {
            binding.timerDescTextView.visibility = VISIBLE
            binding.timerDescTextView.text = timerDesc
        }
    }

    private fun viewItemStatusUpdate(status: EStatus, statusColorResID: Int?) {
        var isItemEnable = true
        var isLoadingVisible = false
        var isIndicatorPlay = false

        var loadingImageResID: Int? = null

        // On and Off keep the defaults (full alpha, spinner hidden, no rotation). Loading dims the
        // images and spins the loading image. Offline dims them and shows a still unknown image.
        when (status) {
            EStatus.On, EStatus.Off -> {}

            EStatus.Loading -> {
                isItemEnable = false
                isLoadingVisible = true
                isIndicatorPlay = true
                loadingImageResID = R.drawable.home_status_button_loading
            }

            EStatus.Offline -> {
                isItemEnable = false
                isLoadingVisible = true
                loadingImageResID = R.drawable.home_switch_loading_unknown
            }
        }

        // Without a colour resource, the previous background stays.
        if (statusColorResID != null) {
            binding.imageBgLayout.background = ContextCompat.getDrawable(this.mContext, statusColorResID)
        }


        if (isIndicatorPlay) {
            this.startRotate()
        } else {
            this.stopRotate()
        }

        // INVISIBLE keeps the spinner's space in the layout, so the row does not shift when it
        // appears.
        val loadingVisible = if (isLoadingVisible) VISIBLE else INVISIBLE
        if (binding.loadingImageView.visibility != loadingVisible) {
            binding.loadingImageView.visibility = loadingVisible
        }

        // The image is set only while visible; a hidden spinner keeps its last image.
        if (binding.loadingImageView.visibility == VISIBLE) {
            if (loadingImageResID != null) {
                binding.loadingImageView.setImageResource(loadingImageResID)
            }
        }


        // Loading and Offline both dim the appliance images to 0.3.
        val itemAlpha = if (isItemEnable) 1.0f else 0.3f

        binding.leftImageView.alpha = itemAlpha
        binding.rightImageView.alpha = itemAlpha
    }

    /**
     * The status goes through the view model, so the view model and the screen show the same
     * state.
     */
    private fun setLoadingStatus(timeoutSecond: Int) {
        val viewModel = this.viewModel ?: return

        viewModel.setLoadingStatus(timeoutSecond)
        this.setStatus(viewModel.status)
    }
    
    private fun viewDataInitial() {}
    
    private fun startRotate() {
        if (this.rotateAnimation == null) {
            // One full turn around the view's centre, at 1000 ms per turn, repeated forever at a
            // steady speed.
            this.rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            this.rotateAnimation?.fillAfter = true // 保持动画结束后的状态

            this.rotateAnimation?.duration = 1000
            this.rotateAnimation?.repeatMode = Animation.RESTART
            this.rotateAnimation?.repeatCount = Animation.INFINITE

            // 匀速旋转
            this.rotateAnimation?.interpolator = LinearInterpolator()

        }

        // Each call restarts the animation from its start angle.
        binding.loadingImageView.startAnimation(this.rotateAnimation)
    }

    /**
     * Cancel and reset put the shared animation back to its start, and clearAnimation detaches it
     * from the view.
     */
    private fun stopRotate() {
        this.rotateAnimation?.cancel()
        this.rotateAnimation?.reset()
        binding.loadingImageView.clearAnimation()
    }



}
