/*
 * Draws and drives one shortcut cell of the dimmer grid: the brightness and remark text, plus edit
 * and delete buttons that fade in or out with the row model's shouldShowEditButton. The adapter
 * builds it once per recycled cell, then passes holderViewUpdate whichever model the cell now
 * shows. Edit opens an InputNameDialog whose confirm saves a new remark, and delete removes the
 * shortcut. Both find the stored shortcut by matching its parameter to the model's brightness and
 * save the jack record through DatabaseHandler. Both then post a message whose handler calls the
 * callback so the adapter reloads.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ShortCut;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputNameDialog;

import java.util.List;

class GridViewItemHolder extends View
{
    private GridViewDataModel dataModel;
    private final Context mContext;
    private View mView;
    protected LayoutInflater layoutInflater;
    private RelativeLayout editButtonLayout;
    private RelativeLayout deleteButtonLayout;
    private TextView brightPercentTextView;
    private TextView remarkTextView;
    /**
     * Refetched on every getCurrentShortCut call, so delete acts on the latest stored record
     * rather than the one read at construction.
     */
    private JackDBInfo jackDBInfo;
    private InputNameDialog shortCutRemarkDialog;
    private GridViewItemHolderCallback callback;

    private static final int HANDLER_MSG_EDIT_BUTTON_PRESSED = 0;
    private static final int HANDLER_MSG_DELETE_BUTTON_PRESSED = 1;
    private static final int HANDLER_MSG_SHORTCUT_INFO_CHANGED = 2;

    /**
     * Only the info-changed message reaches the callback, and posting it through the handler runs
     * the adapter reload as a later message on the looper instead of inside the click or dialog
     * code.
     */
    private final Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case HANDLER_MSG_SHORTCUT_INFO_CHANGED:
                    if (callback != null)
                    {
                        callback.shortcutInfoChanged();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Both buttons share this listener and are told apart by view id, and the press messages
     * posted here fall to the handler's default branch.
     */
    private final OnClickListener onClickListener = v ->
    {
        switch (v.getId())
        {
            case R.id.editButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_EDIT_BUTTON_PRESSED);
                editButtonActionHandler();
                break;

            case R.id.deleteButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_DELETE_BUTTON_PRESSED);
                deleteButtonActionHandler();
                break;

            default:
                break;
        }
    };

    public GridViewItemHolder(Context context, GridViewDataModel dataModel)
    {
        super(context);

        this.mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public GridViewItemHolder(Context context, AttributeSet attrs, GridViewDataModel dataModel)
    {
        super(context, attrs);

        this.mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public GridViewItemHolder(Context context, AttributeSet attrs, int defStyle, GridViewDataModel dataModel)
    {
        super(context, attrs, defStyle);

        this.mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    private void initial()
    {
        /** Obtain layout manager */
        layoutInflater = LayoutInflater.from(mContext);

        /** Get application instance */
        ObveRioApplication.getInstance();

        /** Get dimmer shortcut list */
        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.sn, dataModel.devType, dataModel.jackIndex);

        /** Initial holder view */
        mView = layoutInflater.inflate(R.layout.device_detail_control_layout_dimmer_shortcut_item, null);
        holderViewItemInitial();
    }

    public View holderViewInitial()
    {
        return mView;
    }

    /**
     * Binds the model for the cell's current position and animates both buttons toward the target
     * alpha over 300 ms with deceleration. Example: a newly long-pressed cell is made visible and
     * fades from 0 to 1, while a cell that loses selection fades from 1 to 0 and is hidden at the
     * end.
     */
    public void holderViewUpdate(GridViewDataModel dataModel)
    {
        this.dataModel = dataModel;

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());

        float editButtonAlpha = editButtonLayout.getAlpha();
        float deleteButtonAlpha = deleteButtonLayout.getAlpha();

        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart (Animator animation)
            {

            }

            @Override
            public void onAnimationEnd (Animator animation)
            {
                // Reads the holder's current model at the end rather than the parameter, so if the
                // cell was rebound to a selected row during the fade, the buttons stay visible.
                if (!GridViewItemHolder.this.dataModel.shouldShowEditButton)
                {
                    editButtonLayout.setVisibility(View.INVISIBLE);
                    deleteButtonLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel (Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat (Animator animation)
            {

            }
        });

        if (dataModel.shouldShowEditButton)
        {
            // The fade-in runs only when neither button is fully opaque, and visibility is set
            // first so the fade can be seen.
            if (editButtonAlpha != 1.0f && deleteButtonAlpha != 1.0f)
            {
                editButtonLayout.setVisibility(View.VISIBLE);
                deleteButtonLayout.setVisibility(View.VISIBLE);

                ObjectAnimator editAlphaAnimator = ObjectAnimator.ofFloat(editButtonLayout, "alpha", editButtonAlpha,1.0f);
                ObjectAnimator deleteAlphaAnimator = ObjectAnimator.ofFloat(deleteButtonLayout, "alpha",deleteButtonAlpha, 1.0f);

                animatorSet.play(editAlphaAnimator).with(deleteAlphaAnimator);

                animatorSet.start();
            }
        }
        else
        {
            // The fade-out runs only when both buttons are non-transparent, so a fresh cell at
            // alpha 0 is not animated.
            if (editButtonAlpha != 0.0f && deleteButtonAlpha != 0.0f)
            {
                ObjectAnimator editAlphaAnimator = ObjectAnimator.ofFloat(editButtonLayout, "alpha", editButtonAlpha,0.0f);
                ObjectAnimator deleteAlphaAnimator = ObjectAnimator.ofFloat(deleteButtonLayout, "alpha",deleteButtonAlpha, 0.0f);

                animatorSet.play(editAlphaAnimator).with(deleteAlphaAnimator);

                animatorSet.start();
            }
        }

        // Set on every bind because a recycled cell may now show a different shortcut.
        brightPercentTextView.setText(String.valueOf(dataModel.brightPercent));
        remarkTextView.setText(dataModel.remark);
    }

    public void setCallback(GridViewItemHolderCallback callback)
    {
        this.callback = callback;
    }

    private void holderViewItemInitial()
    {
        editButtonLayout = (RelativeLayout)mView.findViewById(R.id.editButtonLayout);
        deleteButtonLayout = (RelativeLayout)mView.findViewById(R.id.deleteButtonLayout);
        brightPercentTextView = (TextView)mView.findViewById(R.id.brightPercentTextView);
        remarkTextView = (TextView)mView.findViewById(R.id.remarkTextView);

        editButtonLayout.setOnClickListener(onClickListener);
        deleteButtonLayout.setOnClickListener(onClickListener);

        brightPercentTextView.setText(String.valueOf(dataModel.brightPercent));
        remarkTextView.setText(dataModel.remark);

        // The buttons start transparent, the state holderViewUpdate compares against to decide
        // whether to fade.
        editButtonLayout.setAlpha(0);
        deleteButtonLayout.setAlpha(0);

        shortCutRemarkDialog = new InputNameDialog(mContext);
        shortCutRemarkDialog.setDialogCallBack(new DialogCallBack()
        {
            @Override
            public void Confirm()
            {
                // A null result means no stored shortcut has this brightness any more, for example
                // after a delete, and the remark is dropped.
                ShortCut currentShortCut = getCurrentShortCut();
                if (currentShortCut == null)
                {
                    return;
                }
                currentShortCut.setRemark(shortCutRemarkDialog.getInputName());

                // Refetches the record instead of using jackDBInfo, replaces the matching
                // shortcut, then saves it.
                JackDBInfo currentJackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.sn, dataModel.devType, dataModel.jackIndex);
                currentJackDBInfo.updateShortCut(currentShortCut);

                DatabaseHandler.getInstance().createOrModifyJackDBInfo(currentJackDBInfo, UpdateSource.FromUi);

                handler.sendEmptyMessage(HANDLER_MSG_SHORTCUT_INFO_CHANGED);
            }

            @Override
            public void Cancel()
            {

            }
        });
    }

    private void editButtonActionHandler()
    {
        // The dialog opens prefilled with the current remark.
        shortCutRemarkDialog.showInputNameDialog(mContext.getString(R.string.input_remark_title), dataModel.remark);
    }

    private void deleteButtonActionHandler()
    {
        ShortCut currentShortCut = getCurrentShortCut();

        if (currentShortCut != null)
        {
            // Removes the shortcut from the record that getCurrentShortCut just refreshed, then
            // saves it, and does nothing when there is no match.
            jackDBInfo.delShortCut(currentShortCut);
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

            handler.sendEmptyMessage(HANDLER_MSG_SHORTCUT_INFO_CHANGED);
        }
    }

    /**
     * Refreshes jackDBInfo from the database and returns the first shortcut whose parameter equals
     * the model's brightness, or null; for example, brightness 40 matches a stored 40.
     */
    private ShortCut getCurrentShortCut()
    {
        ShortCut currentShortCut = null;

        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.sn, dataModel.devType, dataModel.jackIndex);
        List<ShortCut> shortCutList = jackDBInfo.getShortCutList();

        for (ShortCut shortCut : shortCutList)
        {
            if (shortCut.getParaStruct().para == dataModel.brightPercent)
            {
                currentShortCut = shortCut;
                break;
            }
        }

        return currentShortCut;
    }
}
