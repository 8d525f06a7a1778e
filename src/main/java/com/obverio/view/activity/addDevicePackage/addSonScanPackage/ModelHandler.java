/*
 * Drives the sub-device scan for one controller sn. A background thread posts ticks at a fixed
 * interval until a time limit to a Handler bound to the creating thread, and each tick sends a TCP
 * rfScan command. Scan acknowledgements arrive through an Observer attached to
 * "momCommandNotification" in the constructor. Each matching device that is new and already stored
 * is appended to dataModelList, and a message then reports the count to ModelHandlerCallBack.
 * Callers start with startRfLearnCmdLooper and end with stopRfLearnCmdLooper, which also sends
 * cancelAddSon, and must call exitHandler to detach the observer.
 */
package com.obverio.view.activity.addDevicePackage.addSonScanPackage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;
import com.obverio.view.listview.adapter.v2.AddSonScanAdapter;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.ArrayList;
import java.util.List;

class ModelHandler {
    private final String TAG = "AddSonScanActivity.ModelHandler";
    private final Context mContext;
    private final String sn;

    private final int HANDLER_CMD_LOOPER_TIME_OUT_MSG = 0;
    private final int HANDLER_CMD_LOOPER_ON_TICK_MSG = 1;
    private final int HANDLER_GET_NEW_DEVICE = 2;

    /**
     * These are non-Zigbee defaults; the constructor assigns both values again based on the sn.
     */
    private long cmdLopperTimeOutMilliseconds = 180000;
    private long cmdLopperTimerDuration = 18000;

    private AddSonScanAdapter adapterNew;
    private RfLearnCmdLooperThread cmdLooperThread;
    /**
     * Holds one entry per found device for the whole session, and is the same list handed to the
     * adapter.
     */
    private final List<SonScanDeviceAdapterDataModel> dataModelList = new ArrayList<>();
    private ModelHandlerCallBack callBack;

    /**
     * The no-argument Handler uses the looper of the thread that constructs ModelHandler, so scan
     * commands and callbacks run there rather than on the looper thread.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_CMD_LOOPER_ON_TICK_MSG:
                    // A tick still queued after stopLooper fails the stopped check, so no scan
                    // command follows the cancel.
                    if (cmdLooperThread != null && !cmdLooperThread.stopped)
                        sendOutRfLearnCmd();
                    break;
                case HANDLER_GET_NEW_DEVICE:
                    if (callBack != null)
                        callBack.newDeviceInstalled(dataModelList.size());
                    break;
            }
        }
    };

    private final Observer setAckMsgObserver = (eventName, data, intent) -> {

        setAckHandler(data);
    };

    public ModelHandler(Context mContext, String sn) {
        this.mContext = mContext;
        this.sn = sn;

        ObveRioApplication mApplication = ObveRioApplication.getInstance();

        // For a Zigbee controller the interval equals the limit, so one scan command goes out at
        // start and the loop ends after 180000 ms. Otherwise commands go out every 18000 ms, at 0,
        // 18, and up to 162 seconds, ten in all, before time reaches the limit.
        if (ProtocolUnit.isZigbeeMom(sn)) {
            cmdLopperTimeOutMilliseconds = 180000;
            cmdLopperTimerDuration = 180000;
        } else {
            cmdLopperTimeOutMilliseconds = 180000;
            cmdLopperTimerDuration = 18000;
        }

        //使用Observer取得裝置送出的訊息
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
    }

    /**
     * Only one thread is ever created; because the field is never reset, a later call, even after
     * a stop, does not restart the loop.
     */
    public void startRfLearnCmdLooper(){
        if (this.cmdLooperThread == null){
            this.cmdLooperThread = new RfLearnCmdLooperThread();
            this.cmdLooperThread.start();
        }
    }

    /**
     * The cancel command is sent whether or not the loop ever ran or is still running.
     */
    public void stopRfLearnCmdLooper(){
        if (this.cmdLooperThread != null){
            this.cmdLooperThread.stopLooper();
        }
        sendOutRfCancelCmd();
    }

    public AddSonScanAdapter getAdapterNew() {
        // Returns null until at least one device is found. The first non-empty call creates the
        // adapter over dataModelList, and later calls pass the list to updateDataSources.
        if (this.dataModelList.size()>0) {
            if (this.adapterNew == null)
                this.adapterNew = new AddSonScanAdapter(this.mContext, this.dataModelList);
            else
                this.adapterNew.updateDataSources(this.dataModelList);
        }

        return adapterNew;
    }

    public void setModelHandlerCallBack(ModelHandlerCallBack callBackNew) {
        if (callBackNew != null)
            this.callBack = callBackNew;
    }

