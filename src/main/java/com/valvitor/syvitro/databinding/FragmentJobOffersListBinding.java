/*
 * Wraps the job offers list layout. It keeps final references to an empty-state view and its
 * scrolling container, the offers recycler, a progress bar and a back-to-top button, plus five
 * bindable inputs. Four inputs are primitives: an offer count and error, loading and initialized
 * flags. The fifth is an OfferListViewModel. Callers set them through abstract setters supplied by
 * a concrete subclass, and the getters read back the m-fields; inflation and binding go through
 * DataBindingUtil with the default component unless another is given.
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
 * Base binding for R.layout.fragment_job_offers_list: its views with ids or expressions and its variables.
 */
public abstract class FragmentJobOffersListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout noDataView;

  @NonNull
  public final android.support.v4.widget.NestedScrollView noDataViewContainer;

  @NonNull
  public final android.support.v7.widget.RecyclerView offersRecycler;

  @NonNull
  public final android.widget.ProgressBar pgb;

  @NonNull
  public final android.widget.ImageButton toTopBtn;

  @Bindable
  protected int mTotalOffers;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mInitialized;

  @Bindable
  protected com.valvitor.syvitro.app.screens.offers.fragment.OfferListViewModel mViewModel;

  protected FragmentJobOffersListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout noDataView,
      android.support.v4.widget.NestedScrollView noDataViewContainer,
      android.support.v7.widget.RecyclerView offersRecycler,
      android.widget.ProgressBar pgb,
      android.widget.ImageButton toTopBtn) {
    // The local field count is handed to ViewDataBinding before the five final view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.noDataViewContainer = noDataViewContainer;
    this.offersRecycler = offersRecycler;
    this.pgb = pgb;
    this.toTopBtn = toTopBtn;
  }

  public abstract void setTotalOffers(int totalOffers);

  public int getTotalOffers() {
    return mTotalOffers;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setInitialized(boolean initialized);

  public boolean getInitialized() {
    return mInitialized;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.offers.fragment.OfferListViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.offers.fragment.OfferListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJobOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast requires that fragment_job_offers_list maps to this binding type.
    return (FragmentJobOffersListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.fragment_job_offers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentJobOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root view is returned detached for the caller to add.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobOffersListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_job_offers_list inflation, or the lookup by layout
    // id fails.
    return (FragmentJobOffersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.fragment_job_offers_list);
  }
}
