/*
 * Loads the gateway list and gives it to a RecyclerView as gateway rows, each followed by a
 * separator row. dataModelListInitial starts on a background task, asks TTLockHelper to download
 * the gateway list from the server, and on success reads the list back from TTLockDatabaseHandler.
 * It then builds the row models and, on the main thread, swaps them into the DataModelManager and
 * notifies the view. getItemViewType, onCreateViewHolder and onBindViewHolder all read that same
 * manager and map each model's holder type to TTLockGatewayInfoHolder or
 * RecyclerViewSeparatorHolder.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.Holders.TTLockGatewayInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockGatewayManageListViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Holds the rows on screen. It is replaced only inside the main-thread block of
     * dataModelListInitial, and the view reads only from it.
     */
    private final DataModelManager<TTLockGatewayManageListViewDataModel> dataModelManager
            = new DataModelManager<>();

    public interface Callback {
        void dataModelListInitialed();
    }

    public TTLockGatewayManageListViewAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Example: two stored gateways give four rows in the order gateway, separator, gateway,
     * separator. An empty stored list replaces the current rows with none.
     */
    public void dataModelListInitial(Callback callback) {
        KAsync.Companion.background(() -> {
            List<TTLockGatewayManageListViewDataModel> dataModelList = new ArrayList<>();
            TTLockHelper.Companion.downloadGatewayListFromServer(e -> {
                // A null e marks a successful download. Otherwise no rows are built and the list
                // keeps its previous rows.
                if (e == null) {
                    List<GatewayInfo> gatewayInfoList =
                            TTLockDatabaseHandler.getInstance().getGatewayInfoList();
                    for (GatewayInfo gatewayInfo:gatewayInfoList) {
                        dataModelList.add(createGatewayInfoHolderDataModel(gatewayInfo));
                        dataModelList.add(createSeparatorHolderDataModel());
                    }

                    // The main-thread block gets its own copy, separate from the list built here.
                    List<TTLockGatewayManageListViewDataModel> finalDataModelList =
                            new ArrayList<>(dataModelList);

                    // The models are swapped and the view notified on the main thread, where
                    // RecyclerView must be changed.
                    KAsync.Companion.main(() -> {
                        dataModelManager.update(finalDataModelList);
                        notifyDataSetChanged();
                        return null;
                    });
                }

                // This runs right after the main-thread update is posted, and also when the
                // download returned an error. The caller can therefore be told before the new rows
                // are on screen.
                if (callback != null) {
                    callback.dataModelListInitialed();
                }
                return null;
            });

            return null;
        });
    }

    public TTLockGatewayManageListViewDataModel getDataModel(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the holder type set by one of the two create methods below.
        TTLockGatewayManageListViewDataModel holderDataModel = dataModelManager.getItem(position);
        return holderDataModel.getHolderType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holderView = null;

        // Only the two holder types defined by the data model are mapped to a holder.
        if (viewType == TTLockGatewayManageListViewDataModel.GATEWAY_INFO_HOLDER) {
            View itemView = mLayoutInflater.inflate(
                    TTLockGatewayInfoHolder.getLayoutResID(), parent, false);
            holderView = new TTLockGatewayInfoHolder(mContext, itemView);

        } else if (viewType == TTLockGatewayManageListViewDataModel.SEPARATOR_HOLDER) {
            View itemView = mLayoutInflater.inflate(
                    RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
            holderView = new RecyclerViewSeparatorHolder(mContext, itemView);
        }
        return holderView;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        TTLockGatewayManageListViewDataModel dataModel = dataModelManager.getItem(position);
        // The update is skipped when the manager has no model at this position.
        if (dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    /**
     * Gateway rows hold the GatewayInfo that TTLockGatewayInfoHolder reads in its update.
     */
    private TTLockGatewayManageListViewDataModel createGatewayInfoHolderDataModel(GatewayInfo gatewayInfo) {
        TTLockGatewayManageListViewDataModel dataModel = new TTLockGatewayManageListViewDataModel();
        dataModel.setGatewayInfo(gatewayInfo);
        dataModel.setHolderType(TTLockGatewayManageListViewDataModel.GATEWAY_INFO_HOLDER);
        return dataModel;
    }

    /**
     * Separator rows hold only their type and no GatewayInfo.
     */
    private TTLockGatewayManageListViewDataModel createSeparatorHolderDataModel() {
        TTLockGatewayManageListViewDataModel dataModel = new TTLockGatewayManageListViewDataModel();
        dataModel.setHolderType(TTLockGatewayManageListViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }
}
