package com.valvitor.syvitro.app.services.ui;

import android.support.annotation.DrawableRes;
import android.view.View;

/**
 * Sets a drawable resource as a view's background.
 */
public interface IChangeBackgroundService {
    void setBackground(View view, @DrawableRes int drawableId);
}
