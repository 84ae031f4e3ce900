/*
 * Binds the activity_company_offers_list layout. It keeps final references to seven of the
 * layout's views and holds four nullable Boolean variables; each variable is read by a getter and
 * changed by an abstract setter that a concrete subclass must supply. Every inflate overload ends
 * in DataBindingUtil.inflate with this layout's id, bind wraps a view already inflated from it,
 * and each result is cast to this type.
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
 * Base binding for R.layout.activity_company_offers_list: its views with ids or expressions and its variables.
 */
public abstract class ActivityCompanyOffersListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View companyContainer;

  @NonNull
  public final android.widget.FrameLayout filterContainer;

  @NonNull
  public final android.widget.Button followCompanyBtn;

  @NonNull
  public final android.support.v4.view.ViewPager offersViewPager;

  @NonNull
  public final android.view.View preLollipopShadow;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.support.design.widget.CoordinatorLayout rootView;

  /**
   * Wrapper Booleans, so until a setter runs the getters return null rather than false; a caller
   * that unboxes them needs a null check.
   */
  @Bindable
  protected java.lang.Boolean mBtnFollowVisible;

  @Bindable
  protected java.lang.Boolean mLoading;

  @Bindable
  protected java.lang.Boolean mFollowing;

  @Bindable
  protected java.lang.Boolean mFollowEnabled;

  /**
   * Runs only from a subclass; _localFieldCount goes to ViewDataBinding, which uses it to size the
   * observable fields it tracks, and each view argument is stored once in a final field.
   */
  protected ActivityCompanyOffersListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View companyContainer,
      android.widget.FrameLayout filterContainer,
      android.widget.Button followCompanyBtn,
      android.support.v4.view.ViewPager offersViewPager,
      android.view.View preLollipopShadow,
      android.widget.ProgressBar progressBar,
      android.support.design.widget.CoordinatorLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyContainer = companyContainer;
    this.filterContainer = filterContainer;
    this.followCompanyBtn = followCompanyBtn;
    this.offersViewPager = offersViewPager;
    this.preLollipopShadow = preLollipopShadow;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  /**
   * Abstract, like the other three setters, so the way a new value reaches the views rests with
   * the subclass.
   */
  public abstract void setBtnFollowVisible(@Nullable java.lang.Boolean btnFollowVisible);

  @Nullable
  public java.lang.Boolean getBtnFollowVisible() {
    return mBtnFollowVisible;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  public abstract void setFollowing(@Nullable java.lang.Boolean following);

  @Nullable
  public java.lang.Boolean getFollowing() {
    return mFollowing;
  }

  public abstract void setFollowEnabled(@Nullable java.lang.Boolean followEnabled);

  @Nullable
  public java.lang.Boolean getFollowEnabled() {
    return mFollowEnabled;
  }

  @NonNull
  public static ActivityCompanyOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil keeps globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCompanyOffersListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_company_offers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the view is returned unattached and without layout params
    // from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyOffersListBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return (ActivityCompanyOffersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_company_offers_list);
  }
}
