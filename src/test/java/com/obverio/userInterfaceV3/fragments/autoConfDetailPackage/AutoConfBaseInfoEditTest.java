/*
 * Drives the automation base-info edit screen in Robolectric and checks that a typed name and a
 * freeze time of 59 seconds end up in the edited automation. A fresh AutoConfInfo is handed to the
 * detail data helper before navigating, so the fragment edits that exact object and the test can
 * read it back afterwards. Every click is followed by settle() so the fragment transition it
 * starts has finished, and topView then finds whichever fragment the app fragment manager reports
 * as current. The freeze-time picker opens on top of the base-info screen, and each of the two
 * confirms closes one screen.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obverio.activity.R;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBaseInfoEditFragmentPackage.AutoConfBaseInfoEditFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An automation's name and freeze time are edited, the freeze time on the minutes:seconds
 * pickers (59 s included), and saved into the automation being edited on confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfBaseInfoEditTest {

    /**
     * Idles the main looper five times for 500 ms each, 2.5 s of simulated time in all, so that
     * posted and delayed work such as fragment transactions runs before the next lookup.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Resolves the top fragment by the tag AppFragmentManager holds as current. requireView throws
     * if that fragment has no view yet, which is why callers settle first.
     */
    private static View topView(AppCompatActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentByTag(
                AppFragmentManager.Companion.getInstance().getCurrentFragmentTag());
        return top.requireView();
    }

    @Test
    public void nameAndFreezeTimeAreSavedOnConfirm() {
        AppCompatActivity activity = hostScreens();

        AutoConfInfo autoConfInfo = new AutoConfInfo();
        // Must come before navigation, because the fragment edits whatever object the helper holds
        // at that point.
        AutoConfDetailPackageDataHelper.Companion.getInstance().setEditAutoConfInfo(autoConfInfo);
        AppFragmentNavigator.Companion.navigateToFragment(AutoConfBaseInfoEditFragment.class,
                new AutoConfBaseInfoEditFragment.FragmentData("Night", 0));
        settle();

        View baseInfo = topView(activity);
        ((EditText) baseInfo.findViewById(R.id.autoConfNameInputEditText)).setText("Night light");
        // Opens the freeze-time picker as a new top fragment, so the next lookup goes through
        // topView again.
        baseInfo.findViewById(R.id.freezeTimeBgLayout).performClick();
        settle();

        // 0 minutes 59 seconds, picked as a user scrolls the seconds wheel.
        View timeSetting = topView(activity);
        NumberPicker seconds = timeSetting.findViewById(R.id.paraTwoNumberPicker);
        seconds.setValue(59);
        // NumberPicker.setValue does not notify the listener, so the test calls it through the
        // shadow with old value 0 and new value 59, as a scroll would.
        shadowOf(seconds).getOnValueChangeListener().onValueChange(seconds, 0, 59);
        timeSetting.findViewById(R.id.rightButtonBgLayout).performClick();
        settle();

        // The base-info screen's own confirm is what writes the name and time into autoConfInfo.
        topView(activity).findViewById(R.id.rightButtonBgLayout).performClick();
        settle();

        assertEquals("Night light", autoConfInfo.getAutoConf().getAutoConfName());
        // The time is stored in seconds: 0 minutes and 59 seconds give 59.
        assertEquals(59, autoConfInfo.getAutoConf().getFreezeTime());
    }
}
