/*
 * Six ordered air-quality levels, numbered 0 to 5, carrying no other data.
 */
package com.obverio.data.appRamData.baseData;

public enum AIR_QUALITY_LEVEL
{
	AIR_QUALITY_LEVEL_0,
	AIR_QUALITY_LEVEL_1,
	AIR_QUALITY_LEVEL_2,
	AIR_QUALITY_LEVEL_3,
	AIR_QUALITY_LEVEL_4,
	AIR_QUALITY_LEVEL_5;
}
