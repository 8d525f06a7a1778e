/*
 * Holds one reading of a camera's SD-card recording settings and card space, with one getter and
 * setter per field and no other logic. After the camera id in did, the fields follow the parameter
 * order of BridgeService.SDCardInterface.callBackRecordSchParams. Values are stored exactly as set
 * and nothing is checked or derived.
 */
package com.obverio.ipcamera.demo.bean;

/** A camera's SD-card recording parameters: schedule, card state (1 inserted, 2 recording, 3 file error, 4 formatting) and space in MB. */
public class SdcardBean {
    /**
     * did is null until setDid is called, and nothing ties it to the other fields. A bean reused
     * for another camera keeps the old values until each one is set again.
     */
    private String did;
    /**
     * The field is spelled record_conver_enable here, while the callback parameter is
     * record_cover_enable. The getter and setter keep the field's spelling.
     */
    private int record_conver_enable;
    private int record_timer;
    private int record_size;
    private int record_time_enable;
    /**
     * There are three values per weekday, Sunday first, 21 fields in all, each stored as its own
     * int.
     */
    private int sun_0;
    private int sun_1;
    private int sun_2;
    private int mon_0;
    private int mon_1;
    private int mon_2;
    private int tue_0;
    private int tue_1;
    private int tue_2;
    private int wed_0;
    private int wed_1;
    private int wed_2;
    private int thu_0;
    private int thu_1;
    private int thu_2;
    private int fri_0;
    private int fri_1;
    private int fri_2;
    private int sat_0;
    private int sat_1;
    private int sat_2;
    /**
     * A new bean starts at 0, a value outside the four card states listed for this class.
     */
    private int record_sd_status;
    /**
     * No used-space field is kept; it can be derived as sdtotal minus sdfree, e.g. 30000 - 12000 =
     * 18000 MB. Both are int, so each holds at most 2147483647 MB.
     */
    private int sdtotal;
    private int sdfree;
    private int enable_audio;

    public SdcardBean() {
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getRecord_conver_enable() {
        return record_conver_enable;
    }

    public void setRecord_conver_enable(int record_conver_enable) {
        this.record_conver_enable = record_conver_enable;
    }

    public int getRecord_timer() {
        return record_timer;
    }

    public void setRecord_timer(int record_timer) {
        this.record_timer = record_timer;
    }

    public int getRecord_size() {
        return record_size;
    }

    public void setRecord_size(int record_size) {
        this.record_size = record_size;
    }

    public int getRecord_time_enable() {
        return record_time_enable;
    }

    public void setRecord_time_enable(int record_time_enable) {
        this.record_time_enable = record_time_enable;
    }

    public int getSun_0() {
        return sun_0;
    }

    public void setSun_0(int sun_0) {
        this.sun_0 = sun_0;
    }

    public int getSun_1() {
        return sun_1;
    }

    public void setSun_1(int sun_1) {
        this.sun_1 = sun_1;
    }

    public int getSun_2() {
        return sun_2;
    }

    public void setSun_2(int sun_2) {
        this.sun_2 = sun_2;
    }

    public int getMon_0() {
        return mon_0;
    }

    public void setMon_0(int mon_0) {
        this.mon_0 = mon_0;
    }

    public int getMon_1() {
        return mon_1;
    }

    public void setMon_1(int mon_1) {
        this.mon_1 = mon_1;
    }

    public int getMon_2() {
        return mon_2;
    }

    public void setMon_2(int mon_2) {
        this.mon_2 = mon_2;
    }

    public int getTue_0() {
        return tue_0;
    }

    public void setTue_0(int tue_0) {
        this.tue_0 = tue_0;
    }

    public int getTue_1() {
        return tue_1;
    }

    public void setTue_1(int tue_1) {
        this.tue_1 = tue_1;
    }

    public int getTue_2() {
        return tue_2;
    }

    public void setTue_2(int tue_2) {
        this.tue_2 = tue_2;
    }

    public int getWed_0() {
        return wed_0;
    }

    public void setWed_0(int wed_0) {
        this.wed_0 = wed_0;
    }

    public int getWed_1() {
        return wed_1;
    }

    public void setWed_1(int wed_1) {
        this.wed_1 = wed_1;
    }

    public int getWed_2() {
        return wed_2;
    }

    public void setWed_2(int wed_2) {
        this.wed_2 = wed_2;
    }

    public int getThu_0() {
        return thu_0;
    }

    public void setThu_0(int thu_0) {
        this.thu_0 = thu_0;
    }

    public int getThu_1() {
        return thu_1;
    }

    public void setThu_1(int thu_1) {
        this.thu_1 = thu_1;
    }

    public int getThu_2() {
        return thu_2;
    }

    public void setThu_2(int thu_2) {
        this.thu_2 = thu_2;
    }

    public int getFri_0() {
        return fri_0;
    }

    public void setFri_0(int fri_0) {
        this.fri_0 = fri_0;
    }

    public int getFri_1() {
        return fri_1;
    }

    public void setFri_1(int fri_1) {
        this.fri_1 = fri_1;
    }

    public int getFri_2() {
        return fri_2;
    }

    public void setFri_2(int fri_2) {
        this.fri_2 = fri_2;
    }

    public int getSat_0() {
        return sat_0;
    }

    public void setSat_0(int sat_0) {
        this.sat_0 = sat_0;
    }

    public int getSat_1() {
        return sat_1;
    }

    public void setSat_1(int sat_1) {
        this.sat_1 = sat_1;
    }

    public int getSat_2() {
        return sat_2;
    }

    public void setSat_2(int sat_2) {
        this.sat_2 = sat_2;
    }

    public int getRecord_sd_status() {
        return record_sd_status;
    }

    public void setRecord_sd_status(int record_sd_status) {
        this.record_sd_status = record_sd_status;
    }

    public int getSdtotal() {
        return sdtotal;
    }

    public void setSdtotal(int sdtotal) {
        this.sdtotal = sdtotal;
    }

    public int getSdfree() {
        return sdfree;
    }

    public void setSdfree(int sdfree) {
        this.sdfree = sdfree;
    }

    public int getEnable_audio() {
        return enable_audio;
    }

    /**
     * Like every setter here, stores the value without checking. enable_audio is the last of the
     * callback's values and the last field of the bean.
     */
    public void setEnable_audio(int enable_audio) {
        this.enable_audio = enable_audio;
    }
}
