/*
 * Shows a single-button notice dialog with a message and reports the button tap as
 * DialogCallBack.Confirm. Building, showing and dismissing all happen inside lambdas handed to
 * KAsync.Companion.main. The first show builds the dialog; later shows keep it and only change its
 * text. The two-argument showDialog can swap the context, but that context is used for building
 * only while no dialog exists, for example after a failed show cleared it.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.ThemeResource;

public class ConfigureNoticeDialog {
    private final String TAG = this.getClass().getSimpleName();
    private Dialog dialog;
    private DialogCallBack mDialogCallBack = null;
    private TextView noticeTextView;
    private RelativeLayout confirmButtonBgLayout;
    private Context mContext;

    public ConfigureNoticeDialog( Context context ) {
        mContext = context;
    }

    /**
     * False until a showDialog has built the dialog; before that, dialog is null.
     */
    public boolean isShowing(){
        return dialog != null && dialog.isShowing();
    }

    public void setDialogCallBack(DialogCallBack callBack){
        mDialogCallBack = callBack;
    }

    /**
     * Everything below runs inside the KAsync lambda, which returns null as its result.
     */
    public void showDialog(final String msg) {
        KAsync.Companion.main(() -> {
            if(dialog == null) {
                View view = LayoutInflater.from( mContext ).inflate(R.layout.dialog_view_one_button_small, null); //load xml file
                view.setFocusable(true);

                noticeTextView = (TextView)view.findViewById(R.id.noticeTextView);

                confirmButtonBgLayout = (RelativeLayout)view.findViewById(R.id.confirmButtonBgLayout);
                confirmButtonBgLayout.setOnClickListener(v -> {
                    L.btn(mContext, TAG, "confirmButton", "OneBtnDialog");
                    dismissDialog();
                    if( mDialogCallBack != null ) {
                        mDialogCallBack.Confirm();
                    }
                });

                dialog = new Dialog(mContext, R.style.MyDialog); //set style
                dialog.setContentView(view); //load layout
                dialog.setCancelable(false);

                // The confirm button background is recolored from the theme item color once, at
                // build time, so an existing dialog keeps the color it was built with.
                GradientDrawable confirmButtonDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
                confirmButtonBgLayout.setBackground(confirmButtonDrawable);
            }

            // A null message is shown as empty text rather than passed to the TextView.
            String dispMsg = msg;
            if( dispMsg == null ) {
                dispMsg = "";
            }
            noticeTextView.setText(dispMsg);
            try {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            catch (WindowManager.BadTokenException e) {
                // The window is no longer valid; drop the dialog so it is rebuilt next time.
                e.printStackTrace();
                L.e(TAG, "show dialog error:"+e.toString());
                dismissDialog();
                dialog =  null;
            }
            return null;
        });
    }

    public void showDialog(Context context, final String msg) {
        if( context != null ) {
            mContext = context;
        }
        showDialog(msg);
    }

    // set CallBack
    public void showDialog(final String msg, DialogCallBack callBack) {
        // The callback is stored after the show is requested, and a null one leaves the previous
        // callback in place.
        showDialog(msg);
        if(callBack != null) {
            mDialogCallBack = callBack;
        }
    }

    /**
     * Hides without clearing dialog, so the next showDialog reuses the same view and listeners.
     */
    public void dismissDialog(){
        KAsync.Companion.main( () -> {
            if(dialog!=null){
                dialog.dismiss();
            }
            return null;
        });
    }
}
