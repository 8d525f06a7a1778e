/*
 * Shows a selectable list where the user picks an entry to add as a linked action, under a header
 * with back and confirm buttons. On each start it reads the selected sn from SelectedInfoHandler
 * and triggerIndex from the shared ChainReactionActivityPackageCommHandler. It then builds a
 * ChainReactionListViewAdapter in select mode and fills the list. Row taps go to the adapter, and
 * confirm asks the adapter to add; the adapter reports back through its callback, closing the
 * fragment on success or showing a notice when the limit is reached. Back closes the fragment
 * without adding.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.chainReactionSelectPackage;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionActivityPackageCommHandler;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewAdapter;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewCallback;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;

public class ChainReactionSelectFragment extends BaseFragment {

    private final String TAG = "ChainReactionSelectFragment";

    /**
     * Set in onActivityCreated, which the fragment lifecycle runs before onStart, so initView can
     * use it for strings, the adapter and dialogs.
     */
    private FragmentActivity mActivity;
    private String sn;
    private int triggerIndex;
    private ChainReactionListViewAdapter adapter;
    private ConfigureNoticeDialog configureNoticeDialog;


    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated( savedInstanceState );
        mActivity = getActivity();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.chain_reaction_select_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public void onStart(){
        super.onStart();

        // Both values are read again on every start, so returning to this fragment rebuilds the
        // list for whatever sn and trigger index are current then.
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
        triggerIndex = ChainReactionActivityPackageCommHandler.getInstance().triggerIndex;

        initView();
    }

    private void initView(){
        // getView() returns the created layout here because onStart follows view creation; each
        // call to initView builds a new adapter and header callback.
        View rootView = getView();
        HeadBannerRelativeLayout headerView = rootView.findViewById( R.id.headBannerLayout);
        ListView listView = rootView.findViewById(R.id.chainReactionSelectListView);

        // The lambda reads the adapter field at click time, so it reaches the adapter assigned
        // below, including one that a later onStart creates.
        AdapterView.OnItemClickListener listViewOnItemClickListener = (parent, selectView, position, id) -> {
            adapter.onItemClickActionHandler( position );
        };

        headerView.setTitleText(mActivity.getString( R.string.appliance_linkage_selected ));
        headerView.showConfirmButton();
        headerView.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                returnButtonActionHandler();
            }

            @Override
            public void editButtonAction() {
            }

            @Override
            public void confirmButtonAction() {
                confirmButtonActionHandler();
            }
        });

        // The select activity type is the add-action mode of the list adapter
        adapter = new ChainReactionListViewAdapter(mActivity, sn, ChainReactionListViewDataModel.CHAIN_REACTION_SELECT_ACTIVITY_TYPE, triggerIndex, listView);

        adapter.setCallback(new ChainReactionListViewCallback() {
            @Override
            public void addActionSucceed() {
                dismissSelf();
            }

            @Override
            public void addActionReachMax() {
                showNoticeDialog(mActivity.getString( R.string.add_user_action_reach_limit));
            }
        });

        listView.setAdapter(adapter);
        listView.setOnItemClickListener( listViewOnItemClickListener );

        refreshHandler();
    }

    /**
     * Asks the adapter to reload its rows; the null check covers a call made before initView has
     * built an adapter.
     */
    private void refreshHandler(){
        if( adapter != null ){
            adapter.adaptorUpdate();
        }
    }


    private void returnButtonActionHandler(){
        KAsync.Companion.main(() -> {
            dismissSelf();
            return null;
        });
    }

    /**
     * Only starts the add; the outcome arrives later through addActionSucceed or
     * addActionReachMax, registered in initView.
     */
    private void confirmButtonActionHandler(){
        adapter.startAddUserAction();
    }

    private void showNoticeDialog(String message){
        // Only one notice is kept: while configureNoticeDialog is set, later calls are ignored.
        // Confirm and Cancel both clear the field so the next call can show a new dialog.
        if( configureNoticeDialog == null ){
            configureNoticeDialog = AlertDialogHandler.popupConfigureNoticeDialog( mActivity, message, new DialogCallBack() {
                @Override
                public void Confirm() {
                    configureNoticeDialog = null;
                }
                @Override
                public void Cancel() {
                    configureNoticeDialog = null;
                }
            });
        }
    }

    /**
     * Closes the fragment by asking AppFragmentNavigator to dismiss the fragment registered under
     * this class.
     */
    public void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
