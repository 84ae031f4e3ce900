package com.valvitor.syvitro.crosscutting.customViews.relatedOffers;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.data.entities.JobOffer;

/**
 * The offers related to one offer, in a row; a tap on one is told to its click listener.
 */
public class RelatedOffersView extends LinearLayout {

    public interface RelatedOffersClickListener {
        void onRelatedOfferClick(@Nullable JobOffer jobOffer, int itemPos, @Nullable ListingIdParserService relatedOffersIdsContainer,
                                 @Nullable String orderBy, int totalRelated);
    }

    public RelatedOffersView(Context context) {
        super(context);
    }

    public RelatedOffersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
