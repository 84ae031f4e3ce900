/*
 * Concrete binding for row_match that copies the title and company of the bound JobOffer into two
 * TextViews under a LinearLayout root. A long of dirty bits links the steps. setMatch sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings reads and clears the bits under the lock, then
 * rewrites both texts if either bit was set. setVariable routes variable id 74 to setMatch and
 * rejects every other id.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of row_match: the matched offer's title and company.
 */
public class RowMatchBindingImpl extends RowMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowMatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
        // are the TextViews for title and company.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Returns true only for id 74; the cast throws ClassCastException if that id carries
        // anything other than a JobOffer.
        if (74 == variableId) {
            setMatch((com.valvitor.syvitro.data.entities.JobOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(@Nullable com.valvitor.syvitro.data.entities.JobOffer Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change with the same id 74 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setMatch arriving while
            // the views update marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.data.entities.JobOffer match = mMatch;
        java.lang.String matchTitle = null;
        java.lang.String matchCompany = null;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so both
        // texts are written, as null if no match was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null match both strings stay null, so both TextViews receive null text.
            if (match != null) {
                // read match.title
                matchTitle = match.title;
                // read match.company
                matchCompany = match.company;
            }
            TextViewBindingAdapter.setText(this.mboundView1, matchTitle);
            TextViewBindingAdapter.setText(this.mboundView2, matchCompany);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
