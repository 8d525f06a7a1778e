/*
 * Hosts the camera control grid. Each constructor inflates camera_detail_control_layout into this
 * view. viewInitial then attaches a CameraDetailControlGridViewAdapter and sends grid taps to its
 * onItemClickActionHandler. viewInitial must be called after construction and before any tap.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;

/**
 * 摄像头控制
 */
public class CameraDetailControlLayout extends RelativeLayout {
    private final String TAG = "CameraDetailControlLayout";

    /**
     * Kept from construction so that viewInitial can pass it to the adapter.
     */
    private Context context;

    //----------------------------------------------- Datas -------------------------------------------------------------------

    private CameraDetailControlGridViewAdapter adapter;
    private String sn;
    private int devType;
    private int jackIndex;

    //-------------------------------------------- Override functions ----------------------------------------------------------------------

    public CameraDetailControlLayout(Context context) {
        super(context);
        initial(context);
    }

    public CameraDetailControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public CameraDetailControlLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    //------------------------------------------ ViewInitial/ Updateview /ReleaseResource --------------------------------------------------------------------

    public void viewInitial(String strDID, CameraControlCallback cameraControlCallback){
        // 设置控制
        GridView gridView = (GridView) findViewById(R.id.cameraDetailControlGridView);

        // The lambda reads the adapter field when a tap happens, not when it is created, so
        // assigning adapter on the following lines is in time.
        AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> adapter.onItemClickActionHandler(position);

        // 设置适配器
        adapter = new CameraDetailControlGridViewAdapter(context, strDID, cameraControlCallback);
        // Calling viewInitial again builds a fresh adapter, which drops the toggle and pressed
        // state of the earlier one.
        gridView.setAdapter(adapter);

        // 设置点击事件
        gridView.setOnItemClickListener(onItemClickListener);
    }

    public void refreashHandler(){

    }

    //------------------------------------------- Local Functions ----------------------------------------------------------

    private void initial(Context context) {
        this.context = context;
        // Must run before viewInitial; otherwise findViewById finds no grid.
        View.inflate(context , R.layout.camera_detail_control_layout , this);

        ObveRioApplication.getInstance();
    }

}
