package com.syvitro.library.app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of one list row: loadViews finds them once, build fills them for an item.
 */
public abstract class BaseListHolder<T> {

    public abstract void loadViews(View container);

    public abstract void build(Context context, T data);

    protected void setText(TextView textView, String text) {
        if (textView != null) textView.setText(text);
    }
}
