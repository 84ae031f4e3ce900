/*
 * Shows a spinner with no title. setCancelable(false) blocks the back key and outside taps, so
 * only an explicit dismiss closes it.
 */
package com.valvitor.syvitro.app.services.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner shown while a call is running.
 */
public class CustomLoadingDialog extends Dialog implements ICustomLoadingDialog {

    public CustomLoadingDialog(Context context) {
        super(context);
        // Requested before setContentView, as window features require.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
