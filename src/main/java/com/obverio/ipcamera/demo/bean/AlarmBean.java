/*
 * Holds one reading of a camera's alarm settings as plain int fields, each with a getter and
 * setter. The fields match the non-id arguments of
 * BridgeService.AlarmInterface.callBackAlarmParams in order. Nothing is derived or checked: every
 * setter stores its value as given and every getter returns it. toString prints all thirty-four
 * fields for logging. The bean carries no camera id, so which camera a filled bean belongs to has
 * to be kept alongside it.
 */
package com.obverio.ipcamera.demo.bean;

/** A camera's alarm parameters, as the camera reports them. */
public class AlarmBean {
    /**
     * Every field defaults to 0 because the constructor sets nothing. A bean read before it is
     * filled therefore reports 0 for every setting, which cannot be told apart from a camera value
     * of 0.
     */
    private int alarm_audio;
    private int motion_armed;
    private int motion_sensitivity;
    private int input_armed;
    private int ioin_level;
    private int iolinkage;
    private int ioout_level;
    /**
     * The spelling alarmpresetsit follows the BridgeService callback parameter. AlarmInterface
     * spells the same argument alermpresetsit, so position, not name, links them.
     */
    private int alarmpresetsit;
    private int mail;
    private int snapshot;
    private int record;
    private int upload_interval;
    private int schedule_enable;
    /**
     * The schedule takes three values per day, suffixes _0 to _2, for each weekday from Sunday
     * through Saturday, 21 fields in all. They are stored independently, so changing one day means
     * setting its three fields.
     */
    private int schedule_sun_0;
    private int schedule_sun_1;
    private int schedule_sun_2;
    private int schedule_mon_0;
    private int schedule_mon_1;
    private int schedule_mon_2;
    private int schedule_tue_0;
    private int schedule_tue_1;
    private int schedule_tue_2;
    private int schedule_wed_0;
    private int schedule_wed_1;
    private int schedule_wed_2;
    private int schedule_thu_0;
    private int schedule_thu_1;
    private int schedule_thu_2;
    private int schedule_fri_0;
    private int schedule_fri_1;
    private int schedule_fri_2;
    private int schedule_sat_0;
    private int schedule_sat_1;
    private int schedule_sat_2;

    /**
     * Sets nothing, so a caller builds the bean empty and fills it field by field with the
     * setters.
     */
    public AlarmBean() {
    }

    public int getAlarm_audio() {
        return alarm_audio;
    }

    /**
     * Setters do no range checking. For example, setAlarm_audio(-1) stores -1 and getAlarm_audio
     * then returns -1, so any validation must happen before a value reaches the bean.
     */
    public void setAlarm_audio(int alarm_audio) {
        this.alarm_audio = alarm_audio;
    }

    public int getMotion_armed() {
        return motion_armed;
    }

    public void setMotion_armed(int motion_armed) {
        this.motion_armed = motion_armed;
    }

    public int getMotion_sensitivity() {
        return motion_sensitivity;
    }

    public void setMotion_sensitivity(int motion_sensitivity) {
        this.motion_sensitivity = motion_sensitivity;
    }

    public int getInput_armed() {
        return input_armed;
    }

    public void setInput_armed(int input_armed) {
        this.input_armed = input_armed;
    }

    public int getIoin_level() {
        return ioin_level;
    }

    public void setIoin_level(int ioin_level) {
        this.ioin_level = ioin_level;
    }

    public int getIolinkage() {
        return iolinkage;
    }

    public void setIolinkage(int iolinkage) {
        this.iolinkage = iolinkage;
    }

    public int getIoout_level() {
        return ioout_level;
    }

    public void setIoout_level(int ioout_level) {
        this.ioout_level = ioout_level;
    }

    public int getAlarmpresetsit() {
        return alarmpresetsit;
    }

    public void setAlarmpresetsit(int alarmpresetsit) {
        this.alarmpresetsit = alarmpresetsit;
    }

    public int getMail() {
        return mail;
    }

    public void setMail(int mail) {
        this.mail = mail;
    }

    public int getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(int snapshot) {
        this.snapshot = snapshot;
    }

    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public int getUpload_interval() {
        return upload_interval;
    }

    public void setUpload_interval(int upload_interval) {
        this.upload_interval = upload_interval;
    }

    public int getSchedule_enable() {
        return schedule_enable;
    }

    /**
     * schedule_enable is separate from the 21 schedule values, and setting it neither clears nor
     * changes them.
     */
    public void setSchedule_enable(int schedule_enable) {
        this.schedule_enable = schedule_enable;
    }

    public int getSchedule_sun_0() {
        return schedule_sun_0;
    }

    public void setSchedule_sun_0(int schedule_sun_0) {
        this.schedule_sun_0 = schedule_sun_0;
    }

    public int getSchedule_sun_1() {
        return schedule_sun_1;
    }

    public void setSchedule_sun_1(int schedule_sun_1) {
        this.schedule_sun_1 = schedule_sun_1;
    }

    public int getSchedule_sun_2() {
        return schedule_sun_2;
    }

    public void setSchedule_sun_2(int schedule_sun_2) {
        this.schedule_sun_2 = schedule_sun_2;
    }

    public int getSchedule_mon_0() {
        return schedule_mon_0;
    }

    public void setSchedule_mon_0(int schedule_mon_0) {
        this.schedule_mon_0 = schedule_mon_0;
    }

    public int getSchedule_mon_1() {
        return schedule_mon_1;
    }

    public void setSchedule_mon_1(int schedule_mon_1) {
        this.schedule_mon_1 = schedule_mon_1;
    }

