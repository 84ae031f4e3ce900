/*
 * Builds its whole layout in code: a vertical LinearLayout holding the message, the accept button
 * and a hidden cancel button. These are kept in protected fields so subclasses can relabel them,
 * swap listeners or show cancel.
 */
package com.valvitor.syvitro.app.services.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a message and an accept button (closing it unless a listener is set) and an
 * optional cancel button.
 */
public class CustomMessageDialog extends Dialog {

    protected final TextView messageView;
    protected final Button acceptButton;
    protected final Button cancelButton;

    public CustomMessageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels; at density 2.0 the padding is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        acceptButton = new Button(context);
        acceptButton.setText(android.R.string.ok);
        // Both buttons only dismiss until a subclass replaces the listener.
        acceptButton.setOnClickListener(v -> dismiss());
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        // GONE also frees the button's space, so plain message dialogs show a single button.
        cancelButton.setVisibility(View.GONE);
        layout.addView(messageView);
        layout.addView(acceptButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
