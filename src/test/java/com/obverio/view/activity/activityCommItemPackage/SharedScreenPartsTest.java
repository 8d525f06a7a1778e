/*
 * Inflates real screen layouts into a bare activity and exercises the shared widgets inside them
 * one after another. It covers the head banner buttons, the warning text, the top-line tip window,
 * the two-button dialog, the switch, the bottom tabs and the screen transition. Callbacks record
 * taps into local lists, so each assertion compares the whole sequence, including the absence of
 * extra reports. Timed hiding is checked by moving the main looper's clock forward five seconds
 * instead of sleeping.
 */
package com.obverio.view.activity.activityCommItemPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorverio.activity.databinding.FragmentMainTabletBinding;
import com.lorverio.activity.databinding.HolderAutoConfBaseInfoBinding;
import com.lorverio.activity.databinding.UserPwdModifyFragmentLayoutBinding;
import com.obverio.activity.R;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.BottomTabView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.TabResData;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.bottomTabView.TabType;
import com.obverio.view.myWidget.myPopupWindow.TopLineWarningTipView;
import com.obverio.view.myWidget.myPopupWindow.TwoBtnContentDialog;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shared screen parts, as the screens' own layouts hold them, report their taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SharedScreenPartsTest {

    @Test
    public void screenPartsReportTapsAndKeepTheirState() {
        // setup() takes the activity through create, start and resume, so views inflated from it
        // have a live context and its dialogs can show.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Head banner: the right button shows only when asked; each button fires its own action.
        UserPwdModifyFragmentLayoutBinding screen = UserPwdModifyFragmentLayoutBinding.inflate(inflater);
        // Keeps the callbacks in order, so the check below covers both which actions fired and
        // their order; any edit entry would fail it.
        List<String> taps = new ArrayList<>();
        screen.headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override public void backButtonAction() { taps.add("back"); }
            @Override public void confirmButtonAction() { taps.add("confirm"); }
            @Override public void editButtonAction() { taps.add("edit"); }
        });
        View confirmButton = screen.headBannerLayout.findViewById(R.id.confirmButtonBgLayout);
        // Checked before any tap, because performClick fires even on a GONE view, so only this
        // assertion proves the button started hidden.
        assertEquals(View.GONE, confirmButton.getVisibility());
        screen.headBannerLayout.showConfirmButton();
        assertEquals(View.VISIBLE, confirmButton.getVisibility());
        screen.headBannerLayout.findViewById(R.id.backButtonBgLayout).performClick();
        confirmButton.performClick();
        assertEquals(Arrays.asList("back", "confirm"), taps);

        // Warning tips hide themselves after a few seconds.
        screen.warningTipsLayout.showWarningTips("Invalid password");
        View tips = screen.warningTipsLayout.findViewById(R.id.warningTipsTextView);
        assertEquals(View.VISIBLE, tips.getVisibility());
        // Advances the paused main looper's clock 5 seconds and runs each task due by then,
        // including the delayed hide.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // INVISIBLE rather than GONE, so the text keeps its space in the layout.
        assertEquals(View.INVISIBLE, tips.getVisibility());

        // Top-line tip: it shows its text in its own window, which closes once the tip has faded.
        TopLineWarningTipView topLineTip = new TopLineWarningTipView(activity);
        topLineTip.showWarningTip("Saved");
        // The tip is shown in a Dialog, which is why ShadowDialog reports it as the latest one.
        Dialog tipWindow = ShadowDialog.getLatestDialog();
        assertTrue(tipWindow.isShowing());
        assertEquals("Saved", ((TextView) tipWindow.findViewById(R.id.warningTip)).getText().toString());
        // The fade and the window's close both fall within these 5 seconds.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(tipWindow.isShowing());

        // Two-button dialog: it shows the title and the content it is given.
        new TwoBtnContentDialog(activity).showDialog("Delete timer", "The timer is removed from the gateway.");
        TextView dialogText = ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle);
        // Title and content end up in a single text view, joined by a newline.
        assertEquals("Delete timer\nThe timer is removed from the gateway.", dialogText.getText().toString());

        // Switch: set silently, a tap flips it and calls back, also while disabled (a disabled timer).
        HolderAutoConfBaseInfoBinding row = HolderAutoConfBaseInfoBinding.inflate(inflater);
        List<Boolean> states = new ArrayList<>();
        row.mySwitchButton.setCallback(states::add);
        // From on, one tap flips the switch to off, so states must hold exactly one false; any
        // report from this update would add an extra entry.
        row.mySwitchButton.viewItemUpdate(true);
        // Disabling does not stop the tap from flipping the switch and calling back; afterwards
        // isEnableState reads false.
        row.mySwitchButton.setEnabled(false);
        row.mySwitchButton.findViewById(R.id.bgLayout).performClick();
        assertEquals(Arrays.asList(false), states);
        assertFalse(row.mySwitchButton.isEnableState());

        // Bottom tabs: a tap reports its position; a rebuild that drops the shown tab reports nothing.
        BottomTabView bottomTabView = FragmentMainTabletBinding.inflate(inflater).bottomTabView;
        List<Integer> picked = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, hence Unit.INSTANCE.
        bottomTabView.onTabSelected(position -> { picked.add(position); return Unit.INSTANCE; });
        bottomTabView.tabUpdate(new TabResData[] {new TabResData(TabType.Control, "Control"),
                new TabResData(TabType.AutoConf, "Automation"), new TabResData(TabType.PowerMeters, "Power")});
        TabLayout tabLayout = bottomTabView.findViewById(R.id.tabLayout);
        // Selecting index 2, the Power tab, reports position 2.
        tabLayout.getTabAt(2).select();
        // The rebuild keeps two tabs, so index 2 no longer exists; the selection falls back to
        // position 0 without a second report, which leaves picked as [2].
        bottomTabView.tabUpdate(new TabResData[] {new TabResData(TabType.Control, "Control"),
                new TabResData(TabType.AutoConf, "Automation")});
        assertEquals(Arrays.asList(2), picked);
        assertEquals(0, tabLayout.getSelectedTabPosition());

        // Transition: the next screen is started.
        ActivityTransition.showActivity(activity, new Intent(activity, AppCompatActivity.class));
        // A non-null intent shows that showActivity started the next screen from the given
        // activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
