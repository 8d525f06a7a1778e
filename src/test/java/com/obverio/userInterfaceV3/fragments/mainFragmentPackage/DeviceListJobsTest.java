package com.obverio.userInterfaceV3.fragments.mainFragmentPackage;

import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.idle;
import static com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.Adapter;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.DeviceShowContentFragment;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailOptionBannerLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailScreens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list of the home's Control tab, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListJobsTest {

    /**
     * The two-way switch most tests build the home around; its row at jack index 0 is the one
     * checked for the on and off drawables.
     */
    private static final int SWITCH = ProtocolUnit.DEV_TYPE_SONSW_1D;

    @After
    public void tearDown() {
        // Runs after every test, whatever home type the test built.
        DeviceDetailScreens.tearDown();
    }

    /** The area tabs are "all", each area with devices, and "not common" once a device is hidden; each lists its own. */
    @Test
    public void areaTabsListTheirDevices() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(SWITCH);
        JackDBInfo hidden = home.jack(SWITCH);
        // Hiding the switch jack and saving it before openHome is what adds the "not common" tab
        // when the home first builds its tabs.
        hidden.setVisable(false);
        DatabaseHandler.getInstance().createOrModifyJackDBInfo(hidden, UpdateSource.FromUi);
        MainFragment main = home.openHome();

        TabLayout areas = main.getView().findViewById(R.id.areaTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < areas.getTabCount(); i++) titles.add(areas.getTabAt(i).getText().toString());
        // The mom-son jack's area is the only area with a visible device, so the expected titles
        // are all, that area, then not common; tab 2 must then list only the hidden switch and tab
        // 1 only the mom-son device.
        String momSonArea = DatabaseHandler.getInstance().getAreaDBInfo(hidden.getUserName(),
                home.jack(ProtocolUnit.DEV_TYPE_MOM_SON).getAreaID()).getAreaName();
        assertEquals(List.of(main.getString(R.string.all_area), momSonArea, main.getString(R.string.not_common_device)), titles);

        areas.getTabAt(2).select();
        idle();
        assertEquals(List.of(SWITCH), shownTypes(main));
        areas.getTabAt(1).select();
        idle();
        assertEquals(List.of(ProtocolUnit.DEV_TYPE_MOM_SON), shownTypes(main));
    }

    /** A row shows the state the gateway reports, follows a change made at the wall; a pull and the status button query it. */
    @Test
    public void rowsShowLiveStateAndQueryIt() throws Exception {
        // The second constructor argument sets up the gateway before the home opens; here jack 0
        // starts on, so the first drawable must be the on image.
        DeviceDetailScreens home = new DeviceDetailScreens(SWITCH, gateway -> gateway.son(SWITCH).jack(0).on = true);
        MainFragment main = home.openHome();

        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_on_v2, 10));
        home.gateway.toggle(SWITCH, 0);
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_off_v2, 10));

        // Clearing the received log first means lastSent can only find a getStatus sent by this
        // pull, not one from the home's opening.
        home.gateway.received.clear();
        HomeScreenJobsTest.pull(shownPage(main).getView().findViewById(R.id.refreshLayout));
        assertEquals("1", home.lastSent("getStatus", "sonSW_1D").getJSONObject("sonSW_1D").getString("rlyMask"));
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_off_v2, 10));
        home.gateway.received.clear();
        // The row's status button must send the same query as the pull.
        DeviceDetailScreens.click(inRow(main, SWITCH, 0, R.id.statusButtonBgLayout));
        assertEquals("1", home.lastSent("getStatus", "sonSW_1D").getJSONObject("sonSW_1D").getString("rlyMask"));
    }

    /** A row whose query gets no answer within 6 s shows the device as unknown. */
    @Test
    public void unansweredQueryMarksRowUnknown() throws Exception {
        DeviceDetailScreens home = new DeviceDetailScreens(SWITCH, gateway -> gateway.son(SWITCH).jack(0).on = true);
        MainFragment main = home.openHome();
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_on_v2, 10));

        // With the gateway offline the query goes unanswered; the 12 s wait leaves room beyond the
        // 6 s after which the row turns to the unknown and pending images.
        home.gateway.online = false;
        HomeScreenJobsTest.pull(shownPage(main).getView().findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.loadingImageView) == R.drawable.home_switch_loading_unknown
                && image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_pending_v2, 12));
    }

    /** The row's toggle switches a two-way switch on; a one-way switch takes On from its own button. */
    @Test
    public void rowsSwitchDevicesOn() throws Exception {
        int oneWay = ProtocolUnit.DEV_TYPE_SONSW_1S;
        // A one-way switch is installed at jack index 0 beside the two-way one, so both rows
        // appear in the same list.
        DeviceDetailScreens home = new DeviceDetailScreens(SWITCH, gateway -> gateway.install(oneWay, 0));
        MainFragment main = home.openHome();
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_off_v2, 10));

        DeviceDetailScreens.click(inRow(main, SWITCH, 0, R.id.buttonBgLayout));
        // No clear precedes this, so the toggle's set must be the most recent set the gateway
        // received.
        JSONObject set = home.lastSent("set").getJSONObject("sonSW_1D");
        assertEquals("1", set.getString("rlyMask"));
        assertEquals("1", set.getString("rlyAction"));
        assertTrue(waitFor(() -> image(row(main, SWITCH, 0), R.id.buttonImageView) == R.drawable.home_switch_on_v2, 10));

        // The one-way row is checked at the gateway's jack state rather than by its drawable.
        DeviceDetailScreens.click(inRow(main, oneWay, 0, R.id.onButtonImageView));
        assertTrue(waitFor(() -> home.gateway.son(oneWay).jack(0).on, 10));
    }

    /** A curtain's row opens it, then stops it. */
    @Test
    public void curtainRowOpensAndStops() throws Exception {
        int curtain = ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D;
        DeviceDetailScreens home = new DeviceDetailScreens(curtain);
        MainFragment main = home.openHome();

        DeviceDetailScreens.click(inRow(main, curtain, 0, R.id.openButtonImageView));
        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).curtain == 2, 10));
        assertEquals(2, home.lastSent("set").getJSONObject("sonCurtain_1D").getJSONArray("curtainAction").getInt(0));
        // the row takes no tap until the gateway's answer to the last one turns its buttons back to normal
        assertTrue(waitFor(() -> image(row(main, curtain, 0), R.id.stopButtonImageView) == R.drawable.home_switch_curtain_stop_normal, 10));
        DeviceDetailScreens.click(inRow(main, curtain, 0, R.id.stopButtonImageView));
        assertTrue(waitFor(() -> home.gateway.son(curtain).jack(0).curtain == 0, 10));
    }

    /** On a Zigbee gateway an input device's row fires its trigger. */
    @Test
    public void inputRowFiresTrigger() throws Exception {
        int panel = ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D;
        DeviceDetailScreens home = new DeviceDetailScreens(panel, gateway -> gateway.productionID = 192);
        MainFragment main = home.openHome();
        // The panel's key index comes from the stored jack, so the row lookup and the expected
        // triggerIndex use the same number.
        int key = home.jack(panel).getJackIndex();

        DeviceDetailScreens.click(inRow(main, panel, key, R.id.triggerButtonBgLayout));
        assertEquals(key, home.lastSent("doTrigger").getInt("triggerIndex"));
        // Exactly one entry in the gateway's push log shows the trigger was pushed once.
        assertEquals(1, home.gateway.pushLog().size());
    }

    /** A tapped dimmer row opens its detail: name and state in the header, the pages Control, Setting and Timer. */
    @Test
    public void tappedRowOpensTheDeviceDetail() throws Exception {
        int dimmer = ProtocolUnit.DEV_TYPE_SONDIMMER_1D;
        DeviceDetailScreens home = new DeviceDetailScreens(dimmer);
        MainFragment main = home.openHome();

        View name = inRow(main, dimmer, 0, R.id.applianceNameTextView);
        // A performClick on the row would not reach the list's row handling, so the tap is sent as
        // touch events at the name view.
        tapRow(shownList(main), name);

        assertEquals("DeviceDetailViewFragment", DeviceDetailScreens.topScreen());
        View detail = DeviceDetailScreens.screen("DeviceDetailViewFragment").getView();
        // the header: name and status
        TextView header = detail.findViewById(R.id.applianceNameTextView);
        // The header reads the jack's first appliance name followed by the is_off text, with no
        // separator.
        assertTrue(waitFor(() -> (home.jack(dimmer).getAppliancesName1() + main.getString(R.string.is_off)).equals(header.getText().toString()), 10));
        ViewPager pages = DeviceDetailScreens.shown(DeviceDetailScreens.find(detail, ViewPager.class));
        assertEquals(3, pages.getAdapter().getCount());
        List<String> buttons = new ArrayList<>();
        collectTexts(DeviceDetailScreens.find(detail, DeviceDetailOptionBannerLayout.class), buttons);
        assertEquals(List.of(main.getString(R.string.control), main.getString(R.string.setting), main.getString(R.string.timer)), buttons);
    }

    /**
     * Walks the tree depth first, adding a TextView's text before its children, so the collected
     * order follows the layout's child order and the assertion checks the button order too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /**
     * ControlFragment holds one DeviceShowContentFragment per area tab; only the resumed page
     * whose view is shown counts, and if several match, the last in the fragment list wins.
     */
    static DeviceShowContentFragment shownPage(MainFragment main) {
        Fragment control = main.getChildFragmentManager().findFragmentByTag("ControlFragment");
        // A one-slot array lets the polling lambda hand its result out; the assert fails after 5 s
        // with no shown page.
        DeviceShowContentFragment[] page = new DeviceShowContentFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : control.getChildFragmentManager().getFragments())
                if (f instanceof DeviceShowContentFragment && f.isResumed() && f.getView().isShown()) page[0] = (DeviceShowContentFragment) f;
            return page[0] != null;
        }, 5));
        return page[0];
    }

    static RecyclerView shownList(MainFragment main) {
        return shownPage(main).getView().findViewById(R.id.mySwipeRecyclerView);
    }

    /** The device types of the rows shown, once the list is built. */
    static List<Integer> shownTypes(MainFragment main) {
        RecyclerView list = shownList(main);
        List<Integer> types = new ArrayList<>();
        // The wait's result is not asserted; it only gives the adapter time to fill before the
        // rows are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5);
        Adapter adapter = (Adapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HolderViewModel row = adapter.getViewModel(i);
            // Rows without a jack are skipped, and each type is kept once in order of first
            // appearance, so two jacks of one switch give one entry.
            if (row.getJackDBInfo() != null && !types.contains(row.getJackDBInfo().getDevType())) types.add(row.getJackDBInfo().getDevType());
        }
        return types;
    }

    /** The row of this jack in the list shown. */
    static View row(MainFragment main, int devType, int jackIndex) {
        RecyclerView list = shownList(main);
        View[] row = new View[1];
        assertTrue(waitFor(() -> {
            Adapter adapter = (Adapter) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                JackDBInfo jack = adapter.getViewModel(i).getJackDBInfo();
                if (jack != null && jack.getDevType() == devType && jack.getJackIndex() == jackIndex) {
                    // A row not yet laid out has no holder; the list scrolls to it and the next
                    // poll picks up the bound view.
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    if (holder == null) list.scrollToPosition(i);
                    else row[0] = holder.itemView;
                }
            }
            return row[0] != null;
        }, 10));
        return row[0];
    }

    /** This view of a jack's row in the list shown, scrolled into sight; looked up again on each try, as the home builds its pages anew while the gateway answers. */
    static View inRow(MainFragment main, int devType, int jackIndex, int id) {
        View[] found = new View[1];
        assertTrue(waitFor(() -> {
            // Row and list are fetched again on each poll, since a rebuilt page leaves earlier
            // views detached.
            View view = row(main, devType, jackIndex).findViewById(id);
            RecyclerView list = shownList(main);
            if (!view.isShown()) return false;
            int[] at = new int[2], listAt = new int[2];
            view.getLocationInWindow(at);
            list.getLocationInWindow(listAt);
            // top is the view's offset within the list; above the list it scrolls up by top, below
            // it scrolls by how far the bottom overhangs, capped at top. Example: top 500, height
            // 100, list 560 gives min(500, 40) = 40, a 40 px scroll; a view that fits gives a
            // negative overhang, so by is 0 and the view is taken.
            int top = at[1] - listAt[1], by = top < 0 ? top : Math.max(0, Math.min(top, top + view.getHeight() - list.getHeight()));
            if (by != 0) list.scrollBy(0, by);
            else found[0] = view;
            return found[0] != null;
        }, 10));
        return found[0];
    }

    /** A tap on the list at this view of a row (the list takes row taps from its touch events). */
    static void tapRow(RecyclerView list, View inRow) {
        DeviceDetailScreens.shown(inRow);
        Rect at = new Rect(0, 0, inRow.getWidth(), inRow.getHeight());
        // The view's bounds are mapped into the list's coordinates so the touch lands at the
        // view's centre as the list sees it.
        list.offsetDescendantRectToMyCoords(inRow, at);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no meta state, make a plain tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        idle();
    }

    static int image(View row, int id) {
        ImageView view = row.findViewById(id);
        // Robolectric's shadow tells the resource a drawable was created from, so rows compare
        // against R.drawable ids; an empty ImageView gives 0.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
