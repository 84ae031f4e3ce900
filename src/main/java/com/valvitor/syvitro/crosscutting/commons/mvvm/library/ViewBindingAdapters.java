package com.valvitor.syvitro.crosscutting.commons.mvvm.library;

import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageButton;

import com.valvitor.syvitro.crosscutting.customViews.DeepScrollView;
import com.valvitor.syvitro.crosscutting.customViews.DropDownDialog;
import com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;
import com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus;

/**
 * The app's binding adapters, called by the generated bindings.
 */
public class ViewBindingAdapters {
    private static final long FADE_DURATION = 200;

    private ViewBindingAdapters() {
    }

    public static void setOnItemSelectedListener(DropDownDialog view, DropDownDialog.OnItemSelectedListener listener) {
        view.setOnItemSelectedListener(listener);
    }

    public static void setAutoCompleteOnTextChangeListener(DelayAutocompleteTextView view,
            DelayAutocompleteTextView.OnTextChangeListener listener) {
        view.setOnTextChangeListener(listener);
    }

    /** Shows the text without starting a suggestion request; unchanged text is left alone. */
    public static void setAutoCompleteText(DelayAutocompleteTextView view, String text) {
        String current = view.getText().toString();
        String value = text == null ? "" : text;
        if (!current.equals(value)) {
            view.setTextSilently(value);
        }
    }

    /** Registers the field with the scroll view while it is invalid, so the form can scroll to it. */
    public static void addToScroll(View view, DeepScrollView scrollView, boolean invalid) {
        if (scrollView == null) {
            return;
        }
        if (invalid) {
            scrollView.addErrorView(view);
        } else {
            scrollView.removeErrorView(view);
        }
    }

    public static void expandOrCollapse(ExpandableCustomLayout view, boolean expand, boolean animate) {
        view.expandOrCollapse(expand, animate);
    }

    /** Fades the view in when show is true, out (then gone) when false. */
    public static void fade(final View view, final boolean show) {
        view.animate().cancel();
        if (show) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(FADE_DURATION).withEndAction(null);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    public static void setTint(FloatingActionButton view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** The edit button of the CV list: a pencil when idle, a tick while a CV is being chosen. */
    public static void setImageStatus(ImageButton view, AttachedCvsListStatus status) {
        view.setImageResource(status == AttachedCvsListStatus.STATUS_PRESELECTED
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_menu_edit);
    }
}
