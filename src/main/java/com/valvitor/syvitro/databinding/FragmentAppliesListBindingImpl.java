/*
 * Binds a loading flag and a data list onto an applications-list screen, showing a no-data layout
 * only when not loading and the list is null or empty. Each setter stores its value, raises a bit
 * in the shared mDirtyFlags word under a lock and schedules a rebind. executeBindings snapshots
 * and clears that word, derives the visibility and applies it. The recycler view, swipe layout and
 * top button are only located and passed to the parent class.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class FragmentAppliesListBindingImpl extends FragmentAppliesListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts these ids at fixed slots 2 to 4; mapBindings fills slots 0 and 1 (the root and the
        // no-data layout) from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_lay, 2);
        sViewsWithIds.put(R.id.fragment_applies_list_recycler_view, 3);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.to_top_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAppliesListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, one more than the highest slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppliesListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the no-data visibility before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask that gates every computation in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is routed to setLoading and id 3 to setData, and any other id returns false. The
        // value for 28 is unboxed, so it must be a non-null Boolean.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (3 == variableId) {
            setData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 marks loading as changed and setData uses 0x2, both under the lock that
            // executeBindings holds while it snapshots and clears.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs mid-pass raises its
            // bit again and schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mLoading;
        int dataGetSizeInt0 = 0;
        java.util.List data = mData;
        boolean dataIsNull = false;
        int noDataViewVisibility = 0;
        boolean dataSizeEqual02 = false;
        boolean notLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read !isLoading
            notLoading = !isLoading;
            // Bit 0x100 means not loading and 0x80 means loading; only the 0x100 case goes on to
            // inspect the list.
            if (notLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Bit 0x10 records a null list and 0x8 a non-null one.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data == null
            dataIsNull = (data) == (null);
            if (dataIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // An empty list gives size 0 and true; a list with two applications gives false.
        if ((dirtyFlags & 0x8L) != 0) {
            if (data != null) {
                // read data.size()
                dataGetSizeInt0 = data.size();
            }
            // read data.size() == 0
            dataSizeEqual02 = (dataGetSizeInt0) == (0);
        }
        // A null list counts as empty. While loading, bit 0x100 is clear, so the result is forced
        // to false.
        if ((dirtyFlags & 0x100L) != 0) {
                if (dataIsNull) {
                    // read data == null ? true : data.size() == 0
                    dataSizeEqual02 = true;
                }
        }
        else {
            dataSizeEqual02 = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read isLoading ? false : data == null ? true : data.size() == 0
            dataSizeEqual02 = ((notLoading) ? (dataSizeEqual02) : (false));
            if (dataSizeEqual02) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read (isLoading ? false : data == null ? true : data.size() == 0) ? View.VISIBLE : View.GONE
            noDataViewVisibility = (((dataSizeEqual02)) ? (View.VISIBLE) : (View.GONE));
        }

        // Reapplied whenever any input bit is set; with no bits set the view keeps its current
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                this.noDataView.setVisibility(noDataViewVisibility);
        }
    }
    // dirty flag
    // 0x1: loading, 0x2: data, 0x4: rebind everything; higher bits record the branch each expression took
    private long mDirtyFlags = 0xffffffffffffffffL;
}
