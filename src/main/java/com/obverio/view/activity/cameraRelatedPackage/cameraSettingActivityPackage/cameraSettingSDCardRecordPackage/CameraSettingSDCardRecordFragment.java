/*
 * Shows the selected device's SD card recordings in a grid and drives paging. Two-hour blocks take
 * one column each, while titles and the load-more row span a full row. The next page is requested
 * on start, when scrolling stops at the last row, or when the load-more row is tapped. A loading
 * dialog covers each request and is closed by the adapter's refreshDone. Tapping a block puts its
 * recordings in a shared handler and opens the period screen.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPeriodPackage.CameraSettingSDCardRecordPeriodFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPeriodPackage.CameraSettingSDCardRecordPeriodPackageCommHandler;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import javax.annotation.Nonnull;

public class CameraSettingSDCardRecordFragment extends BaseFragment
{
    private FragmentActivity mActivity;
    private String strDID = null;
    private final String TAG = this.getClass().getSimpleName();
    private GridLayoutManager gridLayoutManager;
    private Adapter adapter;
    private SwipeRecyclerView swipeRecyclerView;
    /**
     * At most one loading dialog at a time; null means none is showing. It is reset both on
     * dismiss and when the dialog's timeout fires.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();

        // initData must run before initView, because the Adapter is built with strDID.
        initData();

        initView(mActivity);
    }

    public void setCallback(@Nonnull FragmentCallback fragmentCallback)
    {

    }

    private void initData()
    {
        // The device id passed on to NativeCaller is read from the selected device's remark field.
        strDID = SelectedInfoHandler.getInstance().getSelectedDevDBInfo().getDevRemark();

        getResources().getString(R.string.camera_user_name);
    }

    private void initView(Context context)
    {
        View fragmentView = getView();
        HeadBannerRelativeLayout headBannerRelativeLayout = fragmentView.findViewById(R.id.headBannerLayout);

        swipeRecyclerView = fragmentView.findViewById(R.id.swipeRecyclerView);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.camera_setting_sdcard_record_screen_title));

        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback()
        {
            @Override
            public void backButtonAction()
            {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction()
            {

            }

            @Override
            public void editButtonAction()
            {

            }
        });

        swipeRecyclerView.setHasFixedSize(true);
        adapter = new Adapter(context, strDID);
        swipeRecyclerView.setAdapter(adapter);

        // The column count is fixed once here from calculateLineNumber.
        gridLayoutManager = new GridLayoutManager(mActivity, calculateLineNumber());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Video blocks take one column, while titles and the load-more row take the whole
                // row, so each day starts on a new line.
                int spanSize;
                int maxSpanSize = gridLayoutManager.getSpanCount();

                if (adapter.getItemViewType(position) == DataModel.VIDEO_INFO_HOLDER)
                {
                    spanSize = 1;
                } else
                {
                    spanSize = maxSpanSize;
                }
                return spanSize;
            }
        });
        gridLayoutManager.getSpanSizeLookup().setSpanGroupIndexCacheEnabled(true);

        swipeRecyclerView.setLayoutManager(gridLayoutManager);

        swipeRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(swipeRecyclerView)
        {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder holder)
            {
                DataModel dataModel = adapter.getDataModel(holder.getAdapterPosition());
                if (dataModel != null)
                {
                    if (dataModel.getHolderType() == DataModel.VIDEO_INFO_HOLDER)
                    {
                        // The block's recordings go into the shared handler before navigating,
                        // since the navigation call itself passes no arguments.
                        CameraSettingSDCardRecordPeriodPackageCommHandler.getInstance().selectSDCardRecordList = dataModel.getCameraSDCardInfoList();
                        AppFragmentNavigator.Companion.navigateToFragment(CameraSettingSDCardRecordPeriodFragment.class, null);
                    } else if (dataModel.getHolderType() == DataModel.ON_LOAD_MORE_HOLDER)
                    {
                        // Tapping the load-more row requests the next page, just as reaching the
                        // end by scrolling does.
                        refresh();
                    }
                }
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder holder)
            {

            }
        });

        swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // The last visible position + 1 equals the count only when the final,
                    // load-more row is on screen; for example, 8 rows with position 7 visible.
                    if (gridLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount())
                    {
                        refresh();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        refresh();
    }

    private void refresh()
    {
        // This runs on the main thread. Once everything is loaded it does nothing, so no dialog
        // appears.
        KAsync.Companion.main(() ->
        {
            if (!adapter.isNoMoreData())
            {
                // If the dialog times out and no recording has arrived, a notice is shown and the
                // screen closes on confirm.
                showLoadingDialog(mActivity.getString(R.string.camera_setting_sdcard_record_screen_loading), () ->
                {
                    if (adapter.getSDRecordVideoCount() == 0)
                    {
                        showNoticeDialog("没有数据", this::dismissSelf);
                    }
                });
                // Each call requests the adapter's next page; refreshDone closes the dialog.
                adapter.refresh(() ->
                {
                    dismissLoadingDialog();
                });
            }
            return null;
        });
    }

    private int calculateLineNumber()
    {
        int lineNumber;
        // At density 3, a 1080px width divided by 100dp (300px) gives 3 columns. Without
        // portrait-only mode, 600dp (1800px) gives 6 columns. Results below 3 are raised to 3.
        int currFragmentWidth = ObveRioApplication.getInstance().fragmentWidth;
        if (!com.obverio.data.application.ObveRioApplication.getInstance().isPortraitOnly())//平板横
        {
            currFragmentWidth = CommonFunc.dpToPx(mActivity, 600);
        }
        lineNumber = currFragmentWidth / CommonFunc.dpToPx(mActivity, 100);
        if (lineNumber < 3)
        {
            lineNumber = 3;
        }

        return lineNumber;
    }

    private void showLoadingDialog(String strDialogNotice, Runnable timeoutAction)
    {
        // No second dialog is created while one is up, so a refresh during loading keeps the first
        // dialog and its timeout.
        if (loadingDialog == null)
        {
            // 10 is passed as the dialog's timeout. On expiry the field is cleared before the
            // action runs, so a later refresh can show a new dialog.
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, strDialogNotice, 10, () ->
            {
                loadingDialog = null;
                if (timeoutAction != null)
                {
                    timeoutAction.run();
                }
            });
        }
    }

    private void dismissLoadingDialog()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String strDialogNotice, @Nullable Runnable runnable)
    {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, strDialogNotice, new DialogCallBack()
        {
            @Override
            public void Confirm()
            {
                if (runnable != null)
                    runnable.run();
            }

            @Override
            public void Cancel()
            {

            }
        });
    }

    @Override
    public int getLayoutResID()
    {
        return R.layout.camera_setting_sdcard_record_fragment_layout;
    }

    private void dismissSelf()
    {
        // Closing goes through the navigator by this fragment's class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
