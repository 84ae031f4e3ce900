/*
 * A legal notice screen that shows the app version it is given.
 */
package com.valvitor.syvitro.app.activities;

public interface ILegalNoticeActivity extends IBaseActivity {
    void setAppVersion(String version);
}
