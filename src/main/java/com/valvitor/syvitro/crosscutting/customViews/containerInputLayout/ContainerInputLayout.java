/*
 * Stacks its children vertically and appends one red error TextView, created hidden in the
 * constructor. The error view is added after inflation so it sits below the inflated input; when
 * the layout is built in code, showError adds it on first use instead. setError only changes the
 * text, showError changes visibility, and isErrorShown reads that visibility back.
 */
package com.valvitor.syvitro.crosscutting.customViews.containerInputLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one input and shows an error text under it when asked to.
 */
public class ContainerInputLayout extends LinearLayout {
    private final TextView errorView;
    private String error;

    public ContainerInputLayout(Context context) {
        this(context, null);
    }

    public ContainerInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(errorView);
    }

    public void setError(String error) {
        this.error = error;
        errorView.setText(error);
    }

    public String getError() {
        return error;
    }

    public void showError(boolean show) {
        // Prevents adding the view twice, since onFinishInflate may already have attached it.
        if (errorView.getParent() == null) {
            addView(errorView);
        }
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean isErrorShown() {
        return errorView.getVisibility() == View.VISIBLE;
    }
}
