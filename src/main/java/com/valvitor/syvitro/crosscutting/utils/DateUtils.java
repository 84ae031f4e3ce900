package com.valvitor.syvitro.crosscutting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as shown ("dd/MM/yyyy") and as the server takes them (ISO 8601, UTC).
 */
public class DateUtils implements IDateUtils {

    public static final String SHOWN_FORMAT = "dd/MM/yyyy";
    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    @Override
    public boolean isCorrect(Date date) {
        return date != null && !date.after(new Date());
    }

    /**
     * "" for no date.
     */
    public static String getFormattedDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(SHOWN_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * "" for no date.
     */
    public static String getDateToServerFormat(Date date) {
        if (date == null) return "";
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * The time in milliseconds as text; "" for no date.
     */
    public static String getTimeString(Date date) {
        return date == null ? "" : String.valueOf(date.getTime());
    }

    public static String getTimeString(long value) {
        return String.valueOf(value);
    }
}
