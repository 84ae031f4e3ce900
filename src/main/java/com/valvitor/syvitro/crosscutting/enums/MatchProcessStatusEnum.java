package com.valvitor.syvitro.crosscutting.enums;

/**
 * Stage of a match process (the server's candidate process id).
 */
public enum MatchProcessStatusEnum {
    Active(1), Discarded(4);

    private final int value;

    MatchProcessStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
