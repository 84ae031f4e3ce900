package com.valvitor.syvitro.app.utils;

import java.util.Date;

/**
 * Dates as the user reads them.
 */
public interface IDateParser {

    String getFutureDateAsString(Date date);
}
