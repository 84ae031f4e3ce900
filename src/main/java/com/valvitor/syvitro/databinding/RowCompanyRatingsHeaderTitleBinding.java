/*
 * Binds the row_company_ratings_header_title layout to two nullable variables, a
 * CompanyRatingsResponse named data and a companyName String; this binding exposes no view fields.
 * Instances come from the inflate overloads, which all reach DataBindingUtil.inflate with this
 * layout id, or from bind on a view already built from that layout. Both setters are abstract and
 * left to a concrete subclass. Each getter returns its protected field, which is null until
 * assigned.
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
 * Base binding for R.layout.row_company_ratings_header_title: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyRatingsHeaderTitleBinding extends ViewDataBinding {
  @Bindable
  protected com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse mData;

  @Bindable
  protected java.lang.String mCompanyName;

  protected RowCompanyRatingsHeaderTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments follow, since this binding holds no view references of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse data);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse getData() {
    return mData;
  }

  /**
   * The annotation allows a null companyName, so the implementation must handle it.
   */
  public abstract void setCompanyName(@Nullable java.lang.String companyName);

  @Nullable
  public java.lang.String getCompanyName() {
    return mCompanyName;
  }

  @NonNull
  public static RowCompanyRatingsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyRatingsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowCompanyRatingsHeaderTitleBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_ratings_header_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyRatingsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and attachToRoot false mean the caller must add the view
    // to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyRatingsHeaderTitleBinding bind(@NonNull View view) {
    return (RowCompanyRatingsHeaderTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_ratings_header_title);
  }
}
