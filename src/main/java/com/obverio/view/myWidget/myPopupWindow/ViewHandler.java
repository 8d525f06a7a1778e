/*
 * Builds and runs a scene-editing dialog from one inflated layout. The layout holds a name field,
 * six mode images, six mode name buttons, and confirm and cancel buttons. The constructor inflates
 * the layout, wires the clickable views to one shared listener, and applies the starting name and
 * image. showViewHandler later wraps that same view in a Dialog, created on first show. Each click
 * becomes a Message, and the Handler acts on it in a later pass of its looper: it animates the
 * chosen image, rewrites the name field, or forwards confirm or cancel to the ViewHandlerCallback
 * set after construction.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.view.resource.SceneImageResource;
import com.obverio.view.resource.ThemeResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only classes in this package can create or drive it.
 */
class ViewHandler {
    /**
     * Message codes for the "what" field. onClickListener sends them and the Handler switches on
     * them, so both must use the same four values.
     */
    private final int HANDLER_MSG_SCENE_IMAGE_PRESSED = 0;
    private final int HANDLER_MSG_SCENE_BUTTON_PRESSED = 1;
    private final int HANDLER_MSG_CANCEL_BUTTON_PRESSED = 2;
    private final int HANDLER_MSG_CONFIRM_BUTTON_PRESSED = 3;

    private final DialogCallBack mDialogCallBack = null;
    private final Context mContext;
    /**
     * The one content view, built once here and reused by every Dialog this object creates. It
     * must be detached from an old parent before a new Dialog can take it.
     */
    private final View mView;

    private EditText sceneNameEditText;
    private ImageView sceneModeHomeImage;
    private ImageView sceneModeCinemaImage;
    private ImageView sceneModeRestImage;
    private ImageView sceneModeLeaveImage;
    private ImageView sceneModeDinnerImage;
    private ImageView sceneModeReadingImage;

    /**
     * Created on first show and reset to null when showing fails, so the next show builds a new
     * one.
     */
    private Dialog inputNameDialog;
    private InputFilter[] lengthFilters = null;
    /**
     * Stays null until setViewHandlerCallback is called, so the selection the constructor applies
     * is never reported.
     */
    private ViewHandlerCallback callback;

    /**
     * Position i holds the image for figure type i: Home is 0, Cinema 1, Rest 2, Leave 3, Dinner 4
     * and Reading 5.
     */
    private List<ImageView> sceneModeImageArray;

    /**
     * Field initializers run before this body, including handler and onClickListener declared
     * further down. That is why viewInitial can attach a listener that is already non-null.
     */
    public ViewHandler(Context context, String sceneName, int sceneFigureType) {
        this.mContext = context;
        this.mView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_scene_info_modify_dialog, null);
        mView.setFocusable(true);

