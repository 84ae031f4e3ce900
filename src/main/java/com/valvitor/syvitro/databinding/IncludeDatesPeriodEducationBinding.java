/*
 * Binds the education form's date-period block. It holds a ContainerInputLayout, a form box, start
 * and end date EditTexts and two calendar icons. It also takes four bindable inputs: a
 * DeepScrollView, an EducationValidation, the Education entity and a DatePickerViewModel. A caller
 * inflates or binds the layout, then hands in these objects through abstract setters that a
 * concrete subclass implements, and the getters return whatever was last stored. The job
 * experience variant has the same shape, but it holds no form box or ending calendar icon.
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
 * Base binding for R.layout.include_dates_period_education: its views with ids or expressions and its variables.
 */
public abstract class IncludeDatesPeriodEducationBinding extends ViewDataBinding {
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

  @Bindable
  protected com.valvitor.syvitro.crosscutting.customViews.DeepScrollView mScrollView;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation mValidationData;

  @Bindable
  protected com.valvitor.syvitro.data.entities.Education mEducation;

  @Bindable
  protected com.valvitor.syvitro.app.interfaces.DatePickerViewModel mViewModel;

  protected IncludeDatesPeriodEducationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cilPeriod,
      android.widget.LinearLayout formBox,
      android.widget.EditText formEndingDate,
      android.widget.EditText formInitialDate,
      android.widget.ImageView icoCalendarEnding,
      android.widget.ImageView icoCalendarStarting) {
    // The super call runs first, then the six view parameters fill their final fields in the order
    // they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.cilPeriod = cilPeriod;
    this.formBox = formBox;
    this.formEndingDate = formEndingDate;
    this.formInitialDate = formInitialDate;
    this.icoCalendarEnding = icoCalendarEnding;
    this.icoCalendarStarting = icoCalendarStarting;
  }

  public abstract void setScrollView(@Nullable com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollView);

  @Nullable
  public com.valvitor.syvitro.crosscutting.customViews.DeepScrollView getScrollView() {
    return mScrollView;
  }

  public abstract void setValidationData(@Nullable com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation validationData);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation getValidationData() {
    return mValidationData;
  }

  public abstract void setEducation(@Nullable com.valvitor.syvitro.data.entities.Education education);

  @Nullable
  public com.valvitor.syvitro.data.entities.Education getEducation() {
    return mEducation;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.interfaces.DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeDatesPeriodEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDatesPeriodEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on include_dates_period_education mapping to this binding type.
    return (IncludeDatesPeriodEducationBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.include_dates_period_education, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeDatesPeriodEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the block unattached, so the caller must add it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeDatesPeriodEducationBinding bind(@NonNull View view) {
    // The view must be the root of an include_dates_period_education inflation.
    return (IncludeDatesPeriodEducationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.include_dates_period_education);
  }
}
