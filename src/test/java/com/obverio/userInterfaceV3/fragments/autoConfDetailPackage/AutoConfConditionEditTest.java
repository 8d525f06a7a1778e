/*
 * Exercises three condition editors through the shared AutoConfScreens helper: each test opens a
 * new automation, adds a condition from the category list, fills in the editor that opens, and
 * confirms until the detail fragment is back on top. Results are read from
 * AutoConfScreens.edited() rather than from the screen. Screens are located by waiting for a
 * fragment class with waitForTop, and rows are tapped by testing their view models with tapModel.
 * The air-quality test passes a callback to the AutoConfScreens constructor that stores a meter in
 * the database, so the device list has a device to offer.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.autoConfData.InputCondition;
import com.obverio.data.autoConfData.VoiceCmd;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EClassifyType;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.AutoConfEnvParaSelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage.AutoConfInputConditionParaEditFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimerEditFragmentPackage.AutoConfTimerEditFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.AutoConfWeekMaskEditFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Conditions made on the new automation's detail screen: a timer's repeat days picked on the
 * week list, an air-quality meter's parameter with its threshold, a voice command typed and then edited
 * from its condition row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfConditionEditTest {

    /**
     * JUnit runs this after every test, including failed ones, so the helper's teardown is never
     * skipped.
     */
    @After
    public void tearDown() {
        AutoConfScreens.tearDown();
    }

    /**
     * Reads the text field of whichever fragment is currently on top, so callers invoke it only
     * once the editor is showing. findViewById returns null if that fragment has no such field.
     */
    private static EditText input() {
        return AutoConfScreens.top().requireView().findViewById(R.id.contentEditText);
    }

    @Test
    public void voiceCommandIsAddedThenEditedFromItsRow() throws Exception {
        new AutoConfScreens().openNewAutomation();
        AutoConfScreens.addCondition(EClassifyType.ConditionVoice);
        input().setText("lights on");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        // Taps a detail row whose model holds a voice command. This reopens the editor filled with
        // the stored text, which the next assertion checks.
        AutoConfScreens.<HolderViewModel>tapModel(model -> model.getVoiceCmd() != null);
        assertEquals("lights on", input().getText().toString());
        input().setText("all lights on");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        List<VoiceCmd> voiceCmds = AutoConfScreens.edited().getVoiceCmdList();
        // A size of 1 shows the edit replaced the command instead of adding a second one.
        assertEquals(1, voiceCmds.size());
        assertEquals("all lights on", voiceCmds.get(0).getVoiceCmd());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void timerRepeatDaysArePickedOnTheWeekList() throws Exception {
        new AutoConfScreens().openNewAutomation();
        AutoConfScreens.addCondition(EClassifyType.ConditionTimer);
        AutoConfScreens.waitForTop(AutoConfTimerEditFragment.class);
        AutoConfScreens.top().requireView().findViewById(R.id.repeatInfoBgLayout).performClick();
        AutoConfScreens.waitForTop(AutoConfWeekMaskEditFragment.class);

        RecyclerView days = AutoConfScreens.list();
        AutoConfScreens.waitForRows(days, 7);
        // Taps toggle days, and the list may open with some already selected, so the starting
        // selection is first packed into a mask with bit n standing for weekDay n.
        int before = 0;
        for (Object model : AutoConfScreens.models(days)) {
            com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.HolderViewModel day =
                    (com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.HolderViewModel) model;
            if (day.getSelected()) before |= 1 << day.getWeekDay();
        }
        // Sunday (bit 0) and Saturday (bit 6) tapped
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.HolderViewModel>tapModel(day -> day.getWeekDay() == 0);
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.HolderViewModel>tapModel(day -> day.getWeekDay() == 6);
        // Two confirms: the first returns from the week list to the timer editor, the second from
        // the timer editor to the detail screen.
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfTimerEditFragment.class);
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        assertEquals(1, AutoConfScreens.edited().getTimerConditionList().size());
        // Toggling bits 0 and 6 flips 0x41, which is 1 + 64. With nothing selected before, the
        // expected mask is 65; with all seven days selected (0x7F), it is 0x3E, which is 62.
        assertEquals(before ^ 0x41, AutoConfScreens.edited().getTimerConditionList().get(0).getWeekMask().getWeekMaskIntValue());
    }

    @Test
    public void airQualityParameterBecomesAConditionWithItsThreshold() throws Exception {
        // An air-quality meter of the user, as the app stores one it found.
        String meter = "E1B2C3D4E5F6E1B2C3D4E5A2";
        AutoConfScreens app = new AutoConfScreens(() -> {
            // Stores the meter as a controller, sets its device type to the environment monitor,
            // and saves a jack record of the same type under the device's user name. Every save
            // uses UpdateSource.FromMom.
            DatabaseHandler.getInstance().createNewControllerInfo(meter, "ACCF23A1A1A2");
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(meter);
            wifiDevInfo.getWifiDevDBInfo().setDevType(ProtocolUnit.DEV_TYPE_ENV_MONITOR_W);
            DatabaseHandler.getInstance().createOrModifyWifiDevInfo(wifiDevInfo, UpdateSource.FromMom);
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(new JackDBInfo(wifiDevInfo.getWifiDevDBInfo().getUserName(),
                    meter, ProtocolUnit.DEV_TYPE_ENV_MONITOR_W, 0, 0), UpdateSource.FromMom);
        });
        app.openNewAutomation();
        AutoConfScreens.addCondition(EClassifyType.ConditionDevice);
        AutoConfScreens.waitForTop(AutoConfEnvParaSelectFragment.class);
        // A one-element array lets the lambda record a value, since a lambda cannot assign to a
        // local variable. The predicate accepts the first model it is given, and whatever
        // parameter row gets tapped, its index is kept for the assertion below.
        int[] paraIndex = new int[1];
        AutoConfScreens.<com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.HolderViewModel>tapModel(para -> {
            paraIndex[0] = para.getParaIndex();
            return true;
        });
        AutoConfScreens.waitForTop(AutoConfInputConditionParaEditFragment.class);
        // Chooses "lower than", which the assertion below expects as conditionType 1.
        AutoConfScreens.top().requireView().findViewById(R.id.lowerButtonBgLayout).performClick();
        ((EditText) AutoConfScreens.top().requireView().findViewById(R.id.compareValueEditText)).setText("35");
        AutoConfScreens.confirm();
        AutoConfScreens.waitForTop(AutoConfDetailInfoFragment.class);

        List<InputCondition> conditions = AutoConfScreens.edited().getInputConditionList();
        assertEquals(1, conditions.size());
        // The condition must point at the stored meter by serial and device type.
        assertEquals(meter, conditions.get(0).getSn());
        assertEquals(ProtocolUnit.DEV_TYPE_ENV_MONITOR_W, conditions.get(0).getDevType());
        assertEquals(paraIndex[0], conditions.get(0).getParaIndex());
        assertEquals(1, conditions.get(0).getConditionType()); // lower than
        assertEquals(35, conditions.get(0).getCompareValue()); // the first parameter (PM1.0) is kept as typed
    }
}
