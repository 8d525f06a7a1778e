/*
 * Backs a ListView of unlock records for the selected lock, loaded one server page at a time. Each
 * loaded page is grouped by day into rows: a date header, then each of that day's records, each
 * followed by a one-dip separator. The days run from newest to oldest. page and totalPages track
 * where the next request starts. The rows are added on the main thread and followed by
 * notifyDataSetChanged. getView reuses convertView only when its tag holds a holder of the row's
 * type; otherwise it builds a new holder and tags its view with it.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.UnlockRecordInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorOneDipHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.Holders.TTLockUnlockRecordDateHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.Holders.TTLockUnlockRecordInfoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class TTLockUnlockRecordListViewAdapter extends BaseAdapter {

    private final String TAG = this.getClass().getSimpleName();

    private final FragmentActivity mActivity;
    private final ObveRioApplication mApplication;
    private final DataModelManager<TTLockUnlockRecordListViewDataModel> dataModelManager;
    /**
     * The next page number to request. It starts at 1 and only moves on after a successful
     * response.
     */
    private int page = 1;
    /**
     * Stays at Integer.MAX_VALUE until the first response, so the first request always passes the
     * check in dataModelListLoadMore.
     */
    private int totalPages = Integer.MAX_VALUE;

    /**
     * dataInitialed is called once for each load attempt: on success, on error, on the last page
     * and when no lock is selected. Callers must pass a non-null callback, because only the
     * success path checks for null.
     */
    public interface Callback{
        void dataInitialed();
    }

    public TTLockUnlockRecordListViewAdapter(FragmentActivity activity, final Callback callback){
        this.mApplication = ObveRioApplication.getInstance();
        this.dataModelManager = new DataModelManager<>();
        this.mActivity = activity;
        // Building the adapter starts the first page request right away.
        this.dataModelListInitial(callback);
    }

    public void adapterUpdate(final Callback callback){
        this.dataModelListInitial(callback);
    }

    private void dataModelListInitial(final Callback callback) {
        dataModelListLoadMore(callback);
    }

    /**
     * Resets paging and clears the rows before asking for page one again.
     */
    void dataModelListReInitial(final Callback callback) {
        this.page = 1;
        this.totalPages = Integer.MAX_VALUE;
        this.dataModelManager.clear();
        this.dataModelListLoadMore(callback);
    }

    void dataModelListLoadMore(Callback callback) {
        // Once page is past totalPages, no request is sent. With 3 pages, the reply for page 3
        // sets page to 4, and 4 > 3 ends the loading here.
        if (this.page > this.totalPages) {
            callback.dataInitialed();
            return;
        }
        List<TTLockUnlockRecordListViewDataModel> dataModelList = new ArrayList<>();
        TTLockDataInfo selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        if (selectedTTLock == null) {
            callback.dataInitialed();
            return;
        }
        TTLockHelper.Companion.getUnlockRecordFromServer(selectedTTLock, this.page, (page, pages, infoList, error) -> {
            if (error == null && infoList != null) {
                // The next page is taken from the page number in the reply, not from the field, so
                // overlapping requests settle on the page that was answered.
                this.page = page + 1;
                this.totalPages = pages;
                // The TreeSet removes duplicate day timestamps. Sorting in descending order then
                // puts the newest day first: timestamps 100, 200 and 100 become [200, 100].
                TreeSet<Double> dateTimestampTreeSet = new TreeSet<>();
                for (UnlockRecordInfo unlockRecordInfo: infoList) {
                    dateTimestampTreeSet.add(unlockRecordInfo.getDateTimestamp());
                }
                List<Double> dateTimestampList = new ArrayList<>(dateTimestampTreeSet);
                Collections.sort(dateTimestampList, (date1, date2) -> Double.compare(date2, date1));
                for (Double dateTimestamp : dateTimestampList) {
                    String dateString = UnlockRecordInfo.getDateString(dateTimestamp);
                    dataModelList.add(createUnlockRecordDateDataModel(dateString));
                    // Records are matched to a header by comparing date strings. Within a day they
                    // keep the order they have in infoList.
                    for (UnlockRecordInfo unlockRecordInfo: infoList) {
                        if (unlockRecordInfo.getDateString().equals(dateString)) {
                            dataModelList.add(createUnlockRecordInfoDataModel(unlockRecordInfo));
                            dataModelList.add(createOneDipSeparatorDataModel());
                        }
                    }
                }
                // New rows are added and notifyDataSetChanged is called together, so the count and
                // the notification stay in step. A first page replaces the rows: the screen's load
                // and its reload after the record upload may both answer after the reload began.
                KAsync.Companion.main(() -> {
                    if (page == 1) dataModelManager.clear();
                    dataModelManager.addAll(dataModelList);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.dataInitialed();
                    }
                    return null;
                });
            } else {
                // On an error or an empty reply, page stays the same, so the next load-more asks
                // for the same page again.
                callback.dataInitialed();
            }
            return null;
        });
    }

    private TTLockUnlockRecordListViewDataModel createUnlockRecordDateDataModel(String dateStr) {
        TTLockUnlockRecordListViewDataModel dateViewDataModel = new TTLockUnlockRecordListViewDataModel();
        dateViewDataModel.setDateStr(dateStr);
        dateViewDataModel.setHolderType(TTLockUnlockRecordListViewDataModel.DATE_INFO_HOLDER);
        return dateViewDataModel;
    }

    private TTLockUnlockRecordListViewDataModel createUnlockRecordInfoDataModel(UnlockRecordInfo unlockRecordInfo) {
        TTLockUnlockRecordListViewDataModel recordViewDataModel = new TTLockUnlockRecordListViewDataModel();
        recordViewDataModel.setUnlockRecordInfo(unlockRecordInfo);
        recordViewDataModel.setHolderType(TTLockUnlockRecordListViewDataModel.UNLOCK_RECORD_HOLDER);
        return recordViewDataModel;
    }

    private TTLockUnlockRecordListViewDataModel createOneDipSeparatorDataModel() {
        TTLockUnlockRecordListViewDataModel viewDataModel = new TTLockUnlockRecordListViewDataModel();
        viewDataModel.setHolderType(TTLockUnlockRecordListViewDataModel.ONE_DIP_SEPARATOR_HOLDER);
        return viewDataModel;
    }

    @Override
    public int getItemViewType(int position) {
        TTLockUnlockRecordListViewDataModel dataModel = (TTLockUnlockRecordListViewDataModel) this.getItem(position);
        // A null item reports type 0, which is DATE_INFO_HOLDER.
        if(dataModel != null){
            return dataModel.getHolderType();
        }
        else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must be greater than every holder type value. For types 0 to 2 it is 3.
        return TTLockUnlockRecordListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getCount() {
        return this.dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return this.dataModelManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow positions and are not stable across
        // reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.getViewHandler(convertView,position);
    }

    public void onItemClickActionHandler(int position) {
    }

    private View getViewHandler(View convertView,int position){
        TTLockUnlockRecordListViewDataModel dataModel = this.dataModelManager.getItem(position);
        // A null item is drawn as a separator.
        if (dataModel == null) {
            return this.createOneDipSeparatorHolder(convertView,position);
        }
        switch (dataModel.getHolderType()){
            case TTLockUnlockRecordListViewDataModel.DATE_INFO_HOLDER:
                return this.createUnlockDateHolder(convertView,dataModel,position);
            case TTLockUnlockRecordListViewDataModel.UNLOCK_RECORD_HOLDER:
                return this.createUnlockRecordHolder(convertView, dataModel,position);
            case TTLockUnlockRecordListViewDataModel.ONE_DIP_SEPARATOR_HOLDER:
            default:
                return this.createOneDipSeparatorHolder(convertView,position);
        }
    }

    private View createUnlockRecordHolder(View convertView,TTLockUnlockRecordListViewDataModel dataModel,int position) {
        View view = convertView;
        TTLockUnlockRecordInfoHolder holder = null;
        boolean needUpdateView = true;
        if (convertView != null) {
            // A view is reused only when its tag's class has the same simple name as this holder
            // type. Every view built here sets a tag, so getTag is non-null for views this adapter
            // made.
            if (convertView.getTag().getClass().getSimpleName().equals((TTLockUnlockRecordInfoHolder.class).getSimpleName())) {
                holder = (TTLockUnlockRecordInfoHolder) convertView.getTag();
                needUpdateView = false;
            }
        }
        if (needUpdateView) {
            holder = new TTLockUnlockRecordInfoHolder(mActivity, dataModel);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        // Reused and new holders are both rebound, because a reused view still shows its previous
        // row.
        holder.updateHolderItem(dataModel);
        return view;
    }

    private View createUnlockDateHolder(View convertView,TTLockUnlockRecordListViewDataModel dataModel,int position) {
        View view = convertView;
        TTLockUnlockRecordDateHolder holder = null;
        boolean needUpdateView = true;
        if (convertView != null) {
            if (convertView.getTag().getClass().getSimpleName().equals((TTLockUnlockRecordDateHolder.class).getSimpleName())) {
                holder = (TTLockUnlockRecordDateHolder) convertView.getTag();
                needUpdateView = false;
            }
        }
        if (needUpdateView) {
            holder = new TTLockUnlockRecordDateHolder(mActivity, dataModel);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        holder.updateHolderItem(dataModel);
        return view;
    }

    private View createOneDipSeparatorHolder(View convertView,int position) {
        View view = convertView;
        SeparatorOneDipHolder holder = null;
        boolean needUpdateView = true;
        if (convertView != null) {
            if (convertView.getTag().getClass().getSimpleName().equals((SeparatorOneDipHolder.class).getSimpleName())) {
                holder = (SeparatorOneDipHolder) convertView.getTag();
                needUpdateView = false;
            }
        }
        if (needUpdateView) {
            holder = new SeparatorOneDipHolder(mActivity);
            view = holder.holderViewInitial();
            view.setTag(holder);
        }
        // Separator rows carry no data, so a reused separator is returned as it is.
        return view;
    }

}
