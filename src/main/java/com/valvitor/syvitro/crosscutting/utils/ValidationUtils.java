/*
 * Throws IllegalArgumentException naming the parameter when the string is null, empty or only
 * whitespace, as ValidationParams.isEmptyString judges it.
 */
package com.valvitor.syvitro.crosscutting.utils;

/**
 * Argument checks that throw.
 */
public class ValidationUtils {

    public static void validateStringInputParameter(String value, String name) {
        if (ValidationParams.isEmptyString(value)) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }
}
