/*
 * Holds the state of one row in the create-password list. holderType selects the row kind and its
 * view type, and each of the other fields is read only by the row kinds that need it.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage;

import android.widget.EditText;

public class TTLockCreatePasswordListViewDataModel {
    /**
     * Equals the number of holder constants below, 0 through 11. The adapter returns it from
     * getViewTypeCount, so it must stay above the largest constant.
     */
    public static final int TOTAL_HOLDER_TYPE = 12;
    public static final int PWD_KEY_HOLDER = 0;
    public static final int PWD_CREATE_HOLDER = 1;
    public static final int PWD_NOTICE_HOLDER = 2;
    public static final int PWD_VALID_DATE_START_HOLDER = 3;
    public static final int PWD_VALID_DATE_END_HOLDER = 4;
    public static final int PWD_VALID_HOUR_START_HOLDER = 5;
    public static final int PWD_VALID_HOUR_END_HOLDER = 6;
    public static final int WEEKDAY_SELECT_HOLDER = 7;
    public static final int PWD_SHOW_HOLDER = 8;
    public static final int PWD_INPUT_HOLDER = 9;
    public static final int ONE_DIP_SEPARATOR_HOLDER = 10;
    public static final int SEPARATOR_HOLDER = 11;

    private int holderType;
    private int pwdType;
    private String pwdGen;
    /**
     * Read by the adapter's getPasswordInput, which takes the text of this EditText for the input
     * row.
     */
    private EditText pwdInputEditText;
    /**
     * Set from the info's valid start or end date for date rows, and left at 0 for all others.
     */
    private double validDate;
    /**
     * Set from the info's valid start or end hour for hour rows, and left at 0 for all others.
     */
    private int validHour;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getPwdType() {
        return pwdType;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public String getPwdGen() {
        return pwdGen;
    }

    public void setPwdGen(String pwdGen) {
        this.pwdGen = pwdGen;
    }

    public EditText getPwdInputEditText() {
        return pwdInputEditText;
    }

    public void setPwdInputEditText(EditText pwdInputEditText) {
        this.pwdInputEditText = pwdInputEditText;
    }

    public double getValidDate() {
        return validDate;
    }

    public void setValidDate(double validDate) {
        this.validDate = validDate;
    }

    public int getValidHour() {
        return validHour;
    }

    public void setValidHour(int validHour) {
        this.validHour = validHour;
    }
}