        viewInitial();
        updateViewHandler(sceneName, sceneFigureType);
    }

    /**
     * Reuses the Dialog once it is built but refreshes the name and image on every call. A repeat
     * call therefore discards whatever the user typed since the last show.
     */
    public void showViewHandler(String sceneName, int sceneFigureType) {
        if (inputNameDialog == null) {
            inputNameDialog = new Dialog(mContext, R.style.MyDialog);
            inputNameDialog.setContentView(mView);
        }
        updateViewHandler(sceneName, sceneFigureType);
        try {
            inputNameDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            L.e("ViewHandler", "show dialog error:" + e.toString());
            dismissInputDialog();
            // A view that still has a parent cannot become the content of another Dialog. Removing
            // it here lets the next show attach it to a new one.
            if (mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            inputNameDialog = null;
        }
    }

    /**
     * Does nothing before the first show. The Dialog is kept, so a later show reuses it.
     */
    public void dismissInputDialog() {
        if (inputNameDialog != null) {
            inputNameDialog.dismiss();
        }
    }

    /**
     * Returns the field's current text, which reflects the user's typing as well as names set by
     * the mode buttons.
     */
    public String getSceneNameOnEditText() {
        return sceneNameEditText.getText().toString();
    }

    /**
     * A null argument is ignored, so once a callback is set this method cannot clear it.
     */
    public void setViewHandlerCallback(ViewHandlerCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object. Clicks
     * are therefore handled on that thread in a later message pass, after the click callback
     * returns.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HANDLER_MSG_SCENE_IMAGE_PRESSED: {
                    // obj carries the boxed view id that onClickListener stored; the cast unboxes
                    // it.
                    int viewId = (int) msg.obj;
                    sceneImageUpdate(viewId);
                    break;
                }
                case HANDLER_MSG_SCENE_BUTTON_PRESSED: {
                    int viewId = (int) msg.obj;
                    sceneNameUpdate(viewId);
                    break;
                }
                case HANDLER_MSG_CONFIRM_BUTTON_PRESSED: {
                    if (callback != null) {
                        callback.confirmButtonPressed();
                    }
                    break;
                }
                case HANDLER_MSG_CANCEL_BUTTON_PRESSED: {
                    if (callback != null) {
                        callback.cancelButtonPressed();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Looks up every view by id, tints the six mode images with the theme's item background
     * colour, and wires fourteen clickable views to onClickListener. It also builds
     * sceneModeImageArray, which updateViewHandler reads, so it must run first.
     */
    private void viewInitial() {
        RelativeLayout sceneModeHome, sceneModeCinema, sceneModeRest, sceneModeLeave, sceneModeDinner, sceneModeReading;
        RelativeLayout button_sceneModeHome, button_sceneModeCinema, button_sceneModeRest, button_sceneModeLeave, button_sceneModeDinner, button_sceneModeReading;
        RelativeLayout confirmButton, cancelButton;

        sceneModeHome = mView.findViewById(R.id.sceneModeHomeBgLayout);
        sceneModeHomeImage = mView.findViewById(R.id.sceneModeHomeImage);
        sceneModeCinema = mView.findViewById(R.id.sceneModeCinemaBgLayout);
        sceneModeCinemaImage = mView.findViewById(R.id.sceneModeCinemaImage);
        sceneModeRest = mView.findViewById(R.id.sceneModeRestBgLayout);
        sceneModeRestImage = mView.findViewById(R.id.sceneModeRestImage);
        sceneModeLeave = mView.findViewById(R.id.sceneModeLeaveBgLayout);
        sceneModeLeaveImage = mView.findViewById(R.id.sceneModeLeaveImage);
        sceneModeDinner = mView.findViewById(R.id.sceneModeDinnerBgLayout);
        sceneModeDinnerImage = mView.findViewById(R.id.sceneModeDinnerImage);
        sceneModeReading = mView.findViewById(R.id.sceneModeReadingBgLayout);
        sceneModeReadingImage = mView.findViewById(R.id.sceneModeReadingImage);

        sceneNameEditText = mView.findViewById(R.id.sceneNameEditText);

        button_sceneModeHome = mView.findViewById(R.id.sceneModeHomeButton);
        button_sceneModeCinema = mView.findViewById(R.id.sceneModeCinemaButton);
        button_sceneModeRest = mView.findViewById(R.id.sceneModeRestButton);
        button_sceneModeLeave = mView.findViewById(R.id.sceneModeLeaveButton);
        button_sceneModeDinner = mView.findViewById(R.id.sceneModeDinnerButton);
        button_sceneModeReading = mView.findViewById(R.id.sceneModeReadingButton);

        cancelButton = mView.findViewById(R.id.cancelButton);
        confirmButton = mView.findViewById(R.id.confirmButton);

        // Each image is recoloured once here; the selection animations later change only alpha and
        // scale, never the drawable.
        int bgColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable sceneModeHomeImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_home_mode, bgColor);
        BitmapDrawable sceneModeCinemaImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_cinema_mode, bgColor);
        BitmapDrawable sceneModeRestImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_rest_mode, bgColor);
        BitmapDrawable sceneModeLeaveImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_leave_mode, bgColor);
        BitmapDrawable sceneModeDinnerImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_dinner_mode, bgColor);
        BitmapDrawable sceneModeReadingImageColorFilter = ThemeResource.getInstance().changeImageColor(R.drawable.scene_reading_mode, bgColor);
        sceneModeHomeImage.setImageDrawable(sceneModeHomeImageColorFilter);
        sceneModeCinemaImage.setImageDrawable(sceneModeCinemaImageColorFilter);
        sceneModeRestImage.setImageDrawable(sceneModeRestImageColorFilter);
        sceneModeLeaveImage.setImageDrawable(sceneModeLeaveImageColorFilter);
        sceneModeDinnerImage.setImageDrawable(sceneModeDinnerImageColorFilter);
        sceneModeReadingImage.setImageDrawable(sceneModeReadingImageColorFilter);

        button_sceneModeHome.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        button_sceneModeCinema.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        button_sceneModeRest.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        button_sceneModeLeave.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        button_sceneModeDinner.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        button_sceneModeReading.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);

        // Double-brace initialisation makes an anonymous ArrayList subclass; the add order decides
        // which image each figure type selects.
        sceneModeImageArray = new ArrayList<ImageView>() {{
            add(sceneModeHomeImage);
            add(sceneModeCinemaImage);
            add(sceneModeRestImage);
            add(sceneModeLeaveImage);
            add(sceneModeDinnerImage);
            add(sceneModeReadingImage);
        }};

        // Background layouts choose an image and the separate buttons choose a name, so picking
        // one leaves the other unchanged.
        sceneModeHome.setOnClickListener(onClickListener);
        sceneModeCinema.setOnClickListener(onClickListener);
        sceneModeRest.setOnClickListener(onClickListener);
        sceneModeLeave.setOnClickListener(onClickListener);
        sceneModeDinner.setOnClickListener(onClickListener);
        sceneModeReading.setOnClickListener(onClickListener);

        button_sceneModeHome.setOnClickListener(onClickListener);
        button_sceneModeCinema.setOnClickListener(onClickListener);
        button_sceneModeRest.setOnClickListener(onClickListener);
        button_sceneModeLeave.setOnClickListener(onClickListener);
        button_sceneModeDinner.setOnClickListener(onClickListener);
        button_sceneModeReading.setOnClickListener(onClickListener);

        confirmButton.setOnClickListener(onClickListener);
        cancelButton.setOnClickListener(onClickListener);

        if (lengthFilters != null) {
            sceneNameEditText.setFilters(lengthFilters);
        }
    }

    /**
     * Turns the clicked view's id into a message instead of acting at once, so every state change
     * runs through the Handler. Ids not listed send nothing.
     */
    private final View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.sceneModeHomeBgLayout:
            case R.id.sceneModeCinemaBgLayout:
            case R.id.sceneModeRestBgLayout:
            case R.id.sceneModeLeaveBgLayout:
            case R.id.sceneModeDinnerBgLayout:
            case R.id.sceneModeReadingBgLayout: {
                Message message = Message.obtain();
                message.obj = view.getId();
                message.what = HANDLER_MSG_SCENE_IMAGE_PRESSED;
                handler.sendMessage(message);
                break;
            }
            case R.id.sceneModeHomeButton:
            case R.id.sceneModeCinemaButton:
            case R.id.sceneModeRestButton:
            case R.id.sceneModeLeaveButton:
            case R.id.sceneModeDinnerButton:
            case R.id.sceneModeReadingButton: {
                Message message = Message.obtain();
                message.obj = view.getId();
                message.what = HANDLER_MSG_SCENE_BUTTON_PRESSED;
                handler.sendMessage(message);
                break;
            }
            case R.id.confirmButton:
                handler.sendEmptyMessage(HANDLER_MSG_CONFIRM_BUTTON_PRESSED);
                break;
            case R.id.cancelButton:
                handler.sendEmptyMessage(HANDLER_MSG_CANCEL_BUTTON_PRESSED);
                break;
        }
    };

    /**
     * A null name falls back to the home mode string. The figure type then takes the same path as
     * an image click, so a registered callback hears about it.
     */
    private void updateViewHandler(String sceneName, int sceneFigureType) {
        if (sceneName == null) {
            sceneName = mContext.getString(R.string.scene_name_back_home_mode);
        }

        sceneNameEditText.setText(sceneName, TextView.BufferType.EDITABLE);
        sceneImageUpdateByFigureType(sceneFigureType);
    }

    // Figure types are the indices into sceneModeImageArray
    private void sceneImageUpdate(int viewId) {
        // An id outside the six layouts leaves the home mode type, so it selects Home.
        int sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_HOME_MODE;
        switch (viewId) {
            case R.id.sceneModeHomeBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_HOME_MODE;
                break;
            case R.id.sceneModeCinemaBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_CINEMA_MODE;
                break;
            case R.id.sceneModeRestBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_REST_MODE;
                break;
            case R.id.sceneModeLeaveBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_LEAVE_MODE;
                break;
            case R.id.sceneModeDinnerBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_DINNER_MODE;
                break;
            case R.id.sceneModeReadingBgLayout:
                sceneImageType = SceneImageResource.SCENE_IMAGE_FIGURE_TYPE_READING_MODE;
                break;
        }
        sceneImageUpdateByFigureType(sceneImageType);
    }

    /**
     * Reports the type to the callback first, then moves each image toward its selected or
     * unselected look. For example, type 1 grows the Cinema image from scale 1.0 to 1.2 and alpha
     * 0.3 to 1.0 over 200 ms, while a selected Home image shrinks back. A type outside 0 to 5
     * selects nothing and shrinks any image resting in the selected state.
     */
    private void sceneImageUpdateByFigureType(int sceneFigureType) {
        if (callback != null) {
            callback.sceneImageUpdated(sceneFigureType);
        }

        for (int i = 0; i < sceneModeImageArray.size(); i++) {
            ImageView image = sceneModeImageArray.get(i);
            if (i == sceneFigureType) {
                // The float checks are exact, so only an image resting at alpha 0.3 and scale 1.0
                // animates. An image mid-animation or already selected is left alone, and a repeat
                // tap does not restart the animation.
                if ((image.getAlpha() == 0.3f) && (image.getScaleX() == 1.0f) && (image.getScaleY() == 1.0f)) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(image, "scaleX", 1.0f, 1.2f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(image, "scaleY", 1.0f, 1.2f);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(image, "alpha", 0.3f, 1.0f);
                    // The three animators share one duration and decelerating curve and start
                    // together, so scale and fade stay in step.
                    animatorSet.setDuration(200);
                    animatorSet.setInterpolator(new DecelerateInterpolator());
                    animatorSet.play(animator1).with(animator2).with(animator3);
                    animatorSet.start();
                }
            } else {
                if ((image.getAlpha() == 1.0f) && (image.getScaleX() == 1.2f) && (image.getScaleY() == 1.2f)) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(image, "scaleX", 1.2f, 1.0f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(image, "scaleY", 1.2f, 1.0f);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(image, "alpha", 1.0f, 0.3f);
                    animatorSet.setDuration(200);
                    animatorSet.setInterpolator(new DecelerateInterpolator());
                    animatorSet.play(animator1).with(animator2).with(animator3);
                    animatorSet.start();
                }
            }
        }
    }

    /**
     * An unknown id keeps the home mode name. This overwrites anything typed in the field, and the
     * callback receives the same text resolved through mContext.
     */
    private void sceneNameUpdate(int viewId) {
        int sceneNameResId = R.string.scene_name_back_home_mode;
        switch (viewId) {
            case R.id.sceneModeHomeButton:
                sceneNameResId = R.string.scene_name_back_home_mode;
                break;
            case R.id.sceneModeCinemaButton:
                sceneNameResId = R.string.scene_name_cinema_mode;
                break;
            case R.id.sceneModeRestButton:
                sceneNameResId = R.string.scene_name_rest_mode;
                break;
            case R.id.sceneModeLeaveButton:
                sceneNameResId = R.string.scene_name_leave_home_mode;
                break;
            case R.id.sceneModeDinnerButton:
                sceneNameResId = R.string.scene_name_dinner_mode;
                break;
            case R.id.sceneModeReadingButton:
                sceneNameResId = R.string.scene_name_reading_mode;
                break;
        }
        // setText with a resource id looks up the string in the view's own resources.
        sceneNameEditText.setText(sceneNameResId);
        if (callback != null) {
            callback.sceneNameUpdated(mContext.getString(sceneNameResId));
        }
    }

    /**
     * Applies the filters to the field at once. Text set later by updateViewHandler or
     * sceneNameUpdate also passes through them.
     */
    public void setFilters(InputFilter[] filters) {
        if (sceneNameEditText != null) {
            sceneNameEditText.setFilters(filters);
        }
        this.lengthFilters = filters;
    }
}
