/*
 * Lays out a list of MomType entries as rows of three icons and reports the ProductionID of the
 * tapped one through MomTypeCallBack. getCount rounds the entry count up to whole rows, and
 * getView fetches each cell through the two-argument getItem, which turns a row and column into a
 * list index. Cells past the end of the list are hidden, and views are reused through a
 * MOM_TYPE_HOLDER stored as the row's tag.
 */
package com.obverio.view.listview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.callback.MomTypeCallBack;
import com.obverio.common.util.L;
import com.obverio.network.networkManager.MomType;

import java.util.List;

public class MomTypeAdapter extends BaseAdapter {
    /*============================================ Platform Constant Value ==========================================*/
    private final String TAG = "MomTypeAdapter";

    /*============================================ Data Class  =============================================================*/

    private final LayoutInflater mInflater;

    /**
     * Receives the ProductionID of the tapped entry.
     */
    private final MomTypeCallBack mCallBack;

    /**
     * May be null; every read below checks for null and treats it as an empty list.
     */
    private final List<MomType> MomTypeList;

    /*================================================ 建構子 ==============================================================*/
    public MomTypeAdapter(Context context, MomTypeCallBack callBack, List<MomType> momTypeList) {
        mInflater = LayoutInflater.from(context);

        mCallBack = callBack;

        this.MomTypeList = momTypeList;
    }

    @Override
    public int getCount() {
        // Ceiling division by three: 7 entries give (7-1)/3+1 = 3 rows, 6 entries give 5/3+1 = 2,
        // and a null or empty list gives 0 rows.
        return MomTypeList == null || MomTypeList.size() == 0 ? 0 : (MomTypeList.size() - 1) / 3 + 1;
    }

    @Override
    public Object getItem(int position) {
        // Takes a flat list index, not a row number; out of range returns null.
        if (MomTypeList != null && MomTypeList.size() > position) {
            return MomTypeList.get(position);
        }
        return null;
    }

    /**
     * Maps a row and column to the flat index row*3+col, so row 2, column 1 is index 7; cells past
     * the end return null.
     */
    public Object getItem(int row_position, int col_position) {
        if (MomTypeList != null && MomTypeList.size() > (row_position * 3 + col_position)) {
            return MomTypeList.get(row_position * 3 + col_position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MOM_TYPE_HOLDER holder;

        // Only newly inflated rows look up their views; recycled rows take the holder from their
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_wifi_dev_type, null);

            holder = new MOM_TYPE_HOLDER();

            holder.momLayout1 = convertView.findViewById(R.id.momLayout1);
            holder.momTextView1 = convertView.findViewById(R.id.momTextView1);

            holder.momLayout2 = convertView.findViewById(R.id.momLayout2);
            holder.momTextView2 = convertView.findViewById(R.id.momTextView2);

            holder.momLayout3 = convertView.findViewById(R.id.momLayout3);
            holder.momTextView3 = convertView.findViewById(R.id.momTextView3);

            convertView.setTag(holder);
        } else {
            holder = (MOM_TYPE_HOLDER) convertView.getTag();
        }

        // A present entry shows its layout, uses IconResID as the text view's background and
        // reports its ProductionID on tap; the listener is set again on every bind because rows
        // are recycled.
        final MomType item1 = (MomType) getItem(position, 0);
        if (item1 != null) {
            holder.momLayout1.setVisibility(View.VISIBLE);
            holder.momTextView1.setBackgroundResource(item1.IconResID);

            holder.momTextView1.setOnClickListener(v -> {
                L.d(TAG, "momTextView1");
                mCallBack.choseMomType(item1.ProductionID);
            });
        } else {
            // The whole cell layout is hidden but keeps its space, so a partial last row stays
            // aligned.
            holder.momLayout1.setVisibility(View.INVISIBLE);
        }

        final MomType item2 = (MomType) getItem(position, 1);
        if (item2 != null) {
            holder.momLayout2.setVisibility(View.VISIBLE);
            holder.momTextView2.setBackgroundResource(item2.IconResID);

            holder.momTextView2.setOnClickListener(v -> {
                L.d(TAG, "momTextView2");
                mCallBack.choseMomType(item2.ProductionID);
            });
        } else {
            holder.momLayout2.setVisibility(View.INVISIBLE);
        }

        final MomType item3 = (MomType) getItem(position, 2);
        if (item3 != null) {
            holder.momLayout3.setVisibility(View.VISIBLE);
            holder.momTextView3.setBackgroundResource(item3.IconResID);

            holder.momTextView3.setOnClickListener(v -> {
                L.d(TAG, "momTextView3");
                mCallBack.choseMomType(item3.ProductionID);
            });
        } else {
            holder.momLayout3.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

}
