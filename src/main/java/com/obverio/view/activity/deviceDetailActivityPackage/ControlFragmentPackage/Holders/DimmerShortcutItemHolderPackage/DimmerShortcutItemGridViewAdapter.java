/*
 * Supplies a GridView with one cell per dimmer shortcut stored for a single device jack, which is
 * identified by serial, device type and jack index. The constructor and adapterUpdate rebuild the
 * rows from the jack record that DatabaseHandler returns. Each row takes the shortcut's parameter
 * as a brightness percentage and its remark, and starts with its buttons hidden. getView keeps one
 * GridViewItemHolder per cell in the view's tag and wires its callback back to a rebuild and
 * redraw, so an edit or delete in any cell refreshes the whole grid.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.DimmerShortcutItemHolderPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ShortCut;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class DimmerShortcutItemGridViewAdapter extends BaseAdapter
{
    private final Context mContext;
    /**
     * The owning holder changes these row models in place through getItem, and each rebuild clears
     * and refills this same list.
     */
    private final List<GridViewDataModel> gridViewDataModelList;
    private final String sn;
    private final int devType;
    private final int jackIndex;


    public DimmerShortcutItemGridViewAdapter (Context context, String sn, int devType, int jackIndex)
    {
        /** Get application instance */
        ObveRioApplication.getInstance();

        mContext = context;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        gridViewDataModelList = new ArrayList<>();

        /** Obtain dimmer shortcut list from database */
        adapterInitial();
    }

    public List<GridViewDataModel> getGridViewDataModelList()
    {
        return gridViewDataModelList;
    }

    public void adapterUpdate()
    {
        adapterInitial();
        notifyDataSetChanged();
    }

    private void adapterInitial()
    {
        // If the jack record is missing, the list is left untouched, so the grid keeps its
        // previous rows.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null)
        {
            List<ShortCut> shortCutList = jackDBInfo.getShortCutList();

            gridViewDataModelList.clear();

            for (ShortCut shortCut : shortCutList)
            {
                GridViewDataModel gridViewDataModel = new GridViewDataModel();
                gridViewDataModel.sn = sn;
                gridViewDataModel.devType = devType;
                gridViewDataModel.jackIndex = jackIndex;
                // The stored parameter is cast to int, so a stored 75 shows as 75.
                gridViewDataModel.brightPercent = (int)shortCut.getParaStruct().para;
                gridViewDataModel.remark = shortCut.getRemark();
                // Each rebuild resets this flag, so a long-pressed cell loses its buttons after
                // any refresh.
                gridViewDataModel.shouldShowEditButton = false;

                gridViewDataModelList.add(gridViewDataModel);
            }
        }
    }

    @Override
    public int getCount()
    {
        return gridViewDataModelList.size();
    }

    @Override
    public Object getItem (int position)
    {
        return gridViewDataModelList.get(position);
    }

    @Override
    public long getItemId (int position)
    {
        // Ids are positions, so a cell's id shifts when a shortcut before it is deleted.
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent)
    {
        View contentView;

        GridViewItemHolder gridViewItemHolder;

        GridViewDataModel dataModel = gridViewDataModelList.get(position);

        if (convertView == null)
        {
            gridViewItemHolder = new GridViewItemHolder(mContext, dataModel);
            contentView = gridViewItemHolder.holderViewInitial();
            contentView.setTag(gridViewItemHolder);

            // The callback is set only when the holder is created, and a recycled holder keeps the
            // callback that points at this adapter.
            gridViewItemHolder.setCallback(() ->
            {
                adapterInitial();
                notifyDataSetChanged();
            });
        }
        else
        {
            contentView = convertView;
            gridViewItemHolder = (GridViewItemHolder) convertView.getTag();
        }

        // Runs for both new and recycled cells, so the text and the button fade follow the model
        // now at this position.
        gridViewItemHolder.holderViewUpdate(dataModel);

        return contentView;
    }
}
