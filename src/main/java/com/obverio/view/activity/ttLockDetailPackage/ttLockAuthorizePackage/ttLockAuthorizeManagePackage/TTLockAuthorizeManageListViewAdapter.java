/*
 * Pages the selected lock's authorized users from TTLockHelper into a RecyclerView, adding each
 * key as a user row followed by a separator row. page and totalPages track the next page to
 * request. loadGeneration lets dataModelReInitial cancel loads already in flight. Each load runs
 * in the background through KAsync, builds the page's models in the helper's callback, and appends
 * them on the main thread. The caller's Callback is told when a load attempt ends.
 * dataModelReInitial must bump the generation before clearing and reloading from page 1, so late
 * responses from the old list are dropped.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage.Holders.TTLockAuthorizeSlaveUserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockAuthorizeManageListViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> 
{
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;

    /**
     * One-based number of the next page to request.
     */
    private int page = 1;
    /**
     * Unknown until the first response reports the page count, so the first load always goes
     * ahead.
     */
    private int totalPages = Integer.MAX_VALUE;
    /**
     * Read from background and callback threads but changed by reInitial, so it is volatile and
     * each write is seen by the checks.
     */
    private volatile int loadGeneration = 0;
    private final DataModelManager<TTLockAuthorizeManageListViewDataModel> dataModelManager = new DataModelManager<>();

    public TTLockAuthorizeManageListViewAdapter(Context context)
    {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void dataModelListInitial(Callback callback)
    {
        dataModelListLoadMore(callback);
    }

    public void dataModelReInitial(Callback callback)
    {
        // Bumped first so that any response still pending from before the reset fails its
        // generation check and is discarded.
        loadGeneration++;
        page = 1;
        totalPages = Integer.MAX_VALUE;
        dataModelManager.clear();
        // Tells the view the list is empty before the reload, so it does not bind positions that
        // no longer exist.
        notifyDataSetChanged();
        dataModelListInitial(callback);
    }

    void dataModelListLoadMore(Callback callback)
    {
        // After page 3 of 3 has loaded, page is 4, which is greater than 3, so the callback fires
        // at once and no request is made.
        if(page > totalPages)
        {
            callback.dataModelListInitialed();
            return;
        }

        // Captured so the response is judged against the generation and page that were current
        // when it was requested.
        final int requestGeneration = loadGeneration;
        final int requestPage = page;
        KAsync.Companion.background(() -> {
            List<TTLockAuthorizeManageListViewDataModel> dataModelList = new ArrayList<>();

            TTLockDataInfo selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if(selectedTTLock != null)
            {
                TTLockHelper.Companion.getInstance().getSlaveUserListOfLock(selectedTTLock, requestPage, (pageNumber, pages, keyInfoList, e) -> {
                    // If two loads request the same page, the first accepted response moves page
                    // on. The second then fails requestPage == page and is dropped, so no rows are
                    // added twice.
                    if(e == null && requestGeneration == loadGeneration && requestPage == page)
                    {
                        // Uses the page number the response reports: a response for page 2 makes
                        // the next request page 3.
                        page = pageNumber + 1;
                        totalPages = pages;

                        // Rows go in pairs, so key i's user row sits at position 2i and its
                        // separator at 2i+1. removeHolder depends on this.
                        for(EKeyInfo eKeyInfo : keyInfoList)
                        {
                            dataModelList.add(createUserInfoHolderDataModel(eKeyInfo));
                            dataModelList.add(createSeparatorHolderDataModel());
                        }

                        // A separate copy is handed to the main-thread task.
                        List<TTLockAuthorizeManageListViewDataModel> finalDataModelList = new ArrayList<>(dataModelList);
                        KAsync.Companion.main(() -> {
                            // Checked again on the main thread because a reset can happen between
                            // the response arriving and this task running.
                            if(requestGeneration != loadGeneration)
                                return null;
                            dataModelManager.addAll(finalDataModelList);
                            notifyDataSetChanged();
                            return null;
                        });
                    }

                    // Runs whether the page was accepted, rejected or failed, on the helper's
                    // callback thread. It can run before the posted append has added the rows.
                    if(callback != null)
                        callback.dataModelListInitialed();

                    return null;
                });
            }
            return null;
        });
    }

    public TTLockAuthorizeManageListViewDataModel getDataModel(int position)
    {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) 
    {
        TTLockAuthorizeManageListViewDataModel dataModel = dataModelManager.getItem(position);
        return dataModel.getHolderType();
    }
    
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View itemView;
        BaseRecyclerViewHolder holder = null;

        // Only the two holder types set by the factory methods below get a holder.
        if(viewType ==TTLockAuthorizeManageListViewDataModel.EKEY_HOLDER)
        {
            itemView = mLayoutInflater.inflate(TTLockAuthorizeSlaveUserInfoHolder.getLayoutResID(), parent, false);
            holder = new TTLockAuthorizeSlaveUserInfoHolder(mContext, itemView);
        }
        else if(viewType == TTLockAuthorizeManageListViewDataModel.SEPARATOR_HOLDER)
        {
            itemView = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
            holder = new RecyclerViewSeparatorHolder(mContext, itemView);
        }
        
        return holder;
    }
    
    @Override
    public int getItemCount() 
    {
        return dataModelManager.getCount();
    }
    
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) 
    {
        TTLockAuthorizeManageListViewDataModel dataModel = dataModelManager.getItem(position);
        
        if(dataModel != null)
        {
            holder.updateHolderItem(dataModel);
        }
    }
    
    /**
     * Takes out the user row, then the separator that has shifted into the same position. position
     * must therefore be a user row: removing 4 deletes rows 4 and 5.
     */
    public void removeHolder(int position)
    {
        dataModelManager.remove(position);
        notifyItemRemoved(position);

        dataModelManager.remove(position);
        notifyItemRemoved(position);
    }

    private TTLockAuthorizeManageListViewDataModel createUserInfoHolderDataModel(EKeyInfo eKeyInfo)
    {
        TTLockAuthorizeManageListViewDataModel dataModel = new TTLockAuthorizeManageListViewDataModel();
        dataModel.seteKeyInfo(eKeyInfo);
        dataModel.setHolderType(TTLockAuthorizeManageListViewDataModel.EKEY_HOLDER);
        // Marks user rows as removable; separator rows keep the base default.
        dataModel.setCouldBeRemove(true);
        return dataModel;
    }

    private TTLockAuthorizeManageListViewDataModel createSeparatorHolderDataModel()
    {
        TTLockAuthorizeManageListViewDataModel dataModel = new TTLockAuthorizeManageListViewDataModel();
        dataModel.setHolderType(TTLockAuthorizeManageListViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }

    /**
     * Signals that one load attempt has finished, including no-op and failed ones.
     */
    public interface Callback
    {
        void dataModelListInitialed();
    }
}
