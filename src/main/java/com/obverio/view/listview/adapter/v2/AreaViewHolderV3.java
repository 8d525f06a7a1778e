/*
 * Holds view references for a row of three area items, each with a layout, head and name texts, a
 * PW layout, and delete and edit texts. The empty constructor leaves every field null for the
 * inflating code to fill.
 */
package com.obverio.view.listview.adapter.v2;

import android.widget.RelativeLayout;
import android.widget.TextView;

class AreaViewHolderV3 {
    public RelativeLayout item1Layout;
    public RelativeLayout item2Layout;
    public RelativeLayout item3Layout;

    public TextView item1Head;
    public TextView item2Head;
    public TextView item3Head;

    public TextView item1Name;
    public TextView item2Name;
    public TextView item3Name;

    public RelativeLayout item1PWLayout;
    public RelativeLayout item2PWLayout;
    public RelativeLayout item3PWLayout;

    public TextView item1Del;
    public TextView item2Del;
    public TextView item3Del;

    public TextView item1Edit;
    public TextView item2Edit;
    public TextView item3Edit;

    AreaViewHolderV3() { }
}
