/*
 * Concrete binding for component_cv_languages that tracks only the root LinearLayout and binds
 * nothing. Construction maps the root, clears its layout tag, ties the root to this binding, and
 * calls invalidateAll. invalidateAll sets the one dirty bit and requests a rebind. executeBindings
 * later just clears that bit, since there are no expressions.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of component_cv_languages: its root only, no variables.
 */
public class ComponentCvLanguagesBindingImpl extends ComponentCvLanguagesBinding  {

    /**
     * Null because there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because only the root is mapped and no child views are looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentCvLanguagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 1 slot, so index 0 is the root and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentCvLanguagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 holds the root. The cast needs the layout to start with a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings read, so the view is not mapped twice.
        this.mboundView0.setTag(null);
        // Saves this binding on the root, so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Placed last because it schedules a binding pass, which must come after the view field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use. Any nonzero value means a pass is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings runs, because the constructor
            // always dirties the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id yields false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to write to the view, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
