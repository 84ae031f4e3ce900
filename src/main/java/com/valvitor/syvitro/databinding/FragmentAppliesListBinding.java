/*
 * Binds the applies list layout. A recycler, an empty-state container, a swipe-to-refresh wrapper
 * and a back-to-top button are held as final references, set once by the constructor. Two bindable
 * values, a loading flag and a raw list, are written through abstract setters and read back
 * through getters that return the m-fields. The static inflate overloads delegate down to the
 * four-argument form, which calls DataBindingUtil.inflate for fragment_applies_list and casts the
 * result. bind reuses a view already inflated from that layout.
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
 * Base binding for R.layout.fragment_applies_list: its views with ids or expressions and its variables.
 */
public abstract class FragmentAppliesListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView fragmentAppliesListRecyclerView;

  @NonNull
  public final android.widget.LinearLayout noDataView;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final android.widget.ImageButton toTopBtn;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected java.util.List mData;

  protected FragmentAppliesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView fragmentAppliesListRecyclerView,
      android.widget.LinearLayout noDataView,
      android.support.v4.widget.SwipeRefreshLayout swipeRefreshLay,
      android.widget.ImageButton toTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final, so this constructor is the only place they are set, and
    // afterwards they always refer to the same views.
    this.fragmentAppliesListRecyclerView = fragmentAppliesListRecyclerView;
    this.noDataView = noDataView;
    this.swipeRefreshLay = swipeRefreshLay;
    this.toTopBtn = toTopBtn;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setData(@Nullable java.util.List data);

  @Nullable
  public java.util.List getData() {
    return mData;
  }

  @NonNull
  public static FragmentAppliesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppliesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // If the layout id maps to a different binding class, this cast throws ClassCastException.
    return (FragmentAppliesListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.fragment_applies_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppliesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppliesListBinding bind(@NonNull View view) {
    // Uses the default component, and the view must be the root of a fragment_applies_list
    // inflation.
    return (FragmentAppliesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.fragment_applies_list);
  }
}
