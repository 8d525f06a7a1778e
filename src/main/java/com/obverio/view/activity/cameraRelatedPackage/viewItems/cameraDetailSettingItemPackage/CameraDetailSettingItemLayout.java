/*
 * Lists the settings for one camera jack in a RecyclerView, held inside a RelativeLayout that
 * inflates its own layout. At construction the layout is inflated into this view, ButterKnife
 * binds swipeRecyclerView, and a row click listener is attached. Rows appear only after
 * viewItemUpdate builds an adapter for a given sn, devType and jackIndex; the adapter then loads
 * rows in the background. Taps on the two title row types are dropped. Other taps are forwarded to
 * the registered Callback with the row's holder type and option type.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage;

import static com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel.AREA_INFO_TITLE_HOLDER_TYPE;
import static com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel.OPTION_DESCRIPTION_TITLE_HOLDER_TYPE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class CameraDetailSettingItemLayout extends RelativeLayout {
    /**
     * holderType arrives as AREA_INFO_HOLDER_TYPE or OPTION_HOLDER_TYPE, since title rows are
     * filtered out. On the area info row optionType is never set, so it is 0, the same value as
     * OPTION_TYPE_CAMERA_NAME; receivers must check holderType first.
     */
    public interface Callback {
        void onItemClick(int holderType, int optionType);
    }

    private Context mContext;
    private RecyclerViewAdapter adapter;
    /**
     * Assigned by ButterKnife.bind in initial(); null until then.
     */
    @BindView(R.id.swipeRecyclerView)  SwipeRecyclerView swipeRecyclerView;

    private Callback callback;
    /*Public functions*/
    public void viewItemUpdate(String sn, int devType, int jackIndex) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerViewAdapter(mContext, sn, devType, jackIndex);
        swipeRecyclerView.setAdapter(adapter);
        adapter.dataModelListInitial();
    }

    /**
     * Needs an earlier viewItemUpdate; until then adapter is null and this call throws
     * NullPointerException.
     */
    public void viewItemRefresh() {
        adapter.dataModelListInitial();
    }
    /*End*/

    public CameraDetailSettingItemLayout(Context context) {
        super(context);
        initial(context);
    }

    public CameraDetailSettingItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public CameraDetailSettingItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /*Public interfaces*/
    public void setCallback(Callback callback) {
        // May be null; clicks are then ignored.
        this.callback = callback;
    }
    /*End*/

    /*Private functions*/
    private void viewItemInitial() {
        // The listener reads the adapter field when a click happens, so it always uses the adapter
        // installed by the latest viewItemUpdate.
        swipeRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(swipeRecyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The adapter position may not match any row, for example during a data change, so
                // a null model is treated as "no row".
                RecyclerViewDataModel dataModel = adapter.getDataModel(viewHolder.getAdapterPosition());
                if(dataModel == null || dataModel.getHolderType() == AREA_INFO_TITLE_HOLDER_TYPE || dataModel.getHolderType() == OPTION_DESCRIPTION_TITLE_HOLDER_TYPE) {
                    return;
                }
                if(callback != null) {
                    callback.onItemClick(dataModel.getHolderType(), dataModel.getOptionType());
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    private void initial(Context context) {
        this.mContext = context;
        ObveRioApplication.getInstance();
        // Inflating with this as the root puts the layout's children inside this RelativeLayout.
        // It must come before ButterKnife.bind, which looks those views up by id.
        inflate(mContext, R.layout.camera_detail_setting_item_layout, this);
        ButterKnife.bind(this);
        viewItemInitial();
    }
    /*End*/
}
