/*
 * Checks that on the device-select screen in condition mode a gateway's power-meter jack is
 * offered as a condition row, and that clicking its select button moves to the threshold editor
 * while the row stays unselected. The test stores a controller and one jack under that
 * controller's user, then sets an empty automation as the one being edited. It navigates to the
 * screen and drives the main looper, sleeping in real time too, until the list shows rows. It then
 * finds the first condition row, clicks its button and reads the fragment manager's current tag.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.AutoConfDeviceSelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage.AutoConfInputConditionParaEditFragment;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A gateway's power meter is offered as an input condition; its select button opens the
 * threshold editor, as a tap on the row does, instead of selecting the row with no threshold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfDeviceSelectTest {
    /**
     * The same serial creates the controller, owns the jack and is passed to the screen, so all
     * three refer to one gateway.
     */
    private static final String SN = "E1B2C3D4E5F6E1B2C3D4E509";

    /**
     * Advances the main looper five times by 500 ms, 2.5 s of simulated time, so posted and
     * delayed main-thread work runs; background threads are not waited for.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void powerMeterSelectButtonOpensTheThresholdEditor() throws InterruptedException {
        DatabaseHandler.getInstance().createNewControllerInfo(SN, "ACCF23000009");
        // The user name is read back from the controller just created, so the jack is stored under
        // the same user as its gateway.
        String userName = DatabaseHandler.getInstance().getWifiDevInfo(SN).getWifiDevDBInfo().getUserName();
        JackDBInfo powerMeter = new JackDBInfo(userName, SN, ProtocolUnit.DEV_TYPE_SON_OUTLET_1D_E, 0, 0);
        DatabaseHandler.getInstance().createOrModifyJackDBInfo(powerMeter, UpdateSource.FromUi);

        AppCompatActivity activity = hostScreens();
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();
        // An empty AutoConfInfo is installed on the shared data helper before navigating, so the
        // screen starts from an automation with no conditions.
        AutoConfDetailPackageDataHelper.Companion.getInstance().setEditAutoConfInfo(new AutoConfInfo());
        AppFragmentNavigator.Companion.navigateToFragment(AutoConfDeviceSelectFragment.class,
                new AutoConfDeviceSelectFragment.FragmentData(SN, AutoConfDeviceSelectFragment.EViewType.ConditionSelect));
        settle();

        RecyclerView list = activity.findViewById(R.id.mySwipeRecyclerView);
        // The list is built off the main thread, so up to 50 rounds of a 100 ms sleep plus a
        // settle are allowed, ending once at least two child views are attached.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            settle();
        }
        HolderViewModel row = null;
        // Stops at the first ConditionInfo row, since row becomes non-null;
        // findViewHolderForAdapterPosition only returns holders for laid-out positions.
        for (int position = 0; position < list.getAdapter().getItemCount() && row == null; position++) {
            MySwipeRecyclerViewHolder<HolderViewModel> holder =
                    (MySwipeRecyclerViewHolder<HolderViewModel>) list.findViewHolderForAdapterPosition(position);
            if (holder.getViewModel().getHolderType() == HolderViewModel.EHolderType.ConditionInfo) {
                row = holder.getViewModel();
                // The click goes to the select button's background layout, not to the row itself.
                holder.itemView.findViewById(R.id.selectedButtonBgLayout).performClick();
            }
        }
        settle();

        assertTrue(row != null);
        assertEquals(false, row.getSelected());
        // Screens are tagged by their class's simple name, so this shows the threshold editor is
        // now on top.
        assertEquals(AutoConfInputConditionParaEditFragment.class.getSimpleName(), manager.getCurrentFragmentTag());
    }
}
