/*
 * Passes the scroll view's size and scroll changes to one optional callback, after the base class
 * has handled each, so an owner can follow its layout and position.
 */
package com.obverio.view.myWidget.myLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.obverio.common.callback.ScrollViewCallBack;

/**
 * A HorizontalScrollView that tells its owner of its size and scroll changes.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    /**
     * Null until set; each pass checks it, so changes before a callback is set are dropped.
     */
    private ScrollViewCallBack scrollViewCallBack = null;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewCallBack(ScrollViewCallBack callBack) {
        scrollViewCallBack = callBack;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base handling runs first, so the callback sees the view already at its new size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (scrollViewCallBack != null) {
            scrollViewCallBack.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewCallBack != null) {
            scrollViewCallBack.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
