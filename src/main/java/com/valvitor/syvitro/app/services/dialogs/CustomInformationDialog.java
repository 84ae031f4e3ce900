package com.valvitor.syvitro.app.services.dialogs;

import android.content.Context;
import android.view.View;

/**
 * An information message; the accept button runs the given listener.
 */
public class CustomInformationDialog extends CustomMessageDialog implements ICustomInformationDialog {

    public CustomInformationDialog(Context context) {
        super(context);
    }

    @Override
    public void setAcceptBtnClickListener(View.OnClickListener listener) {
        acceptButton.setOnClickListener(listener);
    }
}
