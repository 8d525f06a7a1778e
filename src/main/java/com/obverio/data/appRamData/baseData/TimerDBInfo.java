/*
 * Holds one device timer in memory and maps it to and from the stored Timer row, the device's V1
 * text format and the V2 integer-list format. The persistence hooks hand DBInfo the Timer DAO, and
 * rows are identified by the triple of sn, timerIndex and timerType, the same triple used by
 * compare, getHashMapKey and the DAO lookup. On the way in, both device constructors shift the
 * week mask with calculateWeekMaskForLocateTimezone. On the way out, getTimerV1 and getTimerV2
 * reverse that shift with calculateWeekMaskForUTC0. The mask strings are edited as 32- or 64-wide
 * boolean lists through CommonFunc and are then written back as hex strings.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.common.util.CommonFunc;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.timerTable.Timer;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.deviceProtocolData.ObveRioTimer;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Persisted state is the field set below; DBInfo drives loading, saving and deletion through the
 * abstract hooks overridden here.
 */
public class TimerDBInfo extends DBInfo<TimerDBInfo,Timer> {
    /**
     * Positions of each value in the list given to the V2 constructor, with TimerPara_Amount as
     * the required list length; getTimerV2 emits values in this same order.
     */
    public static final int TimerPara_TimerIndex = 0;
    public static final int TimerPara_Enable = 1;
    public static final int TimerPara_PosixTime = 2;
    public static final int TimerPara_WeekMask = 3;

    public static final int TimerPara_ActionMask0 = 4;
    public static final int TimerPara_ActionMask1 = 5;
    public static final int TimerPara_TriggerStatus = 6;
    public static final int TimerPara_TriggerMask = 7;
    public static final int TimerPara_Amount = 8;


    private int id;

    private int userID;
    private String userName="";
    private String sn="";

    private int timerIndex;  //equal to timerIndex in IOT (V1 timerIndex may be negative)
    private int timerType;  //0 timer in v1; 1 timer in v2

    /**
     * Seconds since 1970 held in an int; multiplied by 1000L before use as a Date so the product
     * does not overflow.
     */
    private int actionTime;  //sort by timestamp 1970,0(second)
    private int weekMask;  //bit0:周日, bit1:周1,bit2:周2,.....bit6:周6
    private int devType;
    /**
     * Also holds the trigger mask, because both setTriggerMask overloads write this field.
     */
    private String actionMask="0";  //jack selected mask
    /**
     * Also holds the trigger status, because both setTriggerStatus overloads write this field.
     */
    private String rlyMask="0"; //set jack to on or off
    private boolean enable;
    private String remark="";
    /**
     * Read and written with a width of 64 bits, unlike the 32-bit actionMask and rlyMask.
     */
    private String userActionMask="0";//for v2, userActionMask bit jump to userActionTable for action parameters


    //no back up to database
    private int operationState;  //编辑灯时使用


    public TimerDBInfo(){
        super();
    }

    /**
     * Fills fields from a stored Timer row through DBInfo.initialFromObject.
     */
    public TimerDBInfo(Timer object) {
        super();

        initialFromObject(object);
    }

    /**
     * Builds a V1 timer from a device record; userName and userID stay at their defaults when no
     * WifiDevDBInfo exists for sn.
     */
    public TimerDBInfo(String sn, ObveRioTimer timer){
        super();

        // set user information
        WifiDevDBInfo wifiDev = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
        if(wifiDev != null){

            this.userName = wifiDev.getUserName();
            this.userID = wifiDev.getUserID();
        }

        this.enable = timer.isEnable();
        this.setActionMask(timer.getActionMask());
        // actionTime must be set before the week-mask conversion below, because that conversion
        // reads getActionTime to find the action hour.
        this.actionTime = timer.getTime();
        this.devType = timer.getDeviceType();
        this.sn = sn;

        //calculate location time
        //电器对应的dev都只获取到歌连接的手机所在的时区的时间
        //我们需要把这个时间计算为utc0时区的时间
        this.weekMask = calculateWeekMaskForLocateTimezone(timer.getWeekMask());

        this.timerIndex = timer.getTimerIndex();
        this.setRlyMask(timer.getRlyMask());

        // The list constructor sets TIMER_TYPE_V2 instead.
        this.timerType = ProtocolUnit.TIMER_TYPE_V1;
    }

