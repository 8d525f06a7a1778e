/*
 * Reads a camera's alarm parameters and keeps the latest set. It then writes back changes to
 * motion detection, leaving the other fields as the camera reported them. getAlarmSetting stores
 * the caller's Callback and registers the shared alarmInterface before requesting the parameters;
 * each reply builds a new AlarmBean, caches it in alarmBean and passes it on. updateAlarmSetting
 * depends on that cache, so it does nothing until at least one reply has arrived.
 */
package com.obverio.ipcamera.cameraAlarmSettingPackage;

import com.obverio.common.util.L;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.ipcamera.demo.bean.AlarmBean;

import vstc2.nativecaller.NativeCaller;

public class CameraAlarmSettingHandler {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set by getAlarmSetting and kept until its next call, so later replies still reach the last
     * caller; may be null.
     */
    private Callback      callback;

    /**
     * Null until the first callBackAlarmParams. After that it holds the last reply's values, which
     * updateAlarmSetting edits in place. It stores no device id.
     */
    private AlarmBean alarmBean = null;

    /**
     * Only requests the parameters; the result arrives later through alarmInterface, which both
     * caches it and calls callback.
     */
    public void getAlarmSetting(String udid, final Callback callback) {
        this.callback = callback;
        BridgeService.setAlarmInterface(alarmInterface);
        // 4: request the alarm parameters
        NativeCaller.PPPPGetSystemParams(udid, 4);
    }

