/*
 * Holder for a separator row inflated from the one-dip separator layout. It has nothing to bind,
 * reports zero hidden-layout width and ignores the listener.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

import android.content.Context;
import android.view.View;

import com.obverio.activity.R;

public class RecyclerViewOneDipSeparatorHolder extends BaseRecyclerViewHolder {

    public static int getLayoutResID() {
        return R.layout.separator_one_dip_holder_layout;
    }

    public RecyclerViewOneDipSeparatorHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
    }

    @Override
    protected void viewItemUpdate() {
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // In SwipeRecyclerView a zero width gives a drag limit of zero, so the row does not slide
        // even when its model allows removal.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
    }
}
