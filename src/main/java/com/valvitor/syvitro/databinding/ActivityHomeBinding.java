/*
 * Binds the home screen. It has eight views, among them a DrawerLayout, two autocomplete inputs,
 * two ProgressBars and a NestedScrollView, and eight bindable variables ending with a
 * HomeActivityViewModel. The primitive booleans read as false before any set, while the boxed
 * Boolean, Integer and String variables read as null. Setters are abstract and left to a concrete
 * subclass; each getter returns its protected field.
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
 * Base binding for R.layout.activity_home: its views with ids or expressions and its variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The field is named Button, the same as its type's simple name. The type is written fully
   * qualified wherever it appears here, so the two do not clash.
   */
  @NonNull
  public final android.widget.Button Button;

  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.TextInputCitySuggest homeAutocompleteCity;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView homeAutocompletePosition;

  @NonNull
  public final android.widget.ProgressBar homeSearchCityPgb;

  @NonNull
  public final android.widget.ProgressBar homeSearchPgb;

  @NonNull
  public final android.widget.LinearLayout layoutRegisterForFree;

  @NonNull
  public final android.support.v4.widget.NestedScrollView nestedScrollView;

  @Bindable
  protected boolean mLogged;

  /**
   * mAnimate, mExpandedSearchArea and mTotalOffers are boxed, so their getters can return null;
   * unboxing such a result, for example in if (binding.getAnimate()), throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mAnimate;

  @Bindable
  protected java.lang.String mPortal;

  /**
   * mExpandCollapseEnabled and mExpandCollapseVisible are separate flags, so one can be true while
   * the other is false.
   */
  @Bindable
  protected boolean mExpandCollapseEnabled;

  @Bindable
  protected java.lang.Integer mTotalOffers;

  @Bindable
  protected boolean mExpandCollapseVisible;

  @Bindable
  protected java.lang.Boolean mExpandedSearchArea;

  @Bindable
  protected com.valvitor.syvitro.app.screens.home.HomeActivityViewModel mViewModel;

  /**
   * The two ProgressBar parameters share a type, so swapping homeSearchCityPgb and homeSearchPgb
   * at the call site would compile but store each view in the other's field.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button Button,
      android.support.v4.widget.DrawerLayout drawerLayout,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.TextInputCitySuggest homeAutocompleteCity,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView homeAutocompletePosition,
      android.widget.ProgressBar homeSearchCityPgb,
      android.widget.ProgressBar homeSearchPgb,
      android.widget.LinearLayout layoutRegisterForFree,
      android.support.v4.widget.NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Button = Button;
    this.drawerLayout = drawerLayout;
    this.homeAutocompleteCity = homeAutocompleteCity;
    this.homeAutocompletePosition = homeAutocompletePosition;
    this.homeSearchCityPgb = homeSearchCityPgb;
    this.homeSearchPgb = homeSearchPgb;
    this.layoutRegisterForFree = layoutRegisterForFree;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setLogged(boolean logged);

  public boolean getLogged() {
    return mLogged;
  }

  public abstract void setAnimate(@Nullable java.lang.Boolean animate);

  @Nullable
  public java.lang.Boolean getAnimate() {
    return mAnimate;
  }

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
   * Accepts null as well as any Integer, negative values included; no range check happens in this
   * class.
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

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.home.HomeActivityViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.home.HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // All inflate overloads end here, passing the activity_home layout id to DataBindingUtil and
    // casting the generic result.
    return (ActivityHomeBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot(), for
    // example with setContentView.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_home, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_home);
  }
}
