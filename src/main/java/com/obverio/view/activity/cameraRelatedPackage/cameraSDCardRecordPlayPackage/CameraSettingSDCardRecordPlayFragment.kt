/*
 * Plays back one camera SD-card recording inside a fragment. onViewCreated picks the record from
 * the arguments, or from FragmentDataTablet when the app is not portrait-only, then loads the
 * selected device and builds the render surface and controls. onStart shows a loading dialog and
 * onResume starts native playback, which streams into a disk cache directory. Each
 * callBackPlaybackVideoData event closes the dialog, updates the seek bar from the played and
 * downloaded fractions (0..1) and hands H.264 frames to MyRender on the main thread. Seek, pause
 * and resume all go through NativeCaller keyed by strDID, and onDestroy stops playback and
 * detaches the bridge interface.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.kaopiz.kprogresshud.KProgressHUD
import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.appRamData.baseData.DevDBInfo
import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.ipcamera.demo.BridgeService
import com.obverio.ipcamera.demo.utils.MyRender
import com.obverio.ipcamera.demo.utils.Tools
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo
import com.lorverio.activity.databinding.FragmentCameraSettingSdCardRecordPlayBinding
import java.io.File
import java.util.Calendar
import java.util.Locale
import vstc2.nativecaller.NativeCaller

class CameraSettingSDCardRecordPlayFragment : BaseFragmentWithBinding(), BridgeService.PlayBackInterface {
    /**
     * Argument wrapper that onViewCreated reads back with getParcelable, keyed by this class's
     * qualified name.
     */
    class FragmentData(val sdCardRecord: CameraSDCardInfo): BaseFragmentData()

    private var _binding: FragmentCameraSettingSdCardRecordPlayBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; any access outside that window throws.
     */
    private val binding get() = _binding!!
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentCameraSettingSdCardRecordPlayBinding.inflate(inflater, container, false)
        return binding
    }
    override fun destroyBinding() {
        _binding = null
    }

    private var callback: FragmentCallback? = null
    /**
     * A null argument is ignored, so an earlier callback stays in place; dismissSelf uses the
     * callback when set and the navigator otherwise.
     */
    fun setCallback(callback: FragmentCallback?) {
        if (callback != null) {
            this.callback = callback
        }
    }

    /**
     * If neither the arguments nor FragmentDataTablet supply a record, the first use in startPlay
     * throws.
     */
    private lateinit var sdCardRecord: CameraSDCardInfo
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.apply {
            this@CameraSettingSDCardRecordPlayFragment.sdCardRecord = this.sdCardRecord
        }
        // On layouts that are not portrait-only, a record held in FragmentDataTablet overrides the
        // one from the arguments.
        if (!ObveRioApplication.getInstance().isPortraitOnly) {
            FragmentDataTablet.sdCardRecord?.also {
                sdCardRecord = it
            }
        }
        // Data is loaded before views because startPlay, run later in onResume, needs strDID and
        // mContext.
        fragmentDataInitial()
        fragmentItemInitial()
    }

    /**
     * True only between onStart and onPause, and frame callbacks that arrive outside that window
     * are dropped.
     */
    private var fragmentValid: Boolean = false
    override fun onPause() {
        fragmentValid = false
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping playback and clearing the interface ends the callbacks into this fragment, and
        // a portrait-only app left in landscape is forced back to portrait.
        stopPlay()
        BridgeService.setPlayBackInterface(null)
        activity?.also { activity ->
            if (ObveRioApplication.getInstance().isPortraitOnly && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                L.d(className, "Current activity orientation is landscape")
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onStart() {
        super.onStart()
        fragmentValid = true
        // showLoadingDialog makes at most one dialog, and the first frame callback dismisses it.
        showLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts playback at offset 0.
        startPlay()
    }

    /**
     * Uses the external cache when storage is mounted and the internal cache otherwise, creates
     * the directory if it is missing, and returns its path for StartPlayBack.
     */
    private fun getDiskCacheDir(mContext: Context): String {
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            mContext.externalCacheDir!!.path
        } else {
            mContext.cacheDir.path
        }

        createFile(cachePath)

        return cachePath
    }

    /**
     * The result of mkdirs is not checked, so the File is returned even if creation failed; null
     * comes back only when an exception is thrown.
     */
    private fun createFile(fPath: String): File? {
        return try {
            val file = File(fPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Size of the last H.264 frame, passed to MyRender.writeSample.
     */
    var nVideoWidths: Int = 0
    var nVideoHeights: Int = 0
    private var strDID: String? = null
    private var curDevDBInfo: DevDBInfo? = null
    private var curJackDBInfo: JackDBInfo? = null
    /**
     * Throws if no device is selected; strDID, taken from devRemark, is the id that every
     * NativeCaller call uses.
     */
    private fun fragmentDataInitial() {
        curDevDBInfo = SelectedInfoHandler.getInstance().selectedDevDBInfo
        curJackDBInfo = SelectedInfoHandler.getInstance().selectedJackDBInfo
        strDID = curDevDBInfo!!.devRemark
    }

    private var mContext: Context? = null
    private fun fragmentItemInitial() {
        // When the fragment is not attached, mContext stays null and initView is skipped, so
        // startPlay later returns at once.
        mContext = activity ?: return
        initView()
    }

    /**
     * isPlay tracks whether playback is running, and hidePlay whether the controls are hidden.
     */
    private var isPlay: Boolean = true
    private var hidePlay: Boolean = true
    private var myRender: MyRender? = null
    private fun initView() {
        // The renderer is attached to the surface here, and frames reach it only through
        // writeSample.
        myRender = MyRender(binding.recordPlaySurface).apply {
            binding.recordPlaySurface.setRenderer(this)
        }

        binding.apply {
            // Controls start hidden, and tapping the surface toggles them.
            playBtnLayout.visibility = View.GONE
            seekbar.visibility = View.GONE
        }

        val viewOnClickListener: View.OnClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.recordPlaySurface -> {
                    if (hidePlay) {
                        hidePlay = false
                        binding.apply {
                            playBtnLayout.visibility = View.VISIBLE
                            seekbar.visibility = View.VISIBLE
                        }
                    } else {
                        hidePlay = true
                        binding.apply {
                            playBtnLayout.visibility = View.GONE
                            seekbar.visibility = View.GONE
                        }
                    }
                }
                R.id.playBtnLayout -> {
                    // Pauses or resumes natively, then flips isPlay to match.
                    if (isPlay) {
                        pausePlay()
                    } else {
                        continuePlay()
                    }
                    isPlay = !isPlay
                }
                R.id.returnLayout -> {
                    dismissSelf()
                }
            }
        }

        binding.apply {
            returnLayout.setOnClickListener(viewOnClickListener)
            recordPlaySurface.setOnClickListener(viewOnClickListener)
            playBtnLayout.setOnClickListener(viewOnClickListener)
            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Only a drag by the user seeks: a userProgress of 40 becomes pos 0.4, and
                    // then moveOffset runs.
                    if (lastChangeFromUser) {
                        pos = userProgress / 100.0f
                        KAsync.main {
                            binding.playBtn.setBackgroundResource(R.drawable.camera_replay_view_stop)
                            moveOffset()
                            isPlay = true
                        }
                    }
                    lastChangeFromUser = false
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The user cannot seek past the part already downloaded
                    var progressValue = progress
                    // Clamps to the downloaded part: with cachePos 0.6, a progress of 75 is reset
                    // to 60.
                    if (progressValue > 100 * cachePos) {
                        progressValue = (100 * cachePos).toInt()
                        seekBar.progress = progressValue
                    }

                    // A user drag pauses playback so incoming frames do not move the bar during
                    // the drag.
                    if (fromUser) {
                        userProgress = progressValue
                        if (isPlay) {
                            isPlay = false
                            pausePlay()
                        }
                    }
                    lastChangeFromUser = fromUser
                }
            })
        }
    }

    private var lastChangeFromUser: Boolean = false
    private var userProgress: Int = 0
    /**
     * Fraction of the recording played, as reported by the native callback.
     */
    private var pos: Float = 0.0f
    /**
     * Fraction of the recording downloaded to the cache, also from the callback.
     */
    private var cachePos: Float = 0.0f

    private var AUDIO_BUFFER_START_CODE = 0x00FF00FF
    private var bDisplayFinished = true
    private var videodata: ByteArray? = null
    private var isH264: Boolean = false
    private var videoTime: Int = 0
    private var isPTZPrompt: Boolean = false
    private var loadingDialog: KProgressHUD? = null

    /**
     * Registers this fragment as PlayBackInterface before starting, so events reach
     * callBackPlaybackVideoData, and asks for the whole file from 0 to fileSize.
     */
    private fun startPlay() {
        if (mContext == null) {
            return
        }

        KAsync.main {
            binding.playBtn.setBackgroundResource(R.drawable.camera_replay_view_stop)
            L.d(className, "Play SD Card Video : /" + sdCardRecord.fileSize)
            BridgeService.setPlayBackInterface(this)
            NativeCaller.StartPlayBack(
                strDID,
                sdCardRecord.fileName,
                0,
                sdCardRecord.fileSize,
                getDiskCacheDir(mContext!!),
                Tools.getPhoneSDKIntForPlayBack(),
                Tools.getPhoneMemoryForPlayBack()
            )
        }
    }

    private fun moveOffset() {
        KAsync.main {
            binding.playBtn.setBackgroundResource(R.drawable.camera_replay_view_stop)
            if (pos > cachePos) {
                pos = cachePos
            }
            L.d(className, "Move SD Card Video from offset : " + sdCardRecord.fileSize + " pos = " + pos)
            // After clamping, the position is taken relative to the downloaded part: pos 0.3 with
            // cachePos 0.6 gives 0.5, which PlayBackMovePos turns into the value given to
            // SetPlayBackPos.
            val offset = pos / cachePos
            val move = NativeCaller.PlayBackMovePos(strDID, offset)
            NativeCaller.SetPlayBackPos(strDID, move)
            // Playback goes on from the new position (1 resumes, as in continuePlay).
            NativeCaller.PausePlayBack(strDID, 1)
        }
    }

    private fun stopPlay() {
        // Runs on the calling thread rather than through KAsync.main, and is called from
        // onDestroy.
        NativeCaller.StopPlayBack(strDID)
    }

    private fun pausePlay() {
        KAsync.main {
            binding.playBtn.setBackgroundResource(R.drawable.camera_replay_view_play)
            // A second argument of 0 pauses, and 1 resumes in continuePlay and moveOffset.
            NativeCaller.PausePlayBack(strDID, 0)
        }
    }

    private fun continuePlay() {
        KAsync.main {
            binding.playBtn.setBackgroundResource(R.drawable.camera_replay_view_stop)
            // A pos at or past 1.0 means the end was reached, so playback starts over rather than
            // resuming.
            if (pos >= 1.0) {
                startPlay()
            } else {
                NativeCaller.PausePlayBack(strDID, 1)
            }
        }
    }

    /**
     * Treats time as seconds since the epoch and formats it in the default time zone, so 0 gives
     * 1970-01-01 00:00:00 on a UTC device.
     */
    private fun getVideoTime(time: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = java.sql.Date(time * 1000L)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
    }

    /**
     * Receives each playback event from BridgeService, and all view updates are posted through
     * KAsync.main.
     */
    override fun callBackPlaybackVideoData(
        videobuf: ByteArray,
        h264Data: Int,
        len: Int,
        width: Int,
        height: Int,
        time: Int,
        frameType: Int,
        originGrameLen: Int,
        pos: Float,
        cachePos: Float
    ) {
        if (!fragmentValid) {
            return
        }
        dismissLoadingDialog()
        // frameType 1 carries a frame plus progress, 100 pauses and clears isPlay, and other
        // values are ignored.
        when (frameType) {
            1 -> {
                this.pos = pos
                this.cachePos = cachePos
                KAsync.main {
                    // With pos 0.254 the bar shows 25; once cachePos reaches 1.0 the text switches
                    // to the completed message.
                    val progress = (100 * this.pos).toInt()
                    val secondaryProgress = (100 * this.cachePos).toInt()
                    binding.seekbar.progress = progress
                    binding.seekbar.secondaryProgress = secondaryProgress
                    val downloadProgress = if (this.cachePos >= 1.0f) {
                        mContext!!.getString(R.string.camera_sdcard_playback_download_complete) + secondaryProgress + "%"
                    } else {
                        mContext!!.getString(R.string.camera_sdcard_playback_downloading) + " " + secondaryProgress + "%"
                    }
                    binding.downloadProgressTextView.text = downloadProgress
                }

                // Skip this frame while the previous one is still being rendered
                if (!bDisplayFinished) {
                    return
                }
                // Cleared here and set again on the main thread after writeSample, so at most one
                // frame waits to render; frames that arrive meanwhile are dropped.
                bDisplayFinished = false
                videodata = videobuf
                // Only H.264 frames update the size and get drawn; other frames set isH264 false
                // and are not rendered.
                if (h264Data == 1) {
                    nVideoWidths = width
                    nVideoHeights = height
                    isH264 = true
                } else {
                    isH264 = false
                }
                videoTime = time
                if (!isPTZPrompt) {
                    isPTZPrompt = true
                }

                KAsync.main {
                    if (isH264 && myRender != null) {
                        myRender!!.writeSample(videodata, nVideoWidths, nVideoHeights)
                    }
                    bDisplayFinished = true

                    val videoTimeStamp = getVideoTime(videoTime)
                    binding.timeText.text = videoTimeStamp
                }
            }
            100 -> {
                pausePlay()
                isPlay = false
            }
        }
    }

    /**
     * Leaves through the callback when one is set, and otherwise dismisses this fragment class
     * through the navigator.
     */
    private fun dismissSelf() {
        if (callback != null) {
            callback?.backButtonAction()
        } else {
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    /**
     * Creates the dialog only once; its lambda shows a connecting notice, but only while the
     * fragment's view still exists.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            activity?.also { activity ->
                loadingDialog = MyToast.showLoading(activity, 10) {
                    view?.also { view ->
                        MyToast.showNotice(view, activity.getString(R.string.camera_notice_connecting), 2)
                    }
                }
            }
        }
    }

    private fun dismissLoadingDialog() {
        // Clearing the field lets showLoadingDialog create a new dialog on the next onStart.
        if (loadingDialog!= null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }
}
