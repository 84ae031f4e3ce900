/*
 * Binds the row_company_ratings_header layout to one HorizontalBarChart and five CustomRatingBar
 * views, for the CEO, company average, environment, opportunities and salary. It also holds a
 * nullable CompanyRatingsResponse and a Boolean disableMargin. The constructor stores the six view
 * references after the base constructor runs. Every inflate overload ends in the four-argument
 * one, which hands this layout id to DataBindingUtil.inflate, while bind attaches to an existing
 * view. The setters are abstract and left to a concrete subclass, and the getters return their
 * protected fields, which are null until assigned.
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
 * Base binding for R.layout.row_company_ratings_header: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyRatingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.barchart.HorizontalBarChart barChart;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarCeo;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarCompanyAverage;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarEnvironment;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarOpportunities;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarSalary;

  /**
   * The whole ratings response is held as one variable, and it is null until a value is assigned.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse mData;

  /**
   * This is a boxed Boolean, so null, true and false are three distinct states, and null must be
   * handled before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mDisableMargin;

  protected RowCompanyRatingsHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.barchart.HorizontalBarChart barChart,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarCeo,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarCompanyAverage,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarEnvironment,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarOpportunities,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBarSalary) {
    // This must be the first statement; the view fields below are assigned only after the base
    // class has been constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ratingBarCeo = ratingBarCeo;
    this.ratingBarCompanyAverage = ratingBarCompanyAverage;
    this.ratingBarEnvironment = ratingBarEnvironment;
    this.ratingBarOpportunities = ratingBarOpportunities;
    this.ratingBarSalary = ratingBarSalary;
  }

  /**
   * The parameter is nullable, so the implementing subclass must cope with a null response.
   */
  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse data);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse getData() {
    return mData;
  }

  public abstract void setDisableMargin(@Nullable java.lang.Boolean disableMargin);

  @Nullable
  public java.lang.Boolean getDisableMargin() {
    return mDisableMargin;
  }

  @NonNull
  public static RowCompanyRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil.inflate returning the binding type registered for this
    // layout id.
    return (RowCompanyRatingsHeaderBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_ratings_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyRatingsHeaderBinding bind(@NonNull View view) {
    return (RowCompanyRatingsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_ratings_header);
  }
}
