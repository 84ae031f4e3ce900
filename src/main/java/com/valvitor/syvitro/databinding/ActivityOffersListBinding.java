/*
 * Holds the activity_offers_list screen's nineteen view references and seven bindable variables.
 * The views include an app bar with a collapsing toolbar, a ViewPager, a search autocomplete with
 * its overlay, and a chips container. The constructor stores every view once after handing the
 * root to ViewDataBinding. Each variable has an abstract setter for the concrete subclass and a
 * concrete getter that only returns the protected field. Three variables are primitive booleans
 * starting at false, and four are boxed or reference types starting at null. Static factories
 * produce instances by inflating the layout or binding an existing root through DataBindingUtil.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for R.layout.activity_offers_list: its views with ids or expressions and its variables.
 */
public abstract class ActivityOffersListBinding extends ViewDataBinding {
  /**
   * The filters can be reached through both a floating action button and a text button, kept as
   * separate references. Both are final and set once.
   */
  @NonNull
  public final android.support.design.widget.FloatingActionButton advancedFiltersFab;

  @NonNull
  public final android.widget.TextView advancedFiltersTextbutton;

  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout autocompletePositionContainer;

  @NonNull
  public final android.widget.ImageView cancelSearch;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.chipsLayout.OfferSearchChipsLayout chipsContainerRoot;

  @NonNull
  public final android.widget.LinearLayout clearPosition;

  @NonNull
  public final android.support.design.widget.CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final android.widget.FrameLayout filterContainer;

  /**
   * A custom DelayAutocompleteTextView, not a stock AutoCompleteTextView, so its delay behaviour
   * comes from that class.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView homeAutocompletePosition;

  @NonNull
  public final android.widget.ProgressBar offersListLoading;

  @NonNull
  public final android.support.v4.view.ViewPager offersViewPager;

  @NonNull
  public final android.widget.LinearLayout positionSearchOverlay;

  /**
   * Typed only as View, like tablayout and toolBar below, so callers must cast before using any
   * subtype behaviour.
   */
  @NonNull
  public final android.view.View preLollipopShadow;

  /**
   * The CoordinatorLayout is stored in its own field, separate from the root that ViewDataBinding
   * receives in the super call. Fields keep their declared types.
   */
  @NonNull
  public final android.support.design.widget.CoordinatorLayout rootView;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.view.View tablayout;

  @NonNull
  public final android.view.View toolBar;

  @NonNull
  public final android.widget.FrameLayout toolBarContainer;

  /**
   * Primitive, so getLogged returns false before setLogged is ever called.
   */
  @Bindable
  protected boolean mLogged;

  /**
   * Boxed Boolean: can be null, true or false, and it is null before the first setAnimate.
   */
  @Bindable
  protected java.lang.Boolean mAnimate;

  @Bindable
  protected java.lang.String mPortal;

  @Bindable
  protected boolean mExpandCollapseEnabled;

  /**
   * Integer rather than int, so "no total yet" is null, not 0. For example, getTotalOffers returns
   * null until setTotalOffers(25) stores 25.
   */
  @Bindable
  protected java.lang.Integer mTotalOffers;

  @Bindable
  protected boolean mExpandCollapseVisible;

  /**
   * Another nullable Boolean, so an unset search area state reads back as null, while
   * mExpandCollapseEnabled and mExpandCollapseVisible, being primitive, read back as false.
   */
  @Bindable
  protected java.lang.Boolean mExpandedSearchArea;

  /**
   * Nineteen view arguments after the three base arguments. Several share a type, such as three
   * FrameLayouts, two ImageViews and three LinearLayouts, so a wrong argument order would compile
   * but assign the wrong views.
   */
  protected ActivityOffersListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.design.widget.FloatingActionButton advancedFiltersFab,
      android.widget.TextView advancedFiltersTextbutton,
      android.support.design.widget.AppBarLayout appBar,
      android.widget.FrameLayout autocompletePositionContainer,
      android.widget.ImageView cancelSearch,
      com.valvitor.syvitro.crosscutting.customViews.chipsLayout.OfferSearchChipsLayout chipsContainerRoot,
      android.widget.LinearLayout clearPosition,
      android.support.design.widget.CollapsingToolbarLayout collapsingLayout,
      android.widget.FrameLayout filterContainer,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView homeAutocompletePosition,
      android.widget.ProgressBar offersListLoading,
      android.support.v4.view.ViewPager offersViewPager,
      android.widget.LinearLayout positionSearchOverlay,
      android.view.View preLollipopShadow,
      android.support.design.widget.CoordinatorLayout rootView,
      android.widget.ImageView searchIcon,
      android.view.View tablayout,
      android.view.View toolBar,
      android.widget.FrameLayout toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedFiltersFab = advancedFiltersFab;
    this.advancedFiltersTextbutton = advancedFiltersTextbutton;
    this.appBar = appBar;
    this.autocompletePositionContainer = autocompletePositionContainer;
    this.cancelSearch = cancelSearch;
    this.chipsContainerRoot = chipsContainerRoot;
    this.clearPosition = clearPosition;
    this.collapsingLayout = collapsingLayout;
    this.filterContainer = filterContainer;
    this.homeAutocompletePosition = homeAutocompletePosition;
    this.offersListLoading = offersListLoading;
    this.offersViewPager = offersViewPager;
    this.positionSearchOverlay = positionSearchOverlay;
    this.preLollipopShadow = preLollipopShadow;
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.tablayout = tablayout;
    this.toolBar = toolBar;
    this.toolBarContainer = toolBarContainer;
  }

  /**
   * Abstract: the concrete subclass stores the value and decides what the views do with it. The
   * getter below never recomputes anything.
   */
  public abstract void setLogged(boolean logged);

  public boolean getLogged() {
    return mLogged;
  }

  public abstract void setAnimate(@Nullable java.lang.Boolean animate);

  @Nullable
  public java.lang.Boolean getAnimate() {
    return mAnimate;
  }

  /**
   * The portal string is stored unvalidated; null is allowed.
   */
  public abstract void setPortal(@Nullable java.lang.String portal);

  @Nullable
  public java.lang.String getPortal() {
    return mPortal;
  }

  public abstract void setExpandCollapseEnabled(boolean expandCollapseEnabled);

  public boolean getExpandCollapseEnabled() {
    return mExpandCollapseEnabled;
  }

  /**
   * Accepts null, which getTotalOffers then returns unchanged.
   */
  public abstract void setTotalOffers(@Nullable java.lang.Integer totalOffers);

  @Nullable
  public java.lang.Integer getTotalOffers() {
    return mTotalOffers;
  }

  public abstract void setExpandCollapseVisible(boolean expandCollapseVisible);

  public boolean getExpandCollapseVisible() {
    return mExpandCollapseVisible;
  }

  public abstract void setExpandedSearchArea(@Nullable java.lang.Boolean expandedSearchArea);

  @Nullable
  public java.lang.Boolean getExpandedSearchArea() {
    return mExpandedSearchArea;
  }

  /**
   * Forwards with the default DataBindingComponent, so a component set through
   * DataBindingUtil.setDefaultComponent takes effect here.
   */
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The one place the layout is actually inflated. The layout id determines which binding
    // DataBindingUtil returns, so the cast is consistent.
    return (ActivityOffersListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_offers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_offers_list root rather than creating a new view tree.
   */
  public static ActivityOffersListBinding bind(@NonNull View view) {
    return (ActivityOffersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_offers_list);
  }
}
