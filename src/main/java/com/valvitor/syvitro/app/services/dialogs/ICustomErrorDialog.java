/*
 * Error dialog contract: a dialog whose message text can be set.
 */
package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomErrorDialog extends ICustomDialog {
    void setMessage(String message);
}
