/*
 * Robolectric tests that drive the device detail screen's Control page for several sub-device
 * types and check three things: the command JSON the gateway received, the gateway's own state,
 * and the redrawn widgets. Each test builds a DeviceDetailScreens with one sub-device on a new
 * gateway, sometimes seeded first by a lambda, then opens the detail fragment the way the device
 * list does. The tests that need the home screen open it first, which also signs in. Gestures go
 * through click, touch, slide and longPress, which run the main looper. Checks poll with waitFor
 * because the gateway answers on its own threads, and lastSent returns the newest matching entry
 * of gateway.received.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.click;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.rowView;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.shown;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.swipeLeft;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.touch;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.data.appRamData.baseData.DeviceAirQualityDBInfo;
import com.obverio.data.appRamData.combinationData.AirQualityMeterHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.task.DiscoverTask;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.DeviceDetailControlLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorPickerLayout;
import com.obverio.view.listview.adapter.slideview.SliderView;
import com.obverio.view.myWidget.myDragButton.DimmerCircle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device control on the detail screen, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlJobsTest {

    @After
    public void tearDown() {
        // DeviceDetailScreens.tearDown removes every gateway TCP client, logs the user out and
        // clears the access token, so the next test starts with no links and no signed-in user.
        DeviceDetailScreens.tearDown();
    }

    /** The header's ring switches a two-way switch on, and the header then says so. */
    @Test
    public void headerRingSwitchesOn() throws Exception {
        int sw = ProtocolUnit.DEV_TYPE_SONSW_1D;
        DeviceDetailScreens home = new DeviceDetailScreens(sw);
        DeviceDetailViewFragment detail = home.openDetail(sw);
        TextView name = detail.getView().findViewById(R.id.applianceNameTextView);
        // The name ends with the "off" text once the app has read the switch's status, so the
        // click below toggles from a known state.
        assertTrue(waitFor(() -> name.getText().toString().endsWith(detail.getString(R.string.is_off)), 10));

        click(detail.getView().findViewById(R.id.applianceStatusButtonLayout));
        // lastSent waits up to 10 s for the newest "set" holding a "sonSW_1D" key; rlyAction "1"
        // asks for on.
        JSONObject set = home.lastSent("set", "sonSW_1D").getJSONObject("sonSW_1D");
        assertEquals("1", set.getString("rlyAction"));
        // The gateway applies the command on its own thread, so its jack state and then the header
        // are polled rather than read once.
        assertTrue(waitFor(() -> home.gateway.son(sw).jack(0).on, 10));
        assertTrue(waitFor(() -> name.getText().toString().endsWith(detail.getString(R.string.is_on)), 10));
    }

    /** Releasing the dimmer's circle sends the brightness it shows. */
    @Test
    public void dimmerCircleSetsBrightness() throws Exception {
        int dimmer = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
        // The lambda runs before the app links to the gateway, so the dimmer reports 100 % from
        // its first status.
        DeviceDetailScreens home = new DeviceDetailScreens(dimmer, gateway -> gateway.son(dimmer).jack(0).bright = 100);
        home.openHome(); // the home measures the screen width the circle takes
        DeviceDetailViewFragment detail = home.openDetail(dimmer);
        DimmerCircle circle = control(detail).findViewById(R.id.dimmerControlView);
        assertTrue(waitFor(() -> circle.getPercent() == 100, 10)); // it turns to the stored value step by step

        // a drag on the ring, at its rightmost point
        float x = field(circle, "centerX") + field(circle, "bigCircleRadii"), y = field(circle, "centerY");
        // The point is the ring's rightmost edge: the private centerX plus bigCircleRadii, at
        // centerY, all read by reflection through field.
        touch(circle, x, y);

        int sent = home.lastSent("set", "sonDimmer_1D").getJSONObject("sonDimmer_1D").getJSONArray("brightPercent").getInt(0);
        // No exact percent is pinned for that angle, only that it lies strictly inside 0 to 100,
        // which also makes it differ from the stored 100.
        assertTrue(sent > 0 && sent < 100);
        assertTrue(waitFor(() -> home.gateway.son(dimmer).jack(0).bright == sent, 10));
        // The circle follows the gateway's answer, so it ends on the sent value.
        assertTrue(waitFor(() -> circle.getPercent() == sent, 10));
    }

    /** A brightness already kept is refused as a second shortcut, with a notice. */
    @Test
    public void sameBrightnessIsNotKeptTwice() throws Exception {
        int dimmer = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
        // The seed of 60 is the brightness that the two add-button touches below try to keep.
        DeviceDetailScreens home = new DeviceDetailScreens(dimmer, gateway -> gateway.son(dimmer).jack(0).bright = 60);
        home.openHome();
        DeviceDetailViewFragment detail = home.openDetail(dimmer);
        DimmerCircle circle = control(detail).findViewById(R.id.dimmerControlView);
        assertTrue(waitFor(() -> circle.getPercent() == 60, 10));
        ListView rows = control(detail).findViewById(R.id.deviceDetailControlListView);
        // The control list is scrolled to its second row and back, with an idle after each, before
        // the circle is touched.
        rows.setSelection(1);
        idle();
        rows.setSelection(0);
        idle();

        float x = field(circle, "addShortCutBitmapCenterX"), y = field(circle, "addShortCutBitmapCenterY");
        touch(circle, x, y);
        // The second touch at the same spot, with the brightness still 60, asks to keep 60 a
        // second time.
        touch(circle, x, y);

        // Only the first touch stored a shortcut; the second raised the notice checked next.
        assertEquals(1, home.jack(dimmer).getShortCutList().size());
        Dialog notice = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog shown, here the notice, whose text must be the
        // same-brightness tip.
        assertEquals(detail.getString(R.string.the_same_brightness_tips), ((TextView) notice.findViewById(R.id.noticeTextView)).getText().toString());
    }

    /** A colour-temperature lamp takes its brightness and temperature together. */
    @Test
    public void colourTemperatureLampTakesBothValues() throws Exception {
        int lamp = ProtocolUnit.DEV_TYPE_SON_TEMP_LED;
        DeviceDetailScreens home = new DeviceDetailScreens(lamp);
        DeviceDetailViewFragment detail = home.openDetail(lamp);
        View page = control(detail);

        // Temperature is slid first and brightness second; both values must reach the gateway.
        slide(page.findViewById(R.id.tempPercentSeekBar), 40);
        slide(page.findViewById(R.id.brightPercentSeekBar), 75);

        assertTrue(waitFor(() -> home.gateway.son(lamp).jack(0).bright == 75 && home.gateway.son(lamp).jack(0).temp == 40, 10));
        // Both values travel in one brightPercent entry, temperature shifted up by 8 bits: (40 <<
        // 8) + 75 = 10240 + 75 = 10315.
        assertEquals((40 << 8) + 75, home.lastSent("set", "sonTempLED").getJSONObject("sonTempLED").getJSONArray("brightPercent").getInt(0));
        // The label shows the brightness as "(75%)" at its end.
        assertTrue(((TextView) page.findViewById(R.id.brightPercentTextView)).getText().toString().endsWith("(75%)"));
    }

    /** The siren sounds long, then short. */
    @Test
    public void alarmSoundsLongAndShort() throws Exception {
        int alarm = ProtocolUnit.DEV_TYPE_SON_ALARM;
        DeviceDetailScreens home = new DeviceDetailScreens(alarm);
        DeviceDetailViewFragment detail = home.openDetail(alarm);

        click(control(detail).findViewById(R.id.longAlarm));
        // lastSent is read straight after the click and needs no prior clear here, because this is
        // the first "set" of the test.
        assertEquals("1", home.lastSent("set", "sonAlarm").getJSONObject("sonAlarm").getString("rlyAction"));
        assertTrue(waitFor(() -> home.gateway.son(alarm).jack(0).on, 10));
        home.gateway.received.clear();
        idle();
        click(control(detail).findViewById(R.id.shortAlarm));
        assertEquals("0", home.lastSent("set", "sonAlarm").getJSONObject("sonAlarm").getString("rlyAction"));
    }

    /** The positioning curtain's slider sends the position it is let go at. */
    @Test
    public void curtainSliderSetsPosition() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        DeviceDetailViewFragment detail = home.openDetail(curtain);

        // slide starts tracking, sets progress to 30 and stops tracking, the way a finger lets go
        // at 30.
        slide(control(detail).findViewById(R.id.sliderView), 30);
        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).position == 30, 10));
        // The position travels as the first entry of para.
        assertEquals(30, home.lastSent("set", "sonCurtainLoc").getJSONObject("sonCurtainLoc").getJSONArray("para").getInt(0));
    }

    /**
     * Brightness shortcuts, on a 360dp phone (on the 320dp default screen the shortcut row sits below the circle, out of sight): the
     * circle's add button keeps two brightnesses as shortcuts shown side by side; a tap on one's middle applies it,
     * and edit mode's buttons give it a remark and delete it.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void dimmerShortcutSavedAppliedRenamedDeleted() throws Exception {
        int dimmer = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
        // The seed of 60 becomes the first shortcut and, later, the value that tapping that
        // shortcut restores.
        DeviceDetailScreens home = new DeviceDetailScreens(dimmer, gateway -> gateway.son(dimmer).jack(0).bright = 60);
        home.openHome();
        DeviceDetailViewFragment detail = home.openDetail(dimmer);
        DimmerCircle circle = control(detail).findViewById(R.id.dimmerControlView);
        assertTrue(waitFor(() -> circle.getPercent() == 60, 10));
        GridView grid = control(detail).findViewById(R.id.shortCutGridView);

        touch(circle, field(circle, "addShortCutBitmapCenterX"), field(circle, "addShortCutBitmapCenterY"));
        // The grid fills in after the gateway answers, so its count is polled.
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 1, 5));
        // The shortcut's para is a long, so the literal is 60L.
        assertEquals(60L, home.jack(dimmer).getShortCutList().get(0).getParaStruct().para);
        // a second brightness, set on the ring, kept as well
        touch(circle, field(circle, "centerX") + field(circle, "bigCircleRadii"), field(circle, "centerY"));
        // This is the brightness the ring touch sent, which becomes the second shortcut.
        int other = home.lastSent("set", "sonDimmer_1D").getJSONObject("sonDimmer_1D").getJSONArray("brightPercent").getInt(0);
        assertTrue(waitFor(() -> circle.getPercent() == other, 10));
        touch(circle, field(circle, "addShortCutBitmapCenterX"), field(circle, "addShortCutBitmapCenterY"));
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 2, 5));
        assertTrue(other < 60); // kept in order of brightness: the 60 % shortcut second
        // Equal tops and the second cell starting at or right of the first's right edge mean one
        // row, side by side.
        View first = rowView(grid, 0), second = rowView(grid, 1);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());

        // Waiting for the gateway to hold the other value first makes the change back to 60 below
        // observable.
        assertTrue(waitFor(() -> home.gateway.son(dimmer).jack(0).bright == other, 10));
        // The tap lands at the centre of the second cell, the 60 % shortcut, in the grid's own
        // coordinates.
        touch(grid, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() / 2f);
        assertTrue(waitFor(() -> home.gateway.son(dimmer).jack(0).bright == 60, 10));
        // Applying a shortcut leaves the list at two, so it stores nothing new.
        assertEquals(2, home.jack(dimmer).getShortCutList().size());

        // The long press shows the cell's edit and delete buttons, which are used next.
        longPress(grid, 1);
        click(rowView(grid, 1).findViewById(R.id.editButtonLayout));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("Reading");
        // Confirming the input dialog stores the remark on the 60 % shortcut, still at index 1.
        click(input.findViewById(R.id.confirmLayoutInput));
        assertEquals("Reading", home.jack(dimmer).getShortCutList().get(1).getRemark());

        longPress(grid, 1);
        click(rowView(grid, 1).findViewById(R.id.deleteButtonLayout));
        // Deleting the 60 % shortcut leaves only the other one, now at index 0, in both the stored
        // list and the grid.
        assertEquals(1, home.jack(dimmer).getShortCutList().size());
        assertEquals((long) other, home.jack(dimmer).getShortCutList().get(0).getParaStruct().para);
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** A long press on a grid's cell shown. */
    private static void longPress(GridView grid, int position) {
        // Calls the grid's long-click listener directly with the cell's view, passing the position
        // as both position and id, then idles so the cell redraws.
        grid.getOnItemLongClickListener().onItemLongClick(grid, rowView(grid, position), position, position);
        idle();
    }

    /** An RGBW lamp takes the colour under the finger on the wheel (red), brightness and white; the current colour is kept as a shortcut that restores it after an effect. */
    @Test
    public void rgbwLampBrightnessWhiteEffectAndShortcut() throws Exception {
        int lamp = ProtocolUnit.DEV_TYPE_SON_RGBW_LED;
        // Entries 0 to 2 are red, green and blue, entry 3 is brightness and entry 4 is white, as
        // the checks below read them; the seed is blue at brightness 100 with white 0.
        DeviceDetailScreens home = new DeviceDetailScreens(lamp, gateway -> gateway.son(lamp).jack(0).color = new int[]{0, 0, 255, 100, 0});
        DeviceDetailViewFragment detail = home.openDetail(lamp);
        View page = control(detail);
        // Later waits read the gateway's entries through this same array reference.
        int[] color = home.gateway.son(lamp).jack(0).color;

        // a finger on the wheel's red, at its right edge halfway down
        RGBWColorPickerLayout wheel = page.findViewById(R.id.rgbwColorPickerLayout);
        // The touch lands at 97 % of the width and halfway down, near the wheel's right edge.
        touch(wheel, wheel.getWidth() * 0.97f, wheel.getHeight() / 2f);
        int[] picked = wheel.getColorRGB();
        // The array's text is the failure message; red here means R of 255 with G and B each under
        // 64.
        assertTrue(Arrays.toString(picked), picked[0] == 255 && picked[1] < 64 && picked[2] < 64);
        assertTrue(waitFor(() -> color[0] == picked[0] && color[1] == picked[1] && color[2] == picked[2], 10));
        slide(page.findViewById(R.id.brightPercentSeekBar), 50);
        // Brightness changes while the picked red is kept.
        assertTrue(waitFor(() -> color[0] == picked[0] && color[3] == 50, 10));
        slide(page.findViewById(R.id.enhanceBrightPercentSeekBar), 30);
        assertTrue(waitFor(() -> color[3] == 50 && color[4] == 30, 10));

        View shortcut = page.findViewById(R.id.shortcutButton1);
        // Tapping the first shortcut slot stores the current colour as a shortcut.
        click(shortcut.findViewById(R.id.bgLayout));
        assertEquals(1, home.jack(lamp).getShortCutList().size());

        click(page.findViewById(R.id.randomQuickButtonLayout));
        // The effect is seen as the gateway's fourth entry taking the value the effect sets.
        assertTrue(waitFor(() -> color[3] == 251, 10));
        click(shortcut.findViewById(R.id.bgLayout));
        // Tapping the shortcut again applies its stored colour, brightness and white instead of
        // storing another.
        assertTrue(waitFor(() -> color[0] == picked[0] && color[1] == picked[1] && color[3] == 50 && color[4] == 30, 10));

        shown(shortcut.findViewById(R.id.bgLayout)).performLongClick();
        idle();
        // After the long press and idle, the shortcut's delete button is clickable.
        click(shortcut.findViewById(R.id.deleteButtonLayout));
        assertTrue(home.jack(lamp).getShortCutList().isEmpty());
    }

    /** The IR remote learns a button, sends it, then deletes it. */
    @Test
    public void irRemoteLearnsSendsDeletes() throws Exception {
        int ir = ProtocolUnit.DEV_TYPE_SON_IR;
        DeviceDetailScreens home = new DeviceDetailScreens(ir);
        DeviceDetailViewFragment detail = home.openDetail(ir);
        ListView buttons = control(detail).findViewById(R.id.irControlListViewCompat);

        click(control(detail).findViewById(R.id.addIrButtonLayout));
        // Learning the first button sends para 2 << 12, which is 8192.
        assertEquals(2 << 12, home.lastSent("set", "sonIR").getJSONObject("sonIR").getJSONArray("para").getInt(0));
        assertTrue(waitFor(() -> buttons.getAdapter().getCount() == 1, 10));
        // The gateway has now recorded code 0.
        assertTrue(home.gateway.son(ir).jack(0).irCodes.contains(0));

        // Cleared so that lastSent returns the send command, not the earlier learn command.
        home.gateway.received.clear();
        click(rowView(buttons, 0).findViewById(R.id.irActiveButton));
        // Sending the learned button uses para 1 << 12, which is 4096.
        assertEquals(1 << 12, home.lastSent("set", "sonIR").getJSONObject("sonIR").getJSONArray("para").getInt(0));

        // The left swipe reveals the row's slide button, which deletes the code.
        swipeLeft(buttons, 0);
        click(((SliderView) rowView(buttons, 0)).button);
        assertTrue(waitFor(() -> home.gateway.son(ir).jack(0).irCodes.isEmpty(), 10));
        assertTrue(waitFor(() -> buttons.getAdapter().getCount() == 0, 10));
    }

    /** A meter the signed-in user's gateway finds gets the cloud's history; its page shows the reading it reports now. */
    @Test
    public void airQualityMeterShowsReadings() throws Exception {
        int meter = ProtocolUnit.DEV_TYPE_ENV_MONITOR_W;
        // The detail device here is the gateway type itself; the meter is added only after home
        // opens.
        DeviceDetailScreens home = new DeviceDetailScreens(ProtocolUnit.DEV_TYPE_MOM_SON);
        // openHome signs in and moves the gateway to that account, so the app fetches the cloud's
        // history.
        home.openHome();
        int[] air = {10, 42, 60, 0, 0, 235, 55, 0};
        // The same array is kept by the gateway, so the later write to air[1] changes what it
        // reports.
        home.gateway.install(meter, 0).air = air;
        // A new LAN discovery lets the app find the meter installed after the first discovery.
        DiscoverTask.Companion.startLanDiscover();
        assertTrue(waitFor(() -> home.jack(meter) != null, 15));
        DeviceAirQualityDBInfo readings = AirQualityMeterHandler.getInstance(home.activity).getDeviceAirQualityDBInfo(home.sn, meter, 0);
        // 42 in air[1] appears as 42.0 in the PM2.5 hourly history, which may take up to 20 s.
        assertTrue(waitFor(() -> readings.getHourlyAirQualityValueList(AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM2_5).contains(42.0), 20));

        air[1] = 50;
        Thread.sleep(1100); // a later second than the cloud's reading
        home.gateway.received.clear();
        DeviceDetailViewFragment detail = home.openDetail(meter);
        // Only asserts that opening the page sent a getStatus for envMonitor_W; the result is not
        // used.
        home.lastSent("getStatus", "envMonitor_W");
        ListView rows = control(detail).findViewById(R.id.deviceDetailControlListView);
        List<String> values = new ArrayList<>();
        // Each pass rebuilds every row through the adapter's getView with no recycled view and
        // collects the value texts; it passes once 50 (air[1]) and 23.5 (235 in air[5]) both show.
        assertTrue(waitFor(() -> {
            values.clear();
            for (int i = 0; i < rows.getAdapter().getCount(); i++)
                values.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.newAirQualityValutTextView)).getText().toString());
            return values.contains("50") && values.contains("23.5");
        }, 10));
    }

    static View control(DeviceDetailViewFragment detail) {
        // Lookups go through the detail's DeviceDetailControlLayout, found by type, so each widget
        // id is searched on the Control page.
        return find(detail.getView(), DeviceDetailControlLayout.class);
    }

    /** A finger moves the bar to this value and lets go. */
    static void slide(SeekBar bar, int value) {
        shown(bar);
        // The listener is taken from Robolectric's shadow of the bar, so start and stop can be
        // called around setProgress like a real drag.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        // Stop comes after setProgress so that the screen's handler reads the new value; the idle
        // then runs what that handler posted.
        listener.onStopTrackingTouch(bar);
        idle();
    }

    static float field(Object view, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException if the name is absent; any Number field is widened to float.
        Field f = view.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return ((Number) f.get(view)).floatValue();
    }
}
