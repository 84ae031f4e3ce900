package com.valvitor.syvitro.app.notifications.services;

public interface IRecentSearchesAlarm {
    /**
     * notifyPeriod is given in minutes.
     */
    void createAlarm(long notifyPeriod);
}
