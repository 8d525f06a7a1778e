/*
 * Holds one device's protocol state and settings as independent position-indexed lists of flags,
 * integers or longs, plus a few single int fields and a firmware version string. Most list setters
 * copy their argument and keep the old list when given null, while a ...Bit setter writes one
 * position after padding the list with false or 0 up to that index. Getters return the stored list
 * itself, so editing it edits this object. clone returns an object whose lists are separate
 * copies. Each list grows on its own: padding one never lengthens another.
 */
package com.obverio.protocol.deviceProtocolData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Cloneable is what lets super.clone() in clone() make a field-by-field copy instead
 * of throwing CloneNotSupportedException.
 */
public class ProtocolDevBaseData implements Cloneable{
	private int DevType = 0;
	/**
	 * Protected lists can be read and replaced directly by subclasses and same-package classes,
	 * skipping the copying and null checks in the setters; the private fields further down can
	 * only be reached through the accessors.
	 */
	protected List<Boolean> RfInstall = new ArrayList<Boolean>();
	protected List<Boolean> OnlineStatus = new ArrayList<Boolean>();
	protected List<Integer> RlyStatus = new ArrayList<Integer>();
	protected List<Boolean> RlyAction = new ArrayList<Boolean>();
	protected List<Boolean> RlyMask = new ArrayList<Boolean>();
	protected List<Integer> BrightPercent = new ArrayList<Integer>();
	protected List<Boolean> BrightPercentMask = new ArrayList<Boolean>();
	protected List<Boolean> SaveAction = new ArrayList<Boolean>();
	protected List<Boolean> SlowRlyAction = new ArrayList<Boolean>();
	protected List<Integer> ConfMask = new ArrayList<Integer>();
	protected List<Boolean> UserActionMask = new ArrayList<Boolean>();
	protected List<Boolean> DefaultActionMask = new ArrayList<Boolean>();
	protected List<Boolean> TriggerMask = new ArrayList<Boolean>();
	/**
	 * TriggerDelay and OnDisableTrigger are single values for the whole device, unlike the
	 * per-position lists; their setters store any int without a range check.
	 */
	protected int TriggerDelay = 0;
	protected int OnDisableTrigger = 0;
	protected List<Integer> TurnOnMode = new ArrayList<Integer>();
	protected List<Integer> TurnOnBrightPercent = new ArrayList<Integer>();
	protected List<Integer> MinBrightPercent = new ArrayList<Integer>();
	protected List<Integer> BrightAdjSpeed = new ArrayList<Integer>();
	protected List<Integer> OnOffBrightAdjSpeed = new ArrayList<Integer>();
	protected List<Integer> SlowlyOnBrightAdjSpeed = new ArrayList<Integer>();
	protected List<Integer> SlowlyOffBrightAdjSpeed = new ArrayList<Integer>();
	/**
	 * Starts empty, setFwVersion ignores null and clone copies the reference, so getFwVersion
	 * never returns null.
	 */
	private String FwVersion = "";
	protected List<Integer> PowerOnStatus = new ArrayList<Integer>();
	protected List<Integer> LedStatus = new ArrayList<Integer>();
	protected List<Boolean> LedMask = new ArrayList<Boolean>();
	protected List<Integer> RecvRSSI = new ArrayList<Integer>();
	protected List<Integer> OnOffStatus = new ArrayList<Integer>();
	protected List<Boolean> OnOffRlyMask = new ArrayList<Boolean>();
	
	private List<Boolean> BrightAction = new ArrayList<Boolean>();
	private List<Boolean> BrightMask = new ArrayList<Boolean>();
	private List<Boolean> CoolTempAction = new ArrayList<Boolean>();
	private List<Boolean> CoolTempMask = new ArrayList<Boolean>();
	private List<Boolean> WarmTempAction = new ArrayList<Boolean>();
	private List<Boolean> WarmTempMask = new ArrayList<Boolean>();
	/**
	 * FunctionCode is one int for the whole object, while FunctionCodeMask beside it is a
	 * per-position list of flags.
	 */
	private int FunctionCode = 0;
	private List<Boolean> FunctionCodeMask = new ArrayList<Boolean>();
	
	//parameter
	private List<Integer> ParaList = new ArrayList<Integer>();
	/**
	 * ParaMask and ParaList are separate lists with separate padding, so a flag at index 3 does
	 * not mean a value at index 3 exists.
	 */
	private List<Boolean> ParaMask = new ArrayList<Boolean>();
	
