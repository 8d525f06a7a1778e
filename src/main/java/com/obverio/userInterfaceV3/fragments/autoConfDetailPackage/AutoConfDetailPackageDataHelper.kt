/*
 * Turns the stored values of an auto-configuration entry into display text and resource ids for
 * its detail screens, and converts user-entered thresholds back into the stored scaled integers.
 * The formatting functions live in the companion object and read localized strings through the
 * application singleton, so callers need no context of their own. The compare value moves both
 * ways: getCompareValueToShow divides the stored integer by a factor picked by device type and
 * parameter index, and setCompareValue multiplies the entered float by the same factor and writes
 * the result back. A single eagerly created instance holds the editing state that callers share
 * through getInstance: the entry being edited and an insert index.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage

import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.autoConfData.Timestamp
import com.obverio.data.autoConfData.WeekMask
import com.obverio.protocol.ProtocolUnit
import java.text.DecimalFormat

/**
 * Holds only the two mutable fields. Callers share them by going through getInstance, because a
 * newly constructed instance starts with index 0 and no entry.
 */
class AutoConfDetailPackageDataHelper {
    /**
     * Starts at 0 and is never changed inside this class; callers set it and read it.
     */
    var performIndexToInsert: Int = 0
    /**
     * Null until a caller assigns an entry. Nothing here clears it, so it keeps the last assigned
     * entry until it is overwritten.
     */
    var editAutoConfInfo: AutoConfInfo? = null

