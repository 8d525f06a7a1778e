/*
 * Shows a non-cancelable dialog that lists MomType entries through a MomTypeAdapter and forwards
 * the back-button tap to a MomTypeCallBack. Unlike the guide dialogs, the dialog is built once,
 * and dismissDialog only hides it, so later showDialog calls show the same view and list again;
 * the field is cleared only after show() throws.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.common.callback.MomTypeCallBack;
import com.obverio.common.util.L;
import com.obverio.network.networkManager.MomType;
import com.obverio.view.listview.adapter.MomTypeAdapter;

import java.util.List;

public class WifiDevTypeDialog {
    private final Context mContext;
    private Dialog wifiDevTypeDialog;
    private MomTypeCallBack mCallBack;

    public WifiDevTypeDialog(Context context) {
        mContext = context;
    }


    public void setMomTypeCallBack(MomTypeCallBack callBack){
        this.mCallBack = callBack;
    }

    /**
     * The list and callback go to the adapter at build time, so a new list or a callback set after
     * the first build never reaches it; the back button reads mCallBack at tap time.
     */
    public void showDialog(List<MomType> momTypes) {
        if(wifiDevTypeDialog == null){
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.dialog_wifi_dev_type, null);
            view.setFocusable(true);
            RelativeLayout backButtonLayout = (RelativeLayout) view.findViewById(R.id.witiTypeBackButtonLayout);
            backButtonLayout.setOnClickListener(v -> mCallBack.backButtonPressed());

            ListView momTypeListView = (ListView) view.findViewById(R.id.momTypeListView);
            MomTypeAdapter momTypeAdapter = new MomTypeAdapter(mContext,mCallBack,momTypes);
            momTypeListView.setAdapter(momTypeAdapter);

            wifiDevTypeDialog = new Dialog(mContext, R.style.MyDialog);
            wifiDevTypeDialog.setContentView(view);
            // Back and outside taps cannot close it; closing is left to dismissDialog.
            wifiDevTypeDialog.setCancelable(false);
        }

        try
        {
            if(!wifiDevTypeDialog.isShowing())
            {
                wifiDevTypeDialog.show();
            }
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
            L.e("MomTypeDialog", "show dialog error:" + e.toString());
            // dismissDialog leaves the field set, so it is nulled here so that the next call
            // builds a new dialog.
            dismissDialog();
            wifiDevTypeDialog = null;
        }
    }

    public void dismissDialog() {
        if(wifiDevTypeDialog != null && wifiDevTypeDialog.isShowing()){
            wifiDevTypeDialog.dismiss();
        }
    }
}
