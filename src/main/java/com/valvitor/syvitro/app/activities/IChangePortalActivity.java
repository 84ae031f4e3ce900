/*
 * Marker view contract for the portal change screen, adding nothing to the pre-home contract.
 */
package com.valvitor.syvitro.app.activities;

public interface IChangePortalActivity extends IPreHomeActivity {
}
