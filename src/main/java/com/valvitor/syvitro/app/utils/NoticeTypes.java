package com.valvitor.syvitro.app.utils;

/**
 * Tab a legal notice screen opens on.
 */
public enum NoticeTypes {
    LEGAL_CONDITIONS,
    PRIVACY_POLICY
}
