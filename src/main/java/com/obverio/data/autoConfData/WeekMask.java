/*
 * Represents a set of weekdays both as an int bitmask, bit 0 for Sunday up to bit 6 for Saturday,
 * and as seven booleans. The int constructor fills the booleans through intToBool; the boolean and
 * list constructors fill the int through boolToInt. With no setters, the two forms stay consistent
 * after construction.
 */
package com.obverio.data.autoConfData;

import java.util.ArrayList;
import java.util.List;

public class WeekMask {

    private int weekMaskIntValue;
    // weekMaskBit 7
    private boolean sunday;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;

    /**
     * Bits above 0x40 are kept in the stored int but ignored by the booleans: 0x85 gives Sunday
     * and Tuesday true, while getWeekMaskIntValue still returns 0x85.
     */
    public WeekMask(int weekMaskIntValue){
        this.weekMaskIntValue = weekMaskIntValue;
        intToBool();
    }

    /**
     * Parameters run Monday to Sunday, unlike the list constructor and getWeekMaskBitArray, which
     * start at Sunday.
     */
    public WeekMask(boolean monday, boolean tuesday,
                    boolean wednesday, boolean thursday,
                    boolean friday, boolean saturday, boolean sunday){
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;

        boolToInt();
    }

    /**
     * Needs at least seven non-null elements, with index 0 being Sunday; extra elements are
     * ignored.
     */
    public WeekMask(List<Boolean> weekMaskBitArray){
        this.sunday = weekMaskBitArray.get(0);
        this.monday = weekMaskBitArray.get(1);
        this.tuesday = weekMaskBitArray.get(2);
        this.wednesday = weekMaskBitArray.get(3);
        this.thursday = weekMaskBitArray.get(4);
        this.friday = weekMaskBitArray.get(5);
        this.saturday = weekMaskBitArray.get(6);

        boolToInt();
    }

    /**
     * Resetting to 0 first lets the Sunday step assign instead of OR. With only Monday and Friday
     * set, the result is 0x02 | 0x20 = 0x22.
     */
    private void boolToInt(){
        weekMaskIntValue = 0;
        if(sunday){
            weekMaskIntValue = 0x01;
        }
        if(monday){
            weekMaskIntValue = weekMaskIntValue | 0x02;
        }
        if(tuesday){
            weekMaskIntValue = weekMaskIntValue | 0x04;
        }
        if(wednesday){
            weekMaskIntValue = weekMaskIntValue | 0x08;
        }
        if(thursday){
            weekMaskIntValue = weekMaskIntValue | 0x10;
        }
        if(friday){
            weekMaskIntValue = weekMaskIntValue | 0x20;
        }
        if(saturday){
            weekMaskIntValue = weekMaskIntValue | 0x40;
        }
    }

    private void intToBool(){
        sunday = ((weekMaskIntValue & 0x01) > 0);
        monday = ((weekMaskIntValue & 0x02) > 0);
        tuesday = ((weekMaskIntValue & 0x04) > 0);
        wednesday = ((weekMaskIntValue & 0x08) > 0);
        thursday = ((weekMaskIntValue & 0x10) > 0);
        friday = ((weekMaskIntValue & 0x20) > 0);
        saturday = ((weekMaskIntValue & 0x40) > 0);
    }

    public int getWeekMaskIntValue() {
        return weekMaskIntValue;
    }

    public boolean getWeekMaskBit(int dayOfWeek){ //index: sunday: 0, monday: 1, tuesday: 2 ......
        if(dayOfWeek <= 6){
            // With mask 0x22, day 5 tests 0x20 and returns true; any day above 6 returns false.
            if((weekMaskIntValue & (0x01 << dayOfWeek)) > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call, in the same Sunday-first order that the list constructor
     * reads.
     */
    public List<Boolean> getWeekMaskBitArray(){
        List<Boolean> array = new ArrayList<>();
        array.add(sunday);
        array.add(monday);
        array.add(tuesday);
        array.add(wednesday);
        array.add(thursday);
        array.add(friday);
        array.add(saturday);
        return array;
    }
}
