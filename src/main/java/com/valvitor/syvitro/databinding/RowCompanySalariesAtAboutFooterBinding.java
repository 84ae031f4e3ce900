/*
 * Binds the row_company_salaries_at_about_footer layout, exposing its footerTev TextView and a
 * nullable companyName String. Callers get an instance from an inflate overload, each of which
 * ends in DataBindingUtil.inflate with this layout id and a cast. They can also call bind on a
 * view already inflated from that layout. setCompanyName is abstract for a concrete subclass to
 * implement, and getCompanyName returns the protected field, which is null until assigned.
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
 * Base binding for R.layout.row_company_salaries_at_about_footer: its views with ids or expressions and its variables.
 */
public abstract class RowCompanySalariesAtAboutFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerTev;

  @Bindable
  protected java.lang.String mCompanyName;

  protected RowCompanySalariesAtAboutFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView footerTev) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the base constructor has run; because it is final, it cannot be changed later.
    this.footerTev = footerTev;
  }

  public abstract void setCompanyName(@Nullable java.lang.String companyName);

  @Nullable
  public java.lang.String getCompanyName() {
    return mCompanyName;
  }

  @NonNull
  public static RowCompanySalariesAtAboutFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanySalariesAtAboutFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowCompanySalariesAtAboutFooterBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_salaries_at_about_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanySalariesAtAboutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanySalariesAtAboutFooterBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this same layout.
    return (RowCompanySalariesAtAboutFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_salaries_at_about_footer);
  }
}
