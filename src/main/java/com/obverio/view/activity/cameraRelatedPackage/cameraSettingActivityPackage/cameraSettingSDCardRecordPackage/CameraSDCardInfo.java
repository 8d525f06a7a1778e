/*
 * Turns a camera SD-card recording's file name into date fields, a record type and a start time in
 * seconds, all in the constructor. Names that are null or shorter than 18 characters leave every
 * parsed field and the timestamp at 0. Only the name and size are written to a Parcel, and
 * createFromParcel rebuilds the rest by running the same constructor.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * One recording on a camera's SD card. The file name tells its time and kind:
 * 20121030131421R103LWPHKI.mp4 is yyyyMMddHHmmss, then at 15-17 the type, 100 for a timed
 * recording and any other value for a motion recording.
 */
public class CameraSDCardInfo implements Parcelable {
    private final String fileName;
    private final int fileSize;
    private int year, month, day, hour, min, sec;
    private int recordType;
    private long timestamp;

    public CameraSDCardInfo(String fileName, int size) {
        this.fileName = fileName;
        this.fileSize = size;
        // At least 18 characters are needed because the type is read from 15 to 17 and index 14 is
        // skipped. For 20121030131421R103LWPHKI.mp4 the type is 103, a motion recording.
        if (fileName != null && fileName.length() >= 18) {
            try {
                year = Integer.parseInt(fileName.substring(0, 4));
                month = Integer.parseInt(fileName.substring(4, 6));
                day = Integer.parseInt(fileName.substring(6, 8));
                hour = Integer.parseInt(fileName.substring(8, 10));
                min = Integer.parseInt(fileName.substring(10, 12));
                sec = Integer.parseInt(fileName.substring(12, 14));
                recordType = Integer.parseInt(fileName.substring(15, 18));
            } catch (NumberFormatException e) {
                year = month = day = hour = min = sec = recordType = 0;
            }
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time so no milliseconds or other fields leak in. The month
            // is lowered by one because Calendar months start at 0, and the default time zone
            // applies.
            calendar.clear();
            calendar.set(year, month - 1, day, hour, min, sec);
            // Milliseconds are divided by 1000, so 1.5 s becomes 1.
            timestamp = calendar.getTimeInMillis() / 1000;
        }
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    /** The recording's start in seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSec() {
        return sec;
    }

    /**
     * Any type other than 100 counts as motion, including 0 from a short or unparsable name.
     */
    public boolean isMovingDetectionRecord() {
        return recordType != 100;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two values are sent, and createFromParcel must read them in this same order.
        dest.writeString(fileName);
        dest.writeInt(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CameraSDCardInfo> CREATOR = new Creator<CameraSDCardInfo>() {
        @Override
        public CameraSDCardInfo createFromParcel(Parcel in) {
            return new CameraSDCardInfo(in.readString(), in.readInt());
        }

        @Override
        public CameraSDCardInfo[] newArray(int size) {
            return new CameraSDCardInfo[size];
        }
    };
}
