/*
 * Drives the lamp and dimmer setting screens under Robolectric the way a user would, then checks
 * what reaches the gateway object and the app's stored jack. Each test builds a
 * DeviceDetailScreens for one device type, opens its detail, taps a setting row, moves a control
 * with slide or drag, and confirms. It then polls with waitFor, because the values arrive
 * asynchronously. slide and drag are static so that TriggerSettingJobsTest can reuse drag.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tapSettingRow;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turn-on and fade settings of lamps from the Setting page, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LampSettingJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }

    /** Moves a seek bar as a finger does: progress, then the end of the touch. */
    static void slide(View root, int seekBarId, int progress) {
        SeekBar bar = DeviceDetailScreens.shown(root.findViewById(seekBarId));
        // The listener is called by hand around setProgress because setProgress alone reports the
        // change as not coming from the user and never calls the start or stop callbacks. Without
        // these calls, a screen that acts when tracking stops would not react.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        DeviceDetailScreens.idle();
    }

    /** Drags a slider's knob from where it stands to this fraction of its track, as a finger does. */
    static void drag(com.obverio.view.myWidget.myDragButton.DragBeelineProcess slider, float fraction) throws Exception {
        DeviceDetailScreens.shown(slider);
        // the slider takes its geometry from its first draw
        slider.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(slider.getWidth(), slider.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        // The knob position and the track start are private fields, so they are read by
        // reflection. at[0] and at[1] get progressX and progressY, the knob's current point, and
        // at[2] gets minProcessX, where the track begins.
        Class<?> type = com.obverio.view.myWidget.myDragButton.DragBeelineProcess.class;
        float[] at = new float[3];
        String[] names = {"progressX", "progressY", "minProcessX"};
        for (int i = 0; i < 3; i++) {
            java.lang.reflect.Field f = type.getDeclaredField(names[i]);
            f.setAccessible(true);
            at[i] = f.getFloat(slider);
        }
        java.lang.reflect.Field length = type.getDeclaredField("lineLength");
        length.setAccessible(true);
        // The target x is the track start plus the given share of lineLength. For example, with
        // minProcessX 20 and lineLength 400, a fraction of 0.25 gives 20 + 100 = 120. lineLength
        // is read with getInt, so that field must be an int.
        float toX = at[2] + length.getInt(slider) * fraction;
        long now = android.os.SystemClock.uptimeMillis();
        // A down on the knob, a move along the track at the same y and an up at the target, 50 ms
        // apart and sharing one down time, make a single drag gesture.
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, toX, at[1], 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, toX, at[1], 0));
        DeviceDetailScreens.idle();
    }

    /** Turn-on brightness 80 % and temperature 30 % go to the lamp packed in one value. */
    @Test
    public void colourTemperatureLampTurnOnValues() throws Exception {
        // Two sliders are set on one page and the result is checked as one packed value. The
        // expected number puts the temperature above the low byte: 30 << 8 | 80 = 7680 + 80 =
        // 7760. That same value must end up both in the gateway's jack 0 and in the app's turn-on
        // brightness.
        int lamp = ProtocolUnit.DEV_TYPE_SON_TEMP_LED;
        DeviceDetailScreens home = new DeviceDetailScreens(lamp);
        DeviceDetailViewFragment detail = home.openDetail(lamp);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_AND_TEMP_PERCENT);
        View page = screen("ColorTempOnOffPercentSettingFragment").getView();
        slide(page, R.id.brightPercentSeekBar, 80);
        slide(page, R.id.tempPercentSeekBar, 30);
        confirm(screen("ColorTempOnOffPercentSettingFragment"));

        // The gateway is polled for up to 10 because the confirmed value reaches it
        // asynchronously. Only after that is the page expected to have returned to the detail.
        assertTrue(waitFor(() -> home.gateway.son(lamp).jack(0).turnOnBright[0] == (30 << 8 | 80), 10));
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
        assertEquals(30 << 8 | 80, home.jack(lamp).getTurnOnBrightPercent().para);
    }

    /** The turn-on colour of an RGB lamp keeps its colour with the brightness set on the page. */
    @Test
    public void rgbLampTurnOnColour() throws Exception {
        int lamp = ProtocolUnit.DEV_TYPE_SON_RGB_LED;
        // The gateway starts with a red turn-on colour at brightness 100, so the test can show
        // that only the fourth entry changes.
        DeviceDetailScreens home = new DeviceDetailScreens(lamp, gateway -> gateway.son(lamp).jack(0).turnOnBright = new int[]{255, 0, 0, 100});
        DeviceDetailViewFragment detail = home.openDetail(lamp);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_TURN_ON_COLOR);
        assertEquals("TurnOnColorSettingFragment", topScreen());
        slide(screen("TurnOnColorSettingFragment").getView(), R.id.brightPercentSeekBar, 40);
        confirm(screen("TurnOnColorSettingFragment"));

        // The length check comes first so that, through &&, index 3 is only read from a four-entry
        // array.
        assertTrue(waitFor(() -> home.gateway.son(lamp).jack(0).turnOnBright.length == 4
                && home.gateway.son(lamp).jack(0).turnOnBright[3] == 40, 10));
        assertArrayEquals(new int[]{255, 0, 0, 40}, home.gateway.son(lamp).jack(0).turnOnBright);
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
    }

    /** The fade time dragged on the slider goes to the dimmer. */
    @Test
    public void dimmerFadeTime() throws Exception {
        int dimmer = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
        DeviceDetailScreens home = new DeviceDetailScreens(dimmer);
        DeviceDetailViewFragment detail = home.openDetail(dimmer);

        tapSettingRow(detail, DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_BRIGHT_ADJ_SPEED);
        assertEquals("OnOffBrightAdjSpeedFragment", topScreen());
        // A quarter of the slider's track is expected to give a fade speed of 25, both on the
        // dimmer's jack 0 and in the app.
        drag(screen("OnOffBrightAdjSpeedFragment").getView().findViewById(R.id.brightAdjProgress), 0.25f);
        confirm(screen("OnOffBrightAdjSpeedFragment"));

        assertTrue(waitFor(() -> home.gateway.son(dimmer).jack(0).onOffBrightAdjSpeed == 25, 10));
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
        assertEquals(25, home.jack(dimmer).getOnOffBrightAdjSpeed());
    }
}
