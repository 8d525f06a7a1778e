/*
 * Builds and binds the plain text rows of the left-menu list, meaning the user header rows and the
 * lock-section title row. The constructor inflates the layout, finds the name and suffix views and
 * binds them. The adapter calls updateHolderItem on reuse, which only rewrites the name text and,
 * for the title row type, hides the suffix.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;

public class LeftMenuUserInfoHolder extends View {
    private final Context mContext;
    private HomeFrameworkLeftMenuListViewDataModel dataModel;

    // Layout and view instance.
    protected LayoutInflater layoutInflater;
    private View mView;
    /**
     * Shows the model's userName. For user rows the adapter fills it with the nickname, and for
     * the lock title row with the title string.
     */
    private TextView userNameTextView;
    /**
     * Only changed for item type 4. Other rows leave its visibility as the layout or a previous
     * bind set it.
     */
    private TextView suffixTextView;

    public LeftMenuUserInfoHolder(Context context, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public LeftMenuUserInfoHolder(Context context, AttributeSet attrs, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public LeftMenuUserInfoHolder(Context context, AttributeSet attrs, int defStyle, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * ListView ConvertView Address.
     *
     * @return User Info ListView Item View.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * Update View Holder.
     *
     * @param dataModel User Info ListView Item Data Source.
     */
    public void updateHolderItem(HomeFrameworkLeftMenuListViewDataModel dataModel) {
        // A null model leaves the previous text in place.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }


    /**
     * Initial View Holder.
     */
    private void initial() {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.home_framework_left_menu_listview_user_info_item, null);

        viewItemInitial();
    }

    /**
     * Initial View Holder Items.
     */
    private void viewItemInitial() {
        // Both views must be found before viewItemUpdate runs, since it writes to them.
        userNameTextView = (TextView) mView.findViewById(R.id.userNameTextView);
        suffixTextView = (TextView) mView.findViewById(R.id.suffixTextView);

        viewItemUpdate();
    }

    /**
     * Update All View Holder Items.
     */
    private void viewItemUpdate() {
        userNameTextView.setText(dataModel.getUserName());
        // TTLock title item hides the suffix.
        if (dataModel.getItemType() == 4) {
            suffixTextView.setVisibility(View.GONE);
        }
    }
}
