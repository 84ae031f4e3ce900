/*
 * Binds a footer card whose single text, footerTev, reads the see_more_ratings_of string formatted
 * with the company name. setCompanyName stores the name, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, then re-formats and sets the text whenever the
 * name bit or the invalidate bit 0x2 is set.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valvitor.syvitro.R;

public class RowCompanyRatingsFooterBindingImpl extends RowCompanyRatingsFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id only; every slot comes from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public RowCompanyRatingsFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root card and 1 for the footer text passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCompanyRatingsFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.footerTev.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and mask 0x3 (name or invalidate) gates both the
                // formatting and the setText below.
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
        // Only variable id 6 is known here; it sets the company name, and any other id returns
        // false.
        if (6 == variableId) {
            setCompanyName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        // The name is stored before its bit is set under the lock that executeBindings also uses,
        // so a change made during a bind schedules another pass.
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reads and clears the pending bits in one locked step, so setters called later start
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName = mCompanyName;
        java.lang.String seeMoreRatingsOfCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read String.format(@string/see_more_ratings_of, companyName)
                seeMoreRatingsOfCompanyName = String.format(footerTev.getResources().getString(R.string.see_more_ratings_of), companyName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerTev, seeMoreRatingsOfCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
