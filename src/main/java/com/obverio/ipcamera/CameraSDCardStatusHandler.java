/*
 * Fetches a camera's SD card recording parameters asynchronously and hands them to the caller as
 * one SdcardBean. refreshSDCardStatus first registers a listener with BridgeService, then asks
 * NativeCaller for the parameters. The reply arrives later through callBackRecordSchParams, which
 * copies every field into a new bean and passes it to the caller's Callback. The handler keeps no
 * state of its own between calls.
 */
package com.obverio.ipcamera;

import com.obverio.common.util.L;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.ipcamera.demo.bean.SdcardBean;

import vstc2.nativecaller.NativeCaller;

public class CameraSDCardStatusHandler {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Returns before any data exists, and the result reaches callback only when the camera
     * replies. The listener captures udid, and callback may be null, in which case the reply is
     * only logged.
     */
    public void refreshSDCardStatus(final String udid, final Callback callback) {
        // The listener is registered before the request is sent, so a reply that comes back
        // quickly already has somewhere to go.
        BridgeService.setSDCardInterface(new BridgeService.SDCardInterface() {
            @Override
            public void callBackRecordSchParams(final String did,
                                                final int record_cover_enable, final int record_timer, final int record_size,
                                                final int record_time_enable,
                                                final int record_schedule_sun_0,
                                                final int record_schedule_sun_1,
                                                final int record_schedule_sun_2,
                                                final int record_schedule_mon_0,
                                                final int record_schedule_mon_1,
                                                final int record_schedule_mon_2,
                                                final int record_schedule_tue_0,
                                                final int record_schedule_tue_1,
                                                final int record_schedule_tue_2,
                                                final int record_schedule_wed_0,
                                                final int record_schedule_wed_1,
                                                final int record_schedule_wed_2,
                                                final int record_schedule_thu_0,
                                                final int record_schedule_thu_1,
                                                final int record_schedule_thu_2,
                                                final int record_schedule_fri_0,
                                                final int record_schedule_fri_1,
                                                final int record_schedule_fri_2,
                                                final int record_schedule_sat_0,
                                                final int record_schedule_sat_1,
                                                final int record_schedule_sat_2,
                                                final int record_sd_status, final int sdtotal,
                                                final int sdfree, final int enable_audio) {
                L.i(TAG, "---record_cover_enable" + record_cover_enable + "---record_time_enable" + record_time_enable
                        + "---record_timer" + record_timer);
                // Only the Sunday and Monday schedule slots are logged; the other days still go
                // into the bean below.
                L.i(TAG, "record_schedule_sun_0:" + record_schedule_sun_0 + ",record_schedule_sun_1:" +
                        record_schedule_sun_1 + ",record_schedule_sun_2:" + record_schedule_sun_2 +
                        ",record_schedule_mon_0:" + record_schedule_mon_0 + ",record_schedule_mon_1:" +
                        record_schedule_mon_1 + ",record_schedule_mon_2:" + record_schedule_mon_2);

                // A fresh bean is built for each reply, so a caller may keep an earlier one
                // without it changing. The did comes from the reply and is not compared with udid
                // in this method, so the bean names whichever device answered.
                SdcardBean bean = new SdcardBean();
                bean.setDid(did);
                bean.setRecord_conver_enable(record_cover_enable);
                bean.setRecord_timer(record_timer);
                bean.setRecord_size(record_size);
                bean.setRecord_time_enable(record_time_enable);
                bean.setRecord_sd_status(record_sd_status);
                bean.setSdtotal(sdtotal);
                bean.setSdfree(sdfree);
                // Each day has three schedule values, _0 to _2, copied in the same order as the
                // parameters.
                bean.setSun_0(record_schedule_sun_0);
                bean.setSun_1(record_schedule_sun_1);
                bean.setSun_2(record_schedule_sun_2);
                bean.setMon_0(record_schedule_mon_0);
                bean.setMon_1(record_schedule_mon_1);
                bean.setMon_2(record_schedule_mon_2);
                bean.setTue_0(record_schedule_tue_0);
                bean.setTue_1(record_schedule_tue_1);
                bean.setTue_2(record_schedule_tue_2);
                bean.setWed_0(record_schedule_wed_0);
                bean.setWed_1(record_schedule_wed_1);
                bean.setWed_2(record_schedule_wed_2);
                bean.setThu_0(record_schedule_thu_0);
                bean.setThu_1(record_schedule_thu_1);
                bean.setThu_2(record_schedule_thu_2);
                bean.setFri_0(record_schedule_fri_0);
                bean.setFri_1(record_schedule_fri_1);
                bean.setFri_2(record_schedule_fri_2);
                bean.setSat_0(record_schedule_sat_0);
                bean.setSat_1(record_schedule_sat_1);
                bean.setSat_2(record_schedule_sat_2);
                bean.setEnable_audio(enable_audio);

                // Because of the null check, a refresh requested without a callback still has its
                // values logged.
                if (callback != null)
                    callback.sdCardStatusUpdated(bean);
            }

            // Reports the outcome of a set request; here it only logs paramType and result.
            @Override
            public void callBackSetSystemParamsResult(String did, int paramType, int result) {
                L.d(TAG, "result:" + result + " paramType:" + paramType);
                if (udid.equals(did)) {
                }
            }
        });
        // 22: request the SD card recording parameters
        NativeCaller.PPPPGetSystemParams(udid, 22);
    }

    /**
     * Implemented by the caller to receive one SdcardBean per record-parameter reply.
     */
    public interface Callback {
        void sdCardStatusUpdated(SdcardBean sdbean);
    }
}
