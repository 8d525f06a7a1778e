/*
 * Holds one set of air-quality sensor readings plus the sub-device type and a timestamp, with
 * plain getters and setters. getAirQualityValue lets callers pick a reading by AIR_QUALITY_TYPE
 * instead of calling a specific getter, widening the int fields to double. clone builds a deep
 * copy through the Cloner library, so the copy and the original can be changed independently.
 */
package com.obverio.data.appRamData.baseData;

import com.rits.cloning.Cloner;

public class AirQualityDBInfo implements Cloneable
{
  private int subDevType;
  private double pm1_0;
  private double pm2_5;
  private double pm10;
  private double hcho;
  private double tvoc;
  private double temp;
  private double hum;
  private double aqi;
  private double co2;
  private double lux;
  private double bat;
  private int timestamp;
  
  /**
   * Does not call super.clone; Cloner walks the object reflectively to build the copy, so
   * Cloneable is declared but not relied on.
   */
  @Override
  public Object clone()
  {
    return new Cloner().deepClone(this);
  }
  
  public int getSubDevType() {
    return subDevType;
  }

  public void setSubDevType(int subDevType) {
    this.subDevType = subDevType;
  }
  
  public double getPm1_0() {
    return pm1_0;
  }

  public void setPm1_0(double pm1_0) {
    this.pm1_0 = pm1_0;
  }

  public double getPm2_5() {
    return pm2_5;
  }

  public void setPm2_5(double pm2_5) {
    this.pm2_5 = pm2_5;
  }

  public double getPm10() {
    return pm10;
  }

  public void setPm10(double pm10) {
    this.pm10 = pm10;
  }

  public double getHcho() {
    return hcho;
  }

  public void setHcho(double hcho) {
    this.hcho = hcho;
  }

  public double getTvoc() {
    return tvoc;
  }

  public void setTvoc(double tvoc) {
    this.tvoc = tvoc;
  }

  public double getTemp() {
    return temp;
  }

  public void setTemp(double temp) {
    this.temp = temp;
  }

  public double getHum() {
    return hum;
  }

  public void setHum(double hum) {
    this.hum = hum;
  }

  public double getAqi() {
    return aqi;
  }

  public void setAqi(double aqi) {
    this.aqi = aqi;
  }

  public double getBat() {
    return bat;
  }

  public void setBat(double bat) {
    this.bat = bat;
  }

  public double getCo2() {
    return co2;
  }

  public void setCo2(double co2) {
    this.co2 = co2;
  }

  public double getLux() {
    return lux;
  }

  public void setLux(double lux) {
    this.lux = lux;
  }

  public int getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(int timestamp) {
    this.timestamp = timestamp;
  }


  /**
   * Picks one reading by type; a constant with no case leaves the result at 0, and a null type
   * makes the switch throw NullPointerException.
   */
  public double getAirQualityValue(AIR_QUALITY_TYPE airQualityType)
  {
    double value = 0;
    switch(airQualityType)
    {
      case AIR_QUALITY_TYPE_PM1_0:
        value = pm1_0;
      break;
      case AIR_QUALITY_TYPE_PM2_5:
        value = pm2_5;
      break;
      case AIR_QUALITY_TYPE_PM10:
        value = pm10;
      break;
      case AIR_QUALITY_TYPE_HCHO:
        value = hcho;
      break;
      case AIR_QUALITY_TYPE_TVOC:
        value = tvoc;
      break;
      case AIR_QUALITY_TYPE_TEMP:
        value = temp;
      break;
      case AIR_QUALITY_TYPE_HUM:
        value = hum;
      break;
      case AIR_QUALITY_TYPE_AQI:
        value = aqi;
      break;
      case AIR_QUALITY_TYPE_CO2:
        value = co2;
      break;
      case AIR_QUALITY_TYPE_LUX:
        value = lux;
      break;
      case AIR_QUALITY_TYPE_BATT:
        value = bat;
      break;
      case AIR_QUALITY_TYPE_TIMESTAMP:
        // The int fields timestamp and subDevType convert to double without loss, since every int
        // value is exactly representable as a double.
        value = timestamp;
      break;
      case AIR_QUALITY_TYPE_SUB_DEV_TYPE:
        value = subDevType;
      break;
    }
    
    return value;
  }
}