	//panel
	private List<Long> PanelAddrList = new ArrayList<Long>();
	/**
	 * PanelAddrList and PanelActionList have only whole-list setters, and nothing here keeps their
	 * lengths equal; a caller pairing them by index must check both sizes.
	 */
	private List<Long> PanelActionList = new ArrayList<Long>();
	
	//power
	private List<Integer> PowerList = new ArrayList<Integer>();

	@Override
	public Object clone() {
		// Starts null so the variable is definitely assigned for the code after the try block.
		ProtocolDevBaseData data = null;
		try {
			// Object.clone copies every field as it stands: the ints are duplicated, but each list
			// field still points at this object's list, which is why the lines below replace every
			// list with a copy.
			data = (ProtocolDevBaseData)super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reached in practice, since the class implements Cloneable and Object.clone only
			// throws this for classes that do not.
			e.printStackTrace();
		}
		
		// new ArrayList<>(source) copies the element references into a new backing array. The
		// elements are Boolean, Integer or Long, which cannot change, so copying the container is
		// enough: after cloning, setRfInstallBit(2, true) on the copy leaves the original's
		// RfInstall untouched.
		data.RfInstall = new ArrayList<Boolean>(this.RfInstall);
		data.OnlineStatus = new ArrayList<Boolean>(this.OnlineStatus);
		data.RlyStatus = new ArrayList<Integer>(this.RlyStatus);
		data.RlyAction = new ArrayList<Boolean>(this.RlyAction);
		data.RlyMask = new ArrayList<Boolean>(this.RlyMask);
		data.BrightPercent = new ArrayList<Integer>(this.BrightPercent);
		data.BrightPercentMask = new ArrayList<Boolean>(this.BrightPercentMask);
		data.SaveAction = new ArrayList<Boolean>(this.SaveAction);
		data.SlowRlyAction = new ArrayList<Boolean>(this.SlowRlyAction);
		data.ConfMask = new ArrayList<Integer>(this.ConfMask);
		data.TurnOnBrightPercent = new ArrayList<Integer>(this.TurnOnBrightPercent);
		data.TurnOnMode = new ArrayList<Integer>(this.TurnOnMode);
		data.MinBrightPercent = new ArrayList<Integer>(this.MinBrightPercent);
		data.BrightAdjSpeed = new ArrayList<Integer>(this.BrightAdjSpeed);
		data.OnOffBrightAdjSpeed = new ArrayList<Integer>(this.OnOffBrightAdjSpeed);
		data.SlowlyOnBrightAdjSpeed = new ArrayList<Integer>(this.SlowlyOnBrightAdjSpeed);
		data.SlowlyOffBrightAdjSpeed = new ArrayList<Integer>(this.SlowlyOffBrightAdjSpeed);
		data.RfInstall = new ArrayList<Boolean>(this.RfInstall);
		data.OnlineStatus = new ArrayList<Boolean>(this.OnlineStatus);
		data.RlyStatus = new ArrayList<Integer>(this.RlyStatus);
		data.RlyAction = new ArrayList<Boolean>(this.RlyAction);
		data.RlyMask = new ArrayList<Boolean>(this.RlyMask);
		data.RecvRSSI = new ArrayList<Integer>(this.RecvRSSI);
		data.OnOffStatus= new ArrayList<Integer>(this.OnOffStatus);
		data.OnOffRlyMask= new ArrayList<Boolean>(this.OnOffRlyMask);
		
		data.BrightAction = new ArrayList<Boolean> (this.BrightAction);
		data.BrightMask = new ArrayList<Boolean> (this.BrightMask);
		data.CoolTempAction= new ArrayList<Boolean> (this.CoolTempAction);
		data.CoolTempMask = new ArrayList<Boolean> (this.CoolTempMask);
		data.WarmTempAction = new ArrayList<Boolean> (this.WarmTempAction);
		data.WarmTempMask = new ArrayList<Boolean> (this.WarmTempMask);
		data.FunctionCodeMask = new ArrayList<Boolean> (this.FunctionCodeMask);
		// String is immutable, so sharing the reference gives the same independence as a copy.
		data.FwVersion = this.FwVersion;
		data.PowerOnStatus= new ArrayList<Integer>(this.PowerOnStatus);
		data.LedStatus = new ArrayList<Integer>(this.LedStatus);
		data.LedMask = new ArrayList<Boolean>(this.LedMask);
		data.UserActionMask = new ArrayList<Boolean>(this.UserActionMask);
		data.DefaultActionMask = new ArrayList<Boolean>(this.DefaultActionMask);
		data.TriggerMask = new ArrayList<Boolean>(this.TriggerMask);
		
		//parameter
		data.ParaMask = new ArrayList<Boolean>(this.ParaMask);
		data.ParaList = new ArrayList<Integer>(this.ParaList);
		
		//panel
		data.PanelAddrList = new ArrayList<Long>(this.PanelAddrList);
		data.PanelActionList = new ArrayList<Long>(this.PanelActionList);
		
		//power
		data.PowerList = new ArrayList<Integer>(this.PowerList);
		
		// Because Object.clone keeps the runtime class, calling this on a subclass instance
		// returns an instance of that subclass; callers cast the Object result back.
		return data;
	}
	
	
	public int getDevType(){
		return this.DevType;
	}
	public void setDevType(int devType){
		this.DevType = devType;
	}
	
