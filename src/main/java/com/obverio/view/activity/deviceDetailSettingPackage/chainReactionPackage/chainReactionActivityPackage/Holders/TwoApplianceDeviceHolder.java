/*
 * Row holder for a device with two appliances in the chain-reaction list. It inflates a row
 * containing a two-icon status layout, a selection button and an info layout, and hands each of
 * them the same data model object. shouldShowSelectionStatus is checked only during construction
 * to show or hide the button and register its callback; models bound later through
 * updateHolderItem cannot change that. After the button deselects the model, the callback reruns
 * the refresh of all three parts through KAsync.Companion.main.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.ApplianceInfoLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage.SelectionButtonCallback;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage.SelectionButtonLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.TwoApplianceSelectStatusLayout;

public class TwoApplianceDeviceHolder extends View {

    protected LayoutInflater layoutInflater;
    private final Context mContext;
    private View mView;
    private ChainReactionListViewDataModel dataModel;

    private TwoApplianceSelectStatusLayout applianceStatusLayout;
    private SelectionButtonLayout selectionButtonLayout;
    private ApplianceInfoLayout applianceInfoLayout;

    public TwoApplianceDeviceHolder(Context context, ChainReactionListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TwoApplianceDeviceHolder(Context context, AttributeSet attrs, ChainReactionListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TwoApplianceDeviceHolder(Context context, AttributeSet attrs, int defStyleAttr, ChainReactionListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    //View init
    public View holderViewInitial() {
        return mView;
    }

    //Update item data
    public void updateHolderItem(ChainReactionListViewDataModel dataModel) {
        // Passing null is a no-op, and the previous content stays on screen.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    //Initial
    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // The row is created detached from any parent, so the list must attach the view returned
        // by holderViewInitial.
        mView = layoutInflater.inflate(R.layout.chain_reaction_activity_listview_two_appliance_device_holder, null);
        viewItemInitial();
    }

    //Initial view item
    private void viewItemInitial() {
        applianceStatusLayout = mView.findViewById(R.id.applianceStatusLayout);
        selectionButtonLayout = mView.findViewById(R.id.selectionButtonLayout);
        applianceInfoLayout = mView.findViewById(R.id.applianceInfoLayout);

        // The child views are not filled during construction. Nothing is displayed until the first
        // updateHolderItem call.
        if(dataModel.isShouldShowSelectionStatus()){
            selectionButtonLayout.setVisibility(VISIBLE);
            // The lambda's own parameter goes unused. The refresh uses the holder's field, which
            // is the very model the button deselected, because the button was bound to that field.
            SelectionButtonCallback selectionButtonCallback = dataModel -> KAsync.Companion.main(()->{
                viewItemUpdate();
                return null;
            });
            selectionButtonLayout.setCallback(selectionButtonCallback);
        }else{
            // With the button hidden, no callback is registered, so the row only refreshes through
            // updateHolderItem.
            selectionButtonLayout.setVisibility(GONE);
        }
    }

    //Update view item
    private void viewItemUpdate() {
        // The status layout runs first. For Zigbee devices it can write a parameter-derived on/off
        // status into the model, so the button and info layout then see the updated value.
        applianceStatusLayout.viewItemUpdate(dataModel);
        selectionButtonLayout.viewItemUpdate(dataModel);
        applianceInfoLayout.viewItemUpdate(dataModel);
    }

}