    public void exitHandler() {
        ConcreteSubject.getInstance().detach(this.setAckMsgObserver);
    }

    //打開搜尋模式, 持續送出搜尋命令
    private class RfLearnCmdLooperThread extends Thread {
        long time = 0;
        /**
         * The flag is volatile because the caller's thread sets it while this thread and the
         * Handler read it.
         */
        volatile boolean stopped = false;
        @Override
        public void run() {
            // Each pass posts one tick and then sleeps a full interval, so time counts whole
            // intervals and a stop takes effect only after the current sleep.
            while (!stopped && time < cmdLopperTimeOutMilliseconds){
                handler.sendEmptyMessage(HANDLER_CMD_LOOPER_ON_TICK_MSG);
                SystemClock.sleep(cmdLopperTimerDuration);
                time = time + cmdLopperTimerDuration;
            }
            if (time >= cmdLopperTimeOutMilliseconds){
                handler.sendEmptyMessage(HANDLER_CMD_LOOPER_TIME_OUT_MSG);
            }
        }
        void stopLooper(){
            stopped = true;
            // Setting time to the limit ends the loop by either condition once the current sleep
            // returns.
            time = cmdLopperTimeOutMilliseconds;
        }
    }

    //送出子裝置搜尋命令
    private void sendOutRfLearnCmd() {
        TCPCommand.getInstance().rfScan(sn);
    }

    //送出搜尋模式關閉命令
    private void sendOutRfCancelCmd(){
        TCPCommand.getInstance().cancelAddSon(sn);
    }

    //收到搜尋子裝置ACK後, 更新SonScanDeviceAdapterDataModel
    private void setAckHandler(NotificationData notificationData) {
        // Each entry is handled on its own, since one notification can carry several devices.
        if (notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList)
                addSonAckHandler(notificationBaseData);
        }
    }

    private void addSonAckHandler(NotificationBaseData notificationBaseData) {
        // Entries without an sn cannot be matched to this controller, so they are logged and
        // dropped.
        if ((notificationBaseData == null)||(notificationBaseData.getSn() == null)){
            String logMsg = "Invalid notificationBaseData " + notificationBaseData;

            if (notificationBaseData != null)
                logMsg = logMsg + ", sn:" + notificationBaseData.getSn();

            L.e(TAG, logMsg);
            return;
        }

        if (notificationBaseData.getSn() == null || !notificationBaseData.getSn().equals(sn))
            return;

        //只處理搜尋子裝置的ACK
        String cmdType = notificationBaseData.getCmdType();
        String updateContent = notificationBaseData.getUpdateContent();
        // Only an rfLearnAck, or an inputDeviceLearnAck whose update content is also
        // "inputDeviceLearnAck", counts as a found device; other command types for this sn are
        // ignored.
        if (cmdType == null || (!cmdType.equals("rfLearnAck") && !(cmdType.equals("inputDeviceLearnAck") && (updateContent != null && updateContent.equals("inputDeviceLearnAck")))))
            return;

        int recDevType = notificationBaseData.getDevType();
        int recDevIndex = notificationBaseData.getDevIndex();

        // Repeated acks for the same type and index return here, so each device is listed and
        // counted once.
        for (SonScanDeviceAdapterDataModel dataModel:dataModelList){
            //已經新增過, 不用再新增
            if (dataModel.mSn.equals(sn) &&
                    dataModel.mDevType == recDevType &&
                    dataModel.mDevIndex == recDevIndex) {
                return;
            }
        }

        //確認資料庫中是否有新增device, 有的話就更新ListView
        DevDBInfo getDeviceInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, recDevType, recDevIndex);
        // A device named by an ack but not yet in the database is logged and skipped. Nothing is
        // added to the list, so a later ack for the same device can still add it.
        if (getDeviceInfo == null) {
            L.e(TAG, "Can not found the new device, sn:" + sn + ", devType:" + recDevType + ", devIndex:" + recDevIndex);
            return;
        }else{
            L.e(TAG, "Found the new device, sn:" + sn + ", devType:" + recDevType + ", devIndex:" + recDevIndex);
        }

        //存到arrayList，以利listView的顯示
        SonScanDeviceAdapterDataModel dataModel = new SonScanDeviceAdapterDataModel(mContext, sn, recDevType, recDevIndex);
         // After the add, the posted message makes the Handler report dataModelList's size to the
         // callback on the Handler's thread.
         dataModelList.add(dataModel);
        //call back to update the found device amount
         handler.sendEmptyMessage(HANDLER_GET_NEW_DEVICE);
    }

}
