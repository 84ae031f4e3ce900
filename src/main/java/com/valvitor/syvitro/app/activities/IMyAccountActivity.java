/*
 * An account screen whose caller asks it to refresh which elements show.
 */
package com.valvitor.syvitro.app.activities;

public interface IMyAccountActivity extends IBaseActivity {
    void setViewElementsVisibility();
}
