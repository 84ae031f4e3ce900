/*
 * View contract for search: exposes the position suggestion field and sets the claim from styled
 * text or an ISO code.
 */
package com.valvitor.syvitro.app.activities;

import android.text.Spanned;

import com.valvitor.syvitro.app.suggest.SuggestTextView;

public interface ISearchActivity extends IBaseActivity {
    SuggestTextView getPositionSuggestView();

    void setClaim(Spanned countryClaim);

    void setClaim(String iso);
}
