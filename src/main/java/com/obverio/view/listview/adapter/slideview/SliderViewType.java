/*
 * Kinds of slider row that a SliderView is built with; this adapter package uses
 * SLIDER_VIEW_TYPE_SON_SCAN_DEVICE.
 */
package com.obverio.view.listview.adapter.slideview;

public enum SliderViewType {

    SLIDER_VIEW_TYPE_SON_IR,
    SLIDER_VIEW_TYPE_PANEL_SETTING_INFO,
    SLIDER_VIEW_TYPE_TIMER,
    SLIDER_VIEW_TYPE_USER_AUTHORIZE,
    SLIDER_VIEW_TYPE_SON_SCAN_DEVICE;
}
