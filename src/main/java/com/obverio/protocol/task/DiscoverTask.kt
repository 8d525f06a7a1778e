/*
 * Starts discovery of the Wi-Fi devices stored in the local database over WebSocket, WAN or LAN.
 * The two cloud variants share one loop that sends an empty get and a timer query to every stored
 * device on the chosen network type, without opening a connection first. The LAN variant waits for
 * LanDiscoverManager to report an ip/mac pair and skips macs the database does not know. For a
 * known mac it opens a TCP client and sends the same two queries with the Lan network type.
 */
package com.obverio.protocol.task

import com.obverio.data.database.DatabaseHandler
import com.obverio.network.tcp.TCPClientManager
import com.obverio.network.udp.LanDiscoverManager
import com.obverio.protocol.cmdPoster.ENetworkType
import com.obverio.protocol.tcp.command.TCPCommand

class DiscoverTask {
    companion object {
        /*************************************************************************************
         ***********************************      Property      ******************************
         *************************************************************************************/
        private val className = DiscoverTask::class.simpleName ?: "DiscoverTask"

        /*************************************************************************************
         ***********************************      Function      ******************************
         *************************************************************************************/
        fun startWebSocketDiscover() {
            startCloudDiscover(ENetworkType.WebSocket)
        }

        fun startWanDiscover() {
            startCloudDiscover(ENetworkType.Wan)
        }

        fun startLanDiscover() {
            // The lambda gets the device ip and mac from the discovery manager; the mac is the
            // only key used to find the stored device.
            LanDiscoverManager.start {ip:String, mac:String ->
                val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevInfoViaMac(mac)
                // Unknown devices are dropped here, so no TCP client is created for anything not
                // already saved locally.
                wifiDevDBInfo ?: return@start

                // The queries are sent from the creation callback, so they go out only after the
                // client manager invokes it. The serial number comes from the database record and
                // the mac from discovery.
                TCPClientManager.createMomTcpClient(ip, mac) {
                    TCPCommand.getInstance().emptyGet(ENetworkType.Lan, wifiDevDBInfo.wifiDevDBInfo.sn, mac, 0)
                    TCPCommand.getInstance().getTimer(ENetworkType.Lan, wifiDevDBInfo.wifiDevDBInfo.sn, mac)
                }
            }
        }

        /*************************************************************************************
         **********************************      Private Function      ***********************
         *************************************************************************************/
        private fun startCloudDiscover(networkType: ENetworkType) {

            val wifiDevDBInfoArray = DatabaseHandler.getInstance().getWifiDevInfoList()
            // An empty device list sends nothing. Each device is addressed by its stored sn and
            // macAddr.
            for(wifiDevDBInfo in wifiDevDBInfoArray) {
                TCPCommand.getInstance().emptyGet(networkType, wifiDevDBInfo.wifiDevDBInfo.sn, wifiDevDBInfo.wifiDevDBInfo.macAddr, 0)
                TCPCommand.getInstance().getTimer(networkType, wifiDevDBInfo.wifiDevDBInfo.sn, wifiDevDBInfo.wifiDevDBInfo.macAddr)
            }
        }
    }
}
