/*
 * Holds the three avatar cells of one AvatarsAdapter row, kept as that row's tag.
 */
package com.obverio.view.listview.adapter;

import android.widget.TextView;

class AvatarsHolder {
    TextView avatars1;
    TextView avatars2;
    TextView avatars3;
}
