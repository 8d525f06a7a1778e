/*
 * Shows up to eight saved colour shortcuts for one jack and lets the user add, delete and fire
 * them. A host calls viewUpdate with the jack's sn, devType and jackIndex, and those three key
 * every DatabaseHandler lookup after that. All eight button views share one callback: add stores
 * the jack's current para as a new ShortCut, delete removes the matching one, and a press sends it
 * through TCPCommand and tells the host. Each change saves the JackDBInfo and then redraws every
 * slot from the stored list.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.ShortCut;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RGBWColorShortcutLayout extends RelativeLayout {

    private Context mContext;

    private RGBWColorShortcutButtonLayout shortcutButton1;
    private RGBWColorShortcutButtonLayout shortcutButton2;
    private RGBWColorShortcutButtonLayout shortcutButton3;
    private RGBWColorShortcutButtonLayout shortcutButton4;
    private RGBWColorShortcutButtonLayout shortcutButton5;
    private RGBWColorShortcutButtonLayout shortcutButton6;
    private RGBWColorShortcutButtonLayout shortcutButton7;
    private RGBWColorShortcutButtonLayout shortcutButton8;
    /**
     * Buttons in slot order 0 to 7; slot i shows the i-th stored shortcut, so eight entries is
     * also the shortcut cap.
     */
    private List<RGBWColorShortcutButtonLayout> shortcutButtonList;

    private ConfigureNoticeDialog configureNoticeDialog;

    /**
     * Set only by viewUpdate or by direct assignment; add, delete and redraw all fetch the
     * JackDBInfo with these three, so they must be set first.
     */
    public String sn;
    public int devType;
    public int jackIndex;

    private RGBWColorShortcutLayoutCallback rgbwColorShortcutLayoutCallback;
    public RGBWColorShortcutLayout(Context context) {
        super(context);

        initial(context);
    }

    public RGBWColorShortcutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initial(context);
    }

    public RGBWColorShortcutLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initial(context);
    }

    public void setRgbwColorShortcutLayoutCallback(RGBWColorShortcutLayoutCallback rgbwColorShortcutLayoutCallback){
        this.rgbwColorShortcutLayoutCallback = rgbwColorShortcutLayoutCallback;
    }

    public void viewUpdate(String sn, int devType, int jackIndex){
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        showAllShortcutButton();
    }

    /**
     * Every constructor ends here: the layout must be inflated into this view before findViewById
     * can find the buttons, and the buttons must be found before viewDataInitial lists them;
     * mContext is stored first because the dialog needs it.
     */
    private void initial(Context context){
        mContext = context;

        View.inflate(context, R.layout.rgbw_color_shortcut_layout, this);

        viewItemInitial();
        viewDataInitial();
    }

    private void viewItemInitial(){
        shortcutButton1 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton1);
        shortcutButton2 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton2);
        shortcutButton3 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton3);
        shortcutButton4 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton4);
        shortcutButton5 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton5);
        shortcutButton6 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton6);
        shortcutButton7 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton7);
        shortcutButton8 = (RGBWColorShortcutButtonLayout)findViewById(R.id.shortcutButton8);

        configureNoticeDialog = new ConfigureNoticeDialog(mContext);
    }

    private void viewDataInitial(){

        shortcutButtonList = new ArrayList<RGBWColorShortcutButtonLayout>();
        shortcutButtonList.add(0, shortcutButton1);
        shortcutButtonList.add(1, shortcutButton2);
        shortcutButtonList.add(2, shortcutButton3);
        shortcutButtonList.add(3, shortcutButton4);
        shortcutButtonList.add(4, shortcutButton5);
        shortcutButtonList.add(5, shortcutButton6);
        shortcutButtonList.add(6, shortcutButton7);
        shortcutButtonList.add(7, shortcutButton8);

        // One callback instance serves all eight buttons; a button identifies its shortcut only by
        // the ParaStruct it passes.
        RGBWColorShortcutButtonLayout.RGBWShortCutButtonCallback rgbwShortCutButtonCallback = new RGBWColorShortcutButtonLayout.RGBWShortCutButtonCallback() {
            @Override
            public void addButtonAction() {
                addShortcutHandler();
            }

            @Override
            public void deleteButtonAction(ParaStruct paraStruct) {
                deleteShortcutHandler(paraStruct);
            }

            @Override
            public void shortcutPressed(ParaStruct paraStruct) {
                shortcutCmdSend(paraStruct);
                hideAllDeleteButton();
            }
        };

        for(RGBWColorShortcutButtonLayout shortcutButtonLayout : shortcutButtonList){
            shortcutButtonLayout.setRgbwShortCutButtonCallback(rgbwShortCutButtonCallback);
        }
    }

    /**
     * Adds the jack's current para as a shortcut unless there is no JackDBInfo, eight already
     * exist or the same para is stored; the last two cases show a notice dialog instead.
     */
    private void addShortcutHandler(){

        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if(jackDBInfo == null)
            return;

        if(jackDBInfo.getShortCutList().size() >= 8){
            configureNoticeDialog.showDialog(mContext.getString(R.string.up_to_brightpercent_button_limit));
            return;
        }

        if(jackDBInfo.hasShortCut(jackDBInfo.getPara().para)){
            configureNoticeDialog.showDialog(mContext.getString(R.string.the_same_brightness_tips));
            return;
        }

        int prePosition = 0;
        int newPosition = 0;

        // Use the first gap in the remark sequence, or the position after the last one
        for(ShortCut shortCut : jackDBInfo.getShortCutList()){
            // Remarks are parsed as integers, so a non-numeric remark throws
            // NumberFormatException. The search assumes ascending order: remarks 1,2,4 give 3 at
            // the gap, 1,2,3 give 4, a list starting at 3 gives 1, and an empty list leaves 0.
            int currentPosition = Integer.valueOf(shortCut.getRemark());

            if(currentPosition - prePosition > 1){
                newPosition = prePosition + 1;
                break;
            }

            newPosition = currentPosition + 1;
            prePosition = currentPosition;
        }

        ShortCut shortCut = new ShortCut();
        shortCut.setRemark(String.valueOf(newPosition));
        shortCut.setParaStruct(jackDBInfo.getPara().para);

        // Saved before redrawing, since showAllShortcutButton fetches the jack again from
        // DatabaseHandler.
        jackDBInfo.addNewShortCut(shortCut);
        DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

        showAllShortcutButton();
    }

    /**
     * Removes the first stored shortcut whose para equals the given one under ==; if none matches,
     * nothing is saved or redrawn.
     */
    private void deleteShortcutHandler(ParaStruct paraStruct){
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if(jackDBInfo == null)
            return;

        ShortCut selShortcut = null;
        for(ShortCut shortCut : jackDBInfo.getShortCutList())
        {
            if(shortCut.getParaStruct().para == paraStruct.para) {
                selShortcut = shortCut;
                break;
            }
        }

        if(selShortcut != null){
            jackDBInfo.delShortCut(selShortcut);
            DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

            showAllShortcutButton();
        }
    }

    /**
     * Sends the colour to the jack first, then tells the host, if a callback is set.
     */
    private void shortcutCmdSend(ParaStruct paraStruct){
        TCPCommand.getInstance().setSonRGBWColor(sn, devType, jackIndex, paraStruct);

        if(rgbwColorShortcutLayoutCallback != null)
            rgbwColorShortcutLayoutCallback.shortcutButtonPressed(paraStruct);
    }

    /**
     * Slot i shows shortcut i, the rest are hidden, and the slot right after the last shortcut may
     * become the add button. Returns without touching any slot when the jack has no JackDBInfo.
     */
    private void showAllShortcutButton(){
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if(jackDBInfo == null)
            return;

        List<ShortCut> shortCutList = jackDBInfo.getShortCutList();
        for(int index = 0; index < shortCutList.size(); index++){

            ShortCut shortCut = shortCutList.get(index);

            // Relies on at most eight stored shortcuts, the cap addShortcutHandler keeps, because
            // the button list has eight entries.
            RGBWColorShortcutButtonLayout shortcutButtonLayout = shortcutButtonList.get(index);

            ParaStruct paraStruct = shortCut.getParaStruct();
            shortcutButtonLayout.viewUpdate(sn, devType, jackIndex, paraStruct, RGBWPackageCommObject.RGB_SHORTCUT_TYPE_SHORTCUT);
            shortcutButtonLayout.setVisibility(View.VISIBLE);
        }

        for(int index = shortCutList.size(); index < 8; index++) {
            RGBWColorShortcutButtonLayout shortcutButtonLayout = shortcutButtonList.get(index);
            // INVISIBLE rather than GONE, so the empty slots keep their space in the layout.
            shortcutButtonLayout.setVisibility(View.INVISIBLE);
        }

        if(shortCutList.size() < 8){

            // The add button appears only when the current brightness is not one of the four RGB
            // mode values: 250 maps to RGB_SWITCH_SLOW and hides it, while 100 maps to UNKWON and
            // shows it.
            if(RGBWPackageCommFunc.getParaActionType(jackDBInfo.getPara().getParaBright()) == RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON)
            {
                RGBWColorShortcutButtonLayout shortcutButtonLayout = shortcutButtonList.get(shortCutList.size());
                shortcutButtonLayout.setVisibility(View.VISIBLE);
                shortcutButtonLayout.viewUpdate(sn, devType, jackIndex, new ParaStruct(), RGBWPackageCommObject.RGB_SHORTCUT_TYPE_ADD);
            }
        }
    }

    private void hideAllDeleteButton(){
        for(RGBWColorShortcutButtonLayout shortcutButtonLayout : shortcutButtonList){
            shortcutButtonLayout.hideDeleteButton();
        }
    }
}
