/*
 * Binds one recent-search row: text and visibility come from a RecentOffersUtils applied to an
 * OfferSearch, and clicks are forwarded to a RecentOfferHolder. Each setter stores its value, sets
 * its own dirty bit (holder 0x1, utils 0x2, search 0x4) and requests a rebind. executeBindings
 * takes and clears the bits, then recomputes only the groups whose mask overlaps them: 0xe for
 * titles, filters and subtitle, 0xc for the new-jobs line, 0x8 for attaching listeners. The click
 * handler reads the holder at click time, so swapping holders needs no rebind.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

/**
 * Dirty bits live in mDirtyFlags and are read and written only inside synchronized(this), so
 * setters on one thread and executeBindings on another never lose a bit.
 */
public class RowRecentSearchesBindingImpl extends RowRecentSearchesBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 7 and 8 of the nine-slot array that mapBindings returns, so the
        // content and filter-icon views are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_view_content, 7);
        sViewsWithIds.put(R.id.icon_filters, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public RowRecentSearchesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine views, indexed by slot, that the
        // private constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRecentSearchesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it, leaving the
        // tags free for other uses.
        this.deleteSearchImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tagFilters.setTag(null);
        this.tagSubtitle.setTag(null);
        this.tagTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // Source id 2 sends clicks to the delete branch of _internalCallbackOnClick; id 1, created
        // just above, goes to the row-click branch.
        mCallback57 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        // Called last so that the first executeBindings run sees both listeners already built.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, which drops any pending bits; this is enough because every mask
     * tested in executeBindings includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one set only by setView, counts as pending even when executeBindings
     * would change no view for it.
     */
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves the variable unset.
        if (14 == variableId) {
            setView((com.valvitor.syvitro.app.holders.home.RecentOfferHolder) variable);
        }
        else if (81 == variableId) {
            setRecentUtils((com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils) variable);
        }
        else if (52 == variableId) {
            setOfferSearch((com.valvitor.syvitro.app.search.entitiesORM.OfferSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in none of the masks in executeBindings, so a new holder changes no view; it only
     * affects which object later clicks reach.
     */
    @Override
    public void setView(@Nullable com.valvitor.syvitro.app.holders.home.RecentOfferHolder View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRecentUtils(@Nullable com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils RecentUtils) {
        this.mRecentUtils = RecentUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in both 0xe and 0xc, so a new search recomputes the texts and the new-jobs
     * visibility.
     */
    @Override
    public void setOfferSearch(@Nullable com.valvitor.syvitro.app.search.entitiesORM.OfferSearch OfferSearch) {
        this.mOfferSearch = OfferSearch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so a change signalled by a bound object never marks this
     * binding dirty; only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the current fields into locals once, so a setter running mid-pass changes nothing
     * until the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter arriving after this point
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offerSearchTotalNewJobs = 0;
        java.lang.String recentUtilsFilters = null;
        java.lang.String recentUtilsSubtitle = null;
        java.lang.String recentUtilsNewJobTittle = null;
        com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils recentUtils = mRecentUtils;
        com.valvitor.syvitro.app.holders.home.RecentOfferHolder view = mView;
        com.valvitor.syvitro.app.search.entitiesORM.OfferSearch offerSearch = mOfferSearch;
        java.lang.String recentUtilsTitle = null;
        boolean filtersEmpty = false;
        int filtersVisibility = 0;
        int subtitleVisibility = 0;
        int newJobsVisibility = 0;
        boolean subtitleEmpty = false;
        boolean hasNewJobs = false;

        // Runs when utils, search or a full invalidate changed. With utils null, all four strings
        // stay null, both empty checks stay false, and the filter container and subtitle end up
        // VISIBLE with null text.
        if ((dirtyFlags & 0xeL) != 0) {


                // The search is passed even when it is null; only utils is guarded, and the
                // context comes from the root view for the two context-dependent strings.
                if (recentUtils != null) {
                    // read recentUtils.getNewJobTittle(context, OfferSearch)
                    recentUtilsNewJobTittle = recentUtils.getNewJobTittle(getRoot().getContext(), offerSearch);
                    // read recentUtils.getTitle(context, OfferSearch)
                    recentUtilsTitle = recentUtils.getTitle(getRoot().getContext(), offerSearch);
                    // read recentUtils.getFilters(OfferSearch)
                    recentUtilsFilters = recentUtils.getFilters(offerSearch);
                    // read recentUtils.getSubtitle(OfferSearch)
                    recentUtilsSubtitle = recentUtils.getSubtitle(offerSearch);
                }


                // Only an empty, non-null string hides the filter container: "" gives GONE, while
                // null or "a, b" gives VISIBLE.
                if (recentUtilsFilters != null) {
                    // read recentUtils.getFilters(OfferSearch).empty
                    filtersEmpty = recentUtilsFilters.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (filtersEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                if (recentUtilsSubtitle != null) {
                    // read recentUtils.getSubtitle(OfferSearch).empty
                    subtitleEmpty = recentUtilsSubtitle.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(subtitleEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (filters.empty) ? (View.GONE) : (View.VISIBLE)
                filtersVisibility = ((filtersEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (subtitle.empty) ? (View.GONE) : (View.VISIBLE)
                subtitleVisibility = ((subtitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null search leaves the count at 0, so the new-jobs text is hidden; a count of 3 gives
        // 3 > 0 and shows it.
        if ((dirtyFlags & 0xcL) != 0) {


                if (offerSearch != null) {
                    // read OfferSearch.totalNewJobs
                    offerSearchTotalNewJobs = offerSearch.getTotalNewJobs();
                }


                // read OfferSearch.totalNewJobs > 0
                hasNewJobs = (offerSearchTotalNewJobs) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(hasNewJobs) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read OfferSearch.totalNewJobs > 0 ? View.VISIBLE : View.GONE
                newJobsVisibility = ((hasNewJobs) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidate, which happens at construction, since
        // the callbacks never change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteSearchImage.setOnClickListener(mCallback57);
            this.mboundView0.setOnClickListener(mCallback56);
        }
        // The new-jobs text is set under 0xe, while its visibility is set under 0xc because it
        // depends only on the search.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recentUtilsNewJobTittle);
            this.mboundView4.setVisibility(filtersVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagFilters, recentUtilsFilters);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagSubtitle, recentUtilsSubtitle);
            this.tagSubtitle.setVisibility(subtitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitle, recentUtilsTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(newJobsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the holder at click time; if none has been set, both clicks do nothing.
        com.valvitor.syvitro.app.holders.home.RecentOfferHolder view = mView;
        // view != null
        boolean viewJavaLangObjectNull = (view) != (null);
        // Source id 2 is the delete image and id 1 is the whole row, matching the listeners
        // attached in executeBindings.
        switch(sourceId) {
            case 2: {
                if (viewJavaLangObjectNull) {
                    // view.onDelete()
                    view.onDelete();
                }
                break;
            }
            case 1: {
                if (viewJavaLangObjectNull) {
                    // view.onClick()
                    view.onClick();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
