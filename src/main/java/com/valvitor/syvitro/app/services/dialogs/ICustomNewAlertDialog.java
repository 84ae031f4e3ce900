/*
 * New-alert dialog contract: a dialog whose message text can be set.
 */
package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomNewAlertDialog extends ICustomDialog {
    void setMessage(String message);
}
