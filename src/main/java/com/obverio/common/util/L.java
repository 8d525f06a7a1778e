/*
 * Writes log lines to files asynchronously. Each public method checks its arguments and its
 * ObveRioApplication flag, then write formats a line with a timestamp, a level tag and the TAG and
 * appends it on a KAsync background task. Appends run under the write half of one read-write lock,
 * so they happen one at a time. Send, receive and button lines are also kept in lastMsgList, a
 * short in-memory history exposed by getLastMsgList.
 */
package com.obverio.common.util;

import android.content.Context;
import android.util.Log;

import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * File logger. Each level is gated by its own ObveRioApplication flag, and lines are appended to
 * one file per hour under the app log path.
 */
public class L {
    public static final int MAX_LAST_MSG = 50;

    private static final boolean isCreateFile = false;
    private static final SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private static final SimpleDateFormat shortFormat = new SimpleDateFormat("yyyyMMddHH");

    /**
     * Rebuilt on every write from the current hour, so it names the file of the most recent line.
     */
    private static String fileName = null;
    private static final List<String> lastMsgList = new ArrayList<>();
    /**
     * Only the write lock is taken, inside write's background task, which serializes the file
     * appends.
     */
    private static final ReadWriteLock databaseRWL = new ReentrantReadWriteLock();

    private static final int VERBOSE = Log.VERBOSE;
    private static final int DEBUG = Log.DEBUG;
    private static final int INFO = Log.INFO;
    private static final int WARN = Log.WARN;
    private static final int ERROR = Log.ERROR;
    /**
     * Custom levels start at 8, above Log.ASSERT (7), so they cannot collide with an Android
     * priority; write gives each one its own tag.
     */
    private static final int SEND = 8;
    private static final int RECV = 9;

    private static final int SQL = 10;
    private static final int BTN = 11;

    private static void readLock() {
        databaseRWL.readLock().lock();
    }

    private static void readUnlock() {
        databaseRWL.readLock().unlock();
    }

    private static void writeLock() {
        databaseRWL.writeLock().lock();
    }

    private static void writeUnlock() {
        databaseRWL.writeLock().unlock();
    }

