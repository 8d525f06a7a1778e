/*
 * Checks every 3 seconds whether each stored device with firmware major version 4 or higher is
 * reachable over LAN and over WebSocket. Each tick first judges the probes sent on the previous
 * tick, using two maps keyed by sn. It updates the device's onlineStatus and posts
 * momOnlineStateChanged when that status changes. It then sends fresh probes: LAN at once in the
 * background, and WebSocket 1000 ms later. Each new probe resets the entry's online flag and
 * stores the returned seq. Replies come in through the momCommandNotification observer, and a
 * "fwVersion" reply with a matching seq marks the entry online; the timer thread, background tasks
 * and observer all touch the maps, hence every access is synchronized on the map.
 */
package com.obverio.protocol.task

import com.obverio.common.util.L
import com.obverio.data.database.DatabaseHandler
import com.obverio.network.networkManager.NotificationBaseData
import com.obverio.network.networkManager.NotificationData
import com.obverio.protocol.cmdPoster.ENetworkType
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import java.util.Timer
import java.util.TimerTask

object OnlineCheckerTask {
    internal val tag = OnlineCheckerTask::class.simpleName ?: "OnlineStatusChecker"

    /******************************* Sub Class ******************************/
    //================= 记录设备在线状态 =================//
    internal class OnlineStatusData {
        /**
         * One record per device and transport. online becomes true only when a reply carrying the
         * current seq arrives, and seq drops to 0 once that reply is matched.
         */
        var sn = ""
        var online = false
        var seq = 0

        /**
         * Counts consecutive ticks without a matching reply. It is reset to 0 whenever a tick
         * finds the entry online.
         */
        var lostCounter = 0
        val lostCount = 2

        //丢失次数检测
        fun lostCheck():Boolean {
            // With lostCount 2, the first missed tick returns false with the counter at 1, and the
            // second returns true and resets the counter to 0. A device that stays silent is
            // therefore reported offline on every second tick.
            lostCounter++

            if(lostCounter >= lostCount) {
                lostCounter = 0

                //状态改变
                return true
            } else {
                return false
            }
        }
    }

    /******************************* Property ******************************/
    private var timerTask:Timer? = null
    /**
     * Entries are created lazily when the first probe is sent. On a device's first tick the lookup
     * finds nothing, so no status is judged until the next tick.
     */
    private val lanCheckerHashMap = HashMap<String, OnlineStatusData>()
    private val webSocketCheckerHashMap = HashMap<String, OnlineStatusData>()

    /******************************* Function ******************************/
    fun start() {
        //监听消息回复
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver)

