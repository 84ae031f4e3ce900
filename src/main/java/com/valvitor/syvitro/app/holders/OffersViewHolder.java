/*
 * Row holder for one offer in a RecyclerView. The adapter binds the offer, the click callback and
 * the listing's id container, and then buildData pushes the offer into the row_match binding. The
 * row view's click listener is set once in the constructor, so a recycled holder reports whatever
 * was bound last.
 */
package com.valvitor.syvitro.app.holders;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.crosscutting.commons.BaseViewHolder;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.databinding.RowMatchBinding;

/**
 * One offer row (row_match); a click passes the offer and the listing's ids to the callback.
 */
public class OffersViewHolder extends BaseViewHolder implements View.OnClickListener {

    public interface OnJobOfferClickListener {
        void onOfferClick(JobOffer offer, int position, ListingIdParserService idsContainer, String orderBy);
    }

    private final Context mContext;
    private final RowMatchBinding mBinding;
    private JobOffer mOffer;
    private OnJobOfferClickListener mCallback;
    private ListingIdParserService mIdsContainer;

    public OffersViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mBinding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
    }

    public void bindOffer(JobOffer offer) {
        mOffer = offer;
    }

    public void bindCallback(OnJobOfferClickListener callback) {
        mCallback = callback;
    }

    public void bindIdsContainer(ListingIdParserService idsContainer) {
        mIdsContainer = idsContainer;
    }

    @Override
    public void buildData() {
        // executePendingBindings applies the offer now rather than at the next frame, so a
        // recycled row does not briefly show its previous offer.
        mBinding.setMatch(mOffer);
        mBinding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // A click before bindCallback is ignored, and orderBy is always passed as null.
        if (mCallback != null) mCallback.onOfferClick(mOffer, getAdapterPosition(), mIdsContainer, null);
    }
}
