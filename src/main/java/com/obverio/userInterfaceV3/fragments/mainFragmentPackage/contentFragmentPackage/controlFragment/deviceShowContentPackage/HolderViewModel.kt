/*
 * Holds the display state for one row of the device list. A null device record makes an area
 * header row; otherwise the constructor sorts the device type into a holder kind. statusUpdate
 * works out the shown status and its drawable from the record's online, ack and state flags. When
 * no answer is known yet, it sends a status request and starts a one-shot Timer. A later update
 * that carries the ack cancels that timer; if it runs out first, the row turns Offline on the main
 * thread and the callback given to onTimeOut runs.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage

import com.obverio.activity.R
import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.FragmentDataHelper
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.EStatus
import com.obverio.utility.KAsync
import java.util.Timer
import java.util.TimerTask

class HolderViewModel(var jackDBInfo: JackDBInfo?) {
    val className = this.javaClass.simpleName

    enum class EHolderType {
        AreaSection,
        CurtainDevice,
        InputDevice,
        NoControlButtonDevice,
        ControlWithResponseAndPowerMetersDevice,
        ControlWithResponseDevice,
        ControlWithoutResponseDevice,
        TotalHolderType
    }

    var holderType: EHolderType = EHolderType.AreaSection
    var areaID: Int = 0
    var sn: String = ""

    var status: EStatus = EStatus.Offline
    /**
     * Stays null until a statusUpdate ends in a state other than Loading; Loading keeps whatever
     * drawable was set before.
     */
    var statusColorResIDInt: Int? = null

    init {
        jackDBInfo?.let {
            // Branches are tried from top to bottom and the first match wins, so a type that
            // passes two tests, such as alarm and power statistics, becomes NoControlButtonDevice.
            holderType = when {
                ProtocolUnit.isAlarm(it.devType) ||
                        ProtocolUnit.isCamera(it.devType) ||
                        ProtocolUnit.isIRDevSon(it.devType) ||
                        ProtocolUnit.isAirQualityMeter(it.devType) -> EHolderType.NoControlButtonDevice
                ProtocolUnit.isCurtainSon(it.devType) || ProtocolUnit.isCurtainSonLoc(
                    it.devType
                ) -> EHolderType.CurtainDevice
                ProtocolUnit.isPowerStatistics(it.devType) -> EHolderType.ControlWithResponseAndPowerMetersDevice
                ProtocolUnit.isInputDevSon(it.devType) -> EHolderType.InputDevice
                ProtocolUnit.isMomSonDev(it.devType) || ProtocolUnit.isDoubleSidedSon(it.devType) -> EHolderType.ControlWithResponseDevice
                else -> EHolderType.ControlWithoutResponseDevice
            }
        } ?: run {
            holderType = EHolderType.AreaSection
        }
    }

    /**
     * Holds one callback only: each onTimeOut call replaces the last one, and it runs on the main
     * thread after status is already Offline.
     */
    internal var timeoutCallback: (() -> Unit)? = null
    fun onTimeOut(timeoutCallback: () -> Unit) {
        this.timeoutCallback = timeoutCallback
    }

    fun clearOnTimeoutCallback() {
        timeoutTimer?.cancel()
        timeoutTimer?.purge()
        timeoutTimer = null
    }

    fun statusUpdate() {
        val jackDBInfo = this.jackDBInfo ?: return

        status = when {
            isAlwaysOnDevice() -> EStatus.On
            jackDBInfo.isOnlineStatus && jackDBInfo.isStatusAckReceived -> {
                // An answer has arrived, so the pending timeout must not later overwrite this
                // status with Offline.
                clearOnTimeoutCallback()
                when {
                    ProtocolUnit.isCurtainSon(jackDBInfo.devType) || ProtocolUnit.isCurtainSonLoc(
                        jackDBInfo.devType
                    ) || ProtocolUnit.isIRDevSon(jackDBInfo.devType) -> EStatus.On
                    jackDBInfo.isState -> EStatus.On
                    else -> EStatus.Off
                }
            }
            // A request is already pending; waiting here rather than asking again stops repeated
            // updates from sending one request per call.
            isTimeoutTaskPending() -> EStatus.Loading
            else -> {
                TCPCommand.getInstance().getStatus(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex)
                // Clears the online and ack flags so that a stale answer cannot be read as the
                // reply to this request.
                setLoadingStatus(FragmentDataHelper.cmdTimeout)

                EStatus.Loading
            }
        }

        when (status) {
            EStatus.On -> {
                statusColorResIDInt = R.drawable.round_corner_rectangle_fill_green
            }
            EStatus.Loading -> { }
            else -> {
                statusColorResIDInt = R.drawable.round_corner_rectangle_fill_gray
            }
        }
    }

    fun isAlwaysOnDevice(): Boolean {
        return jackDBInfo?.let {
            return when {
                // True for alarm and input types and for every type that is not a double-sided
                // child, so only double-sided children that are neither alarm nor input reach the
                // flag checks in statusUpdate.
                ProtocolUnit.isAlarm(it.devType) || ProtocolUnit.isInputDevSon(it.devType) || !ProtocolUnit.isDoubleSidedSon(it.devType) -> true
                else -> false
            }
        } ?: false
    }

    fun setLoadingStatus(timeoutSecond: Int) {
        jackDBInfo?.let {
            it.isStatusAckReceived = false
            it.isOnlineStatus = false

            status = EStatus.Loading
            addTimeoutTask(timeoutSecond)
        }
    }

    private var timeoutTimer: Timer? = null

    private fun addTimeoutTask(timeoutSecond: Int) {
        // A running timer keeps its first deadline; a second call neither restarts nor extends it.
        if (timeoutTimer != null) return

        val timer = Timer()
        timeoutTimer = timer

        // The task runs on the Timer thread and posts all its work to main. For example,
        // timeoutSecond 6 gives a 6000 ms delay.
        timeoutTimer?.schedule(object : TimerTask() {
            override fun run() {
                KAsync.main {
                    // The task can fire after its timer was cancelled or replaced; comparing with
                    // the captured timer makes a stale task do nothing.
                    if (timeoutTimer === timer) {
                        statusColorResIDInt = R.drawable.round_corner_rectangle_fill_gray
                        status = EStatus.Offline

                        timer.cancel()
                        timer.purge()
                        timeoutTimer = null

                        // Runs last, after the timer is cleared, so a callback that calls
                        // statusUpdate starts a new request instead of finding a pending timer.
                        timeoutCallback?.invoke()
                    }
                }
            }
        }, timeoutSecond.toLong() * 1000)
    }

    private fun isTimeoutTaskPending() = timeoutTimer != null
}
