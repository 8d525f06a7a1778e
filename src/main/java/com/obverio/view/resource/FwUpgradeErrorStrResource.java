/*
 * Defines the firmware-upgrade result codes 0 to 8 and turns a code into its message string
 * through a linear search of a fixed table.
 */
package com.obverio.view.resource;

import com.obverio.activity.R;

public class FwUpgradeErrorStrResource {
	/**
	 * These codes are public and not final. The table below copies their values once, when the
	 * class is initialised, so assigning a new value later changes isFwUpgradeSuccess but not the
	 * lookup.
	 */
	public static int FW_UPGRADE_ERR_OK = 0;
	public static int FW_UPGRADE_ERR_UNKNOW_PRODUCTIONID = 1;
	public static int FW_UPGRADE_ERR_FAIL_GET_VER = 2;
	public static int FW_UPGRADE_ERR_FAIL_START = 3;
	public static int FW_UPGRADE_ERR_TIMEOUT = 4;
	public static int FW_UPGRADE_ERR_NO_NEED_UPGRADE = 5;
	public static int FW_UPGRADE_ERR_NOT_THE_NEW_VER = 6;
	public static int FW_UPGRADE_ERR_INTERNAL_ERR = 7;
	public static int FW_UPGRADE_ERR_HW_NOT_SUPPORT = 8;
	
	private static final ErrorCodeString[] ErrorCodeStringArray = {
			new ErrorCodeString(FW_UPGRADE_ERR_OK, R.string.fw_upgrade_err_0), 
			new ErrorCodeString(FW_UPGRADE_ERR_UNKNOW_PRODUCTIONID, R.string.fw_upgrade_err_1), 
			new ErrorCodeString(FW_UPGRADE_ERR_FAIL_GET_VER, R.string.fw_upgrade_err_2), 
			new ErrorCodeString(FW_UPGRADE_ERR_FAIL_START, R.string.fw_upgrade_err_3), 
			new ErrorCodeString(FW_UPGRADE_ERR_TIMEOUT, R.string.fw_upgrade_err_4), 
			new ErrorCodeString(FW_UPGRADE_ERR_NO_NEED_UPGRADE, R.string.fw_upgrade_err_5), 
			new ErrorCodeString(FW_UPGRADE_ERR_NOT_THE_NEW_VER, R.string.fw_upgrade_err_6), 
			new ErrorCodeString(FW_UPGRADE_ERR_INTERNAL_ERR, R.string.fw_upgrade_err_7),
			new ErrorCodeString(FW_UPGRADE_ERR_HW_NOT_SUPPORT, R.string.fw_upgrade_err_8),
			};
	
	/**
	 * Returns the string of the first table entry whose code matches. Any code not in the table,
	 * such as 42 or -1, returns fw_upgrade_err_7, the same message as FW_UPGRADE_ERR_INTERNAL_ERR.
	 */
	public static int getFwUpgradeErrStrResId(int errCode){
		for(int i=0;i<ErrorCodeStringArray.length;i++){
			if(ErrorCodeStringArray[i].ErrorCode == errCode){
				return ErrorCodeStringArray[i].StringResId;
			}
		}
		return R.string.fw_upgrade_err_7;
	}
	
	/**
	 * Only a code equal to FW_UPGRADE_ERR_OK's current value counts as success; every other code,
	 * including an unknown one, counts as failure.
	 */
	public static boolean isFwUpgradeSuccess(int errCode){
		return (errCode == FW_UPGRADE_ERR_OK);
	}
}
