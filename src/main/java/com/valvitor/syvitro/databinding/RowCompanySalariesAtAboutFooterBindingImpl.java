/*
 * Formats a company name into @string/see_more_salaries_of and shows it in the footer TextView of
 * a card. setCompanyName sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings runs its
 * single update when either bit is present.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class RowCompanySalariesAtAboutFooterBindingImpl extends RowCompanySalariesAtAboutFooterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public RowCompanySalariesAtAboutFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root, and 1 is the footer TextView handed to the superclass,
        // which holds it as footerTev.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCompanySalariesAtAboutFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The superclass constructor assigns footerTev, so its tag can only be cleared after super
        // returns.
        this.footerTev.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is recognised here; any other id returns false so the caller knows the
        // variable was not applied.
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
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a name set during binding schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName = mCompanyName;
        java.lang.String androidStringSeeMoreSalariesOfAppCompanyNameJavaLangObjectNull = null;

        // 0x3 covers both the name bit and the full-refresh bit, so either one reformats and
        // rewrites the footer.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/see_more_salaries_of
                androidStringSeeMoreSalariesOfAppCompanyNameJavaLangObjectNull = String.format(footerTev.getResources().getString(R.string.see_more_salaries_of), companyName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerTev, androidStringSeeMoreSalariesOfAppCompanyNameJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit stays set until invalidateAll in the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
