package com.syvitro.library.crosscutting.utils;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Upper-cases the first letter; null and "" come back unchanged.
     */
    public static String capitalize(String value) {
        if (isEmpty(value)) return value;
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
