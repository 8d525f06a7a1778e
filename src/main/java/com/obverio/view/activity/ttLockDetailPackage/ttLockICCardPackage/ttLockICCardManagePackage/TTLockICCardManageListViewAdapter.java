/*
 * Supplies the RecyclerView rows for the card management screen from a DataModelManager of
 * TTLockICCardManageListViewDataModel. dataModelListInitial asks TTLockHelper for the selected
 * lock's card list from a background task and turns each card into a card row followed by a
 * separator row. It then swaps the list in on the main thread and notifies the view. The holder
 * type stored in each model drives getItemViewType, which onCreateViewHolder uses to pick
 * TTLockICCardInfoHolder or RecyclerViewSeparatorHolder; onBindViewHolder hands the model to that
 * holder.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage.Holders.TTLockICCardInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockICCardManageListViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Backs every count, view-type and bind call; dataModelListInitial replaces its contents only
     * from the main thread.
     */
    private final DataModelManager<TTLockICCardManageListViewDataModel> dataModelManager = new DataModelManager<>();

    public TTLockICCardManageListViewAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * When no lock is selected this returns without calling callback, so a caller's loading dialog
     * is not closed through it. On a query error the current rows are kept and only callback runs.
     */
    public void dataModelListInitial(Callback callback) {
        KAsync.Companion.background(() -> {

            List<TTLockICCardManageListViewDataModel> dataModelList = new ArrayList<>();

            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if (ttLockDataInfo == null) {
                return null;
            }

            TTLockHelper.Companion.icCardListOfLock(ttLockDataInfo, ((icCardInfoList, lockException) -> {

                if (lockException == null) {
                    // Each card adds two rows, so 3 cards give 6 items ordered card, separator,
                    // card, separator, card, separator; an empty card list gives 0 items.
                    for (ICCardInfo icCardInfo : icCardInfoList) {
                        dataModelList.add(createICCardInfoHolderDataModel(icCardInfo));
                        dataModelList.add(createSeparatorHolderDataModel());
                    }

                    // The main-thread update receives its own copy rather than the list built
                    // inside this callback.
                    List<TTLockICCardManageListViewDataModel> copiedDataModelList = new ArrayList<>(dataModelList);

                    KAsync.Companion.main(() -> {
                        dataModelManager.update(copiedDataModelList);
                        // The whole list is replaced, so every row is redrawn.
                        notifyDataSetChanged();

                        return null;
                    });
                }

                // Runs whether or not the query failed. It is posted to the main thread after the
                // update above.
                if (callback != null) {
                    KAsync.Companion.main(() -> {
                        callback.dataModelListInitialed();

                        return null;
                    });
                }

                return null;
            }));

            return null;
        });
    }

    public TTLockICCardManageListViewDataModel getDataModel(int itemIndex) {
        return dataModelManager.getItem(itemIndex);
    }

    @Override
    public int getItemViewType(int position) {
        return this.dataModelManager.getItem(position).getHolderType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than the two constants, and that null is what gets
        // returned.
        BaseRecyclerViewHolder holder = null;

        if (viewType == TTLockICCardManageListViewDataModel.IC_CARD_INFO_HOLDER) {
            View contentView = mLayoutInflater.inflate(TTLockICCardInfoHolder.getLayoutResID(), parent, false);
            holder = new TTLockICCardInfoHolder(mContext, contentView);
        } else if (viewType == TTLockICCardManageListViewDataModel.SEPARATOR_HOLDER) {
            View contentView = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
            holder = new RecyclerViewSeparatorHolder(mContext, contentView);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return this.dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        TTLockICCardManageListViewDataModel dataModel = dataModelManager.getItem(position);
        // A null model leaves the holder showing whatever it was last bound to.
        if (dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    private TTLockICCardManageListViewDataModel createICCardInfoHolderDataModel(ICCardInfo icCardInfo) {
        TTLockICCardManageListViewDataModel dataModel = new TTLockICCardManageListViewDataModel();

        dataModel.setHolderType(TTLockICCardManageListViewDataModel.IC_CARD_INFO_HOLDER);
        dataModel.setIcCardInfo(icCardInfo);
        dataModel.setCouldBeRemove(true);

        return dataModel;
    }

    private TTLockICCardManageListViewDataModel createSeparatorHolderDataModel() {
        TTLockICCardManageListViewDataModel dataModel = new TTLockICCardManageListViewDataModel();
        dataModel.setHolderType(TTLockICCardManageListViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }

    /**
     * Implemented by callers to learn that a load has ended; it is always invoked on the main
     * thread.
     */
    public interface Callback {
        void dataModelListInitialed();
    }
}
