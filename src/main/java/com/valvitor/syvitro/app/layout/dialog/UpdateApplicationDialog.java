/*
 * The base for the update prompts. It renders the base dialog, replaces its content area with an
 * image layout, labels the positive button from a string resource and returns messageText as the
 * message. The subclasses shown set messageText in buildResources after calling super, and each
 * supplies its own positive click handling.
 */
package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.valvitor.syvitro.R;

public abstract class UpdateApplicationDialog extends BaseDialog implements IDialog {

    /**
     * The store listing URI opened by the subclasses' Update buttons.
     */
    protected static final String URI = "market://details?id=com.valvitor.bestjobs";
    private String positiveTextButton;
    protected String messageText;

    @Override
    public View renderDialog(Activity activity) {

        View root = super.renderDialog(activity);

        this.renderTopImage(activity, root);

        return root;
    }

    private void renderTopImage(Activity activity, View rootView) {

        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.relative_layout_content_dialog);
        // The content area is cleared first, so the inflated layout replaces any existing children
        // instead of stacking on them.
        linearLayout.removeAllViews();
        View view = activity.getLayoutInflater().inflate(getImageViewResourceId(), null);
        linearLayout.addView(view);
    }

    /**
     * An overridable hook for the top layout. Neither subclass shown overrides it.
     */
    protected int getImageViewResourceId(){
        return R.layout.custom_dialog_alert;
    }

    @Override
    protected void buildResources(Activity activity) {
        super.buildResources(activity);
        positiveTextButton = activity.getString(R.string.update);
    }

    @Override
    protected void inflatePositiveButton() {
        super.inflatePositiveButton();
        // super runs first so that positiveButton exists before its label is set.
        positiveButton.setText(positiveTextButton);
    }

    @Override
    protected String getMessageText() {
        return messageText;
    }
}
