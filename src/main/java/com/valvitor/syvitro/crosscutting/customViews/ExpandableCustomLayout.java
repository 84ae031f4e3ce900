/*
 * Vertical layout shown or hidden by expandOrCollapse. The method records the requested state at
 * once, then either switches visibility directly or fades alpha over 250 ms. During a collapse
 * fade the view is hidden only in the end action, so isExpanded already reports the new state
 * while the fade runs.
 */
package com.valvitor.syvitro.crosscutting.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A section that can be expanded (shown) or collapsed (gone), with an optional height animation.
 */
public class ExpandableCustomLayout extends LinearLayout {
    private static final long ANIMATION_DURATION = 250;
    private boolean expanded = true;

    public ExpandableCustomLayout(Context context) {
        this(context, null);
    }

    public ExpandableCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandOrCollapse(boolean expand) {
        expandOrCollapse(expand, false);
    }

    public void expandOrCollapse(boolean expand, boolean animate) {
        expanded = expand;
        // Cancelling stops an older fade, whose end action then does not run and cannot undo this
        // request.
        animate().cancel();
        if (!animate) {
            setAlpha(1f);
            setVisibility(expand ? View.VISIBLE : View.GONE);
            return;
        }
        if (expand) {
            setAlpha(0f);
            setVisibility(View.VISIBLE);
            animate().alpha(1f).setDuration(ANIMATION_DURATION).withEndAction(null);
        } else {
            animate().alpha(0f).setDuration(ANIMATION_DURATION)
                    .withEndAction(() -> {
                        // Re-checked in case an expand call came after this collapse began.
                        if (!expanded) {
                            setVisibility(View.GONE);
                        }
                        // Restores full alpha so a later direct show is visible.
                        setAlpha(1f);
                    });
        }
    }
}
