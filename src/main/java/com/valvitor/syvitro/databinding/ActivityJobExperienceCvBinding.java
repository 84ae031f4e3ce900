/*
 * Binds the job-experience form of the curriculum screens. It has eleven views, among them two
 * autocomplete inputs, three ContainerInputLayouts, two FrameLayouts, two ProgressBars, a region
 * DropDownDialog and a DeepScrollView. It also has five variables: validation, loading, an
 * error-view flag, the JobExperience entity and a CVJobExperienceViewModel. Variables pair
 * abstract setters, left to a concrete subclass, with getters that return the protected fields,
 * and the views are fixed once in the constructor. Callers obtain instances through the static
 * inflate and bind methods, which funnel into DataBindingUtil.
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
 * Base binding for R.layout.activity_job_experience_cv: its views with ids or expressions and its variables.
 */
public abstract class ActivityJobExperienceCvBinding extends ViewDataBinding {
  /**
   * companyAutocomplete and positionAutocomplete share the type DelayAutocompleteTextView, as do
   * the three ContainerInputLayout fields and the two FrameLayouts, so these fields are told apart
   * only by name.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView companyAutocomplete;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formCompanyNameContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formJobPositionContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formProvinceContainer;

  @NonNull
  public final android.widget.FrameLayout jobExpCompanyContainer;

  /**
   * jobExpPgb1 and jobExpPgb2 differ only by their numeric suffix; nothing in this class ties
   * either one to a particular input.
   */
  @NonNull
  public final android.widget.ProgressBar jobExpPgb1;

  @NonNull
  public final android.widget.ProgressBar jobExpPgb2;

  @NonNull
  public final android.widget.FrameLayout jobExpPositionContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView positionAutocomplete;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog regionDropdown;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollview;

  /**
   * Starts null; code that calls getValidation() before setValidation has run must expect null.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation mValidation;

  /**
   * Primitive flags, false until set, so getLoading and getShowErrorView cannot return null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowErrorView;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobExperience mExperience;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel mViewModel;

  /**
   * The eleven views arrive in the same order the fields are declared and are stored one by one.
   * Because several parameters share a type, a reordered call site would still compile and put
   * views in the wrong fields.
   */
  protected ActivityJobExperienceCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView companyAutocomplete,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formCompanyNameContainer,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formJobPositionContainer,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout formProvinceContainer,
      android.widget.FrameLayout jobExpCompanyContainer,
      android.widget.ProgressBar jobExpPgb1,
      android.widget.ProgressBar jobExpPgb2,
      android.widget.FrameLayout jobExpPositionContainer,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView positionAutocomplete,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog regionDropdown,
      com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollview) {
    // The super call must precede the field assignments, as Java requires; it hands the component,
    // root and local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAutocomplete = companyAutocomplete;
    this.formCompanyNameContainer = formCompanyNameContainer;
    this.formJobPositionContainer = formJobPositionContainer;
    this.formProvinceContainer = formProvinceContainer;
    this.jobExpCompanyContainer = jobExpCompanyContainer;
    this.jobExpPgb1 = jobExpPgb1;
    this.jobExpPgb2 = jobExpPgb2;
    this.jobExpPositionContainer = jobExpPositionContainer;
    this.positionAutocomplete = positionAutocomplete;
    this.regionDropdown = regionDropdown;
    this.scrollview = scrollview;
  }

  public abstract void setValidation(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation validation);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation getValidation() {
    return mValidation;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowErrorView(boolean showErrorView);

  public boolean getShowErrorView() {
    return mShowErrorView;
  }

  /**
   * Nullable, so the form can be bound with no experience, which getExperience then reports as
   * null.
   */
  public abstract void setExperience(@Nullable com.valvitor.syvitro.data.entities.JobExperience experience);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobExperience getExperience() {
    return mExperience;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityJobExperienceCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobExperienceCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The single place this class inflates: it passes the activity_job_experience_cv layout id to
    // DataBindingUtil and casts the generic result.
    return (ActivityJobExperienceCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_job_experience_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJobExperienceCvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must attach the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_job_experience_cv; binds it with the default
   * component.
   */
  public static ActivityJobExperienceCvBinding bind(@NonNull View view) {
    return (ActivityJobExperienceCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_job_experience_cv);
  }
}
