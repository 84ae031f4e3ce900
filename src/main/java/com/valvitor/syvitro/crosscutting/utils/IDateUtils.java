package com.valvitor.syvitro.crosscutting.utils;

import java.util.Date;

public interface IDateUtils {
    /**
     * True for a date that is set and not in the future.
     */
    boolean isCorrect(Date date);
}
