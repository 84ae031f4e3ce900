/*
 * Base contract of the app's dialogs: they can be shown and dismissed.
 */
package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomDialog  {
    void show();

    void dismiss();
}
