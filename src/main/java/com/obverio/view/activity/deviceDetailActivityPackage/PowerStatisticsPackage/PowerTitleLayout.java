/*
 * Implements a title bar with two tabs and a refresh button and forwards each tap to a
 * PowerTitleSelectCallback. Construction only records the context; initView inflates the layout
 * and attaches the click listeners, and it must run before the view fields are used. A tab tap
 * swaps the filled and outlined backgrounds and the text colours between the two tabs. A refresh
 * tap starts a background thread that turns the refresh icon through one full turn in about a
 * second, unless one is already running. applianceAnimationThread records whether such a spin is
 * in progress.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;

public class PowerTitleLayout extends RelativeLayout implements View.OnClickListener {

    private final String TAG = PowerTitleLayout.class.getSimpleName();
    private final int HANDLER_MSG_UPDATE_IMAGE_ROTATION = 0x0000;
    private final int HANDLER_MSG_IMAGE_ROTATION_TIME_OUT = 0x0001;

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private PowerTitleSelectCallback callback = null;

    private TextView leftItemTextView, rightItemTextView;

    private ImageView refreshImageView;
    private Context context;

    /**
     * Inflation is deferred to initView, so this only keeps the context for it.
     */
    private void init(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates and attaches the layout again, so call it once. No tab is highlighted
     * here; the starting look comes from the layout resource.
     */
    public void initView() {
        inflate(context, R.layout.power_title_layout_horizontal, this);
        RelativeLayout fullScreenLayout = findViewById(R.id.fullScreenLayout);
        LinearLayout itemLayout = findViewById(R.id.itemLayout);

        leftItemTextView = findViewById(R.id.leftItemTextView);
        rightItemTextView = findViewById(R.id.rightItemTextView);

        refreshImageView = findViewById(R.id.refreshImageView);

        RelativeLayout refreshImageBgLayout = findViewById(R.id.refreshImageBgLayout);

        leftItemTextView.setOnClickListener(this);
        rightItemTextView.setOnClickListener(this);
        refreshImageBgLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The left tab maps to instantaneousPowerSelect and the right tab to
        // powerStatisticsSelect. The tapped tab gets the fill drawable and the other tab gets the
        // stroke drawable.
        if (id == R.id.leftItemTextView) {
            leftItemTextView.setBackgroundResource(R.drawable.shape_power_title_left_fill);
            rightItemTextView.setBackgroundResource(R.drawable.shape_power_title_right_stroke);

            leftItemTextView.setTextColor(0xFFFFFFFF);
            rightItemTextView.setTextColor(0xFF666666);

            if (callback != null)
                callback.instantaneousPowerSelect();

        } else if (id == R.id.rightItemTextView) {
            leftItemTextView.setBackgroundResource(R.drawable.shape_power_title_left_stroke);
            rightItemTextView.setBackgroundResource(R.drawable.shape_power_title_right_fill);

            leftItemTextView.setTextColor(0xFF666666);
            rightItemTextView.setTextColor(0xFFFFFFFF);

            if (callback != null)
                callback.powerStatisticsSelect();

        } else if (id == R.id.refreshImageBgLayout) {
            // The callback fires on every refresh tap, even while a spin is running and
            // startButtonAnimation starts nothing new.
            startButtonAnimation();

            if (callback != null)
                callback.refreshSelect();

        }
    }

    public PowerTitleLayout(Context context) {
        super(context);
        init(context);
    }

    public PowerTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PowerTitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPowerTitleSelectCallback(PowerTitleSelectCallback callback) {
        this.callback = callback;
    }

    private void startButtonAnimation() {
        // A null field means no spin is active; the thread clears the field itself when it
        // finishes on its own.
        if (applianceAnimationThread == null) {
            applianceAnimationThread = new LoadingImageRotationThread();
            applianceAnimationThread.start();
        }
    }

    private void stopButtonAnimation() {
        // Ends the loop early through stopImageRotation and clears the field at once, so the
        // thread skips its own reset.
        if (applianceAnimationThread != null) {
            applianceAnimationThread.stopImageRotation();
            applianceAnimationThread = null;
        }
    }

    private LoadingImageRotationThread applianceAnimationThread = null;
    private class LoadingImageRotationThread extends Thread {

        /**
         * Counted in 10 ms steps per loop rather than read from a clock, so the spin lasts at
         * least the 1000 ms limit plus the time spent posting.
         */
        long time = 0;
        private final long sonScanTimeOutMillis = 1000;
        boolean stopImageRotationFuncIsTrigger = false;
        private float loadingImageRotateDegree = 0;

        @Override
        public void run() {
            // Worked example: 1000 / 10 gives 100 iterations of 3.6 degrees each, which is one
            // full 360-degree turn. The >= 360 check wraps the angle back to 0.
            while (time < sonScanTimeOutMillis) {
                loadingImageRotateDegree += 3.6f;

                if (loadingImageRotateDegree >= 360)
                    loadingImageRotateDegree = 0;

                KAsync.Companion.main(() -> {
                    refreshImageView.setRotation(loadingImageRotateDegree);
                    return null;
                });

                SystemClock.sleep(10);
                time += 10;
            }

            // After an outside stop the thread leaves the rotation and the field alone, because
            // stopButtonAnimation has already cleared the field. A natural end resets the icon to
            // 0 degrees and frees the field, so the next tap can start a new spin.
            if (!stopImageRotationFuncIsTrigger) {
                KAsync.Companion.main(() -> {
                    refreshImageView.setRotation(0);
                    return null;
                });
                applianceAnimationThread = null;
            }
        }

        void stopImageRotation() {
            // Setting time to the limit makes the while condition false at its next check, so the
            // thread exits after at most one more step.
            stopImageRotationFuncIsTrigger = true;
            time = sonScanTimeOutMillis;
        }
    }
}
