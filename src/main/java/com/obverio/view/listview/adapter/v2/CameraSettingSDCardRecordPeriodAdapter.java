/*
 * Backs a list of SD-card recording segments: the constructor and updateSDCardRecordList copy the
 * incoming list and sort it by timestamp, and getView binds each row through a holder cached in
 * the row view's tag. Each holder remembers the position it last displayed, so its click listener
 * can fetch that segment via getItem and open playback. When the application reports portrait-only
 * mode, playback goes through a fragment after forcing landscape; otherwise the segment is stored
 * in a shared singleton and a playback activity is started.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage.CameraSettingSDCardRecordPlayActivity;
import com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage.CameraSettingSDCardRecordPlayFragment;
import com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage.FragmentDataTablet;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo;
import com.obverio.view.myWidget.myStatusButton.RoundImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraSettingSDCardRecordPeriodAdapter extends BaseAdapter {

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private final LayoutInflater mInflater;

    private final FragmentActivity activity;

    // 卡片数据集合
    private List<CameraSDCardInfo> sdCardRecordList = new ArrayList<>();

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter; a null
     * argument leaves the empty list, giving zero rows.
     */
    public CameraSettingSDCardRecordPeriodAdapter(FragmentActivity _activity, List<CameraSDCardInfo> sdCardRecordListNew) {
        activity = _activity;
        mInflater = LayoutInflater.from(activity);

        // 缓存 SDCard 录像时间段信息
        if (sdCardRecordListNew != null)
            sdCardRecordList = new ArrayList<>(sdCardRecordListNew);

        // 对取得时间段进行排序，按照时间升序
        sortRecordPeriod();
    }

    /**
     * A null argument keeps the current rows rather than clearing them, and the list is re-sorted
     * either way; nothing here calls notifyDataSetChanged, so the caller has to refresh the list
     * afterwards.
     */
    public void updateSDCardRecordList(List<CameraSDCardInfo> sdCardRecordListNew) {
        if (sdCardRecordListNew != null) {
            sdCardRecordList.clear();
            sdCardRecordList = new ArrayList<>(sdCardRecordListNew);
        }

        // 对取得时间段进行排序，按照时间升序
        sortRecordPeriod();
    }

    /**
     * 排序开始时间段
     */
    private void sortRecordPeriod() {
        // Orders rows by the difference of their timestamps, e.g. timestamps 200 and 100 give a
        // positive result, so the 100 segment sorts first.
        if (sdCardRecordList.size() > 0)
            Collections.sort(sdCardRecordList, (o1, o2) -> (int) (o1.getTimestamp() - o2.getTimestamp()));
    }

    @Override
    public int getCount() {
        return sdCardRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing; initView skips binding in that
        // case.
        if (position >= 0 && position < sdCardRecordList.size())
            return sdCardRecordList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids change whenever an update replaces or re-sorts
        // the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CameraSettingSDCardRecordPeriodHodler viewHodler;

        // A fresh row view gets a new holder, while a recycled view reuses the holder stored in
        // its tag, so the findViewById lookups run once per row view.
        if (convertView == null) {
            // 加载卡片视图配置
            viewHodler = new CameraSettingSDCardRecordPeriodHodler();
            convertView = viewHodler.getView();

            // 设置卡片视图缓存
            convertView.setTag(viewHodler);
        } else {
            // 从视图缓存中取得卡片中设置元素对象
            viewHodler = (CameraSettingSDCardRecordPeriodHodler) convertView.getTag();
        }

        // 设置卡片中数据元素
        viewHodler.initView(position);

        return convertView;
    }

    /**
     * Holds the views of one row plus the position last bound into it; being an inner class lets
     * it use the adapter's inflater, activity and getItem.
     */
    class CameraSettingSDCardRecordPeriodHodler {

        // 卡片视图
        private final View view;
        // 卡片中元素
        private final RoundImageView cameraSettingSDCardRecordPeriodHead;
        private final TextView cameraSettingSDCardRecordPeriod;
        private final TextView cameraSettingSDCardRecordName;

        /**
         * Overwritten on every bind, so when a recycled row is clicked the listener opens the
         * segment currently shown rather than the one first bound to that view.
         */
        private int position = 0;

        /**
         * Inflates with a null parent, and attaches the click listener to the row layout only
         * once, here, for the lifetime of this holder.
         */
        CameraSettingSDCardRecordPeriodHodler() {
            // 加载 listview 卡片配置
            view = mInflater.inflate(R.layout.listview_item_camera_setting_sdcard_record_peroid, null);

            // 从卡片中取得元素
            RelativeLayout cameraSettingSDCardRecordPeriodLayout = view.findViewById(R.id.cameraSettingSDCardRecordPeriodLayout);
            cameraSettingSDCardRecordPeriodHead = view.findViewById(R.id.cameraSettingSDCardRecordPeriodHead);
            cameraSettingSDCardRecordPeriod = view.findViewById(R.id.cameraSettingSDCardRecordPeriod);
            cameraSettingSDCardRecordName = view.findViewById(R.id.cameraSettingSDCardRecordName);

            // 卡片点击响应
            cameraSettingSDCardRecordPeriodLayout.setOnClickListener(OnClickListener);
        }

        public View getView() {
            return view;
        }

        /**
         * 设置卡片中元素
         */
        public void initView(int pos) {
            position = pos;

            // Null when the position is out of range, in which case the row keeps whatever an
            // earlier bind left in it.
            CameraSDCardInfo curSDCardInfo = (CameraSDCardInfo) getItem(position);
            if (curSDCardInfo != null) {
                // 图标
                if (curSDCardInfo.isMovingDetectionRecord()) {
                    cameraSettingSDCardRecordPeriodHead.setImageResource(R.drawable.moving_detection_cover);
                    cameraSettingSDCardRecordName.setText(R.string.camera_setting_sdcard_record_moving_detection_video_type);
                } else {
                    cameraSettingSDCardRecordPeriodHead.setImageResource(R.drawable.set_time_cover);
                    cameraSettingSDCardRecordName.setText(R.string.camera_setting_sdcard_record_normal_video_type);
                }
                // 时间段
                String recordPeroid = String.format("%02d:%02d:%02d", curSDCardInfo.getHour(), curSDCardInfo.getMin(), curSDCardInfo.getSec());
                // Each part is zero-padded to two digits, e.g. hour 9, minute 5, second 3 shows as
                // 09:05:03.
                cameraSettingSDCardRecordPeriod.setText(recordPeroid);
            }
        }

        /**
         * 卡片点击响应
         */
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached only to the row layout, so every click it receives
                // passes this id check.
                if (v.getId() == R.id.cameraSettingSDCardRecordPeriodLayout) {

                    L.btn(activity, "CameraSettingSDCardRecordPeriodAdapter", "cameraSettingSDCardRecordPeriodLayout", "position:" + position);

                    // Reads the holder's current position, so the segment matches the row as last
                    // bound.
                    CameraSDCardInfo selectSDCardInfo = (CameraSDCardInfo) getItem(position);
                    // In portrait-only mode the screen is switched to landscape before navigating
                    // and the segment travels inside the fragment's data object; otherwise it is
                    // put in the FragmentDataTablet singleton before the playback activity is
                    // started.
                    if (ObveRioApplication.getInstance().isPortraitOnly()) {
                        // 设置为横向显示
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                        // 准备数据，如果寸为竖屏则使用Fragment进行模块跳转
                        CameraSettingSDCardRecordPlayFragment.FragmentData fragmentData = new CameraSettingSDCardRecordPlayFragment.FragmentData(selectSDCardInfo);

                        // 模块跳转
                        AppFragmentNavigator.Companion.navigateToFragment(CameraSettingSDCardRecordPlayFragment.class, fragmentData);
                    } else {
                        // 传递数据SD卡录像对象
                        FragmentDataTablet.INSTANCE.setSdCardRecord(selectSDCardInfo);

                        // 打开录像播放界面
                        Intent cameraSettingSDcardRecordPeroidItemIntent = new Intent(activity, CameraSettingSDCardRecordPlayActivity.class);
                        ActivityTransition.showActivity(activity, cameraSettingSDcardRecordPeroidItemIntent);
                    }
                }
            }
        };
    }

}