    companion object {
        /**
         * Created once, when the companion object is initialized, so every getInstance call
         * returns the same object and therefore the same field values.
         */
        private val instance = AutoConfDetailPackageDataHelper()
        fun getInstance(): AutoConfDetailPackageDataHelper {
            return instance
        }

        /**
         * Splits a count of seconds with integer division. For example, 3725 gives hour 1, min 2
         * and sec 5, so the text is "1", the hour string, "2", the minute string, "5" and the
         * second string, with no separators between the parts.
         */
        fun getFreezeTimeText(freezeTime: Int): String {
            val hour = freezeTime/60/60
            val min = freezeTime/60%60
            val sec = freezeTime%60

            // Hours and minutes are dropped when they are zero. For example, 65 gives only the
            // minute part and the seconds part.
            val hourString = if (hour > 0){
                hour.toString() + ObveRioApplication.getInstance().getString(R.string.hour)
            }else {
                ""
            }

            val mintString = if (min > 0){
                min.toString() + ObveRioApplication.getInstance().getString(R.string.minute)
            }else {
                ""
            }

            // The seconds part is always present, so 0 yields "0" plus the second string and 3600
            // yields the hour part followed by "0" and the second string.
            val secString = sec.toString() + ObveRioApplication.getInstance().getString(R.string.second)
            return hourString + mintString + secString
        }

        /**
         * Takes whole hours only: each end is zero-padded and gets a literal ":00", so minutes are
         * never shown.
         */
        fun getTimePeriodDescriptionText(hourStart: Int, hourEnd: Int): String {
            var descriptionText = ""

            val hourStartDisplay = getHourMinuteString(hourStart)
            val hourEndDisplay = getHourMinuteString(hourEnd)

            // Equal ends, such as 8 and 8, mean the window covers the whole day, and the all-day
            // string replaces the range.
            descriptionText = if (hourStart == hourEnd){
                ObveRioApplication.getInstance().getString(R.string.auto_conf_time_period_all_day)
            }else if (hourStart < hourEnd){
                hourStartDisplay + ":00" + " ~ " + hourEndDisplay + ":00"
            }else {
                // A start after the end means the period crosses midnight. For example, 22 and 6
                // produce "22:00 ~ (" followed by the next-day string, ")" and "06:00".
                hourStartDisplay + ":00" + " ~ " +
                        "(" + ObveRioApplication.getInstance().getString(R.string.auto_conf_time_period_next_day) + ")" +
                        hourEndDisplay + ":00"

            }


            return descriptionText
        }

        /**
         * Pads a single digit to two characters, so 5 becomes "05" while 12 is returned unchanged.
         * Minutes are formatted with this too.
         */
        private fun getHourMinuteString(hour: Int): String {
            var hourMinuteString = hour.toString()
            if (hour < 10){
                hourMinuteString = "0$hourMinuteString"
            }
            return hourMinuteString
        }

        fun getWeekMaskDescriptionText(weekMask: WeekMask): String {
            val context = ObveRioApplication.getInstance()
            var text = ""
            val weekMaskIntValue = weekMask.weekMaskIntValue

            // 62: Monday to Friday, 127: every day of the week
            when {
                // Zero and any negative value both count as a one-time rule.
                weekMaskIntValue <= 0 -> text = context.getString(R.string.only_once)
                weekMaskIntValue == 62 -> text = context.getString(R.string.auto_conf_weekmask_workday)
                weekMaskIntValue == 127 -> text = context.getString(R.string.auto_conf_weekmask_all)
                else -> {
                    // The fixed texts above take priority. Only masks that match neither value are
                    // spelled out day by day.
                    val weekMaskArray = weekMask.weekMaskBitArray
                    // Sunday comes first in this list, so position i of weekMaskBitArray is
                    // labelled with the i-th day name. That is consistent with 62 covering Monday
                    // to Friday.
                    val weekDayStringIds = arrayListOf(
                        R.string.Sun,
                        R.string.Mon,
                        R.string.Tues,
                        R.string.Wed,
                        R.string.Thur,
                        R.string.Fri,
                        R.string.Sat
                    )

                    val stringBuilder = StringBuilder()
                    for (i in weekMaskArray.indices){
                        if (weekMaskArray[i]){
                            // Every selected day is followed by a period, including the last one.
                            // For example, Monday and Wednesday give the Monday name, ".", the
                            // Wednesday name and ".".
                            stringBuilder.append(context.getString(weekDayStringIds[i])).append(".")
                        }
                    }

                    text = stringBuilder.toString()
                }
            }

            return text
        }

        fun getTimerDescriptionText(timestamp: Timestamp, weekMask: WeekMask): String {
             var timerDescriptionText = ""

            // Only exactly 0 selects the one-time format with a full date. The month and day are
            // appended as plain numbers, while the hour and minute are zero-padded.
            if (weekMask.weekMaskIntValue == 0){
                timerDescriptionText = timestamp.year.toString() + "-" + timestamp.month + "-" + timestamp.day +
                        " " + getHourMinuteString(timestamp.hour) +
                        ":" + getHourMinuteString(timestamp.minute)
            }else {
                // Any non-zero mask shows only the padded time followed by the week text. A
                // negative mask therefore reaches getWeekMaskDescriptionText, which returns the
                // only-once string for it.
                timerDescriptionText = getHourMinuteString(timestamp.hour) +
                        ":" + getHourMinuteString(timestamp.minute) +
                        " " + getWeekMaskDescriptionText(weekMask)
            }

            return timerDescriptionText
        }

        /**
         * Returns 0 when the condition type matches none of the four constants, so callers must
         * treat 0 as meaning no string resource.
         */
        fun getInputConditionTypeTextResID(inputCondition: InputCondition): Int {
            var inputCondTypeTextResId = 0
            when(inputCondition.conditionType){
                InputCondition.INPUT_CONDITION_TYPE_GREATER -> inputCondTypeTextResId = R.string.auto_conf_input_condition_type_higher
                InputCondition.INPUT_CONDITION_TYPE_SMALLER -> inputCondTypeTextResId = R.string.auto_conf_input_condition_type_lower
                InputCondition.INPUT_CONDITION_TYPE_EQUAL -> inputCondTypeTextResId = R.string.auto_conf_input_condition_type_equal
                InputCondition.INPUT_CONDITION_TYPE_TRIGGER -> inputCondTypeTextResId = R.string.auto_conf_input_condition_type_trigger
            }

            return inputCondTypeTextResId
        }

        /**
         * Picks a divisor and a DecimalFormat pattern from the device type and then from the
         * parameter index. It is the display-side counterpart of setCompareValue, which multiplies
         * by the same factors.
         */
        fun getCompareValueToShow(inputCondition: InputCondition): String {
            val compareValueToShow: Float
            val formatToShow: String

            // compareValue is a scaled integer. For the environment monitor, HCHO and TVOC are in thousandths (1234
            // shows as "1.234") and the temperature in tenths (256 shows as "25.6").
            if (inputCondition.devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W) {
                when (inputCondition.paraIndex) {
                    InputCondition.PARA_INDEX_ENV_MONITOR_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_TVOC -> {
                        // Integer division is avoided by dividing by a Float literal. A stored
                        // 1234 becomes 1.234f before formatting.
                        compareValueToShow = inputCondition.compareValue / 1000.0f
                        formatToShow = "0.000"
                    }
                    InputCondition.PARA_INDEX_ENV_MONITOR_TEMP -> {
                        // A stored 256 becomes 25.6f and, with the one-decimal pattern, shows as
                        // "25.6".
                        compareValueToShow = inputCondition.compareValue / 10.0f
                        formatToShow = "0.0"
                    }
                    else -> {
                        compareValueToShow = inputCondition.compareValue.toFloat()
                        formatToShow = "0"
                    }
                }
            } else if (inputCondition.devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W) {
                // The plus numbers its parameters from 1, so every index here is one above the
                // matching environment monitor index.
                when (inputCondition.paraIndex) {
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TVOC -> {
                        compareValueToShow = inputCondition.compareValue / 1000.0f
                        formatToShow = "0.000"
                    }
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TEMP -> {
                        compareValueToShow = inputCondition.compareValue / 10.0f
                        formatToShow = "0.0"
                    }
                    else -> {
                        compareValueToShow = inputCondition.compareValue.toFloat()
                        formatToShow = "0"
                    }
                }
            } else if (ProtocolUnit.isPowerStatistics(inputCondition.devType)) {
                // Power-statistics values are stored in hundredths. For example, 12345 shows as
                // "123.45" and 50 shows as "0.50".
                compareValueToShow = inputCondition.compareValue.toFloat() / 100.0f
                formatToShow = "0.00"
            } else {
                compareValueToShow = inputCondition.compareValue.toFloat()
                formatToShow = "0"
            }

            // The "0"-style patterns fix the number of decimals exactly, padding with zeros or
            // rounding as needed. A DecimalFormat built from a pattern uses the default locale, so
            // the decimal separator follows the device language.
            val decimalFormat = DecimalFormat(formatToShow)
            return decimalFormat.format(compareValueToShow)
        }

        /**
         * Scales the entered float into the stored integer and writes it straight into the given
         * condition. Nothing is returned, so the caller sees the change only through that object.
         */
        fun setCompareValue(inputCondition: InputCondition, compareValueNew: Float){
            val compareValueToSave: Long


            if (inputCondition.devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W) {
                when (inputCondition.paraIndex) {
                    InputCondition.PARA_INDEX_ENV_MONITOR_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_TVOC -> {
                        // toLong truncates toward zero instead of rounding. For example, 0.0125
                        // becomes 12.5 and then 12, which shows back as "0.012".
                        compareValueToSave = (compareValueNew * 1000f).toLong()
                    }
                    InputCondition.PARA_INDEX_ENV_MONITOR_TEMP -> {
                        // Temperature is stored in tenths. An entry of 25.67 becomes 256.7,
                        // truncates to 256 and reads back as "25.6".
                        var rawValue = (compareValueNew * 10f).toLong()
                        // Raw values above 1000 are capped at 1000, which shows back as "100.0".
                        // No lower bound is applied.
                        if (rawValue > 1000){
                            rawValue = 1000
                        }
                        compareValueToSave = rawValue
                    }
                    else -> {
                        var rawValue = compareValueNew.toLong()
                        // For humidity, AQI and battery of the environment monitor only the upper
                        // limit of 100 is enforced.
                        if ((inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_HUM || inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_AQI || inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_BATT) && rawValue > 100) {
                            rawValue = 100
                        }
                        compareValueToSave = rawValue
                    }
                }
            } else if (inputCondition.devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W) {
                when (inputCondition.paraIndex) {
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TVOC -> {
                        // Uses the same thousandths scaling as the plain monitor, but it is keyed
                        // on the plus model's own index constants.
                        compareValueToSave = (compareValueNew * 1000f).toLong()
                    }
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TEMP -> {
                        // Uses the same tenths scaling and 1000 cap as the plain monitor's
                        // temperature branch.
                        var rawValue = (compareValueNew * 10f).toLong()
                        if (rawValue > 1000){
                            rawValue = 1000
                        }
                        compareValueToSave = rawValue
                    }
                    else -> {
                        var rawValue = compareValueNew.toLong()
                        // For the plus the same three parameters are capped; CO2 and lux are left
                        // unclamped.
                        if ((inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HUM || inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_AQI || inputCondition.paraIndex == InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_BATT) && rawValue > 100) {
                            rawValue = 100
                        }
                        compareValueToSave = rawValue
                    }
                }
            } else if (ProtocolUnit.isPowerStatistics(inputCondition.devType)) {
                // For example, an entry of 1.5 is stored as 150, which getCompareValueToShow
                // renders as "1.50".
                compareValueToSave = (compareValueNew * 100f).toLong()
            } else {
                // Any other device stores the truncated whole number. For example, 7.9 becomes 7.
                compareValueToSave = compareValueNew.toLong()
            }

            // This is the only write in the method. Every branch above assigns compareValueToSave
            // exactly once, which is what lets it be a val.
            inputCondition.compareValue = compareValueToSave
        }

        /**
         * Returns 0 when the device type is neither monitor or when the index matches no constant
         * for that model. The plus model adds CO2 and lux icons that the plain monitor has no case
         * for.
         */
        fun getEnvMonitorImageResID(devType: Int, paraIndex: Int): Int {
            var envParaPicId = 0
            // Both models map their battery parameter to this same drawable, even though their
            // index constants differ.
            val batteryImageResId = R.drawable.auto_conf_env_batt
            if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W){
                when(paraIndex){
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM1_0 -> envParaPicId = R.drawable.auto_conf_env_pm1_0
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM2_5 -> envParaPicId = R.drawable.auto_conf_env_pm2_5
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM10 -> envParaPicId = R.drawable.auto_conf_env_pm10
                    InputCondition.PARA_INDEX_ENV_MONITOR_HCHO -> envParaPicId = R.drawable.auto_conf_env_hcho
                    InputCondition.PARA_INDEX_ENV_MONITOR_TVOC -> envParaPicId = R.drawable.auto_conf_env_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_TEMP -> envParaPicId = R.drawable.auto_conf_env_temperature
                    InputCondition.PARA_INDEX_ENV_MONITOR_HUM -> envParaPicId = R.drawable.auto_conf_env_humidity
                    InputCondition.PARA_INDEX_ENV_MONITOR_AQI -> envParaPicId = R.drawable.auto_conf_env_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_BATT -> envParaPicId = batteryImageResId

                }
            }else if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W){
                when(paraIndex){
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM1_0 -> envParaPicId = R.drawable.auto_conf_env_pm1_0
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM2_5 -> envParaPicId = R.drawable.auto_conf_env_pm2_5
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM10 -> envParaPicId = R.drawable.auto_conf_env_pm10
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HCHO -> envParaPicId = R.drawable.auto_conf_env_hcho
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TVOC -> envParaPicId = R.drawable.auto_conf_env_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TEMP -> envParaPicId = R.drawable.auto_conf_env_temperature
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HUM -> envParaPicId = R.drawable.auto_conf_env_humidity
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_CO2 -> envParaPicId = R.drawable.auto_conf_env_co2
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_LUX -> envParaPicId = R.drawable.auto_conf_env_lux
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_AQI -> envParaPicId = R.drawable.auto_conf_env_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_BATT -> envParaPicId = batteryImageResId

                }
            }

