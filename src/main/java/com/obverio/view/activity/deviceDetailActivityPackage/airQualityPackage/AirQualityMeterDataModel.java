/*
 * Holds the sn, devType and jackIndex of one entry plus an air-quality type, with no checks or
 * derived state; the three-argument constructor and dataModelBaseInitial set the same fields, so
 * an instance built empty can be filled later.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;

public class AirQualityMeterDataModel {
	private String sn;
	private int devType;
	private int jackIndex;

	/**
	 * Neither constructor nor dataModelBaseInitial sets this, so it stays null until
	 * setAirQualityType is called.
	 */
	private AIR_QUALITY_TYPE airQualityType;

	public AirQualityMeterDataModel() {
	}

	public AirQualityMeterDataModel(String sn, int devType, int jackIndex) {
		this.sn = sn;
		this.devType = devType;
		this.jackIndex = jackIndex;
	}

	public void dataModelBaseInitial(String sn, int devType, int jackIndex) {
		this.sn = sn;
		this.devType = devType;
		this.jackIndex = jackIndex;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public int getDevType() {
		return devType;
	}

	public void setDevType(int devType) {
		this.devType = devType;
	}

	public int getJackIndex() {
		return jackIndex;
	}

	public void setJackIndex(int jackIndex) {
		this.jackIndex = jackIndex;
	}

	public AIR_QUALITY_TYPE getAirQualityType() {
		return airQualityType;
	}

	public void setAirQualityType(AIR_QUALITY_TYPE airQualityType) {
		this.airQualityType = airQualityType;
	}
}