    /**
     * alarmSetting becomes both motion_armed and record, and alarmHead becomes motion_sensitivity;
     * every other value sent comes from the cached bean. Example: with a cached motion_armed of 1
     * and sensitivity of 5, a call with 1 and 5 sends nothing. A call with 0 and 5 sets
     * motion_armed and record to 0 and sends the full set.
     */
    public void updateAlarmSetting(String udid, int alarmSetting, int alarmHead) {
        // Without a cached reply there are no values for the other fields, so the call is dropped
        // without notice.
        if (alarmBean != null) {
            // Only motion_armed and motion_sensitivity are compared; a difference in record alone
            // does not trigger a send.
            if (alarmSetting != alarmBean.getMotion_armed() || alarmHead != alarmBean.getMotion_sensitivity()) {
                // The cache is changed before sending. A repeat call with the same arguments
                // therefore finds no difference and sends nothing, whatever result the camera
                // later reports.
                alarmBean.setMotion_armed(alarmSetting);
                alarmBean.setRecord(alarmSetting);
                alarmBean.setMotion_sensitivity(alarmHead);
                // Registers this handler's listener again right before the send, in the same order
                // getAlarmSetting uses for its request.
                BridgeService.setAlarmInterface(alarmInterface);
                // Bean fields go out in the order the reply delivered them, followed by a run of
                // literal zeros that come from no bean field.
                NativeCaller.PPPPAlarmSetting(udid,
                        alarmBean.getAlarm_audio(),
                        alarmBean.getMotion_armed(),
                        alarmBean.getMotion_sensitivity(),
                        alarmBean.getInput_armed(),
                        alarmBean.getIoin_level(),
                        alarmBean.getIolinkage(),
                        alarmBean.getIoout_level(),
                        alarmBean.getAlarmpresetsit(),
                        alarmBean.getMail(),
                        alarmBean.getSnapshot(),
                        alarmBean.getRecord(),
                        alarmBean.getUpload_interval(),
                        alarmBean.getSchedule_enable(),
                        alarmBean.getSchedule_sun_0(),
                        alarmBean.getSchedule_sun_1(),
                        alarmBean.getSchedule_sun_2(),
                        alarmBean.getSchedule_mon_0(),
                        alarmBean.getSchedule_mon_1(),
                        alarmBean.getSchedule_mon_2(),
                        alarmBean.getSchedule_tue_0(),
                        alarmBean.getSchedule_tue_1(),
                        alarmBean.getSchedule_tue_2(),
                        alarmBean.getSchedule_wed_0(),
                        alarmBean.getSchedule_wed_1(),
                        alarmBean.getSchedule_wed_2(),
                        alarmBean.getSchedule_thu_0(),
                        alarmBean.getSchedule_thu_1(),
                        alarmBean.getSchedule_thu_2(),
                        alarmBean.getSchedule_fri_0(),
                        alarmBean.getSchedule_fri_1(),
                        alarmBean.getSchedule_fri_2(),
                        alarmBean.getSchedule_sat_0(),
                        alarmBean.getSchedule_sat_1(),
                        alarmBean.getSchedule_sat_2(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0);

            }
        }
    }


    /**
     * One listener per handler, reused by both requests. It accepts replies for any did and does
     * not check them against a udid.
     */
    private final BridgeService.AlarmInterface alarmInterface = new BridgeService.AlarmInterface() {
        @Override
        public void callBackAlarmParams(final String did, final int alarm_audio,
                                        final int motion_armed, final int motion_sensitivity,
                                        final int input_armed, final int ioin_level,
                                        final int iolinkage, final int ioout_level,
                                        final int alermpresetsit, final int mail,
                                        final int snapshot, final int record,
                                        final int upload_interval, final int schedule_enable,
                                        final int schedule_sun_0, final int schedule_sun_1,
                                        final int schedule_sun_2, final int schedule_mon_0,
                                        final int schedule_mon_1, final int schedule_mon_2,
                                        final int schedule_tue_0, final int schedule_tue_1,
                                        final int schedule_tue_2, final int schedule_wed_0,
                                        final int schedule_wed_1, final int schedule_wed_2,
                                        final int schedule_thu_0, final int schedule_thu_1,
                                        final int schedule_thu_2, final int schedule_fri_0,
                                        final int schedule_fri_1, final int schedule_fri_2,
                                        final int schedule_sat_0, final int schedule_sat_1,
                                        final int schedule_sat_2) {
            // Each reply builds a new bean that replaces the cache, so the camera's values
            // supersede any edits updateAlarmSetting made to the old one.
            alarmBean = new AlarmBean();
            alarmBean.setAlarm_audio(alarm_audio);
            alarmBean.setMotion_armed(motion_armed);
            alarmBean.setMotion_sensitivity(motion_sensitivity);
            alarmBean.setInput_armed(input_armed);
            alarmBean.setIoin_level(ioin_level);
            alarmBean.setIolinkage(iolinkage);
            alarmBean.setIoout_level(ioout_level);
            alarmBean.setAlarmpresetsit(alermpresetsit);
            alarmBean.setMail(mail);
            alarmBean.setSnapshot(snapshot);
            alarmBean.setRecord(record);
            alarmBean.setUpload_interval(upload_interval);
            alarmBean.setSchedule_enable(schedule_enable);
            alarmBean.setSchedule_sun_0(schedule_sun_0);
            alarmBean.setSchedule_sun_1(schedule_sun_1);
            alarmBean.setSchedule_sun_2(schedule_sun_2);
            alarmBean.setSchedule_mon_0(schedule_mon_0);
            alarmBean.setSchedule_mon_1(schedule_mon_1);
            alarmBean.setSchedule_mon_2(schedule_mon_2);
            alarmBean.setSchedule_tue_0(schedule_tue_0);
            alarmBean.setSchedule_tue_1(schedule_tue_1);
            alarmBean.setSchedule_tue_2(schedule_tue_2);
            alarmBean.setSchedule_wed_0(schedule_wed_0);
            alarmBean.setSchedule_wed_1(schedule_wed_1);
            alarmBean.setSchedule_wed_2(schedule_wed_2);
            alarmBean.setSchedule_thu_0(schedule_thu_0);
            alarmBean.setSchedule_thu_1(schedule_thu_1);
            alarmBean.setSchedule_thu_2(schedule_thu_2);
            alarmBean.setSchedule_fri_0(schedule_fri_0);
            alarmBean.setSchedule_fri_1(schedule_fri_1);
            alarmBean.setSchedule_fri_2(schedule_fri_2);
            alarmBean.setSchedule_sat_0(schedule_sat_0);
            alarmBean.setSchedule_sat_1(schedule_sat_1);
            alarmBean.setSchedule_sat_2(schedule_sat_2);
            L.d(TAG, "callBackAlarmParams : " + alarmBean.toString());
            if (callback != null) callback.alarmSettingParas(alarmBean);
        }

        // Only logs the outcome of updateAlarmSetting's send; the cached bean is neither changed
        // nor rolled back here.
        @Override
        public void callBackSetSystemParamsResult(final String did, final int paramType, final int result) {
            L.d(TAG, "callBackSetSystemParamsResult : did = " + did + " paraType = " + paramType + "result = " + result);
        }
    };


    /**
     * Implemented by the caller to receive the cached AlarmBean itself, the same object that
     * updateAlarmSetting later edits.
     */
    public interface Callback {
        void alarmSettingParas(AlarmBean bean);
    }
}
