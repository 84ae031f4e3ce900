/*
 * Sets the visibility of an offers list screen from three inputs: an offer count, a loading flag
 * and an initialized flag. Each of those setters stores its value, sets its bit in mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings then takes and clears the bits,
 * works out whether the recycler, the progress bar and the no-data container should show, and
 * writes only to the views whose inputs changed. setVariable also accepts an error flag and a view
 * model by id.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.bestjobs.R;

public class FragmentJobOffersListBindingImpl extends FragmentJobOffersListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the no-data view and the top button in slots 4 and 5 of the bindings array;
        // mapBindings fills slots 0 to 3 (root, scroll view, recycler, progress bar) itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_view, 4);
        sViewsWithIds.put(R.id.to_top_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentJobOffersListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJobOffersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataViewContainer.setTag(null);
        this.offersRecycler.setTag(null);
        this.pgb.setTag(null);
        // The bound views' tags are reset to null, then setRootTag tags the root with this
        // binding.
        setRootTag(root);
        // Forces a first full pass, so every bound view gets a visibility before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 offer count, 0x4 loading, 0x8 initialized, 0x20 full refresh;
                // bits from 0x40 up only record branch outcomes inside one pass. Every write mask
                // below (0x2d, 0x21, 0x24) includes 0x20, so this alone recomputes all three
                // views.
                mDirtyFlags = 0x20L;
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
        if (79 == variableId) {
            setTotalOffers((int) variable);
        }
        else if (18 == variableId) {
            setShowError((boolean) variable);
        }
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (60 == variableId) {
            setInitialized((boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.offers.fragment.OfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalOffers(int TotalOffers) {
        this.mTotalOffers = TotalOffers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, then schedules executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setInitialized(boolean Initialized) {
        this.mInitialized = Initialized;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.offers.fragment.OfferListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets its bits for the following pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalOffers = mTotalOffers;
        boolean loading = mLoading;
        boolean initialized = mInitialized;
        boolean hasOffers = false;
        int offersRecyclerViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        boolean hasOffersOrLoading = false;
        boolean notInitialized = false;
        boolean hideNoDataView = false;
        int noDataViewContainerVisibility = 0;

        // 0x2d covers offer count, loading, initialized and full refresh, which are all inputs of
        // the no-data container; 0x21 limits the recycler to the offer count and refresh.
        if ((dirtyFlags & 0x2dL) != 0) {
                // read totalOffers > 0
                hasOffers = (totalOffers) > (0);
            if((dirtyFlags & 0x21L) != 0) {
                if(hasOffers) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2dL) != 0) {
                if(hasOffers) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: totalOffers 3 gives hasOffers true and the recycler VISIBLE; 0 or a
            // negative count gives GONE.
            if((dirtyFlags & 0x21L) != 0) {
                // read hasOffers ? VISIBLE : GONE
                offersRecyclerViewVISIBLEViewGONE = ((hasOffers) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The progress bar depends only on loading (0x4) or a full refresh (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read loading ? VISIBLE : GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4000L) != 0 && (dirtyFlags & 0x24L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                // read hasOffers || loading
                hasOffersOrLoading = hasOffers || loading;
                if(hasOffersOrLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        // notInitialized is read only when hasOffersOrLoading is false (branch bit 0x1000), in
        // line with the short-circuit of the || below; otherwise it stays false, which cannot
        // change hideNoDataView.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !initialized
                notInitialized = !initialized;
        }
        // Example: totalOffers 0, loading false, initialized true gives hasOffersOrLoading false
        // and notInitialized false, so the container is VISIBLE; initialized false or loading true
        // hides it.
        if ((dirtyFlags & 0x2dL) != 0) {
                // the empty view is only shown once initialized, with no offers and not loading
                hideNoDataView = hasOffersOrLoading || notInitialized;
                if ((dirtyFlags & 0x2dL) != 0) {
                    if(hideNoDataView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read hideNoDataView ? GONE : VISIBLE
                noDataViewContainerVisibility = ((hideNoDataView) ? (View.GONE) : (View.VISIBLE));
        }
        // Each view is written only when one of its own inputs is dirty, so a change to loading
        // alone leaves the recycler and its visibility untouched.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.noDataViewContainer.setVisibility(noDataViewContainerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.offersRecycler.setVisibility(offersRecyclerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.pgb.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field change notifications never cause a rebind.
        return false;
    }
}
