/*
 * Shows a reusable, non-cancelable dialog with a title, a text field with a hint, and confirm and
 * cancel cards, and returns the typed text through Callback. Both showing and dismissing run
 * through KAsync.Companion.main. The view is built on the first show and kept, so later shows only
 * update the texts. Confirm and cancel dismiss first and then notify the callback.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.resource.ThemeResource;

public class InputTextDialog {

    public interface Callback {
        void confirmButtonPressed(String content);

        void cancelButtonPressed();
    }

    private final String TAG = getClass().getSimpleName();

    private final Context mContext;
    private Dialog dialog;
    private Callback callback;

    private TextView titleTextView;
    private EditText inputEditText;
    private CardView confirmButtonCardView;
    private CardView cancelButtonCardView;

    public InputTextDialog(Context context) {
        mContext = context;
    }

    public boolean isShowing() {
        // Returns false before the first show as well as after a failed show.
        return dialog != null && dialog.isShowing();
    }

    public void showDialog(final String titleText,
                           final String placeHolderText,
                           final String contentText) {
        KAsync.Companion.main(() -> {
            if (dialog == null) {
                /* prepare dialog view */
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.input_text_dialog_layout, null);

                dialogView.setFocusable(true);

                titleTextView = dialogView.findViewById(R.id.titleTextView);

                inputEditText = dialogView.findViewById(R.id.inputEditText);

                confirmButtonCardView = dialogView.findViewById(R.id.confirmButtonCardView);
                cancelButtonCardView = dialogView.findViewById(R.id.cancelButtonCardView);

                confirmButtonCardView.setOnClickListener(v -> {
                    L.btn(mContext, TAG, "confirmButton", "OneBtnDialog");
                    dismissDialog();

                    if (callback != null) {
                        // The text is read when the card is clicked and passed on as typed, with
                        // no emoji filtering.
                        callback.confirmButtonPressed(inputEditText.getText().toString());
                    }

                });

                cancelButtonCardView.setOnClickListener(v -> {
                    dismissDialog();

                    if (callback != null) {
                        callback.cancelButtonPressed();
                    }
                });

                dialog = new Dialog(mContext, R.style.MyDialog);
                dialog.setContentView(dialogView);
                dialog.setCancelable(false);

                // The confirm card background is recoloured through ThemeResource from a fixed
                // shape drawable.
                GradientDrawable bg = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
                confirmButtonCardView.setBackground(bg);
            }

            // update title
            titleTextView.setText(titleText);

            if (placeHolderText != null) {
                inputEditText.setHint(placeHolderText);
            }

            if (contentText != null) {
                inputEditText.setText(contentText);
                inputEditText.setSelection(contentText.length());
            }

            try {
                // The dialog is only shown when it is not already visible, so a repeat call while
                // visible updates the texts without requesting the keyboard again.
                if (!dialog.isShowing()) {
                    dialog.show();

                    KAsync.Companion.mainDelay(() -> {
                        KeyboardHandler.showSoftInput(inputEditText);
                        return null;
                    }, 100);
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                L.e(TAG, "show dialog error:" + e.toString());
                dismissDialog();
                // Dropping the dialog makes the next call build a new one.
                dialog = null;
            }

            return null;
        });
    }

    /**
     * The callback is only read when a card is clicked, so setting it after the show request still
     * applies to this showing. A null argument keeps the earlier callback.
     */
    public void showDialog(String title,
                           String placeHolderText,
                           String contentText,
                           Callback dialogCallback) {
        showDialog(title, placeHolderText, contentText);
        if (dialogCallback != null) {
            callback = dialogCallback;
        }
    }

    public void dismissDialog() {
        KAsync.Companion.main(() -> {
            // The dismissal runs as the block handed to closeSoftInput.
            KeyboardHandler.closeSoftInput(inputEditText, () -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });

            return null;
        });
    }
}
