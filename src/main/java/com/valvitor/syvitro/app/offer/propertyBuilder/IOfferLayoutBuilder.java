package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.support.annotation.LayoutRes;

/**
 * Picks the layout of the offer detail page.
 */
public interface IOfferLayoutBuilder {

    @LayoutRes
    int getLayout();
}
