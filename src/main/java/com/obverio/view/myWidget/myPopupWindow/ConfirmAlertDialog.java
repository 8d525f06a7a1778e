/*
 * Shows a two-button confirmation dialog with a message and maps its confirm and cancel taps to
 * DialogCallBack.Confirm and Cancel. Building, showing and dismissing run inside lambdas handed to
 * KAsync.Companion.main. The first show builds the dialog with the context fixed at construction,
 * and later shows only replace the message. Each button dismisses the dialog before calling the
 * callback, and only confirm is logged through L.btn.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.ThemeResource;

public class ConfirmAlertDialog {
    private final String TAG = this.getClass().getSimpleName();
    private final Context context;
    private Dialog dialog;
    private DialogCallBack mDialogCallBack = null;
    private TextView noticeTextView;
    private CardView confirmButtonCardView, cancelButtonCardView;

    public ConfirmAlertDialog( Context context ) {
        this.context = context;
    }

    /**
     * False until a showDialog has built the dialog; dialog is null before that.
     */
    public boolean isShowing(){
        return dialog != null && dialog.isShowing();
    }

    public void setDialogCallBack( DialogCallBack callBack ){
        mDialogCallBack = callBack;
    }

    /**
     * The dialog is built only when dialog is null, which happens on first use and after a failed
     * show.
     */
    public void showDialog(final String msg) {
        KAsync.Companion.main(() -> {
            if(dialog == null) {
                View view = LayoutInflater.from( context ).inflate(R.layout.confirm_alert_dialog_layout, null); //load xml file
                view.setFocusable(true);

                noticeTextView = (TextView)view.findViewById(R.id.noticeTextView);

                confirmButtonCardView = (CardView) view.findViewById(R.id.confirmButtonCardView);
                confirmButtonCardView.setOnClickListener(v -> {
                    L.btn(context, TAG, "confirmButton", "OneBtnDialog");
                    dismissDialog();
                    if( mDialogCallBack != null ) {
                        mDialogCallBack.Confirm();
                    }
                });

                cancelButtonCardView = (CardView) view.findViewById(R.id.cancelButtonCardView);
                cancelButtonCardView.setOnClickListener(v -> {
                    dismissDialog();
                    if( mDialogCallBack != null ) {
                        mDialogCallBack.Cancel();
                    }
                });

                dialog = new Dialog(context, R.style.MyDialog); //set style
                dialog.setContentView(view); //load layout
                dialog.setCancelable(false);
                // Only the confirm card takes the theme item color, set once when the dialog is
                // built.
                confirmButtonCardView.setCardBackgroundColor(ThemeResource.getInstance().getItemBgColor() );
            }

            // Unlike the notice dialog, the message is set as given, with no replacement for null.
            noticeTextView.setText(msg);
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

    // set CallBack
    public void showDialog(final String msg, DialogCallBack callBack) {
        // A null callBack leaves the stored callback unchanged, and a non-null one is stored only
        // after the show has been requested.
        showDialog(msg);
        if( callBack != null ) {
            mDialogCallBack = callBack;
        }
    }

    /**
     * Hides the dialog but keeps it, so a later showDialog reuses the same view and listeners.
     */
    public void dismissDialog(){
        KAsync.Companion.main(() -> {
            if(dialog!=null){
                dialog.dismiss();
            }
            return null;
        });
    }
}
