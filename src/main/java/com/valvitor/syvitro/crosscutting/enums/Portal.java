/*
 * Maps each country portal to its numeric portal id, which getValue returns.
 */
package com.valvitor.syvitro.crosscutting.enums;

/**
 * Portal ids (see AvailablePortalsDefaultValues).
 */
public enum Portal {
    SyvitroColombia(1), SyvitroMexico(2), SyvitroPeru(3), SyvitroChile(4), SyvitroArgentina(5);

    private final int value;

    Portal(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
