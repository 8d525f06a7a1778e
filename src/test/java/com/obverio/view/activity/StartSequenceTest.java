/*
 * Drives WelcomeActivity and a plain AppCompatActivity under Robolectric at SDK 35 to check the
 * start of the app. The tests cover the consent dialog and both of its buttons, and the stored
 * privacyAgreed flag that skips the dialog. They also check the choice between the phone and
 * tablet main screens by screen size, and the background flag the application keeps. Each test
 * starts from FreshProcess.reset. waitForNextStartedActivity polls because the next screen is
 * started only after work that ends later.
 */
package com.obverio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceTabletV3.activities.MainActivityTabletV3;
import com.obverio.userInterfaceV3.activities.MainActivityV3;

import org.junit.Before;
import com.obverio.FreshProcess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app: the welcome screen asks for the consent
 * once, loads the stored data and opens the phone or tablet main screen; the start and stop of the
 * counted screens move the app to the foreground and the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartSequenceTest {

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    /**
     * Idles the main looper and checks for a started activity up to 200 times, 50 ms apart, so it
     * gives up and returns null after about 10 seconds; the sleep gives other threads time to post
     * their results.
     */
    private static Intent waitForNextStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void firstRunAsksConsentThenOpensThePhoneMainScreen() throws Exception {
        ObveRioApplication app = ObveRioApplication.getInstance();
        // The application's resource object is already in place before any screen starts.
        assertNotNull(app.getSonTypeResource());

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Runs the posted work that shows the consent dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Nothing is started while the dialog is waiting for an answer.
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());

        // After confirm, the main screen is started only once later work ends, hence the polling
        // wait rather than a single idle.
        consent.findViewById(R.id.confirmButtonCardView).performClick();
        Intent next = waitForNextStartedActivity(welcome.get());
        assertEquals(MainActivityV3.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
    }

    @Test
    public void countedActivitiesMoveTheAppToForegroundAndBackground() {
        ObveRioApplication app = ObveRioApplication.getInstance();

        // Any screen but the welcome one is counted: its start brings the app to the foreground,
        // the stop of the last one sends it to the background (no stored user: nothing to log in).
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isAppInBackground());

        // Pause then stop, the order the platform uses, stops the only counted screen.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isAppInBackground());

        // Starting the same screen again counts it once more and clears the background flag.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isAppInBackground());
    }

    @Test
    public void consentIsAskedOnlyOnce() throws Exception {
        ObveRioApplication app = ObveRioApplication.getInstance();
        // commit writes synchronously, so the flag is stored before the welcome screen reads it.
        app.getSharedPreferences("welcome", Context.MODE_PRIVATE).edit().putBoolean("privacyAgreed", true).commit();

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForNextStartedActivity(welcome.get());
        // No dialog has been shown in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivityV3.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void declinedConsentEndsTheStart() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancel finishes the welcome screen without starting another one.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButtonCardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(welcome.get().isFinishing());
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletOpensTheTabletMainScreen() throws Exception {
        ObveRioApplication app = ObveRioApplication.getInstance();
        app.getSharedPreferences("welcome", Context.MODE_PRIVATE).edit().putBoolean("privacyAgreed", true).commit();

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForNextStartedActivity(welcome.get());
        assertEquals(MainActivityTabletV3.class.getName(), next.getComponent().getClassName());
    }
}
