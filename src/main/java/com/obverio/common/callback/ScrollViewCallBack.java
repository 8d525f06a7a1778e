/*
 * Callback receiving new and old scroll offsets, and new and old view sizes.
 */
package com.obverio.common.callback;

public interface ScrollViewCallBack {
    void onScrollChanged(int left, int top, int oldLeft, int oldTop);

    void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
}
