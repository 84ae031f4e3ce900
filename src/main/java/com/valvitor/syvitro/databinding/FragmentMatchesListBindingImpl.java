/*
 * Toggles a progress bar and an empty-state view from a nullable loading flag and a nullable list
 * of matches. setMatches and setLoading store their value, set a dirty bit under the object lock
 * and schedule a rebind. executeBindings then takes and clears the bits, derives both visibilities
 * and writes only to the views whose inputs changed. The empty view appears only when loading is
 * not true and the list is null or empty.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class FragmentMatchesListBindingImpl extends FragmentMatchesListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the recycler, the icon and two text views in slots 3 to 6; mapBindings fills
        // slots 0 to 2 (root FrameLayout, progress bar, empty view) itself.
        sViewsWithIds.put(R.id.matches_recycler, 3);
        sViewsWithIds.put(R.id.IconAlertasEmpty, 4);
        sViewsWithIds.put(R.id.empty_alertas_header, 5);
        sViewsWithIds.put(R.id.empty_alertas, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMatchesListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 matches, 0x2 loading, 0x4 full refresh; bits from 0x8 up record
                // branch outcomes within one pass. Both write masks (0x7, 0x6) include 0x4, so
                // this recomputes both views.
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
        // Unknown ids return false. Both casts accept null, which executeBindings treats as an
        // empty list and as false.
        boolean variableSet = true;
        if (30 == variableId) {
            setMatches((java.util.ArrayList) variable);
        }
        else if (28 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatches(@Nullable java.util.ArrayList Matches) {
        this.mMatches = Matches;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList matches = mMatches;
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        boolean matchesEmpty = false;
        boolean showEmptyView = false;
        int emptyViewVISIBLEViewGONE = 0;
        boolean loadingBoolean = false;
        boolean notLoading = false;

        // 0x7 means the empty view depends on both inputs and refresh; 0x6 limits the progress bar
        // to loading and refresh. safeUnbox turns a null Boolean into false, so an unset flag
        // counts as not loading.
        if ((dirtyFlags & 0x7L) != 0) {
                // read loading
                loadingBoolean = android.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !loading
                notLoading = !loadingBoolean;
            if((dirtyFlags & 0x7L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: loading true shows the progress bar, and notLoading false keeps the empty
            // view GONE.
            if((dirtyFlags & 0x6L) != 0) {
                // read loadingBoolean ? VISIBLE : GONE
                loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The list size is read only when notLoading is true (bit 0x100); while loading,
        // matchesEmpty stays false, which the && below would ignore anyway. A null list counts as
        // size 0.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ((matches != null) ? matches.size() : 0) == 0
            matchesEmpty = (((matches != null) ? matches.size() : 0)) == (0);
        }
        // Example: loading null and matches null give notLoading true and matchesEmpty true, so
        // the empty view is VISIBLE; loading true or a list of 2 hides it.
        if ((dirtyFlags & 0x7L) != 0) {
                // the empty view is shown only when not loading and there are no matches
                showEmptyView = notLoading && matchesEmpty;
                if ((dirtyFlags & 0x7L) != 0) {
                    if(showEmptyView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read showEmptyView ? VISIBLE : GONE
                emptyViewVISIBLEViewGONE = ((showEmptyView) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes happen only under their own masks, so changing matches alone leaves the progress
        // bar untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyView.setVisibility(emptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field change notifications never cause a rebind.
        return false;
    }
}
