package com.valvitor.syvitro.crosscutting.annotation;

/**
 * State of a list screen.
 */
public enum ListStatus {
    INIT, STATUS_EDIT, STATUS_IDLE_WITH_DATA, STATUS_IDLE_WITH_NO_DATA, STATUS_NOT_LOGGED
}
