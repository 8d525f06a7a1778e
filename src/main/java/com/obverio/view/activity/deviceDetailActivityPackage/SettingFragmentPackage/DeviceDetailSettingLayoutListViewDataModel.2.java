package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage;

import android.content.Context;

class DeviceDetailSettingLayoutListViewDataModel  {

	DeviceDetailSettingLayoutListViewDataModel(Context context){
	}
    
   public DeviceDetailSettingLayoutListViewDataModel(
		   boolean isBaseInitialRequired, 
		   Context context, 
		   String sn, 
		   int devType, 
		   int jackIndex){
    	
    }
    
    
    private String sn;
    private int devType;
    private int jackIndex;
    
    
    //*******************************************************************
	// data model    
    //*******************************************************************    
    public int dataModelCellType;
	// 1: sperate 0 
	// 2: Sperate 1 
	// 3: Sperate 2 
	// 4: OneImageOnLeftSperate
	// 5: OneImageOnLeftCell
	// 6: OneImageOnLeftEnableSwitchCell
	// 7: Config Option 
	
    
	public int dataModelConfType;
	
	// 1: On Off Status
	// 3: Turn On Bright Percent
	// 4: Turn On Bright & Temperature
	// 5: Min Bright Percent 
	// 6: Bright Adj Speed
	// 7: Running Status
	// 8: Push Notification 
	// 9: Config User Action 
	// 10: Control Enable 
	// 11: Visable 
	// 12: RF Trigger Disable 
	// 13: Trigger Delay 
	// 14: Panel Learning 
	// 15: Push Log View 
	// 16: Curtain Loc Initial
	// 17: Curtain Loc Direction Change
	// 18: Device Delete
	// 19: Turn On Color
	
	
	//**************************************************************************
	// data model
	
	// 2: sperate 1 - seperator Type
	//    4: OneImageOnLeftSperate - Logo & Name
	// 	  5：OneImageOnLeftCell - Logo & Name
	//    6：OneImageOnLeftEnableSwitchCell - Logo & Name
	//	  7：Config Option - Left & Right Text
	
	
	private String leftTextViewText;
	private String rightTextViewText;
	private int leftImageResId;
	private String seperatorTextViewText;
	
	
	
	public void dataModelBaseInitial(
		   String sn, 
		   int devType, 
		   int jackIndex){
			
			this.sn = sn;
			this.devType = devType;
			this.jackIndex = jackIndex;
			
	}

	public String getLeftTextViewText() {
		return leftTextViewText;
	}

	public void setLeftTextViewText(String leftTextViewText) {
		this.leftTextViewText = leftTextViewText;
	}

	public String getRightTextViewText() {
		return rightTextViewText;
	}

	public void setRightTextViewText(String rightTextViewText) {
		this.rightTextViewText = rightTextViewText;
	}

	public int getLeftImageResId() {
		return leftImageResId;
	}

	public void setLeftImageResId(int leftImageResId) {
		this.leftImageResId = leftImageResId;
	}

	public String getSeperatorTextViewText() {
		return seperatorTextViewText;
	}

	public void setSeperatorTextViewText(String seperatorTextViewText) {
		this.seperatorTextViewText = seperatorTextViewText;
	}

	


}
