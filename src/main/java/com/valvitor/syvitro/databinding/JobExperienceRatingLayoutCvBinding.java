/*
 * Exposes the views of job_experience_rating_layout_cv and its two bindable variables, a
 * JobExperience and a CVJobExperienceViewModel. The thirteen view references are final, handed in
 * once through the constructor, and cover an ExpandableCustomLayout, six TextViews, one EditText
 * and five CustomRatingBars. Instances come only from the static inflate and bind factories, which
 * pass this layout's id to the data binding library and cast the returned binding. Variable values
 * travel through abstract setters implemented in a subclass and come back out through getters that
 * read the protected fields.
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
 * Base binding for R.layout.job_experience_rating_layout_cv: its views with ids or expressions and its variables.
 */
public abstract class JobExperienceRatingLayoutCvBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor; the other view fields below follow the same rule.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout experienceRatingExl;

  @NonNull
  public final android.widget.TextView rateCeo;

  @NonNull
  public final android.widget.TextView rateCompany;

  @NonNull
  public final android.widget.TextView rateEnvironment;

  @NonNull
  public final android.widget.TextView rateOportunities;

  /**
   * rateRecommend is the only rate TextView with no CustomRatingBar field of the same suffix in
   * this class.
   */
  @NonNull
  public final android.widget.TextView rateRecommend;

  @NonNull
  public final android.widget.TextView rateSalary;

  /**
   * The single editable view here; the rest are TextViews, rating bars and the expandable
   * container.
   */
  @NonNull
  public final android.widget.EditText ratingBox;

  /**
   * Five CustomRatingBar fields follow, one each for the Ceo, Company, Environment, Oportunities
   * and Salary suffixes.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingCeo;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingCompany;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingEnvironment;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingOportunities;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingSalary;

  /**
   * Null until assigned; getExperience returns it as is, so callers must handle null.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.JobExperience mExperience;

  /**
   * Protected so the subclass setter can write it; getViewModel reads it directly with no copy or
   * check.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel mViewModel;

  /**
   * Views are bound to fields by argument position, so the constructor's caller must keep this
   * exact order of thirteen views.
   */
  protected JobExperienceRatingLayoutCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout experienceRatingExl,
      android.widget.TextView rateCeo,
      android.widget.TextView rateCompany,
      android.widget.TextView rateEnvironment,
      android.widget.TextView rateOportunities,
      android.widget.TextView rateRecommend,
      android.widget.TextView rateSalary,
      android.widget.EditText ratingBox,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingCeo,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingCompany,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingEnvironment,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingOportunities,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingSalary) {
    // Must run first: Java requires the ViewDataBinding constructor to run before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceRatingExl = experienceRatingExl;
    this.rateCeo = rateCeo;
    this.rateCompany = rateCompany;
    this.rateEnvironment = rateEnvironment;
    this.rateOportunities = rateOportunities;
    this.rateRecommend = rateRecommend;
    this.rateSalary = rateSalary;
    this.ratingBox = ratingBox;
    this.ratingCeo = ratingCeo;
    this.ratingCompany = ratingCompany;
    this.ratingEnvironment = ratingEnvironment;
    this.ratingOportunities = ratingOportunities;
    this.ratingSalary = ratingSalary;
  }

  /**
   * Abstract; the subclass supplies storage and any refresh of the layout, and null is an allowed
   * value.
   */
  public abstract void setExperience(@Nullable com.valvitor.syvitro.data.entities.JobExperience experience);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobExperience getExperience() {
    return mExperience;
  }

  /**
   * Same contract as setExperience: implemented by the subclass and nullable.
   */
  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JobExperienceRatingLayoutCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobExperienceRatingLayoutCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false yields a view without parent layout parameters; the cast
    // relies on the binding for this layout id being a subclass of this type.
    return (JobExperienceRatingLayoutCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.job_experience_rating_layout_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JobExperienceRatingLayoutCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent, so the caller must place getRoot() in its hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static JobExperienceRatingLayoutCvBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view of this layout, with the default component.
    return (JobExperienceRatingLayoutCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.job_experience_rating_layout_cv);
  }
}
