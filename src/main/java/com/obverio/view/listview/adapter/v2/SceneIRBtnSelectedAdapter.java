/*
 * Backs a list of IR parameter entries, sorted by irIndex, in which at most one row is selected at
 * a time. SelectionPosition holds that choice and is shared by the row views, the toggle setter
 * and the packed-value accessors. A tap on a row toggles it, and every change of data or selection
 * posts a message whose handler calls notifyDataSetChanged so the list redraws.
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
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;

import java.util.Collections;
import java.util.List;

public class SceneIRBtnSelectedAdapter extends BaseAdapter{
    private final String TAG = "SceneIRBtnSelectedAdapter";
    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<IRParaDBInfo> mIRParaList;
    /**
     * -1 means no row is selected; any other value is an index into the sorted list.
     */
    private int SelectionPosition = -1;

    public SceneIRBtnSelectedAdapter(Context context, List<IRParaDBInfo> IRParaList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        updateAdapter(IRParaList);
    }

    /**
     * Sorts the given list in place, so positions always follow irIndex order; a null or empty
     * list gives zero rows. The current selection is not reset here.
     */
    public void updateAdapter(List<IRParaDBInfo> IRParaList) {
        this.mIRParaList = IRParaList;
        if (IRParaList != null && IRParaList.size() > 0) {
            Collections.sort(mIRParaList, (info, info1) -> info.getIrIndex() - info1.getIrIndex());
        }
        redrawSceneHandler.sendEmptyMessage(0);
    }

    /**
     * Choosing the row that is already selected clears the selection to -1; any other row replaces
     * the old one.
     */
    public void setSelectionPosition(int selectPosition) {
        if (SelectionPosition == selectPosition) {
            SelectionPosition = -1;
        } else {
            SelectionPosition = selectPosition;
        }
        redrawSceneHandler.sendEmptyMessage(0);
    }

    public int getSelectionPosition() {
        return SelectionPosition;
    }
    /**
     * Keeps the low 12 bits of data as the irIndex and selects the first row with it; for example
     * 0x1005 gives irIndex 5. With no match nothing changes, and because this goes through the
     * toggle, a value naming the already selected row clears it.
     */
    public void setSelectionPositionWithPara(long data) {
        if (mIRParaList != null) {
            int irIndex = (int)data & 0x000fff;
            for (int i = 0; i < mIRParaList.size(); i++) {
                if (mIRParaList.get(i).getIrIndex() == irIndex) {
                    setSelectionPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Sets bit 0x1000 above the selected row's irIndex, so irIndex 5 gives 0x1005; returns 0 when
     * no row is selected or the position is past the list end.
     */
    public long getSelectionPara() {
        if (mIRParaList != null && SelectionPosition >= 0 && mIRParaList.size() > SelectionPosition) {
            return (0x00001000 | (long)(0xffffff & mIRParaList.get(SelectionPosition).getIrIndex()));
        }
        return 0;
    }

    @Override
    public int getCount() {
        if (mIRParaList != null) {
            return mIRParaList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mIRParaList != null && mIRParaList.size() > position) {
            return mIRParaList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SceneIRHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_scene_ir_btn, null);
            holder = new SceneIRHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SceneIRHolder) convertView.getTag();
        }

        // getItem returns null past the list end, and such a row is returned unbound.
        IRParaDBInfo info = (IRParaDBInfo) getItem(position);

        if (info != null) {
            holder.irBtnName.setText(info.getRemark());
            if (position == SelectionPosition) {
                holder.irSelectButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
            } else {
                holder.irSelectButton.setBackgroundResource(R.drawable.shape_bg_normal_gray);
            }
            // The listener captures this row's position, so a tap toggles exactly this row.
            View.OnClickListener listener = view -> {
                L.btn(mContext, TAG, "irSelectButton", null);
                setSelectionPosition(position);
            };
            holder.irItemLayout.setOnClickListener(listener);
        }

        return convertView;
    }

    /**
     * A Handler built without a looper uses the thread that creates the adapter, so refreshes run
     * on that thread's queue rather than inside the caller.
     */
    protected Handler redrawSceneHandler = new Handler() {
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
        };
    };
}