	/**
	 * Returns the stored list, not a copy: adding or setting through the returned list changes
	 * this object, and a later setRfInstall swaps in a new list that the earlier reference no
	 * longer sees.
	 */
	public List<Boolean> getRfInstall(){
		return this.RfInstall;
	}
	
	/**
	 * Copies the argument, so later edits to the caller's list don't reach this object; null is
	 * ignored and the previous list stays.
	 */
	public void setRfInstall(List<Boolean> rfinstall){
		if(rfinstall != null){
			this.RfInstall = new ArrayList<Boolean>(rfinstall);
		}
	}
	
	/**
	 * Writes one position, growing the list first if needed. Example: with RfInstall holding
	 * [true] and index 3, the loop appends false at 1, 2 and 3, giving size 4, then position 3 is
	 * set, giving [true, false, false, isInstall].
	 */
	public void setRfInstallBit(int index, Boolean isInstall){
		// Re-creates the list if code with protected access set this field to null, so the padding
		// loop below has a list to grow.
		if(this.RfInstall == null){
			this.RfInstall = new ArrayList<Boolean>();
		}
		
		// Loops while size <= index, so it stops once index is a valid position; if index is
		// already inside the list nothing is added and the existing value is overwritten. A
		// negative index adds nothing and set then throws IndexOutOfBoundsException.
		while(this.RfInstall.size() <= index){
			this.RfInstall.add(false);
		}
		// A null isInstall is stored as null, not false, since ArrayList.set accepts null.
		this.RfInstall.set(index, isInstall);
	}
	
	public List<Boolean> getOnlineStatus(){
		return this.OnlineStatus;
	}
	
	public void setOnlineStatus(List<Boolean> onlinestatus){
		if(onlinestatus != null){
			this.OnlineStatus = new ArrayList<Boolean>(onlinestatus);
		}
	}
	
	/**
	 * Same padding as setRfInstallBit: positions skipped over read as false, the same as an
	 * explicit false.
	 */
	public void setOnlineStatusBit(int index, Boolean isOnline){
		if(this.OnlineStatus == null){
			this.OnlineStatus = new ArrayList<Boolean>();
		}
		
		while(this.OnlineStatus.size() <= index){
			this.OnlineStatus.add(false);
		}
		this.OnlineStatus.set(index, isOnline);
	}	
	
	
	
	/**
	 * Values are Integers here, unlike the Boolean RlyAction list; setRlyStatusBit only writes 0
	 * or 1, but setRlyStatus can store any integers.
	 */
	public List<Integer> getRlyStatus(){
		return this.RlyStatus;
	}
	
	public void setRlyStatus(List<Integer> rlystatus){
		if(rlystatus != null){
			this.RlyStatus = new ArrayList<Integer>(rlystatus);
		}
	}
	
	/**
	 * Takes a Boolean but stores into an Integer list, mapping true to 1 and false to 0; padded
	 * positions are 0, so they read like an explicit false.
	 */
	public void setRlyStatusBit(int index, Boolean isOn){
		if(this.RlyStatus == null){
			this.RlyStatus = new ArrayList<Integer>();
		}
		while(this.RlyStatus.size() <= index){
			this.RlyStatus.add(0);
		}
		// A null isOn throws NullPointerException when the ternary unboxes it, after the list may
		// already have been padded.
		this.RlyStatus.set(index, isOn ? 1 : 0);
	}
	
	public List<Boolean> getRlyAction(){
		return this.RlyAction;
	}
	
	public void setRlyAction(List<Boolean> rlyaction){
		if(rlyaction != null){
			this.RlyAction = new ArrayList<Boolean>(rlyaction);
		}
	}
	
	public void setRlyActionBit(int index, Boolean isOn){
		if(this.RlyAction == null){
			this.RlyAction = new ArrayList<Boolean>();
		}
		
		while(this.RlyAction.size() <= index){
			this.RlyAction.add(false);
		}
		this.RlyAction.set(index, isOn);
	}		
	
