package com.valvitor.syvitro.app.activities;

/**
 * The screen of the candidate's alerts, as its presentation model drives it.
 */
public interface IAlertListActivity {
    void setCheckedAlertNotifications(boolean checked);

    void showRemoveErrorDialog();
}
