/*
 * Binds row_company_browser_empty_view, keeping one TextView and one String variable. inflate and
 * bind look the binding up by this layout's id and cast it; the string goes in through an abstract
 * setter that a subclass implements and comes back through getQuery.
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
 * Base binding for R.layout.row_company_browser_empty_view: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyBrowserEmptyViewBinding extends ViewDataBinding {
  /**
   * The only view given a field, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView companiesBrowserEmptyView;

  /**
   * Nullable String; getQuery returns null until something assigns it.
   */
  @Bindable
  protected java.lang.String mQuery;

  /**
   * Only the TextView is passed along with the three ViewDataBinding arguments.
   */
  protected RowCompanyBrowserEmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView companiesBrowserEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companiesBrowserEmptyView = companiesBrowserEmptyView;
  }

  /**
   * Abstract; the subclass stores the query and updates the layout. null is allowed.
   */
  public abstract void setQuery(@Nullable java.lang.String query);

  @Nullable
  public java.lang.String getQuery() {
    return mQuery;
  }

  @NonNull
  public static RowCompanyBrowserEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyBrowserEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding for this layout id extends this class; root only supplies
    // layout parameters when attachToRoot is false.
    return (RowCompanyBrowserEmptyViewBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_browser_empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyBrowserEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyBrowserEmptyViewBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating.
    return (RowCompanyBrowserEmptyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_browser_empty_view);
  }
}
