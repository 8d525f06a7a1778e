/*
 * Builds display strings for device timers: clock times, weekday repeat masks and the action a
 * timer will perform on a device jack. getNearestTimerText loads the device's WifiDevInfo and
 * picks the nearest timer for a jack. It derives the on/off flag and parameter from the timer type
 * and passes them through getActionTimeText to getDeviceActionNoticeText, which picks wording by
 * device type. All strings come from the application context held in a static field, so the
 * application instance must exist before this class loads.
 */
package com.obverio.common.util;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommFunc;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TimerCommFunc {
	/**
	 * Read once at class load from the application singleton and shared by every method.
	 */
	private static final Context context = ObveRioApplication.getInstance();
	/**
	 * Index 0 is Sunday through index 6 Saturday, matched by position against the list from
	 * CommonFunc.int2BooleanList.
	 */
	private static final int[] weekMaskString = new int[]{R.string.Sun, R.string.Mon, R.string.Tues, R.string.Wed, R.string.Thur, R.string.Fri, R.string.Sat};

	  /**
	   * time_posix is in seconds; the long literal 1000l makes the multiplication happen in long,
	   * so large second counts do not overflow int. The clock text uses the formatter's default
	   * time zone.
	   */
	  public static String getTimeText(int time_posix)
	  {
	    return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time_posix*1000l));
	  }
	  
	  /**
	   * Each true entry among the seven adds that day's name followed by a dot; a list with
	   * entries 1 and 5 true gives the Mon string, a dot, the Fri string and a dot.
	   */
	  public static String getWeekMaskText(int weekMask)
	  {
	    StringBuilder weekMaskStringBuilder = new StringBuilder();
	    // Appending an empty string leaves the length at 0, so the check below still detects a
	    // mask with no day set.
	    weekMaskStringBuilder.append("");
	    List<Boolean> weekMaskBitList = CommonFunc.int2BooleanList(weekMask, 7);
	    for(int i = 0; i < weekMaskBitList.size(); i++)
	    {
	      if(weekMaskBitList.get(i))
	      {
	        weekMaskStringBuilder.append(context.getString(weekMaskString[i])).append(".");
	      }
	    }
	    
	    // No day selected means a one-shot timer, shown with the only_once text.
	    if(weekMaskStringBuilder.length() == 0)
	    {
	      weekMaskStringBuilder.append(context.getString(R.string.only_once));
	    }
	   
	    return weekMaskStringBuilder.toString();
	  }
	  
	  /**
	   * Shows the next action date and time followed by the action wording when the timer is
	   * enabled or the caller asks to ignore the enable state; otherwise it shows timer_not_open.
	   * The same flag is forwarded to getNextActionTimestamp.
	   */
	  public static String getActionTimeText(TimerDBInfo timerDBInfo, int devType, int jackIndex, long timerPara, boolean timerAction, boolean nextJudgeIgnoreTimerActionFlag)
	  {
		  String timerActionTimeString = "";
		    if(timerDBInfo.isEnable() || nextJudgeIgnoreTimerActionFlag)
		    {
		    	
		    	// The timestamp is in seconds and is converted to milliseconds for Date.
		    	long actionTimestamp = timerDBInfo.getNextActionTimestamp(nextJudgeIgnoreTimerActionFlag)*1000l;
		    	
		      timerActionTimeString = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(new Date(actionTimestamp)) + " " + getDeviceActionNoticeText(timerDBInfo.getSn(), 
		          									devType, jackIndex, timerPara, timerAction);
		    }
		    else
		    {
		    	timerActionTimeString = context.getString(R.string.timer_not_open);
		    }
	    
	    return  timerActionTimeString; 
	  }
	  
	  /**
	   * Device types are tested in a fixed order and the first matching ProtocolUnit check wins;
	   * unmatched types fall back to plain on/off wording from timerAction.
	   */
	  public static String getDeviceActionNoticeText(String sn, int devType, int jackIndex, long timerPara, boolean timerAction)
	  {
	    String actionNoticeText = "";
	    
	    if(ProtocolUnit.isCurtainSon(devType))
	    {
	      // For this curtain type, para 2 means open and any other value means close.
	      if(timerPara == 2)
	      { 
	        actionNoticeText = context.getString(R.string.timer_configure_curtain_open);
	      }
	      else
	      {
	        actionNoticeText = context.getString(R.string.timer_configure_curtain_close);
	      }
	    }
	    else if(ProtocolUnit.isCurtainSonLoc(devType))
	    {
	    	  actionNoticeText = context.getString(R.string.timer_configure_curtain_close);
	    	  //0 and 100 are swapped for display, other values are shown as is
	    	  int mPercent=0;
			if (timerPara==0){
				mPercent=100;
			}else if (timerPara==100){
				mPercent=0;
			}else{
				mPercent=(int)timerPara;
			}
			// The percentage is appended straight after the close text; para 0 gives the close
			// text followed by 100%, and para 40 gives it followed by 40%.
			actionNoticeText+=(mPercent+"%");
	    }
	    else if(ProtocolUnit.isIRDevSon(devType))
	    {
	      // The para packs an IR index, and the command's remark is looked up in the database by
	      // sn, device type, jack and that index.
	      ParaStruct timerParaStruct = new ParaStruct(timerPara);
	      int irIndex = timerParaStruct.getIrIndex();
	      
	      IRParaDBInfo irParaDBInfo = DatabaseHandler.getInstance().getIrParaDBInfo(sn, devType, jackIndex, irIndex);
	      if(irParaDBInfo != null)
	      {
	        actionNoticeText = context.getString(R.string.timer_configure_ir_cmd_title) + irParaDBInfo.getRemark();
	      }
	      else
	      {
	        actionNoticeText = context.getString(R.string.timer_ir_command_not_decide);
	      }
	    }
	    else if(ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType))
	    {
	    	// Off ignores the para; on decodes the brightness part of the para into a light action
	    	// type.
	    	if(timerAction)
	    	{
	    		
	    		ParaStruct timerParaStruct = new ParaStruct(timerPara);
	    		RGBWPackageCommFunc.PARA_ACTION_TYPE actionType = RGBWPackageCommFunc.getParaActionType(timerParaStruct.getParaBright());
	    		/*
	    		 * A brightness para that maps to no known light action is shown as a plain turn on.
	    		 */
	    		if(actionType==RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON){
	    			
	    			actionNoticeText = context.getString(R.string.turn_on);
	    			
	    		}else{
	    			
	        		actionNoticeText = RGBWPackageCommFunc.getParaActionName(context, actionType);
	    		}
	    		
	    	}
	    	else
	    	{
	    		actionNoticeText = context.getString(R.string.turn_off);
	    	}
	    	
	      
	    }
	    else if(ProtocolUnit.isInputDevSon(devType))
	    {
	      if(timerAction)
	      {
	        actionNoticeText = context.getString(R.string.timer_configure_trigger_enable);
	      }
	      else
	      {
	        actionNoticeText = context.getString(R.string.timer_configure_trigger_disable);
	      }
	    }
	    else
	    {
	      if(timerAction)
	      {
	        actionNoticeText = context.getString(R.string.turn_on);
	      }
	      else
	      {
	        actionNoticeText = context.getString(R.string.turn_off);
	      }
	    }
	    
	    return actionNoticeText;
	  }
	  
	  /**
	   * Returns an empty string when the device is unknown or has no timers for the jack,
	   * timer_not_enable when timers exist but no text was built, and otherwise the action time
	   * text of the nearest timer.
	   */
	  public static String getNearestTimerText(String sn, int devType, int jackIndex)
	  {		  
	    String nearTimerText = "";
	    WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
	    if(wifiDevInfo != null)
	    {
	      TimerDBInfo nearesTimerDBInfo = wifiDevInfo.getNearestTimerForJack(devType, jackIndex);
	      if(nearesTimerDBInfo != null)
	      {
	        JackDBInfo jackDBInfo = wifiDevInfo.getJackDBInfo(devType, jackIndex);
	        if(jackDBInfo != null)
	        {
	          // Off with para 0 is kept when the timer type is neither V1 nor V2 or when no user
	          // action matches.
	          boolean timerAction = false;
	          long timerPara = 0;
	          // TIMER_TYPE_V1: action mask timer, TIMER_TYPE_V2: user action timer
	          if(nearesTimerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1)
	          {
	            // A V1 timer reads this jack's bit from the action mask.
	            timerAction = nearesTimerDBInfo.getActionMaskBitValue(jackDBInfo.getJackIndex());
	          }
	          else if(nearesTimerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2)
	          {
	            // Input devices take their jack bit from the relay mask instead of the user-action
	            // list.
	            if(ProtocolUnit.isInputDevSon(devType))
	            {
	              timerAction = nearesTimerDBInfo.getRlyMaskBitValue(jackDBInfo.getJackIndex());
	            }
	            else
	            {
	              List<Boolean> userActionMaskBitValueList = nearesTimerDBInfo.getUserActionMaskBooleanList();
	              // Takes the first set user-action bit whose parameter row exists, using the list
	              // index as the user action ID for the database query; later set bits are
	              // ignored.
	              for(int i = 0; i < userActionMaskBitValueList.size(); i++)
	              {
	                if(userActionMaskBitValueList.get(i))
	                {
	                  UserActionParaDBInfo userActionParaDBInfo = DatabaseHandler.getInstance().getUserActionParaDBInfo(jackDBInfo.getSn(), i, 
	                      jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
	                  if(userActionParaDBInfo != null)
	                  {
	                    timerAction = userActionParaDBInfo.isAction();
	                    timerPara = userActionParaDBInfo.getPara().getPara();
	                    break;
	                  }
	                }
	              }
	              
	            }
	          }
	          
	          // Passing false means a disabled timer shows timer_not_open rather than a
	          // next-action time.
	          nearTimerText = getActionTimeText(nearesTimerDBInfo, jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), timerPara, timerAction, false);
	        }
	      }
	      
	      // Empty text here means there was no nearest timer or no jack record.
	      if(nearTimerText.isEmpty())
	      {
	        List<TimerDBInfo> timerDBInfoList = wifiDevInfo.getTimerDBInfoListForJack(devType, jackIndex);
	        if(timerDBInfoList.size() > 0)
	        {
	          return context.getString(R.string.timer_not_enable);
	        }
	      }

	    }
	    
	    return nearTimerText;
	  }
}
