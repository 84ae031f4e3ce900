/*
 * Binds row_company_award through two variables, a boxed Boolean and a CompanyAward, and keeps no
 * view fields. Instances come from inflate or bind with this layout's id; values go in through
 * abstract setters that a subclass implements and come back through getters.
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
 * Base binding for R.layout.row_company_award: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyAwardBinding extends ViewDataBinding {
  /**
   * Boxed Boolean: null is possible, and unboxing getUniqueItem's result when it is null throws
   * NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mUniqueItem;

  @Bindable
  protected com.valvitor.syvitro.data.entities.response.CompanyAward mData;

  /**
   * Only the three ViewDataBinding arguments are needed, since no views are stored here.
   */
  protected RowCompanyAwardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass handles true, false and null.
   */
  public abstract void setUniqueItem(@Nullable java.lang.Boolean uniqueItem);

  @Nullable
  public java.lang.Boolean getUniqueItem() {
    return mUniqueItem;
  }

  /**
   * Takes a nullable CompanyAward; storage and display are left to the subclass.
   */
  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.response.CompanyAward data);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.CompanyAward getData() {
    return mData;
  }

  @NonNull
  public static RowCompanyAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding made for this layout id is of this class.
    return (RowCompanyAwardBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_award, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyAwardBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated row_company_award view.
    return (RowCompanyAwardBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_award);
  }
}
