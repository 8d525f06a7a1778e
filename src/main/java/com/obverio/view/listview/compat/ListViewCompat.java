/*
 * Routes touch gestures in a ListView to the sliding view of the row that was pressed. On each
 * ACTION_DOWN the touched position is mapped to its adapter item, the view tag read at
 * construction picks which item class to cast it to, and that item's slideView becomes the focused
 * view. Every event of the gesture then goes to that view before the list's own handling.
 */
package com.obverio.view.listview.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.obverio.view.listview.adapter.itemdata.IRViewItem;
import com.obverio.view.listview.adapter.itemdata.PanelSettingInfoAdapterDataModel;
import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;
import com.obverio.view.listview.adapter.itemdata.TimerViewItem;
import com.obverio.view.listview.adapter.itemdata.UserViewItem;
import com.obverio.view.listview.adapter.slideview.SliderView;

public class ListViewCompat extends ListView{
    public static final String TAG = "ListViewCompat";

    public static final String LIST_VIEW_COMPAT_TYPE_USER_AUTHORIZE = "LIST_VIEW_COMPAT_TYPE_USER_AUTHORIZE";
    public static final String LIST_VIEW_COMPAT_TYPE_SON_SCAN_DEVICE = "LIST_VIEW_COMPAT_TYPE_SON_SCAN_DEVICE";
    public static final String LIST_VIEW_COMPAT_TYPE_TIMER = "LIST_VIEW_COMPAT_TYPE_TIMER";
    public static final String LIST_VIEW_COMPAT_TYPE_SON_IR = "LIST_VIEW_COMPAT_TYPE_SON_IR";
    public static final String LIST_VIEW_COMPAT_TYPE_PANEL_SETTING_INFO = "LIST_VIEW_COMPAT_TYPE_PANEL_SETTING_INFO";

    /**
     * Kept across events so that moves and the final up of a gesture reach the same row's slider;
     * it is replaced only by a later down on a valid row.
     */
    private SliderView mFocusedItemView;       //当前处于焦点状态的item.

    /**
     * Read once during construction, so only a tag present then (such as one from the layout XML)
     * counts; later setTag calls have no effect. It must not be null, since it is switched on.
     */
    private final String compatType = (String) getTag();

    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int position = pointToPosition(x, y);
            // A down outside any row leaves the previous focused view in place, so that view still
            // receives this gesture.
            if (position != INVALID_POSITION) {
                //main's responsibility is to initial dataModel by position, and get the corresponding focusedItemView.
                initialDataModelAndFocusedItemView(position);
            }
        }
        // The slider sees each event first; the list still handles it afterwards, and the list's
        // result is what is returned.
        if (null != mFocusedItemView) {
            mFocusedItemView.onRequireTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void initialDataModelAndFocusedItemView(int position) {
        // Each tag constant expects adapter items of one class; an item of another class makes the
        // cast throw ClassCastException, and a tag matching no case leaves the focused view
        // unchanged.
        switch (compatType) {
            case LIST_VIEW_COMPAT_TYPE_USER_AUTHORIZE:
                UserViewItem userDataModel = (UserViewItem) getItemAtPosition(position);
                mFocusedItemView = userDataModel.slideView;
                break;
            case LIST_VIEW_COMPAT_TYPE_SON_SCAN_DEVICE:
                SonScanDeviceAdapterDataModel scanDataModel = (SonScanDeviceAdapterDataModel) getItemAtPosition(position);
                mFocusedItemView = scanDataModel.slideView;
                break;
            case LIST_VIEW_COMPAT_TYPE_TIMER:
                TimerViewItem timerDataModel = (TimerViewItem) getItemAtPosition(position);
                mFocusedItemView = timerDataModel.slideView;
                break;
            case LIST_VIEW_COMPAT_TYPE_SON_IR:
                IRViewItem irDataModel = (IRViewItem) getItemAtPosition(position);
                mFocusedItemView = irDataModel.slideView;
                break;
            case LIST_VIEW_COMPAT_TYPE_PANEL_SETTING_INFO:
                PanelSettingInfoAdapterDataModel panelSettingInfoDataModel = (PanelSettingInfoAdapterDataModel) getItemAtPosition(position);
                mFocusedItemView = panelSettingInfoDataModel.slideView;
                break;
        }
    }
}
