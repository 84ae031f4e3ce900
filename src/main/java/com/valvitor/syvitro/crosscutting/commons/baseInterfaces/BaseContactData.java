package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

import android.view.View;

/**
 * A screen that reacts to a click on a contact datum (phone, e-mail or address) of an offer.
 */
public interface BaseContactData {
    void contactClicked(View view, String data);
}
