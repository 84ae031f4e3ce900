package com.valvitor.syvitro.crosscutting.utils;

/**
 * Checks of call parameters.
 */
public class ValidationParams {

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Styled text (a Spanned) counts as empty like its plain text.
     */
    public static boolean isEmptyString(CharSequence value) {
        return value == null || isEmptyString(value.toString());
    }

    public static boolean isGreaterThanZero(int value) {
        return value > 0;
    }

    public static boolean isGreaterThanZero(Long value) {
        return value != null && value > 0;
    }

    /**
     * True when none of the values is empty.
     */
    public static boolean isValidParameters(String... values) {
        for (String value : values) {
            if (isEmptyString(value)) return false;
        }
        return true;
    }
}
