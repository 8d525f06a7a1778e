package com.obverio.view.activity.deviceDetailActivityPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.confirm;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.find;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.screen;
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
import com.obverio.view.myWidget.myViewPager.ConfigurableViewPager;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewAdaptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Device timers (JOBS D) from the Timer page of the device detail screen, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimerJobsTest {

    @After
    public void tearDown() {
        DeviceDetailScreens.tearDown();
    }


    private static final int DIMMER = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;

    /** The Timer page of the detail screen (Control, Setting, Timer for a dimmer). */
    private static DeviceDetailTimersLayout timerPage(DeviceDetailViewFragment detail) {
        find(detail.getView(), ConfigurableViewPager.class).setCurrentItem(2);
        idle();
        return find(detail.getView(), DeviceDetailTimersLayout.class);
    }

    /** D1, D2: a timer added from the jack's Timer page is taken by the gateway and listed. */
    @Test
    public void timerAddedOnTheTimerPageIsTakenByTheGateway() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(DIMMER);
        DeviceDetailViewFragment detail = home.openDetail(DIMMER);

        timerPage(detail).findViewById(R.id.addTimerLayout).performClick();
        idle();
        assertEquals("TimerAddOrModifyFragment", topScreen());
        confirm(screen("TimerAddOrModifyFragment"));

        assertTrue(waitFor(() -> !DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0).isEmpty(), 10));
        List<TimerDBInfo> timers = DatabaseHandler.getInstance().getTimerDBInfoListForJack(home.sn, DIMMER, 0);
        assertEquals(1, timers.size());
        assertTrue(timers.get(0).isEnable());
        assertTrue(waitFor(() -> "DeviceDetailViewFragment".equals(topScreen()), 5));
    }

    /** Taps a row of a list whose rows react to touch (OnRecyclerItemClickListener). */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** D5: a curtain position picked for a timer is kept in the gateway's scale, as the timer row shows it. */
    @Test
    public void curtainPositionPickedForATimerKeepsTheStoredScale() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        DeviceDetailViewFragment detail = home.openDetail(curtain);
        timerPage(detail).findViewById(R.id.addTimerLayout).performClick();
        idle();

        RecyclerView rows = screen("TimerAddOrModifyFragment").getView().findViewById(R.id.swipeRecyclerView);
        RecyclerViewAdaptor adaptor = (RecyclerViewAdaptor) rows.getAdapter();
        int paraRow = 0;
        while (adaptor.getDataModel(paraRow).getHolderType() != 4) paraRow++;
        tapRow(rows, paraRow);
        assertEquals("CurtainLocPositionConfigureFragment", topScreen());

        // The slider dragged to its 100 end
        SeekBar slider = screen("CurtainLocPositionConfigureFragment").getView().findViewById(R.id.sliderView);
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        waitFor(() -> false, 1);
        confirm(screen("CurtainLocPositionConfigureFragment"));

        assertEquals("TimerAddOrModifyFragment", topScreen());
        assertEquals(0, FragmentData.getInstance().getPara());
    }
}
