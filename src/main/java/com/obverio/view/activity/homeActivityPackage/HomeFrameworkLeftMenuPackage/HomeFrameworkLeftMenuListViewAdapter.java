/*
 * Feeds the home screen's left-menu ListView with a flat list mixing lock, user and controller
 * rows. updateDataModelList builds that list on a background thread from the user, controller and
 * lock stores, then swaps it in on the main thread and notifies the list. getView dispatches on
 * each model's item type to one of the holder classes, reusing a holder when the recycled view's
 * tag matches. Selection state lives in SelectedInfoHandler. The adapter copies it into controller
 * models when building the list and again when setDefaultSelectedSn changes it.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obverio.activity.R;
import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders.LeftMenuControllerInfoHolder;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders.LeftMenuTTLockInfoHolder;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders.LeftMenuUserInfoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFrameworkLeftMenuListViewAdapter extends BaseAdapter {
    private final String TAG = getClass().getSimpleName();

    // Data Model.
    private final DataModelManager<HomeFrameworkLeftMenuListViewDataModel> dataModelManager = new DataModelManager<HomeFrameworkLeftMenuListViewDataModel>();

    // Other instance.
    private final BaseActivity mActivity;

    /**
     * Left menu site parent ListView Adapter constructor.
     *
     * @param mActivity Parent Activity.
     */
    public HomeFrameworkLeftMenuListViewAdapter(BaseActivity mActivity) {
        this.mActivity = mActivity;

        // The load is asynchronous, so the adapter reports zero rows until the posted update runs.
        updateDataModelList();
    }

    /**
     * Update all ListView items.
     */
    public void updateDataModelList() {
        getDefaultSelectedSn();
        dataModelListInitial();
    }

    /**
     * Re-binds a single controller row in place without notifying the whole list. A null sn
     * targets the first controller row. Otherwise it targets the first controller row whose sn
     * matches. Only a row that is currently on screen is refreshed.
     */
    public void adaptorUpdateSpecialItems(final ListView parentListView, String sn) {
        List<HomeFrameworkLeftMenuListViewDataModel> listCopy = dataModelManager.getListCopy();

        for (int i = 0; i < listCopy.size(); i++) {
            if (listCopy.get(i).getItemType() == 2) {
                if (sn != null) {
                    if (!listCopy.get(i).getSn().equals(sn)) {
                        continue;
                    }
                }

                // Maps the list index to a child index. For example, item 7 with first visible
                // position 5 is child 2. Off-screen rows give null and are skipped.
                View updateItem = parentListView.getChildAt(i - parentListView.getFirstVisiblePosition());
                if (updateItem != null) {
                    final int itemPosition = i;
                    KAsync.Companion.main(() -> {
                        // The list may have shrunk before this posted task runs, so the index is
                        // checked again against the current count.
                        if (HomeFrameworkLeftMenuListViewAdapter.this.getCount() > itemPosition) {
                            HomeFrameworkLeftMenuListViewAdapter.this.getView(itemPosition, updateItem, parentListView);
                        }

                        return null;
                    });
                }
                // Stops after the first matching controller whether or not it was visible.
                break;
            }
        }
    }

    /**
     * Format data to show in ListView.
     */
    private void dataModelListInitial() {
        // Store reads happen off the main thread. Only the final list swap is posted back to it.
        KAsync.Companion.background(() -> {
            List<UserDBInfo> userDBInfoList = UserHandler.getInstance().getUserDBInfoListToShow();
            UserDBInfo localUserDb = UserHandler.getInstance().getLocalUserDBInfo();

            final List<HomeFrameworkLeftMenuListViewDataModel> listViewDataModelList = new ArrayList<>();

            // The grouped layout with user headers and locks is used only when users exist and a
            // local user is known. Otherwise controllers are listed flat, with no headers and no
            // locks.
            if ((userDBInfoList.size() > 0) && (localUserDb != null)) {
                // Sort user name.
                Collections.sort(userDBInfoList, (o1, o2) -> o1.getUserName().compareTo(o2.getUserName()));

                // Add local user at first.
                userDBInfoList.remove(localUserDb);
                // After sorting by userName, the local user is moved to the front. For example,
                // local "bob" among alice, bob and carol gives bob, alice, carol.
                userDBInfoList.add(0, localUserDb);

                // Each user contributes its header row followed by that user's controllers, so
                // controllers appear under their owner.
                for (UserDBInfo userDBInfo : userDBInfoList) {
                    HomeFrameworkLeftMenuListViewDataModel userDataModel = createUserItemDataModel(userDBInfo);

                    if (userDataModel != null) {
                        listViewDataModelList.add(userDataModel);
                    }

                    // Add controller(s).
                    List<WifiDevDBInfo> wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoListForUser(userDBInfo.getUserName());

                    for (WifiDevDBInfo controllerDBInfo : wifiDevDBInfoList) {
                        HomeFrameworkLeftMenuListViewDataModel mControllerDataModel = createControllerItemDataModel(controllerDBInfo);
                        if (mControllerDataModel != null) {
                            listViewDataModelList.add(mControllerDataModel);
                        }
                    }
                }

                // Lock rows, if any, go above every user and controller row.
                listViewDataModelList.addAll(0, createTTLockDataModelList());
            } else {
                List<WifiDevDBInfo> wifiDevDBInfoList = DatabaseHandler.getInstance().getWifiDevDBInfoList();
                for (WifiDevDBInfo controllerDBInfo : wifiDevDBInfoList) {
                    final HomeFrameworkLeftMenuListViewDataModel controllerDataModel = createControllerItemDataModel(controllerDBInfo);
                    if (controllerDataModel != null) {
                        listViewDataModelList.add(controllerDataModel);
                    }
                }
            }

            // Update data source and notify ListView data changed.
            KAsync.Companion.main(() -> {
                // Swapping the data and notifying together on the main thread keeps the ListView
                // from seeing a count that changed without notice.
                dataModelManager.update(listViewDataModelList);
                notifyDataSetChanged();

                return null;
            });

            return null;
        });
    }



    /**
     * Create User Item Data Model.
     *
     * @param userDBInfo Exist User Info Object.
     * @return User Item Data Model.
     */
    private HomeFrameworkLeftMenuListViewDataModel createUserItemDataModel(UserDBInfo userDBInfo) {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = null;

        if (userDBInfo != null) {
            // User rows are type 1 and are never selected. The label is the nickname, while
            // sorting above used userName.
            mDataModel = new HomeFrameworkLeftMenuListViewDataModel();
            mDataModel.setItemType(1);
            mDataModel.setUserName(userDBInfo.getNickName());
            mDataModel.setSelected(false);
        }

        return mDataModel;
    }

    /**
     * Create Controller Item Data Model.
     *
     * @param wifiDevDBInfo Exist Controller Info Object.
     * @return Controller Item Data Model.
     */
    private HomeFrameworkLeftMenuListViewDataModel createControllerItemDataModel(WifiDevDBInfo wifiDevDBInfo) {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = null;

        if (wifiDevDBInfo != null) {
            mDataModel = new HomeFrameworkLeftMenuListViewDataModel();
            mDataModel.setItemType(2);
            mDataModel.setSn(wifiDevDBInfo.getSn());
            // Selection is set at build time by comparing with the stored selected serial.
            mDataModel.setSelected(mDataModel.getSn().equals(SelectedInfoHandler.getInstance().getSelectedSn()));
        }

        return mDataModel;
    }

    /**
     * ttlock title item
     */
    private HomeFrameworkLeftMenuListViewDataModel createTTLockTitleItemDataModel() {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = new HomeFrameworkLeftMenuListViewDataModel();
        mDataModel.setUserName(mActivity.getString(R.string.ttlock_display_title));
        // Type 4 is the lock-section title. It reuses the userName field for its text, so it
        // renders through the user holder.
        mDataModel.setItemType(4);

        return mDataModel;
    }

    private HomeFrameworkLeftMenuListViewDataModel createTTLockInfoItemDataModel(TTLockDataInfo ttLockDataInfo) {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = new HomeFrameworkLeftMenuListViewDataModel();
        mDataModel.setTtLockDataInfo(ttLockDataInfo);
        // Type 3 rows carry the lock info that the lock holder reads.
        mDataModel.setItemType(3);

        return mDataModel;
    }

    /**
     * Returns an empty list when no lock is registered. Otherwise it returns one title row
     * followed by each registered lock, once per key id. For example, A unregistered, B key 7, C
     * key 7 and D key 9 give title, B, D. The outer loop only detects the first registered lock,
     * and its break keeps the title from being added twice.
     */
    private List<HomeFrameworkLeftMenuListViewDataModel> createTTLockDataModelList() {
        List<HomeFrameworkLeftMenuListViewDataModel> model = new ArrayList<>();
        List<TTLockDataInfo> ttLockDataInfoList = TTLockDatabaseHandler.getInstance().getTTLockDataInfoList();
        for (TTLockDataInfo ttLockDataInfo : ttLockDataInfoList) {
            if (ttLockDataInfo.isRegistered()) {
                if (ttLockDataInfoList.size() > 0) {
                    model.add(createTTLockTitleItemDataModel());

                    for (TTLockDataInfo dataInfo : ttLockDataInfoList) {
                        if (dataInfo.isRegistered()) {
                            boolean isExist = false;
                            for (HomeFrameworkLeftMenuListViewDataModel dataModel : model) {
                                if (dataModel.getItemType() == 3) {
                                    // Duplicate key ids are dropped by scanning the lock rows
                                    // already added.
                                    if (dataModel.getTtLockDataInfo().getKey().getKeyId() == dataInfo.getKey().getKeyId()) {
                                        isExist = true;
                                        break;
                                    }
                                }
                            }

                            if (!isExist) {
                                model.add(createTTLockInfoItemDataModel(dataInfo));
                            }
                        }
                    }
                }

                break;
            }
        }

        return model;
    }


    /**
     * Update Selected Status.
     */
    private void updateControllerItemSelectedStatus() {
        // Sets every controller row's flag from the stored serial, clearing the old one, then
        // redraws.
        String selectedSn = SelectedInfoHandler.getInstance().getSelectedSn();

        for (HomeFrameworkLeftMenuListViewDataModel curDataModel : dataModelManager.getListCopy()) {
            if (curDataModel.getItemType() == 2) {
                curDataModel.setSelected(curDataModel.getSn().equals(selectedSn));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Change default selected SN.
     *
     * @param sn Selected controller SN.
     */
    public void setDefaultSelectedSn(final String sn) {
        // The serial is stored even when no controller record exists for it. Rows are refreshed
        // only when one does.
        if (sn != null) {
            SelectedInfoHandler.getInstance().updateSelectedSn(sn);
            WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
            if (wifiDevDBInfo != null) {
                // Update controller item selected status.
                updateControllerItemSelectedStatus();
            }
        }
    }

    private void getDefaultSelectedSn() {
        SelectedInfoHandler.getInstance().getSelectedSn();
    }


    /**
     * View Holder Type count.
     */
    @Override
    public int getViewTypeCount() {
        // ListView requires every getItemViewType result to lie between 0 and this count minus
        // one. Item types 1 to 4 fit within 5.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = (HomeFrameworkLeftMenuListViewDataModel) getItem(position);
        // The model's item type doubles as the view type, so recycled views come back only for
        // rows of the same type.
        return mDataModel.getItemType();
    }


    /**
     * ListView Adapter Override.
     */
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
        // Ids are just positions, so they change when the list is rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeFrameworkLeftMenuListViewDataModel mDataModel = (HomeFrameworkLeftMenuListViewDataModel) getItem(position);

        if (mDataModel != null) {
            // Type 2 is a controller row and type 3 a lock row. Types 1 and 4 fall through to the
            // default text holder.
            switch (mDataModel.getItemType()) {
                case 2:
                    // Controller item.
                    convertView = createReusableLeftMenuControllerInfoItemHolder(convertView, mDataModel, position);
                    break;
                case 3:
                    // TTLock info item.
                    convertView = createReusableLeftMenuTTLockInfoItemHolder(convertView, mDataModel, position);
                    break;
                default:
                    // User name and TTLock title items.
                    convertView = createReusableLeftMenuUserInfoItemHolder(convertView, mDataModel, position);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Create Reusable Controller Information ListView items.
     *
     * @param dataModel Controller Information Item Data Source.
     * @return Controller Information View Holder.
     */
    private View createReusableLeftMenuControllerInfoItemHolder(
            View convertView,
            HomeFrameworkLeftMenuListViewDataModel dataModel,
            int position) {
        boolean createNewConvertView = true;
        LeftMenuControllerInfoHolder controllerInfoHolder = null;

        // Reuse ListView item view.
        if (convertView != null) {
            // A recycled view is reused only if its tag is a holder of the matching class.
            // Otherwise a fresh holder and view are made.
            if (convertView.getTag().getClass().getSimpleName().equals(LeftMenuControllerInfoHolder.class.getSimpleName())) {
                controllerInfoHolder = (LeftMenuControllerInfoHolder) convertView.getTag();
                createNewConvertView = false;
            }
        }

        if (createNewConvertView) {
            // Create a new view.
            controllerInfoHolder = new LeftMenuControllerInfoHolder(mActivity, dataModel, position);
            convertView = controllerInfoHolder.holderViewInitial();
            convertView.setTag(controllerInfoHolder);
        }

        // Binds on both paths, so a new holder is bound in its constructor and then again here
        // with the same model.
        controllerInfoHolder.updateHolderItem(dataModel, position);
        return convertView;
    }

    /**
     * Create Reusable Left Menu User Information Item.
     *
     * @param dataModel User Name Item Data Source.
     * @return User Name View Holder.
     */
    private View createReusableLeftMenuUserInfoItemHolder(
            View convertView,
            HomeFrameworkLeftMenuListViewDataModel dataModel,
            int position) {
        boolean createNewConvertView = true;
        LeftMenuUserInfoHolder userInfoHolder = null;

        if (convertView != null) {
            // Same reuse rule as the controller row, but matched against the text holder.
            if (convertView.getTag().getClass().getSimpleName().equals(LeftMenuUserInfoHolder.class.getSimpleName())) {
                userInfoHolder = (LeftMenuUserInfoHolder) convertView.getTag();
                createNewConvertView = false;
            }
        }

        if (createNewConvertView) {
            userInfoHolder = new LeftMenuUserInfoHolder(mActivity, dataModel);
            convertView = userInfoHolder.holderViewInitial();
            convertView.setTag(userInfoHolder);
        }

        userInfoHolder.updateHolderItem(dataModel);
        return convertView;
    }

    private View createReusableLeftMenuTTLockInfoItemHolder(
            View convertView,
            HomeFrameworkLeftMenuListViewDataModel dataModel,
            int position) {
        boolean createNewConvertView = true;
        LeftMenuTTLockInfoHolder ttLockInfoHolder = null;

        if (convertView != null) {
            // Same reuse rule, matched against the lock holder.
            if (convertView.getTag().getClass().getSimpleName().equals(LeftMenuTTLockInfoHolder.class.getSimpleName())) {
                ttLockInfoHolder = (LeftMenuTTLockInfoHolder) convertView.getTag();
                createNewConvertView = false;
            }
        }

        if (createNewConvertView) {
            ttLockInfoHolder = new LeftMenuTTLockInfoHolder(mActivity, dataModel);
            convertView = ttLockInfoHolder.holderViewInitial();
            convertView.setTag(ttLockInfoHolder);
        }

        // Rebinds every time, which resets all four lock fields on a reused view.
        ttLockInfoHolder.updateHolderItem(dataModel);
        return convertView;
    }
}
