/*
 * addToClearFocusOnTouchOutside fills a list that dispatchTouchEvent walks on each touch an
 * activity forwards. Nothing happens unless the activity passes its touches in.
 */
package com.valvitor.syvitro.app.services.actions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Views that lose their focus, and hide the keyboard, when a touch lands outside them.
 */
public class DispatchTouchEvents implements IDispatchTouchEvents {

    private final List<View> views = new ArrayList<>();

    @Override
    public void addToClearFocusOnTouchOutside(View view) {
        // Null and duplicate views are ignored, so each view is tested once per touch.
        if (view != null && !views.contains(view)) views.add(view);
    }

    @Override
    public void dispatchTouchEvent(Activity activity, MotionEvent event) {
        // Only the press starts the test; moves and lifts are skipped.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return;
        for (View view : views) {
            if (!view.isFocused()) continue;
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            // Raw coordinates are relative to the screen, which matches the global visible rect.
            if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