	/**
	 * RlyMask has no per-position setter; it can only be replaced whole through setRlyMask or
	 * edited through the returned list.
	 */
	public List<Boolean> getRlyMask(){
		return this.RlyMask;
	}
	
	public void setRlyMask(List<Boolean> rlymask){
		if(rlymask != null){
			this.RlyMask = new ArrayList<Boolean>(rlymask);
		}
	}
	
	public List<Integer> getBrightPercent(){
		return this.BrightPercent;
	}
	
	public void setBrightPercent(List<Integer> brightPercent){
		if(brightPercent != null){
			this.BrightPercent = new ArrayList<Integer>(brightPercent);
		}
	}
	
	/**
	 * percent is stored with no range check, so 150 or -5 is kept as given; padding uses 0.
	 */
	public void setBrightPercentBit(int index, int percent){
		if(this.BrightPercent == null){
			this.BrightPercent = new ArrayList<Integer>();
		}
		
		while(this.BrightPercent.size() <= index){
			this.BrightPercent.add(0);
		}
		this.BrightPercent.set(index, percent);
	}	

	public List<Boolean> getBrightPercentMask(){
		return this.BrightPercentMask;
	}
	
	public void setBrightPercentMask(List<Boolean> brightPercentMask){
		if(brightPercentMask != null){
			this.BrightPercentMask = new ArrayList<Boolean>(brightPercentMask);
		}
	}
	
	public List<Boolean> getSaveAction(){
		return this.SaveAction;
	}
	
	public void setSaveAction(List<Boolean> saveAction){
		if(saveAction != null){
			this.SaveAction = new ArrayList<Boolean>(saveAction);
		}
	}
	
	public void setSaveActionBit(int index, Boolean isOn){
		if(this.SaveAction == null){
			this.SaveAction = new ArrayList<Boolean>();
		}
		
		while(this.SaveAction.size() <= index){
			this.SaveAction.add(false);
		}
		this.SaveAction.set(index, isOn);
	}	
	
	public List<Boolean> getSlowRlyAction(){
		return this.SlowRlyAction;
	}
	
	public void setSlowRlyAction(List<Boolean> slowRlyAction){
		if(slowRlyAction != null){
			this.SlowRlyAction = new ArrayList<Boolean>(slowRlyAction);
		}
	}
	
	public void setSlowRlyActionBit(int index, Boolean isOn){
		if(this.SlowRlyAction == null){
			this.SlowRlyAction = new ArrayList<Boolean>();
		}
		
		while(this.SlowRlyAction.size() <= index){
			this.SlowRlyAction.add(false);
		}
		this.SlowRlyAction.set(index, isOn);
	}	
	
	/**
	 * ConfMask holds Integers rather than flags and has no per-position setter.
	 */
	public List<Integer> getConfMask(){
		return this.ConfMask;
	}
	
	public void setConfMask(List<Integer> confMask){
		if(confMask != null){
			this.ConfMask = new ArrayList<Integer>(confMask);
		}
	}
	
	public List<Boolean> getUserActionMask(){
		return this.UserActionMask;
	}
	
	public void setUserActionMask(List<Boolean> userActionMask){
		if(userActionMask != null){
			UserActionMask = new ArrayList<Boolean>(userActionMask);
		}
	}
	
	/**
	 * Pads with false, so setting index 5 on an empty mask also creates five false entries at 0 to
	 * 4.
	 */
	public void setUserActionMaskBit(int index, Boolean isOn){
		if(UserActionMask == null){
			UserActionMask = new ArrayList<Boolean>();
		}
		
		while(UserActionMask.size() <= index){
			UserActionMask.add(false);
		}
		UserActionMask.set(index, isOn);
	}
	
	public List<Boolean> getDefaultActionMask(){
		return this.DefaultActionMask;
	}
	
	public void setDefaultActionMask(List<Boolean> defaultActionMask){
		if(defaultActionMask != null){
			DefaultActionMask = new ArrayList<Boolean>(defaultActionMask);
		}
	}
	
	public void setDefaultActionMaskBit(int index, Boolean isOn){
		if(DefaultActionMask == null){
			DefaultActionMask = new ArrayList<Boolean>();
		}
		
		while(DefaultActionMask.size() <= index){
			DefaultActionMask.add(false);
		}
		DefaultActionMask.set(index, isOn);
	}	
	
	public List<Boolean> getTriggerMask(){
		return this.TriggerMask;
	}
	
	public void setTriggerMask(List<Boolean> triggerMask){
		if(triggerMask != null){
			TriggerMask = new ArrayList<Boolean>(triggerMask);
		}
	}
	
