// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;

import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.callback.DeleteICCardCallback;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.callback.GetAllValidFingerprintCallback;
import com.ttlock.bl.sdk.callback.GetAllValidICCardCallback;
import com.ttlock.bl.sdk.callback.GetLockConfigCallback;
import com.ttlock.bl.sdk.callback.GetOperationLogCallback;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.callback.SetLockConfigCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.OperateLogType;
import com.ttlock.bl.sdk.entity.TTLockConfigType;

import java.util.function.Consumer;

/**
 * The phone side of the lock SDK, talking to the simulated locks of SimLock. Each call is one
 * Bluetooth exchange: the answer comes SimBle.EXCHANGE_MS later on the main thread, success or
 * onFail(LockError).
 */
public class TTLockClient {
    /** controlLock action: unlock. */
    public static final int CONTROL_UNLOCK = 3;
    static final long SCAN_INTERVAL_MS = 1000;
    static final long FINGER_PRESS_MS = 1500;
    static final long CARD_PRESENT_MS = 2000;

    private static final TTLockClient DEFAULT = new TTLockClient();

    private Handler scanHandler;

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    private interface LockAction {
        void run(SimLock lock) throws SimLock.Refused;
    }

    /** One exchange with the lock that lockData (and lockMac, if not null) names. */
    private static void exchange(String lockData, String lockMac, Consumer<LockError> onFail, LockAction action) {
        SimBle.later(SimBle.EXCHANGE_MS, () -> {
            try {
                SimLock lock = SimLock.reach(lockData, lockMac);
                synchronized (lock) {
                    action.run(lock);
                }
            } catch (SimLock.Refused refused) {
                onFail.accept(refused.error);
            }
        });
    }

    /**
     * Unlike the SDK, which checks the phone's Bluetooth adapter, this stub ignores the context
     * and reports only the simulated radio's switch from SimBle.
     */
    public boolean isBLEEnabled(Context context) {
        return SimBle.bluetoothOn();
    }

    /** The simulated radio needs no service to be bound; nothing to prepare. */
    public void prepareBTService(Context context) {
    }

    public void stopBTService() {
        stopScanLock();
    }

