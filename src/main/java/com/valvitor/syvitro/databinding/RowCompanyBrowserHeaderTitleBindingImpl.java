/*
 * Binds one nullable title string into the text view that is the layout's root. setTitle stores
 * the value, sets dirty bit 0x1, notifies listeners and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and writes the title when
 * either bit is set.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class RowCompanyBrowserHeaderTitleBindingImpl extends RowCompanyBrowserHeaderTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids or includes, mapBindings needs only a one-slot array, which holds the root
        // text view.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public RowCompanyBrowserHeaderTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowCompanyBrowserHeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; the root text view is kept here as mboundView0.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-refresh bit; the 0x3 mask in executeBindings includes it, so the
            // title is rewritten even if it never changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable.
        if (54 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setTitle call made during the pass mark bit 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }

        String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is passed on as is, which clears the text.
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