	public void setTriggerMaskBit(int index, Boolean isOn){
		if(TriggerMask == null){
			TriggerMask = new ArrayList<Boolean>();
		}
		
		while(TriggerMask.size() <= index){
			TriggerMask.add(false);
		}
		TriggerMask.set(index, isOn);
	}
	
	public int getTriggerDelay(){
		return this.TriggerDelay;
	}
	
	public void setTriggerDelay(int triggerDelay){
		this.TriggerDelay = triggerDelay;
	}
	
	public int getOnDisableTrigger(){
		return this.OnDisableTrigger;
	}
	
	public void setOnDisableTrigger(int onDisableTrigger){
		this.OnDisableTrigger = onDisableTrigger;
	}
	
	public List<Integer> getTurnOnBrightPercent(){
		return this.TurnOnBrightPercent;
	}
	
	public void setTurnOnBrightPercent(List<Integer> turnOnBrightPercent){
		if(turnOnBrightPercent != null){
			this.TurnOnBrightPercent = new ArrayList<Integer>(turnOnBrightPercent);
		}
	}
	
	/**
	 * Pads with 0 rather than false because the list holds Integers; index 2 on an empty list
	 * gives [0, 0, percent].
	 */
	public void setTurnOnBrightPercentBit(int index, int percent){
		if(this.TurnOnBrightPercent == null){
			this.TurnOnBrightPercent = new ArrayList<Integer>();
			
		}
		while(this.TurnOnBrightPercent.size() <= index){
			this.TurnOnBrightPercent.add(0);
		}
		this.TurnOnBrightPercent.set(index, percent);
	}	
	
	public List<Integer> getTurnOnMode(){
		return this.TurnOnMode;
	}
	
	public void setTurnOnMode(List<Integer> turnOnMode){
		if(turnOnMode != null){
			this.TurnOnMode = new ArrayList<Integer>(turnOnMode);
		}
	}
	
	/**
	 * mode is stored unchecked; what each number means is not defined here.
	 */
	public void setTurnOnModeBit(int index, int mode){
		if(this.TurnOnMode == null){
			this.TurnOnMode = new ArrayList<Integer>();
			
		}
		while(this.TurnOnMode.size() <= index){
			this.TurnOnMode.add(0);
		}
		this.TurnOnMode.set(index, mode);
	}	
	
	public List<Integer> getMinBrightPercent(){
		return this.MinBrightPercent;
	}
	
	public void setMinBrightPercent(List<Integer> minBrightPercent){
		if(minBrightPercent != null){
			this.MinBrightPercent = new ArrayList<Integer>(minBrightPercent);
		}
	}
	
	public void setMinBrightPercentBit(int index, int percent){
		if(this.MinBrightPercent == null){
			this.MinBrightPercent = new ArrayList<Integer>();
		}
		
		while(this.MinBrightPercent.size() <= index){
			this.MinBrightPercent.add(0);
		}
		this.MinBrightPercent.set(index, percent);
	}	
	

	public List<Integer> getBrightAdjSpeed(){
		return this.BrightAdjSpeed;
	}
	
	public void setBrightAdjSpeed(List<Integer> brightAdjSpeed){
		if(brightAdjSpeed != null){
			this.BrightAdjSpeed = new ArrayList<Integer>(brightAdjSpeed);
		}
	}

	/**
	 * Each of the four speed setters pads with 0, so an unset speed and an explicit 0 speed look
	 * the same to readers.
	 */
	public void setBrightAdjSpeedBit(int index, int speed){
		if(this.BrightAdjSpeed == null){
			this.BrightAdjSpeed = new ArrayList<Integer>();
		}
		
		while(this.BrightAdjSpeed.size() <= index){
			this.BrightAdjSpeed.add(0);
		}
		this.BrightAdjSpeed.set(index, speed);
	}	

	public List<Integer> getOnOffBrightAdjSpeed(){
		return this.OnOffBrightAdjSpeed;
	}
	
	public void setOnOffBrightAdjSpeed(List<Integer> onOffBrightAdjSpeed){
		if(onOffBrightAdjSpeed != null){
			this.OnOffBrightAdjSpeed = new ArrayList<Integer>(onOffBrightAdjSpeed);
		}
	}

	public void setOnOffBrightAdjSpeedBit(int index, int speed){
		if(this.OnOffBrightAdjSpeed == null){
			this.OnOffBrightAdjSpeed = new ArrayList<Integer>();
		}
		
		while(this.OnOffBrightAdjSpeed.size() <= index){
			this.OnOffBrightAdjSpeed.add(0);
		}
		this.OnOffBrightAdjSpeed.set(index, speed);
	}	

	
	public List<Integer> getSlowlyOnBrightAdjSpeed(){
		return this.SlowlyOnBrightAdjSpeed;
	}
	
