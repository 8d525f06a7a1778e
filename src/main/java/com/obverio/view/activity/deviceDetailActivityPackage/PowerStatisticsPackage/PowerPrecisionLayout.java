/*
 * Shows three selectable precision items (day, week, month) as one row and reports which one is
 * chosen. A click, setSelectIndex or setIsInstantaneousPower each end in updateView, which
 * highlights the item for the current type and calls the matching method on the registered
 * PowerPrecisionSelectCallback. selectType is the shared state: it starts at
 * SELECT_TYPE_SHORT_TERM, and init paints the day item as selected to match it without calling any
 * callback. The isInstantaneousPower flag only picks which set of label strings refreshView puts
 * on the three items.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;

public class PowerPrecisionLayout extends RelativeLayout implements View.OnClickListener {

    private final String TAG = PowerPrecisionLayout.class.getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * Current selection, one of the SELECT_TYPE_* codes 0, 1 or 2; refreshView reads it, so
     * relabelling keeps the same item highlighted.
     */
    private int selectType = PowerStatisticsPackageCommHandler.SELECT_TYPE_SHORT_TERM;
    private PowerPrecisionSelectCallback callback = null;

    private RelativeLayout dayBgLayout, weekBgLayout, monthBgLayout;
    private TextView dayTextView, weekTextView, monthTextView;

    private final int itemSelectBGResid = R.drawable.shape_power_time_selected;
    /**
     * Opaque ARGB colour values passed straight to setTextColor, not resource ids.
     */
    private final int selectTextColorResid = 0xFFFFFFFF, unSelectTextColorResid = 0xFFA2A2A2;

    private boolean isInstantaneousPower = true;

    private void init(Context context) {
        inflate(context, R.layout.power_precision_layout_horizontal, this);
        dayBgLayout = findViewById(R.id.dayBgLayout);
        weekBgLayout = findViewById(R.id.weekBgLayout);
        monthBgLayout = findViewById(R.id.monthBgLayout);

        dayTextView = findViewById(R.id.dayTextView);
        weekTextView = findViewById(R.id.weekTextView);
        monthTextView = findViewById(R.id.monthTextView);

        // All three background layouts share this view's onClick, which tells them apart by view
        // id.
        dayBgLayout.setOnClickListener(this);
        weekBgLayout.setOnClickListener(this);
        monthBgLayout.setOnClickListener(this);

        // select view init:
        dayBgLayout.setBackgroundResource(itemSelectBGResid);
        weekBgLayout.setBackground(null);
        monthBgLayout.setBackground(null);
        dayTextView.setTextColor(selectTextColorResid);
        weekTextView.setTextColor(unSelectTextColorResid);
        monthTextView.setTextColor(unSelectTextColorResid);
    }

    @Override
    public void onClick(View v) {
        // Tapping the item that is already selected still runs updateView, so the callback fires
        // again for the same choice.
        int id = v.getId();
        if(id == R.id.dayBgLayout) {
            selectType = PowerStatisticsPackageCommHandler.SELECT_TYPE_SHORT_TERM;
        }
        else if(id == R.id.weekBgLayout) {
            selectType = PowerStatisticsPackageCommHandler.SELECT_TYPE_MEDIUM_TERM;
        }
        else if(id == R.id.monthBgLayout) {
            selectType = PowerStatisticsPackageCommHandler.SELECT_TYPE_LONG_TERM;
        }
        updateView(selectType);
    }

    public void setIsInstantaneousPower(boolean instantaneousPower) {
        this.isInstantaneousPower = instantaneousPower;

        // refreshView ends in updateView, so switching the mode also re-sends the current
        // selection to the callback.
        refreshView();
    }

    public PowerPrecisionLayout(Context context) {
        super(context);
        init(context);
    }

    public PowerPrecisionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PowerPrecisionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPowerPrecisionSelectCallback(PowerPrecisionSelectCallback callback) {
        this.callback = callback;
    }

    public void setSelectIndex(int index) {
        // The index is stored as given: 0, 1 and 2 map to day, week and month. Any other value
        // matches no case in updateView, so the highlight stays and no callback fires until a
        // click sets a valid type.
        selectType = index;

        refreshView();
    }

    public void refreshView() {
        // Label and highlight updates are queued together as one block through
        // KAsync.Companion.main; the block reads isInstantaneousPower and selectType when it runs,
        // not when it is queued.
        KAsync.Companion.main(() -> {
            if (isInstantaneousPower) {
                dayTextView.setText(R.string.instantaneous_power_precision_day);
                weekTextView.setText(R.string.instantaneous_power_precision_week);
                monthTextView.setText(R.string.instantaneous_power_precision_month);
            } else {
                dayTextView.setText(R.string.power_used_precision_day);
                weekTextView.setText(R.string.power_used_precision_week);
                monthTextView.setText(R.string.power_used_precision_month);
            }

            updateView(selectType);

            return null;
        });
    }

    /**
     * The parameter shadows the field, and callers pass selectType itself. Each case gives the
     * chosen item the selected drawable and colour and clears the other two, then notifies the
     * callback if one is set. A type outside 0 to 2 does nothing.
     */
    private void updateView(int selectType) {
        switch (selectType) {
            case PowerStatisticsPackageCommHandler.SELECT_TYPE_SHORT_TERM:
                dayBgLayout.setBackgroundResource(itemSelectBGResid);
                weekBgLayout.setBackground(null);
                monthBgLayout.setBackground(null);

                dayTextView.setTextColor(selectTextColorResid);
                weekTextView.setTextColor(unSelectTextColorResid);
                monthTextView.setTextColor(unSelectTextColorResid);

                if (callback != null)
                    callback.selectDayItem();

                break;
            case PowerStatisticsPackageCommHandler.SELECT_TYPE_MEDIUM_TERM:
                dayBgLayout.setBackground(null);
                weekBgLayout.setBackgroundResource(itemSelectBGResid);
                monthBgLayout.setBackground(null);

                dayTextView.setTextColor(unSelectTextColorResid);
                weekTextView.setTextColor(selectTextColorResid);
                monthTextView.setTextColor(unSelectTextColorResid);

                if (callback != null)
                    callback.selectWeekItem();

                break;
            case PowerStatisticsPackageCommHandler.SELECT_TYPE_LONG_TERM:
                dayBgLayout.setBackground(null);
                weekBgLayout.setBackground(null);
                monthBgLayout.setBackgroundResource(itemSelectBGResid);

                dayTextView.setTextColor(unSelectTextColorResid);
                weekTextView.setTextColor(unSelectTextColorResid);
                monthTextView.setTextColor(selectTextColorResid);

                if (callback != null)
                    callback.selectMonthItem();

                break;
        }
    }
}
