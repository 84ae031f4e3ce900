package com.valvitor.syvitro.crosscutting.enums;

/**
 * Selection mode of the attached CVs list.
 */
public enum AttachedCvsListStatus {
    STATUS_IDLE, STATUS_PRESELECTED
}
