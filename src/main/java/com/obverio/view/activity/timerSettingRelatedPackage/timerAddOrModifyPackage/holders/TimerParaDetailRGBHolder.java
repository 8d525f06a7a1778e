/*
 * Shows the colour parameter of an RGB timer row. The title is set once when the row is bound, and
 * each viewItemUpdate unpacks the packed parameter from the shared FragmentData with ParaStruct.
 * It then asks RGBWPackageCommFunc whether the brightness part encodes a special action: a plain
 * colour shows a swatch and brightness percentages, while an action shows only its name in the
 * colour title.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

/**
 * 排程設定介面 - RecyclerView - RGB 參數詳情
 *
 */
public class TimerParaDetailRGBHolder extends BaseRecyclerViewHolder {

    /*    final data  */
    private final String TAG = getClass().getSimpleName();

    /*    view component  */
    @BindView(R.id.paraTypeTextView)
    TextView paraTypeTextView;
    @BindView(R.id.colorShowCardView)
    CardView colorShowCardView;
    @BindView(R.id.brightPercentTextView)
    TextView brightPercentTextView;
    @BindView(R.id.enhanceBrightPercentTextView)
    TextView enhanceBrightPercentTextView;
    @BindView(R.id.colorTitleTextView)
    TextView colorTitleTextView;

    /**
     * @param holder  item view of the holder
     * @param context context    context of the activity
     */
    public TimerParaDetailRGBHolder(Context context, View holder) {
        super(context, holder);
    }

    /*            implemented method            */
    @Override
    protected void viewItemInitial() {
        //view component reference initial by ButterKnife bind
        ButterKnife.bind(this, itemView);
        // Set once here because the title never depends on the data.
        paraTypeTextView.setText(context.getString(R.string.timer_rgb_setting_title));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void viewItemUpdate() {
        RecyclerViewDataModel recyclerViewDataModel = (RecyclerViewDataModel) dataModel;
        ParaStruct paraStruct = new ParaStruct(FragmentData.getInstance().getPara());
        JackDBInfo jackDBInfo = recyclerViewDataModel.getJackDBInfo();

        // Without a device record nothing is changed, so the views keep what they last showed.
        if (jackDBInfo == null) return;

        // The action type is derived from the brightness field alone; UNKWON means no special
        // action, so the value is read as colour plus brightness.
        RGBWPackageCommFunc.PARA_ACTION_TYPE paraActionType = RGBWPackageCommFunc.getParaActionType(paraStruct.getParaBright());

        if (paraActionType == RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON) {
            colorTitleTextView.setVisibility(View.VISIBLE);
            colorShowCardView.setVisibility(View.VISIBLE);
            brightPercentTextView.setVisibility(View.VISIBLE);

            // Only RGBW devices have the extra white channel, so only they show its percentage.
            if (ProtocolUnit.isRGBWLEDSon(jackDBInfo.getDevType())) {
                enhanceBrightPercentTextView.setVisibility(View.VISIBLE);
            } else {
                enhanceBrightPercentTextView.setVisibility(View.GONE);
            }

            // The swatch colour comes straight from the R, G and B parts; Color.rgb expects each
            // part in 0–255.
            colorShowCardView.setCardBackgroundColor(Color.rgb(paraStruct.getParaR(), paraStruct.getParaG(), paraStruct.getParaB()));
            colorTitleTextView.setText(R.string.timer_rgb_setting_color);

            String brightText, enhanceBrightText;

            brightText = context.getString(R.string.timer_rgb_setting_bright_percent);
            // Percentages follow a colon with no space, so brightness 80 gives the label followed
            // by ":80%".
            brightText += ":" + paraStruct.getParaBright() + "%";

            enhanceBrightText = context.getString(R.string.timer_rgb_setting_w_bright_percent);
            enhanceBrightText += ":" + paraStruct.getParaW() + "%";

            //update the bright text
            brightPercentTextView.setText(brightText);
            enhanceBrightPercentTextView.setText(enhanceBrightText);
        } else {
            // For an action only the title stays visible, showing the action's name; the swatch
            // and both percentages are hidden so a reused row shows none of them.
            colorTitleTextView.setVisibility(View.VISIBLE);
            colorShowCardView.setVisibility(View.GONE);
            brightPercentTextView.setVisibility(View.GONE);
            enhanceBrightPercentTextView.setVisibility(View.GONE);

            colorTitleTextView.setText(RGBWPackageCommFunc.getParaActionName(context, paraActionType));
        }
    }

    public static int getLayoutResID() {
        return R.layout.holder_timer_para_detail_rgb;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // This row has no hidden swipe button, so its width is 0 and the listener is ignored.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }
}
