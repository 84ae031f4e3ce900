/*
 * Contract for clearing focus on registered views when an activity forwards a touch landing
 * outside them.
 */
package com.valvitor.syvitro.app.services.actions;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public interface IDispatchTouchEvents {
    void addToClearFocusOnTouchOutside(View view);

    void dispatchTouchEvent(Activity activity, MotionEvent event);
}
