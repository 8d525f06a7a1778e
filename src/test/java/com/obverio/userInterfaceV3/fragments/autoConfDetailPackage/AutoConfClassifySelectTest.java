/*
 * Checks the category list for conditions: a tap on the manual-trigger row adds one trigger to the
 * automation and closes the list, and a second tap with a trigger already present adds nothing.
 * tapCategory sends real down and up touch events to the RecyclerView rather than calling a click
 * handler, so the tap passes through the list's own touch handling. The test compares the trigger
 * count on the shared AutoConfInfo with the stack size reported by AppFragmentManager. Stack size
 * 0 means the list closed and 1 means it stayed open. The second round reuses the same
 * FragmentData and AutoConfInfo, so the trigger from the first round is what blocks a new one.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import static com.obverio.ScreenSupport.hostScreens;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment;
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tapping the manual-trigger category adds that condition to the automation at once and closes
 * the list; an automation keeps one manual trigger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoConfClassifySelectTest {

    /**
     * Advances the main looper by 2.5 s of simulated time in five steps, so posted UI work runs.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the category row as a finger would: down and up on the row. */
    @SuppressWarnings("unchecked")
    private static void tapCategory(RecyclerView list, HolderViewModel.EClassifyType type) throws InterruptedException {
        // The rows are built on a background thread.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            // A real sleep lets the background thread build the rows, and settle then runs what it
            // posted to the main looper. The loop gives up after 50 rounds, about 5 s, and the
            // search below then runs on whatever rows exist.
            Thread.sleep(100);
            settle();
        }
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so each position is scrolled into view and settled before it is read.
            list.scrollToPosition(position);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The cast assumes every holder in this list is a MySwipeRecyclerViewHolder carrying a
            // HolderViewModel.
            HolderViewModel model = ((MySwipeRecyclerViewHolder<HolderViewModel>) holder).getViewModel();
            // Only ClassifyType rows count, so a row of another holder type is skipped even if its
            // classify type matches.
            if (model.getHolderType() == HolderViewModel.EHolderType.ClassifyType && model.getClassifyType() == type) {
                View row = holder.itemView;
                // getLeft and getTop are relative to the list, so this is the centre of the row in
                // the coordinates the list's dispatchTouchEvent expects.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // Down and up at the same point 50 ms apart make a short tap, not a drag or a long
                // press.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // Reached only if no position held a matching row.
        throw new AssertionError("no row for " + type);
    }

    @Test
    public void manualTriggerIsAddedOnceAndTheListCloses() throws InterruptedException {
        AppCompatActivity activity = hostScreens();
        AppFragmentManager manager = AppFragmentManager.Companion.getInstance();

        AutoConfInfo autoConfInfo = new AutoConfInfo();
        // Set before navigating so the list adds conditions to this instance.
        AutoConfDetailPackageDataHelper.Companion.getInstance().setEditAutoConfInfo(autoConfInfo);
        AutoConfClassifySelectFragment.FragmentData data =
                new AutoConfClassifySelectFragment.FragmentData(AutoConfClassifySelectFragment.EViewType.ConditionClassify);
        AppFragmentNavigator.Companion.navigateToFragment(AutoConfClassifySelectFragment.class, data);
        settle();

        RecyclerView list = activity.findViewById(R.id.mySwipeRecyclerView);
        tapCategory(list, HolderViewModel.EClassifyType.ConditionManualTrigger);
        settle();
        // One trigger added and an empty fragment stack show that the tap both saved the condition
        // and closed the list.
        assertEquals(1, autoConfInfo.getManualTriggerConditionList().size());
        assertEquals(0, manager.getFragmentStackSize());

        // A second one is refused: the list stays open.
        AppFragmentNavigator.Companion.navigateToFragment(AutoConfClassifySelectFragment.class, data);
        settle();
        tapCategory(activity.findViewById(R.id.mySwipeRecyclerView), HolderViewModel.EClassifyType.ConditionManualTrigger);
        settle();
        assertEquals(1, autoConfInfo.getManualTriggerConditionList().size());
        // The stack still holds the list, so the refused tap left it open.
        assertEquals(1, manager.getFragmentStackSize());
    }
}
