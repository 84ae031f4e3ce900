/*
 * Information dialog contract: the message text and a listener for the accept button.
 */
package com.valvitor.syvitro.app.services.dialogs;

import android.view.View;

public interface ICustomInformationDialog extends ICustomDialog {
    void setMessage(String message);

    void setAcceptBtnClickListener(View.OnClickListener listener);
}
