package com.valvitor.syvitro.crosscutting.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Numbers as shown: whole numbers grouped by thousands, decimals with one digit.
 */
public class ValueFormatter implements IValueFormatter {

    @Override
    public String getInt(int value) {
        return getFormattedInt(value);
    }

    public static String getFormattedInt(double value) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(Math.round(value));
    }

    public static String getFormattedDecimal(double value) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        return format.format(value);
    }
}
