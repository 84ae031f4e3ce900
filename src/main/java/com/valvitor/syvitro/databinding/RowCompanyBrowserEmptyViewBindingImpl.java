/*
 * Binds one nullable query string into the text view that is the layout's root. setQuery stores
 * the value, sets dirty bit 0x1, notifies listeners and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and writes the query when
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

public class RowCompanyBrowserEmptyViewBindingImpl extends RowCompanyBrowserEmptyViewBinding {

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

    private long mDirtyFlags = -1L;

    public RowCompanyBrowserEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowCompanyBrowserEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.companiesBrowserEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-refresh bit; the 0x3 mask in executeBindings includes it, so the
            // text is rewritten even if the query never changed.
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
        if (27 == variableId) {
            setQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuery(@Nullable String Query) {
        this.mQuery = Query;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setQuery call made during the pass mark bit 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }

        String query = mQuery;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null query is passed on as is, which clears the text.
            TextViewBindingAdapter.setText(this.companiesBrowserEmptyView, query);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
