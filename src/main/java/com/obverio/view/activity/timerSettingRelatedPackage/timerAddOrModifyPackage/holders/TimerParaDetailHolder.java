/*
 * Shows the label and value of the timer's device parameter for dimmers, colour-temperature LEDs,
 * curtains and IR devices. viewItemUpdate picks the kind from the device type in dataModel's
 * JackDBInfo, reads the packed parameter from the shared FragmentData and hands it to one
 * formatter per kind. ParaStruct unpacks the fields of the LED and IR values, and the IR case also
 * looks up the command name in the database.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

/**
 * 排程設定介面 - RecyclerView - 參數詳情
 *
 */
public class TimerParaDetailHolder extends BaseRecyclerViewHolder {

    /*    final data  */
    private final String TAG = getClass().getSimpleName();

    /*    view component  */
    @BindView(R.id.paraTypeTextView)
    TextView paraTypeTextView;
    @BindView(R.id.paraDetailTextView)
    TextView paraDetailTextView;

    /**
     * @param holder  item view of the holder
     * @param context context    context of the activity
     */
    public TimerParaDetailHolder(Context context, View holder) {
        super(context, holder);
    }

    /*            implemented method            */
    @Override
    protected void viewItemInitial() {
        //view component reference initial by ButterKnife bind
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        JackDBInfo jackDBInfo = ((RecyclerViewDataModel) dataModel).getJackDBInfo();

        String paraTypeTextString, paraDetailTextString;

        // Both strings start empty, so a null device, or a type matching none of the checks,
        // clears both text views instead of leaving old text.
        paraTypeTextString = paraDetailTextString = "";

        if (jackDBInfo != null) {
            // Checks run in this order and the first matching type wins.
            if (ProtocolUnit.isDimmerSon(jackDBInfo.getDevType())) {
                paraTypeTextString = context.getString(R.string.brightness);
                paraDetailTextString = getDimmerParaDetailText(FragmentData.getInstance().getPara());
            } else if (ProtocolUnit.isTempLEDSon(jackDBInfo.getDevType())) {
                paraTypeTextString = context.getString(R.string.timer_bright_and_temperature_setting);
                paraDetailTextString = getTempLEDParaDetailText(FragmentData.getInstance().getPara());
            } else if (ProtocolUnit.isCurtainSonLoc(jackDBInfo.getDevType())) {
                paraTypeTextString = context.getString(R.string.timer_curtain_setting_title);
                paraDetailTextString = getCurtainLocParaDetailText(FragmentData.getInstance().getPara());
            } else if (ProtocolUnit.isIRDevSon(jackDBInfo.getDevType())) {
                paraTypeTextString = context.getString(R.string.timer_ir_command_setting_title);
                paraDetailTextString = getIrDeviceParaDetailText(FragmentData.getInstance().getPara(), jackDBInfo);
            }
        }

        paraTypeTextView.setText(paraTypeTextString);
        paraDetailTextView.setText(paraDetailTextString);

    }


    /*            private method            */
    private String getDimmerParaDetailText(long para) {
        String resultText = "";

        resultText += context.getString(R.string.brightness);
        // The parameter is shown as a percentage as it stands, so 40 gives the brightness label
        // followed by ": 40%".
        resultText += ": " + para + "%";

        return resultText;
    }

    private String getTempLEDParaDetailText(long para) {
        String brightText, tempText, resultText;

        brightText = context.getString(R.string.brightness);
        tempText = context.getString(R.string.color_temperature);

        // ParaStruct unpacks brightness and temperature from the single long; both are shown as
        // percentages side by side, separated by four spaces.
        ParaStruct paraStruct = new ParaStruct(para);

        brightText += ": " + paraStruct.getTempParaBright() + "%";
        tempText += ": " + paraStruct.getTempParaTemp() + "%";

        resultText = brightText + "    " + tempText;

        return resultText;
    }

    // the shown position is the inverse of the stored one at the ends (0 <-> 100)
    private String getCurtainLocParaDetailText(long para) {
        String showString = context.getString(R.string.timer_curtain_setting);
        long realShowPara = para;

        // Values between the ends pass through unchanged, so 30 is shown as 30%.
        if (para == 0) {
            realShowPara = 100;
        } else if (para == 100) {
            realShowPara = 0;
        }

        showString += ": " + realShowPara + "%";

        return showString;
    }

    private String getIrDeviceParaDetailText(long para, JackDBInfo jackDBInfo) {
        String showString = "";

        // Only the IR index part of the parameter is used; it is the command code, looked up
        // together with the device's serial, type and jack index.
        int cmdCode = new ParaStruct(para).getIrIndex();
        IRParaDBInfo IRParaDBInfo = DatabaseHandler.getInstance().getIrParaDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), cmdCode);

        // A found command is shown by its remark; no match gives the not-decided text.
        if (IRParaDBInfo != null) {
            showString = context.getString(R.string.timer_ir_command_setting);
            showString += ": " + IRParaDBInfo.getRemark();
        } else {
            showString = context.getString(R.string.timer_ir_command_not_decide);
        }

        return showString;
    }

    public static int getLayoutResID() {
        return R.layout.holder_timer_para_detail;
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
