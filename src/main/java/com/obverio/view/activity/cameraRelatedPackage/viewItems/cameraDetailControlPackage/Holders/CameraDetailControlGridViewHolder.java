/*
 * Shows one grid cell of a camera control panel: an icon, a name and a round background whose
 * color reflects a pressed state. The object is a View subclass but never draws anything itself.
 * Each constructor stores the context and model, then inflates a separate item layout and fills it
 * from the model. Callers must place getView() on screen, not this object. updateHolderItem swaps
 * in a new model and repaints the same inflated views.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.CameraDetailControlGridViewDataModel;

public class CameraDetailControlGridViewHolder extends View{
    /**
     * Kept for inflation in initial(), which every constructor calls after this field is set.
     */
    private final Context context;

    /**
     * The inflated cell layout, a separate view tree from this View; it is what actually appears
     * on screen.
     */
    private View view;
    protected LayoutInflater layoutInflater = null;

    /**
     * May be null if a constructor received null; viewItemUpdate then leaves the inflated views
     * untouched.
     */
    private CameraDetailControlGridViewDataModel dataModel;

    private RelativeLayout iconGgLayout;
    private ImageView iconBgImageView;
    private TextView nameTextView;

    public CameraDetailControlGridViewHolder(Context context, CameraDetailControlGridViewDataModel dataModel) {
        super(context);
        this.context = context;
        this.dataModel = dataModel;
        initial();
    }

    public CameraDetailControlGridViewHolder(Context context, @Nullable AttributeSet attrs, CameraDetailControlGridViewDataModel dataModel) {
        super(context, attrs);
        this.context = context;
        this.dataModel = dataModel;
        initial();
    }

    public CameraDetailControlGridViewHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr, CameraDetailControlGridViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * A null model is ignored, so the cell keeps its previous model and appearance.
     */
    public void updateHolderItem(CameraDetailControlGridViewDataModel dataModel) {
        if(dataModel == null) {
            return;
        }
        this.dataModel = dataModel;
        viewItemUpdate();
    }

    /*Functions*/
    public View getView() {
        return view;
    }
    /*End*/

    /*UIs*/
    private void initial() {
        ObveRioApplication.getInstance();
        this.layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the view is not attached anywhere; whoever calls getView()
        // must add it to a container.
        this.view = layoutInflater.inflate(R.layout.camera_detail_control_gridview_item, null);
        viewItemInitial();
    }

    /**
     * The lookups must run before viewItemUpdate, which writes to these three fields.
     */
    private void viewItemInitial() {
        iconGgLayout = view.findViewById(R.id.iconGgLayout);
        iconBgImageView = view.findViewById(R.id.iconBgImageView);
        nameTextView = view.findViewById(R.id.nameTextView);
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        if(dataModel == null) {
            return;
        }
        // getControlBgRsid is resolved as a drawable resource id through this View's resources.
        iconBgImageView.setImageDrawable(getResources().getDrawable(dataModel.getControlBgRsid()));
        nameTextView.setText(dataModel.getControlBtnName());
        // isPressed returns a boxed value with three states; null must be tested first, because
        // the next branch unboxes it and would throw NullPointerException on null.
        if(dataModel.isPressed() == null) {
            iconGgLayout.setBackgroundResource(R.drawable.shape_circle_green_gray_selected);
        }else if(dataModel.isPressed()) {
            iconGgLayout.setBackgroundResource(R.drawable.shape_circle_green_bg);
        }else {
            iconGgLayout.setBackgroundResource(R.drawable.shape_circle_gray_bg);
        }
    }
    /*End*/
}
