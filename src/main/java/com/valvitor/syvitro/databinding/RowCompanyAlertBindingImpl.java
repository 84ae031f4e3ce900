/*
 * Binds a company alert to a card row: company name, the count of new offers and whether the
 * ratings block shows. setAlert stores the alert, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings reads the three alert values once, derives text and visibility from
 * them, and writes four views whenever the alert changed or a full refresh (0x2) is pending. The
 * logo, rating bar and total-ratings text are located and handed to the superclass but get no
 * values here.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;

import org.apmem.tools.layouts.FlowLayout;

public class RowCompanyAlertBindingImpl extends RowCompanyAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids name views the superclass keeps but this class does not bind;
        // mapBindings places them at indexes 5 to 7, after the five views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_alert_logo, 5);
        sViewsWithIds.put(R.id.company_rating_average, 6);
        sViewsWithIds.put(R.id.total_ratings_tev, 7);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final TextView companyNameView;
    @NonNull
    private final FlowLayout ratingsLayout;
    @NonNull
    private final TextView newOffersView;

    private long mDirtyFlags = -1L;

    public RowCompanyAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: five tagged views at indexes 0 to 4 plus the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCompanyAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3, a FrameLayout, is passed up and becomes frameLayout, whose visibility is bound
        // below; indexes 5 to 7 go up unbound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.frameLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.ratingsLayout = (FlowLayout) bindings[2];
        this.ratingsLayout.setTag(null);
        this.newOffersView = (TextView) bindings[4];
        this.newOffersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every branch in executeBindings tests mask 0x3, so a new row
                // is bound once even if no alert is ever set.
                mDirtyFlags = 0x2L;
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
        // 59 selects the alert; other ids return false.
        if (59 == variableId) {
            setAlert((com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setAlert arriving mid-pass reschedules
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert alert = mAlert;
        boolean alertTotalNewOffers0 = false;
        java.lang.String alertTotalNewOffersString = null;
        java.lang.String alertCompanyName = null;
        int alertTotalNewOffers = 0;
        int alertTotalRatings = 0;
        boolean alertTotalRatingsPositive = false;
        int frameLayoutVisibility = 0;
        int ratingsLayoutVisibility = 0;

        // Mask 0x3 matches a new alert or a full refresh; all three derived values are recomputed
        // together from one read of the alert.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null alert the counts stay 0 and the name stays null, so the row binds as
                // an alert with no offers and no ratings.
                if (alert != null) {
                    // read alert.totalNewOffers
                    alertTotalNewOffers = alert.getTotalNewOffers();
                    // read alert.companyName
                    alertCompanyName = alert.getCompanyName();
                    // read alert.totalRatings
                    alertTotalRatings = alert.getTotalRatings();
                }


                // read alert.totalNewOffers == 0
                alertTotalNewOffers0 = (alertTotalNewOffers) == (0);
                // read String.valueOf(alert.totalNewOffers)
                alertTotalNewOffersString = java.lang.String.valueOf(alertTotalNewOffers);
                // read alert.totalRatings > 0
                alertTotalRatingsPositive = (alertTotalRatings) > (0);
            // Bits 0x4 to 0x20 only record which side of each test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(alertTotalNewOffers0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(alertTotalRatingsPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read alert.totalNewOffers == 0 ? View.GONE : View.VISIBLE
                frameLayoutVisibility = (alertTotalNewOffers0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read alert.totalRatings > 0 ? View.VISIBLE : View.GONE
                ratingsLayoutVisibility = (alertTotalRatingsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Example: totalNewOffers 3 and totalRatings 0 give a VISIBLE frame with text "3" and a
        // GONE ratings layout; totalNewOffers 0 hides the frame while its text is still set to
        // "0".
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, alertCompanyName);
            this.ratingsLayout.setVisibility(ratingsLayoutVisibility);
            // String.valueOf turns the int count into text, so the view never receives null, even
            // for a null alert.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newOffersView, alertTotalNewOffersString);
        }
    }
}
