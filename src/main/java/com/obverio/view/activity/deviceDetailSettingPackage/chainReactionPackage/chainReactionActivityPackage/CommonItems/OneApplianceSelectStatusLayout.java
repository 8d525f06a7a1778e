/*
 * Renders one chain reaction list row as an appliance icon on a green or gray background that
 * reflects the entry's on or selected state. viewItemUpdate copies the serial, device type and
 * jack index from the data model, and applianceStatusUpdate reloads the jack record. When no
 * record exists it returns and leaves the icon and background as they were. Otherwise it sets the
 * icon by device category and picks the Zigbee or RF status rule by the serial. The Zigbee rule
 * can store 0xFE or 0xFF into the model's on/off status.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.resource.AppliancesResource;

public class OneApplianceSelectStatusLayout extends RelativeLayout {
    private ObveRioApplication mApplication;

    private ChainReactionListViewDataModel dataModel;
    private String sn;
    private int devType;
    private int jackIndex;
    private JackDBInfo jackDBInfo;

    private RelativeLayout applianceBgLayout;
    private ImageView applianceImageView;

    public OneApplianceSelectStatusLayout(Context context)
    {
        super(context);
        initial(context);
    }
    public OneApplianceSelectStatusLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initial(context);
    }
    public OneApplianceSelectStatusLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initial(context);
    }

    public void viewItemUpdate(ChainReactionListViewDataModel dataModel)
    {
        this.dataModel = dataModel;
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();

        applianceStatusUpdate();
    }

    //******************************************************************************
    // initial
    //******************************************************************************
    private void initial( Context context )
    {
        mApplication = ObveRioApplication.getInstance();

        inflate( context, R.layout.chain_reaction_activity_listview_common_one_appliance_layout, this );
        viewItemInitial();
    }

    private void viewItemInitial()
    {
        applianceBgLayout = findViewById( R.id.applianceBgLayout );
        applianceImageView = findViewById( R.id.applianceImageView );

    }

    private void applianceStatusUpdate()
    {
        DatabaseHandler mDatabaseHandler = DatabaseHandler.getInstance();

        // The jack record is needed both for the icon lookup and as a guard; without it nothing in
        // the row is updated.
        jackDBInfo = mDatabaseHandler.getJackDBInfo( sn, devType, jackIndex );

        if( jackDBInfo == null )
        {
            return;
        }

        applianceImageUpdate();

        if( ProtocolUnit.isZigbeeMom( sn ) )
        {
            applianceStatusUpdateForZigbeeDevice();
        }
        else
        {
            applianceStatusUpdateForRfDevice();
        }
    }

    private void applianceImageUpdate()
    {
        // Input devices get a per-jack icon; alarm, IR, camera and curtain devices get an icon by
        // device type; all others use the appliance type stored in the jack record.
        if( ProtocolUnit.isInputDevSon( devType ) )
        {
            int resId = AppliancesResource.getInputDeviceApplianceNormalIconResID( sn, devType, jackDBInfo.getDevIndex(), jackIndex );
            applianceImageView.setImageResource( resId );
        }
        else if( ProtocolUnit.isAlarm( devType ) ||
                 ProtocolUnit.isIRDevSon( devType ) ||
                 ProtocolUnit.isCamera( devType ) ||
                 ProtocolUnit.isCurtainSon( devType ) ||
                 ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            int resId = AppliancesResource.getDevAppliancesNormalIconResid( devType );
            applianceImageView.setImageResource( resId );
        }
        else
        {
            int resId = mApplication.getAppliancesResource().getNormalIconResid( jackDBInfo.getAppliancesType1() );
            applianceImageView.setImageResource( resId );
        }
    }

    private void applianceStatusUpdateForRfDevice()
    {
        int status = 0;

        // IR and positioned-curtain entries take their status from the selection flag, plain
        // curtains count only para 0x02 as on, and all others use the model's on/off status.
        if( ProtocolUnit.isIRDevSon( devType ) )
        {
            if( dataModel.isSelected() )
            {
                status = 1;
            }
            else
            {
                status = 0;
            }
        }
        else if( ProtocolUnit.isCurtainSon( devType ) )
        {
            if( dataModel.getParaValue() == 0x02 )
            {
                status = 1;
            }
            else
            {
                status = 0;
            }
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            if( dataModel.isSelected() )
            {
                status = 1;
            }
            else
            {
                status = 0;
            }
        }
        else
        {
            status = dataModel.getOnOffStatus();
        }

        int resId;
        // Any positive status is green, so values such as 0xFE would also show green here.
        if( status > 0 )
        {
            resId = R.drawable.round_corner_rectangle_fill_green;
        }
        else
        {
            resId = R.drawable.round_corner_rectangle_fill_gray;
        }

        applianceBgLayout.setBackgroundResource( resId );
    }

    private void applianceStatusUpdateForZigbeeDevice()
    {
        // RGB and RGBW lights read the packed bright field and other types read the
        // temperature-light bright field; 0xFE or 0xFF there is stored into the model as the
        // status.
        ParaStruct paraStruct = new ParaStruct( dataModel.getParaValue() );
        int status = 0;

        if( ProtocolUnit.isRGBWLEDSon( devType ) || ProtocolUnit.isRGBLEDSon( devType ) )
        {
            status = paraStruct.getParaBright();
        }
        else
        {
            status = paraStruct.getTempParaBright();
        }

        if( status == 0xFE || status == 0xFF )
        {
            dataModel.setOnOffStatus( status );
        }
        else
        {
            status = dataModel.getOnOffStatus();
        }

        // A selected IR entry overrides the status with 1, and positioned curtains always take the
        // model's status.
        if( ProtocolUnit.isIRDevSon( devType ) )
        {
            if( dataModel.isSelected() )
            {
                status = 1;
            }
        }
        else if( ProtocolUnit.isCurtainSonLoc( devType ) )
        {
            status = dataModel.getOnOffStatus();
        }

        int resId = 0;

        // Plain curtains go green only when selected with para 0 or 2; para 1 or an unselected
        // entry gives gray. Any other selected value leaves resId at 0, which clears the
        // background.
        if( ProtocolUnit.isCurtainSon( devType ) )
        {
            if( dataModel.isSelected() )
            {
                if( dataModel.getParaValue() == 0 ||
                        dataModel.getParaValue() == 2 )
                {
                    resId = R.drawable.round_corner_rectangle_fill_green;
                }
                else if( dataModel.getParaValue() == 1 )
                {
                    resId = R.drawable.round_corner_rectangle_fill_gray;
                }
            }
            else
            {
                resId = R.drawable.round_corner_rectangle_fill_gray;
            }
        }
        else
        {
            // Status 1 is green and 0 is gray, except that a selected positioned curtain with
            // status 0 is green. 0xFE and 0xFF are green, and any other value leaves resId at 0,
            // which clears the background.
            if( status == 1 )
            {
                resId = R.drawable.round_corner_rectangle_fill_green;
            }
            else if( status == 0 )
            {
                if( ProtocolUnit.isCurtainSonLoc( devType ) && dataModel.isSelected() )
                {
                    resId = R.drawable.round_corner_rectangle_fill_green;
                }
                else
                {
                    resId = R.drawable.round_corner_rectangle_fill_gray;
                }
            }
            else if( status == 0xFE || status == 0xFF
                    || status == 0 && ProtocolUnit.isCurtainSon(devType) )
            {
                resId = R.drawable.round_corner_rectangle_fill_green;
            }
        }

        applianceBgLayout.setBackgroundResource( resId );
    }
}
