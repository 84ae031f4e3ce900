/*
 * Binds a loading flag and a data list onto an alert-list screen. A progress bar shows only while
 * loading, and a no-data layout shows only when not loading and the list is null or empty. Each
 * setter stores its value, raises a bit in the shared mDirtyFlags word under a lock and schedules
 * a rebind. executeBindings later snapshots and clears that word, derives both visibilities and
 * applies only those whose inputs changed. The recycler view, go-top button and swipe layout are
 * only located and passed to the parent class.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class FragmentAlertListBindingImpl extends FragmentAlertListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts these ids at fixed slots 3 to 5 of the bindings array; mapBindings fills slots 0 to
        // 2 (the root, the no-data layout and the progress bar) from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_lay, 3);
        sViewsWithIds.put(R.id.alert_list_recycler_view, 4);
        sViewsWithIds.put(R.id.go_top_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentAlertListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array and must be one more than the highest slot used,
        // here 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlertListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities before any setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every gating mask (0x5 and 0x7
                // both contain it).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts, including the all-ones starting value, so a binding stays
            // pending until a pass has cleared it.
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
            // Bit 0x1 marks loading as changed, under the same lock executeBindings uses to
            // snapshot and clear the flags.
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
        // No observable fields are watched, so only the setters or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
            // raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mLoading;
        int dataGetSizeInt0 = 0;
        java.util.List data = mData;
        int progressBarVisibility = 0;
        boolean dataIsNull = false;
        int noDataViewVisibility = 0;
        boolean dataSizeEqual01 = false;
        boolean notLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read !isLoading
            notLoading = !isLoading;
            // Bit 0x400 means not loading, the only case in which the list is inspected; 0x200
            // means loading.
            if ((dirtyFlags & 0x7L) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read isLoading ? View.VISIBLE : View.GONE
            progressBarVisibility = (((isLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // Not loading: bit 0x40 records a null list and 0x20 a non-null one.
        if ((dirtyFlags & 0x400L) != 0) {
            // read data == null
            dataIsNull = (data) == (null);
            if (dataIsNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // For a non-null list the empty test is size() == 0; an empty list gives true, and a list
        // of 3 alerts gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (data != null) {
                // read data.size()
                dataGetSizeInt0 = data.size();
            }
            // read data.size() == 0
            dataSizeEqual01 = (dataGetSizeInt0) == (0);
        }
        // A null list counts as empty. While loading, bit 0x400 was never set, so the result is
        // forced to false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (dataIsNull) {
                // read data == null ? true : data.size() == 0
                dataSizeEqual01 = true;
            }
        }
        else {
            dataSizeEqual01 = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read isLoading ? false : data == null ? true : data.size() == 0
            dataSizeEqual01 = ((isLoading) ? (false) : (dataSizeEqual01));
            if (dataSizeEqual01) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // read (isLoading ? false : data == null ? true : data.size() == 0) ? View.VISIBLE : View.GONE
            noDataViewVisibility = (((dataSizeEqual01)) ? (View.VISIBLE) : (View.GONE));
        }

        // The progress bar depends only on loading, so a data-only change (0x2) leaves it
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.noDataView.setVisibility(noDataViewVisibility);
        }
    }
    // dirty flag
    // 0x1: loading, 0x2: data, 0x4: rebind everything; higher bits record the branch each expression took
    private long mDirtyFlags = 0xffffffffffffffffL;
}