        //检测任务
        if(timerTask == null) {
            // Runs at once and then every 3000 ms on the Timer's own thread. The outer null check
            // makes a second start() call leave the running timer alone.
            timerTask = Timer()
            timerTask!!.schedule(object :TimerTask() {
                override fun run() {
                    val wifiDevInfoArray = DatabaseHandler.getInstance().getWifiDevInfoList()
                    for(wifiDevInfo in wifiDevInfoArray) {
                        //逻辑处理 F/W 主版本号 >= 4
                        if(wifiDevInfo.wifiDevDBInfo.fwVersion.major < 4) {
                            // Older firmware gets no probes and no map entries, so its online
                            // status is never touched here.
                            continue
                        }

                        //状态相关信息 - 在线状态设置
                        var changed = false
                        val sn = wifiDevInfo.wifiDevDBInfo.sn

                        //局域网状态处理
                        synchronized(lanCheckerHashMap) {
                        // online is still false only if no matching reply arrived since this
                        // entry's last probe was sent.
                        var lanTmpData = lanCheckerHashMap[sn]
                        if(lanTmpData != null) {
                            if(!lanTmpData.online) {

                                //丢失检测，到达次数才允许重置局域网在线状态为离线
                                if(lanTmpData.lostCheck()) {
                                    L.e(tag, "${sn} : 局域网离线 ${lanTmpData.lostCount} 次")

                                    // A true return from setLANOffline counts as a change. A
                                    // single missed reply never reaches this call because
                                    // lostCheck gates it.
                                    if(wifiDevInfo.onlineStatus.setLANOffline()) {
                                        changed = true
                                    }
                                }

                            } else {

                                //恢复丢包计数
                                lanTmpData.lostCounter = 0

                                //如果离线则状态改变
                                if(wifiDevInfo.onlineStatus.setLANOnline()) {
                                    changed = true
                                }
                            }
                        }

                        }
                        //服务器状态处理
                        synchronized(webSocketCheckerHashMap) {
                        var wsTmpData = webSocketCheckerHashMap[sn]
                        if(wsTmpData != null) {
                            if(!wsTmpData.online) {

                                //丢失检测，到达次数才允许重置服务器在线状态为离线
                                if(wsTmpData.lostCheck()) {

                                    //服务器离线
                                    if(wifiDevInfo.onlineStatus.setWebSocketOffline()) {
                                        changed = true
                                    }
                                }

                            } else {

                                //恢复丢包计数
                                wsTmpData.lostCounter = 0

                                //如果离线则状态改变
                                if(!changed && wifiDevInfo.onlineStatus.setWebSocketOnline()) {
                                    // Because of the short-circuit, setWebSocketOnline is not
                                    // called on a tick where the LAN side already changed. The
                                    // next tick tries again if replies keep arriving.
                                    changed = true
                                }
                            }
                        }
                        }
                        // At most one notification is sent per device per tick, even when both
                        // transports change.
                        if(changed) {
                            notifyMomOnlineStateChanged(sn)
                        }

                        //生成并保存序列号
                        //发送检测命令
                        //TCP本地
                        KAsync.background {
                            // Runs on a background thread, outside the timer thread, so the map
                            // lock is needed here as well.
                            synchronized(lanCheckerHashMap) {
                            //保存数据
                            if(!lanCheckerHashMap.containsKey(sn)) {
                                val tmpData = OnlineStatusData()
                                tmpData.sn = sn
                                lanCheckerHashMap[sn] = tmpData
                            }

                            //发送检测消息
                            val seq = TCPCommand.getInstance().onlineStatusCheck(wifiDevInfo.wifiDevDBInfo.sn, ENetworkType.Lan)
                            // Clearing online and storing the new seq means the next tick counts a
                            // loss unless a reply with this seq arrives before then.
                            lanCheckerHashMap[sn]?.apply {
                                online = false
                                this.seq = seq
                            }
                            }
                        }

                        //WebSocket
                        KAsync.backgroundDelay({
                            synchronized(webSocketCheckerHashMap) {
                            //保存数据
                            if(!webSocketCheckerHashMap.containsKey(sn)) {
                                val tmpData = OnlineStatusData()
                                tmpData.sn = sn
                                webSocketCheckerHashMap[sn] = tmpData
                            }

                            //发送检测消息
                            val seq = TCPCommand.getInstance().onlineStatusCheck(wifiDevInfo.wifiDevDBInfo.sn, ENetworkType.WebSocket)
                            webSocketCheckerHashMap[sn]?.apply {
                                online = false
                                this.seq = seq
                            }
                            }
                        }, 1000)
                    }
                }
            }, 0, 3000)
        }
    }

    /**
     * Clearing both maps means a later start() begins with no entries and all counters at zero.
     */
    fun stop() {
        synchronized(lanCheckerHashMap) { lanCheckerHashMap.clear() }
        synchronized(webSocketCheckerHashMap) { webSocketCheckerHashMap.clear() }

        // Setting timerTask to null lets the next start() create a new timer.
        timerTask?.apply {
            cancel()
            purge()
            timerTask = null
        }
        ConcreteSubject.getInstance().detach(setAckMsgObserver)
    }

    //在线状态改变通知
    fun notifyMomOnlineStateChanged(sn:String) {
        // The notification carries only the sn, with empty update content; observers must look up
        // the new status themselves.
        val retNotificationArgs = NotificationData()
        retNotificationArgs.notificationBaseDataList.add(NotificationBaseData(sn, ""))
        ConcreteSubject.getInstance().notifyObservers("momOnlineStateChanged", retNotificationArgs, null)
    }

    /******************************* Private Function ******************************/
    //监听设备消息回复
    private val setAckMsgObserver = Observer { notifyType, data, intent ->
        setAckHandler(data)
    }

    /**
     * Only entries whose updateContent is "fwVersion" count as probe replies, and all others are
     * ignored. One reply's seq is compared against both maps.
     */
    private fun setAckHandler(data:NotificationData?) {
        //返回数据有效性检测
        data?.apply {
            // A null or empty list changes nothing.
            if(notificationBaseDataList.size > 0) {
                for(notificationBaseData in notificationBaseDataList) {
                    when(notificationBaseData.updateContent) {

                        //针对不同的响应消息，刷新不同的在线状态
                        "fwVersion" -> {
                            //保存动作的序列号
                            val seq = notificationBaseData.seq

                            //设备状态容错修改逻辑 - 局域网
                            synchronized(lanCheckerHashMap) {
                            lanCheckerHashMap[notificationBaseData.sn]?.apply {
                                // A late reply whose seq belongs to an older probe no longer
                                // matches and is ignored. Resetting seq to 0 keeps a duplicate
                                // reply from matching again.
                                if(this.seq == seq) {
                                    online = true
                                    this.seq = 0
                                }
                            }

                            }

                            //服务器
                            synchronized(webSocketCheckerHashMap) {
                            webSocketCheckerHashMap[notificationBaseData.sn]?.apply {
                                if(this.seq == seq) {
                                    online = true
                                    this.seq = 0
                                }
                            }
                            }
                        }
                    }
                }
            }
        }
    }
}
