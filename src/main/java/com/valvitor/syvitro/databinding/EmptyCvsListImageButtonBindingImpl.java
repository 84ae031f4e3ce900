/*
 * Binds a tappable root layout to a click listener and an empty flag. Each setter stores its
 * value, marks a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then attaches the listener to the root and shows the root only while the flag is true.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valvitor.syvitro.R;

public class EmptyCvsListImageButtonBindingImpl extends EmptyCvsListImageButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three text views are found by id at slots 1 to 3 of the four-slot array; slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.uploadcv_title, 1);
        sViewsWithIds.put(R.id.uploadcv_info, 2);
        sViewsWithIds.put(R.id.uploadcv_link, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyCvsListImageButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyCvsListImageButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies both the
        // listener and the visibility.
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
        // Id 63 is the click listener and 11 the empty flag. A null value for 11 throws
        // NullPointerException when it is unboxed for setEmpty; unknown ids return false.
        if (63 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean empty = mEmpty;
        boolean isEmpty = false;
        int buttonVisibility = 0;
        // Bit 0x2 (flag changed) or 0x4 (full pass) recomputes the visibility: true gives VISIBLE
        // and false gives GONE. The branch taken is also noted in the local flags.
        if ((dirtyFlags & 0x6L) != 0) {

                // read empty
                isEmpty = empty;
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read empty ? View.VISIBLE : View.GONE
                buttonVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x1 or 0x4. After setClickListener alone the flags are 0x1, so only the listener is
        // set again and the visibility stays as it was; a null listener is passed straight
        // through.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // The visibility goes on the root, so GONE hides the three text views along with it.
        if ((dirtyFlags & 0x6L) != 0) {
            // api empty ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(buttonVisibility);
        }
    }

    /**
     * No fields are observed, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
