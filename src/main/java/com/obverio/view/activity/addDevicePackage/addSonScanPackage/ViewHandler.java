/*
 * Drives the sub-device scan screen. It binds the header banner, the loading panel, the counters
 * and the device list from a root view. While a scan runs, it spins an image and counts down the
 * seconds left, and it reports user actions and timeouts through a ViewHandlerCallBack. A
 * background LoadingImageRotationThread ticks every 10 ms and only posts messages. Every view
 * change and callback call happens in the Handler, on the Looper of the thread that built the
 * object. After construction, call setViewHandlerCallBack and startDeviceScan. Once an adapter
 * exists, updateViewHandler replaces the loading panel with the result list.
 */
package com.obverio.view.activity.addDevicePackage.addSonScanPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.adapter.v2.AddSonScanAdapter;
import com.obverio.view.listview.compat.ListViewCompat;
import com.obverio.view.resource.ThemeResource;

class ViewHandler
{
    private final String TAG = "AddSonScanActivity.ViewHandler";
    /**
     * Message codes used as msg.what. The three LOADING values come from the rotation thread, and
     * the timeout shares its handling with the stop button.
     */
    private final int LOADING_TIME_OUT_MSG = 0;
    private final int LOADING_UPDATE_LOADING_IMAGE = 1;
    private final int LOADING_UPDATE_LOADING_COUNTER = 2;

    private final int BACK_BUTTON_PRESSED_MSG = 3;
    private final int CONFIRM_BUTTON_PRESSED_MSG = 4;
    private final int STOP_SEARCH_BUTTON_PRESSED_MSG = 5;

    private final Context mContext;
    private ViewHandlerCallBack callBack;
    private final HeadBannerRelativeLayout headBannerRelativeLayout;
    private final RelativeLayout sonScanLoadingLayout;
    private final ImageView sonScanLoadingImage;
    private final TextView sonScanSearchingCounter;
    private final TextView sonScanDeviceAmount;
    private final ListViewCompat sonScanDeviceListView;
    /**
     * Scan length in milliseconds: 3 × 60 × 1000 = 180000. The rotation thread uses it as its loop
     * bound.
     */
    private long sonScanTimeOutMillis = 3L * 60 * 1000;
    private float loadingImageRotateDegree = 0;
    /**
     * Written by the rotation thread on each tick and read on the Handler's thread when the
     * counter text is drawn.
     */
    private long countdownRemainSeconds = 0L;

    /**
     * Non-null only while the scan animation runs, so startDeviceScan never starts a second
     * thread.
     */
    private LoadingImageRotationThread rotationThread;

    public ViewHandler(View rootView, Context context, String sn)
    {
        mContext = context;
        ObveRioApplication.getInstance();


        headBannerRelativeLayout = (HeadBannerRelativeLayout) rootView.findViewById(R.id.headBannerLayout);
        sonScanLoadingLayout = (RelativeLayout) rootView.findViewById(R.id.sonScanLoadingLayout);
        sonScanLoadingImage = (ImageView) rootView.findViewById(R.id.sonScanLoadingImage);
        sonScanSearchingCounter = (TextView) rootView.findViewById(R.id.sonScanSearchingCounter);
        sonScanDeviceAmount = (TextView) rootView.findViewById(R.id.sonScanDeviceAmount);
        final RelativeLayout sonScanStopSearchButton = (RelativeLayout) rootView.findViewById(R.id.sonScanStopSearchButton);
        sonScanDeviceListView = (ListViewCompat) rootView.findViewById(R.id.sonScanDeviceListView);

        // For one specific application package the spinning image is hidden, though each tick
        // still rotates it.
        if(context.getPackageName().equals("com.shsc.activity"))
        {
            sonScanLoadingImage.setVisibility(View.INVISIBLE);
        }



        int themeColor = ThemeResource.getInstance().getItemBgColor();

        sonScanSearchingCounter.setTextColor(themeColor);
        sonScanDeviceAmount.setTextColor(themeColor);






        GradientDrawable myGrad = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
        sonScanStopSearchButton.setBackground(myGrad);

        headBannerRelativeLayout.setTitleText(context.getString(R.string.son_type_son_scan));



        //default show confirm button
        headBannerRelativeLayout.showConfirmButton();
        // The banner buttons only post messages, so stopping the scan and calling back both happen
        // in handleMessage. The handler field's initializer runs before this constructor body, so
        // the handler already exists here.
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback()
        {
            @Override
            public void backButtonAction()
            {
                handler.sendEmptyMessage(BACK_BUTTON_PRESSED_MSG);
            }

            @Override
            public void confirmButtonAction()
            {
                handler.sendEmptyMessage(CONFIRM_BUTTON_PRESSED_MSG);
            }

            @Override
            public void editButtonAction()
            {

            }
        });

        // The id switch can only match this button, since the listener is attached to it alone.
        sonScanStopSearchButton.setOnClickListener(v ->
        {
            switch (v.getId())
            {
                case R.id.sonScanStopSearchButton:
                    handler.sendEmptyMessage(STOP_SEARCH_BUTTON_PRESSED_MSG);
                    break;

                default:
                    break;
            }
        });

        // The confirm button ends up hidden, overriding the earlier show; updateViewHandler shows
        // it again when results arrive.
        headBannerRelativeLayout.hideConfirmButton();

