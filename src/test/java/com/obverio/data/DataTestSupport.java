package com.obverio.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.data.roomStore.BackupOldDB;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.roomDatabase.RoomDB;
import com.obverio.data.sqlBaseDB.DBOperater;
import com.obverio.utility.KAsync;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test plumbing for the data layer: the stores are process-wide singletons, while every
 * Robolectric test has its own application and files, so each test starts by dropping them.
 * Room refuses queries on the main thread; the program runs them on KAsync's Room thread, and so
 * do the tests.
 */
public final class DataTestSupport {

    private DataTestSupport() {
    }

    public static void resetDataSingletons() {
        waitRoomDB();
        RoomDB roomDB = (RoomDB) getStatic(RoomDB.class, "instance");
        if (roomDB != null) {
            roomDB.close();
        }
        for (Class<?> singleton : new Class<?>[]{RoomDB.class, DBRepository.class, BackupOldDB.class,
                DBOperater.class, UserHandler.class, DatabaseHandler.class, TTLockDatabaseHandler.class,
                LocalStorage.class, SelectedInfoHandler.class}) {
            setStatic(singleton, "instance", null);
        }
    }

    /** Waits until the tasks queued so far on the Room thread have run. */
    public static void waitRoomDB() {
        CountDownLatch latch = new CountDownLatch(1);
        KAsync.Companion.backgroundRoomDB(() -> {
            latch.countDown();
            return null;
        });
        try {
            if (!latch.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("Room thread still busy");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the call on the Room thread, as the program does, and returns its result. */
    public static <T> T onRoomDB(Callable<T> callable) {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        KAsync.Companion.backgroundRoomDB(() -> {
            try {
                result[0] = callable.call();
            } catch (Exception e) {
                failure[0] = e;
            }
            return null;
        });
        waitRoomDB();
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Lets the Room thread and the main looper run until done holds (at most 10 s). */
    public static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            waitRoomDB();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Object getStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