    /**
     * Builds a V2 timer from an eight-value list; a list of any other size leaves every field at
     * its default, including an empty sn and timerType 0.
     */
    public TimerDBInfo(String sn , List<Integer> timerList){
        super();
        if(timerList.size() == TimerPara_Amount){
            boolean enable = false;
            int timerIndex = timerList.get(TimerPara_TimerIndex);
            // Any positive value enables the timer, and zero or a negative value disables it.
            if(timerList.get(TimerPara_Enable) > 0){
                enable = true;
            }

            //calculate location timezone
            int utcActionTime = timerList.get(TimerPara_PosixTime);
            int weekMask = timerList.get(TimerPara_WeekMask);

            int actionMask0 = timerList.get(TimerPara_ActionMask0);
            long actionMask1 = timerList.get(TimerPara_ActionMask1);
            // ActionMask1 becomes the upper 32 bits with ActionMask0 beneath, so 1 and 5
            // give 0x100000005.
            String userActionMask = CommonFunc.long2HexStr((actionMask1 << 32) | (actionMask0 & 0xFFFFFFFFL));

            int rlyMaskTemp = timerList.get(TimerPara_TriggerStatus);
            String rlyMask = CommonFunc.long2HexStr(rlyMaskTemp);

            int triggerMask = timerList.get(TimerPara_TriggerMask);
            String triggerMaskStr = CommonFunc.long2HexStr(triggerMask);

            // set user information
            WifiDevDBInfo wifiDev = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
            if(wifiDev != null){
                this.userName = wifiDev.getUserName();
                this.userID = wifiDev.getUserID();
            }

            this.sn = sn;
            this.timerIndex = timerIndex;
            this.timerType = ProtocolUnit.TIMER_TYPE_V2;
            this.actionTime = utcActionTime;
            this.weekMask = calculateWeekMaskForLocateTimezone(weekMask);
            this.enable = enable;

            this.setTriggerMask(triggerMaskStr);
            this.setTriggerStatus(rlyMask);
            this.setUserActionMask(userActionMask);
        }
    }

    //for global use
    public static String generateHashMapKey(String sn,int timerIndex,int timerType){
        return sn+timerIndex+ timerType;
    }


    @Override
    Class<Timer> getDBObjectClass() {
        return Timer.class;
    }

    @Override
    BaseDao<Timer> getDao() {
        return DBRepository.getInstance().getTimerDao();
    }

    @Override
    void dbInsertOrReplace(Timer Timer) {
        DBRepository.getInstance().getTimerDao().insertOrReplace(Timer);
    }

    @Override
    int dbUpdate(Timer Timer) {
        return DBRepository.getInstance().getTimerDao().update(Timer);
    }

    @Override
    int dbDelete(Timer Timer) {
        return DBRepository.getInstance().getTimerDao().delete(Timer);
    }

    @Override
    Timer getDBObject() {
        // Looks up the row by the same sn, timerIndex and timerType triple that compare and
        // getHashMapKey use.
        return DBRepository.getInstance().getTimerDao().get(this.sn,this.timerIndex,this.timerType);
    }

    @Override
    public boolean compare(TimerDBInfo info) {
        return this.sn.equals(info.getSn()) && this.timerIndex == info.getTimerIndex() && this.timerType == info.timerType;
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(this.sn,this.timerIndex,this.timerType);
    }

    @Override
    public Timer coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(TimerDBInfo object) {
        return super.copyFromInfoObject(object);
    }


    @Override
    public void setToDeleteState() {
        super.setToDeleteState();
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void updateChecker(UpdateSource source) {
        super.updateChecker(source);
    }

    @Override
    public String toString() {
        return super.toString();
    }




    //getter and setter


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }


    public void setActionMask(String actionMask) {
        this.actionMask = actionMask;
    }

    /**
     * Writes actionMask, so the trigger mask and the action mask share one stored value.
     */
    public void setTriggerMask(String actionMask) {
        this.actionMask = actionMask;
    }

