/*
 * Callback set for a dimmer control: press and release events, percent values with positions and
 * optional flags, adding shortcuts, showing tips, drag-button presses and percent changes.
 */
package com.obverio.common.callback;

public interface DimmerCallBack {
    void ActionDown();

    void ActionDownPercent(int percent, int position, boolean flag);

    void ActionUp();

    void ActionUpPercent(int percent, int position);

    void ActionUpPercent(int percent, int position, boolean flag);

    void ActionUpTextBtnPercent(int percent);

    void AddShortCut(int percent);

    void ClickTips(boolean show);

    void DragBtnActionDown();

    void percentChange(int percent);
}