	public void setSlowlyOnBrightAdjSpeed(List<Integer> slowlyOnBrightAdjSpeed){
		if(slowlyOnBrightAdjSpeed != null){
			this.SlowlyOnBrightAdjSpeed = new ArrayList<Integer>(slowlyOnBrightAdjSpeed);
		}
	}

	public void setSlowlyOnBrightAdjSpeedBit(int index, int speed){
		if(this.SlowlyOnBrightAdjSpeed == null){
			this.SlowlyOnBrightAdjSpeed = new ArrayList<Integer>();
		}
		
		while(this.SlowlyOnBrightAdjSpeed.size() <= index){
			this.SlowlyOnBrightAdjSpeed.add(0);
		}
		this.SlowlyOnBrightAdjSpeed.set(index, speed);
	}	

	public List<Integer> getSlowlyOffBrightAdjSpeed(){
		return this.SlowlyOffBrightAdjSpeed;
	}
	
	public void setSlowlyOffBrightAdjSpeed(List<Integer> slowlyOffBrightAdjSpeed){
		if(slowlyOffBrightAdjSpeed != null){
			this.SlowlyOffBrightAdjSpeed = new ArrayList<Integer>(slowlyOffBrightAdjSpeed);
		}
	}

	public void setSlowlyOffBrightAdjSpeedBit(int index, int speed){
		if(this.SlowlyOffBrightAdjSpeed == null){
			this.SlowlyOffBrightAdjSpeed = new ArrayList<Integer>();
		}
		
		while(this.SlowlyOffBrightAdjSpeed.size() <= index){
			this.SlowlyOffBrightAdjSpeed.add(0);
		}
		this.SlowlyOffBrightAdjSpeed.set(index, speed);
	}	

	
	public List<Integer> getLedStatus(){
		return this.LedStatus;
	}
	
	public void setLedStatus(List<Integer> ledStatus){
		if(ledStatus != null){
			this.LedStatus = new ArrayList<Integer>(ledStatus);
		}
	}
	
	/**
	 * Same Boolean-to-1/0 mapping as setRlyStatusBit, with the same NullPointerException for a
	 * null isOn.
	 */
	public void setLedStatusBit(int index, Boolean isOn){
		if(this.LedStatus == null){
			this.LedStatus= new ArrayList<Integer>();
		}
		while(this.LedStatus.size() <= index){
			this.LedStatus.add(0);
		}
		this.LedStatus.set(index, isOn ? 1 : 0);
	}	

	public List<Boolean> getLedMask(){
		return this.LedMask;
	}
	
	public void setLedMask(List<Boolean> ledmask){
		if(ledmask != null){
			this.LedMask = new ArrayList<Boolean>(ledmask);
		}
	}
	
	/**
	 * Pads LedMask with false; this mask and LedStatus grow independently, so their sizes can
	 * differ.
	 */
	public void setLedMaskBit(int index, Boolean isOn){
		if(LedMask == null){
			LedMask = new ArrayList<Boolean> ();
		}
		
		while(LedMask.size() <= index){
			LedMask.add(false);
		}
		LedMask.set(index, isOn);
	}	
	
	public List<Integer> getRecvRSSI(){
		return this.RecvRSSI;
	}	

	public void setRecvRSSI(List<Integer> rssi){
		if(rssi != null){
			this.RecvRSSI = new ArrayList<Integer>(rssi);
		}
	}
	
	/**
	 * Takes an Integer, so null is stored as null. Padding inserts 0, which a reader cannot tell
	 * from a real reading of 0.
	 */
	public void setRecvRSSIBit(int index, Integer rssi){
		if(RecvRSSI == null){
			RecvRSSI = new ArrayList<Integer>();
		}
		
		while(RecvRSSI.size() <= index){
			RecvRSSI.add(0);
		}
		RecvRSSI.set(index, rssi);
	}
	
	
	public List<Integer> getOnOffStatus(){
		return this.OnOffStatus;
	}
	public void setOnOffStatus(List<Integer> onOffStatus){
		if(onOffStatus != null){
			this.OnOffStatus = new ArrayList<Integer>(onOffStatus);
		}
	}
	/**
	 * status is stored as given, including null; skipped positions become 0.
	 */
	public void setOnOffStatusBit(int index, Integer status){
		if(this.OnOffStatus== null){
			this.OnOffStatus= new ArrayList<Integer>();
		}
		
		while (this.OnOffStatus.size() <= index)
		{
			this.OnOffStatus.add(0);
		}
		this.OnOffStatus.set(index, status);
	}
	
