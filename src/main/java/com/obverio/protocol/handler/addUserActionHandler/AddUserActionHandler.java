/*
 * Turns a list of user-action entries into add-action commands for one device, sends them over
 * TCP, collects the action indices the device acknowledges, and can then send a set-trigger
 * command built from those indices. startSetTriggerAction calls startAddUserAction, which groups
 * the entries by device type, builds one or more UserActionCmdTemplate objects, sends them all and
 * starts a background wait loop. The observer removes each template when its ack arrives and
 * records the returned index. The wait loop reports success once the pending list is empty, or
 * reports a timeout. The constructor attaches the observer, and destory must be called to detach
 * it.
 */
package com.obverio.protocol.handler.addUserActionHandler;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.utility.KAsync;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AddUserActionHandler {
    private final String TAG = "AddUserActionHandler";

    /**
     * Pending commands, shrunk by the observer as acks arrive while the wait loop reads its size;
     * copy-on-write lets the observer remove an element during its own for-each without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<UserActionCmdTemplate> userActionCmdTemplateList;

    /**
     * Action indices in ack order, replaced by a fresh list on every startAddUserAction so earlier
     * results are not carried over.
     */
    private List<Integer> userActionIndexList;

    /**
     * Serial number of the device selected when the handler was constructed; the observer ignores
     * notifications for any other serial, whatever sn is later passed to startSetTriggerAction.
     */
    private String sn;

    /**
     * True while no wait loop runs; volatile because the observer and the background loop both
     * write it and the loop reads it on every pass.
     */
    private volatile boolean finishWaiting = true;

    private AddUserActionCallback addUserActionCallback;

    private SetTriggerActionCallback setTriggerActionCallback;

    /**
     * Detaches the observer; without this call the handler keeps receiving command notifications.
     */
    public void destory(){
        observerDeAttach();
    }

    public AddUserActionHandler(){
        dataInitial();
        observerAttach();
    }

    private void observerAttach(){
        ConcreteSubject.getInstance().attach("momCommandNotification",momCommandReceivedObserver);
    }

    private void observerDeAttach(){
        ConcreteSubject.getInstance().detach(momCommandReceivedObserver);
    }

    private void dataInitial(){
        userActionIndexList = new ArrayList<>();

        userActionCmdTemplateList = new CopyOnWriteArrayList<>();

        sn = SelectedInfoHandler.getInstance().getSelectedSn();
    }

    /**
     * The action mask is 64 wide, while trigger status and trigger mask are 32 wide, all built
     * from 0. Success is reported later through the observer when setTriggerActionAck arrives, not
     * by this method.
     */
    public void startSetTriggerAction(final String sn, final int triggerIndex, final List<UserActionParaDBInfo> userActionParaDBInfoList, final SetTriggerActionCallback setTriggerActionCallback){
        this.setTriggerActionCallback = setTriggerActionCallback;

        L.e(TAG,"userActionParaDBInfoListTmp length = "+userActionParaDBInfoList.size());

        final List<Boolean> actionIndexMaskBooleanList = CommonFunc.int2BooleanList(0,64);

        final List<Boolean> triggerStatusBooleanList =CommonFunc.int2BooleanList(0,32);

        final List<Boolean> triggerMaskBooleanList = CommonFunc.int2BooleanList(0,32);

        // With no entries the trigger is sent at once with the initial masks and the add phase is
        // skipped.
        if(userActionParaDBInfoList.size() == 0){
            TCPCommand.getInstance().setTriggerAction(sn,triggerIndex,actionIndexMaskBooleanList, triggerStatusBooleanList, triggerMaskBooleanList);
        }else {
            startAddUserAction(userActionParaDBInfoList, new AddUserActionCallback() {
                @Override
                public void addUserActionSucceed(List<Integer> userActionIndexList) {
                    // Input-device entries are the trigger conditions: for jack 2 with isAction
                    // true, status bit 2 and mask bit 2 become true. Other device types contribute
                    // only through the returned action indices.
                    for(UserActionParaDBInfo userActionParaDBInfo : userActionParaDBInfoList){
                        int jackIndex = userActionParaDBInfo.getJackIndex();
                        int devType = userActionParaDBInfo.getDevType();
                        boolean isAction = userActionParaDBInfo.isAction();
                        if(ProtocolUnit.isInputDevSon(devType)){
                            triggerStatusBooleanList.set(jackIndex,isAction);
                            triggerMaskBooleanList.set(jackIndex,true);
                        }
                    }

                    // An ack returning action index 5 sets bit 5 of the action mask.
                    for(int actionIndex:userActionIndexList){
                        actionIndexMaskBooleanList.set(actionIndex,true);
                    }

                    TCPCommand.getInstance().setTriggerAction(sn,triggerIndex,actionIndexMaskBooleanList, triggerStatusBooleanList, triggerMaskBooleanList);
                }

                @Override
                public void addUserActionTimeout() {
                    // Reads the field rather than the parameter, so a later startSetTriggerAction
                    // call redirects these reports to the newer callback.
                    if (AddUserActionHandler.this.setTriggerActionCallback != null) {
                        AddUserActionHandler.this.setTriggerActionCallback.setTriggerActionTimeout();
                    }
                }

                @Override
                public void addUserActionReachedMax() {
                    if (AddUserActionHandler.this.setTriggerActionCallback != null) {
                        AddUserActionHandler.this.setTriggerActionCallback.userActionReachedMax();
                    }
                }
            });
        }
    }

    /**
     * An empty list, or one holding only input devices, reports success at once on the caller's
     * thread with an empty index list. Otherwise the callback fires later from the wait loop or
     * the observer.
     */
    public void startAddUserAction(List<UserActionParaDBInfo> userActionParaDBInfoListTmp, AddUserActionCallback addUserActionCallback){
        this.addUserActionCallback = addUserActionCallback;

        userActionIndexList = new ArrayList<>();

        if(userActionParaDBInfoListTmp.size()>0){
            List<List<UserActionParaDBInfo>> userActionParaDBInfoListList = classifyUserActionParaDBInfo(userActionParaDBInfoListTmp);

            if(userActionParaDBInfoListList.size() > 0){
                List<UserActionCmdTemplate> userActionCmdTemplateListTmp = createUserActionCmdTemplateCache(userActionParaDBInfoListList);

                if(userActionCmdTemplateListTmp.size()>0){
                    // The pending list is replaced before sending, so sequence numbers are stored
                    // on the templates the observer will match against.
                    userActionCmdTemplateList = new CopyOnWriteArrayList<>(userActionCmdTemplateListTmp);

                    // Sending must come first, because the wait loop takes its timeout length from
                    // the list size at the moment it starts.
                    sendOutAllAddActionCmd();

                    waitingForAddActionAck();
                } else {
                    // Only input devices: no action to add.
                    this.addUserActionCallback.addUserActionSucceed(new ArrayList<Integer>());
                }
            }
        }else {
            this.addUserActionCallback.addUserActionSucceed(new ArrayList<Integer>());
        }
    }

    // Groups the entries by device type.
    private List<List<UserActionParaDBInfo>> classifyUserActionParaDBInfo(List<UserActionParaDBInfo> userActionParaDBInfoListTmp){
        // Works on a copy because matched entries are removed as they are grouped, which leaves
        // the caller's list untouched and shortens later scans.
        List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<UserActionParaDBInfo>(userActionParaDBInfoListTmp);

        List<List<UserActionParaDBInfo>> userActionParaDBInfoListList = new ArrayList<List<UserActionParaDBInfo>>();

        Set<Integer> devTypeSet = new HashSet<Integer>();
        for(int index= 0; index< userActionParaDBInfoList.size(); index ++){
            UserActionParaDBInfo userActionParaDBInfo = userActionParaDBInfoList.get(index);
            devTypeSet.add(userActionParaDBInfo.getDevType());
        }

        if(devTypeSet.size()>0){
            // Group order follows HashSet iteration, not input order. Within a group the input
            // order is kept.
            for(Integer devType : devTypeSet){
                List<UserActionParaDBInfo> userActionParaDBInfoGroup = new ArrayList<UserActionParaDBInfo>();
                for(Iterator<UserActionParaDBInfo> it=userActionParaDBInfoList.iterator();it.hasNext();){
                    UserActionParaDBInfo userActionParaDBInfoTmp = it.next();
                    // devType is an Integer here, but getDevType returns an int, so it is unboxed
                    // and compared by value rather than by reference.
                    if(userActionParaDBInfoTmp.getDevType() == devType){
                        userActionParaDBInfoGroup.add(userActionParaDBInfoTmp);
                        it.remove();
                    }
                }

                userActionParaDBInfoListList.add(userActionParaDBInfoGroup);
            }
        }

        return userActionParaDBInfoListList;
    }

    /**
     * Input-device groups produce no template. RGB and RGBW groups yield one template per entry,
     * while any other type yields one template per group, so relay entries on jacks 0, 1 and 3
     * become a single template with those three bits set in both relay lists.
     */
    private List<UserActionCmdTemplate> createUserActionCmdTemplateCache(List<List<UserActionParaDBInfo>> userActionParaDBInfoListList){
        List<UserActionCmdTemplate> userActionCmdTemplateList = new ArrayList<UserActionCmdTemplate>();

        for(List<UserActionParaDBInfo> userActionParaDBInfoList :userActionParaDBInfoListList){
            if(userActionParaDBInfoList.size() > 0){
                int devType = userActionParaDBInfoList.get(0).getDevType();

                if(ProtocolUnit.isInputDevSon(devType)){
                    continue;
                }

                // Each RGB entry carries its own colour parameters, which is why these entries are
                // not merged into one template.
                if(ProtocolUnit.isRGBWLEDSon(devType) || ProtocolUnit.isRGBLEDSon(devType)){
                    List<UserActionCmdTemplate> userActionCmdTemplateListForRGBDevice = createCmdTemplateListForRGBDevice(userActionParaDBInfoList);

                    userActionCmdTemplateList.addAll(userActionCmdTemplateListForRGBDevice);
                }else {
                    UserActionCmdTemplate userActionCmdTemplate = createCmdTemplateForOtherDevice(userActionParaDBInfoList);

                    if(userActionCmdTemplate != null){
                        userActionCmdTemplateList.add(userActionCmdTemplate);
                    }
                }
            }
        }

        return userActionCmdTemplateList;
    }

    private List<UserActionCmdTemplate> createCmdTemplateListForRGBDevice(List<UserActionParaDBInfo> userActionParaDBInfoList){
        List<UserActionCmdTemplate> userActionCmdTemplateList = new ArrayList<UserActionCmdTemplate>();

        if(userActionParaDBInfoList.size()>0){
            for(UserActionParaDBInfo userActionParaDBInfo : userActionParaDBInfoList){
                int devType = userActionParaDBInfo.getDevType();

                UserActionCmdTemplate userActionCmdTemplate = new UserActionCmdTemplate(userActionParaDBInfo.getSn(),devType);

                userActionCmdTemplate.setRlyActionBitValue(userActionParaDBInfo.getJackIndex(),userActionParaDBInfo.isAction());
                userActionCmdTemplate.setRlyMaskBitValue(userActionParaDBInfo.getJackIndex(),true);

                // Parameters are appended in a fixed order: R, G, B, brightness, then W for RGBW.
                // Position is the only thing tying each value to its meaning.
                ParaStruct para = userActionParaDBInfo.getPara();
                userActionCmdTemplate.insertPara(para.getParaR());
                userActionCmdTemplate.insertPara(para.getParaG());
                userActionCmdTemplate.insertPara(para.getParaB());
                userActionCmdTemplate.insertPara(para.getParaBright());

                if(ProtocolUnit.isRGBWLEDSon(devType)){
                    userActionCmdTemplate.insertPara(para.getParaW());
                }
                userActionCmdTemplate.setParaMaskBitValue(userActionParaDBInfo.getJackIndex(),true);

                userActionCmdTemplateList.add(userActionCmdTemplate);
            }
        }

        return userActionCmdTemplateList;
    }

    private UserActionCmdTemplate createCmdTemplateForOtherDevice(List<UserActionParaDBInfo> userActionParaDBInfoList){
        UserActionCmdTemplate userActionCmdTemplate = null;

        if(userActionParaDBInfoList.size()>0){
            // The sn and devType of the first entry stand for the whole group.
            UserActionParaDBInfo userActionParaDBInfoTmp = userActionParaDBInfoList.get(0);

            String sn = userActionParaDBInfoTmp.getSn();

            int devType = userActionParaDBInfoTmp.getDevType();

            userActionCmdTemplate = new UserActionCmdTemplate(userActionParaDBInfoTmp.getSn(),devType);

            for(UserActionParaDBInfo userActionParaDBInfo : userActionParaDBInfoList){
                userActionCmdTemplate.setRlyActionBitValue(userActionParaDBInfo.getJackIndex(),userActionParaDBInfo.isAction());
                userActionCmdTemplate.setRlyMaskBitValue(userActionParaDBInfo.getJackIndex(),true);

                // Only these device types, or a Zigbee mom serial whose entry para equals 0xFE,
                // carry a parameter; relay-only entries set bits alone. Parameters follow the
                // entry order.
                if(ProtocolUnit.isDimmerSon(devType) ||
                        ProtocolUnit.isTempLEDSon(devType) ||
                        ProtocolUnit.isCurtainSon(devType) ||
                        ProtocolUnit.isCurtainSonLoc(devType) ||
                        ProtocolUnit.isIRDevSon(devType) ||
                        (ProtocolUnit.isZigbeeMom(sn) && userActionParaDBInfo.getPara().getPara() == 0xFE)){
                    userActionCmdTemplate.insertPara(userActionParaDBInfo.getPara().getPara());
                    userActionCmdTemplate.setParaMaskBitValue(userActionParaDBInfo.getJackIndex(),true);
                }
            }
        }

        return userActionCmdTemplate;
    }

    // Polls once a second until every template is acknowledged; resends all pending commands after
    // each waiting period and gives up after five resends.
    private void waitingForAddActionAck(){
        // A call made while a loop is already running starts nothing new, and the running loop
        // keeps its original maxCount and counters.
        if(finishWaiting){
            finishWaiting = false;

            KAsync.Companion.background(() -> {
                // waitingCount is never reset, so once it passes maxCount a resend happens on
                // every later pass. With 3 templates, maxCount is 6: passes 1–6 only wait, passes
                // 7–12 each resend, and on pass 12 repeatCount reaches 6 and the timeout fires,
                // about 12 seconds in.
                int maxCount = userActionCmdTemplateList.size() * 2;
                int waitingCount = 0;
                int repeatCount = 0;
                while(!finishWaiting){
                    // Success is reported on the background thread with the shared index list. If
                    // the observer set finishWaiting after a max-reached ack, the loop just ends
                    // with no further callback.
                    if(userActionCmdTemplateList.size() == 0){
                        finishWaiting = true;
                        if(addUserActionCallback != null) {
                            addUserActionCallback.addUserActionSucceed(userActionIndexList);
                        }
                        break;
                    }

                    waitingCount++;

                    if(waitingCount > maxCount){
                        sendOutAllAddActionCmd();
                        repeatCount++;

                        if(repeatCount > 5){
                            finishWaiting = true;

                            if(addUserActionCallback != null) {
                                addUserActionCallback.addUserActionTimeout();
                            }
                        }
                    }

                    try{
                        Thread.sleep(1000);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }

                return null;
            });
        }
    }

    private void sendOutAllAddActionCmd(){
        for(int i = 0; i < userActionCmdTemplateList.size(); i++){
            UserActionCmdTemplate userActionCmdTemplate = userActionCmdTemplateList.get(i);

            // Each send overwrites the template's seq with the newest value, so acks carrying an
            // older seq no longer match any pending template.
            int seq = TCPCommand.getInstance().addAction(userActionCmdTemplate);

            userActionCmdTemplate.setSeq(seq);
        }
    }

    /**
     * Called with batches of notifications, and only those for this handler's serial are
     * processed.
     */
    private final Observer momCommandReceivedObserver =(subject, data, intent) -> {
        if (data == null || data.notificationBaseDataList.size() <= 0) {
            return;
        }

        for(NotificationBaseData notificationBaseData : data.notificationBaseDataList){
            if(notificationBaseData.getSn() == null || !notificationBaseData.getSn().equals(sn)){
                continue;
            }

            String cmdType = notificationBaseData.getCmdType();

            if(cmdType != null && cmdType.equals("addActionAck")){
                // Error code 0x0B: the device cannot store any more user actions.
                if(notificationBaseData.getErrorCode() == 0x0B){
                    if(addUserActionCallback != null) {
                        addUserActionCallback.addUserActionReachedMax();
                    }

                    finishWaiting = true;

                    // Returning here also drops the rest of the batch, so acks later in the same
                    // batch are not recorded.
                    return;
                }

                // A seq match records the index and removes the template, which is what lets the
                // wait loop finish. Acks with an unknown or already-removed seq change nothing.
                for(UserActionCmdTemplate userActionCmdTemplate :userActionCmdTemplateList){
                    if(userActionCmdTemplate.getSeq() == notificationBaseData.getSeq()){
                        int userActionIndex = notificationBaseData.getActionIndex();

                        userActionIndexList.add(userActionIndex);

                        userActionCmdTemplateList.remove(userActionCmdTemplate);

                        break;
                    }
                }
            }else if(cmdType != null && cmdType.equals("setTriggerActionAck")){
                // Fires for every matching setTriggerActionAck, without regard to whether a
                // trigger request is pending.
                if(setTriggerActionCallback != null) {
                    setTriggerActionCallback.setTriggerActionSucceed();
                }
            }
        }
    };

    /**
     * Exactly one of these is invoked per add run, except when a max-reached ack stops the loop.
     */
    public interface AddUserActionCallback {
        void addUserActionSucceed(List<Integer> userActionIndexList);

        void addUserActionTimeout();

        void addUserActionReachedMax();
    }

    /**
     * Receives results of startSetTriggerAction. Add-phase outcomes are forwarded here from the
     * inner AddUserActionCallback.
     */
    public interface SetTriggerActionCallback {
        void setTriggerActionSucceed();

        void setTriggerActionTimeout();

        void userActionReachedMax();
    }
}
