/*
 * Implements the empty_view binding: a scrollable root whose visibility follows an int, and a text
 * view that shows a message. Each setter stores its value, marks bit 0x1 for visibility or 0x2 for
 * the message, notifies observers and requests a rebind. executeBindings clears the bits under the
 * lock and applies only the changed properties; 0x4, set by invalidateAll, applies both.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

public class EmptyViewBindingImpl extends EmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids to map: mapBindings puts the root at slot 0 and the text view at slot 1, both
        // located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmptyViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies both the
        // visibility and the message.
        invalidateAll();
    }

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
        // Id 25 is the visibility and 76 the message. A null value for 25 throws
        // NullPointerException when it is unboxed for setVisibility; unknown ids return false.
        if (25 == variableId) {
            setVisibility((Integer) variable);
        }
        else if (76 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to visibility, so observers of getVisibility are
        // told of the change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;
        java.lang.String message = mMessage;
        // For example, after setMessage alone the flags are 0x2, so this 0x5 test fails and only
        // the text is updated. The int is handed to the root NestedScrollView's setVisibility
        // without checking.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }

    /**
     * The superclass was given 0 local fields, so there are no observed fields and this never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