    /**
     * Removes the oldest entry only when the size is already over MAX_LAST_MSG, then appends. At
     * 50 entries no removal happens and the list grows to 51; from then on each call removes one
     * and adds one, so it stays at 51.
     */
    public synchronized static void setLastMsg(String msg) {
        if (lastMsgList.size() > MAX_LAST_MSG) {
            lastMsgList.remove(0);
        }
        lastMsgList.add(msg);
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions.
     */
    public static List<String> getLastMsgList(){
        return lastMsgList;
    }

    public static void v(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredVLog)) {
            write(TAG,msg,VERBOSE);
        }
    }

    public static void d(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredDLog)) {
            write(TAG,msg,DEBUG);
        }
    }

    public static void i(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredILog)) {
            write(TAG,msg,INFO);
        }
    }

    public static void w(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredWLog)){
            write(TAG, msg,WARN);
        }
    }

    /**
     * Logged at INFO, so its lines carry the [I] tag; only the gating flag differs from i.
     */
    public static void c(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredCLog)) {
            write(TAG,msg,INFO);
        }
    }

    /**
     * In messages longer than 10 characters, the three-character separator runs are replaced by
     * spaces. Then quotes become spaces and braces are rewritten, so {"a":1} becomes [Send]{"a":1}
     * and then [Send]|[ a :1]|. A non-null msgType goes on its own line before the message.
     */
    public static void s(String TAG, String msgType, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredSLog)) {
            String m = "[Send]" + ((msg.length() > 10) ? msg.replace("@@@", " ").replace("$$$", " ").replace("###", " ") : msg);
            String s = m.replace("\"", " ").replace("}", "]|").replace("{", "|[");
            if (msgType != null) {
                s = "[" + msgType + "] " + '\n' + s;
            }
            write(TAG, s, SEND);
        }
    }

    public static void r(String TAG, String msgType, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredRLog)) {
            String m = "[Recv]" + ((msg.length() > 10) ? msg.replace("@@@", " ").replace("$$$", " ").replace("###", " ") : msg);
            String s = m.replace("\"", " ").replace("}", "]|").replace("{", "|[");
            if (msgType != null) s = "[" + msgType + "] " + '\n' + s;
            write(TAG, s, RECV);
        }
    }

    public static void sql(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredSqlLog)) {
            write(TAG, msg, SQL);
        }
    }

    /**
     * A null TAG or name is reported through e instead, but e requires a non-null TAG, so a null
     * TAG writes nothing. A null remark prints as "null".
     */
    public static void btn(Context context, String TAG, String name, String remark) {
        if ((TAG == null) || (name == null)) {
            e(TAG, "btn record error: null TAG/button name");
            return;
        }

        String insert_msg = "[BTN] [" + name + "] click. Remark: " + remark;
        if (ObveRioApplication.isSotredBtnLog) {
            write(TAG, insert_msg, BTN);
        }
    }

    public static void e(String TAG, String msg) {
        if ((TAG != null) && (msg != null) && (ObveRioApplication.isStoredELog)) {
            write(TAG,msg,ERROR);
        }
    }

    /**
     * Each stack frame of e becomes a separate ERROR line through e(TAG, msg), so the isStoredELog
     * flag gates them all. A null throwable throws NullPointerException.
     */
    public static void e(Context context, String TAG, String msg, Throwable e) {
        StackTraceElement[] st = e.getStackTrace();
        for (StackTraceElement stackTraceElement : st) {
            e(TAG, stackTraceElement.toString());
        }
    }

    /**
     * synchronized covers only scheduling the task; the append itself is serialized by the write
     * lock. The timestamp is taken when the task runs, and lines land in the order the tasks
     * obtain the lock.
     */
    private static synchronized void write(String TAG, String msg, int level) {
        KAsync.Companion.background(()->  {
        try {
            writeLock();

            // The line's timestamp and the file's hour come from two separate new Date() calls. A
            // line written right at the turn of an hour can therefore show a time in a different
            // hour from its file name.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd-HH");
            String dateStr = df.format(new Date());
            String shortDateStr = df2.format(new Date());

            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("[").append(dateStr).append("]");

            switch (level) {
                case VERBOSE :
                    stringBuilder.append("[V]").append("\t");
                    break;
                case DEBUG :
                    stringBuilder.append("[D]").append("\t");
                    break;
                case INFO :
                    stringBuilder.append("[I]").append("\t");
                    break;
                case WARN :
                    stringBuilder.append("[W]").append("\t");
                    break;
                case ERROR :
                    stringBuilder.append("[E]").append("\t");
                    break;
                case RECV :
                    stringBuilder.append("[RECV]").append("\t");
                    break;
                case SEND :
                    stringBuilder.append("[SEND]").append("\t");
                    break;
                case SQL:
                    stringBuilder.append("[SQL]").append("\t");
                    break;
                case BTN:
                    stringBuilder.append("[BTN]").append("\t");
                    break;
                default:
                    break;
            }
            stringBuilder.append(" [").append(TAG).append("] ").append(msg).append("\r\n");

            // One file per clock hour: "L_" plus the year-month-day-hour string plus ".log", under
            // the app log path.
            fileName = ManufactureInfo.getAppLogPath(ObveRioApplication.getInstance()) + File.separator + "L_" + shortDateStr + ".log";

            // "rw" creates the file when it is missing, and seeking to its length makes the write
            // an append. An IOException, such as from a missing directory, is printed and the line
            // is lost, while finally still releases the lock.
            try (RandomAccessFile rdFile = new RandomAccessFile(fileName, "rw")) {
                rdFile.seek(rdFile.length());
                rdFile.write(stringBuilder.toString().getBytes(StandardCharsets.UTF_8));
                // Only send, receive and button lines enter lastMsgList, each stored as the full
                // formatted line including its timestamp.
                if ((level == SEND) || (level == RECV) || (level == BTN) ) {
                    setLastMsg(stringBuilder.toString());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            writeUnlock();
        }

  return null; });
    }

}
