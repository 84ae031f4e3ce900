package com.valvitor.syvitro.search;

import android.app.Dialog;
import android.view.View;

import com.valvitor.syvitro.testing.Screens;

import org.robolectric.shadows.ShadowDialog;

/**
 * Reading the dialogs the search screens show.
 */
final class SearchScreens {

    private SearchScreens() {
    }

    /** The view of the latest dialog showing exactly this text, or null. */
    static View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : Screens.withText(dialog.getWindow().getDecorView(), text);
    }
}
