/*
 * Supplies the rows of the lock more-settings ListView from a flat list of row models. A
 * background task builds that list from the lock selected when the adapter was created. The list
 * holds separators, four read-only info rows, the edit rows allowed for the key, and a delete
 * button. The finished list is posted to the main thread, which stores it in dataModelManager and
 * notifies the ListView. getView dispatches on each model's holder type to a create method. That
 * method reuses the recycled row when its tag holds the matching holder class, and otherwise
 * builds a new holder.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorOneDipHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders.TTLockMoreSettingDeleteButtonHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders.TTLockMoreSettingInfoEditHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders.TTLockMoreSettingInfoShowHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockMoreSettingListViewAdapter extends BaseAdapter {
    /**
     * The manager is written only inside the main-thread callback of the build. The ListView reads
     * it through getCount and getItem on that same thread.
     */
    private final DataModelManager<TTLockMoreSettingListViewDataModel> dataModelManager;
    private final String TAG = getClass().getSimpleName();
    private final FragmentActivity mActivity;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    /**
     * The selected lock is fetched once, when the adapter is created. adapterUpdate rebuilds from
     * this same object and does not query the handler again.
     */
    private final TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

    public TTLockMoreSettingListViewAdapter(FragmentActivity activity) {
        dataModelManager = new DataModelManager<>();
        mActivity = activity;

        // The constructor returns before any rows exist. They appear only after the background
        // build posts its result to the main thread.
        dataModelListInitial();
    }

    public void adapterUpdate() {
        // Each call schedules a complete rebuild. Each finished list is passed to
        // dataModelManager.update in the order its main-thread callback runs.
        dataModelListInitial();
    }

    /**
     * Builds the whole row list on a background thread, then swaps it in on the main thread. For
     * an admin whose gateway is online this gives 1 + 4*2 + 1 + 7*2 + 1 + 1 = 26 rows. For a
     * non-admin without key right it gives 1 + 8 + 1 + 0 + 1 + 1 = 12 rows.
     */
    private void dataModelListInitial() {
        // The list is built in a local variable off the main thread, and nothing else sees it
        // until it is handed to the main-thread callback.
        KAsync.Companion.background(() -> {
            List<TTLockMoreSettingListViewDataModel> dataModelList = new ArrayList<>();
            // The four info rows are the same for every key and always appear in this order: name,
            // MAC, battery, valid time.
            int[] infoShowItemType = {TTLockMoreSettingListViewDataModel.LOCK_NAME_SHOW,
                    TTLockMoreSettingListViewDataModel.LOCK_MAC_SHOW,
                    TTLockMoreSettingListViewDataModel.LOCK_BATTERY_SHOW,
                    TTLockMoreSettingListViewDataModel.LOCK_VALID_TIME_SHOW};

            List<Integer> infoEditItemType = new ArrayList<>();

            // Admins get the alias, admin password, clock, gateway, mute and firmware rows, plus remote
            // control only while the gateway is online. Other keys get at most the clock row, and
            // only when isKeyRight() holds.
            if (ttLockDataInfo.getKey().isAdmin()) {
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.LOCK_ALIAS_EDIT);
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.ADMIN_PASSWORD_EDIT);
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.CLOCK_ADJUST_EDIT);
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.GATEWAY_EDIT);
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.MUTE_STATUS_EDIT);
                infoEditItemType.add(TTLockMoreSettingListViewDataModel.FIRMWARE_EDIT);
                if (ttLockDataInfo.isGatewayOnline()) {
                    infoEditItemType.add(TTLockMoreSettingListViewDataModel.REMOTE_CONTROL_EDIT);
                }
            } else {
                if (ttLockDataInfo.getKey().isKeyRight()) {
                    infoEditItemType.add(TTLockMoreSettingListViewDataModel.CLOCK_ADJUST_EDIT);
                }
            }

            //加入分隔栏
            dataModelList.add(createSeparatorHolderDataModel());

            //加入灯锁资讯显示
            for (int i = 0; i < infoShowItemType.length; i ++) {
                // Each content row is followed by a one-dip separator. The last row of a section
                // is therefore followed by a one-dip separator and then a full separator.
                dataModelList.add(createInfoShowHolderDataModel(infoShowItemType[i]));
                dataModelList.add(createOneDipSeparatorHolderDataModel());
            }
            // A full separator closes the info section, even when the edit section that follows
            // turns out empty.
            dataModelList.add(createSeparatorHolderDataModel());

            //加入开门灯锁资讯编辑
            for (Integer itemType : infoEditItemType) {
                // Edit rows follow the order in which they were added. For an admin whose gateway
                // is offline, this gives alias, admin password, clock, gateway, mute and firmware,
                // which is 6 rows and 1 + 8 + 1 + 12 + 1 + 1 = 24 rows in total.
                dataModelList.add(createInfoEditHolderDataModel(itemType));
                dataModelList.add(createOneDipSeparatorHolderDataModel());
            }
            dataModelList.add(createSeparatorHolderDataModel());

            //加入栏尾删除按钮
            dataModelList.add(createDeleteButtonHolderDataModel());

            // The swap and the notification run together on the main thread. The ListView never
            // sees a new count without the matching rows.
            KAsync.Companion.main(() -> {
                dataModelManager.update(dataModelList);
                // This makes the ListView query getCount and getView again against the list just
                // stored.
                this.notifyDataSetChanged();
                return null;
            });
            return null;
        });
    }

    /*
    DataModelList Create Handler
    */
    private TTLockMoreSettingListViewDataModel createInfoShowHolderDataModel(int itemType) {
        TTLockMoreSettingListViewDataModel holderDataModel = new TTLockMoreSettingListViewDataModel();
        // Info, edit and delete models all point at the same Key object from the selected lock.
        // Separator models carry no key.
        holderDataModel.setKey(ttLockDataInfo.getKey());
        holderDataModel.setHolderType(TTLockMoreSettingListViewDataModel.INFO_SHOW_HOLDER);
        holderDataModel.setItemType(itemType);
        return holderDataModel;
    }

    private TTLockMoreSettingListViewDataModel createInfoEditHolderDataModel(int itemType) {
        TTLockMoreSettingListViewDataModel holderDataModel = new TTLockMoreSettingListViewDataModel();
        holderDataModel.setKey(ttLockDataInfo.getKey());
        holderDataModel.setHolderType(TTLockMoreSettingListViewDataModel.INFO_EDIT_HOLDER);
        holderDataModel.setItemType(itemType);
        return holderDataModel;
    }

    private TTLockMoreSettingListViewDataModel createDeleteButtonHolderDataModel() {
        TTLockMoreSettingListViewDataModel holderDataModel = new TTLockMoreSettingListViewDataModel();
        holderDataModel.setKey(ttLockDataInfo.getKey());
        holderDataModel.setHolderType(TTLockMoreSettingListViewDataModel.DELETE_BUTTON_HOLDER);
        // No item type is set here, so it keeps the field default of 0. The delete holder never
        // reads it.
        return holderDataModel;
    }

    private TTLockMoreSettingListViewDataModel createSeparatorHolderDataModel() {
        TTLockMoreSettingListViewDataModel holderDataModel = new TTLockMoreSettingListViewDataModel();
        // Separators carry only a holder type, because their holders display nothing from the
        // model.
        holderDataModel.setHolderType(TTLockMoreSettingListViewDataModel.SEPARATOR_HOLDER);
        return holderDataModel;
    }

    private TTLockMoreSettingListViewDataModel createOneDipSeparatorHolderDataModel() {
        TTLockMoreSettingListViewDataModel holderDataModel = new TTLockMoreSettingListViewDataModel();
        holderDataModel.setHolderType(TTLockMoreSettingListViewDataModel.ONE_DIP_SEPARATOR_HOLDER);
        return holderDataModel;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's holder type, which ranges from 0 to 4. That keeps it below
        // the count of 5 returned by getViewTypeCount, as ListView requires. A null model maps to
        // type 0.
        TTLockMoreSettingListViewDataModel dataModel = (TTLockMoreSettingListViewDataModel) getItem(position);
        if (dataModel != null) {
            return dataModel.getHolderType();
        }
        return 0;
    }

    @Override
    public int getCount() {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions. An id therefore names a different row after a rebuild changes the
        // list.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct holder types, or ListView's recycling of views by
        // type breaks.
        return TTLockMoreSettingListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back a recycled convertView only of the same view type. The create
        // methods still check the tag class before reusing it.
        return getViewHandler(convertView, position);
    }

    /*
    Messager Handler Block
    */
    public void onItemClickActionHandler(int position) {

    }

    private View getViewHandler(View view, int position) {
        TTLockMoreSettingListViewDataModel dataModel = dataModelManager.getItem(position);
        // The holder type picks the create method. A type with no case returns the convertView
        // unchanged.
        int holderType = dataModel.getHolderType();
        switch (holderType) {
            case TTLockMoreSettingListViewDataModel.INFO_SHOW_HOLDER:
                view = createInfoShowHolder(view, dataModel, position);
                break;
            case TTLockMoreSettingListViewDataModel.INFO_EDIT_HOLDER:
                view = createInfoEditHolder(view, dataModel, position);
                break;
            case TTLockMoreSettingListViewDataModel.DELETE_BUTTON_HOLDER:
                view = createDeleteButtonHolder(view, dataModel, position);
                break;
            case TTLockMoreSettingListViewDataModel.SEPARATOR_HOLDER:
                view = createSeparatorHolder(view, position);
                break;
            case TTLockMoreSettingListViewDataModel.ONE_DIP_SEPARATOR_HOLDER:
                view = createOneDipSeparatorHolder(view, position);
                break;
            default:
                break;
        }
        return view;
    }

    /*
    createHolder Block
    */
    private View createInfoShowHolder(View view, TTLockMoreSettingListViewDataModel dataModel, int position) {
        TTLockMoreSettingInfoShowHolder holder = null;
        View rowView = view;
        boolean creatFlag = false;

        // A recycled row is reused only when its tag's simple class name matches this holder
        // class. Any other row gets a freshly built holder and view.
        if ((rowView == null) ||
                (!rowView.getTag().getClass().getSimpleName().equals("TTLockMoreSettingInfoShowHolder"))) {
            creatFlag = true;
        } else {
            holder = (TTLockMoreSettingInfoShowHolder) rowView.getTag();
        }

        if (creatFlag) {
            holder = new TTLockMoreSettingInfoShowHolder(mActivity, dataModel);
            rowView = holder.holderViewInitial();
            // Storing the holder as the tag is what lets the next recycling of this row find it
            // again.
            rowView.setTag(holder);
        }
        // The model is bound on every call because a recycled row may still show another
        // position's model. A new holder is therefore bound twice, once in its constructor and
        // once here.
        holder.updateHolderItem(dataModel);

        return rowView;
    }

    private View createInfoEditHolder(View view, TTLockMoreSettingListViewDataModel dataModel, int position) {
        TTLockMoreSettingInfoEditHolder holder = null;
        View rowView = view;
        boolean creatFlag = false;

        if ((rowView == null) ||
                (!rowView.getTag().getClass().getSimpleName().equals("TTLockMoreSettingInfoEditHolder"))) {
            creatFlag = true;
        } else {
            holder = (TTLockMoreSettingInfoEditHolder) rowView.getTag();
        }

        if (creatFlag) {
            holder = new TTLockMoreSettingInfoEditHolder(mActivity, dataModel);
            rowView = holder.holderViewInitial();
            rowView.setTag(holder);

        }
        holder.updateHolderItem(dataModel);

        return rowView;
    }

    private View createDeleteButtonHolder(View view, TTLockMoreSettingListViewDataModel dataModel, int position) {
        TTLockMoreSettingDeleteButtonHolder holder = null;
        View rowView = view;
        boolean creatFlag = false;

        if ((rowView == null) ||
                (!rowView.getTag().getClass().getSimpleName().equals("TTLockMoreSettingDeleteButtonHolder"))) {
            creatFlag = true;
        } else {
            holder = (TTLockMoreSettingDeleteButtonHolder) rowView.getTag();
        }

        if (creatFlag) {
            holder = new TTLockMoreSettingDeleteButtonHolder(mActivity, dataModel);
            rowView = holder.holderViewInitial();
            rowView.setTag(holder);
        }
        holder.updateHolderItem(dataModel);

        return rowView;
    }

    private View createSeparatorHolder(View view, int position) {
        SeparatorHolder holder;
        View rowView = view;
        boolean creatFlag = false;

        if ((rowView == null) ||
                (!rowView.getTag().getClass().getSimpleName().equals("SeparatorHolder"))) {
            creatFlag = true;
        } else {
            holder = (SeparatorHolder) rowView.getTag();
        }

        if (creatFlag) {
            // Separator holders take no model. A reused separator row is returned as it is, with
            // no rebinding.
            holder = new SeparatorHolder(mActivity);
            rowView = holder.holderViewInitial();
            rowView.setTag(holder);
        }

        return rowView;
    }

    private View createOneDipSeparatorHolder(View view, int position) {
        SeparatorOneDipHolder holder;
        View rowView = view;
        boolean creatFlag = false;

        if ((rowView == null) ||
                (!rowView.getTag().getClass().getSimpleName().equals("SeparatorOneDipHolder"))) {
            creatFlag = true;
        } else {
            holder = (SeparatorOneDipHolder) rowView.getTag();
        }

        if (creatFlag) {
            // Like the full separator, a one-dip separator row is only created, and never refilled
            // from a model.
            holder = new SeparatorOneDipHolder(mActivity);
            rowView = holder.holderViewInitial();
            rowView.setTag(holder);
        }

        return rowView;
    }
}
