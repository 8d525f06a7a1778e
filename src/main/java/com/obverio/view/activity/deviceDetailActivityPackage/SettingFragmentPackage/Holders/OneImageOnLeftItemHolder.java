/*
 * Renders a settings row with a left image area and a label. Appliance rows get a theme-tinted
 * circle behind an icon; other rows use the image resource as the area's background. The
 * constructor inflates and binds, holderViewInitial hands out the inflated view, and
 * updateHolderItem rebinds it to a new model.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;
import com.obverio.view.resource.ThemeResource;

public class OneImageOnLeftItemHolder extends View {
    private final Context mContext;
    private DeviceDetailSettingLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private RelativeLayout leftImageViewLayout;
    private ImageView leftImageView;
    private TextView labelTextView;

    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * The model must be set before initial(), since the first bind reads its cell type, image and
     * text.
     */
    public OneImageOnLeftItemHolder(Context context, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public OneImageOnLeftItemHolder(Context context, AttributeSet attrs, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public OneImageOnLeftItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * Null models are ignored. Otherwise the model is replaced and the row is redrawn right away.
     */
    public void updateHolderItem(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the root's layout attributes are dropped and the list
        // container decides its size.
        mView = layoutInflater.inflate(R.layout.device_detail_setting_one_image_on_left, null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void viewItemInitial() {
        leftImageViewLayout = (RelativeLayout) mView.findViewById(R.id.leftImageViewLayout);
        leftImageView = (ImageView) mView.findViewById(R.id.leftImageView);
        labelTextView = (TextView) mView.findViewById(R.id.labelTextView);
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // Only the two appliance cell types take this branch; AREA and every other type use the
        // else branch.
        if (dataModel.dataModelCellType == DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1
            || dataModel.dataModelCellType == DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2) {

            // The helper's cast needs the circle resource to be a shape drawable. Any other drawable type
            // throws ClassCastException.
            GradientDrawable mGroupDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.shape_circle_detail_ctrl_app_bg);

            leftImageViewLayout.setBackground(mGroupDrawable);

            // The resource id is drawn as the icon on top of the tinted circle.
            leftImageView.setImageResource(dataModel.getLeftImageResId());
        } else {
            // Here the same id becomes the area's background and the icon view is left as it is,
            // so a holder rebound from an appliance row keeps showing that row's icon.
            leftImageViewLayout.setBackgroundResource(dataModel.getLeftImageResId());
        }
        labelTextView.setText(dataModel.getLeftTextViewText());
    }
}
