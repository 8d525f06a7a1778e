/*
 * Holds the decoded contents of one L1 protocol message and fills them from an encrypted JSON
 * object. Parse runs the object's text through the encryption SDK, re-parses the result as JSON,
 * and copies each known key into a field. Each device sub-object becomes a ProtocolDevBaseData
 * entry, and timer, trigger and user-action arrays become their own objects. Each key is read in
 * its own try block, so an absent or mistyped key leaves its field at the default or at a value
 * from an earlier Parse call. The getters return the stored lists themselves, while the list
 * setters ignore null and store a copy of what they are given.
 */
package com.obverio.protocol;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.protocol.deviceProtocolData.ProtocolDevBaseData;
import com.obverio.protocol.deviceProtocolData.ObveRioTimer;
import com.obverio.protocol.deviceProtocolData.ObveRioTimerV2;
import com.obverio.protocol.deviceProtocolData.ObveRioTrigger;
import com.obverio.protocol.deviceProtocolData.ObveRioUserAction;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioProtocolL1Data  implements Serializable {
	private String Sn = null;
	private int FactoryID = 0;
	private int ProductionID = 0;
	private int HardwareID = 0;
	private int Seq = 0;
	private String Cmd = null;
	/**
	 * Kept as the value unless a parsed message carries serviceDomain or setServiceDomain is given
	 * a non-null string.
	 */
	private String ServiceDomain = "server.example";
	/**
	 * Stays at this initial value when the message has no protocolVersion key, so callers can see
	 * that the key was absent.
	 */
	private int ProtocolVersion = -11;
	private String FwPath = null;
	private String FwVersion = null;
	private int FailCode = 0;
	/**
	 * Filled from the message's "time" key.
	 */
	private int poxisTime = 0;
	/**
	 * Built from the "timer" array, whose elements are strings; the V2 timers from "timerPara" are
	 * kept separately in TimerListV2.
	 */
	private List<ObveRioTimer> TimerList;
	/**
	 * Decoded from the "timerInstalled" hex string with a length argument of 50, unlike the 32 or
	 * 64 used for the other masks.
	 */
	private List<Boolean> timerInstalled;
 	/**
 	 * Final and only ever appended to by Parse, so device entries from repeated Parse calls on one
 	 * instance accumulate.
 	 */
 	private final List<ProtocolDevBaseData> ProtocolDevBaseDataList = new ArrayList<>();
	private int ConfVer = 0;
	private int InputDeviceIndex = 0;
	private List<Boolean> InputDeviceInstalled = null;
	private List<ObveRioTrigger> ObveRioTriggerList = null;
	private List<Boolean> ActionInstalled = null;
	private int ActionIndex = 0;
	private List<ObveRioUserAction> ObveRioUserActionList = null;
	private int DevType = 0;
	// device action data
	private List<Boolean> RlyAction = null;
	private List<Boolean> RlyMask = null;
	private List<Integer> ParaList = null;
	private List<Boolean> ParaMask = null;
	private final List<Integer> PanelAddrList = null;
	private final List<Integer> PanelActionList = null;
	private int TriggerIndex = 0;
	private List<Boolean> ActionMask = null;
	private List<Boolean> TriggerStatus = null;
	private List<Boolean> TriggerMask = null;
	private List<Boolean> DefaultActionMask = null;
	private int Delay = 0;
	private List<Boolean> NoDisableTrigger = null;
	/**
	 * What this holds depends on cmd: a single timer for the add/modify acks, or one timer per
	 * nested array for any other command.
	 */
	private List<ObveRioTimerV2> TimerListV2 = null;
	/**
	 * Holds only the single integer taken from the first element of "timerPara" when cmd is
	 * delTimer2Ack.
	 */
	private List<Integer> TimerWaitToDelListV2 = null;
	private List<Boolean> OutputDeviceInstalled = null;

	/**
	 * Returns false only when decoding yields an empty string or the decoded text is not a JSON
	 * object; otherwise it returns true even if no known key was found. It does not reset fields,
	 * so keys missing from this message keep their earlier values.
	 */
	public boolean Parse(JSONObject o) {
		// The SDK decodes the whole JSON text of the incoming object, and everything below reads
		// only the decoded string.
		String JsonData = new Encryption_SDK_java().getL1DecodeString(o.toString());
		if (JsonData.length() == 0) {
			return false;
		}

		L.r("WiLinkProtocolL1Data", "Receive L1Data: ", JsonData);

		JSONObject JsonObj = null;
		// A parse failure is printed, JsonObj stays null, and the next check returns false.
		try {
			JsonObj = new JSONObject(JsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (JsonObj == null) {
			return false;
		}
		// From here on, a JSONException from a missing or mistyped key is swallowed and only that
		// one field is left unchanged.
		try {
			Sn = JsonObj.getString("sn");
		} catch (JSONException e) {
		}
		try {
			FactoryID = JsonObj.getInt("factoryID");
		} catch (JSONException e) {
		}
		try {
			ProductionID = JsonObj.getInt("productionID");
		} catch (JSONException e) {
		}
		try {
			HardwareID = JsonObj.getInt("hardwareID");
		} catch (JSONException e) {
		}
		try {
			Seq = JsonObj.getInt("seq");
		} catch (JSONException e) {
		}
		try {
			Cmd = JsonObj.getString("cmd");
		} catch (JSONException e) {
		}
		try {
			ServiceDomain = JsonObj.getString("serviceDomain");
		} catch (JSONException e) {
		}
		try {
			ProtocolVersion = JsonObj.getInt("protocolVersion");
		} catch (JSONException e) {
		}
		try {
			FwPath = JsonObj.getString("fwPath");
		} catch (JSONException e) {
		}
		try {
			FwVersion = JsonObj.getString("fwVersion");
		} catch (JSONException e) {
		}
		try {
			FailCode = JsonObj.getInt("failure");
		} catch (JSONException e) {
		}
		try {
			poxisTime = JsonObj.getInt("time");
		} catch (JSONException e) {
		}
		try {
			JSONArray TimerArray = JsonObj.getJSONArray("timer");
			TimerList = ParseTimer(TimerArray);
		} catch (JSONException e) {
		}
		try {
			JSONArray TimerParaArray = JsonObj.getJSONArray("timerPara");
			// Relies on Cmd having been read above, so the "cmd" read must stay before this block.
			// A message without cmd switches on "" and takes the default branch.
			switch (Cmd != null ? Cmd : "") {
				case "addTimer2Ack":
				case "modifyTimer2Ack":
					// Ack for adding a timer / modifying a timer
					TimerListV2 = ParseOneTimerV2(TimerParaArray); // Array element number: 1;
					break;
				case "delTimer2Ack":
					// Ack for removing a timer
					TimerWaitToDelListV2 = ParseWaitToDelTimer(TimerParaArray); // Array element number: 1;
					break;
				default:
					// V2 timer response
					TimerListV2 = ParseTimerV2(TimerParaArray);
					break;
			}
		} catch (JSONException e) {
		}
		try {
			timerInstalled = CommonFunc.hexStringToBoolList(JsonObj.getString("timerInstalled"), 50);
		} catch (JSONException e) {
		}
		// FIELD_NAME_DEV_NAME_LIST and DEV_TYPE_LIST are used as parallel arrays: the key at index
		// i gets the device type at the same index, so the two must stay aligned and equally long.
		for(int i = 0; i < ProtocolUnit.FIELD_NAME_DEV_NAME_LIST.length; i++) {
			if(JsonObj.has(ProtocolUnit.FIELD_NAME_DEV_NAME_LIST[i])) {
				try {
					// If the key is present but is not an object, the exception is caught below
					// and no entry is added for that device type.
					JSONObject FieldObject = JsonObj.getJSONObject(ProtocolUnit.FIELD_NAME_DEV_NAME_LIST[i]);
					ProtocolDevBaseData devBaseData = new ProtocolDevBaseData();
					devBaseData.setDevType(ProtocolUnit.DEV_TYPE_LIST[i]);

					// Each device property has its own try block, so one bad property leaves only
					// that property unset and the device is still added.
					try {
						devBaseData.setRfInstall(
								CommonFunc.hexStringToBoolList(FieldObject.getString("rfInstall"), 32)
						);
					} catch (JSONException e) {}

					try {
						devBaseData.setOnlineStatus(
								CommonFunc.hexStringToBoolList(FieldObject.getString("onlineStatus"), 32)
						);
					} catch (JSONException e) {}

					try {
						// The relay status is applied bit by bit through setRlyStatusBit rather
						// than as a whole list.
						List<Boolean> rlyStatusBits = CommonFunc.hexStringToBoolList(FieldObject.getString("rlyStatus"), 32);
						for(int j = 0; j < rlyStatusBits.size(); j++) {
							devBaseData.setRlyStatusBit(j, rlyStatusBits.get(j));
						}
					} catch (JSONException e) {}

					try {
						devBaseData.setRlyAction(
								CommonFunc.hexStringToBoolList(FieldObject.getString("rlyAction"), 32)
						);
					} catch (JSONException e) {}

					try {
						devBaseData.setRlyMask(
								CommonFunc.hexStringToBoolList(FieldObject.getString("rlyMask"), 32)
						);
					} catch (JSONException e) {}

					try {
						JSONArray BrightnessArray = FieldObject.getJSONArray("brightPercent");
						// Array values are stored one by one at their array index j, and the same
						// per-index pattern is used for the other integer arrays below.
						for(int j = 0; j < BrightnessArray.length(); j++) {
							devBaseData.setBrightPercentBit(j, BrightnessArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						devBaseData.setBrightPercentMask(
								CommonFunc.hexStringToBoolList(FieldObject.getString("brightPercentMask"), 32)
						);
					} catch (JSONException e) {}

					try {
						devBaseData.setSaveAction(
								CommonFunc.hexStringToBoolList(FieldObject.getString("saveAction"), 32)
						);
					} catch (JSONException e) {}

					try {
						devBaseData.setSlowRlyAction(
								CommonFunc.hexStringToBoolList(FieldObject.getString("slowRlyAction"), 32)
						);
					} catch (JSONException e) {}

					// confMask is decoded into integers with hexStr2IntList, not into a boolean
					// list like the other masks.
					try {
						devBaseData.setConfMask(
								CommonFunc.hexStr2IntList(FieldObject.getString("confMask"))
						);
					} catch (JSONException e) {}

					try {
						JSONArray BrightnessArray = FieldObject.getJSONArray("turnOnBrightPercent");
						for(int j = 0; j < BrightnessArray.length(); j++) {
							devBaseData.setTurnOnBrightPercentBit(j, BrightnessArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray ModeArray = FieldObject.getJSONArray("turnOnMode");
						for(int j = 0; j < ModeArray.length(); j++) {
							devBaseData.setTurnOnModeBit(j, ModeArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray BrightnessArray = FieldObject.getJSONArray("minBrightPercent");
						for(int j = 0; j < BrightnessArray.length(); j++) {
							devBaseData.setMinBrightPercentBit(j, BrightnessArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray SpeedArray = FieldObject.getJSONArray("brightAdjSpeed");
						for(int j = 0; j < SpeedArray.length(); j++) {
							devBaseData.setBrightAdjSpeedBit(j, SpeedArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray SpeedArray = FieldObject.getJSONArray("onOffBrightAdjSpeed");
						for(int j = 0; j < SpeedArray.length(); j++) {
							devBaseData.setOnOffBrightAdjSpeedBit(j, SpeedArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray SpeedArray = FieldObject.getJSONArray("slowlyOnBrightAdjSpeed");
						for(int j = 0; j < SpeedArray.length(); j++) {
							devBaseData.setSlowlyOnBrightAdjSpeedBit(j, SpeedArray.getInt(j));
						}
					} catch (JSONException e) {}

					try {
						JSONArray SpeedArray = FieldObject.getJSONArray("slowlyOffBrightAdjSpeed");
						for(int j = 0; j < SpeedArray.length(); j++) {
							devBaseData.setSlowlyOffBrightAdjSpeedBit(j, SpeedArray.getInt(j));
						}
					} catch (JSONException e) {}

					// ledStatus is also decoded into integers, through strHex2IntegerList.
					try {
						devBaseData.setLedStatus(
								CommonFunc.strHex2IntegerList(FieldObject.getString("ledStatus"))
						);
					} catch (JSONException e) {}

					try {
						devBaseData.setLedMask(
								CommonFunc.hexStringToBoolList(FieldObject.getString("ledMask"), 32)
						);
					} catch (JSONException e) {}

					try {
						// An empty or absent RSSI array gives ParseRSSI's null or no call at all,
						// so the receive RSSI is either null or unchanged.
						devBaseData.setRecvRSSI(ParseRSSI(FieldObject.getJSONArray("RSSI")));
					} catch (JSONException e) {}

					try {
						// two bits per device: low bit adds 1, high bit adds 2
						List<Boolean> _OnOffStatusBoolList = CommonFunc.hexStringToBoolList(
								FieldObject.getString("onOffStatus"),
								64
								);
						if(_OnOffStatusBoolList.size() > 0) {
							// Walks the bits in pairs. For example, bits [true, false, false,
							// true] give 1 for device 0 (low bit) and 2 for device 1 (high bit).
							for (int j = 0; j < _OnOffStatusBoolList.size(); j += 2) {
								int OnOffStatus = 0;
								if(_OnOffStatusBoolList.get(j))
									OnOffStatus += 1;
								// Guards an odd-length list: the last device then gets only its
								// low bit, so its value is 0 or 1.
								if(j + 1 < _OnOffStatusBoolList.size()) {
									if(_OnOffStatusBoolList.get(j + 1))
										OnOffStatus += 2;
								}
								// j / 2 turns the bit-pair position into the device index: bits 4
								// and 5 go to device 2.
								devBaseData.setOnOffStatusBit(j / 2, OnOffStatus);
							}
						}
					} catch (JSONException e) {
					}

					try {
						devBaseData.setOnOffRlyMask(
								CommonFunc.hexStringToBoolList(FieldObject.getString("onOffRlyMask"), 32)
						);
					} catch (JSONException e) {
					}

					try {
						// The device's own "ver" is stored on the device entry, separate from the
						// top-level FwVersion.
						devBaseData.setFwVersion(FieldObject.getString("ver"));
					} catch (JSONException e) {
					}

					try {
						JSONArray ArrayInt = FieldObject.getJSONArray("powerOnStatus");
						for(int j = 0; j < ArrayInt.length(); j++) {
							devBaseData.setPowerOnStatusBit(j, ArrayInt.getInt(j));
						}
					} catch (JSONException e) {
					}

					try {
						JSONArray ParaArray = FieldObject.getJSONArray("para");
						for(int j = 0; j < ParaArray.length(); j++) {
							devBaseData.setParaListBit(j, ParaArray.getInt(j));
						}
					} catch (JSONException e) {
					}

					try {
						devBaseData.setParaMask(
								CommonFunc.hexStringToBoolList(FieldObject.getString("paraMask"), 32)
						);
					} catch (JSONException e) {
					}

					try {
						// Panel addresses and actions are read with getLong, so values wider than
						// an int are kept.
						JSONArray PanelAddrArray = FieldObject.getJSONArray("panelAddr");
						if(PanelAddrArray != null) {
							List<Long> panelAddrList = new ArrayList<>();
							for(int j = 0; j < PanelAddrArray.length(); j++) {
								panelAddrList.add(j, PanelAddrArray.getLong(j));
							}

							devBaseData.setPanelAddrList(panelAddrList);
						}
					}
					catch (JSONException e) {
					}

					try {
						JSONArray PanelActionArray = FieldObject.getJSONArray("panelAction");
						if(PanelActionArray != null) {
							List<Long> panelActionList = new ArrayList<>();
							for(int j = 0; j < PanelActionArray.length(); j++) {
								panelActionList.add(j, PanelActionArray.getLong(j));
							}

							devBaseData.setPanelActionList(panelActionList);
						}
					}
					catch (JSONException e) {
					}

					try {
						JSONArray PowerArray = FieldObject.getJSONArray("power");
						if(PowerArray != null) {
							List<Integer> powerList = new ArrayList<>();
							for(int j = 0; j < PowerArray.length(); j++) {
								powerList.add(j, PowerArray.getInt(j));
							}

							devBaseData.setPowerList(powerList);
						}
					}
					catch (JSONException e) {
					}

					// The entry is added only after all of its properties have been tried. Entries
					// follow the order of FIELD_NAME_DEV_NAME_LIST, not the order of the keys in
					// the JSON.
					ProtocolDevBaseDataList.add(devBaseData);
				} catch(JSONException e) {
				}
			}
		}
		try {
			ConfVer = JsonObj.getInt("confVer");
		} catch (JSONException e) {
		}
		try {
			InputDeviceIndex = JsonObj.getInt("inputDeviceIndex");
		} catch (JSONException e) {
		}

		try {
			InputDeviceInstalled = CommonFunc.hexStringToBoolList(
					JsonObj.getString("inputDeviceInstalled"),
					32
			);
		} catch (JSONException e) {}

		try {
			// Read after "fwVersion", so when a message carries both keys, "ver" wins.
			FwVersion = JsonObj.getString("ver");
		} catch (JSONException e) {
		}

		try {
			JSONArray TriggerArray = JsonObj.getJSONArray("trigger");
			// The list is assigned before the loop, so if an element is not an array the exception
			// leaves the triggers parsed before it in place.
			ObveRioTriggerList = new ArrayList<>();
			for(int i = 0; i < TriggerArray.length(); i++) {
				JSONArray SingleArray = TriggerArray.getJSONArray(i);
				// Each trigger element must itself be a JSON array, which is handed whole to the
				// ObveRioTrigger constructor.
				ObveRioTrigger _ObveRioTrigger = new ObveRioTrigger(SingleArray);
				ObveRioTriggerList.add(_ObveRioTrigger);
			}
		} catch (JSONException e) {
		}

		// Action masks are decoded with width 64, while the trigger and relay masks use 32.
		try {
			ActionInstalled = CommonFunc.hexStringToBoolList(
					JsonObj.getString("actionInstalled"),
					64
			);
		} catch (JSONException e) {
		}

		try {
			ActionIndex = JsonObj.getInt("actionIndex");
		} catch (JSONException e) {
		}

		try {
			JSONArray UserActionArray = JsonObj.getJSONArray("userAction");
			// Same partial-fill rule as the trigger list: elements before a failing one are kept.
			ObveRioUserActionList = new ArrayList<>();
			for(int i = 0; i < UserActionArray.length(); i++) {
				JSONArray SingleArray = UserActionArray.getJSONArray(i);
				ObveRioUserAction _ObveRioUserAction = new ObveRioUserAction(SingleArray);
				ObveRioUserActionList.add(_ObveRioUserAction);
			}
		} catch (JSONException e) {
		}

		try {
			DevType = JsonObj.getInt("devType");
		} catch (JSONException e) {
		}

		// These top-level relay and para keys fill this object's own fields; the same key names
		// inside a device sub-object went to that device's entry above.
		try {
			RlyAction = CommonFunc.hexStringToBoolList(
					JsonObj.getString("rlyAction"),
					32
			);
		} catch (JSONException e) {
		}
		try {
			RlyMask = CommonFunc.hexStringToBoolList(
					JsonObj.getString("rlyMask"),
					32
			);
		} catch (JSONException e) {
		}
		try {
			JSONArray ParaListArray = JsonObj.getJSONArray("para");
			// Created before the loop, so a non-integer element stops filling but keeps the values
			// read before it.
			ParaList = new ArrayList<>();
			for(int i = 0; i < ParaListArray.length(); i++) {
				ParaList.add(ParaListArray.getInt(i));
			}
		} catch (JSONException e) {
		}
		try {
			ParaMask = CommonFunc.hexStringToBoolList(
					JsonObj.getString("paraMask"),
					32
			);
		} catch (JSONException e) {
		}

		try {
			TriggerIndex = JsonObj.getInt("triggerIndex");
		} catch (JSONException e) {
		}

		try {
			ActionMask = CommonFunc.hexStringToBoolList(
					JsonObj.getString("actionMask"),
					64
			);
		} catch (JSONException e) {
		}

		try {
			TriggerStatus = CommonFunc.hexStringToBoolList(
					JsonObj.getString("triggerStatus"),
					32
			);
		} catch (JSONException e) {
		}
		try {
			TriggerMask = CommonFunc.hexStringToBoolList(
					JsonObj.getString("triggerMask"),
					32
			);
		} catch (JSONException e) {
		}
		try {
			DefaultActionMask = CommonFunc.hexStringToBoolList(
					JsonObj.getString("defaultActionMask"),
					32
			);
		} catch (JSONException e) {
		}
		try {
			Delay =  JsonObj.getInt("delay");
		} catch (JSONException e) {
		}
		try {
			NoDisableTrigger = CommonFunc.hexStringToBoolList(JsonObj.getString("noDisableTrigger"), 32);
		} catch (JSONException e) {
		}
		try {
			// Decoded without a fixed width, unlike the other installed masks.
			OutputDeviceInstalled = CommonFunc.hexStringToBoolListAutoLength(JsonObj.getString("outputDeviceInstalled"));
		} catch (JSONException e) {
		}
		// Reached whenever the decoded text was a JSON object, whatever keys it had.
		return true;
	}

	/**
	 * An empty "timer" array returns null, which replaces any earlier TimerList with null. Each
	 * element is read as a string for the ObveRioTimer constructor.
	 */
	private List<ObveRioTimer> ParseTimer(JSONArray TimerArray) throws JSONException {
		if(TimerArray == null || TimerArray.length() <= 0)
			return null;

		List<ObveRioTimer> _TimerList = new ArrayList<>();
		for(int i = 0; i < TimerArray.length(); i++) {
			ObveRioTimer _ObveRioTimer = new ObveRioTimer(TimerArray.getString(i));
			_TimerList.add(_ObveRioTimer);
		}

		return _TimerList;
	}

	/**
	 * The whole array becomes one ObveRioTimerV2; an empty array gives null.
	 */
	private List<ObveRioTimerV2> ParseOneTimerV2(JSONArray arr) throws JSONException {
		if(arr == null || arr.length() <=0)
			return null;
		List<ObveRioTimerV2> _TimerList = new ArrayList<>();

		_TimerList.add(new ObveRioTimerV2(arr));

		return _TimerList;
	}

	/**
	 * Unlike ParseOneTimerV2, each element must be a nested array, and each one becomes its own
	 * timer. For example, [[...], [...]] gives two ObveRioTimerV2 entries.
	 */
	private List<ObveRioTimerV2> ParseTimerV2(JSONArray arr) throws JSONException {
		if(arr == null || arr.length() <=0)
			return null;
		List<ObveRioTimerV2> _TimerList = new ArrayList<>();
		for(int i = 0; i < arr.length(); i++) {
			_TimerList.add(new ObveRioTimerV2(arr.getJSONArray(i)));
		}

		return _TimerList;
	}

	/**
	 * Keeps only the first element: [7, 9] gives [7]. An empty array gives null, which then
	 * replaces any earlier list.
	 */
	private List<Integer> ParseWaitToDelTimer(JSONArray TimerArray) throws JSONException {
		if(TimerArray == null || TimerArray.length() <= 0)
			return null;

		List<Integer> _TimerList = new ArrayList<>();
		_TimerList.add(TimerArray.getInt(0));

		return _TimerList;
	}

	/**
	 * Copies each element as an int. An empty array gives null rather than an empty list.
	 */
	private List<Integer> ParseRSSI(JSONArray RssiArray) throws JSONException {
		if(RssiArray == null || RssiArray.length() <= 0)
			return null;

		List<Integer> IntegerList = new ArrayList<>();
		for(int i = 0; i < RssiArray.length(); i++) {
			IntegerList.add(RssiArray.getInt(i));
		}
		return IntegerList;
	}

	public String getSN() {
		return Sn;
	}

	/**
	 * Like the other String and List setters, a null argument is ignored and leaves the current
	 * value; the int setters assign unconditionally.
	 */
	public void setSN(String sN) {
		if (sN != null) {
			Sn = sN;
		}
	}

	public int getFactoryID() {
		return FactoryID;
	}

	public void setFactoryID(int factoryID) {
		FactoryID = factoryID;
	}

	public int getProductionID() {
		return ProductionID;
	}

	public void setProductionID(int productionID) {
		ProductionID = productionID;
	}


	public int getHardwareID() {
		return HardwareID;
	}

	public void setHardwareID(int hardwareID) {
		HardwareID = hardwareID;
	}


	public int getSeq() {
		return Seq;
	}

	public void setSeq(int seq) {
		Seq = seq;
	}


	public String getCmd() {
		return Cmd;
	}

	public void setCmd(String cmd) {
		if (cmd != null) {
			Cmd = cmd;
		}
	}


	public String getServiceDomain() {
		return ServiceDomain;
	}

	public void setServiceDomain(String serviceDomain) {
		if (serviceDomain != null) {
			ServiceDomain = serviceDomain;
		}
	}


	public int getProtocolVersion() {
		return ProtocolVersion;
	}

	public void setProtocolVersion(int protocolVersion) {
		ProtocolVersion = protocolVersion;
	}

	public String getFwPath() {
		return FwPath;
	}

	public void setFwPath(String fwPath) {
		if (fwPath != null) {
			FwPath = fwPath;
		}
	}

	public String getFwVersion() {
		return FwVersion;
	}

	public void setFwVersion(String fwVersion) {
		if (fwVersion != null) {
			FwVersion = fwVersion;
		}
	}

	public int getFailCode() {
		return FailCode;
	}

	public void setFailCode(int failCode) {
		FailCode = failCode;
	}

	public int getPoxisTime() {
		return poxisTime;
	}

	public void setPoxisTime(int time) {
		poxisTime = time;
	}

	public List<ObveRioTimer> getTimerList() {
		return TimerList;
	}

	public void setTimerList(List<ObveRioTimer> timerList) {
		if (timerList != null) {
			// Unless it is the list passed in, the old list is emptied before being replaced, so a
			// list obtained earlier from getTimerList is cleared too.
			if (TimerList != null && TimerList != timerList)
				TimerList.clear();

			TimerList = new ArrayList<>(timerList);
		}
	}

	public List<Boolean> getTimerInstalled() {
		return timerInstalled;
	}

	/**
	 * Follows the same rule as setTimerList: a previously held list is emptied before the copy
	 * replaces it, so a list obtained earlier from the getter is cleared.
	 */
	public void setTimerInstalled(List<Boolean> installed) {
		if (installed != null) {
			if (timerInstalled != null && timerInstalled != installed)
				timerInstalled.clear();

			timerInstalled = new ArrayList<>(installed);
		}
	}

	/**
	 * Returns the live list and there is no setter, so whatever callers add or remove changes this
	 * object's device data.
	 */
	public List<ProtocolDevBaseData> getProtocolDevBaseDataList() {
		return ProtocolDevBaseDataList;
	}

	public int getConfVer() {
		return ConfVer;
	}

	public void setConfVer(int confVer) {
		ConfVer = confVer;
	}

	public int getInputDeviceIndex() {
		return InputDeviceIndex;
	}

	public void setInputDeviceIndex(int inputDeviceIndex) {
		InputDeviceIndex = inputDeviceIndex;
	}

	public List<Boolean> getInputDeviceInstalled() {
		return InputDeviceInstalled;
	}

	/**
	 * Stores a copy without clearing the old list, so a list obtained earlier from the getter
	 * keeps its contents.
	 */
	public void setInputDeviceInstalled(List<Boolean> installed) {
		if (installed != null) {
			InputDeviceInstalled = new ArrayList<>(installed);
		}
	}

	public List<ObveRioTrigger> getObveRioTriggerList() {
		return ObveRioTriggerList;
	}

	public void setObveRioTriggerList(List<ObveRioTrigger> obveRioTriggerList) {
		if (obveRioTriggerList != null) {
			ObveRioTriggerList = new ArrayList<>(obveRioTriggerList);
		}
	}

	public List<Boolean> getActionInstalled() {
		return ActionInstalled;
	}

	public void setActionInstalled(List<Boolean> installed) {
		if (installed != null) {
			ActionInstalled = new ArrayList<>(installed);
		}
	}

	public int getActionIndex() {
		return ActionIndex;
	}

	public void setActionIndex(int actionIndex) {
		ActionIndex = actionIndex;
	}

	public List<ObveRioUserAction> getObveRioUserActionList() {
		return ObveRioUserActionList;
	}

	public void setObveRioUserActionList(List<ObveRioUserAction> obveRioUserAction) {
		if (obveRioUserAction != null) {
			ObveRioUserActionList = new ArrayList<>(obveRioUserAction);
		}
	}

	// getter and setter for device action data
	public int getDevType() {
		return DevType;
	}

	public void setDevType(int devType) {
		DevType = devType;
	}

	public List<Boolean> getRlyAction() {
		return RlyAction;
	}

	public void setRlyAction(List<Boolean> rlyAction) {
		if (rlyAction != null) {
			RlyAction = new ArrayList<>(rlyAction);
		}
	}

	public List<Boolean> getRlyMask() {
		return RlyMask;
	}

	public void setRlyMask(List<Boolean> rlyMask) {
		if(rlyMask != null) {
			RlyMask = new ArrayList<>(rlyMask);
		}
	}

	public List<Integer> getParaList() {
		return ParaList;
	}

	public void setParaList(List<Integer> paraList) {
		if (paraList != null)
			ParaList = new ArrayList<>(paraList);
	}

	public List<Boolean> getParaMask() {
		return ParaMask;
	}

	public void setParaMask(List<Boolean> paraMask) {
		if (paraMask != null)
			ParaMask = new ArrayList<>(paraMask);
	}

	// getter and setter for trigger data
	public int getTriggerIndex() {
		return TriggerIndex;
	}

	public void setTriggerIndex(int triggerIndex) {
		TriggerIndex = triggerIndex;
	}

	public List<Boolean> getActionMask() {
		return ActionMask;
	}

	public void setActionMask(List<Boolean> actionMask) {
		if (actionMask != null) {
			ActionMask = new ArrayList<>(actionMask);
		}
	}

	public List<Boolean> getTriggerStatus() {
		return TriggerStatus;
	}

	public void setTriggerStatus(List<Boolean> triggerStatus) {
		if (triggerStatus != null) {
			TriggerStatus = new ArrayList<>(triggerStatus);
		}
	}

	public List<Boolean> getTriggerMask() {
		return TriggerMask;
	}

	public void setTriggerMask(List<Boolean> triggerMask) {
		if (triggerMask != null) {
			TriggerMask = new ArrayList<>(triggerMask);
		}
	}

	public List<Boolean> getDefaultActionMask() {
		return DefaultActionMask;
	}

	public void setDefaultActionMask(List<Boolean> defaultActionMask) {
		if (defaultActionMask != null) {
			DefaultActionMask = new ArrayList<>(defaultActionMask);
		}
	}

	public int getDelay() {
		return Delay;
	}

	public void setDelay(int Delay) {
		this.Delay = Delay;
	}

	/**
	 * Returns the stored list, not a boolean, despite the is-prefix.
	 */
	public List<Boolean> isNoDisableTrigger() {
		return NoDisableTrigger;
	}

	public void setNoDisableTrigger(List<Boolean> NoDisableTrigger) {
		if(NoDisableTrigger != null) {
			this.NoDisableTrigger = new ArrayList<>(NoDisableTrigger);
		}
	}

	public List<ObveRioTimerV2> getTimerListV2() {
		return TimerListV2;
	}

	public void setTimerListV2(List<ObveRioTimerV2> timerList) {
		if (timerList != null) {
			// Unless it is the list passed in, the old list is emptied first, so a list obtained
			// earlier from getTimerListV2 is cleared too.
			if (TimerListV2 != null && TimerListV2 != timerList)
				TimerListV2.clear();

			TimerListV2 = new ArrayList<>(timerList);
		}
	}

	public List<Integer> getWaitToDelTimerListV2() {
		return TimerWaitToDelListV2;
	}

	/**
	 * The earlier list is emptied before the copy replaces it, so a list obtained earlier from
	 * getWaitToDelTimerListV2 is cleared too.
	 */
	public void setWaitToDelTimerListV2(List<Integer> timerList) {
		if (timerList != null) {
			if (TimerWaitToDelListV2 != null)
				TimerWaitToDelListV2.clear();

			TimerWaitToDelListV2 = new ArrayList<>(timerList);
		}
	}

	public List<Boolean> getOutputDeviceInstalled() {
		return OutputDeviceInstalled;
	}

	/**
	 * The old list is emptied before replacement, so a list obtained earlier from
	 * getOutputDeviceInstalled is cleared as well.
	 */
	public void setOutputDeviceInstalled(List<Boolean> OutputDeviceInstalled) {
		if (OutputDeviceInstalled != null) {
			if(this.OutputDeviceInstalled != null)
				this.OutputDeviceInstalled.clear();
			this.OutputDeviceInstalled = new ArrayList<>(OutputDeviceInstalled);
		}
	}
}