    public void setTriggerMask(List<Boolean> mask){
        this.actionMask = CommonFunc.booleanListToHexString(mask);

    }

    public List<Boolean> getTriggerMaskBooleanList(){
        // Decodes actionMask with a width of 32; this reads the same bits as
        // getActionMaskBooleanList.
        return CommonFunc.hexStringToBoolList(this.actionMask, 32);
    }

    public boolean isEnable() {
        return enable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRlyMask(String rlyMask) {
        this.rlyMask = rlyMask;
    }

    /**
     * Writes rlyMask, so the trigger status and the relay mask share one stored value.
     */
    public void setTriggerStatus(String triggerStatus) {
        this.rlyMask = triggerStatus;
    }

    public void setTriggerStatus(List<Boolean> triggerStatus) {
        this.rlyMask = CommonFunc.booleanListToHexString(triggerStatus);
    }

    public List<Boolean> getTriggerStatusBooleanList() {
        return CommonFunc.hexStringToBoolList(this.rlyMask,32);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getTimerIndex() {
        return timerIndex;
    }

    public void setTimerIndex(int timerIndex) {
        this.timerIndex = timerIndex;
    }

    public void setUserActionMask(String userActionMask) {
        this.userActionMask = userActionMask;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Nothing happens when the value does not change, so re-enabling a timer that is already
     * enabled does not move its time.
     */
    public void setEnable(boolean enable) {
        if (this.enable != enable) {
            this.enable = enable;

            //调整下闹钟的时间戳，使得打开的定时器条更加合理
            if (enable == true) {
                //如果此刻在当前日超过当前定时器的执行时间，则将闹钟调整到第二天去
                if (this.weekMask == 0) { //只有只执行一次的闹钟我们调整其执行时间，循环执行的闹钟我们保存其原来的执行时间，在app端根据执行间隔生成新的时间戳
                    Calendar calendar = Calendar.getInstance();
                    //Calendar 配合DateFormat显示的是本地时区的时间
                    //database格式的时间也是本地时区
                    //如果我们直接以秒数来进行比较，则可以直接进行
                    int nowTimestamp = (int) (calendar.getTime().getTime() / 1000);
                    // A timer whose actionTime is still in the future keeps its exact timestamp.
                    if (nowTimestamp >= this.actionTime) {  //action time is time stamp without year,month,day

                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

                        Calendar actionTimeCalendar = Calendar.getInstance();
                        actionTimeCalendar.setTime(new Date(this.actionTime * 1000L));
                        actionTimeCalendar.set(Calendar.YEAR, year);
                        actionTimeCalendar.set(Calendar.MONTH, month);
                        // DAY_OF_YEAR is set last, so it decides the date within the year while
                        // the hour, minute and second come from the old actionTime.
                        actionTimeCalendar.set(Calendar.DAY_OF_YEAR, dayOfYear);

                        int actionTimeStampOnSameData = (int) (actionTimeCalendar.getTime().getTime() / 1000);
                        this.actionTime = actionTimeStampOnSameData;

                        // Example: the old time is 08:00 on an earlier day and now is 10:00, so it
                        // first becomes today at 08:00, is still past, and moves to 08:00
                        // tomorrow.
                        if (nowTimestamp >= actionTimeStampOnSameData) {//如果此闹钟已经在今天执行过了，那么我们将其设定为在明天执行
                            //更改对应time的时间戳
                            int tomorrowTimestampOnSameTime = actionTimeStampOnSameData + 86400;
                            this.actionTime = tomorrowTimestampOnSameTime;
                        }
                    }
                }
            }
        }
    }

    public int getActionTime() {
        return actionTime;
    }

    public void setActionTime(int actionTime) {
        if(this.actionTime != actionTime){
            this.actionTime = actionTime;
        }

    }

    /**
     * Formats only hour and minute in the default time zone; the locale sets formatting symbols
     * and does not affect the zone.
     */
    public String getActionTimeStr(){
        SimpleDateFormat dft = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return dft.format(new Date(this.actionTime*1000L));
    }
    /**
     * Decides whether this timer drives the given jack; the rule depends on timerType, and any
     * other type gives false.
     */
    public boolean isTimerForJack(JackDBInfo jackDBInfo){

        boolean ret = false;

        if(timerType == ProtocolUnit.TIMER_TYPE_V1){
            // For V1 the device type must match and the rlyMask bit at the jack index must be set.
            if(this.devType == jackDBInfo.getDevType() && this.getRlyMaskBitValue(jackDBInfo.getJackIndex())){
                ret = true;
            }
        }else if (timerType == ProtocolUnit.TIMER_TYPE_V2){
            //判断此定时器是否为本在的socket控制的
            //非输入设备通过userActionPara查找，输入设备通过actionMask判断
            if(!ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())){
                List<Boolean> userActionMasks = this.getUserActionMaskBooleanList();
                // Each set bit i of the 64-wide user action mask is looked up as a parameter row
                // keyed by sn, i, device type and jack index; the first row found makes the result
                // true.
                for(int i = 0;i < userActionMasks.size();i ++){

                    if(userActionMasks.get(i)){

                        UserActionParaDBInfo userActionParaDBInfo = DatabaseHandler.getInstance().getUserActionParaDBInfo(this.sn,i,jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
                        if(userActionParaDBInfo != null){
                            ret = true;
                            break;
                        }
                    }
                }
            }else {
                // Input devices use the V1-style test, with actionMask in place of rlyMask.
                if(this.devType == jackDBInfo.getDevType() && this.getActionMaskBitValue(jackDBInfo.getJackIndex())){
                    ret = true;
                }
            }
        }

        return ret;
    }

    public void setWeekMask(int weekMask){
        if(this.weekMask != weekMask){
            this.weekMask = weekMask;
        }
    }

    public int getWeekMask(){
        return this.weekMask;
    }


    /**
     * Counts only bits 0 to 6, e.g. 0x41 (Sunday and Saturday) gives 2, and higher bits are
     * ignored.
     */
    public int getWeekMaskBitCount(){
        int bitCount = 0;
        for(int i = 0;i < 7;i ++){
            if((this.weekMask & (1 << i)) != 0){
                bitCount ++;
            }
        }
        return bitCount;
    }


    /**
     * Bit i goes to index i, e.g. value 5 with count 3 gives true, false, true; no instance state
     * is read.
     */
    public boolean[] int2BooleanArray(int value, int boolCount){
        boolean[] boolValues = new boolean[boolCount];
        for(int i = 0; i < boolCount; i ++){
            boolValues[i] = (value & (1 << i)) != 0;
        }
        return boolValues;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getActionMask() {
        return actionMask;
    }

    public List<Boolean> getActionMaskBooleanList(){
        return CommonFunc.hexStringToBoolList(this.actionMask,32);
    }

    //one,two,four,six,eight,relay输出控制的值
    public Boolean getActionMaskBitValue(int bitIndex){
        Boolean ret = false;
        List<Boolean> actionMaskList = this.getActionMaskBooleanList();
        // An index past the decoded list gives false and does not throw.
        if(actionMaskList.size() > bitIndex){
            ret = actionMaskList.get(bitIndex);
        }
        return ret;
    }

    public void setActionMaskBitValue(int bitIndex,Boolean bitBoolean){
        List<Boolean> actionMaskList = this.getActionMaskBooleanList();
        if(bitIndex < actionMaskList.size()){
            actionMaskList.set(bitIndex,bitBoolean);
        }
        // The mask is re-encoded even when the index was out of range and no bit changed.
        this.actionMask = CommonFunc.booleanListToHexString(actionMaskList);
    }

    public void setActionMask(List<Boolean> actionMaskList){
        this.actionMask = CommonFunc.booleanListToHexString(actionMaskList);
    }

    public List<Boolean> getRlyMaskBooleanList() {
        return CommonFunc.hexStringToBoolList(this.rlyMask,32);
    }

    public String getRlyMask() {
        return rlyMask;
    }

    public boolean getRlyMaskBitValue(int bitIndex){
        boolean ret = false;
        List<Boolean> rlyMask = getRlyMaskBooleanList();
        if(bitIndex < rlyMask.size()){
            ret = rlyMask.get(bitIndex);
        }
        return ret;
    }

    /**
     * Returns the lowest set relay bit, or -1 when no bit is set.
     */
    public int getRlyMaskFirstIndex(){
        int ret = -1;
        List<Boolean> rlyMask = getRlyMaskBooleanList();
        for(int i = 0;i < rlyMask.size();i ++){
            if(rlyMask.get(i) == true){
                ret = i;
                break;
            }
        }

        return ret;
    }

    public void setRlyMask(List<Boolean> boolList) {
        this.rlyMask = CommonFunc.booleanListToHexString(boolList);
    }

    /**
     * An out-of-range index leaves the bits as they were, but rlyMask is still re-encoded.
     */
    public void setRlyMaskBitValue(int index,boolean value){
        List<Boolean> boolList = getRlyMaskBooleanList();
        if(index < boolList.size()){
            boolList.set(index,value);
        }
        this.rlyMask = CommonFunc.booleanListToHexString(boolList) ;
    }

    public List<Boolean> getUserActionMaskBooleanList(){
        return CommonFunc.hexStringToBoolList(this.userActionMask,64);
    }

    public String getUserActionMask() {
        return userActionMask;
    }

    public void setUserActionMask(List<Boolean> boolList) {
        this.userActionMask = CommonFunc.booleanListToHexString(boolList);
    }
    public void setUserActionMaskBitValue(int index,boolean value){
        List<Boolean> boolList = getUserActionMaskBooleanList();
        if(index < boolList.size()){
            boolList.set(index,value);
        }
        this.userActionMask = CommonFunc.booleanListToHexString(boolList) ;
    }
    public int getTimerType() {
        return timerType;
    }

    public void setTimerType(int timerType) {
        this.timerType = timerType;
    }

    public void setOperationState(int state){
        this.operationState = state;
    }

    public int getOperationState() {
        return operationState;
    }

    //get next posix time
    public int getNextActionTimestamp(boolean showFutureTime){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long)this.getActionTime()*1000));

        int actionHour = calendar.get(Calendar.HOUR_OF_DAY);
        int actionMin = calendar.get(Calendar.MINUTE);

        calendar.setTime(new Date(System.currentTimeMillis()));
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMin = calendar.get(Calendar.MINUTE);
        int nowDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        int nowDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int nowDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        int retTimestamp = 0;
        int delta = 7;
        // Bit i means weekday i+1 in Calendar's numbering, where Sunday is 1, matching the
        // weekMask field layout.
        List<Boolean> boolList  = CommonFunc.int2BooleanList(this.getWeekMask(),7);
        int boolCount = CommonFunc.getBoolListTrueCount(boolList);
        // A nonzero weekMask is treated as repeating, and zero as a one-shot timer.
        if(boolCount > 0){

            for(int i = 0;i < boolList.size();i ++){
                if(boolList.get(i)){

                    int tmpDelta = delta;
                    int weekDay = i + 1;
                    // Example: today is Wednesday (4) and Friday (6) and Monday (2) are set;
                    // Friday gives 2, Monday gives 7-4+2=5, so delta ends as 2.
                    if(weekDay > nowDayOfWeek){
                        tmpDelta = weekDay - nowDayOfWeek;
                    }else if(weekDay < nowDayOfWeek){
                        tmpDelta = 7 - nowDayOfWeek + weekDay;
                    }else if(weekDay == nowDayOfWeek){
                        // Today's weekday gives 0 only when the action time is still later than
                        // now; otherwise it stays 7, which means the same day next week.
                        if(actionHour > nowHour){
                            tmpDelta = 0;
                        }else if(actionHour == nowHour){
                            if(actionMin > nowMin){
                                tmpDelta = 0;
                            }
                        }
                    }

                    // delta keeps the smallest day offset over all set weekdays.
                    if(delta > tmpDelta){
                        delta = tmpDelta;
                    }
                }
            }

            calendar.set(nowYear,nowMonth,nowDayOfMonth,actionHour,actionMin);//have precious min
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            // Adding delta through DAY_OF_YEAR lets the lenient Calendar roll into the next month
            // or year.
            calendar.set(Calendar.DAY_OF_YEAR,day+delta);
            calendar.set(Calendar.SECOND,0);

            retTimestamp = (int) (calendar.getTimeInMillis() / 1000);
        }else {
            // One-shot timers give today's occurrence, or tomorrow's when the minute has already
            // passed; when showFutureTime is false the stored timestamp is returned as is.
            if(showFutureTime){
                long actionTimestamp = this.getActionTime();
                calendar.setTime(new Date(actionTimestamp * 1000));
                calendar.set(Calendar.YEAR,nowYear);
                calendar.set(Calendar.MONTH,nowMonth);

                int tmpDayOfYear = nowDayOfYear;
                if(actionHour < nowHour){
                    tmpDayOfYear += 1;
                }else if(actionHour == nowHour){
                    // An action minute equal to the current minute counts as passed, so the result
                    // moves to tomorrow.
                    if(actionMin <= nowMin){
                        tmpDayOfYear += 1;
                    }
                }

                // The seconds kept here come from actionTime, unlike the weekly branch, which sets
                // them to 0.
                calendar.set(Calendar.DAY_OF_YEAR,tmpDayOfYear);
                calendar.set(Calendar.HOUR_OF_DAY,actionHour);
                calendar.set(Calendar.MINUTE,actionMin);

                retTimestamp = (int) (calendar.getTimeInMillis() / 1000);
            }else {
                retTimestamp = this.getActionTime();
            }
        }

        return retTimestamp;
    }

    /**
     * Builds the comma-separated V1 text: index, time, week mask, enable, device type, actionMask
     * and rlyMask; the numbers are hex and the masks are the stored strings.
     */
    public String getTimerV1(){

        String retStr = "";

        // A negative V1 index is sent as "0".
        if (this.timerIndex >= 0) {
            retStr += CommonFunc.decimal2hexStr(this.timerIndex) + ",";
        } else {
            retStr += "0,";
        }

        retStr += CommonFunc.decimal2hexStr(actionTime) + ",";
        // The stored week mask is shifted back with calculateWeekMaskForUTC0 before it is sent.
        String fWeekmaskStr = String.format("%X", calculateWeekMaskForUTC0(this.weekMask));
        retStr += fWeekmaskStr + ",";
        retStr += (this.enable ? "1" : "0") + ",";

        retStr += CommonFunc.decimal2hexStr(devType) + ",";
        retStr += this.actionMask + ",";
        retStr += this.rlyMask;

        return retStr;
    }

    /**
     * Emits values in the same positions the list constructor reads, so a list built here can be
     * read back by that constructor.
     */
    public List<Object> getTimerV2(){
        List<Object> timerParaList = new ArrayList<>();
        //first add timer index
        timerParaList.add(this.timerIndex);
        timerParaList.add(this.enable?1:0);
        timerParaList.add(this.actionTime);
        timerParaList.add(calculateWeekMaskForUTC0(this.weekMask));
        List<Boolean> userActionTimerParaBoolList = getUserActionMaskBooleanList();
        if (userActionTimerParaBoolList.size() > 0) {
            // The low 32 bits of the user action mask go in the ActionMask0 slot, and bits 32 and
            // up go in ActionMask1, or 0 if there are none.
            timerParaList.add(CommonFunc.booleanList2Int(userActionTimerParaBoolList.subList(0,userActionTimerParaBoolList.size() <= 32 ? userActionTimerParaBoolList.size() : 32)));
            if (userActionTimerParaBoolList.size() > 32) {
                timerParaList.add(CommonFunc.booleanList2Int(userActionTimerParaBoolList.subList(32,userActionTimerParaBoolList.size())));
            } else {
                timerParaList.add(0);
            }
        } else {
            timerParaList.add(0);
            timerParaList.add(0);
        }
        // rlyMask fills the TriggerStatus slot and actionMask fills the TriggerMask slot, the
        // reverse of what the list constructor does with them.
        timerParaList.add(CommonFunc.booleanList2Int(getRlyMaskBooleanList()));
        timerParaList.add(CommonFunc.booleanList2Int(getActionMaskBooleanList()));
        return timerParaList;
    }



    /**
     * 设定的星期几，需要进行时区的温和
     * 例如东八区，我们应该发送给设备的星期几应该往前移动一天
     * 原因是设备是utc0时区的，网络时间同步也是同步utc0的时间
     */
    private int calculateWeekMaskForLocateTimezone(int weekMask) {

        // Starts from an all-false list, so only shifted bits end up set in the shifting branches.
        List<Boolean> fWeekMaskHexBoolList = CommonFunc.int2BooleanList(0, 7);

        List<Boolean> weekMaskBooleanList = CommonFunc.int2BooleanList(weekMask, 7);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) this.getActionTime() * 1000));
        int actionHour = calendar.get(Calendar.HOUR_OF_DAY);

        // The whole-hour raw offset of the default zone, which leaves out daylight saving and
        // drops the remainder, e.g. +5:30 gives 5.
        int offset = TimeZone.getDefault().getRawOffset() / (3600 * 1000);
        if (offset > 0) {
            //假如设备的系统时钟校准时间是在操作用户的时区里0时进行的
            // 根据UTC0时区的星期勾选的星期比其他时区的星期多1，我们算法的定时器星期是以UTC0为基础的
            //如果用户使用其他时区勾选的星期，就需要在修正一下到正常的勾选星期
            if (actionHour < offset) {
                for (int i = 0; i < weekMaskBooleanList.size(); i++) {
                    if (weekMaskBooleanList.get(i)) {
                        if (i == 6) {
                            fWeekMaskHexBoolList.set(0, true);
                        } else {
                            fWeekMaskHexBoolList.set(i + 1, true);
                        }
                    }
                }
            } else {
                fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
            }
        } else if (offset < 0) {
            // Example: at UTC-5 an action hour of 20 gives 24-20=4, which is at most 5, so every
            // marked day moves one day earlier, and Sunday wraps to Saturday.
            if (24 - actionHour <= Math.abs(offset)) {
                for (int i = 0; i < weekMaskBooleanList.size(); i++) {
                    if (weekMaskBooleanList.get(i)) {
                        if (i == 0) {
                            fWeekMaskHexBoolList.set(6, true);
                        } else {
                            fWeekMaskHexBoolList.set(i - 1, true);
                        }
                    }
                }
            } else {
                fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
            }
        } else {
            fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
        }

        return CommonFunc.booleanList2Int(fWeekMaskHexBoolList);
    }

    //计算并补偿之前因为时区差而对星期进行的修正
    private int calculateWeekMaskForUTC0(int weekMask) {

        List<Boolean> fWeekMaskHexBoolList = CommonFunc.int2BooleanList(0, 7);

        List<Boolean> weekMaskBooleanList = CommonFunc.int2BooleanList(weekMask, 7);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) this.getActionTime() * 1000));
        int actionHour = calendar.get(Calendar.HOUR_OF_DAY);

        int offset = TimeZone.getDefault().getRawOffset() / (3600 * 1000);
        if (offset > 0) {
            //正时区，我们让更前一天
            if (actionHour < offset) {
                for (int i = 0; i < weekMaskBooleanList.size(); i++) {
                    if (weekMaskBooleanList.get(i)) {
                        if (i == 0) {
                            fWeekMaskHexBoolList.set(6, true);
                        } else {
                            fWeekMaskHexBoolList.set(i - 1, true);
                        }
                    }
                }
            } else {
                fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
            }
        } else if (offset < 0) {
            // Example: at UTC-5 with action hour 20, each marked day moves one day later, and
            // Saturday wraps to Sunday.
            if (24 - actionHour <= Math.abs(offset)) {
                for (int i = 0; i < weekMaskBooleanList.size(); i++) {
                    if (weekMaskBooleanList.get(i)) {
                        if (i == 6) {
                            fWeekMaskHexBoolList.set(0, true);
                        } else {
                            fWeekMaskHexBoolList.set(i + 1, true);
                        }
                    }
                }
            } else {
                fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
            }
        } else {
            fWeekMaskHexBoolList = new ArrayList(weekMaskBooleanList);
        }

        return CommonFunc.booleanList2Int(fWeekMaskHexBoolList);
    }

}