            return envParaPicId
        }

        /**
         * Follows the same device and index lookup as getEnvMonitorImageResID, but returns a
         * parameter-name string. The result is likewise 0 for any pair it does not recognise.
         */
        fun getEnvMonitorParaNameResID(devType: Int, paraIndex: Int): Int {
            var envParaNameResId = 0
            // The battery name string is shared by both models.
            val batteryParaNameResId = R.string.air_quality_type_batt
            if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W){
                when(paraIndex){
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM1_0 -> envParaNameResId = R.string.air_quality_type_pm1_0
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM2_5 -> envParaNameResId = R.string.air_quality_type_pm2_5
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM10 -> envParaNameResId = R.string.air_quality_type_pm10
                    InputCondition.PARA_INDEX_ENV_MONITOR_HCHO -> envParaNameResId = R.string.air_quality_type_hcho
                    InputCondition.PARA_INDEX_ENV_MONITOR_TVOC -> envParaNameResId = R.string.air_quality_type_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_TEMP -> envParaNameResId = R.string.air_quality_type_temp
                    InputCondition.PARA_INDEX_ENV_MONITOR_HUM -> envParaNameResId = R.string.air_quality_type_hum
                    InputCondition.PARA_INDEX_ENV_MONITOR_AQI -> envParaNameResId = R.string.air_quality_type_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_BATT -> envParaNameResId = batteryParaNameResId

                }
            }else if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W){
                when(paraIndex){
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM1_0 -> envParaNameResId = R.string.air_quality_type_pm1_0
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM2_5 -> envParaNameResId = R.string.air_quality_type_pm2_5
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM10 -> envParaNameResId = R.string.air_quality_type_pm10
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HCHO -> envParaNameResId = R.string.air_quality_type_hcho
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TVOC -> envParaNameResId = R.string.air_quality_type_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TEMP -> envParaNameResId = R.string.air_quality_type_temp
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HUM -> envParaNameResId = R.string.air_quality_type_hum
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_CO2 -> envParaNameResId = R.string.air_quality_type_co2
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_LUX -> envParaNameResId = R.string.air_quality_type_lux
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_AQI -> envParaNameResId = R.string.air_quality_type_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_BATT -> envParaNameResId = batteryParaNameResId

                }
            }

            return envParaNameResId
        }

        /**
         * Resolves the unit label for a parameter, and several parameters share one unit. The
         * result is 0 for an unknown device type or index, so callers must check for 0 before
         * using the resource.
         */
        fun getEnvParaUnitResID(devType: Int, paraIndex: Int): Int {
            var unitTextId = 0
            val unitBattery = R.string.air_quality_unit_batt

            if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W){
                when(paraIndex){
                    // All three particle sizes share one unit string, and HCHO and TVOC share
                    // another.
                    InputCondition.PARA_INDEX_ENV_MONITOR_PM1_0, InputCondition.PARA_INDEX_ENV_MONITOR_PM2_5, InputCondition.PARA_INDEX_ENV_MONITOR_PM10 -> unitTextId = R.string.air_quality_unit_pm
                    InputCondition.PARA_INDEX_ENV_MONITOR_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_TVOC -> unitTextId = R.string.air_quality_unit_hcho_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_TEMP -> unitTextId = R.string.air_quality_unit_temp
                    InputCondition.PARA_INDEX_ENV_MONITOR_HUM -> unitTextId = R.string.air_quality_unit_hum
                    InputCondition.PARA_INDEX_ENV_MONITOR_AQI -> unitTextId = R.string.air_quality_unit_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_BATT -> unitTextId = unitBattery
                }
            }else if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W){
                when(paraIndex){
                    // The plus model uses the same grouping, plus its own units for CO2 and lux.
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM1_0, InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM2_5, InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_PM10 -> unitTextId = R.string.air_quality_unit_pm
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HCHO, InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TVOC -> unitTextId = R.string.air_quality_unit_hcho_tvoc
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_TEMP -> unitTextId = R.string.air_quality_unit_temp
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_HUM -> unitTextId = R.string.air_quality_unit_hum
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_CO2 -> unitTextId = R.string.air_quality_unit_co2
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_LUX -> unitTextId = R.string.air_quality_unit_lux
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_AQI -> unitTextId = R.string.air_quality_unit_aqi
                    InputCondition.PARA_INDEX_ENV_MONITOR_PLUS_BATT -> unitTextId = unitBattery
                }
            }

            return unitTextId
        }

    }
}