        updateScanDeviceAmount(0);
        sonScanTimeOutMillis = 3L * 60 * 1000;
    }

    /**
     * Builds the label as the number followed by the unit string, for example 5 gives "5" plus the
     * unit. The constructor starts it at 0.
     */
    @SuppressLint("SetTextI18n")
    public void updateScanDeviceAmount(int amount)
    {
        String amountStrValue = String.valueOf(amount);
        String notice = mContext.getString(R.string.scan_son_device_notice_unit);
        sonScanDeviceAmount.setText(amountStrValue + notice);

    }

    /**
     * A null adapter leaves the loading panel showing. Otherwise the panel is removed, confirm is
     * shown and the list displays the adapter's rows.
     */
    public void updateViewHandler(AddSonScanAdapter mSonScanAdapter)
    {
        if(mSonScanAdapter != null)
        {
            sonScanLoadingLayout.setVisibility(View.GONE);
            headBannerRelativeLayout.showConfirmButton();
            sonScanDeviceListView.setVisibility(View.VISIBLE);
            sonScanDeviceListView.setAdapter(mSonScanAdapter);
        }
    }

    /**
     * A null argument is ignored, so an earlier callback stays in place.
     */
    public void setViewHandlerCallBack(ViewHandlerCallBack callBackNew)
    {
        if(callBackNew != null)
        {
            callBack = callBackNew;
        }
    }

    /**
     * Does nothing while a thread runs. After stopDeviceScan clears the field, a new call starts a
     * fresh thread whose time begins at 0.
     */
    public void startDeviceScan()
    {
        if(rotationThread == null)
        {
            rotationThread = new LoadingImageRotationThread();
            rotationThread.start();
        }
    }

    /**
     * Flags the thread to end and drops the reference so startDeviceScan can run again. The thread
     * itself leaves its loop after the current 10 ms sleep.
     */
    private void stopDeviceScan()
    {
        //close rotation thread
        if(rotationThread != null)
        {
            rotationThread.stopImageRotation();
            rotationThread = null;
        }
    }

    /**
     * Each tick adds 3.6 degrees, so about 100 ticks make one turn. Once the angle reaches 360 it
     * restarts at 0.
     */
    private void updateLoadingImage()
    {
        loadingImageRotateDegree += 3.6f;
        if(loadingImageRotateDegree >= 360.0f)
        {
            loadingImageRotateDegree = 0.0f;
        }
        sonScanLoadingImage.setRotation(loadingImageRotateDegree);
    }

    /**
     * Shows the whole seconds left, as computed by the thread, followed by the seconds unit
     * string.
     */
    @SuppressLint("SetTextI18n")
    private void updateSonScanCounter()
    {
        String counterStr = String.valueOf(countdownRemainSeconds);
        String notice = mContext.getString(R.string.second);
        sonScanSearchingCounter.setText(counterStr + notice);
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * ViewHandler, which is where the views are touched.
     */
    private final Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case LOADING_UPDATE_LOADING_IMAGE:
                    updateLoadingImage();
                    break;
                case LOADING_UPDATE_LOADING_COUNTER:
                    updateSonScanCounter();
                    break;

                // Back and confirm both stop the animation thread before calling back, so the
                // thread posts no further ticks.
                case BACK_BUTTON_PRESSED_MSG:
                    stopDeviceScan();
                    if(callBack != null)
                    {
                        callBack.backButtonPressed();
                    }
                    break;
                case CONFIRM_BUTTON_PRESSED_MSG:
                    stopDeviceScan();
                    if(callBack != null)
                    {
                        callBack.confirmButtonPressed();
                    }
                    break;
                // A timeout and the stop button lead to the same searchStopped callback.
                case LOADING_TIME_OUT_MSG:
                case STOP_SEARCH_BUTTON_PRESSED_MSG:
                    stopDeviceScan();
                    if(callBack != null)
                    {
                        callBack.searchStopped();
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Counts elapsed time in 10 ms steps rather than by the real clock. The loop therefore ends
     * after 18000 ticks for the 180000 ms limit, even if the sleeps run long.
     */
    private class LoadingImageRotationThread extends Thread
    {
        long time = 0;
        /**
         * Volatile, so a stop set from the Handler's thread is seen by this loop.
         */
        volatile boolean stopImageRotationFuncIsTrigger = false;
        @Override
        public void run()
        {
            while (time < sonScanTimeOutMillis && !stopImageRotationFuncIsTrigger)
            {
                // Integer division: at time 0 this gives 180 and at 179990 it gives 0, so the
                // counter runs from 180 down to 0.
                countdownRemainSeconds = (sonScanTimeOutMillis - time) / 1000L ;
                ViewHandler.this.handler.sendEmptyMessage(LOADING_UPDATE_LOADING_IMAGE);
                ViewHandler.this.handler.sendEmptyMessage(LOADING_UPDATE_LOADING_COUNTER);
                SystemClock.sleep(10);
                time += 10;
            }

            //Send time out message if time out
            if(time >= sonScanTimeOutMillis && !stopImageRotationFuncIsTrigger)
            {
                ViewHandler.this.handler.sendEmptyMessage(LOADING_TIME_OUT_MSG);
            }
        }
        /**
         * Called from stopDeviceScan. Setting time to the limit also makes the loop condition
         * fail.
         */
        void stopImageRotation()
        {
            stopImageRotationFuncIsTrigger = true;
            time = sonScanTimeOutMillis;
        }
    }
}
