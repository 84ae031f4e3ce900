package com.valvitor.syvitro.crosscutting.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Numbers as shown: whole numbers grouped by thousands, decimals with two digits after a point
 * (the rating bindings compare an average with "0.00").
 */
public class ValueFormatter implements IValueFormatter {

    @Override
    public String getInt(int value) {
        return getFormattedInt(value);
    }

    /** A count that may not be known yet: null shows as 0. */
    public static String getFormattedInt(Integer value) {
        return getFormattedInt(value == null ? 0 : value.intValue());
    }

    public static String getFormattedInt(double value) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(Math.round(value));
    }

    public static String getFormattedDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
