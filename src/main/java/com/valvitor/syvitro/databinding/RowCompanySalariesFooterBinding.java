/*
 * Wraps the row_company_salaries_footer layout with no variables and no view fields, so it only
 * provides typed inflate and bind entry points. All inflate overloads reach the four-argument one,
 * which calls DataBindingUtil.inflate with this layout id and casts the result. bind attaches to a
 * view already inflated from that layout.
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
 * Base binding for R.layout.row_company_salaries_footer: its views with ids or expressions and its variables.
 */
public abstract class RowCompanySalariesFooterBinding extends ViewDataBinding {
  protected RowCompanySalariesFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // With no variables or views to store, construction is only the base class setup.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCompanySalariesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanySalariesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A null bindingComponent is accepted; the shorter overloads pass DataBindingUtil's default
    // component.
    return (RowCompanySalariesFooterBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_salaries_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanySalariesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanySalariesFooterBinding bind(@NonNull View view) {
    return (RowCompanySalariesFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_salaries_footer);
  }
}
