/*
 * Holder for a separator row inflated from the separator layout. It binds nothing, has no hidden
 * layout and discards any listener it is given.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

import android.content.Context;
import android.view.View;

import com.obverio.activity.R;

public class RecyclerViewSeparatorHolder extends BaseRecyclerViewHolder {

    public static int getLayoutResID() {
        return R.layout.separator_holder;
    }

    public RecyclerViewSeparatorHolder(Context context, View itemView) {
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
        // Zero width makes both the drag limit and the open position zero during a swipe.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
    }
}
