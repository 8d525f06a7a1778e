/*
 * Robolectric tests for timers made from the Timer page of the device detail screen. timerPage
 * opens that page and finds its DeviceDetailTimersLayout, and newTimer taps its add button and
 * waits for TimerAddOrModifyFragment's rows. tapRowOfType finds the first row of a holder type and
 * taps it through tapRow's touch events, while switchActionOn sets the action to on, which the
 * lamp and dimmer tests call before opening their parameter screen. Each sub-screen's confirm
 * returns to the timer screen, whose own confirm sends the timer. Results are read from
 * DatabaseHandler's timer list for the jack or, through actionPara, from the gateway's single
 * stored action.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.click;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.openPage;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.rowView;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.shown;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.swipeAndTapDelete;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.tap;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.topScreen;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.DeviceDetailTimersLayout;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewAdaptor;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Device timers from the Timer page of the device detail screen, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimerJobsTest {

    /**
     * JUnit runs this after every test, a failed one included.
     */
    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }


    /**
     * Device type used by most tests; its timers are listed for jack 0.
     */
    private static final int DIMMER = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;

    /** The Timer page of the detail screen, opened by its option button. */
    private static DeviceDetailTimersLayout timerPage(DeviceDetailViewFragment detail) {
        // Option index 3 is passed to openPage; find then searches the detail's view tree, so the
        // layout is looked up anew on every call.
        openPage(detail, 3);
        return find(detail.getView(), DeviceDetailTimersLayout.class);
    }

    /** Timers added from the jack's Timer page are taken by the gateway and listed; a swipe on one shows its Delete, which deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void timerAddedOnTheTimerPageIsTakenByTheGatewayAndSwipedAway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        // Two timers are added one at a time; each confirm must raise the stored count by one and
        // return to the detail before the next add.
        for (int added = 1; added <= 2; added++) {
            click(timerPage(detail).findViewById(R.id.addTimerLayout));
            assertEquals("TimerAddOrModifyFragment", topScreen());
            confirm(screen("TimerAddOrModifyFragment"));
            // added changes in the loop, so its value is copied to count, an effectively final
            // local the lambda can capture.
            int count = added;
            assertTrue(waitFor(() -> DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).size() == count, 10));
            assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
        }
        List<TimerDBInfo> timers = DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0);
        // A timer added with no other change is stored enabled.
        assertTrue(timers.get(0).isEnable());
        // Index of the second timer, which must be the one left after row 0 is deleted; this
        // relies on row 0 showing the first stored timer.
        int kept = timers.get(1).getTimerIndex();

        RecyclerView list = timerPage(detail).findViewById(R.id.swipeRecyclerView);
        assertTrue(waitFor(() -> list.getChildCount() == 2, 5));
        // Swipes row 0, using its timeTextView, and taps the delete the swipe reveals.
        swipeAndTapDelete(list, 0, R.id.timeTextView);
        assertTrue(waitFor(() -> DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).size() == 1, 10));
        assertEquals(kept, DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).get(0).getTimerIndex());
    }

    /** Taps a row of a list whose rows react to touch (OnRecyclerItemClickListener). */
    private static void tapRow(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition has a
        // holder to return.
        list.scrollToPosition(position);
        idle();
        View row = shown(list.findViewHolderForAdapterPosition(position).itemView);
        // The touch point is the row's centre in the list's coordinates, since getLeft and getTop
        // are relative to the parent.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, sent to the list itself because its
        // OnRecyclerItemClickListener works from touch events; the idle that follows lets posted
        // work run.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A curtain position picked for a timer is kept in the gateway's scale, as the timer row shows it. */
    @Test
    public void curtainPositionPickedForATimerKeepsTheStoredScale() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        DeviceDetailViewFragment detail = home.openDetail(curtain);
        tapRowOfType(newTimer(detail), 4);
        assertEquals("CurtainLocPositionConfigureFragment", topScreen());

        // The slider dragged to its 100 end
        SeekBar slider = shown(screen("CurtainLocPositionConfigureFragment").getView().findViewById(R.id.sliderView));
        // setProgress alone does not raise the end-of-drag callback, so onStopTrackingTouch is
        // called by hand through the shadow's listener.
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The condition never holds, so waitFor runs out its limit of 1 and returns false, giving
        // posted work time before the confirm; the result is not asserted.
        waitFor(() -> false, 1);
        confirm(screen("CurtainLocPositionConfigureFragment"));

        assertEquals("TimerAddOrModifyFragment", topScreen());
        // The slider's 100 end must be kept as 0, in the gateway's scale, in the timer's shared
        // parameter.
        assertEquals(0, FragmentData.getInstance().getPara());
    }

    /** Opens a new timer from the Timer page. */
    private static RecyclerView newTimer(DeviceDetailViewFragment detail) {
        click(timerPage(detail).findViewById(R.id.addTimerLayout));
        RecyclerView rows = screen("TimerAddOrModifyFragment").getView().findViewById(R.id.swipeRecyclerView);
        // the rows are built in the background
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 5, 5));
        return rows;
    }

    /** Taps the timer screen's row of this holder type. */
    private static void tapRowOfType(RecyclerView rows, int holderType) {
        RecyclerViewAdaptor adaptor = (RecyclerViewAdaptor) rows.getAdapter();
        // Scans from row 0 for the first row of the wanted holder type; the rows must already be
        // built, which newTimer waits for.
        int row = 0;
        while (adaptor.getDataModel(row).getHolderType() != holderType) row++;
        tapRow(rows, row);
    }

    /** Switches the new timer's action to "on" on its status row. */
    private static void switchActionOn(RecyclerView rows) {
        RecyclerViewAdaptor adaptor = (RecyclerViewAdaptor) rows.getAdapter();
        int row = 0;
        while (adaptor.getDataModel(row).getHolderType() != RecyclerViewDataModel.APPLIANCE_ACTION_STATUS_HOLDER) row++;
        rows.scrollToPosition(row);
        idle();
        // The status button takes an ordinary click, unlike the rows, which need tapRow.
        click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.statusButtonLayout));
    }

    /** The parameter of the one user action the gateway holds for a timer. */
    private static JSONArray actionPara(DeviceDetailScreens home) {
        // Waits until the gateway holds exactly one action, the timer's, so the first value is
        // that timer's; optJSONArray returns null if it has no para array.
        assertTrue(waitFor(() -> home.gateway.actions().size() == 1, 10));
        return home.gateway.actions().values().iterator().next().optJSONArray("para");
    }

    /** The repeat days picked for a timer are kept with it. */
    @Test
    public void repeatDaysPickedForATimer() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        tapRowOfType(newTimer(detail), RecyclerViewDataModel.TIMER_WEEK_MASK_HOLDER);
        assertEquals("TimerCustomRepeatFragment", topScreen());
        // Monday and Wednesday are picked, then the repeat screen is confirmed before the timer
        // screen.
        tap(screen("TimerCustomRepeatFragment"), R.id.MondayLayout);
        tap(screen("TimerCustomRepeatFragment"), R.id.WednesdayLayout);
        confirm(screen("TimerCustomRepeatFragment"));
        assertEquals("TimerAddOrModifyFragment", topScreen());
        confirm(screen("TimerAddOrModifyFragment"));

        assertTrue(waitFor(() -> !DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).isEmpty(), 10));
        // 0b0001010 is 10, with bits 1 and 3 set for the two days picked.
        assertEquals(0b0001010, DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).get(0).getWeekMask());
    }

    /** A repeat day not picked shows its unpicked button. */
    @Test
    public void repeatDayNotPickedShowsItsButton() throws Exception {
        DeviceDetailViewFragment detail = new DeviceDetailScreens(DIMMER).openDetail(DIMMER);

        tapRowOfType(newTimer(detail), RecyclerViewDataModel.TIMER_WEEK_MASK_HOLDER);
        View sunday = screen("TimerCustomRepeatFragment").getView().findViewById(R.id.SundayButton);
        // A background and a non-zero height show the unpicked button was drawn and laid out.
        assertTrue(sunday.getBackground() != null && sunday.getHeight() > 0);
    }

    /** The IR button picked for a timer is the one the timer presses. */
    @Test
    public void irButtonPickedForATimer() throws Exception {
        int ir = ProtocolUnit.DEV_TYPE_SON_IR;
        DeviceDetailScreens home = new DeviceDetailScreens(ir);
        // two buttons learnt, as the control page's add button does
        for (int learnt = 1; learnt <= 2; learnt++) {
            // Each setIR call learns one button for the IR device, and the store's IR list for
            // jack 0 must grow by one before the next call.
            com.obverio.protocol.tcp.command.TCPCommand.getInstance().setIR(home.sn, 2, 0, ir, 0);
            int count = learnt;
            assertTrue(waitFor(() -> DatabaseHandler.getInstance().getWifiDevInfo(home.sn).getIRParaDBInfoList(ir, 0).size() == count, 10));
        }
        DeviceDetailViewFragment detail = home.openDetail(ir);

        tapRowOfType(newTimer(detail), RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER);
        assertEquals("IRSelectedFragment", topScreen());
        android.widget.ListView buttons = screen("IRSelectedFragment").getView().findViewById(R.id.irListViewCompat);
        // Row 1 is the second learnt button; its active button picks it.
        click(rowView(buttons, 1).findViewById(R.id.irActiveButton));
        confirm(screen("IRSelectedFragment"));
        confirm(screen("TimerAddOrModifyFragment"));

        // The low 12 bits of the first para value must be 1, the position of the row picked.
        assertEquals(1, actionPara(home).getLong(0) & 0xFFF);
    }

    /** Brightness 80 % and temperature 30 % dragged for a colour-temperature lamp's timer (the temperature slider is below the 320dp default screen's end). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void brightnessAndTemperaturePickedForATimer() throws Exception {
        int lamp = ProtocolUnit.DEV_TYPE_SON_TEMP_LED;
        DeviceDetailScreens home = new DeviceDetailScreens(lamp);
        DeviceDetailViewFragment detail = home.openDetail(lamp);

        RecyclerView rows = newTimer(detail);
        switchActionOn(rows);
        tapRowOfType(rows, RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER);
        assertEquals("AdvancedPercentFragment", topScreen());
        View page = screen("AdvancedPercentFragment").getView();
        // The drags go to 80 % of the brightness bar and 30 % of the temperature bar.
        LampSettingJobsTest.drag(page.findViewById(R.id.brightPercentProgress), 0.8f);
        LampSettingJobsTest.drag(page.findViewById(R.id.colorTempProgress), 0.3f);
        confirm(screen("AdvancedPercentFragment"));
        confirm(screen("TimerAddOrModifyFragment"));

        // Temperature sits above bit 8 and brightness in the low byte: 30 << 8 is 7680, and or-ing
        // in 80 gives 7760.
        assertEquals(30 << 8 | 80, actionPara(home).getLong(0));
    }

    /** A dimmer timer's brightness starts at the lamp's minimum, and the value the circle shows goes with the timer. */
    @Test
    public void dimmerTimerBrightnessNoLowerThanTheMinimum() throws Exception {
        // The gateway's minimum brightness is 20 before the timer opens, so the timer's circle
        // must start from 20 rather than lower.
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER, gateway -> gateway.son(DIMMER).jack(0).minBright = 20);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        RecyclerView rows = newTimer(detail);
        switchActionOn(rows);
        tapRowOfType(rows, RecyclerViewDataModel.TIMER_PARA_DETAIL_HOLDER);
        assertEquals("AdvancedPercentFragment", topScreen());
        com.obverio.view.myWidget.myDragButton.DimmerCircle circle =
                screen("AdvancedPercentFragment").getView().findViewById(R.id.circleDimmerPercent);
        // The confirm waits for the circle to settle at 20, which is then expected as the first
        // para value.
        assertTrue(waitFor(() -> circle.getPercent() == 20, 10));
        confirm(screen("AdvancedPercentFragment"));
        confirm(screen("TimerAddOrModifyFragment"));

        assertEquals(20, actionPara(home).getLong(0));
    }

    /** The colour set for an RGB lamp's timer goes with the timer, and the lamp shows it live. */
    @Test
    public void colourPickedForATimer() throws Exception {
        int lamp = ProtocolUnit.DEV_TYPE_SON_RGB_LED;
        DeviceDetailScreens home = new DeviceDetailScreens(lamp);
        DeviceDetailViewFragment detail = home.openDetail(lamp);

        RecyclerView rows = newTimer(detail);
        switchActionOn(rows);
        tapRowOfType(rows, RecyclerViewDataModel.TIMER_PARA_DETAIL_RGB_HOLDER);
        assertEquals("TurnOnColorSettingFragment", topScreen());
        LampSettingJobsTest.slide(screen("TurnOnColorSettingFragment").getView(), R.id.brightPercentSeekBar, 40);
        // The gateway's color[3] must reach 40 while the colour screen is still open, before any
        // confirm, which is the live preview.
        assertTrue(waitFor(() -> home.gateway.son(lamp).jack(0).color[3] == 40, 10));
        confirm(screen("TurnOnColorSettingFragment"));
        assertEquals("TimerAddOrModifyFragment", topScreen());
        confirm(screen("TimerAddOrModifyFragment"));

        // The timer keeps the same 40 at para index 3.
        assertEquals(40, actionPara(home).getLong(3));
    }
}
