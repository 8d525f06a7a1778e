/*
 * Broadcasts a fixed UDP probe on the LAN and reports each device that answers with an "ip,mac"
 * reply. start resets all shared state, opens a fresh socket on a free local port and schedules a
 * timer task that sends one probe and then waits for one reply, twenty times. Replies go through
 * parser, which keeps the first IP seen per MAC in deviceFoundCache and passes each new device to
 * the caller's callback through KAsync.main.
 */
package com.obverio.network.udp

import android.annotation.SuppressLint
import com.obverio.common.util.L
import com.obverio.utility.KAsync
import com.obverio.utility.KThreadPool
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

object LanDiscoverManager
{
    private val TAG = this::class.java.simpleName
    // The system property "obverio.lan.broadcastAddress" points the probes elsewhere (runs and tests on one machine).
    private val broadcastAddress: String
        get() = System.getProperty("obverio.lan.broadcastAddress") ?: "255.255.255.255" //广播地址
    // Probes go to this port at the broadcast address; replies are read back on the sending
    // socket's own local port.
    private const val broadcastPort = 48899 //广播端口
    private const val SMTLK_DISCOVERY_DEFAULT = "HF-A11ASSISTHREAD" //默认发送的UDP命令
    private var discoverCallback: ((ip: String, mac: String) -> Unit)? = null
    private var udpClient : DatagramSocket? = null
    private var discoverTimer : Timer? = null
    private var tryTimes:Int = 0
    // Maps MAC to the first IP reported for it; cleared on every start so a new scan reports the
    // same devices again.
    private val deviceFoundCache = ConcurrentHashMap<String,String>()

    @SuppressLint("BinaryOperationInTimber")
    fun start(callback: (ip: String, mac: String) -> Unit)
    {
        discoverCallback = callback
        // Stops a scan still running, so two timers never share the socket or tryTimes.
        discoverTimer?.cancel()
        discoverTimer?.purge()
        discoverTimer = null
        tryTimes = 0

        deviceFoundCache.clear()

        // The previous socket is closed before a new one is bound, which also ends any receive
        // still blocked on it.
        udpClient?.let{
            it.close()
            udpClient = null
        }

        if(udpClient == null)
        {
            //绑定本地的某个端口
            udpClient = DatagramSocket(InetSocketAddress(0))// 使其自动选择一个可用的端口
        }
        // receive waits at most 1000 ms, and ticks run one at a time on the timer thread, so a
        // scan with no replies lasts about 20 × 1 s rather than 20 × 100 ms.
        udpClient?.soTimeout = 1000
        discoverTimer = Timer()
        // Captured so the last tick closes the socket this scan opened, even if a later start has
        // replaced udpClient.
        val socket = udpClient

        KThreadPool.backgound {
            discoverTimer?.schedule(object : TimerTask() {
                override fun run() {
                    sendPackage()
                    tryTimes++
                    val finished = tryTimes == 20
                    if(finished)
                    {
                        tryTimes = 0
                        discoverTimer?.cancel()
                        discoverTimer?.purge()
                        L.e(TAG,"UDP Discover 结束")
                    }
                    tryReceivePackage()
                    if(finished)
                    {
                        socket?.close()
                    }
                }
            },0L,100)
        }
    }
    /**
     * 发送udp广播包
     */
    internal fun sendPackage() {
        udpClient?.let {
            if(it.isClosed){
                return
            }
            val info: ByteArray = SMTLK_DISCOVERY_DEFAULT.toByteArray()
            val pack = DatagramPacket(info, info.size)
            //广播地址
            pack.address = InetAddress.getByName(broadcastAddress)
            //广播端口
            pack.port = broadcastPort
            //设置允许广播
            it.broadcast = true
            // Send errors are printed and dropped, so one failed probe does not end the scan.
            try {
                //发送广播包给局域网的其他udp接收端
                if(!it.isClosed)
                    it.send(pack)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 接收udp广播响应包,收到后交给parser解析
     */
    internal fun tryReceivePackage() {
        try {
            // A reply longer than 2048 bytes is cut to the buffer size.
            val receivePackage:ByteArray = ByteArray(2048)
            //存放广播结果的包裹
            val pack = DatagramPacket(receivePackage, receivePackage.size)
            pack.address = InetAddress.getByName(broadcastAddress)
            //开始接收广播局域网结果的包(没有包的时候会阻塞,不会往下执行)......
            udpClient?.receive(pack)
            // A timeout or a closed socket throws before parser runs, so a tick with no reply
            // reports nothing.
            parser(receivePackage,pack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @SuppressLint("BinaryLiteralPrecision")
    private fun parser(buf: ByteArray,receivedPackage:DatagramPacket)
    {
        val reply = String(buf,0,receivedPackage.length)
        val info = reply.split(",")
        if(info.size < 2)
            return
        val ip = info[0]
        val mac = info[1]
        // A repeat reply from the same MAC is ignored even if its IP has changed.
        if(deviceFoundCache[mac] == null)
        {
            deviceFoundCache[mac] = ip
            L.e(TAG,"UDP Discover 找到设备 : $mac : $ip")
            KAsync.main {
                discoverCallback?.invoke(ip,mac)
            }
        }
    }
}
