/*
 * Base list-row holder. The constructor sets the context and inflater, then runs viewItemInitial
 * once. Each call to updateHolderItem stores a data model and then runs viewItemUpdate. Subclasses
 * report the width of a hidden side layout and take its click listener. A row counts as showing
 * that layout whenever its item view is scrolled sideways.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    protected Context context;

    protected LayoutInflater layoutInflater;
    protected BaseRecyclerViewHolderDataModel dataModel;

    public BaseRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);

        // This runs from the super constructor, so subclass fields that are assigned in subclass
        // constructors or initializers are still unset here.
        viewItemInitial();
    }

    public void updateHolderItem(BaseRecyclerViewHolderDataModel dataModel) {
        this.dataModel = dataModel;
        viewItemUpdate();
    }

    public BaseRecyclerViewHolderDataModel getDataModel() {
        return dataModel;
    }

    protected abstract void viewItemInitial();

    protected abstract void viewItemUpdate();

    public abstract int getHiddenLayoutButtonWidth();

    public abstract void setHiddenLayoutOnClickListener(View.OnClickListener listener);

    public boolean isHiddenLayoutShown() {
        return itemView.getScrollX() != 0;
    }

    public boolean couldBeRemove(){
        return dataModel.isCouldBeRemove();
    }
}
