/*
 * Shows a two-wheel hour and minute picker for the timer being edited and writes the chosen time
 * back into it. viewItemInitial binds the wheels, gives them two-digit labels, hides their divider
 * and limits their ranges. viewItemUpdate copies the stored action time, kept in seconds, into the
 * wheels. When a wheel stops scrolling, valueChangedHandler rebuilds the action time from the
 * wheels and reports hour and minute through Callback; both methods read the editing TimerDBInfo
 * from dataModel, which must be a RecyclerViewDataModel.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.viewItems.MyNumberPicker;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 排程設定介面 - RecyclerView - 時間選擇器
 *
 */
public class TimePickerHolder extends BaseRecyclerViewHolder {

    /*    final data  */
    private final String TAG = getClass().getSimpleName();

    /*    view component  */
    @BindView(R.id.paraOneNumberPicker)
    MyNumberPicker paraOneNumberPicker;                               //  時
    @BindView(R.id.paraTwoNumberPicker)
    MyNumberPicker paraTwoNumberPicker;                               //  分

    /*    private object    */
    private Callback callback;

    /**
     * @param holder  item view of the holder
     * @param context context    context of the activity
     */
    public TimePickerHolder(Context context, View holder) {
        super(context, holder);
    }

    /*            public method - in bounch            */
    public void setCallback(Callback paramCallback) {
        callback = paramCallback;
    }
    /*            implemented method            */
    @Override
    protected void viewItemInitial() {
        //view component reference initial by ButterKnife bind
        ButterKnife.bind(this, itemView);

        //scroll listener
        NumberPicker.OnScrollListener scrollListener = new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                // Acting only on SCROLL_STATE_IDLE means the timer is rebuilt once when a wheel
                // settles, not for every value it passes while flinging.
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                    valueChangedHandler();
                }
            }
        }; 
        
        //number picker style initial
        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                String result;
                // Pads single digits with a leading zero, so 7 shows as "07" and 12 stays "12".
                if (value < 10) {
                    result = String.valueOf(0) + value;
                } else {
                    result = String.valueOf(value);
                }
                return result;
            }
        };

        paraOneNumberPicker.setFormatter(formatter);
        paraOneNumberPicker.setOnScrollListener(scrollListener);
        paraTwoNumberPicker.setFormatter(formatter);
        paraTwoNumberPicker.setOnScrollListener(scrollListener);

        setNumberPickerDividerColor(paraOneNumberPicker);
        setNumberPickerDividerColor(paraTwoNumberPicker);

        //set max value and min value for the time picker
        paraOneNumberPicker.setMinValue(0);
        paraOneNumberPicker.setMaxValue(23);
        // Hours run 0–23 and minutes 0–59, matching the Calendar HOUR_OF_DAY and MINUTE fields
        // that the wheel values are read from and written to.
        paraTwoNumberPicker.setMinValue(0);
        paraTwoNumberPicker.setMaxValue(59);
    }

    @Override
    protected void viewItemUpdate() {
        // With no editing timer the wheels keep their previous values.
        final TimerDBInfo timerDBDataEditing = ((RecyclerViewDataModel) dataModel).getTimerDBInfoEditing();

        if (timerDBDataEditing != null) {
            Calendar calendar = Calendar.getInstance();
            // Action time is stored in seconds; casting to long before multiplying by 1000 avoids
            // int overflow, which would hit any value above about 2,147,483 seconds. Hour and
            // minute are then read in the device's default time zone.
            calendar.setTimeInMillis((long) timerDBDataEditing.getActionTime() * 1000);

            int newHour, newMinute;
            newHour = calendar.get(Calendar.HOUR_OF_DAY);
            newMinute = calendar.get(Calendar.MINUTE);

            paraOneNumberPicker.setValue(newHour);
            paraTwoNumberPicker.setValue(newMinute);
        }
    }

    private void valueChangedHandler() {
        // Nothing is written back unless a callback is set, so the editing timer's action time
        // changes only after setCallback has been called.
        if (callback != null) {
            final TimerDBInfo timerDBDataEditing = ((RecyclerViewDataModel) dataModel).getTimerDBInfoEditing();

            if (timerDBDataEditing != null) {
                Calendar calendar = Calendar.getInstance();
                // Today's year, day, hour and minute are captured first because the same Calendar
                // is reloaded with the stored time next.
                calendar.setTimeInMillis(System.currentTimeMillis());

                int nowYear, nowDay, nowHour, nowMin;
                nowYear = calendar.get(Calendar.YEAR);
                nowDay = calendar.get(Calendar.DAY_OF_YEAR);
                nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                nowMin = calendar.get(Calendar.MINUTE);

                calendar.setTimeInMillis((long) timerDBDataEditing.getActionTime() * 1000);

                int newHour, newMinute;
                newHour = paraOneNumberPicker.getValue();
                newMinute = paraTwoNumberPicker.getValue();

                //若為一次動作的話，判斷是否為隔日
                if (timerDBDataEditing.getWeekMask() == 0) {
                    calendar.set(Calendar.YEAR, nowYear);
                    // A one-time timer moves to the next occurrence of the picked time: a time at
                    // or before now goes to tomorrow, a later one stays today. With now at 14:30,
                    // picking 14:30 or 09:00 gives tomorrow and 14:31 gives today; a repeating
                    // timer keeps its stored date.
                    if (newHour < nowHour || (newHour == nowHour && newMinute <= nowMin)) {
                        // On the last day of the year nowDay + 1 exceeds the year's length, and
                        // the default lenient Calendar rolls it into the next year.
                        calendar.set(Calendar.DAY_OF_YEAR, nowDay + 1);
                    } else {
                        calendar.set(Calendar.DAY_OF_YEAR, nowDay);
                    }
                }

                calendar.set(Calendar.HOUR_OF_DAY, paraOneNumberPicker.getValue());
                calendar.set(Calendar.MINUTE, paraTwoNumberPicker.getValue());

                // Seconds and milliseconds carry over from the stored time; only year, day, hour
                // and minute are replaced before converting back to seconds.
                timerDBDataEditing.setActionTime((int) (calendar.getTimeInMillis() / 1000));
            }

            // The listener gets the raw wheel values even when there is no editing timer to
            // update.
            callback.timePickerUpdated(paraOneNumberPicker.getValue(), paraTwoNumberPicker.getValue());
        }
    }

    // hides the picker's selection divider by making it transparent through reflection
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // Scans NumberPicker's own declared fields for the divider drawable; if no field has that
        // name nothing changes, and a failed write is only printed, leaving the default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(Color.parseColor("#00ffffff")));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    public static int getLayoutResID() {
        return R.layout.holder_time_picker;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // This row has no hidden swipe button, so its width is 0 and
        // setHiddenLayoutOnClickListener ignores the listener.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    /*            callback interface            */
    public interface Callback {
        /**
         * Called with hour 0–23 and minute 0–59 after a wheel settles, and only while a callback
         * is set.
         */
        void timePickerUpdated(int hour, int min);
    }
}
