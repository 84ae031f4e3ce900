/*
 * Exposes the activity_rate_company layout as typed fields: an optional nested binding for an
 * included dates-period layout, several edit texts, dropdowns, input containers, an autocomplete
 * field and a progress bar. Two bindable variables hold a RateCompanyActivity and a
 * RatingCompanyData. The constructor stores every reference once after the super call. Setters are
 * abstract and left to the concrete subclass, and getters return the protected fields. Static
 * factories inflate the layout or bind an existing root through DataBindingUtil, with the default
 * component unless one is given.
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
 * Base binding for R.layout.activity_rate_company: its views with ids or expressions and its variables.
 */
public abstract class ActivityRateCompanyBinding extends ViewDataBinding {
  @Nullable
  public final com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBinding periodInclude;

  /**
   * Several edit texts share the AppCompatEditText type: box field, highlighted issues, improve
   * issues, salary and summary. They are distinguished only by name.
   */
  @NonNull
  public final android.support.v7.widget.AppCompatEditText rateCBoxField;

  @NonNull
  public final android.support.v7.widget.AppCompatEditText rateCHighlightedIssues;

  @NonNull
  public final android.support.v7.widget.AppCompatEditText rateCImproveIssues;

  @NonNull
  public final android.widget.ProgressBar rateCPgb;

  /**
   * Three ContainerInputLayout fields wrap the position, rating box and summary inputs. Each is a
   * separate final reference set in the constructor.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCPositionCont;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView rateCPositionEdt;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCRatingBoxCont;

  @NonNull
  public final android.support.v7.widget.AppCompatEditText rateCSalary;

  /**
   * The category and industry dropdowns share the DropDownDialog type, so the constructor argument
   * order alone keeps them apart.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog rateCSpinnerCat;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog rateCSpinnerInd;

  @NonNull
  public final android.support.v7.widget.AppCompatEditText rateCSummary;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCSummaryCont;

  /**
   * Typed as plain View, so any richer behaviour needs a cast by the caller.
   */
  @NonNull
  public final android.view.View ratingsLayout;

  /**
   * Holds the RateCompanyActivity itself as a variable. getActivity returns null until setActivity
   * is called, and the field keeps a reference to that activity object.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity mActivity;

  /**
   * The RatingCompanyData reference is stored as given; getData returns the same object, not a
   * copy, and null before any set call.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.RatingCompanyData mData;

  /**
   * The included binding comes first, ahead of the fourteen direct views. All are assigned in
   * parameter order once ViewDataBinding has the root and local field count.
   */
  protected ActivityRateCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBinding periodInclude,
      android.support.v7.widget.AppCompatEditText rateCBoxField,
      android.support.v7.widget.AppCompatEditText rateCHighlightedIssues,
      android.support.v7.widget.AppCompatEditText rateCImproveIssues,
      android.widget.ProgressBar rateCPgb,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCPositionCont,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView rateCPositionEdt,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCRatingBoxCont,
      android.support.v7.widget.AppCompatEditText rateCSalary,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog rateCSpinnerCat,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog rateCSpinnerInd,
      android.support.v7.widget.AppCompatEditText rateCSummary,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout rateCSummaryCont,
      android.view.View ratingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodInclude = periodInclude;
    this.rateCBoxField = rateCBoxField;
    this.rateCHighlightedIssues = rateCHighlightedIssues;
    this.rateCImproveIssues = rateCImproveIssues;
    this.rateCPgb = rateCPgb;
    this.rateCPositionCont = rateCPositionCont;
    this.rateCPositionEdt = rateCPositionEdt;
    this.rateCRatingBoxCont = rateCRatingBoxCont;
    this.rateCSalary = rateCSalary;
    this.rateCSpinnerCat = rateCSpinnerCat;
    this.rateCSpinnerInd = rateCSpinnerInd;
    this.rateCSummary = rateCSummary;
    this.rateCSummaryCont = rateCSummaryCont;
    this.ratingsLayout = ratingsLayout;
  }

  /**
   * Abstract: the concrete subclass decides how the activity is wired into the views, and
   * getActivity only reads back the field.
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

  /**
   * Adds DataBindingUtil's default component, which may be null, and forwards.
   */
  @NonNull
  public static ActivityRateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every inflate path ends here. The layout id ensures the binding returned matches this class,
    // so the cast holds.
    return (ActivityRateCompanyBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_rate_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the root of an already inflated activity_rate_company view, using the default component.
   */
  public static ActivityRateCompanyBinding bind(@NonNull View view) {
    return (ActivityRateCompanyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_rate_company);
  }
}
