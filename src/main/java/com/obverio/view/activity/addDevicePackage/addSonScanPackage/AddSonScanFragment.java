/*
 * Runs the sub-device scan screen for the controller whose sn is selected in SelectedInfoHandler.
 * On activity creation it builds a ViewHandler for the UI and starts its scan display, then a
 * ModelHandler that repeatedly sends scan commands and reports each new found-device count through
 * ModelHandlerCallBack. When ViewHandler reports the search stopped, the fragment stops the
 * command loop and either shows a no-device dialog or hands ModelHandler's adapter to the view.
 * Tapping a found device stores its records as the selection and opens AreaEditFragment; onDestroy
 * stops the loop and detaches the model from notifications.
 */
package com.obverio.view.activity.addDevicePackage.addSonScanPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.AddSonScanAdapterCallBack;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.listview.adapter.v2.AddSonScanAdapter;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;

public class AddSonScanFragment extends BaseFragment {
    private final String TAG = "AddSonScanFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private String sn;
    private FragmentActivity mActivity;
    private ViewHandler viewHandler;
    private ModelHandler modelHandler;
    private AddSonScanAdapter addSonScanAdapter;

    /**
     * Receives UI events from ViewHandler; both the back and the confirm button just close this
     * fragment.
     */
    private final ViewHandlerCallBack viewHandlerCallBack = new ViewHandlerCallBack() {

        @Override
        public void backButtonPressed() {
            dismissSelf();
        }

        @Override
        public void confirmButtonPressed() {
            dismissSelf();
        }

        // Stopping the looper also sends the cancel command to the controller. A null adapter
        // means no device was collected, since getAdapterNew returns one only once its list is
        // non-empty.
        @Override
        public void searchStopped() {
            modelHandler.stopRfLearnCmdLooper();
            if (modelHandler.getAdapterNew() == null)
                popUpSearchFailureDialog();
            else {
                updateViewHandlerAdapter(modelHandler.getAdapterNew());
            }
        }
    };

    /**
     * Runs when a found device is picked. Its jack and device records are looked up by the model's
     * sn, type and index and stored in SelectedInfoHandler. The shared AreaEditPackageCommHandler
     * areaID is set to 1 before AreaEditFragment opens.
     */
    private final AddSonScanAdapterCallBack addSonScanAdapterCallBack = (model) -> {
        // Get the JackDBInfo and DevDBInfo which device is selected currently.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(model.mSn, model.mDevType, model.mDevIndex);
        DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(model.mSn, model.mDevType, model.mDevIndex);

        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
        SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);
        AreaEditPackageCommHandler.getInstance().areaID = 1;
        gotoAreaEditActivity();
    };

    private final ModelHandlerCallBack modelHandlerCallBack = new ModelHandlerCallBack() {
        @Override
        public void newDeviceInstalled(int deviceAmount) {
            viewHandler.updateScanDeviceAmount(deviceAmount);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();

        // init must run before initView, because initView passes the selected sn to both handlers.
        init();

        initView(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // addSonScanAdapter stays null until a search stop yields devices, so this refresh hands
        // the view whatever adapter is held at that moment.
        viewHandler.updateViewHandler(addSonScanAdapter);
    }

    private void init() {
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
    }

    private void initView(Context mActivity) {
        View mainView = getView();

        viewHandler = new ViewHandler(mainView,mActivity,sn);
        viewHandler.setViewHandlerCallBack(viewHandlerCallBack);
        viewHandler.startDeviceScan();

        modelHandler = new ModelHandler(mActivity, sn);
        modelHandler.setModelHandlerCallBack(modelHandlerCallBack);
        // The first tick is posted before the looper thread's first sleep, so a scan command goes
        // out immediately.
        modelHandler.startRfLearnCmdLooper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The cancel command is sent again even if the search already ended. exitHandler detaches
        // the notification observer that the ModelHandler constructor attached.
        this.modelHandler.stopRfLearnCmdLooper();
        this.modelHandler.exitHandler();
    }

    private void updateViewHandlerAdapter(AddSonScanAdapter newAdapter) {
        if (newAdapter == null)
            return;

        // The item callback is set on every adapter passed in, so taps always reach
        // addSonScanAdapterCallBack; after its first creation getAdapterNew keeps returning the
        // same instance.
        addSonScanAdapter = newAdapter;
        addSonScanAdapter.setAddSonScanAdapterCallBack(addSonScanAdapterCallBack);
        viewHandler.updateViewHandler(addSonScanAdapter);
    }

    private void popUpSearchFailureDialog() {
        // getString needs an attached fragment, so a search that ends after the fragment left the
        // screen shows no dialog.
        if (!isAdded())
            return;

        String messageStr;
        messageStr = getString(R.string.scan_no_son_device);

        ConfigureNoticeDialog dialog = new ConfigureNoticeDialog(mActivity);

        dialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                // Confirming the dialog closes the scan screen; Cancel does nothing, so the screen
                // stays.
                dismissSelf();
            }

            @Override
            public void Cancel() {

            }
        });
        dialog.showDialog(messageStr);
    }

    private void dismissSelf() {
        // Dismissal is keyed by this fragment's class through AppFragmentNavigator.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void gotoAreaEditActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AreaEditFragment.class,null);
    }

    public void setCallback(Callback callback) {
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.add_son_scan_fragment_layout;
    }

    public interface Callback {
        void backButtonAction();
        void gotoAreaEditActivity();
    }
}