	public List<Boolean> getOnOffRlyMask(){
		return this.OnOffRlyMask;
	}
	public void setOnOffRlyMask(List<Boolean> onOffRlyMask){
		if(onOffRlyMask != null){
			this.OnOffRlyMask = new ArrayList<Boolean>(onOffRlyMask);
		}
	}
	/**
	 * Pads with false; a null flag is stored as null.
	 */
	public void setOnOffRlyMaskBit(int index, Boolean flag){
		if(OnOffRlyMask== null){
			OnOffRlyMask= new ArrayList<Boolean>();
		}
		
		while (OnOffRlyMask.size() <= index)
		{
			OnOffRlyMask.add(false);
		}
		OnOffRlyMask.set(index, flag);
	}

	public List<Boolean> getBrightAction(){
		return this.BrightAction;
	}
	public void setBrightAction(List<Boolean> brightAction){
		if(brightAction != null){
			this.BrightAction = new ArrayList<Boolean>(brightAction);
		}
	}
	/**
	 * BrightAction, BrightMask and the temperature action and mask lists below all follow the same
	 * pattern: pad with false up to index, then set; each list keeps its own length.
	 */
	public void setBrightActionBit(int index, Boolean flag){
		if(this.BrightAction== null){
			this.BrightAction= new ArrayList<Boolean>();
		}
		
		while (this.BrightAction.size() <= index)
		{
			this.BrightAction.add(false);
		}
		this.BrightAction.set(index, flag);
	}
	
	
	public List<Boolean> getBrightMask(){
		return this.BrightMask;
	}
	public void setBrightMask(List<Boolean> brightMask){
		if(brightMask != null){
			this.BrightMask = new ArrayList<Boolean>(brightMask);
		}
	}
	public void setBrightMaskBit(int index, Boolean flag){
		if(this.BrightMask== null){
			this.BrightMask= new ArrayList<Boolean>();
		}
		
		while (this.BrightMask.size() <= index)
		{
			this.BrightMask.add(false);
		}
		this.BrightMask.set(index, flag);
	}
	
	public List<Boolean> getCoolTempAction(){
		return this.CoolTempAction;
	}
	public void setCoolTempAction(List<Boolean> coolTempAction){
		if(coolTempAction != null){
			this.CoolTempAction = new ArrayList<Boolean>(coolTempAction);
		}
	}
	public void setCoolTempActionBit(int index, Boolean flag){
		if(CoolTempAction == null){
			CoolTempAction = new ArrayList<Boolean>();
		}
		
		while(CoolTempAction.size() <= index){
			CoolTempAction.add(false);
		}
		CoolTempAction.set(index, flag);
	}
	
	public List<Boolean> getCoolTempMask(){
		return this.CoolTempMask;
	}
	public void setCoolTempMask(List<Boolean> coolTempMask){
		if(coolTempMask != null){
			this.CoolTempMask = new ArrayList<Boolean>(coolTempMask);
		}
	}
	public void setCoolTempMaskBit(int index, Boolean flag){
		if(CoolTempMask == null){
			CoolTempMask = new ArrayList<Boolean>();
		}
		
		while(CoolTempMask.size() <= index){
			CoolTempMask.add(false);
		}
		CoolTempMask.set(index, flag);
	}
	
	public List<Boolean> getWarmTempAction(){
		return this.WarmTempAction;
	}
	public void setWarmTempAction(List<Boolean> warmTempAction){
		if(warmTempAction != null){
			this.WarmTempAction = new ArrayList<Boolean>(warmTempAction);
		}
	}
	public void setWarmTempActionBit(int index, Boolean flag){
		if(WarmTempAction == null){
			WarmTempAction = new ArrayList<Boolean>();
		}
		
		while(WarmTempAction.size() <= index){
			WarmTempAction.add(false);
		}
		WarmTempAction.set(index, flag);
	}
	
	public List<Boolean> getWarmTempMask(){
		return this.WarmTempMask;
	}
	public void setWarmTempMask(List<Boolean> warmTempMask){
		if(warmTempMask != null){
			this.WarmTempMask = new ArrayList<Boolean>(warmTempMask);
		}
	}
	public void setWarmTempMaskBit(int index, Boolean flag){
		if(WarmTempMask == null){
			WarmTempMask = new ArrayList<Boolean>();
		}
		
		while(WarmTempMask.size() <= index){
			WarmTempMask.add(false);
		}
		WarmTempMask.set(index, flag);
	}
	