    /** Reports every lock in range once a second (repeats included) until stopScanLock. */
    public void startScanLock(ScanLockCallback callback) {
        stopScanLock();
        if (!SimBle.bluetoothOn()) {
            SimBle.later(0, () -> callback.onFail(LockError.BLUETOOTH_OFF));
            return;
        }
        Handler handler = SimBle.main();
        scanHandler = handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanHandler != handler) return;
                for (SimLock lock : SimLock.inRange()) {
                    callback.onScanLockSuccess(lock.advertisement());
                }
                handler.postDelayed(this, SCAN_INTERVAL_MS);
            }
        });
    }

    public void stopScanLock() {
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
            scanHandler = null;
        }
    }

    public void initLock(ExtendedBluetoothDevice device, InitLockCallback callback) {
        SimBle.later(SimBle.EXCHANGE_MS, () -> {
            try {
                SimLock lock = SimLock.reach(device == null ? null : device.getAddress());
                synchronized (lock) {
                    lock.initialise();
                    callback.onInitLockSuccess(lock.lockData());
                }
            } catch (SimLock.Refused refused) {
                callback.onFail(refused.error);
            }
        });
    }

    public void resetLock(String lockData, String lockMac, ResetLockCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.factoryReset();
            callback.onResetLockSuccess();
        });
    }

    public void controlLock(int action, String lockData, String lockMac, ControlLockCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            // Only unlocking is simulated here: any other action, including the lock action the
            // SDK also offers, fails with INVALID_PARAMETER instead of reaching the lock.
            if (action != CONTROL_UNLOCK) throw new SimLock.Refused(LockError.INVALID_PARAMETER);
            callback.onControlLockSuccess(new ControlLockResult(lock.unlock()));
        });
    }

    public void createCustomPasscode(String passcode, long startDate, long endDate, String lockData, String lockMac,
                                     CreateCustomPasscodeCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.addPasscode(passcode, startDate, endDate);
            callback.onCreateCustomPasscodeSuccess(passcode);
        });
    }

    /** A passcode the lock doesn't hold as added was made by the cloud from the lock's passcode data: it goes too. */
    public void deletePasscode(String passcode, String lockData, String lockMac, DeletePasscodeCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.passcodes.remove(passcode);
            callback.onDeletePasscodeSuccess();
        });
    }

    /** Drops every passcode; the lock's passcode data changes, so a new lockData is returned. */
    public void resetPasscode(String lockData, String lockMac, ResetPasscodeCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.passcodes.clear();
            lock.passcodeVersion++;
            callback.onResetPasscodeSuccess(lock.lockData());
        });
    }

    public void getAllValidFingerprints(String lockData, String lockMac, GetAllValidFingerprintCallback callback) {
        exchange(lockData, lockMac, callback::onFail,
                lock -> callback.onGetAllFingerprintsSuccess(SimLock.list(lock.fingerprints, "fingerprintNumber")));
    }

    /** Enter add mode, then one report per finger press, then the new fingerprint's number. */
    public void addFingerprint(long startDate, long endDate, String lockData, String lockMac, AddFingerprintCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.checkPeriod(startDate, endDate, lock.fingerprints);
            lock.busy = true;
            callback.onEnterAddMode(SimLock.FINGERPRINT_PRESSES);
            pressFinger(lock, 1, startDate, endDate, callback);
        });
    }

    private static void pressFinger(SimLock lock, int press, long startDate, long endDate, AddFingerprintCallback callback) {
        SimBle.later(FINGER_PRESS_MS, () -> {
            synchronized (lock) {
                if (press < SimLock.FINGERPRINT_PRESSES) {
                    callback.onCollectFingerprint(press);
                    pressFinger(lock, press + 1, startDate, endDate, callback);
                } else {
                    lock.busy = false;
                    callback.onAddFingerpintFinished(lock.enrol(lock.fingerprints, startDate, endDate));
                }
            }
        });
    }

    public void deleteFingerprint(String fingerprintNum, String lockData, String lockMac, DeleteFingerprintCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            SimLock.remove(lock.fingerprints, SimLock.number(fingerprintNum));
            callback.onDeleteFingerprintSuccess();
        });
    }

    public void clearAllFingerprints(String lockData, String lockMac, ClearAllFingerprintCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.fingerprints.clear();
            callback.onClearAllFingerprintSuccess();
        });
    }

    public void getAllValidICCards(String lockData, String lockMac, GetAllValidICCardCallback callback) {
        exchange(lockData, lockMac, callback::onFail,
                lock -> callback.onGetAllValidICCardSuccess(SimLock.list(lock.cards, "cardNumber")));
    }

    /** Enter add mode, then, once a card is held to the lock, its number. */
    public void addICCard(long startDate, long endDate, String lockData, String lockMac, AddICCardCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.checkPeriod(startDate, endDate, lock.cards);
            lock.busy = true;
            callback.onEnterAddMode();
            SimBle.later(CARD_PRESENT_MS, () -> {
                synchronized (lock) {
                    lock.busy = false;
                    callback.onAddICCardSuccess(lock.enrol(lock.cards, startDate, endDate));
                }
            });
        });
    }

    public void deleteICCard(String cardNum, String lockData, String lockMac, DeleteICCardCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            SimLock.remove(lock.cards, SimLock.number(cardNum));
            callback.onDeleteICCardSuccess();
        });
    }

    public void clearAllICCard(String lockData, String lockMac, ClearAllICCardCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.cards.clear();
            callback.onClearAllICCardSuccess();
        });
    }

    /** The switch is part of the lock's feature bits, so a new lockData is returned. */
    public void setRemoteUnlockSwitchState(boolean enable, String lockData, String lockMac, SetRemoteUnlockSwitchCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.remoteUnlock = enable;
            callback.onSetRemoteUnlockSwitchSuccess(lock.lockData());
        });
    }

    public void getRemoteUnlockSwitchState(String lockData, String lockMac, GetRemoteUnlockStateCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> callback.onGetRemoteUnlockSwitchStateSuccess(lock.remoteUnlock));
    }

    /** type OperateLogType.NEW.ordinal(): the records not read before, as a JSON array string. */
    public void getOperationLog(int type, String lockData, String lockMac, GetOperationLogCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            // Only the new-records log type is served in this stub; asking for all records, which
            // the SDK also offers, fails here with INVALID_PARAMETER.
            if (type != OperateLogType.NEW.ordinal()) throw new SimLock.Refused(LockError.INVALID_PARAMETER);
            callback.onGetLogSuccess(lock.newRecords());
        });
    }

    public void setLockTime(long timestamp, String lockData, String lockMac, SetLockTimeCallback callback) {
        exchange(lockData, lockMac, callback::onFail, lock -> {
            lock.clockOffsetMs = timestamp - System.currentTimeMillis();
            callback.onSetTimeSuccess();
        });
    }

    public void getLockConfig(TTLockConfigType type, String lockData, GetLockConfigCallback callback) {
        exchange(lockData, null, callback::onFail, lock -> callback.onGetLockConfigSuccess(type, lock.config.get(type)));
    }

    public void setLockConfig(TTLockConfigType type, boolean switchOn, String lockData, SetLockConfigCallback callback) {
        exchange(lockData, null, callback::onFail, lock -> {
            lock.config.put(type, switchOn);
            callback.onSetLockConfigSuccess(type);
        });
    }
}
