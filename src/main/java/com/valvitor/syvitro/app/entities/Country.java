package com.valvitor.syvitro.app.entities;

/**
 * A portal as the user picks it: the portal id and the country name shown in the pickers.
 */
public class Country {

    private final int code;
    private final String name;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
