package com.valvitor.syvitro.crosscutting.enums;

/**
 * Kinds of error dialog.
 */
public enum ErrorDialogs {
    Others
}
