/*
 * Holds the view references of an offers-list screen and accepts seven variables, none of which is
 * written to any view. The setters only store their value in a field: they set no dirty bit,
 * notify no listener and request no rebind. executeBindings just takes and clears mDirtyFlags. As
 * a result, hasPendingBindings is true from construction (via invalidateAll) until the first pass
 * runs, and false after that until invalidateAll is called again.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.bestjobs.R;

public class ActivityOffersListBindingImpl extends ActivityOffersListBinding  {

    /**
     * Null because this layout embeds no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is a view id in the inflated layout, and the value is the bindings slot the
        // constructor reads for it. tool_bar and tablayout resolve through the imported R, the
        // rest through com.valvitor.syvitro.R.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.root_view, 5);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.app_bar, 6);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.collapsing_layout, 7);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.search_icon, 8);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.autocomplete_position_container, 9);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.home_autocomplete_position, 10);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.cancel_search, 11);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.clear_position, 12);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.offers_list_loading, 13);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.pre_lollipop_shadow, 14);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.offers_view_pager, 15);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.chips_container_root, 16);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.advanced_filters_fab, 17);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.advanced_filters_textbutton, 18);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.filter_container, 19);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.position_search_overlay, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0, 1 and 2 are the only ones not keyed in sViewsWithIds. The constructor clears the
     * tags on those three: two are kept here and slot 1 is handed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityOffersListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, one for each view that is either keyed above or tagged for
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOffersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. The casts must match the superclass
        // constructor's parameter order, which starts at slot 17 and ends at slot 1, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.valvitor.syvitro.crosscutting.customViews.chipsLayout.OfferSearchChipsLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[14]
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBarContainer.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so the first executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit this class ever sets. executeBindings reads no mask, so the
                // value matters only for being non-zero.
                mDirtyFlags = 0x80L;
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
        // Logged, expandCollapseEnabled and expandCollapseVisible are cast to primitive boolean,
        // so a null for them fails on unboxing. Animate, totalOffers and expandedSearchArea are
        // boxed types and accept null. An unknown id returns false.
        if (17 == variableId) {
            setLogged((boolean) variable);
        }
        else if (10 == variableId) {
            setAnimate((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setPortal((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setExpandCollapseEnabled((boolean) variable);
        }
        else if (79 == variableId) {
            setTotalOffers((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setExpandCollapseVisible((boolean) variable);
        }
        else if (15 == variableId) {
            setExpandedSearchArea((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogged(boolean Logged) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mLogged = Logged;
    }
    @Override
    public void setAnimate(@Nullable java.lang.Boolean Animate) {
        this.mAnimate = Animate;
    }
    @Override
    public void setPortal(@Nullable java.lang.String Portal) {
        this.mPortal = Portal;
    }
    @Override
    public void setExpandCollapseEnabled(boolean expandCollapseEnabled) {
        this.mExpandCollapseEnabled = expandCollapseEnabled;
    }
    @Override
    public void setTotalOffers(@Nullable java.lang.Integer totalOffers) {
        this.mTotalOffers = totalOffers;
    }
    @Override
    public void setExpandCollapseVisible(boolean expandCollapseVisible) {
        this.mExpandCollapseVisible = expandCollapseVisible;
    }
    @Override
    public void setExpandedSearchArea(@Nullable java.lang.Boolean expandedSearchArea) {
        this.mExpandedSearchArea = expandedSearchArea;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the snapshot. The only effect is resetting mDirtyFlags to 0, which
        // makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
