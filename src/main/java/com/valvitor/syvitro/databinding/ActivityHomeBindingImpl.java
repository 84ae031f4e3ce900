/*
 * Binds the home screen layout to its variables: it maps the inflated view tree into fixed slots,
 * records each changed variable as a bit in mDirtyFlags, and on the next binding pass pushes only
 * the affected values into the views. Each setter stores its value, sets one bit, notifies its
 * property id and requests a rebind. executeBindings then reads and clears the bits under the
 * object lock and tests masks that all include 0x100, so invalidateAll refreshes everything.
 * Clicks and text edits come back through numbered callbacks and go to the current view model when
 * one is set. An included layout binding is kept in step for invalidation, pending checks,
 * lifecycle owner and execution.
 */
package com.valvitor.syvitro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valvitor.syvitro.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener, com.valvitor.syvitro.generated.callback.OnTextChanged.Listener {

    /**
     * Tells mapBindings that the view at slot 1 holds one included layout, layout_new_features,
     * whose binding is placed in slot 11 of the 15-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, given the slots 12 to 14 after the bound
     * views at 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_features"},
            new int[] {11},
            new int[] {com.valvitor.syvitro.R.layout.layout_new_features});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.home_search_pgb, 13);
        sViewsWithIds.put(R.id.home_search_city_pgb, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    /**
     * Binding of the included layout in slot 11, not a plain view; it is invalidated, executed and
     * given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.valvitor.syvitro.databinding.LayoutNewFeaturesBinding mboundView11;
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Text-change callbacks built with ids 2 and 3; each id selects a case in
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback35;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback36;
    /**
     * Click callbacks built with ids 4 and 1; each id selects a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an array of 15 slots, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Fills the superclass fields and the private view fields from fixed slots of the mapped
     * array, so the slot order must match sIncludes and sViewsWithIds.
     */
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.TextInputCitySuggest) bindings[8]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[12]
            );
        // Clears the tags that were used to find each view while mapping, so they do not stay on
        // the views.
        this.Button.setTag(null);
        this.drawerLayout.setTag(null);
        this.homeAutocompleteCity.setTag(null);
        this.homeAutocompletePosition.setTag(null);
        this.layoutRegisterForFree.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valvitor.syvitro.databinding.LayoutNewFeaturesBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.support.design.widget.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 2);
        mCallback36 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 3);
        // Callbacks are created once here and hold this binding, so later events reach its
        // dispatch methods with their fixed ids.
        mCallback34 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty so the first pass sets all view values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, then also checks the included
        // binding, which can be pending on its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogged(boolean Logged) {
        this.mLogged = Logged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAnimate(@Nullable java.lang.Boolean Animate) {
        this.mAnimate = Animate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPortal(@Nullable java.lang.String Portal) {
        this.mPortal = Portal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setExpandCollapseEnabled(boolean ExpandCollapseEnabled) {
        this.mExpandCollapseEnabled = ExpandCollapseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTotalOffers(@Nullable java.lang.Integer TotalOffers) {
        this.mTotalOffers = TotalOffers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setExpandCollapseVisible(boolean ExpandCollapseVisible) {
        this.mExpandCollapseVisible = ExpandCollapseVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setExpandedSearchArea(@Nullable java.lang.Boolean ExpandedSearchArea) {
        this.mExpandedSearchArea = ExpandedSearchArea;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.home.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean logged = mLogged;
        java.lang.Boolean animate = mAnimate;
        java.lang.String portal = mPortal;
        boolean expandCollapseEnabled = mExpandCollapseEnabled;
        java.lang.Integer totalOffers = mTotalOffers;
        boolean expandCollapseVisible = mExpandCollapseVisible;
        java.lang.Boolean expandedSearchArea = mExpandedSearchArea;
        com.valvitor.syvitro.app.screens.home.HomeActivityViewModel viewModel = mViewModel;

        int loggedViewGONEViewVISIBLE = 0;
        boolean animateBooleanCastJavaLangBoolean = false;
        java.lang.String formattedTotalOffers = null;
        boolean showTotalOffersClaim = false;
        int expandCollapseVisibility = 0;
        boolean showExpandCollapse = false;
        boolean expandedSearchAreaBooleanCastJavaLangBoolean = false;
        java.lang.CharSequence findJobsClaim = null;
        boolean totalOffersIntGtZero = false;

        // Mask 0x101 is logged or a full refresh; for example logged true gives View.GONE for
        // layoutRegisterForFree and false gives View.VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {



                if (logged) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read logged ? View.GONE : View.VISIBLE
                loggedViewGONEViewVISIBLE = logged ? View.GONE : View.VISIBLE;
        }
        // Mask 0x142 covers animate, expandedSearchArea and a full refresh; safeUnbox turns a null
        // Boolean into false, so a null expandedSearchArea reads as collapsed.
        if ((dirtyFlags & 0x142L) != 0) {


                    // read safeUnbox(animate)
                    animateBooleanCastJavaLangBoolean = ViewDataBinding.safeUnbox(animate);
                    // read safeUnbox(expandedSearchArea)
                    expandedSearchAreaBooleanCastJavaLangBoolean = ViewDataBinding.safeUnbox(expandedSearchArea);
        }
        // Mask 0x114 covers totalOffers, portal and a full refresh: the count is formatted and put
        // with portal into the string resource through String.format, and the result is parsed as
        // HTML for mboundView4.
        if ((dirtyFlags & 0x114L) != 0) {


                if ((dirtyFlags & 0x114L) != 0) {

                        // read com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedInt(totalOffers)
                        formattedTotalOffers = com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedInt(totalOffers);
                        // read @string/text_claim_search_activity_find_jobs
                        findJobsClaim = android.text.Html.fromHtml(java.lang.String.format(mboundView4.getResources().getString(com.valvitor.syvitro.R.string.text_claim_search_activity_find_jobs), formattedTotalOffers, portal));
                }
        // Mask 0x110 is a subset of 0x114, so this nested test runs only for totalOffers changes
        // or a full refresh; safeUnbox makes a null count 0, so null or 0 offers give false and
        // the claim becomes INVISIBLE.
        if ((dirtyFlags & 0x110L) != 0) {

                    // read safeUnbox(totalOffers) > 0
                    totalOffersIntGtZero = ViewDataBinding.safeUnbox(totalOffers) > 0;
            if((dirtyFlags & 0x110L) != 0) {
                if(totalOffersIntGtZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read totalOffers > 0 ? View.VISIBLE : View.INVISIBLE
                showTotalOffersClaim = totalOffersIntGtZero ? true : false;
        }
        }
        // Mask 0x120 is expandCollapseVisible or a full refresh; for example false gives View.GONE
        // for mboundView5.
        if ((dirtyFlags & 0x120L) != 0) {

                if((dirtyFlags & 0x120L) != 0) {
                    if(expandCollapseVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read expandCollapseVisible ? View.VISIBLE : View.GONE
                showExpandCollapse = expandCollapseVisible ? true : false;
                // read expandCollapseVisible ? View.VISIBLE : View.GONE
                expandCollapseVisibility = showExpandCollapse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.layoutRegisterForFree.setVisibility(loggedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // Uses the text adapter rather than calling setText directly on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, findJobsClaim);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // INVISIBLE keeps the text view's space in the layout when there are no offers.
            this.mboundView4.setVisibility(showTotalOffersClaim ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Only a full refresh sets 0x100 alone among these bits, so listeners are attached once
        // per invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.Button.setOnClickListener(mCallback37);
            // Only the on-text-changed hook is set on each field; the before, after and
            // inverse-binding hooks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeAutocompleteCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback36, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeAutocompletePosition, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback35, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView5.setVisibility(expandCollapseVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Mask 0x108 is expandCollapseEnabled or a full refresh.
            this.mboundView5.setEnabled(expandCollapseEnabled);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Uses the unboxed values from the 0x142 block, so animate and expandedSearchArea are
            // always updated together.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.expandOrCollapse(this.mboundView6, expandedSearchAreaBooleanCastJavaLangBoolean, animateBooleanCastJavaLangBoolean);
        }
        // The included binding runs last, after this layout's views are set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valvitor.syvitro.app.screens.home.HomeActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the id given when the callback was built: 1 is the expand or collapse
        // button mViewModel.onExpandCollapseSearchAreaBtnClick, 4 is Button and search. The view
        // model is read at event time, so a null view model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExpandCollapseSearchAreaBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.search();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.valvitor.syvitro.app.screens.home.HomeActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 is the position field and id 3 the city field; the text and the three int arguments
        // pass through unchanged, and events are dropped while no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {







                    viewModel.onPositionTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {







                    viewModel.onCityTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logged
        flag 1 (0x2L): animate
        flag 2 (0x4L): portal
        flag 3 (0x8L): expandCollapseEnabled
        flag 4 (0x10L): totalOffers
        flag 5 (0x20L): expandCollapseVisible
        flag 6 (0x40L): expandedSearchArea
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): logged ? View.GONE : View.VISIBLE
        flag 10 (0x400L): logged ? View.GONE : View.VISIBLE
        flag 11 (0x800L): expandCollapseVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): expandCollapseVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): totalOffers > 0 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): totalOffers > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
