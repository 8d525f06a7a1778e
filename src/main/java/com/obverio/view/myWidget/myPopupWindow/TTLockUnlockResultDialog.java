/*
 * Shows a cancelable dialog that reports an unlock result as an icon plus a message, with a
 * confirm button that closes it. The dialog is built once and reused, and each showDialog call
 * refreshes the icon and text, even when the dialog is already visible. Building, showing and
 * dismissing all happen in blocks passed to KAsync.Companion.main.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.ThemeResource;

public class TTLockUnlockResultDialog {
    private final String TAG = getClass().getSimpleName();

    private TextView unlockResultTextView;
    private ImageView unlockResultImageView;
    private RelativeLayout confirmButtonBgLayout;


    private Dialog dialog;

    private final Context mContext;

    public TTLockUnlockResultDialog(Context context) {
        mContext = context;
    }

    /**
     * dialog is null until the first showDialog block has run, and again after a
     * BadTokenException.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog(boolean result, String unlockResult) {
        KAsync.Companion.main(() -> {
            // The views are created only on the first call, or after a BadTokenException has set
            // dialog back to null.
            if (dialog == null) {
                LayoutInflater myInflater = LayoutInflater.from(mContext);

                View dialogView = myInflater.inflate(R.layout.ttlock_unlock_result_dialog_layout, null);
                dialogView.setFocusable(true);

                unlockResultImageView = dialogView.findViewById(R.id.unlockResultImageView);

                unlockResultTextView = dialogView.findViewById(R.id.unlockResultTextView);

                confirmButtonBgLayout = dialogView.findViewById(R.id.confirmButtonBgLayout);
                confirmButtonBgLayout.setOnClickListener(v -> {
                    L.btn(mContext, TAG, "confirmButton", "OneBtnDialog");
                    dismissDialog();
                });

                dialog = new Dialog(mContext, R.style.MyDialog);
                dialog.setContentView(dialogView);

                dialog.setCancelable(true);

                // The confirm button's background is computed once, at build time, from the
                // rounded-rectangle drawable through ThemeResource.
                GradientDrawable bgShape = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
                confirmButtonBgLayout.setBackground(bgShape);
            }

            // The text and icon are set on every call, so a visible dialog switches to the new
            // result in place.
            unlockResultTextView.setText(unlockResult);
            unlockResultImageView.setImageResource(getUnlockResultImageResID(result));

            // When the window token is invalid, show throws BadTokenException; the dialog is then
            // set to null so the next call builds new views.
            try {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                L.e(TAG, "show dialog error:" + e.toString());
                dismissDialog();
                dialog = null;
            }
            return null;
        });
    }

    /**
     * Dismisses without clearing dialog, so the next showDialog reuses the same views.
     */
    public void dismissDialog() {
        KAsync.Companion.main(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            return null;
        });
    }

    /**
     * true selects the success drawable and false selects the failure drawable.
     */
    private int getUnlockResultImageResID(boolean result) {
        if (result) {
            return R.drawable.ttlock_unlock_success;
        } else {
            return R.drawable.ttlock_unlock_failure;
        }
    }
}
