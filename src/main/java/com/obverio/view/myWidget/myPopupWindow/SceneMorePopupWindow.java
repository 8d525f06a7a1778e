/*
 * Shows a drop-down menu with rename and delete rows below an anchor view. Its own listener closes
 * the window for either row, then passes the click to the listener set through setOnClickListener,
 * which tells the rows apart by view id. The window is built once in the constructor and reused
 * for every show.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;

public class SceneMorePopupWindow {
    protected FragmentActivity mActivity;
    protected LayoutInflater mInflater;

    private PopupWindow PopupWindow;//内容弹窗对象

    public SceneMorePopupWindow(FragmentActivity activity) {
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);

        initPopupWindow();
    }

    /**
     * 初始化弹窗界面
     */
    private void initPopupWindow() {
        View mPopView;
        mPopView = mInflater.inflate(R.layout.popup_scene_detail_more, null);

        RelativeLayout renameLayout, delLayout;
        renameLayout = mPopView.findViewById(R.id.renameLayout);
        delLayout = mPopView.findViewById(R.id.delLayout);

        renameLayout.setOnClickListener(OnClickListener);
        delLayout.setOnClickListener(OnClickListener);

        mPopView.setFocusableInTouchMode(true);

        // The window is focusable and wraps its content. With a background drawable set and
        // outside touch enabled, a tap outside the window closes it.
        PopupWindow = new PopupWindow(mPopView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindow.setFocusable(true);
        PopupWindow.setTouchable(true);
        PopupWindow.setOutsideTouchable(true);
    }

    private View.OnClickListener ViewOnClickListener = null;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        ViewOnClickListener = onClickListener;
    }

    /**
     * Passes every click, whether or not it matched a row, to the outer listener after the window
     * is closed. The outer listener is skipped when none was set.
     */
    private final View.OnClickListener OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.renameLayout: {
                    L.btn(mActivity, "SceneMorePopupWindow", "renameLayout", null);

                    dismissWindow();

                    break;
                }

                case R.id.delLayout: {
                    L.btn(mActivity, "SceneMorePopupWindow", "delLayout", null);

                    dismissWindow();

                    break;
                }
            }

            if (ViewOnClickListener != null) {
                ViewOnClickListener.onClick(v);
            }
        }
    };

    public boolean isPopupWindowShowing() {
        return PopupWindow.isShowing();
    }

    public void showWindow(View view) {
        // Places the window directly below the anchor, shifted 60 pixels to the left of the
        // anchor's left edge.
        PopupWindow.showAsDropDown(view, -60, 0);
    }

    public void dismissWindow() {
        if (PopupWindow.isShowing()) {
            PopupWindow.dismiss();
        }
    }
}
