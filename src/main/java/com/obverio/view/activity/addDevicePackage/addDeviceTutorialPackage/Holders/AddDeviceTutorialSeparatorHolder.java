/*
 * Binds the separator row of the add-device tutorial list that names the controller the listed
 * devices belong to. viewItemInitial styles the notice and controller-name texts once, in bold and
 * with the theme's item background color on the name. viewItemUpdate looks up the controller
 * record by the model's sn in DatabaseHandler, then the owning user in UserHandler, to build the
 * displayed name.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewDataModel;
import com.obverio.view.resource.ThemeResource;

public class AddDeviceTutorialSeparatorHolder extends BaseRecyclerViewHolder {
    ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private TextView controllerNameTextView;

    public AddDeviceTutorialSeparatorHolder (Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        TextView noticeTextView = this.itemView.findViewById(R.id.noticeTextView);

        this.controllerNameTextView = this.itemView.findViewById(R.id.controllerNameTextView);

        noticeTextView.setTypeface(null, Typeface.BOLD);
        this.controllerNameTextView.setTypeface(null, Typeface.BOLD);

        // The theme's item background color is reused as the name's text color, so the name
        // follows the current theme.
        int titleBarTitleColor = ThemeResource.getInstance().getItemBgColor();

        this.controllerNameTextView.setTextColor(titleBarTitleColor);
        // The name starts empty until viewItemUpdate finds a controller record.
        this.controllerNameTextView.setText("");
    }

    @Override
    protected void viewItemUpdate() {
        if (this.dataModel == null)
            return;

        final AddDeviceTutorialRecyclerViewDataModel dataModel = (AddDeviceTutorialRecyclerViewDataModel)this.dataModel;
        WifiDevDBInfo controllerInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(dataModel.sn);
        String controllerName;

        // With no controller record for sn the text is cleared, so a reused row does not keep its
        // last name.
        if (controllerInfo != null) {
            // The user is looked up by the controller's user name. When found, the text is
            // nickname, dash, controller name: nickname Home and name Hub give "Home - Hub".
            // Otherwise only the controller name is shown.
            UserDBInfo userDBInfo = UserHandler.getInstance().getUserDBInfo(controllerInfo.getUserName());
            if (userDBInfo != null) {
                controllerName = userDBInfo.getNickName() + " - " + controllerInfo.getMomName();
                this.controllerNameTextView.setText(controllerName);
            } else
                this.controllerNameTextView.setText(controllerInfo.getMomName());
        } else
            this.controllerNameTextView.setText("");
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
    }
}
