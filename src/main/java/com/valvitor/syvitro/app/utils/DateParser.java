/*
 * Formats dates with a DateFormat taken once from the context at construction, so later changes to
 * the device's date settings are not seen. A null date becomes an empty string.
 */
package com.valvitor.syvitro.app.utils;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates in the device's medium format, e.g. "Dec 16, 2026".
 */
public class DateParser implements IDateParser {

    private final DateFormat format;

    public DateParser(Context context) {
        format = android.text.format.DateFormat.getMediumDateFormat(context);
    }

    @Override
    public String getFutureDateAsString(Date date) {
        return date == null ? "" : format.format(date);
    }
}
