/*
 * Gives each web route of the portal its path segment, which getValue returns.
 */
package com.valvitor.syvitro.crosscutting.enums;

/**
 * Routes of the portal's web site.
 */
public enum WebUrls {
    PasswordRecovery("password-recovery"),
    PremiumAutopromo("premium-autopromo");

    private final String value;

    WebUrls(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
