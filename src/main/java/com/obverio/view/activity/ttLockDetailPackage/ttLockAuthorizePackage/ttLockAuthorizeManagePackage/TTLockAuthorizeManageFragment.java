/*
 * Lists the eKeys granted on the selected lock and is where they are managed. The rows live in
 * TTLockAuthorizeManageListViewAdapter, which refreshRecycleView reloads on resume and whenever
 * the fragment is shown again; the refresh layout footer handles load-more. Swiping a row reveals
 * a delete action that revokes that key through TTLockHelper. Tapping an eKey row stores it in
 * AuthorizeCommData and opens the detail page. The header buttons open the add page, or clear
 * every key after confirmation. Each request is covered by a single loading dialog with a timeout
 * callback.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obverio.activity.R;
import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.AuthorizeCommData;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeAddSlavePackage.TTLockAuthorizeAddSlaveFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeDetailSettingPackage.TTLockAuthorizeDetailSettingFragment;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.lorverio.activity.databinding.FragmentTtlockAuthorizeManageBinding;

public class TTLockAuthorizeManageFragment extends BaseFragmentWithBinding {
    private FragmentTtlockAuthorizeManageBinding binding;
    private FragmentActivity mActivity;

    /**
     * Created in initView. refreshRecycleView and the load-more listener use it, so they depend on
     * initView having run first.
     */
    private TTLockAuthorizeManageListViewAdapter adapter;

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads when the fragment becomes visible again, so changes made elsewhere while it was
        // hidden appear.
        if (!hidden){
            refreshRecycleView();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();
        initView();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTtlockAuthorizeManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reloads on every resume. If this and a hidden change both fire, the second
        // showLoadingDialog is ignored while the first dialog is open.
        refreshRecycleView();
    }

    private void initView() {
        if (getView() == null){
            return;
        }

        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_authorize_manage_title));
        binding.headBannerRelativeLayout.showAddButton();
        binding.headBannerRelativeLayout.showEditButton();
        // The edit button carries the reset label and clears all keys; the confirm callback acts
        // as the add button.
        binding.headBannerRelativeLayout.setEditButtonText(mActivity.getString(R.string.ttlock_head_banner_view_reset));
        binding.headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
                addButtonAction();
            }

            @Override
            public void editButtonAction() {
                clearButtonAction();
            }
        });

        //Recycle View Initial
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.swipeRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TTLockAuthorizeManageListViewAdapter(mActivity);
        binding.swipeRecyclerView.setAdapter(adapter);

        binding.swipeRecyclerView.setOnHiddenLayoutClickListener((holder, layoutPosition) ->
        {
            // The model and the position are captured at swipe-click time, before the asynchronous
            // request runs.
            TTLockAuthorizeManageListViewDataModel actionModel = (TTLockAuthorizeManageListViewDataModel)holder.getDataModel();
            int removePosition = holder.getAdapterPosition();
            // Nothing happens unless the Bluetooth check passes.
            if (TTLockDetailCommHandler.bluetoothStateCheck(mActivity, true)){
                showLoadingDialog(mActivity.getString(R.string.ttlock_authorize_manage_deleting_ekey), () -> {
                    dismissLoadingDialog();
                    showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_timeout));
                });

                TTLockDatabaseHandler databaseHandler = TTLockDatabaseHandler.getInstance();
                TTLockDataInfo selectedTTLock = databaseHandler.getSelectedTTLock();
                // With no selected lock, no request is sent.
                if (selectedTTLock != null){
                    TTLockHelper.Companion.unauthorizeLockToSlaveUser(selectedTTLock,
                            actionModel.geteKeyInfo().geteKeyID(), errorData -> {
                                dismissLoadingDialog();
                                if (errorData !=null){
                                    showConfigureNoticeDialog(errorData.getErrorMsg());
                                }else{
                                    // Uses the adapter position captured on click, since the
                                    // holder may be recycled or detached before the callback.
                                    adapter.removeHolder(removePosition);
                                }
                                return null;
                            });
                }
            }
        });

        OnRecyclerItemClickListener listener = new OnRecyclerItemClickListener(binding.swipeRecyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder viewHolder) {
                BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) viewHolder;
                // A row whose hidden delete layout is open ignores taps, so a tap there does not
                // open the detail page.
                if (holder.isHiddenLayoutShown()){
                    return;
                }

                TTLockAuthorizeManageListViewDataModel itemModel = (TTLockAuthorizeManageListViewDataModel) holder.getDataModel();
                // Only eKey rows open the detail page; other row types ignore the click.
                if (itemModel.getHolderType() == TTLockAuthorizeManageListViewDataModel.EKEY_HOLDER){
                    // The detail page reads this selection in its initView, so it must be set
                    // before navigating.
                    AuthorizeCommData.getInstance().setSelectedEKeyInfo(itemModel.geteKeyInfo());
                    AppFragmentNavigator.Companion.navigateToFragment(TTLockAuthorizeDetailSettingFragment.class, null);
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        };

        //Recycle View Item Click Event
        binding.swipeRecyclerView.addOnItemTouchListener(listener);

        // A zero header height leaves only the footer, so a pull loads more rows instead of
        // refreshing.
        binding.smartRefreshLayout.setHeaderHeight(0f);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                adapter.dataModelListLoadMore(() -> refreshLayout.finishLoadMore(true)));
    }

    private void refreshRecycleView() {
        // This timeout only closes the dialog and shows no notice, unlike the timeouts of the
        // actions.
        showLoadingDialog(mActivity.getString(R.string.ttlock_authorize_manage_pulling_ekey_list), () -> {
            dismissLoadingDialog();
        });
        // The adapter's completion also closes the dialog. Whichever runs second finds
        // loadingDialog null and does nothing.
        adapter.dataModelReInitial(() -> {
            dismissLoadingDialog();
        });
    }

    private void addButtonAction(){
        // Opens the page for granting a new eKey. The list reloads when this page resumes or is
        // shown again.
        AppFragmentNavigator.Companion.navigateToFragment(TTLockAuthorizeAddSlaveFragment.class, null);
    }

    private void clearButtonAction(){
        String noticeContent = mActivity.getString(R.string.ttlock_authorize_confirm_to_clear_all_ekey);
        ConfirmAlertDialog settingDeleteConfirmDialog = new ConfirmAlertDialog(mActivity);
        // Nothing is sent until the user confirms; Cancel does nothing.
        settingDeleteConfirmDialog.showDialog(noticeContent, new DialogCallBack() {
            @Override
            public void Confirm() {
                String deleteNotice = mActivity.getString(R.string.ttlock_authorize_clearing_all_ekey);
                showLoadingDialog(deleteNotice, () -> {
                    dismissLoadingDialog();
                    showConfigureNoticeDialog(mActivity.getString(R.string.ttlock_more_setting_timeout));
                });

                TTLockDatabaseHandler databaseHandler = TTLockDatabaseHandler.getInstance();
                TTLockDataInfo selectedTTLock = databaseHandler.getSelectedTTLock();
                if (selectedTTLock != null){
                    TTLockHelper.Companion.clearAllSlaveUser(selectedTTLock, errorData -> {
                                // The dialog is closed first so that refreshRecycleView can open
                                // its own loading dialog, because showLoadingDialog ignores calls
                                // while a dialog exists.
                                dismissLoadingDialog();
                                if (errorData != null){
                                    showConfigureNoticeDialog(errorData.getErrorMsg());
                                }else{
                                    // After a successful clear, the list is reloaded through the
                                    // adapter rather than emptied locally.
                                    refreshRecycleView();
                                }
                                return null;
                            });
                }
            }

            @Override
            public void Cancel() {

            }
        });
    }

    //Other Process
    private void showConfigureNoticeDialog(String content){
        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
        configureNoticeDialog.showDialog(content);
    }

    private LoadingDialog loadingDialog;
    private void showLoadingDialog(String content, LoadingDialogCallback dialogCallback){
        // Ignored while a dialog is already open, so the first dialog's text and callback stay.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.showDialog(mActivity, content, 10, dialogCallback);
        }
    }

    private void dismissLoadingDialog(){
        if (loadingDialog != null){
            loadingDialog.dismissDialog();
            // Clearing the field lets the next request show a new dialog.
            loadingDialog = null;
        }
    }

    private void dismissSelf(){
        // Removes this page through the navigator, identified by its class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

}
