package com.valvitor.syvitro.crosscutting.utils;

public interface IValueFormatter {
    /**
     * The number with the locale's thousands grouping.
     */
    String getInt(int value);
}