    public int getSchedule_mon_2() {
        return schedule_mon_2;
    }

    public void setSchedule_mon_2(int schedule_mon_2) {
        this.schedule_mon_2 = schedule_mon_2;
    }

    public int getSchedule_tue_0() {
        return schedule_tue_0;
    }

    public void setSchedule_tue_0(int schedule_tue_0) {
        this.schedule_tue_0 = schedule_tue_0;
    }

    public int getSchedule_tue_1() {
        return schedule_tue_1;
    }

    public void setSchedule_tue_1(int schedule_tue_1) {
        this.schedule_tue_1 = schedule_tue_1;
    }

    public int getSchedule_tue_2() {
        return schedule_tue_2;
    }

    public void setSchedule_tue_2(int schedule_tue_2) {
        this.schedule_tue_2 = schedule_tue_2;
    }

    public int getSchedule_wed_0() {
        return schedule_wed_0;
    }

    public void setSchedule_wed_0(int schedule_wed_0) {
        this.schedule_wed_0 = schedule_wed_0;
    }

    public int getSchedule_wed_1() {
        return schedule_wed_1;
    }

    public void setSchedule_wed_1(int schedule_wed_1) {
        this.schedule_wed_1 = schedule_wed_1;
    }

    public int getSchedule_wed_2() {
        return schedule_wed_2;
    }

    public void setSchedule_wed_2(int schedule_wed_2) {
        this.schedule_wed_2 = schedule_wed_2;
    }

    public int getSchedule_thu_0() {
        return schedule_thu_0;
    }

    public void setSchedule_thu_0(int schedule_thu_0) {
        this.schedule_thu_0 = schedule_thu_0;
    }

    public int getSchedule_thu_1() {
        return schedule_thu_1;
    }

    public void setSchedule_thu_1(int schedule_thu_1) {
        this.schedule_thu_1 = schedule_thu_1;
    }

    public int getSchedule_thu_2() {
        return schedule_thu_2;
    }

    public void setSchedule_thu_2(int schedule_thu_2) {
        this.schedule_thu_2 = schedule_thu_2;
    }

    public int getSchedule_fri_0() {
        return schedule_fri_0;
    }

    public void setSchedule_fri_0(int schedule_fri_0) {
        this.schedule_fri_0 = schedule_fri_0;
    }

    public int getSchedule_fri_1() {
        return schedule_fri_1;
    }

    public void setSchedule_fri_1(int schedule_fri_1) {
        this.schedule_fri_1 = schedule_fri_1;
    }

    public int getSchedule_fri_2() {
        return schedule_fri_2;
    }

    public void setSchedule_fri_2(int schedule_fri_2) {
        this.schedule_fri_2 = schedule_fri_2;
    }

    /**
     * Saturday's three values close the schedule. The field order starts on Sunday, matching the
     * callback, not on Monday.
     */
    public int getSchedule_sat_0() {
        return schedule_sat_0;
    }

    public void setSchedule_sat_0(int schedule_sat_0) {
        this.schedule_sat_0 = schedule_sat_0;
    }

    public int getSchedule_sat_1() {
        return schedule_sat_1;
    }

    public void setSchedule_sat_1(int schedule_sat_1) {
        this.schedule_sat_1 = schedule_sat_1;
    }

    public int getSchedule_sat_2() {
        return schedule_sat_2;
    }

    public void setSchedule_sat_2(int schedule_sat_2) {
        this.schedule_sat_2 = schedule_sat_2;
    }

    @Override
    public String toString() {
        // Builds the string by plain concatenation in field declaration order, for example
        // starting with AlarmBean{alarm_audio=0, motion_armed=1, and so on. A newly added field
        // must be added here by hand, or it will not be printed.
        return "AlarmBean{"
                + "alarm_audio=" + alarm_audio
                + ", motion_armed=" + motion_armed
                + ", motion_sensitivity=" + motion_sensitivity
                + ", input_armed=" + input_armed
                + ", ioin_level=" + ioin_level
                + ", iolinkage=" + iolinkage
                + ", ioout_level=" + ioout_level
                + ", alarmpresetsit=" + alarmpresetsit
                + ", mail=" + mail
                + ", snapshot=" + snapshot
                + ", record=" + record
                + ", upload_interval=" + upload_interval
                + ", schedule_enable=" + schedule_enable
                + ", schedule_sun_0=" + schedule_sun_0
                + ", schedule_sun_1=" + schedule_sun_1
                + ", schedule_sun_2=" + schedule_sun_2
                + ", schedule_mon_0=" + schedule_mon_0
                + ", schedule_mon_1=" + schedule_mon_1
                + ", schedule_mon_2=" + schedule_mon_2
                + ", schedule_tue_0=" + schedule_tue_0
                + ", schedule_tue_1=" + schedule_tue_1
                + ", schedule_tue_2=" + schedule_tue_2
                + ", schedule_wed_0=" + schedule_wed_0
                + ", schedule_wed_1=" + schedule_wed_1
                + ", schedule_wed_2=" + schedule_wed_2
                + ", schedule_thu_0=" + schedule_thu_0
                + ", schedule_thu_1=" + schedule_thu_1
                + ", schedule_thu_2=" + schedule_thu_2
                + ", schedule_fri_0=" + schedule_fri_0
                + ", schedule_fri_1=" + schedule_fri_1
                + ", schedule_fri_2=" + schedule_fri_2
                + ", schedule_sat_0=" + schedule_sat_0
                + ", schedule_sat_1=" + schedule_sat_1
                + ", schedule_sat_2=" + schedule_sat_2
                + "}";
    }
}
