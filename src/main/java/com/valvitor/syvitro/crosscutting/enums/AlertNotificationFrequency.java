package com.valvitor.syvitro.crosscutting.enums;

/**
 * How often an alert notifies (the server's frequency id).
 */
public enum AlertNotificationFrequency {
    NeverDefault(0), Instantly(1), Daily(2), Weekly(3), Never(4);

    private final int value;

    AlertNotificationFrequency(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The constant with that value, or null.
     */
    /**
     * The frequency as the API names it ("Never", "Instantly"...).
     */
    public String getFrequency() {
        return name();
    }

    public static AlertNotificationFrequency fromValue(int value) {
        for (AlertNotificationFrequency item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
