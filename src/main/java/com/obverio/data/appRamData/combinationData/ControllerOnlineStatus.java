/*
 * Tracks a controller's reachability over three separate channels, LAN, cloud and WebSocket, each
 * holding OFFLINE or its own channel value. The setters return true only when they change the
 * state, so callers can act on changes alone. isOnline is true when any channel is up, and
 * getOnlineStatus reports one channel by priority.
 */
package com.obverio.data.appRamData.combinationData;

/**
 *控制器在线状态
 */
public class ControllerOnlineStatus {
    private final String TAG = "ControllerOnlineStatus";

    public enum EOnlineStatus {OFFLINE, LAN_ONLINE, CLOUD_ONLINE, WEB_SOCKET_ONLINE}

    /**
     * Through the setters each field only ever holds OFFLINE or its own channel's value, which is
     * what lets getOnlineStatus return the field itself.
     */
    private EOnlineStatus lanOnlineStatus = EOnlineStatus.OFFLINE; //LAN
    private EOnlineStatus cloudOnlineStatus = EOnlineStatus.OFFLINE; //Cloud
    private EOnlineStatus webSocketOnlineStatus = EOnlineStatus.OFFLINE; //WebSocket

    /**
     * 判断wifi设备是否在线
     * @return true：控制器在线；false:控制器不在线
     */
    public boolean isOnline() {
        return this.isLANOnline() || this.isCloudOnline() || isWebSocketOnline();
    }

    /**
     * 设备是否在局域网内（LAN）在线
     * @return true：设备在局域网内在线；false:设备在局域网内不在线
     */
    public boolean isLANOnline() {
        return lanOnlineStatus == EOnlineStatus.LAN_ONLINE;
    }

    /**
     * 设备是否在广域网内（云）在线
     * @return true：设备在广域网内在线；false:设备在广域网内不在线
     */
    public boolean isCloudOnline() {
        return cloudOnlineStatus == EOnlineStatus.CLOUD_ONLINE;
    }
    public boolean isWebSocketOnline() {
        return webSocketOnlineStatus == EOnlineStatus.WEB_SOCKET_ONLINE;
    }

    /**
     * 返回在线状态。这个优先级：1：LAN；2：Cloud；3：WebSocket
     * @return EOnlineStatus
     */
    public EOnlineStatus getOnlineStatus() {
        EOnlineStatus eOnlineStatus = EOnlineStatus.OFFLINE;
        // Example: LAN offline, cloud and WebSocket both online gives CLOUD_ONLINE, because cloud
        // is checked before WebSocket.
        if(lanOnlineStatus != EOnlineStatus.OFFLINE) {
            eOnlineStatus = lanOnlineStatus;
        } else if(cloudOnlineStatus != EOnlineStatus.OFFLINE) {
            eOnlineStatus = cloudOnlineStatus;
        }else if(webSocketOnlineStatus != EOnlineStatus.OFFLINE) {
            eOnlineStatus = webSocketOnlineStatus;
        }

        return  eOnlineStatus;
    }

    public boolean setOffline() {
        // The non-short-circuit | runs all three setters; with || the later channels would stay
        // online once an earlier one returned true. The result is true if any channel changed.
        return setLANOffline() | setCloudOffline() | setWebSocketOffline();
    }

    /**
     * 设置设备在局域网内（LAN）在线
     */
    public boolean setLANOnline() {
        if(lanOnlineStatus != EOnlineStatus.LAN_ONLINE) {
            lanOnlineStatus = EOnlineStatus.LAN_ONLINE;
            return true;
        }
        return false;
    }

    /**
     * 设置设备在局域网内（LAN）离线
     */
    public boolean setLANOffline() {
        if(lanOnlineStatus != EOnlineStatus.OFFLINE) {
            lanOnlineStatus = EOnlineStatus.OFFLINE;
            return true;
        }
        return false;
    }

    /**
     * 设置设备在广域网内（Cloud）在线
     */
    public boolean setCloudOnline() {
        // Tests for OFFLINE rather than for "not CLOUD_ONLINE"; while the field only holds those
        // two values, the effect is the same as the LAN setter.
        if(cloudOnlineStatus == EOnlineStatus.OFFLINE) {
            cloudOnlineStatus = EOnlineStatus.CLOUD_ONLINE;
            return true;
        }
        return false;
    }

    /**
     * 设置设备在广域网内（Cloud）离线
     */
    public boolean setCloudOffline() {
        if(cloudOnlineStatus == EOnlineStatus.CLOUD_ONLINE) {
            cloudOnlineStatus = EOnlineStatus.OFFLINE;
            return true;
        }
        return false;
    }

    /**
     * 设置设备在WebSocket在线
     */
    public boolean setWebSocketOnline() {
        if(webSocketOnlineStatus == EOnlineStatus.OFFLINE) {
            webSocketOnlineStatus = EOnlineStatus.WEB_SOCKET_ONLINE;
            return true;
        }
        return false;
    }

    /**
     * 设置设备在WebSocket离线
     */
    public boolean setWebSocketOffline() {
        if(webSocketOnlineStatus == EOnlineStatus.WEB_SOCKET_ONLINE) {
            webSocketOnlineStatus = EOnlineStatus.OFFLINE;
            return true;
        }
        return false;
    }
}
