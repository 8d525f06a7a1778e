/*
 * Supplies camera control buttons to a grid and turns taps into CameraControlCallback calls. The
 * constructor builds one data model per ctrlBtnType entry, pairing it by index with the icon and
 * name arrays. getView reuses a tagged holder or creates one for each cell.
 * onItemClickActionHandler dispatches by button type, flips the adapter's own toggle flags, stores
 * the pressed state in the model, and redraws the grid. The pressed states of the listen and speak
 * buttons also depend on what the callback reports at tap time.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.Holders.CameraDetailControlGridViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CameraDetailControlGridViewAdapter extends BaseAdapter {
    /**
     * 快照
     */
    private final int CTRL_BTN_TYPE_SNAPSHOP = 1;
    /**
     * 录制视频
     */
    private final int CTRL_BTN_TYPE_VIDEO = 2;
    /**
     * 左右巡航
     */
    private final int CTRL_BTN_TYPE_HORIZONTAL_CURISE = 3;
    /**
     * 上下巡航
     */
    private final int CTRL_BTN_TYPE_VERTICAL_CURISE = 4;
    /**
     * 左右镜像
     */
    private final int CTRL_BTN_TYPE_HORIZONTAL_MIRROR = 5;
    /**
     * 上下镜像
     */
    private final int CTRL_BTN_TYPE_VERTICAL_MIRROR = 6;
    /**
     * 监听
     */
    private final int CTRL_BTN_TYPE_LISTEN = 7;
    /**
     * 说话
     */
    private final int CTRL_BTN_TYPE_SPEAK = 8;
    /**
     * Decides which buttons appear and in what order. Entry i takes its icon from ctrlBtnBgRsid[i]
     * and its name from ctrlBtnNameRsid[i], so all three arrays must keep the same length and
     * order.
     */
    private final int[] ctrlBtnType = new int[]{CTRL_BTN_TYPE_SNAPSHOP, CTRL_BTN_TYPE_HORIZONTAL_CURISE, CTRL_BTN_TYPE_VERTICAL_CURISE, CTRL_BTN_TYPE_HORIZONTAL_MIRROR, CTRL_BTN_TYPE_VERTICAL_MIRROR, CTRL_BTN_TYPE_LISTEN, CTRL_BTN_TYPE_SPEAK};

    // rsid
    /** 背景rsid **/
    private final int[] ctrlBtnBgRsid = new int[]{
            R.drawable.icon_camera_control_snapshop,
            R.drawable.icon_camera_control_horizontal_curise,
            R.drawable.icon_camera_control_vertical_curise,
            R.drawable.icon_camera_control_horizontal_mirror,
            R.drawable.icon_camera_control_vertical_mirror,
            R.drawable.icon_camera_control_listen,
            R.drawable.icon_camera_control_speak
    };
    /** 按钮名字Id **/
    private final int[] ctrlBtnNameRsid = new int[]{
            R.string.camera_operation_snapshop,
            R.string.camera_operation_horizontal_cruise ,
            R.string.camera_operation_vertical_cruise,
            R.string.camera_operation_horizontal_mirror,
            R.string.camera_operation_vertical_mirror,
            R.string.camera_operation_listen,
            R.string.camera_operation_talk
    };

    // modules
    /**
     * 上下文
     */
    private final Context context;
    /**
     * 摄像头控制回调
     */
    private final CameraControlCallback cameraControlCallback;

    // data
    /**
     * 数据列表
     */
    private List<CameraDetailControlGridViewDataModel> dataModelList;
    /**
     * 是否左右巡航触发
     */
    private boolean isLeftRight = false;
    /**
     * 上下巡航是否触发
     */
    private boolean isUpDown = false;
    /**
     * 是否上下镜像
     */
    private boolean m_bUpDownMirror = false;
    /**
     * 是否左右镜像
     */
    private boolean m_bLeftRightMirror = false;
    /**
     * 是否定位巡航
     */
    private final boolean optionPositionCurise = false;

    //-------------------------------------------- Initial ------------------------------------------------

    /**
     * 初始化 CameraDetailControlGridViewAdapter
     * @param context 上下文
     */
    public CameraDetailControlGridViewAdapter(Context context, String strDID, CameraControlCallback cameraControlCallback) {
        this.context = context;
        // Called on every tap without a null check, so it must be non-null.
        this.cameraControlCallback = cameraControlCallback;

        initial();
        viewItemInitial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        dataModelList = new ArrayList<>();
    }

    private void viewItemInitial() {
        // For example, i = 1 yields a model of type 3 with the horizontal cruise name and icon.
        for (int i = 0; i < ctrlBtnType.length; i++) {
            dataModelList.add(new CameraDetailControlGridViewDataModel(ctrlBtnType[i] , ctrlBtnNameRsid[i] , ctrlBtnBgRsid[i]));
        }
    }

    //-------------------------------------------- Adapter ------------------------------------------------

    @Override
    public int getCount() {
        // Always seven cells: one per ctrlBtnType entry, and the list is never changed after
        // construction.
        return dataModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions work as ids because the list keeps the same contents and order for the
        // adapter's lifetime.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewHandler( convertView , position);
    }

    //----------------------------------------- View item handler -----------------------------------------------------------------------------

    private View getViewHandler(View convertView , int position){
        // 获取当前相关数据
        CameraDetailControlGridViewDataModel dataModel = (CameraDetailControlGridViewDataModel)getItem(position);
        // 数据比对并且图形view创建
        if(dataModel != null) {
            // 查看相关图形view是否需要创建
            boolean isNewViewCreateNeeded = true;
            // A recycled view is reused only when its tag's simple class name is
            // CameraDetailControlGridViewHolder. Otherwise a new holder is built, and its view is
            // tagged with it so that later recycling finds it.
            CameraDetailControlGridViewHolder V_h = null;
            // 查看标签是否相同否相同，表明无需新建
            if ((convertView != null) && (convertView.getTag().getClass().getSimpleName().equals("CameraDetailControlGridViewHolder"))) {
                isNewViewCreateNeeded = false;
                V_h =  (CameraDetailControlGridViewHolder) convertView.getTag();
            }
            // 基于数据模型创建图形view
            if(isNewViewCreateNeeded)
            {
                // The holder builds its view from the model. That view becomes the cell, and the
                // holder is stored as its tag.
                V_h = new CameraDetailControlGridViewHolder(context, dataModel);
                convertView = V_h.getView();
                convertView.setTag(V_h);
            }
            else
            {
                // 根据现有的数据模型刷新图形view
                V_h.updateHolderItem(dataModel);
            }
        }

        return convertView;
    }

    //---------------------------------------- actions ---------------------------------------------

    /**
     * 点击按钮
     * @param position 数据下标
     */
    public void onItemClickActionHandler(int position) {
        // The grid position is also the list index, because the adapter maps cells one to one onto
        // dataModelList.
        CameraDetailControlGridViewDataModel dataModel = (CameraDetailControlGridViewDataModel)getItem(position);
        if (dataModel != null) {

            L.btn(context , "CameraDetailControlGridViewAdapter" , "onItemClick" , dataModel.getBtnType() + "");

            // The type constants are final fields with constant initialisers, which is what lets
            // them serve as case labels. Removing final would stop this switch from compiling.
            switch (dataModel.getBtnType()) {
                case CTRL_BTN_TYPE_SNAPSHOP: // 快照
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "snapshopLayout" , null);
                    cameraControlCallback.tackPicture();
                    break;
                case CTRL_BTN_TYPE_VIDEO: // 录制视频
                    cameraControlCallback.takcVideo();
                    break;
                case CTRL_BTN_TYPE_HORIZONTAL_CURISE: // 左右巡航
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "horizontalCuriseLayout" , null);
                    cameraControlCallback.horizontalCurise();
                    // The flag flips locally whatever the camera does, and the model copies it.
                    // For example, the first tap gives pressed true, the second gives false. The
                    // mirror and vertical cruise cases follow the same pattern.
                    isLeftRight = !isLeftRight;
                    dataModel.setPressed(isLeftRight);
                    break;
                case CTRL_BTN_TYPE_VERTICAL_CURISE: // 上下巡航
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "verticalCuriseLayout" , null);
                    cameraControlCallback.verticalCurise();
                    isUpDown = !isUpDown;
                    dataModel.setPressed(isUpDown);
                    break;
                case CTRL_BTN_TYPE_HORIZONTAL_MIRROR: // 左右镜像
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "horizontalMirrorLayout" , null);
                    cameraControlCallback.horizontalMirror();
                    m_bLeftRightMirror = !m_bLeftRightMirror;
                    dataModel.setPressed(m_bLeftRightMirror);
                    break;
                case CTRL_BTN_TYPE_VERTICAL_MIRROR: // 上下镜像
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "verticalMirrorLayout" , null);
                    cameraControlCallback.verticalMirror();
                    m_bUpDownMirror = !m_bUpDownMirror;
                    dataModel.setPressed(m_bUpDownMirror);
                    break;
                case CTRL_BTN_TYPE_LISTEN: // 监听
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "listenLayout" , null);
                    // The microphone state is read before listen() runs, so it reflects the state
                    // before this tap. With the microphone off, the button shows pressed only when
                    // bAudioStart returns false.
                    if (!cameraControlCallback.isMcriophone()) { // 未开启麦克风
                        dataModel.setPressed(!cameraControlCallback.bAudioStart());
                    }else { // 已开启麦克风
                        // With the microphone on, listen is marked pressed and the speak button is
                        // released.
                        dataModel.setPressed(true);
                        CameraDetailControlGridViewDataModel dataModelSpeak = getDataModelWithBtnType(CTRL_BTN_TYPE_SPEAK);
                        if(dataModelSpeak != null) {
                            dataModelSpeak.setPressed(false);
                        }
                    }
                    // Runs after the pressed states are set in both branches.
                    cameraControlCallback.listen();
                    break;
                case CTRL_BTN_TYPE_SPEAK: // 说话
                    L.btn(context , "CameraDetailControlGridViewAdapter" , "positionCuriseLayout" , null);
                    // Mirrors the listen case, using isTalking and bAudioRecordStart. When
                    // talking, the listen button is released instead.
                    if (!cameraControlCallback.isTalking()) {
                        dataModel.setPressed(!cameraControlCallback.bAudioRecordStart());
                    }else {
                        dataModel.setPressed(true);
                        CameraDetailControlGridViewDataModel dataModelListen = getDataModelWithBtnType(CTRL_BTN_TYPE_LISTEN);
                        if(dataModelListen != null) {
                            dataModelListen.setPressed(false);
                        }
                    }
                    cameraControlCallback.talk();
                    break;
            }

            // Rebinds every cell, so a change to the other audio button's model is also drawn.
            notifyDataSetChanged();
        }
    }

    //----------------------------------------- Privates methods --------------------------------------------------------------------------------------------------

    /**
     * 根据按钮类型获取dataModel
     */
    private CameraDetailControlGridViewDataModel getDataModelWithBtnType(int btnType) {
        // Linear search that returns the first model with the given type, or null when the type is
        // not in the grid.
        for (CameraDetailControlGridViewDataModel dataModel : dataModelList) {
            if(dataModel.getBtnType() == btnType) {
                return dataModel;
            }
        }

        return null;
    }
}
