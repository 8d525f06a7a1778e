/*
 * Builds the header row for an area in the chain-reaction list, showing the area's icon and name.
 * The constructor inflates a detached layout, binds its two views and fills them immediately.
 * holderViewInitial returns that inflated view, which is what callers place in the list; the
 * holder object itself draws nothing. updateHolderItem refills the same views for a new data
 * model. All content comes from two database lookups keyed by the model's serial and area id.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.resource.AreaResource;

public class AreaTitleHolder extends View {

    protected LayoutInflater layoutInflater;
    private final Context mContext;
    private View mView;
    private ChainReactionListViewDataModel dataModel;

    private ImageView areaImageView;
    private TextView areaNameTextView;

    public AreaTitleHolder(Context context, ChainReactionListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public AreaTitleHolder(Context context, AttributeSet attrs, ChainReactionListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public AreaTitleHolder(Context context, AttributeSet attrs, int defStyleAttr, ChainReactionListViewDataModel dataModel) {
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
        // A null model is ignored, so the row keeps showing its previous area.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    //Initial
    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        // The layout is inflated without a parent, so the caller must attach the view returned by
        // holderViewInitial.
        mView = layoutInflater.inflate(R.layout.chain_reaction_activity_listview_area_title_holder, null);
        viewItemInitial();
    }

    //Initial view item
    private void viewItemInitial() {
        areaImageView = mView.findViewById(R.id.areaImageView);
        areaNameTextView = mView.findViewById(R.id.areaNameTextView);
        viewItemUpdate();
    }

    //Update view item
    private void viewItemUpdate() {
        // Two lookups are chained: the device found by serial supplies the user name, and the area
        // is then looked up by that user name and the model's area id. If either lookup fails, the
        // icon and name are left unchanged.
        WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(dataModel.getSn());
        if (wifiDevDBInfo != null) {
            AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(wifiDevDBInfo.getUserName(), dataModel.getAreaID());
            if(areaDBInfo != null){
                // The area's figure type selects which small head icon is shown.
                areaImageView.setImageResource(AreaResource.getAreaHeadSmall(areaDBInfo.getFigureType()));
                areaNameTextView.setText(areaDBInfo.getAreaName());
            }
        }
    }

}
