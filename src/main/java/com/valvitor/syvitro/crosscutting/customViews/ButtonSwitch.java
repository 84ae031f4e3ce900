package com.valvitor.syvitro.crosscutting.customViews;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A settings switch. A user's toggle goes to the OnButtonSwitchChangeListener; block(true) stops
 * toggling (while a change is saved) and undoCheck() puts the previous state back.
 */
public class ButtonSwitch extends SwitchCompat {

    public interface OnButtonSwitchChangeListener {
        void onButtonSwitchClick(View view, boolean state);
    }

    private OnButtonSwitchChangeListener listener;
    private boolean notifying = true;

    public ButtonSwitch(Context context) {
        this(context, null);
    }

    public ButtonSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (notifying && listener != null) {
                listener.onButtonSwitchClick(this, isChecked);
            }
        });
    }

    public void setOnButtonSwitchChangeListener(OnButtonSwitchChangeListener listener) {
        this.listener = listener;
    }

    public void block(boolean block) {
        setEnabled(!block);
    }

    /** Sets the state without telling the listener. */
    @Override
    public void setChecked(boolean checked) {
        notifying = false;
        try {
            super.setChecked(checked);
        } finally {
            notifying = true;
        }
    }

    public void undoCheck() {
        setChecked(!isChecked());
    }

    /** A user's toggle: changes the state and tells the listener. */
    @Override
    public void toggle() {
        super.setChecked(!isChecked());
    }
}
