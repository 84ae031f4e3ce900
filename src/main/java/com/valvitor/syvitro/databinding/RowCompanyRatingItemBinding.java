/*
 * Holds the row_company_rating_item layout's ImageButton, ImageView and CustomRatingBar views,
 * plus three nullable variables: a RatingJobExperience record and two Boolean flags, showTitleInfo
 * and disableMargin. Every inflate overload ends in the four-argument one, which calls
 * DataBindingUtil.inflate with this layout id and casts the result. bind instead wraps a view
 * already inflated from the same layout. The setters are abstract and must come from a concrete
 * subclass, and each getter returns its protected field, which is null until assigned.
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
 * Base binding for R.layout.row_company_rating_item: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyRatingItemBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageButton companyRatingOptions;

  @NonNull
  public final android.widget.ImageView okko;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBar;

  /**
   * This is a boxed Boolean, so null is distinct from false, and code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mShowTitleInfo;

  @Bindable
  protected com.valvitor.syvitro.data.entities.RatingJobExperience mData;

  @Bindable
  protected java.lang.Boolean mDisableMargin;

  protected RowCompanyRatingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton companyRatingOptions,
      android.widget.ImageView okko,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingBar) {
    // The base constructor must run first; _localFieldCount tells it how many observable fields it
    // must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyRatingOptions = companyRatingOptions;
    this.okko = okko;
    this.ratingBar = ratingBar;
  }

  public abstract void setShowTitleInfo(@Nullable java.lang.Boolean showTitleInfo);

  @Nullable
  public java.lang.Boolean getShowTitleInfo() {
    return mShowTitleInfo;
  }

  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.RatingJobExperience data);

  @Nullable
  public com.valvitor.syvitro.data.entities.RatingJobExperience getData() {
    return mData;
  }

  public abstract void setDisableMargin(@Nullable java.lang.Boolean disableMargin);

  @Nullable
  public java.lang.Boolean getDisableMargin() {
    return mDisableMargin;
  }

  @NonNull
  public static RowCompanyRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil.inflate builds the binding mapped to this layout id.
    return (RowCompanyRatingItemBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_rating_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyRatingItemBinding bind(@NonNull View view) {
    return (RowCompanyRatingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_rating_item);
  }
}
