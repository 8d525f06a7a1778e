/*
 * Caches one MomTypeAdapter row; each of its three cells has a layout that is shown or hidden and
 * a text view that carries the icon and the click.
 */
package com.obverio.view.listview.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class MOM_TYPE_HOLDER {
    public LinearLayout momLayout1;
    public TextView momTextView1;

    public LinearLayout momLayout2;
    public TextView momTextView2;

    public LinearLayout momLayout3;
    public TextView momTextView3;
}
