/*
 * Binds the job experience form's date-period block. It holds a ContainerInputLayout, start and
 * end date EditTexts and a single starting calendar icon. It also takes four bindable inputs: a
 * DeepScrollView, a JobExperienceValidation, the JobExperience entity and a DatePickerViewModel.
 * Objects go in through abstract setters that a concrete subclass implements, and the getters read
 * back the m-fields. Static inflate overloads reach DataBindingUtil.inflate for this layout, and
 * bind wraps an existing root.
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
 * Base binding for R.layout.include_dates_period_job_experience: its views with ids or expressions and its variables.
 */
public abstract class IncludeDatesPeriodJobExperienceBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cilPeriod;

  @NonNull
  public final android.widget.EditText formEndingDate;

  @NonNull
  public final android.widget.EditText formInitialDate;

  @NonNull
  public final android.widget.ImageView icoCalendarStarting;

  @Bindable
  protected com.valvitor.syvitro.crosscutting.customViews.DeepScrollView mScrollView;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation mValidationData;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobExperience mExperience;

  @Bindable
  protected com.valvitor.syvitro.app.interfaces.DatePickerViewModel mViewModel;

  protected IncludeDatesPeriodJobExperienceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cilPeriod,
      android.widget.EditText formEndingDate,
      android.widget.EditText formInitialDate,
      android.widget.ImageView icoCalendarStarting) {
    // Must run before the four final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cilPeriod = cilPeriod;
    this.formEndingDate = formEndingDate;
    this.formInitialDate = formInitialDate;
    this.icoCalendarStarting = icoCalendarStarting;
  }

  public abstract void setScrollView(@Nullable com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollView);

  @Nullable
  public com.valvitor.syvitro.crosscutting.customViews.DeepScrollView getScrollView() {
    return mScrollView;
  }

  public abstract void setValidationData(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation validationData);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation getValidationData() {
    return mValidationData;
  }

  public abstract void setExperience(@Nullable com.valvitor.syvitro.data.entities.JobExperience experience);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobExperience getExperience() {
    return mExperience;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.interfaces.DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeDatesPeriodJobExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDatesPeriodJobExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when include_dates_period_job_experience maps to this binding type.
    return (IncludeDatesPeriodJobExperienceBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.include_dates_period_job_experience, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeDatesPeriodJobExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller gets an unattached root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeDatesPeriodJobExperienceBinding bind(@NonNull View view) {
    // The view must be the root of an include_dates_period_job_experience inflation.
    return (IncludeDatesPeriodJobExperienceBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.include_dates_period_job_experience);
  }
}
