/*
 * Fixes the default time zone at GMT-05:00 and opens the timer editor for an empty automation. It
 * turns the hour and minute pickers to 7 and 30, confirms, and checks that the automation got one
 * timer condition with that time and a zone of -5. TimeZone.setDefault changes the zone for the
 * whole JVM, so the zone in force before the test is kept in a field and restored after each test.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.obverio.activity.R;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.data.autoConfData.TimerCondition;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimerEditFragmentPackage.AutoConfTimerEditFragment;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new timer condition takes the picked hour and minute and the phone's time zone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfTimerEditTest {
    /**
     * Captured when the test instance is created, before the test method changes the default.
     */
    private final TimeZone phoneZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(phoneZone);
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * NumberPicker.setValue does not notify its listener, so the listener the shadow holds is
     * called by hand with the old and new values, as a user's scroll would.
     */
    private static void scroll(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void newTimerConditionTakesPickedTimeAndPhoneZone() {
        // GMT-05:00 is a fixed offset with no daylight saving, so the expected zone of -5 holds on
        // any date.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        AppCompatActivity activity = hostScreens();
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();

        AutoConfInfo autoConfInfo = new AutoConfInfo();
        AutoConfDetailPackageDataHelper.Companion.getInstance().setEditAutoConfInfo(autoConfInfo);
        AppFragmentNavigator.Companion.navigateToFragment(AutoConfTimerEditFragment.class,
                new AutoConfTimerEditFragment.FragmentData(AutoConfTimerEditFragment.EViewType.Timer, null, null));
        settle();

        View screen = activity.getSupportFragmentManager().findFragmentByTag(manager.getCurrentFragmentTag()).requireView();
        // The first picker holds the hour and the second the minute, as the assertions below read
        // them.
        scroll(screen.findViewById(R.id.paraOneNumberPicker), 7);
        scroll(screen.findViewById(R.id.paraTwoNumberPicker), 30);
        // The banner's confirm button commits the picked time to the edited automation.
        screen.findViewById(R.id.rightButtonBgLayout).performClick();
        settle();

        assertEquals(1, autoConfInfo.getTimerConditionList().size());
        TimerCondition timerCondition = autoConfInfo.getTimerConditionList().get(0);
        assertEquals(7, timerCondition.getActionTimestamp().getHour());
        assertEquals(30, timerCondition.getActionTimestamp().getMinute());
        // The zone is kept in whole hours: GMT-05:00 gives -5.
        assertEquals(-5, timerCondition.getTimezone());
    }
}
