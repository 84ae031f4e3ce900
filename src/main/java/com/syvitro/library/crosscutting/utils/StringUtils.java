package com.syvitro.library.crosscutting.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Upper-cases the first letter; null and "" come back unchanged.
     */
    public static String capitalize(String value) {
        if (isEmpty(value)) return value;
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
