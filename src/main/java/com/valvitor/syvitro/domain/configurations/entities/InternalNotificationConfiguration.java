package com.valvitor.syvitro.domain.configurations.entities;

/**
 * How often the recent-searches task looks for new offers.
 */
public class InternalNotificationConfiguration {
    public boolean enabled;
    public long notifyPeriodMinutes;

    @Override
    public String toString() {
        return String.format("enabled: %s, notifyPeriodMinutes: %s", enabled, notifyPeriodMinutes);
    }
}
