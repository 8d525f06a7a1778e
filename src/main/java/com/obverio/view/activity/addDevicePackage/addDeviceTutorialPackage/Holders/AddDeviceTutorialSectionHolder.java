/*
 * Binds a section header row of the add-device tutorial list: the title view is found and made
 * bold once in viewItemInitial, and each viewItemUpdate writes the model's sectionTitle into it.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewDataModel;

public class AddDeviceTutorialSectionHolder extends BaseRecyclerViewHolder {
    private TextView sectionTextView;

    public AddDeviceTutorialSectionHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        this.sectionTextView = this.itemView.findViewById(R.id.sectionTextView);

        // Bold is applied here rather than per update, because the typeface stays on the view when
        // the row is reused for another title.
        this.sectionTextView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void viewItemUpdate() {
        // Without a model the previous title stays shown.
        if (this.dataModel == null)
            return;

        final AddDeviceTutorialRecyclerViewDataModel dataModel = (AddDeviceTutorialRecyclerViewDataModel)this.dataModel;

        this.sectionTextView.setText(dataModel.sectionTitle);
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {}
}
