/*
 * Parses a recording file name into a date, a time and a motion code, so records can be shown and
 * ordered.
 */
package com.obverio.view.listview.adapter.itemdata;

import java.io.Serializable;

public class SDCardRecord implements Serializable 
{
	public String filename = "";
	public int size = 0;
	private long dateTimeInteger = 0;
	public int year = 0;
	public int month = 0;
	public int day = 0;
	public int hour = 0;
	public int min = 0;
	public int sec = 0;
	public int isMovingDetect;//100/101	
	
	public SDCardRecord(String _filename, int _size)
	{
		// A name shorter than 21 characters is not parsed, so filename stays "" and every date
		// field stays 0.
		if((_filename !=  null) && (_filename.length() >=  21))
		{
			/*file name format: 20121030131421R103LWPHKI.mp4*/
			filename = _filename;
			// A non-digit character in any parsed position makes parseInt throw
			// NumberFormatException out of the constructor.
			year  = Integer.parseInt(filename.substring(0, 4));
			month = Integer.parseInt(filename.substring(4, 6));
			day   = Integer.parseInt(filename.substring(6, 8));
			hour  = Integer.parseInt(filename.substring(8, 10));
			min   = Integer.parseInt(filename.substring(10, 12));
			sec   = Integer.parseInt(filename.substring(12, 14));
			isMovingDetect = Integer.parseInt(filename.substring(15, 18));
			// Packs the time fields as decimal digits YYYYMMDDhhmmss. For 20121030131421 this
			// gives 20121030131421, so comparing these numbers orders records by time.
			dateTimeInteger = sec + min*100 + hour*10000 + day*1000000 + month*100000000 + year*10000000000l;
		}
		size = _size;
	}
	
	public boolean isMovingVideo()
	{
		// Only the code 100 counts as a non-motion video. An unparsed record has 0, so it counts
		// as motion.
		return (isMovingDetect != 100);
	}
	
	@Override
	public String toString() 
	{
		return "Filename<" + filename +"> size:" + size + ", year:" + year + ", month:" + month +
				", day:" + day + ", min:" + min +", sec:" +sec + ", isMovingDetect:" + isMovingDetect;
	}
	
	/**
	 * Returns 1, 0 or -1 by comparing the packed timestamps.
	 */
	public int biggerThan(SDCardRecord another)
	{
		int result = 0;
		if(dateTimeInteger > another.dateTimeInteger)
			result = 1;
		else if(dateTimeInteger == another.dateTimeInteger)
			result = 0;
		else
			result = -1;
		return result;		
	}
}
