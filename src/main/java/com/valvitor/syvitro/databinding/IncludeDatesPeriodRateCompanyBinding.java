/*
 * Holds typed references to the views of the include_dates_period_rate_company layout and the two
 * variables it binds, a RateCompanyActivity and a RatingCompanyData. Every inflate overload and
 * bind resolve to a DataBindingUtil or ViewDataBinding call keyed by that one layout id, then cast
 * the result to this class. The view fields are fixed by the constructor. The variables are
 * written through abstract setters that a subclass implements and read back through plain getters.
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
 * Base binding for R.layout.include_dates_period_rate_company: its views with ids or expressions and its variables.
 */
public abstract class IncludeDatesPeriodRateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cilPeriod;

  @NonNull
  public final android.widget.LinearLayout formBox;

  @NonNull
  public final android.widget.EditText formEndingDate;

  @NonNull
  public final android.widget.EditText formInitialDate;

  @NonNull
  public final android.widget.ImageView icoCalendarEnding;

  @NonNull
  public final android.widget.ImageView icoCalendarStarting;

  @NonNull
  public final android.widget.CheckBox noEndingDate;

  /**
   * Protected so the concrete subclass can store into it; as a Java field it starts null, and
   * getActivity returns null until something assigns it.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity mActivity;

  @Bindable
  protected com.valvitor.syvitro.data.entities.RatingCompanyData mData;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding unchanged; the seven views are
   * then stored by position, so arguments must follow the parameter order exactly.
   */
  protected IncludeDatesPeriodRateCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cilPeriod,
      android.widget.LinearLayout formBox,
      android.widget.EditText formEndingDate,
      android.widget.EditText formInitialDate,
      android.widget.ImageView icoCalendarEnding,
      android.widget.ImageView icoCalendarStarting,
      android.widget.CheckBox noEndingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cilPeriod = cilPeriod;
    this.formBox = formBox;
    this.formEndingDate = formEndingDate;
    this.formInitialDate = formInitialDate;
    this.icoCalendarEnding = icoCalendarEnding;
    this.icoCalendarStarting = icoCalendarStarting;
    this.noEndingDate = noEndingDate;
  }

  /**
   * Abstract: the subclass decides how the value is stored and how the layout reacts to it; null
   * is accepted.
   */
  public abstract void setActivity(@Nullable com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity activity);

  @Nullable
  public com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.RatingCompanyData data);

  @Nullable
  public com.valvitor.syvitro.data.entities.RatingCompanyData getData() {
    return mData;
  }

  @NonNull
  public static IncludeDatesPeriodRateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDatesPeriodRateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only lends its layout parameters, as with
    // LayoutInflater; the cast assumes the binding made for this layout id extends this class.
    return (IncludeDatesPeriodRateCompanyBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.include_dates_period_rate_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeDatesPeriodRateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeDatesPeriodRateCompanyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one, using
    // the default component.
    return (IncludeDatesPeriodRateCompanyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.include_dates_period_rate_company);
  }
}
