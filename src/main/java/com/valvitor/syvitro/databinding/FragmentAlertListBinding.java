/*
 * Exposes the alert list screen's recycler, go-to-top button, empty-state container and
 * swipe-to-refresh wrapper, plus two bindable inputs: a loading flag and a data list. Callers push
 * state through setLoading and setData, which a concrete subclass implements, and the getters
 * return the stored m-fields. Every inflate overload ends in DataBindingUtil.inflate with the
 * default component unless one is passed in. bind wraps an existing root view of the same layout.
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
 * Base binding for R.layout.fragment_alert_list: its views with ids or expressions and its variables.
 */
public abstract class FragmentAlertListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView alertListRecyclerView;

  @NonNull
  public final android.widget.ImageButton goTopBtn;

  @NonNull
  public final android.widget.LinearLayout noDataView;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLay;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected java.util.List mData;

  protected FragmentAlertListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView alertListRecyclerView,
      android.widget.ImageButton goTopBtn,
      android.widget.LinearLayout noDataView,
      android.support.v4.widget.SwipeRefreshLayout swipeRefreshLay) {
    // ViewDataBinding sizes its observer slots from the local field count, so this call must come
    // before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertListRecyclerView = alertListRecyclerView;
    this.goTopBtn = goTopBtn;
    this.noDataView = noDataView;
    this.swipeRefreshLay = swipeRefreshLay;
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
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAlertListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.fragment_alert_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is not attached, and the caller adds it itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlertListBinding bind(@NonNull View view) {
    return (FragmentAlertListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.fragment_alert_list);
  }
}
