/*
 * A one-way selection button for a chain-reaction list row. viewItemUpdate stores the row's data
 * model and redraws the button. A selected model gets a theme-tinted image and a live click
 * listener, while an unselected model gets a plain image and no listener. A tap clears the model's
 * selection, on/off status and parameter value, redraws the button and then notifies the
 * registered callback. The listener is only attached during a redraw of a selected model, so no
 * click reaches the handler before a model has been stored.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.resource.ThemeResource;

public class SelectionButtonLayout extends RelativeLayout {

    private ChainReactionListViewDataModel dataModel;
    private SelectionButtonCallback callback;

    private RelativeLayout buttonBgLayout;
    private ImageView buttonImageView;
    private View.OnClickListener onClickListener;

    public SelectionButtonLayout(Context context) {
        super(context);
        initial(context);
    }

    public SelectionButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public SelectionButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    public void viewItemUpdate(ChainReactionListViewDataModel dataModel) {
        this.dataModel = dataModel;
        dataModel.getSn();
        dataModel.getDevType();
        dataModel.getJackIndex();
        // Redrawing here keeps the button's image and clickability in step with whatever model was
        // just bound, including a model that arrives already deselected.
        buttonStatusUpdate();
    }

    public void setCallback(SelectionButtonCallback callback) {
        this.callback = callback;
    }

    private void initial(Context context) {
        ObveRioApplication.getInstance();
        View.inflate(context, R.layout.chain_reaction_activity_listview_common_selection_button_layout, this);
        viewItemInitial();
    }

    private void viewItemInitial() {
        buttonBgLayout = findViewById(R.id.buttonBgLayout);
        buttonImageView = findViewById(R.id.buttonImageView);

        // The listener is built once and reused, but it is only attached while the model is
        // selected. The id switch makes taps on the background layout the only ones that act.
        onClickListener = view -> {
            switch (view.getId()) {
                case R.id.buttonBgLayout:
                    buttonActionHandler();
                    break;
            }
        };
    }

    private void buttonStatusUpdate() {
        if (dataModel.isSelected()) {
            int backGroundAlpha = 0;
            // The theme's item background colour is passed as the tint for the selected drawable,
            // so the selected image follows the current theme.
            backGroundAlpha = ThemeResource.getInstance().getItemBgColor();
            BitmapDrawable selectedBitMapDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.scene_selection_screen_selected_v3, backGroundAlpha);
            buttonImageView.setImageDrawable(selectedBitMapDrawable);
            buttonBgLayout.setOnClickListener(onClickListener);
            this.setFocusable(true);
            this.setClickable(true);
        } else {
            buttonImageView.setImageResource(R.drawable.scene_selection_screen_unselected_v3);
            // Detaching the listener makes an unselected button inert, so repeated taps cannot run
            // the handler again.
            buttonBgLayout.setOnClickListener(null);
            this.setFocusable(false);
            this.setClickable(false);
        }
    }

    private void buttonActionHandler() {
        // Tapping only deselects. If the model is already unselected, nothing changes and the
        // callback is not called.
        if (dataModel.isSelected()) {
            dataModel.setSelected(false);
            dataModel.setOnOffStatus(0);
            dataModel.setParaValue(0);
            // The button is redrawn before the callback fires, so when the owner refreshes the row
            // the button already shows the unselected state.
            buttonStatusUpdate();
            if (callback != null) {
                callback.selectionButtonPressed(dataModel);
            }
        }
    }

}
