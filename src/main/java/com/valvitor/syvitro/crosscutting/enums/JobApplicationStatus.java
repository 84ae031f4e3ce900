package com.valvitor.syvitro.crosscutting.enums;

/**
 * Stage of a job application (the server's candidate process id).
 */
public enum JobApplicationStatus {
    InProcess(1), Viewed(2), Selected(3), DiscardedOrFinished(4);

    private final int value;

    JobApplicationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The constant with that value, or null.
     */
    public static JobApplicationStatus fromValue(int value) {
        for (JobApplicationStatus item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
