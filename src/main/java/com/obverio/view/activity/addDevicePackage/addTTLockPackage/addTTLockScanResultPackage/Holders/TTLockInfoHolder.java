/*
 * Shows one scanned lock as a row: it inflates its own layout, fills in the lock's name and MAC,
 * and counts the model's operation timeout down once per second on a background thread. Each tick
 * decrements the shared model and posts a text update to the main thread through KAsync. When the
 * count lands on exactly 0, the add button loses its listener and turns gray. A tap on the add
 * button hands the current model to the Callback, and updateHolderItem swaps the model and
 * refreshes the row.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.Holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.utility.KAsync;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.AddTTLockScanResultListViewDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends View, but the row actually shown is mView, the inflated layout that holderViewInitial
 * returns, and every view field below points into it.
 */
public class TTLockInfoHolder extends View {
    private final Context mContext;
    private View mView;

    private AddTTLockScanResultListViewDataModel dataModel;
    private Callback callback;
    private CountDownThread countDownThread;

    private TextView lockNameTextView;
    private TextView lockMacTextView;
    private RelativeLayout addLockButtonBgLayout;
    private Drawable addLockButtonBg;
    private TextView countDownTextView;

    public interface Callback {
        void addLockAction(final AddTTLockScanResultListViewDataModel dataModel);
    }
    private class  CountDownThread extends Thread {
        @Override
        public void run(){
            // The loop reads the outer dataModel field on every pass, so after updateHolderItem
            // swaps models the running thread counts the new one. For a timeout of 3 it sleeps and
            // decrements three times, showing 2, 1, then 0, before leaving the loop.
            while(dataModel.getOperationTimeout()>0 ){
                SystemClock.sleep(1000);
                dataModel.decreaseOperationTimeout();

                // Views may only be changed on the main thread, so each tick posts the text update
                // there instead of setting it from this thread.
                KAsync.Companion.main(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        updateCountDownTextView();
                        return null;
                    }
                });
            }

            // Only an exact 0 triggers the timeout handling, so a count that ends below 0 skips
            // it. stopCountdown also sets 0, so stopping leads here too.
            if (dataModel.getOperationTimeout()==0){
                KAsync.Companion.main(()->{
                    updateCountDownTextView();
                    timeoutHandler();
                    return null;
                });
            }
        }

        public void stopCountdown(){
            dataModel.setOperationTimeout(0);
        }
    }

    public TTLockInfoHolder(Context context, final AddTTLockScanResultListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public TTLockInfoHolder(Context context, AttributeSet attrs, final AddTTLockScanResultListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public TTLockInfoHolder(Context context, AttributeSet attrs, int defStyleAttr, final AddTTLockScanResultListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }
    public View holderViewInitial() {
        return mView;
    }
    /**
     * A null model is ignored, and the row keeps showing the previous one.
     */
    public void updateHolderItem(final AddTTLockScanResultListViewDataModel dataModel){
        if(dataModel!=null){
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial(){
        mView = LayoutInflater.from(mContext).inflate(com.obverio.activity.R.layout.ttlock_scan_result_info_holder_layout, null);
        viewItemInitial();
    }
    private void viewItemInitial(){
        lockNameTextView = (TextView)mView.findViewById(com.obverio.activity.R.id.lockNameTextView);
        lockMacTextView = (TextView)mView.findViewById(com.obverio.activity.R.id.lockMacTextView);
        addLockButtonBgLayout = (RelativeLayout)mView.findViewById(com.obverio.activity.R.id.addLockButtonBgLayout);
        // Keeps the layout's original background so viewItemUpdate can put it back after
        // timeoutHandler has replaced it with the gray one.
        addLockButtonBg = addLockButtonBgLayout.getBackground();
        countDownTextView = (TextView)mView.findViewById(com.obverio.activity.R.id.countDownTextView);

        // viewItemUpdate() sets the add button's listener and also starts the countdown, so
        // counting begins as soon as the holder is constructed.
        viewItemUpdate();
    }

    private void viewItemUpdate(){

        lockNameTextView.setText(dataModel.getLockName());
        lockMacTextView.setText(dataModel.getLockMAC());
        // The listener and background are reapplied on every update, which re-enables a row that
        // had timed out.
        addLockButtonBgLayout.setOnClickListener(view -> {
            addButtonAction();
        });
        addLockButtonBgLayout.setBackground(addLockButtonBg);

        updateCountDownTextView();
        startCountDown();
    }

    private void updateCountDownTextView(){
        String secondsText = mContext.getString(com.obverio.activity.R.string.s);
        // For a timeout of 15 this shows 15 followed by the text of the string resource s.
        String text = Integer.valueOf(dataModel.getOperationTimeout()).toString()+ secondsText;
        countDownTextView.setText(text);
    }

    private void timeoutHandler(){
        addLockButtonBgLayout.setOnClickListener(null);
        addLockButtonBgLayout.setBackgroundResource(com.obverio.activity.R.drawable.round_corner_rectangle_fill_gray);

    }
    private void addButtonAction(){
        if (callback!=null){
            // The callback runs in a later main-thread message rather than inside the click
            // handler, and is skipped when no callback was set.
            KAsync.Companion.main(() -> {
                callback.addLockAction(dataModel);
                return null;
            });
        }
    }
    private void startCountDown(){
        // A holder runs at most one thread at a time. Once the count has ended on its own, a
        // later update starts a new one.
        if 	(countDownThread == null || !countDownThread.isAlive()){
            countDownThread = new CountDownThread();
            countDownThread.start();
        }

    }
    /**
     * Setting the timeout to 0 ends the thread's loop after its current sleep and then runs
     * timeoutHandler. Clearing the reference lets the next startCountDown build a new thread.
     */
    private void stopCountDown(){
        if 	(countDownThread != null){
            countDownThread.stopCountdown();
            countDownThread = null;
        }
    }
}
