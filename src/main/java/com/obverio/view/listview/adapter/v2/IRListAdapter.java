/*
 * Shows a list of IR entries sorted by irIndex, with each row wrapped in a SliderView. Tapping a
 * row's active button does one of two things. In selected mode it toggles a single selection and
 * redraws. Otherwise it sends the entry to SetIRCallBack with code 1 and remembers it as the last
 * one sent. Tapping the row layout opens one shared rename dialog, whose Confirm saves the new
 * remark to the database and redraws. Sliding a row open reveals a button that sends code 3 for
 * that entry, and opening one row shrinks the row that was open before.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.common.callback.SetIRCallBack;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.view.listview.adapter.itemdata.IRViewItem;
import com.obverio.view.listview.adapter.slideview.SliderView;
import com.obverio.view.listview.adapter.slideview.SliderViewType;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputNameDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IRListAdapter extends BaseAdapter implements SliderView.OnSlideListener {
    private final String TAG = "IRListAdapter";
    /**
     * One dialog serves every row; curIRPara tells its Confirm handler which entry to rename.
     */
    private final InputNameDialog remarkDialog;

    private final Context mContext;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private final LayoutInflater mInflater;
    private final List<IRViewItem> irViewItemList = new ArrayList<>();
    private SetIRCallBack SetIRCallBack = null;

    /**
     * The irIndex of the entry last sent with code 1, or -1 if none; getView adds the
     * already-transmitted text to that row's label.
     */
    private int lastSendIrIndex = -1;
    private boolean selectedMode = false;
    /**
     * The irIndex, not the list position, of the entry chosen in selected mode, or -1 if none is
     * chosen.
     */
    private int selectedIndex = -1;
    /**
     * The single row currently slid open, kept so that opening another row can shrink it.
     */
    private SliderView mLastSlideViewWithStatusOn;
    /**
     * Set when a row layout is tapped and read by the dialog's Confirm handler.
     */
    private IRParaDBInfo curIRPara;

    public IRListAdapter(Context context, List<IRParaDBInfo> irParaDBInfoList, SetIRCallBack SetIRCallBack) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.SetIRCallBack = SetIRCallBack;
        remarkDialog = new InputNameDialog(context);
        remarkDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {
                L.btn(mContext, TAG, "Confirm","IR Remark Rename");
                // If Confirm runs before any row was tapped, curIRPara is still null and nothing
                // is saved.
                if (curIRPara != null) {
                    curIRPara.setRemark(remarkDialog.getInputName());
                    // The remark is changed on the same object the list item holds, so
                    // notifyDataSetChanged redraws the new name without rebuilding the list.
                    DatabaseHandler.getInstance().createOrModifyIrParaDBInfo(curIRPara, UpdateSource.FromUi);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void Cancel() {
                L.btn(mContext, TAG, "Cancel","IR Remark Rename");
            }
        });
        updateViewItem(irParaDBInfoList);
    }

    public void setSelectedMode(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Acts as a toggle. With selectedIndex 5, passing 5 clears it to -1, and passing 7 sets it to
     * 7. This method does not redraw; the click handler in getView posts the redraw message.
     */
    public void setSelectedIndex(int index) {
        if (selectedIndex == index) {
            selectedIndex = -1;
        } else {
            selectedIndex = index;
        }
    }

    /**
     * Rebuilds the items but does not call notifyDataSetChanged, so the caller must do that to
     * show the change.
     */
    public void updateAdapter(List<IRParaDBInfo> irParaDBInfoList) {
        updateViewItem(irParaDBInfoList);
    }

    private void updateViewItem(List<IRParaDBInfo> irParaDBInfoList) {
        irViewItemList.clear();
        // A null list leaves the adapter with zero rows.
        if (irParaDBInfoList != null) {
            // 根据irIndex来排序
            Collections.sort(irParaDBInfoList,
                    (IRParaDBInfo newInfo, IRParaDBInfo oldInfo)->{
                        // Sorts in ascending irIndex order, so 3, 1, 2 becomes 1, 2, 3;
                        // Collections.sort reorders the caller's own list in place.
                        return (newInfo.getIrIndex() - oldInfo.getIrIndex());
                    });

            for (IRParaDBInfo irParaDBInfo : irParaDBInfoList) {
                IRViewItem irViewItem = new IRViewItem();
                irViewItem.setIrParaDBInfo(irParaDBInfo);
                irViewItemList.add(irViewItem);
            }
        }
    }

    /**
     * Only what == 0 triggers a redraw; other message codes are ignored.
     */
    protected Handler redrawSceneHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public int getCount() {
        return (irViewItemList != null) ? irViewItemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null, and getView then binds nothing to the row.
        if (irViewItemList != null && irViewItemList.size() > position) {
            return irViewItemList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list is rebuilt or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SliderView holder;
        IRHolder irHolder;
        // A new row inflates the content, wraps it in a SliderView and stores the IRHolder as the
        // slider's tag, so a recycled row can recover it below.
        if (convertView == null) {
            View view = mInflater.inflate(R.layout.listview_item_ir_ctrl, null);
            irHolder = new IRHolder(view);
            holder = new SliderView(mContext, SliderViewType.SLIDER_VIEW_TYPE_SON_IR);
            holder.setContentView(view);
            holder.setTag(irHolder);
        } else {
            irHolder = (IRHolder) convertView.getTag();
            holder = (SliderView) convertView;
        }

        final IRViewItem irViewItem = (IRViewItem) getItem(position);
        if (irViewItem != null) {
            IRParaDBInfo irParaDBInfo = irViewItem.getIrParaDBInfo();

            String remark = irParaDBInfo.getRemark();
            // Only the row whose irIndex matches the last one sent gets the already-transmitted
            // suffix.
            if (irParaDBInfo.getIrIndex() == lastSendIrIndex) {
                remark += mContext.getString(R.string.already_transmited);
            }

            irHolder.irBtnName.setText(remark);
            // The listener is set on every bind so it captures the entry now shown in this
            // possibly recycled row.
            irHolder.irActiveButton.setOnClickListener(v ->
            {
                L.btn(mContext, TAG, "irActiveButton", null);
                if (selectedMode) {
                    // Stores the selection by irIndex; the message then makes getView repaint the
                    // buttons green or gray.
                    setSelectedIndex(irParaDBInfo.getIrIndex());
                    redrawSceneHandler.sendEmptyMessage(0);
                } else {
                    if (SetIRCallBack != null)
                    {
                        // 1: 执行红外
                        SetIRCallBack.setIR(irParaDBInfo.getSn(), 1,
                                irParaDBInfo.getIrIndex(), irParaDBInfo.getDevType(),
                                irParaDBInfo.getJackIndex());
                        // No redraw is requested here, so the suffix first shows on the next
                        // redraw.
                        lastSendIrIndex = irParaDBInfo.getIrIndex();
                    }
                }
            });

            if (!selectedMode) {
                irHolder.irBtnLayout.setOnClickListener(v ->
                {
                    L.btn(mContext, TAG, "irBtnLayout", null);
                    curIRPara = irViewItem.getIrParaDBInfo();
                    remarkDialog.showInputNameDialog(mContext.getString(R.string.ir_btn_name),
                            irParaDBInfo.getRemark());
                });

                // Shrinking on bind keeps a recycled view from appearing already slid open for a
                // different entry.
                irViewItem.slideView = holder;
                irViewItem.slideView.shrink();
                holder.setOnSlideListener((slideView, slideStatus) ->
                {
                    L.btn(mContext, TAG, "onSlide position:" + position, "status:" + slideStatus);
                    // Only one row may be open at a time, so opening a different slider closes the
                    // previously open one.
                    if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != slideView) {
                        mLastSlideViewWithStatusOn.shrink();
                    }

                    // Only SLIDE_STATUS_ON records a row as the open one.
                    if (slideStatus == SliderView.SLIDE_STATUS_ON) {
                        mLastSlideViewWithStatusOn = (SliderView) slideView;
                    }
                });

                // The button revealed by sliding sends code 3. The row stays in this adapter until
                // updateAdapter is called with new data.
                holder.button.setOnClickListener(v ->
                {
                    L.btn(mContext, TAG, "delete ir ",
                            " jackIndex:" + irParaDBInfo.getJackIndex() +
                                    ", irIndex" + irParaDBInfo.getIrIndex() +
                                    ", remark:" + irParaDBInfo.getRemark());
                    // 3: 删除红外
                    if (SetIRCallBack != null)
                        SetIRCallBack.setIR(irParaDBInfo.getSn(), 3,
                                irParaDBInfo.getIrIndex(), irParaDBInfo.getDevType(),
                                irParaDBInfo.getJackIndex());
                });
            } else {
                // A recycled row may still carry normal-mode listeners, so they are cleared here.
                irHolder.irBtnLayout.setOnClickListener(null);
                holder.setOnSlideListener(null);
                holder.button.setOnClickListener(null);
                // Green marks the selected irIndex and gray marks every other row.
                if (irParaDBInfo.getIrIndex() == selectedIndex) {
                    irHolder.irActiveButton.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
                } else {
                    irHolder.irActiveButton.setBackgroundResource(R.drawable.round_corner_rectangle_fill_gray);
                }
            }
        }

        return holder;
    }

    @Override
    public void onSlide(View view, int status) {
        L.btn(mContext, TAG, "onSlide",  "status:" + status);
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        if (status == SliderView.SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SliderView) view;
        }
    }
}
