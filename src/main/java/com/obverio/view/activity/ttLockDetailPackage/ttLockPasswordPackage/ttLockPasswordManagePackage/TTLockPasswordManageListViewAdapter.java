/*
 * Feeds the password list one server page at a time. Each loaded KeyboardPwdBaseInfo becomes a
 * password row followed by a separator row, and these rows are held in a DataModelManager that
 * answers every adapter query. Each fetch starts on a background thread through KAsync. A
 * successful result is added and announced on the main thread before the caller's Callback fires.
 * page and totalPages track the next page to request and the page count last reported by the
 * server: dataModelListReInitial resets them and clears the rows, while dataModelListLoadMore
 * appends rows.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage.Holders.KeyboardPwdInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockPasswordManageListViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * Called when a load attempt ends, whether rows were added, the request failed, or no pages
     * were left.
     */
    public interface Callback {
        public void dataModelInitialed();
    }
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final DataModelManager<TTLockPasswordManageListViewDataModel> dataModelManager = new DataModelManager<>();
    /**
     * Next page number to request, starting at 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. It stays at MAX_VALUE until then, so the first
     * request is never skipped.
     */
    private int totalPages = Integer.MAX_VALUE;

    public TTLockPasswordManageListViewAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void dataModelListInitial(Callback callback) {
        dataModelListLoadMore(callback);
    }

    public void dataModelListReInitial(Callback callback) {
        this.page = 1;
        this.totalPages = Integer.MAX_VALUE;
        dataModelManager.clear();
        // The emptied list is shown before the first page arrives.
        notifyDataSetChanged();
        dataModelListInitial(callback);
    }

    public void dataModelListLoadMore(Callback callback) {
        // Example: the server reports 3 pages. After page 3 loads, page becomes 4, so later calls
        // stop here and only fire the callback.
        if(page > totalPages) {
            callback.dataModelInitialed();
            return;
        }
        KAsync.Companion.background(() -> {
            List<TTLockPasswordManageListViewDataModel> tempHolderList = new ArrayList<>();
            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            if (ttLockDataInfo == null) {
                return null;
            }
            // page is read when the request starts. The next page is then set from the response's
            // pageNo, not from this value.
            TTLockHelper.Companion.getKeyboarPwdListOfLock(ttLockDataInfo, page, (keyboardPwds, pageNo, pages, error) -> {
                if (error == null) {
                    page = pageNo + 1;
                    totalPages = pages;

                    // Each password adds two rows, so the password at index i of this page ends up
                    // at offset 2i among the rows added.
                    for (TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo keyboardPwdBaseInfo : keyboardPwds) {
                        TTLockPasswordManageListViewDataModel tempHolder = createKeyboardPwdInfoHolderDataModel(keyboardPwdBaseInfo);
                        tempHolderList.add(tempHolder);
                        TTLockPasswordManageListViewDataModel separatorHolder = createSeparatorHolderDataModel();
                        tempHolderList.add(separatorHolder);
                    }

                    // Rows are added and announced on the main thread, because RecyclerView data
                    // changes must be notified there.
                    KAsync.Companion.main(() -> {
                        dataModelManager.addAll(tempHolderList);
                        notifyDataSetChanged();
                        callback.dataModelInitialed();
                        return null;
                    });
                } else {
                    // On failure page and totalPages keep their values, so the next load-more
                    // requests the same page again.
                    callback.dataModelInitialed();
                }
                return null;
            });
            return null;
        });
    }

    public TTLockPasswordManageListViewDataModel getDataModel(int position) {
        return dataModelManager.getItem(position);
    }

    // Removes the password entry and the separator that follows it
    void removeHolder(int position) {
        // After the first removal the separator shifts into the same index, so the same position
        // is removed again. For example, with rows [pwdA, sep, pwdB, sep], position 0 removes pwdA
        // and then its separator, leaving [pwdB, sep].
        dataModelManager.remove(position);
        notifyItemRemoved(position);

        dataModelManager.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return dataModelManager.getItem(position).getHolderType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;

        // Any view type other than these two leaves the holder null.
        if (viewType == TTLockPasswordManageListViewDataModel.KEYBOARD_PWD_HOLDER) {
            View view = mLayoutInflater.inflate(KeyboardPwdInfoHolder.getLayoutResID(), viewGroup, false);
            viewHolder = new KeyboardPwdInfoHolder(mContext, view);
        } else if (viewType == TTLockPasswordManageListViewDataModel.SEPARATOR_HOLDER) {
            View view = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), viewGroup, false);
            viewHolder = new RecyclerViewSeparatorHolder(mContext, view);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        TTLockPasswordManageListViewDataModel holderInfo = dataModelManager.getItem(position);
        // Binding is skipped when the manager returns no model for this position.
        if (holderInfo != null) {
            viewHolder.updateHolderItem(holderInfo);
        }
    }

    private TTLockPasswordManageListViewDataModel createKeyboardPwdInfoHolderDataModel(TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo keyboardPwdBaseInfo) {
        TTLockPasswordManageListViewDataModel holder = new TTLockPasswordManageListViewDataModel();
        holder.setKeyboardPwdBaseInfo(keyboardPwdBaseInfo);
        holder.setHolderType(TTLockPasswordManageListViewDataModel.KEYBOARD_PWD_HOLDER);
        // Only password rows are marked as removable; separator rows are not.
        holder.setCouldBeRemove(true);
        return holder;
    }

    private TTLockPasswordManageListViewDataModel createSeparatorHolderDataModel() {
        TTLockPasswordManageListViewDataModel holder = new TTLockPasswordManageListViewDataModel();
        holder.setHolderType(TTLockPasswordManageListViewDataModel.SEPARATOR_HOLDER);
        return holder;
    }
}
