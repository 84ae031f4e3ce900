package com.valvitor.syvitro.crosscutting.enums;

/**
 * How this start of the app came about.
 */
public enum BootType {
    NormalBoot, FirstInstall, UpdateInstall
}
