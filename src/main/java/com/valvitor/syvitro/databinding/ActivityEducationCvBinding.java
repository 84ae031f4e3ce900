/*
 * Gives typed access to the education form of the curriculum screens. It holds five views fixed at
 * construction and six bindable variables: a validation object, the Education entity, three
 * boolean flags and a CVEducationViewModel. Each variable pairs an abstract setter, supplied by a
 * concrete subclass, with a getter that returns the protected field. Callers obtain instances
 * through the static inflate and bind methods, which end in DataBindingUtil with the default
 * component unless one is passed.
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
 * Base binding for R.layout.activity_education_cv: its views with ids or expressions and its variables.
 */
public abstract class ActivityEducationCvBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DeepScrollView deepScroll;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownStudiesLevel;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownStudiesStatus;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView educationSpecAutocompleteTev;

  @NonNull
  public final android.widget.ProgressBar pgb;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation mValidationData;

  @Bindable
  protected com.valvitor.syvitro.data.entities.Education mEducation;

  /**
   * mLoading, mSpinnersInit and mShowErrorView are primitive booleans, so they start false and
   * their getters cannot return null, unlike the object-typed variables above.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mSpinnersInit;

  @Bindable
  protected boolean mShowErrorView;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel mViewModel;

  /**
   * The views are stored in the order received. The two DropDownDialog parameters share a type, so
   * swapping dropdownStudiesLevel and dropdownStudiesStatus at the call site would compile yet
   * assign each field the other view.
   */
  protected ActivityEducationCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.DeepScrollView deepScroll,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownStudiesLevel,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownStudiesStatus,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView educationSpecAutocompleteTev,
      android.widget.ProgressBar pgb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepScroll = deepScroll;
    this.dropdownStudiesLevel = dropdownStudiesLevel;
    this.dropdownStudiesStatus = dropdownStudiesStatus;
    this.educationSpecAutocompleteTev = educationSpecAutocompleteTev;
    this.pgb = pgb;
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

  /**
   * Takes a primitive, so there is no null state; passing false is the only way to clear the flag.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setSpinnersInit(boolean spinnersInit);

  public boolean getSpinnersInit() {
    return mSpinnersInit;
  }

  public abstract void setShowErrorView(boolean showErrorView);

  public boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityEducationCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEducationCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_education_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEducationCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent and attachToRoot false, the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from activity_education_cv rather than inflating a new one.
   */
  public static ActivityEducationCvBinding bind(@NonNull View view) {
    return (ActivityEducationCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_education_cv);
  }
}
