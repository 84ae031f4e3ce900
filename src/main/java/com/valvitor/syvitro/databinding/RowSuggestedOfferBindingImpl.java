/*
 * Binds a suggested-offer card: a JobOffer supplies the company and title text, and a Boolean "see
 * more" switch chooses between the offer body and a second container. setOffer marks bit 0x1,
 * setSeeMore marks 0x2, and invalidateAll marks 0x4. executeBindings updates the texts when mask
 * 0x5 matches and the visibilities when mask 0x6 matches. No click handling is wired here.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

/**
 * Shares the dirty-flag protocol of the other row bindings: setters mark bits and request a
 * rebind, and executeBindings consumes the bits under the same lock.
 */
public class RowSuggestedOfferBindingImpl extends RowSuggestedOfferBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating view sits in slot 5 of the six-slot array and is found by id; no expression
        // updates it in executeBindings.
        sViewsWithIds.put(R.id.company_rating_average, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public RowSuggestedOfferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSuggestedOfferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.company.setTag(null);
        this.jobOfferBody.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks 0x5 and 0x6 include, so the first pass fills the texts
        // and sets both visibilities.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4; nothing is lost because 0x4 alone satisfies every
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 33 match the notifyPropertyChanged calls in setOffer and setSeeMore; any
        // other id returns false.
        if (13 == variableId) {
            setOffer((com.valvitor.syvitro.data.entities.JobOffer) variable);
        }
        else if (33 == variableId) {
            setSeeMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSeeMore(@Nullable java.lang.Boolean SeeMore) {
        this.mSeeMore = SeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both groups can run in one pass; if only setSeeMore was called (bits 0x2), the texts are
     * left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerCompany = null;
        java.lang.String offerTitle = null;
        java.lang.Boolean seeMore = mSeeMore;
        com.valvitor.syvitro.data.entities.JobOffer offer = mOffer;
        boolean safeUnboxSeeMore = false;
        int seeMoreViewGONEViewVISIBLE = 0;
        int seeMoreViewVISIBLEViewGONE = 0;

        // Company and title are read straight from the offer's fields; a null offer sets both
        // TextViews to null text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (offer != null) {
                    // read Offer.company
                    offerCompany = offer.company;
                    // read Offer.title
                    offerTitle = offer.title;
                }
        }
        // safeUnbox turns a null Boolean into false, so null behaves like false: body VISIBLE and
        // the frame GONE. True swaps the two, showing the frame and hiding the body.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ViewDataBinding.safeUnbox(SeeMore)
                safeUnboxSeeMore = android.databinding.ViewDataBinding.safeUnbox(seeMore);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxSeeMore) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(SeeMore) ? View.GONE : View.VISIBLE
                seeMoreViewGONEViewVISIBLE = safeUnboxSeeMore ? (View.GONE) : (View.VISIBLE);
                // read ViewDataBinding.safeUnbox(SeeMore) ? View.VISIBLE : View.GONE
                seeMoreViewVISIBLEViewGONE = safeUnboxSeeMore ? (View.VISIBLE) : (View.GONE);
        }
        // Texts are written only when the offer or a full invalidate changed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.company, offerCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
        }
        // The two visibilities are always opposite, so exactly one of the body and the frame is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.jobOfferBody.setVisibility(seeMoreViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(seeMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
