/*
 * Renders one chain reaction list row as an appliance's name, an action text and up to two
 * percentage values, plus a color swatch for RGB lights. Every constructor inflates the layout and
 * binds the child views, and viewItemUpdate must then be called to fill them. viewItemUpdate
 * copies the serial, device type and jack index from the data model, and applianceInfoUpdate
 * reloads the jack record from DatabaseHandler. It then sets the name and sends the row to a
 * Zigbee or an RF renderer, chosen by ProtocolUnit.isZigbeeMom on the serial. Both renderers
 * derive a status from the model's para value and on/off status, and several of them write that
 * status back into the model through setOnOffStatus.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public class ApplianceInfoLayout  extends RelativeLayout {
    private Context mContext;
    /**
     * Replaced on every viewItemUpdate call; the renderers read it and, for some device types,
     * store the derived status back into it.
     */
    private ChainReactionListViewDataModel dataModel;
    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * Reloaded on each update and may be null when the database has no matching record, in which
     * case the name text is not touched.
     */
    private JackDBInfo jackDBInfo;

    private TextView applianceNameTextView;
    private CardView rgbColorCardView;
    private RelativeLayout applianceStatusLayout;
    private TextView applianceStatusTextView;
    private RelativeLayout applianceParaValueLayout;
    private TextView applianceParaValueTextView;
    private RelativeLayout applianceParaValue2Layout;
    private TextView applianceParaValue2TextView;

    public ApplianceInfoLayout(Context context)
    {
        super(context);
        initial(context);
    }
    public ApplianceInfoLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initial(context);
    }
    public ApplianceInfoLayout(Context context, AttributeSet attrs,int defStyle)
    {
        super(context, attrs,defStyle);
        initial(context);
    }

    /**
     * Caches the lookup keys before refreshing, because every update method reads sn, devType and
     * jackIndex from fields rather than from the model.
     */
    public void viewItemUpdate(ChainReactionListViewDataModel dataModel)
    {
        this.dataModel = dataModel;
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();

        applianceInfoUpdate();
    }

    //******************************************************************************
    // initial
    //******************************************************************************
    private void initial( Context context )
    {
        this.mContext = context;
        ObveRioApplication mApplication = ObveRioApplication.getInstance();

        // Inflating with this as root attaches the layout's children to this view, so it must run
        // before viewItemInitial looks them up by id.
        inflate( mContext, R.layout.chain_reaction_activity_listview_common_appliance_info_layout, this );

        viewItemInitial();
    }

    private void viewItemInitial()
    {
        applianceNameTextView = findViewById( R.id.applianceNameTextView );
        rgbColorCardView = findViewById( R.id.rgbColorCardView );
        applianceStatusLayout = findViewById( R.id.applianceStatusLayout );
        applianceStatusTextView = findViewById( R.id.applianceStatusTextView );
        applianceParaValueLayout = findViewById( R.id.applianceParaValueLayout );
        applianceParaValueTextView = findViewById( R.id.applianceParaValueTextView );
        applianceParaValue2Layout = findViewById( R.id.applianceParaValue2Layout );
        applianceParaValue2TextView = findViewById( R.id.applianceParaValue2TextView );
    }

    private void applianceInfoUpdate()
    {
        DatabaseHandler mDatabaseHandler = DatabaseHandler.getInstance();

        // Loaded before the name update because applianceNameTextViewUpdate reads this field.
        jackDBInfo = mDatabaseHandler.getJackDBInfo( sn, devType, jackIndex );

        applianceNameTextViewUpdate();

        // The protocol branch depends on the serial of the parent device, not on devType.
        if( ProtocolUnit.isZigbeeMom( sn ) )
        {
            applianceInfoUpdateForZigbeeDevice();
        }
        else
        {
            applianceInfoUpdateForRfDevice();
        }
    }

    private void applianceNameTextViewUpdate()
    {
        DatabaseHandler mDatabaseHandler = DatabaseHandler.getInstance();
        WifiDevDBInfo mWifiDevDBInfo = null;

        mWifiDevDBInfo = mDatabaseHandler.getWifiDevDBInfo( sn );

        // If either record is missing the method returns without calling setText, so the view
        // keeps whatever name it already showed.
        if( jackDBInfo == null || mWifiDevDBInfo == null )
        {
            return;
        }

        String applianceName = "";

        // A single switch that drives two jacks shows both stored appliance names joined by "&",
        // for example "Lamp&Fan".
        if( ProtocolUnit.is1SWCtrl2JackDev( mWifiDevDBInfo.getProductionID(), devType ) )
        {
            applianceName = jackDBInfo.getAppliancesName1() + "&" + jackDBInfo.getAppliancesName2();
        }
        else
        {
            applianceName = jackDBInfo.getAppliancesName1();
        }

        applianceNameTextView.setText( applianceName );
    }

    /**
     * Derives a status of 0 or 1, picks on and off strings by device type, and then shows either
     * the single-value row or the two-value row; this path never changes the color card's
     * visibility.
     */
    private void applianceInfoUpdateForRfDevice()
    {
        DatabaseHandler mDatabaseHandler = DatabaseHandler.getInstance();
        int applianceStatus = 0;

        if( ProtocolUnit.isCurtainSon( devType ) )
        {
            // For curtains only a para value of exactly 0x02 counts as status 1; every other value
            // gives 0.
            if( dataModel.getParaValue() == 0x02 )
            {
                applianceStatus = 1;
            }
            else
            {
                applianceStatus = 0;
            }
        }
        else
        {
            applianceStatus = dataModel.getOnOffStatus();
        }

        String onStr = "";
        String offStr = "";
        if( ProtocolUnit.isIRDevSon( devType ) )
        {
            // The IR command index is the low 12 bits of the para value, e.g. 0x1005 gives 5.
            int irIndex = (int)(dataModel.getParaValue()&0x00000FFF);

            IRParaDBInfo irParaDBInfo = mDatabaseHandler.getIrParaDBInfo( sn, devType, jackIndex, irIndex );
            // IR entries have no off text; the on text is the stored remark, or empty when no IR
            // record exists.
            offStr = "";
            onStr = "";
            if( irParaDBInfo != null )
            {
                onStr = irParaDBInfo.getRemark();
            }
            // A selected IR entry is forced to status 1, and that status is written back into the
            // model.
            if( dataModel.isSelected() )
            {
                applianceStatus = 1;
                dataModel.setOnOffStatus( applianceStatus );
            }
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            // On and off strings are identical here, so the shown text does not depend on the
            // status; the status comes from the selection flag and is stored in the model.
            onStr = mContext.getString( R.string.timer_curtain_setting );
            offStr = onStr;
            if( dataModel.isSelected() )
            {
                applianceStatus = 1;
            }
            else
            {
                applianceStatus = 0;
            }
            dataModel.setOnOffStatus( applianceStatus );
        }
        else if( ProtocolUnit.isAlarm( devType ) )
        {
            // Alarms map status 1 to the long warning text and any other status to the short one.
            applianceStatus = dataModel.getOnOffStatus();
            onStr = mContext.getString( R.string.long_warning );
            offStr = mContext.getString( R.string.short_warning );
        }
        else if( ProtocolUnit.isInputDevSon( devType ) )
        {
            // Input devices keep the status read earlier from the model and show enable or
            // disable.
            onStr = mContext.getString( R.string.enable );
            offStr = mContext.getString( R.string.disable );
        }
        else
        {
            onStr = mContext.getString( R.string.turn_on );
            offStr = mContext.getString( R.string.turn_off );
        }

        // Only status 1 selects the on text; every other value, including 0, shows the off text.
        if( applianceStatus == 1 )
        {
            applianceStatusTextView.setText( onStr );
        }
        else
        {
            applianceStatusTextView.setText( offStr );
        }

        if( ProtocolUnit.isDimmerSon( devType ) || ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            applianceParaValueLayout.setVisibility( VISIBLE );
            applianceParaValue2Layout.setVisibility( GONE );
            // The whole para value is printed as a percentage, e.g. 75 becomes "75%".
            String para2String = Long.valueOf( dataModel.getParaValue() ).toString() + "%";
            applianceParaValueTextView.setText( para2String );
        }
        else if( ProtocolUnit.isTempLEDSon( devType ) )
        {
            applianceParaValueLayout.setVisibility( VISIBLE );
            applianceParaValue2Layout.setVisibility( VISIBLE );
            // The low byte is the first percentage and the bits above it are the second, e.g.
            // 0x3250 gives "80%" and "50%".
            Integer value1 = (int)(dataModel.getParaValue() & 0xff);
            Integer value2 = (int)(dataModel.getParaValue() >> 8);
            String para1String = value1.toString() + "%";
            String para2String = value2.toString() + "%";
            applianceParaValueTextView.setText( para1String );
            applianceParaValue2TextView.setText( para2String );
        }
        else
        {
            applianceParaValueLayout.setVisibility( GONE );
            applianceParaValue2Layout.setVisibility( GONE );
        }
    }

    /**
     * Like the RF renderer, but it also handles the 0xFE and 0xFF status values with a third
     * string (nightStr), shows the RGB color card, and names RGB action presets.
     */
    private void applianceInfoUpdateForZigbeeDevice()
    {
        int applianceStatus = 0;
        // A para value of 0xFE or 0xFF becomes the status directly and is stored into the model,
        // before any type-specific rule is applied.
        if( dataModel.getParaValue() == 0xFE || dataModel.getParaValue() == 0xFF )
        {
            applianceStatus = (int)dataModel.getParaValue();
            dataModel.setOnOffStatus( applianceStatus );
        }
        else
        {
            if( ProtocolUnit.isRGBLEDSon( devType ) || ProtocolUnit.isRGBWLEDSon( devType ) )
            {
                // For RGB and RGBW lights the bright field of the packed para is checked, so 0xFE
                // there marks the status even when the whole para value is something else.
                ParaStruct paraStruct = new ParaStruct();
                paraStruct.para = dataModel.getParaValue();
                if( paraStruct.getParaBright() == 0xFE )
                {
                    applianceStatus = 0xFE;
                    dataModel.setOnOffStatus( applianceStatus );
                }
                else
                {
                    applianceStatus = dataModel.getOnOffStatus();
                }
            }
            else
            {
                applianceStatus = dataModel.getOnOffStatus();
            }
        }

        String offStr = "";
        String onStr = "";
        String nightStr = "";
        if( ProtocolUnit.isIRDevSon( devType ) )
        {
            // Same 12-bit IR index extraction as in the RF path.
            int irIndex = (int)(dataModel.getParaValue() & 0x00000FFF);

            DatabaseHandler mDatabaseHandler = DatabaseHandler.getInstance();
            IRParaDBInfo irParaDBInfo = null;

            irParaDBInfo = mDatabaseHandler.getIrParaDBInfo( sn, devType, jackIndex, irIndex );

            offStr = "";
            onStr = "";
            if( irParaDBInfo != null )
            {
                onStr = irParaDBInfo.getRemark();
            }
            // As in the RF path, a selected IR entry is forced to status 1 and stored in the
            // model.
            if( dataModel.isSelected() )
            {
                applianceStatus = 1;
                dataModel.setOnOffStatus( applianceStatus );
            }
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            // On and off strings are the same, so the curtain position text appears unless the
            // para value selects the third string below.
            onStr = mContext.getString( R.string.timer_curtain_setting );
            offStr = mContext.getString( R.string.timer_curtain_setting );

            // Re-reads the model, which already holds 0xFE or 0xFF when the first step matched.
            applianceStatus = dataModel.getOnOffStatus();
            nightStr = mContext.getString( R.string.controlable_panel_button_action_onoff_curtain );
        }
        else if( ProtocolUnit.isCurtainSon( devType ) )
        {
            onStr = mContext.getString( R.string.controlable_panel_button_action_on );
            offStr = mContext.getString( R.string.controlable_panel_button_action_off );
            nightStr = mContext.getString( R.string.controlable_panel_button_action_onoff_curtain );
        }
        else if( ProtocolUnit.isAlarm( devType ) )
        {
            onStr = mContext.getString( R.string.long_warning );
            offStr = mContext.getString( R.string.short_warning );
        }
        else if( ProtocolUnit.isInputDevSon( devType ) )
        {
            onStr = mContext.getString( R.string.enable );
            offStr = mContext.getString( R.string.disable );
        }
        else
        {
            onStr = mContext.getString( R.string.turn_on );
            offStr = mContext.getString( R.string.turn_off );
            nightStr = mContext.getString( R.string.controlable_panel_button_action_onoff );
        }

        // Curtains map para 0 to the third string, 2 to the on text and 1 to the off text; any
        // other value leaves the previous text in place.
        if( ProtocolUnit.isCurtainSon( devType ) )
        {
            if( dataModel.getParaValue() == 0 )
            {
                applianceStatusTextView.setText( nightStr );
            }
            else if( dataModel.getParaValue() == 2 )
            {
                applianceStatusTextView.setText( onStr );
            }
            else if( dataModel.getParaValue() == 1 )
            {
                applianceStatusTextView.setText( offStr );
            }
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            // Only 255 selects the third string; any other position shows the position text.
            if( dataModel.getParaValue() == 255 )
            {
                applianceStatusTextView.setText( nightStr );
            }
            else
            {
                applianceStatusTextView.setText( offStr );
            }
        }
        else
        {
            if( applianceStatus == 1 )
            {
                if( ProtocolUnit.isCurtainSonLoc( devType )
                        && ( dataModel.getParaValue() != 0 )
                        && ( dataModel.getParaValue() != 100 ) )
                {
                    applianceStatusTextView.setText( offStr );
                }
                else
                {
                    applianceStatusTextView.setText( onStr );
                }
            }
            else if( applianceStatus == 0xFE || applianceStatus == 0xFF )
            {
                applianceStatusTextView.setText( nightStr );
            }
            else if( applianceStatus == 0 )
            {
                applianceStatusTextView.setText( offStr );
            }
        }

        if( ProtocolUnit.isDimmerSon( devType ) )
        {
            rgbColorCardView.setVisibility( GONE );
            applianceParaValue2Layout.setVisibility( GONE );

            // 0xFE or 0xFF hides the percentage row, though its text is still set below.
            if( applianceStatus == 0xFE || applianceStatus == 0xFF )
            {
                applianceParaValueLayout.setVisibility( GONE );
            }
            else
            {
                applianceParaValueLayout.setVisibility( VISIBLE );
            }

            String para2String = "";
            // A status of 0 forces "0%" whatever the stored level is; otherwise the para value is
            // printed as is.
            if( applianceStatus == 0 )
            {
                para2String = new Integer( 0 ).toString() + "%";
            }
            else
            {
                para2String = new Integer( (int)dataModel.getParaValue() ).toString() + "%";
            }

            applianceParaValueTextView.setText( para2String );
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            rgbColorCardView.setVisibility( GONE );
            applianceParaValue2Layout.setVisibility( GONE );

            // A para value of 255 hides the percentage row, matching the third string shown above.
            if( dataModel.getParaValue() == 255 )
            {
                applianceParaValueLayout.setVisibility( GONE );
            }
            else
            {
                applianceParaValueLayout.setVisibility( VISIBLE );

                // Only the low byte is used, and the two ends are swapped, so 0 shows "100%", 100
                // shows "0%" and 40 stays "40%".
                int finalValue = (int)(dataModel.getParaValue() & 0x00FF);

                if( finalValue == 0 )
                {
                    finalValue = 100;
                }
                else if( finalValue == 100 )
                {
                    finalValue = 0;
                }

                String str = new Integer( finalValue).toString();
                str = str + "%";
                applianceParaValueTextView.setText( str );
            }
        }
        else if( ProtocolUnit.isTempLEDSon( devType ) )
        {
            rgbColorCardView.setVisibility( GONE );
            // Only 0xFE hides the two value rows here; 0xFF still shows them.
            if( applianceStatus == 0xFE )
            {
                applianceParaValueLayout.setVisibility( GONE );
                applianceParaValue2Layout.setVisibility( GONE );
            }
            else
            {
                applianceParaValueLayout.setVisibility( VISIBLE );
                applianceParaValue2Layout.setVisibility( VISIBLE );

                // Brightness and temperature are read from the packed para through ParaStruct's
                // temperature accessors.
                ParaStruct paraStruct = new ParaStruct( dataModel.getParaValue() );
                Integer value1 = paraStruct.getTempParaBright();
                Integer value2 = paraStruct.getTempParaTemp();
                String para1String = value1.toString() + "%";
                String para2String = value2.toString() + "%";
                applianceParaValueTextView.setText( para1String );
                applianceParaValue2TextView.setText( para2String );
            }
        }
        else if( ProtocolUnit.isRGBLEDSon( devType ) || ProtocolUnit.isRGBWLEDSon( devType ) )
        {
            // Color details appear only for status 1; any other status hides the card and both
            // rows.
            if( applianceStatus == 1 )
            {
                ParaStruct paraStruct = new ParaStruct();
                paraStruct.para = dataModel.getParaValue();

                // The bright field can also encode a preset action; a recognized action replaces
                // the status text with the action's name and hides all value views.
                RGBWPackageCommFunc.PARA_ACTION_TYPE actionType = RGBWPackageCommFunc.getParaActionType( paraStruct.getParaBright() );
                if( actionType != RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON )
                {
                    rgbColorCardView.setVisibility( GONE );
                    applianceParaValueLayout.setVisibility( GONE );
                    applianceParaValue2Layout.setVisibility( GONE );
                    applianceStatusTextView.setText( RGBWPackageCommFunc.getParaActionName( mContext, actionType ) );
                }
                else
                {
                    rgbColorCardView.setVisibility( VISIBLE );
                    applianceParaValueLayout.setVisibility( VISIBLE );
                    // The second row carries the W value, so it is made visible only for RGBW
                    // lights.
                    if( ProtocolUnit.isRGBWLEDSon( devType ) )
                    {
                        applianceParaValue2Layout.setVisibility( VISIBLE );
                    }

                    int value1 = paraStruct.getParaBright();
                    int value2 = paraStruct.getParaW();
                    applianceParaValueTextView.setText( value1 + "%" );
                    applianceParaValue2TextView.setText( value2 + "%" );
                    // The swatch color is built from the R, G and B fields of the packed para.
                    rgbColorCardView.setCardBackgroundColor( Color.rgb( paraStruct.getParaR(), paraStruct.getParaG(), paraStruct.getParaB() ) );
                }
            }
            else
            {
                rgbColorCardView.setVisibility( GONE );
                applianceParaValueLayout.setVisibility( GONE );
                applianceParaValue2Layout.setVisibility( GONE );
            }
        }
        else
        {
            rgbColorCardView.setVisibility( GONE );
            applianceParaValueLayout.setVisibility( GONE );
            applianceParaValue2Layout.setVisibility( GONE );
        }
    }
}
