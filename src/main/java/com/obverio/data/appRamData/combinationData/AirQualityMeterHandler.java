/*
 * Keeps an in-memory list of air-quality meter entries, one per serial number, device type and
 * jack index, and fills it with readings downloaded from the air-quality HTTP API. The constructor
 * builds the list from the database and starts a thread that never ends. That thread downloads
 * data for every entry once, then wakes every 10 seconds: about once a minute it sends a TCP query
 * to each DEV_TYPE_ENV_MONITOR_W entry, and once per clock hour it downloads again for every
 * entry. Each download callback writes the hourly, daily and monthly lists and the newest reading
 * back into the matching entry, then notifies observers under "airQualityInfoChange". One
 * read/write lock guards the list: loops over it take the read lock, and changes take the write
 * lock.
 */
package com.obverio.data.appRamData.combinationData;

import android.content.Context;
import android.content.Intent;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AirQualityDBInfo;
import com.obverio.data.appRamData.baseData.DeviceAirQualityDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.httpv2.airQualityMetersAPI.AirQualityMetersAPI;
import com.obverio.protocol.httpv2.airQualityMetersAPI.responseData.AirQualityMeterDataModel;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.utility.KAsync;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AirQualityMeterHandler {
    private final String TAG = "AirQualityMeterHandler";

    /**
     * Created lazily by getInstance; creating it also starts the background update thread.
     */
    private static AirQualityMeterHandler instance;//单例模式

    private final long UPDATE_AIR_QUALITY_INTERVAL = 3600 * 1000;//1小时

    /**
     * Guards deviceAirQualityDBInfoList; every public method except the constructor path takes it
     * before touching the list.
     */
    private final ReadWriteLock databaseRWL = new ReentrantReadWriteLock();
    /**
     * Entries are matched by sn, devType and jackIndex; subDevType is stored data, not part of the
     * match, and insertDeviceAirQualityDBInfo never adds a second entry for the same triple.
     */
    private final List<DeviceAirQualityDBInfo> deviceAirQualityDBInfoList = new ArrayList<>();


    private AirQualityMeterHandler(Context context) {
        // Fills the list before the thread starts, so the first updateAllDeviceAirQuality below
        // already has entries; updateJackList also starts its own download pass.
        updateJackList();

        Runnable task = () -> {
            updateAllDeviceAirQuality();

            try {
                // Short pause after the first download pass before the polling loop begins.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Starts at the construction hour, so a start at 14:00:20 skips the 14:00 refresh and
            // the first hourly pass runs at 15:00:10 or later.
            Calendar calendarTimePreviousInterval = Calendar.getInstance();

            // Set to the start time, so the first TCP round happens about one minute after the
            // loop begins.
            long checkLANOnlineTimePrevious = System.currentTimeMillis();

            while (true) {
                long currentTime = System.currentTimeMillis();

                // Runs about once a minute. Only DEV_TYPE_ENV_MONITOR_W entries are queried over
                // TCP. The others rely on the hourly download.
                if((currentTime - checkLANOnlineTimePrevious) > 60 * 1000) { //每1分钟更新一次
                    readLock();
                    for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
                        if(deviceAirQualityDBInfo.getDevType() == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W) {
                            TCPCommand.getInstance().getEnvMonitorInfo(deviceAirQualityDBInfo.getSn(), deviceAirQualityDBInfo.getDevType());
                        }
                    }
                    readUnlock();
                    checkLANOnlineTimePrevious = currentTime;
                }

                Calendar nowCalendar = Calendar.getInstance();
                //判断是否是整小时更新
                int nowCalendarMinutes = nowCalendar.get(Calendar.MINUTE);
                int nowCalendarSeconds = nowCalendar.get(Calendar.SECOND);

                // The window is minute 0, seconds 10 to 59, which is 50 s wide; with a 10 s sleep,
                // at least one check falls inside it each hour.
                if(nowCalendarMinutes == 0 && nowCalendarSeconds >= 10) {//0分整;10s处更新
                    int nowCalendarHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
                    // Stops a second pass in the same window: checks at 15:00:12 and 15:00:22 both
                    // see minute 0, but only the first sees an hour different from the stored one.
                    // Comparing hour of day also works across midnight, since 0 differs from 23.
                    if (nowCalendarHour != calendarTimePreviousInterval.get(Calendar.HOUR_OF_DAY)) {//每1小时更新一次
                        readLock();

                        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
                            updateDeviceAirQuality(deviceAirQualityDBInfo);
                        }
                        readUnlock();
                        calendarTimePreviousInterval = nowCalendar;//更新前一时刻的日历时间
                    }
                }

                try {
                    Thread.sleep(10*1000);//每10s判断一次
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        // The loop has no exit; an interrupt only prints a stack trace and the loop continues.
        new Thread(task, "AirQualityMeter Update Thread").start();
    }

    private void readLock() {
        databaseRWL.readLock().lock();
    }

    private void writeLock() {
        databaseRWL.writeLock().lock();
    }

    private void readUnlock() {
        databaseRWL.readLock().unlock();
    }

    /**
     * Observers receive the device serial number in the Intent extra "sn" and must filter on it
     * themselves.
     */
    private void notifyDataChange(String sn) {
        Intent intent = new Intent();
        intent.putExtra("sn", sn);
        ConcreteSubject.getInstance().notifyObservers("airQualityInfoChange", null, intent);
    }

    private void writeUnlock() {
        databaseRWL.writeLock().unlock();
    }

    /**
     * The first call builds the list and starts the thread; later calls return the same object and
     * ignore the context.
     */
    public static AirQualityMeterHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AirQualityMeterHandler(context);
        }
        return instance;
    }

    /**
     * 插入设备空气数据库信息
     */
    public void insertDeviceAirQualityDBInfo(String sn, int devType, int jackIndex, int subDevType) {
        // Invalid keys are ignored silently; a negative devType or jackIndex can never match an
        // entry.
        if(sn == null || devType < 0 || jackIndex < 0) {
            return;
        }

        writeLock();

        boolean alreadyExists = false;
        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
            if(deviceAirQualityDBInfo.getSn().equals(sn) &&
                    deviceAirQualityDBInfo.getDevType() == devType &&
                    deviceAirQualityDBInfo.getJackIndex() == jackIndex) {
                alreadyExists = true;
                break;
            }
        }

        // Only a new entry triggers a download. Its HTTP callback will take the write lock, so it
        // cannot write until this method releases the lock.
        if(!alreadyExists) {
            DeviceAirQualityDBInfo deviceAirQualityDBInfo = new DeviceAirQualityDBInfo(sn, devType,
                    jackIndex, subDevType);
            deviceAirQualityDBInfoList.add(deviceAirQualityDBInfo);
            //开启异步线程，下载最新的空气数据
            KAsync.Companion.background(() -> {
                updateDeviceAirQuality(deviceAirQualityDBInfo);
                return null;
            });
        }
        writeUnlock();
    }

    /**
     * 清除设备空气数据库信息
     */
    public void removeDeviceAirQualityDBInfo(String sn, int devType, int jackIndex) {
        if(sn == null || devType < 0 || jackIndex < 0) {
            return;
        }

        writeLock();

        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
            if(deviceAirQualityDBInfo.getSn().equals(sn) &&
                    deviceAirQualityDBInfo.getDevType() == devType &&
                    deviceAirQualityDBInfo.getJackIndex() == jackIndex) {
                // Removing inside the for-each is only done together with the break below, which
                // leaves the loop before the iterator would throw ConcurrentModificationException.
                deviceAirQualityDBInfoList.remove(deviceAirQualityDBInfo);

                // The server-side delete only logs its result; the local entry is already gone
                // whether or not it succeeds.
                AirQualityMetersAPI.deleteAirQualityDevice(sn, devType, jackIndex,
                        deviceAirQualityDBInfo.getSubDevType(), (response, error) -> {
                            if ((response != null) && (error == null)) {
                                L.e(TAG, "环境侦测仪数据清空删除成功, sn = " + response.getSn());
                            } else if (error != null) {
                                L.e(TAG, "环境侦测仪数据清空失败, sn = "+ sn + ", error = " + error.getErrorMsg());
                            }
                        });
                break;
            }
        }
        writeUnlock();
    }

    /**
     * 获取设备空气数据库信息
     */
    public DeviceAirQualityDBInfo getDeviceAirQualityDBInfo(String sn, int devType, int jackIndex) {
        if(sn == null || devType < 0 || jackIndex < 0) {
            return null;
        }

        // The finally block releases the read lock on both exits, including the early return from
        // inside the loop.
        try {
            readLock();
            for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
                if (deviceAirQualityDBInfo.getSn().equals(sn) &&
                        deviceAirQualityDBInfo.getDevType() == devType &&
                        deviceAirQualityDBInfo.getJackIndex() == jackIndex) {
                    // Returns the list's own object, not a copy, so the caller reads and changes
                    // it without holding the lock.
                    return deviceAirQualityDBInfo;
                }
            }
        }
        finally {
            readUnlock();
        }
        return null;
    }

    /**
     * 更新最新的设备空气数据库信息
     */
    public void updateDeviceAirQualityNewDBInfo(String sn, int devType, int jackIndex,
                                                int subDevType, AirQualityDBInfo airQualityDBInfo) {
        if(sn == null || devType < 0 || jackIndex < 0 || airQualityDBInfo == null) {
            return;
        }

        writeLock();

        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
            if(deviceAirQualityDBInfo.getSn().equals(sn) &&
                    deviceAirQualityDBInfo.getDevType() == devType &&
                    deviceAirQualityDBInfo.getJackIndex() == jackIndex) {

                //如果最新数据为空，或者数据时间晚于之前的，更新
                if(deviceAirQualityDBInfo.getNewsAirQualityDBInfo() == null ||
                        airQualityDBInfo.getTimestamp() > deviceAirQualityDBInfo
                        .getNewsAirQualityDBInfo().getTimestamp()) {
                    // A reading with the same timestamp as the stored one does not replace it;
                    // only a strictly later one does.
                    deviceAirQualityDBInfo.setNewsAirQualityDBInfo(airQualityDBInfo);
                }

                if(deviceAirQualityDBInfo.getSubDevType() != subDevType) {
                    deviceAirQualityDBInfo.setSubDevType(subDevType);
                }
                break;
            }
        }
        writeUnlock();
    }

    /**
     * 替换设备空气数据库信息
     * @param sn 设备序列号
     * @param devType 设备类型
     * @param jackIndex 子设备Index
     * @param subDevType 子设备类型
     * @param shortAirQualityDBInfoList 短期数据（按小时）
     * @param mediumAirQualityDBInfoList 中期数据（按天）
     * @param longAirQualityDBInfoList 长期数据（按月）
     */
    public void replaceDeviceAirQualityDBInfo(String sn, int devType, int jackIndex, int subDevType,
                                              List<AirQualityDBInfo> shortAirQualityDBInfoList,
                                              List<AirQualityDBInfo> mediumAirQualityDBInfoList,
                                              List<AirQualityDBInfo> longAirQualityDBInfoList) {
        // Because && binds tighter than ||, the three list checks form one group: the call is
        // skipped when a key is invalid or when all three lists are null or empty. For example, an
        // empty hourly list with 30 daily entries still goes on.
        if(sn == null || devType < 0 || jackIndex < 0 ||
                (shortAirQualityDBInfoList == null || shortAirQualityDBInfoList.size() == 0) &&
                (mediumAirQualityDBInfoList == null || mediumAirQualityDBInfoList.size() == 0) &&
                (longAirQualityDBInfoList == null || longAirQualityDBInfoList.size() == 0)) {
            return;
        }

        // Records when the data was stored, not the time of any reading, and is taken before
        // waiting for the lock.
        long updateTimestamp = System.currentTimeMillis();

        writeLock();

        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
            if(deviceAirQualityDBInfo.getSn().equals(sn) &&
                    deviceAirQualityDBInfo.getDevType() == devType &&
                    deviceAirQualityDBInfo.getJackIndex() == jackIndex) {

                // A null or empty list leaves the stored list as it was, so a partial response
                // never clears data already held.
                if((shortAirQualityDBInfoList != null) && (shortAirQualityDBInfoList.size() > 0)) {
                    deviceAirQualityDBInfo.setHourlyAirQualityDBInfoList(shortAirQualityDBInfoList);
                }

                if((mediumAirQualityDBInfoList != null) && (mediumAirQualityDBInfoList.size() > 0)) {
                    deviceAirQualityDBInfo.setDailyAirQualityDBInfoList(mediumAirQualityDBInfoList);
                }

                if((longAirQualityDBInfoList != null) && (longAirQualityDBInfoList.size() > 0)) {
                    deviceAirQualityDBInfo.setMonthlyAirQualityDBInfoList(longAirQualityDBInfoList);
                }

                //更新时间
                deviceAirQualityDBInfo.setUpdateTimestamp(updateTimestamp);

                if(deviceAirQualityDBInfo.getSubDevType() != subDevType) {
                    deviceAirQualityDBInfo.setSubDevType(subDevType);
                }

                break;
            }
        }

        writeUnlock();
    }

    /**
     * 根据数据库中的控制器重建空气质量设备列表
     */
    public void updateJackList() {
        // Rebuilds from scratch: every entry becomes a new object, so readings already downloaded
        // are dropped until the download pass below refills them.
        writeLock();

        deviceAirQualityDBInfoList.clear();

        List<WifiDevInfo> wifiDevInfoList = DatabaseHandler.getInstance().getWifiDevInfoList();
        for (WifiDevInfo wifiDevInfo : wifiDevInfoList) {
            List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(wifiDevInfo.getWifiDevDBInfo().getSn());
            if(jackDBInfoList.size() > 0) {
                for (JackDBInfo jackDBInfo : jackDBInfoList) {
                    // Only jacks whose device type ProtocolUnit counts as an air-quality meter get
                    // an entry; other jacks on the same controller are skipped.
                    if(ProtocolUnit.isAirQualityMeter(jackDBInfo.getDevType())) {
                        DeviceAirQualityDBInfo deviceAirQualityDBInfo = new DeviceAirQualityDBInfo(jackDBInfo.getSn(),
                                jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), jackDBInfo.getSubDevType());
                        deviceAirQualityDBInfoList.add(deviceAirQualityDBInfo);
                    }
                }
            }
        }

        // The lock is released before the download pass starts, because the download callbacks
        // need the write lock.
        writeUnlock();

        //开启异步线程，下载最新的空气数据
        KAsync.Companion.background(() -> {
            updateAllDeviceAirQuality();
            return null;
        });
    }

    /**
     * 更新设备空气数据库信息
     */
    private void updateDeviceAirQuality(DeviceAirQualityDBInfo deviceAirQualityDBInfo) {
        // The callback finds its entry by the sn, devType and jackIndex in the response, not by
        // this object. If the entry was removed meanwhile, nothing is stored, but observers are
        // still notified. On error nothing is stored and no one is notified.
        AirQualityMetersAPI.downloadStatisticsData(deviceAirQualityDBInfo.getSn(),
                deviceAirQualityDBInfo.getDevType(), deviceAirQualityDBInfo.getJackIndex(),
                deviceAirQualityDBInfo.getSubDevType(), (response, error) -> {
                    if( (response != null) && (error == null)) {
                        String sn = response.getSn();
                        int devType = response.getDevType();
                        int jackIndex = response.getJackIndex();
                        int subDevType = response.getSubDevType();

                        List<AirQualityDBInfo> airQualityDBInfoList;

                        // Each term parses to null when its data model reports invalid data;
                        // replaceDeviceAirQualityDBInfo then keeps the stored list for that term.
                        airQualityDBInfoList = parseAirQualityMeters2AirQualityDBInfo(response.getAirQualityMetersShortTerm());
                        List<AirQualityDBInfo> airQualityDBInfoMediumTermList = parseAirQualityMeters2AirQualityDBInfo(response.getAirQualityMetersMediumTerm());
                        List<AirQualityDBInfo> airQualityDBInfoLongTermList = parseAirQualityMeters2AirQualityDBInfo(response.getAirQualityMetersLongTerm());

                        replaceDeviceAirQualityDBInfo(sn, devType, jackIndex, subDevType, airQualityDBInfoList, airQualityDBInfoMediumTermList, airQualityDBInfoLongTermList);

                        if((airQualityDBInfoList != null) && (airQualityDBInfoList.size() > 0)) {
                            // The last hourly entry is passed as the newest reading, so the order
                            // of the list in the response decides which one that is;
                            // updateDeviceAirQualityNewDBInfo still keeps the stored one unless
                            // this one is later.
                            updateDeviceAirQualityNewDBInfo(sn, devType, jackIndex,
                                    subDevType, airQualityDBInfoList.get(airQualityDBInfoList.size() - 1));
                        }

                        //通知空气数据更新
                        notifyDataChange(sn);
                    }
                });
    }

    /**
     * Holds the read lock while each download request is started, so the list cannot change during
     * the loop.
     */
    private void updateAllDeviceAirQuality() {
        readLock();
        for (DeviceAirQualityDBInfo deviceAirQualityDBInfo : deviceAirQualityDBInfoList) {
            updateDeviceAirQuality(deviceAirQualityDBInfo);
        }
        readUnlock();
    }

    /**
     * Returns null for invalid data; otherwise one AirQualityDBInfo for each timestamp. Index i is
     * read from every parallel list, so each list must have at least as many items as the
     * timestamp list.
     */
    private List<AirQualityDBInfo> parseAirQualityMeters2AirQualityDBInfo(AirQualityMeterDataModel airQualityMeterDataModel) {
        if(!airQualityMeterDataModel.isDataValid()) {
            return null;
        }

        List<AirQualityDBInfo> airQualityDBInfoList = new ArrayList<>();

        int totalCnt = airQualityMeterDataModel.getTimeStampList().size();

        for (int i = 0; i < totalCnt; i++) {
            AirQualityDBInfo airQualityDBInfo = new AirQualityDBInfo();

            airQualityDBInfo.setTimestamp(airQualityMeterDataModel.getTimeStampList().get(i));
            airQualityDBInfo.setPm1_0(airQualityMeterDataModel.getPm1_0List().get(i));
            airQualityDBInfo.setPm2_5(airQualityMeterDataModel.getPm2_5List().get(i));
            airQualityDBInfo.setPm10(airQualityMeterDataModel.getPm10List().get(i));
            // The cast makes the division floating-point: a raw HCHO of 35 becomes 0.035 rather
            // than the integer result 0, TVOC is scaled by 1000 the same way, and a raw
            // temperature of 253 becomes 25.3.
            airQualityDBInfo.setHcho((double) airQualityMeterDataModel.getHchoList().get(i) / 1000);
            airQualityDBInfo.setTvoc((double) airQualityMeterDataModel.getTvocList().get(i) / 1000);
            airQualityDBInfo.setTemp((double) airQualityMeterDataModel.getTempList().get(i) / 10);
            airQualityDBInfo.setHum(airQualityMeterDataModel.getHumList().get(i));
            airQualityDBInfo.setAqi(airQualityMeterDataModel.getAqiList().get(i));
            airQualityDBInfo.setCo2(airQualityMeterDataModel.getCo2List().get(i));
            airQualityDBInfo.setLux(airQualityMeterDataModel.getLuxList().get(i));
            airQualityDBInfo.setBat(airQualityMeterDataModel.getBattList().get(i));

            airQualityDBInfoList.add(airQualityDBInfo);
        }

        return airQualityDBInfoList;
    }
}
