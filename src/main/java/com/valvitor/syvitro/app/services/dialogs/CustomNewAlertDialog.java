package com.valvitor.syvitro.app.services.dialogs;

import android.content.Context;

/**
 * Tells the user a new alert was created.
 */
public class CustomNewAlertDialog extends CustomMessageDialog implements ICustomNewAlertDialog {

    public CustomNewAlertDialog(Context context) {
        super(context);
    }
}
