package com.valvitor.syvitro.app.activities;

import android.net.Uri;

/**
 * Screen that opens a deep link where it belongs.
 */
public interface IDeepLinkParserActivity extends IBaseActivity {
    void startJobOfferActivity(String offerId);

    void startHomeActivity();

    void startDifferentPortalActivity(Uri originalUri);
}
