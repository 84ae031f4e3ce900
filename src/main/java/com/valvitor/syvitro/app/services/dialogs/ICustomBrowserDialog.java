/*
 * Marker type for a browser dialog; it adds nothing to ICustomDialog.
 */
package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomBrowserDialog extends ICustomDialog {
}
