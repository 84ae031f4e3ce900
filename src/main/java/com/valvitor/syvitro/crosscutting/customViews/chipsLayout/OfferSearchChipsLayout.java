package com.valvitor.syvitro.crosscutting.customViews.chipsLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chips of an offer search.
 */
public class OfferSearchChipsLayout extends ChipsLayout {

    public OfferSearchChipsLayout(Context context) {
        super(context);
    }

    public OfferSearchChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
