package com.valvitor.syvitro.crosscutting.utils;

import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;

/**
 * Gives a floating action button the theme's accent colour, also where the platform does not
 * tint it.
 */
public class FloatingActionButtonCompatibilityUtils {

    public static void setTint(FloatingActionButton button) {
        if (button == null) return;
        TypedValue accent = new TypedValue();
        if (button.getContext().getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, accent, true)) {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(accent.data));
        }
    }
}
