/*
 * Resolves a drawable resource through ContextCompat with the context given at construction and
 * sets it as the view's background. The drawable is resolved anew on each call.
 */
package com.valvitor.syvitro.app.services.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class ChangeBackgroundService implements IChangeBackgroundService {
    private final Context context;

    public ChangeBackgroundService(Context context) {
        this.context = context;
    }

    @Override
    public void setBackground(View view, int drawableId) {
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }
}
