/*
 * Abstract data binding for the education_rating_layout layout: it exposes eleven views and two
 * bindable variables, an Education entity and a CVEducationViewModel. The views are an expandable
 * container, a linear layout, five text views and four CustomRatingBar views. A concrete subclass
 * passes every view to the constructor, which stores each one in its final field. Getters read the
 * two variables, and their setters are abstract. The inflate overloads end in
 * DataBindingUtil.inflate with this layout, and bind wraps a view that is already inflated.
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
 * Base binding for R.layout.education_rating_layout: its views with ids or expressions and its variables.
 */
public abstract class EducationRatingLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same inflated
   * view for the binding's whole life.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout formationRatingExl;

  @NonNull
  public final android.widget.LinearLayout layoutRates;

  /**
   * The five text views share one type, so the constructor must receive them in the declared
   * parameter order to land in the right fields.
   */
  @NonNull
  public final android.widget.TextView rateAccessGoodJob;

  @NonNull
  public final android.widget.TextView rateEducation;

  @NonNull
  public final android.widget.TextView rateProfessor;

  @NonNull
  public final android.widget.TextView rateRecommend;

  @NonNull
  public final android.widget.TextView rateSatisfaction;

  /**
   * The four CustomRatingBar fields also share one type. Swapping two of them in the constructor
   * call would still compile, but the fields would refer to the wrong bars.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingAccessGoodJob;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingEducation;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingProfessor;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingSatisfaction;

  /**
   * Null until a subclass setter stores an entity, so getEducation can return null.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.Education mEducation;

  /**
   * Null until a subclass setter stores a model, so getViewModel may return null.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel mViewModel;

  /**
   * Each parameter goes to the field with the same name. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected EducationRatingLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout formationRatingExl,
      android.widget.LinearLayout layoutRates,
      android.widget.TextView rateAccessGoodJob,
      android.widget.TextView rateEducation,
      android.widget.TextView rateProfessor,
      android.widget.TextView rateRecommend,
      android.widget.TextView rateSatisfaction,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingAccessGoodJob,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingEducation,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingProfessor,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar ratingSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formationRatingExl = formationRatingExl;
    this.layoutRates = layoutRates;
    this.rateAccessGoodJob = rateAccessGoodJob;
    this.rateEducation = rateEducation;
    this.rateProfessor = rateProfessor;
    this.rateRecommend = rateRecommend;
    this.rateSatisfaction = rateSatisfaction;
    this.ratingAccessGoodJob = ratingAccessGoodJob;
    this.ratingEducation = ratingEducation;
    this.ratingProfessor = ratingProfessor;
    this.ratingSatisfaction = ratingSatisfaction;
  }

  public abstract void setEducation(@Nullable com.valvitor.syvitro.data.entities.Education education);

  @Nullable
  public com.valvitor.syvitro.data.entities.Education getEducation() {
    return mEducation;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding built for education_rating_layout is of this type.
    return (EducationRatingLayoutBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.education_rating_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EducationRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EducationRatingLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an education_rating_layout inflation.
    return (EducationRatingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.education_rating_layout);
  }
}
