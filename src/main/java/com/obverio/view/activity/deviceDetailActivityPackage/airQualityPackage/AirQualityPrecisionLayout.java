/*
 * A three-option selector for hourly, daily and monthly, drawn as cards, that highlights the
 * chosen option and reports it through AirQualityPrecisionSelectCallback. Every constructor ends
 * in the three-argument one, which inflates the layout, binds the three cards and text views,
 * registers this view as their click listener and paints hourly as selected. A tap or a call to
 * setSelectIndex stores the index in selectIndex and then runs updateView, which repaints all six
 * views and calls the matching callback method. The callback is not called during construction, so
 * a listener only hears about later selections.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obverio.activity.R;
import com.obverio.utility.KAsync;

public class AirQualityPrecisionLayout extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "AirQualityPrecisionLayout";
    /**
     * Index values read by updateView and stored in selectIndex; setSelectIndex accepts any int,
     * but one outside 0 to 2 matches no case, so nothing is repainted and no callback runs.
     */
    public static final int SELECT_TYPE_ID_HOUR = 0;
    public static final int SELECT_TYPE_ID_DAY = 1;
    public static final int SELECT_TYPE_ID_MONTH = 2;
    private int selectIndex = SELECT_TYPE_ID_HOUR; // 預設為小時
    private TextView hourlyTextView;
    private TextView dailyTextView;
    private TextView monthlyTextView;
    private CardView hourlyCardView;
    private CardView dailyCardView;
    private CardView monthlyCardView;
    /**
     * ARGB color ints, not resource ids, passed straight to setCardBackgroundColor and
     * setTextColor; the first pair paints card backgrounds, the second pair the labels.
     */
    private final int itemSelectBGResid = 0xff17c2e6;
    private final int itemUnselectBGResid = 0xffffffff;
    private final int selectTextColorResid = 0xffffffff;
    private final int unSelectTextColorResid = 0xffa2a2a2;
    private AirQualityPrecisionSelectCallback callback = null;

    public AirQualityPrecisionLayout(Context context) {
        this(context, null);
    }

    public AirQualityPrecisionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passing null turns notifications off; updateView checks for null before each call.
     */
    public void setAirQualityPrecisionSelectCallback(AirQualityPrecisionSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike a tap, the repaint here goes through refreshView, and it still fires the callback, so
     * a programmatic selection notifies the listener just as a tap does.
     */
    public void setSelectIndex(int index) {
        this.selectIndex = index;

        // 更新畫面的顯示
        refreshView();
    }

    public AirQualityPrecisionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        //小時 天 月 選項
        View.inflate(context, R.layout.air_quality_precision_layout, this);

        hourlyTextView = findViewById(R.id.hourlyTextView);
        dailyTextView = findViewById(R.id.dailyTextView);
        monthlyTextView = findViewById(R.id.monthlyTextView);

        hourlyCardView = findViewById(R.id.hourlyCardView);
        dailyCardView = findViewById(R.id.dailyCardView);
        monthlyCardView = findViewById(R.id.monthlyCardView);

        hourlyCardView.setOnClickListener(this);
        dailyCardView.setOnClickListener(this);
        monthlyCardView.setOnClickListener(this);

        // This starting paint shows hourly as selected, matching the default selectIndex and the
        // hourly history the holder shows first.
        hourlyCardView.setCardBackgroundColor(itemSelectBGResid);
        dailyCardView.setCardBackgroundColor(itemUnselectBGResid);
        monthlyCardView.setCardBackgroundColor(itemUnselectBGResid);

        hourlyTextView.setTextColor(selectTextColorResid);
        dailyTextView.setTextColor(unSelectTextColorResid);
        monthlyTextView.setTextColor(unSelectTextColorResid);
    }

    @Override
    public void onClick(View v) {
        // An id matching no card leaves selectIndex unchanged, yet updateView still repaints and
        // notifies for the current selection; tapping the card that is already selected also
        // notifies again.
        switch (v.getId()) {
            case R.id.hourlyCardView:
                selectIndex = SELECT_TYPE_ID_HOUR;
                break;
            case R.id.dailyCardView:
                selectIndex = SELECT_TYPE_ID_DAY;
                break;
            case R.id.monthlyCardView:
                selectIndex = SELECT_TYPE_ID_MONTH;
                break;
        }

        updateView(selectIndex);
    }

    /**
     * The repaint is handed to KAsync.Companion.main rather than run inline; the lambda reads
     * selectIndex only when it runs, so if setSelectIndex is called twice first, the later index
     * is the one shown.
     */
    public void refreshView() {
        KAsync.Companion.main(() -> {
            updateView(selectIndex);
            return null;
        });
    }

    /**
     * Each case sets all three cards and all three labels, not only the chosen one, so whatever
     * highlight was there before is cleared; the matching callback runs only after the repaint.
     */
    private void updateView(int index) {
        switch (index) {
            case SELECT_TYPE_ID_HOUR:
                hourlyCardView.setCardBackgroundColor(itemSelectBGResid);
                dailyCardView.setCardBackgroundColor(itemUnselectBGResid);
                monthlyCardView.setCardBackgroundColor(itemUnselectBGResid);

                hourlyTextView.setTextColor(selectTextColorResid);
                dailyTextView.setTextColor(unSelectTextColorResid);
                monthlyTextView.setTextColor(unSelectTextColorResid);

                // 執行 callback 處理
                if (callback != null) {
                    callback.selectHourlyItem();
                }

                break;
            case SELECT_TYPE_ID_DAY:
                hourlyCardView.setCardBackgroundColor(itemUnselectBGResid);
                dailyCardView.setCardBackgroundColor(itemSelectBGResid);
                monthlyCardView.setCardBackgroundColor(itemUnselectBGResid);

                hourlyTextView.setTextColor(unSelectTextColorResid);
                dailyTextView.setTextColor(selectTextColorResid);
                monthlyTextView.setTextColor(unSelectTextColorResid);

                // 執行 callback 處理
                if (callback != null) {
                    callback.selectDailyItem();
                }

                break;
            case SELECT_TYPE_ID_MONTH:
                hourlyCardView.setCardBackgroundColor(itemUnselectBGResid);
                dailyCardView.setCardBackgroundColor(itemUnselectBGResid);
                monthlyCardView.setCardBackgroundColor(itemSelectBGResid);

                hourlyTextView.setTextColor(unSelectTextColorResid);
                dailyTextView.setTextColor(unSelectTextColorResid);
                monthlyTextView.setTextColor(selectTextColorResid);

                // 執行 callback 處理
                if(callback != null){
                    callback.selectMonthlyItem();
                }

                break;
        }
    }

}
