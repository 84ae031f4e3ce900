/*
 * Shows validation errors on views found by id through the base activity, and records each id with
 * its view in an insertion-ordered map. hasErrors and hasError read that map. removeErrors resets
 * the error display of each recorded view according to its type, then empties the map.
 * setBaseActivity must be called before any of the error-setting methods, since each one looks its
 * view up through it.
 */
package com.valvitor.syvitro.app.services;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormValidatorService implements IFormValidatorService {

    private IBaseActivity baseActivity;
    /**
     * Keyed by view id, so a second error on the same id replaces the entry. A value is null when
     * the view was not found, and removeErrors passes over it because null fails every instanceof
     * test.
     */
    private final Map<Integer, View> errors = new LinkedHashMap<>();

    @Override
    public void setBaseActivity(IBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void removeErrors() {
        for (View container : errors.values()) {
            if (container instanceof TextInputLayout) {
                ((TextInputLayout) container).setError(null);
                ((TextInputLayout) container).setErrorEnabled(false);
            } else if (container instanceof ContainerInputLayout) {
                ((ContainerInputLayout) container).showError(false);
            } else if (container instanceof TextView) {
                ((TextView) container).setError(null);
            }
        }
        errors.clear();
    }

    @Override
    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    @Override
    public boolean hasError(int containerId) {
        return errors.containsKey(containerId);
    }

    @Override
    public void setTextInputLayoutError(int textInputLayoutId, String message) {
        TextInputLayout container = (TextInputLayout) baseActivity.findViewById(textInputLayoutId);
        if (container != null) {
            container.setErrorEnabled(true);
            container.setError(message);
        }
        // The id is recorded even when no layout was found, so hasErrors is true although nothing
        // is shown.
        errors.put(textInputLayoutId, container);
    }

    @Override
    public void setErrorMessage(int inputId, String message) {
        TextView input = (TextView) baseActivity.findViewById(inputId);
        if (input != null) {
            input.setError(message);
        }
        errors.put(inputId, input);
    }

    @Override
    public void setSpinnerErrorMessage(int spinnerId, String message) {
        Spinner spinner = (Spinner) baseActivity.findViewById(spinnerId);
        // The error goes on the spinner's selected row view, not on the spinner itself. When no
        // row is shown or the row is not a TextView, nothing is displayed, yet the id is still
        // recorded.
        View selected = spinner == null ? null : spinner.getSelectedView();
        if (selected instanceof TextView) {
            ((TextView) selected).setError(message);
        }
        // The row view recorded here is the one removeErrors later clears through its TextView
        // branch.
        errors.put(spinnerId, selected);
    }

    @Override
    public void removeEditTextErrors() {
        // Delegates to removeErrors, so every recorded error is cleared, not only those on edit
        // texts.
        removeErrors();
    }

    /**
     * Not declared in IFormValidatorService, so callers need the concrete type.
     */
    public void setContainerInputLayoutError(int containerId, String message) {
        ContainerInputLayout container = (ContainerInputLayout) baseActivity.findViewById(containerId);
        if (container != null) {
            container.setError(message);
            // Paired with showError(false) in removeErrors.
            container.showError(true);
        }
        errors.put(containerId, container);
    }
}
