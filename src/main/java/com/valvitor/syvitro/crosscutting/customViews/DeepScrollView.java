package com.valvitor.syvitro.crosscutting.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.support.v4.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view that keeps the form fields currently in error (registered through
 * ViewBindingAdapters.addToScroll) and can scroll to the topmost of them.
 */
public class DeepScrollView extends NestedScrollView {
    private final List<View> errorViews = new ArrayList<>();

    public DeepScrollView(Context context) {
        super(context);
    }

    public DeepScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addErrorView(View view) {
        if (!errorViews.contains(view)) {
            errorViews.add(view);
        }
    }

    public void removeErrorView(View view) {
        errorViews.remove(view);
    }

    public boolean hasErrors() {
        return !errorViews.isEmpty();
    }

    /** Scrolls so that the highest field in error is at the top. */
    public void scrollToFirstError() {
        View first = null;
        int firstTop = Integer.MAX_VALUE;
        for (View view : errorViews) {
            int top = topInScroll(view);
            if (top < firstTop) {
                firstTop = top;
                first = view;
            }
        }
        if (first != null) {
            smoothScrollTo(0, firstTop);
        }
    }

    private int topInScroll(View view) {
        int top = 0;
        View current = view;
        while (current != null && current != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
