/*
 * Shows a curtain position as a slider plus ten left and ten right image pairs that fade in or
 * out, and reports the position the user settles on. A value arrives either from viewItemUpdate or
 * from the SeekBar moving, and both paths store it in sliderProcess and end in
 * curtainStatusUpdate. curtainStatusUpdate moves the slider and queues one delayed handler message
 * per pair. The handler then runs a short alpha animation for each pair whose visibility has to
 * change. When the user lets go of the slider, the stored value has its two ends swapped and is
 * passed to the Callback, so setCallback has to be called before any touch.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.obverio.activity.R;
import com.obverio.utility.KAsync;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CurtainLocControlAnimationLayout extends RelativeLayout {
    //java
    private final String TAG = this.getClass().getSimpleName();
    //Handler(s)
    private final static int HANDLER_MSG_ANIMATION = 0;
    /**
     * Sent from onProgressChanged so that the redraw runs through the handler's message queue
     * rather than inside the listener call.
     */
    private final static int HANDLER_MSG_SLIDER_CHANGED = 2;
    //View
    private SeekBar sliderView;
    /**
     * Filled once in curtainImageListInitial. Index i of the left list and index i of the right
     * list form one pair, and both lists hold ten views, which is the range
     * curtainAnimationHandler loops over.
     */
    private List<ImageView> curtainImageLeftList;
    private List<ImageView> curtainImageRightList;
    private ImageView curtainImageLeft1;
    private ImageView curtainImageLeft2;
    private ImageView curtainImageLeft3;
    private ImageView curtainImageLeft4;
    private ImageView curtainImageLeft5;
    private ImageView curtainImageLeft6;
    private ImageView curtainImageLeft7;
    private ImageView curtainImageLeft8;
    private ImageView curtainImageLeft9;
    private ImageView curtainImageLeft10;
    private ImageView curtainImageRight1;
    private ImageView curtainImageRight2;
    private ImageView curtainImageRight3;
    private ImageView curtainImageRight4;
    private ImageView curtainImageRight5;
    private ImageView curtainImageRight6;
    private ImageView curtainImageRight7;
    private ImageView curtainImageRight8;
    private ImageView curtainImageRight9;
    private ImageView curtainImageRight10;
    //data
    private int sliderProcess;
    //Callback
    private Callback callback;

    public CurtainLocControlAnimationLayout(Context context) {
        super(context);
        this.initial(context);
    }

    public CurtainLocControlAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initial(context);
    }

    public CurtainLocControlAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initial(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Applies a position known from outside on the slider's own scale, where 0 hides every pair
     * and 100 shows all ten. No end swap is done on this path.
     */
    public void viewItemUpdate(int curtainLocPercentNew) {
        this.sliderProcess = curtainLocPercentNew;
        this.curtainStatusUpdate();
    }

    private void initial(Context context) {
        View.inflate(context, R.layout.curtain_loc_control_animation_layout, this);
        this.viewItemInitial();
    }

    private void viewItemInitial() {
        this.sliderView = this.findViewById(R.id.sliderView);

        this.curtainImageLeft1 = this.findViewById(R.id.curtainImageLeft1);
        this.curtainImageLeft2 = this.findViewById(R.id.curtainImageLeft2);
        this.curtainImageLeft3 = this.findViewById(R.id.curtainImageLeft3);
        this.curtainImageLeft4 = this.findViewById(R.id.curtainImageLeft4);
        this.curtainImageLeft5 = this.findViewById(R.id.curtainImageLeft5);
        this.curtainImageLeft6 = this.findViewById(R.id.curtainImageLeft6);
        this.curtainImageLeft7 = this.findViewById(R.id.curtainImageLeft7);
        this.curtainImageLeft8 = this.findViewById(R.id.curtainImageLeft8);
        this.curtainImageLeft9 = this.findViewById(R.id.curtainImageLeft9);
        this.curtainImageLeft10 = this.findViewById(R.id.curtainImageLeft10);

        this.curtainImageRight1 = this.findViewById(R.id.curtainImageRight1);
        this.curtainImageRight2 = this.findViewById(R.id.curtainImageRight2);
        this.curtainImageRight3 = this.findViewById(R.id.curtainImageRight3);
        this.curtainImageRight4 = this.findViewById(R.id.curtainImageRight4);
        this.curtainImageRight5 = this.findViewById(R.id.curtainImageRight5);
        this.curtainImageRight6 = this.findViewById(R.id.curtainImageRight6);
        this.curtainImageRight7 = this.findViewById(R.id.curtainImageRight7);
        this.curtainImageRight8 = this.findViewById(R.id.curtainImageRight8);
        this.curtainImageRight9 = this.findViewById(R.id.curtainImageRight9);
        this.curtainImageRight10 = this.findViewById(R.id.curtainImageRight10);

        this.sliderView.setOnSeekBarChangeListener(this.onSeekBarChangeListener);
        // The lists are built only after every view has been looked up, so each list entry is the
        // view found by its id rather than an unset field.
        this.curtainImageListInitial();
    }

    private void curtainStatusUpdate() {
        // setProgress fires onProgressChanged when the value differs. That call stores the same
        // value and posts HANDLER_MSG_SLIDER_CHANGED, so this method can run a second time for one
        // update. On the second run setProgress sees an unchanged value, so the cycle stops there.
        this.sliderView.setProgress(this.sliderProcess);
        this.curtainAnimationHandler();
    }

    private void curtainImageListInitial() {
        this.curtainImageLeftList = new ArrayList<>();
        this.curtainImageRightList = new ArrayList<>();

        this.curtainImageLeftList.add(this.curtainImageLeft1);
        this.curtainImageLeftList.add(this.curtainImageLeft2);
        this.curtainImageLeftList.add(this.curtainImageLeft3);
        this.curtainImageLeftList.add(this.curtainImageLeft4);
        this.curtainImageLeftList.add(this.curtainImageLeft5);
        this.curtainImageLeftList.add(this.curtainImageLeft6);
        this.curtainImageLeftList.add(this.curtainImageLeft7);
        this.curtainImageLeftList.add(this.curtainImageLeft8);
        this.curtainImageLeftList.add(this.curtainImageLeft9);
        this.curtainImageLeftList.add(this.curtainImageLeft10);

        this.curtainImageRightList.add(this.curtainImageRight1);
        this.curtainImageRightList.add(this.curtainImageRight2);
        this.curtainImageRightList.add(this.curtainImageRight3);
        this.curtainImageRightList.add(this.curtainImageRight4);
        this.curtainImageRightList.add(this.curtainImageRight5);
        this.curtainImageRightList.add(this.curtainImageRight6);
        this.curtainImageRightList.add(this.curtainImageRight7);
        this.curtainImageRightList.add(this.curtainImageRight8);
        this.curtainImageRightList.add(this.curtainImageRight9);
        this.curtainImageRightList.add(this.curtainImageRight10);
    }

    private void curtainAnimationHandler() {
        for (int i = 0; i < this.curtainImageLeftList.size(); i++) {
            // A pair is visible when its index is below the value divided by 10 in integer
            // division. At 35, 35 / 10 = 3, so pairs 0 to 2 show and pairs 3 to 9 hide. At 100 all
            // ten show, and at any value from 0 to 9 none do.
            boolean shouldHidden = i >= this.sliderProcess / 10;

            Message message = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("curtainImageIndex", i);
            bundle.putBoolean("shouldHidden", shouldHidden);
            message.what = HANDLER_MSG_ANIMATION;
            message.setData(bundle);
            // All ten messages use the same 200 ms delay, so the pairs change together rather than
            // one after another. Each message carries its data in a Bundle under the keys
            // curtainImageIndex and shouldHidden, which handleMessage reads back by the same keys.
            this.handler.sendMessageDelayed(message, 200);
        }
    }

    private void curtainImageAnimation(int curtainImageIndex, boolean shouldHidden) {
        // Skips indices past the left list. The right list is read at the same index, so both
        // lists have to stay the same length.
        if (curtainImageIndex < this.curtainImageLeftList.size()) {
            ImageView curtainImageLeft = this.curtainImageLeftList.get(curtainImageIndex);
            ImageView curtainImageRight = this.curtainImageRightList.get(curtainImageIndex);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator alphaAnimatorLeft = null;
            ObjectAnimator alphaAnimatorRight = null;
            if (!shouldHidden) {
                // A fade-in starts only for a view fully at alpha 0 with no view Animation
                // attached. A view part way through an alpha change is left alone, so repeated
                // requests during the 200 ms fade do not restart it.
                if (curtainImageLeft.getAlpha() == 0 && curtainImageLeft.getAnimation() == null) {
                    curtainImageLeft.clearAnimation();
                    alphaAnimatorLeft = ObjectAnimator.ofFloat(curtainImageLeft, "alpha", curtainImageLeft.getAlpha(), 1f);
                }
                if (curtainImageRight.getAlpha() == 0 && curtainImageRight.getAnimation() == null) {
                    curtainImageRight.clearAnimation();
                    alphaAnimatorRight = ObjectAnimator.ofFloat(curtainImageRight, "alpha", curtainImageRight.getAlpha(), 1f);
                }
            } else {
                // Mirror of the show branch: only a fully opaque view with no view Animation
                // attached is faded to 0.
                if (curtainImageLeft.getAlpha() == 1 && curtainImageLeft.getAnimation() == null) {
                    curtainImageLeft.clearAnimation();
                    alphaAnimatorLeft = ObjectAnimator.ofFloat(curtainImageLeft, "alpha", curtainImageLeft.getAlpha(), 0);
                }
                if (curtainImageRight.getAlpha() == 1 && curtainImageRight.getAnimation() == null) {
                    curtainImageRight.clearAnimation();
                    alphaAnimatorRight = ObjectAnimator.ofFloat(curtainImageRight, "alpha", curtainImageRight.getAlpha(), 0);
                }
            }
            // The AnimatorSet is started only when at least one side has to move. When neither
            // side does, the set is dropped without being started.
            if (alphaAnimatorLeft != null && alphaAnimatorRight != null) {
                animatorSet.play(alphaAnimatorLeft).with(alphaAnimatorRight);
                animatorSet.start();
            } else if (alphaAnimatorLeft != null && alphaAnimatorRight == null) {
                animatorSet.play(alphaAnimatorLeft);
                animatorSet.start();
            } else if (alphaAnimatorLeft == null && alphaAnimatorRight != null) {
                animatorSet.play(alphaAnimatorRight);
                animatorSet.start();
            }
        }
    }

    //Handler(s)
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler was created with no Looper argument, so it runs on the thread that built
            // the view, and both the animations and the slider updates happen there.
            switch (msg.what) {
                case HANDLER_MSG_ANIMATION: {
                    Bundle bundle = msg.getData();
                    int curtainImageIndex = bundle.getInt("curtainImageIndex");
                    boolean shouldHidden = bundle.getBoolean("shouldHidden");
                    curtainImageAnimation(curtainImageIndex, shouldHidden);
                }
                break;
                case HANDLER_MSG_SLIDER_CHANGED: {
                    curtainStatusUpdate();
                }
                break;
            }
        }
    };

    //OnSeekBarChangeListener
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for user drags and for setProgress calls alike, because fromUser is not
            // checked. A programmatic move therefore also re-runs the animation path.
            sliderProcess = progress;
            handler.sendEmptyMessage(HANDLER_MSG_SLIDER_CHANGED);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // sliderProcess is read inside the KAsync.background block, so the reported value is
            // the one held when the block runs. The callback is invoked from that block rather
            // than directly from the listener, and CurtainLocControlItemHolder passes its UI work
            // on through its own handler.
            KAsync.Companion.background(() -> {
                int curtainLocPercent = CurtainLocControlAnimationLayout.this.sliderProcess;
                // The two end positions are swapped before being reported
                if (curtainLocPercent == 100) {
                    curtainLocPercent = 0;
                } else if (curtainLocPercent == 0) {
                    curtainLocPercent = 100;
                }
                // Example: a release at 100 reports 0, a release at 0 reports 100, and a release
                // at 37 reports 37.
                CurtainLocControlAnimationLayout.this.callback.curtainLocUpdated(curtainLocPercent);
                return null;
            });
        }
    };

    /**
     * Single hook that receives a position the user chose, already converted to the reported
     * scale.
     */
    public interface Callback {
        void curtainLocUpdated(int curtainLocPercent);
    }
}
