/*
 * Builds and binds one controller row of the left-menu list. The constructor inflates the row
 * layout, finds its widgets and binds them at once. The adapter then calls updateHolderItem each
 * time the row is reused. Each bind reads the controller's stored record and live status by the
 * model's serial number, in this order: name and icon, online badge, then selection background.
 * The adapter displays the inflated mView rather than this object, and stores this object as that
 * view's tag.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.appRamData.combinationData.ControllerOnlineStatus;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;
import com.obverio.view.resource.LeftMenuLocationResource;
import com.obverio.view.resource.ThemeResource;

public class LeftMenuControllerInfoHolder extends View {
    /**
     * Adapter row index from the latest bind. It chooses the icon, so the same controller can show
     * a different icon after the list is reordered.
     */
    private int position;
    private final Context mContext;
    private HomeFrameworkLeftMenuListViewDataModel dataModel;

    // Layout and view instance.
    protected LayoutInflater layoutInflater;
    /**
     * The view the adapter hands to the ListView as the row. The holder reaches its widgets
     * through it.
     */
    private View mView;
    private RelativeLayout itemBgLayout;
    private ImageView controllerIconImageView;
    private TextView controllerNameTextView;
    private ImageView onlineStatusImageView;

    // Data Model.
    private WifiDevDBInfo wifiDevDBInfo;

    /**
     * Each constructor stores its arguments before calling initial(), because binding reads
     * dataModel and position.
     */
    public LeftMenuControllerInfoHolder(Context context, HomeFrameworkLeftMenuListViewDataModel dataModel, int position) {
        super(context);
        this.dataModel = dataModel;
        this.mContext = context;
        this.position = position;
        initial();
    }

    public LeftMenuControllerInfoHolder(Context context, AttributeSet attrs, HomeFrameworkLeftMenuListViewDataModel dataModel, int position) {
        super(context, attrs);
        this.dataModel = dataModel;
        this.mContext = context;
        this.position = position;
        initial();
    }

    public LeftMenuControllerInfoHolder(Context context, AttributeSet attrs, int defStyle, HomeFrameworkLeftMenuListViewDataModel dataModel, int position) {
        super(context, attrs, defStyle);
        this.dataModel = dataModel;
        this.mContext = context;
        this.position = position;
        initial();
    }

    /**
     * ListView ConvertView Address.
     *
     * @return Controller Info ListView Item View.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * Update View Holder.
     *
     * @param dataModel Item Data Source.
     */
    public void updateHolderItem(HomeFrameworkLeftMenuListViewDataModel dataModel, int position) {
        // A null model is ignored, so the row keeps showing its previous controller.
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.position = position;
            viewItemUpdate();
        }
    }


    /**
     * Initial View Holder.
     */
    private void initial() {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.home_framework_left_menu_listview_controller_info_item, null);

        viewItemInitial();
    }

    /**
     * Initial Item View.
     */
    private void viewItemInitial() {
        itemBgLayout = (RelativeLayout) mView.findViewById(R.id.itemBgLayout);
        controllerIconImageView = (ImageView) mView.findViewById(R.id.controllerIconImageView);
        controllerNameTextView = (TextView) mView.findViewById(R.id.controllerNameTextView);
        onlineStatusImageView = (ImageView) mView.findViewById(R.id.onlineStatusImageView);

        viewItemUpdate();
    }

    /**
     * Update All View Holder Items.
     */
    private void viewItemUpdate() {
        // Fetched again on every bind, so edits to the stored record show up the next time the row
        // is drawn.
        wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(dataModel.getSn());

        updateControllerInfo();

        updateOnlineStatus();

        updateSelectedStatus();
    }

    /**
     * Update Controller Information.
     */
    private void updateControllerInfo() {
        // With no stored record, the name and icon keep whatever the previous bind set on this
        // reused view.
        if (wifiDevDBInfo != null) {
            // The icon depends on the row's position.
            int controllerIconResource = LeftMenuLocationResource.getLeftMenuLocationHead_V2(position);

            controllerNameTextView.setText(wifiDevDBInfo.getMomName());
            controllerIconImageView.setImageResource(controllerIconResource);
        }
    }

    /**
     * Update Online Status.
     */
    private void updateOnlineStatus() {
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(dataModel.getSn());

        if (wifiDevInfo != null) {
            ControllerOnlineStatus onlineStatus = wifiDevInfo.getOnlineStatus();

            // Update online status.
            if (!onlineStatus.isOnline()) {
                int itemBgColor = ThemeResource.getInstance().getItemBgColor();

                // WAN offline status.
                BitmapDrawable wanOfflineDrawable =
                        ThemeResource.getInstance().changeImageColor(R.drawable.icon_wifi_dev_state_wan_offline_v2, itemBgColor);
                onlineStatusImageView.setImageDrawable(wanOfflineDrawable);
            } else {
                int iconId = 0;

                // LAN takes precedence: a controller that is reachable over LAN and also through
                // the cloud shows the LAN icon. If neither LAN nor cloud/WebSocket is flagged,
                // iconId stays 0.
                if (onlineStatus.isLANOnline()) {
                    iconId = R.drawable.icon_wifi_dev_state_lan_online_v2;
                } else if (onlineStatus.isCloudOnline() || onlineStatus.isWebSocketOnline()) {
                    iconId = R.drawable.icon_wifi_dev_state_wan_online_v2;
                }

                onlineStatusImageView.setImageResource(iconId);
            }
        }
    }

    /**
     * Update Selected Status.
     */
    private void updateSelectedStatus() {
        // Selected rows take the left-menu highlight colour and all others take white. Both cases
        // are set every time, so a reused view never keeps an old highlight.
        int bgColorId = dataModel.isSelected() ? R.color.obverio_color_left_menu_location_bg_v2 : R.color.white;
        int bgColor = mView.getResources().getColor(bgColorId);
        itemBgLayout.setBackgroundColor(bgColor);
    }
}
