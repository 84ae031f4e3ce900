package com.valvitor.syvitro.app.formValidator;

import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

/**
 * Base of the form validators: the screen whose messages they use.
 */
public abstract class Validator {
    protected IBaseActivity baseActivity;

    public void setBaseActivity(IBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * A typed text is valid when it was picked from the suggestions, which gave it a key.
     */
    protected boolean isKeyValuePairValid(String value, Integer key) {
        return !ValidationParams.isEmptyString(value) && key != null && key > 0;
    }
}
