/*
 * Brands with numeric ids, resolvable back from an id.
 */
package com.valvitor.syvitro.crosscutting.enums;

public enum Brand {
    Syvitro(1),
    BestJobs(2);

    private static Brand[] values = null;
    private int value;

    Brand(int value) {
        this.value = value;
    }

    public static Brand fromValue(int value) {
        // Caches the values() array on first use, since values() builds a new array per call.
        if (values == null)
            values = Brand.values();
        for (Brand v : values) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