	/**
	 * Single int shared by the whole object, with no per-position form; clone carries it over
	 * through Object.clone.
	 */
	public int getFunctionCode() {
		return FunctionCode;
	}
	public void setFunctionCode(int functionCode) {
		FunctionCode = functionCode;
	}
	
	public List<Boolean> getFunctionCodeMask(){
		return this.FunctionCodeMask;
	}
	public void setFunctionCodeMask(List<Boolean> functionCodeMask){
		if(functionCodeMask != null){
			this.FunctionCodeMask = new ArrayList<Boolean>(functionCodeMask);
		}
	}
	public void setFunctionCodeMaskBit(int index, Boolean flag){
		if(FunctionCodeMask == null){
			FunctionCodeMask = new ArrayList<Boolean>();
		}
		
		while(FunctionCodeMask.size() <= index){
			FunctionCodeMask.add(false);
		}
		FunctionCodeMask.set(index, flag);
	}
	
	/**
	 * Ignores null, leaving the previous version in place; any non-null string replaces it
	 * unchecked.
	 */
	public void setFwVersion(String ver){
		if(ver != null)
			FwVersion =  ver;
	}
	
	public String getFwVersion(){
		return FwVersion;
	}
	
	/**
	 * Named getPowerOnStatusList but returns the same live list that setPowerOnStatus and
	 * setPowerOnStatusBit write.
	 */
	public List<Integer> getPowerOnStatusList(){
		return this.PowerOnStatus;
	}
	
	public void setPowerOnStatus(List<Integer> powerOnStatus){
		if(powerOnStatus != null){
			this.PowerOnStatus = new ArrayList<Integer>(powerOnStatus);
		}
	}
	
	/**
	 * Integer parameter, so null is stored as null; padding uses 0.
	 */
	public void setPowerOnStatusBit(int index, Integer status){
		if(this.PowerOnStatus == null){
			this.PowerOnStatus= new ArrayList<Integer>();
		}
		
		while (this.PowerOnStatus.size() <= index)
		{
			this.PowerOnStatus.add(0);
		}
		this.PowerOnStatus.set(index, status);
	}
	
	public List<Boolean> getParaMask(){
		return this.ParaMask;
	}
	public void setParaMask(List<Boolean> paraMask){
		if(paraMask != null){
			this.ParaMask = new ArrayList<Boolean>(paraMask);
		}
	}
	public void setParaMaskBit(int index, Boolean flag){
		if(ParaMask== null){
			ParaMask= new ArrayList<Boolean>();
		}
		
		while (ParaMask.size() <= index)
		{
			ParaMask.add(false);
		}
		ParaMask.set(index, flag);
	}

	/**
	 * Returns the live list; callers pairing it with getParaMask should check both sizes, since
	 * setParaListBit and setParaMaskBit pad separately.
	 */
	public List<Integer> getParaList(){
		return this.ParaList;
	}	

	public void setParaList(List<Integer> paraList){
		if(paraList != null){
			this.ParaList= new ArrayList<Integer>(paraList);
		}
	}
	/**
	 * Same grow-then-set pattern as the other Integer lists: index 1 on [7] appends one 0, then
	 * sets it, giving [7, para].
	 */
	public void setParaListBit(int index, Integer para){
		if(ParaList == null){
			ParaList = new ArrayList<Integer>();
		}
		
		while (ParaList.size() <= index)
		{
			ParaList.add(0);
		}
		// A null para is stored as-is. Positions that were only padded hold 0.
		ParaList.set(index, para);
	}
	
	public List<Long> getPanelAddrList(){
		return this.PanelAddrList;
	}

	/**
	 * Copies the argument and ignores null; there is no per-position setter for panel addresses.
	 */
	public void setPanelAddrList(List<Long> panelAddrList){
		if(panelAddrList != null){
			this.PanelAddrList= new ArrayList<Long>(panelAddrList);
		}
	}
	
	public List<Long> getPanelActionList(){
		return this.PanelActionList;
	}

	public void setPanelActionList(List<Long> panelActionList){
		if(panelActionList != null){
			this.PanelActionList= new ArrayList<Long>(panelActionList);
		}
	}

	/**
	 * Returns the stored list, which may be the very list a caller passed to setPowerList, or null
	 * if null was passed.
	 */
	public List<Integer> getPowerList(){
		return this.PowerList;
	}
	
	/**
	 * Unlike the other list setters, this keeps the caller's list itself rather than a copy and
	 * accepts null, so later changes to the caller's list show up here.
	 */
	public void setPowerList(List<Integer> powerList){
		this.PowerList = powerList;
	}
}
