/*
 * Binds the job-applied screen's three views (a back TextView, a RecyclerView and a FrameLayout)
 * to ten bindable variables: the activity itself, its view model, the offer, the applied offer, a
 * title and five flags. All five flags are boxed Boolean, so each can be null as well as true or
 * false, and readers have to treat null separately. Setters are abstract for a concrete subclass;
 * each getter returns its protected field.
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
 * Base binding for R.layout.activity_job_applied: its views with ids or expressions and its variables.
 */
public abstract class ActivityJobAppliedBinding extends ViewDataBinding {
  /**
   * backButton is declared as a TextView, not a Button, so code using it works with the TextView
   * API.
   */
  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.support.v7.widget.RecyclerView jobAppliedCvsRecycler;

  @NonNull
  public final android.widget.FrameLayout layoutContactInfoContainer;

  @Bindable
  protected java.lang.Boolean mAlertCreated;

  /**
   * The binding keeps this activity reachable for as long as it holds the reference.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity mView;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobOffer mOffer;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.Boolean mLoading;

  @Bindable
  protected com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel mJobAppliedViewModel;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobOfferApplied mJobOfferApplied;

  @Bindable
  protected java.lang.Boolean mShowCreateAlertDialog;

  @Bindable
  protected java.lang.Boolean mCvSent;

  @Bindable
  protected java.lang.Boolean mCvValidated;

  /**
   * Only the three views with ids are parameters; the ten variables stay null until their setters
   * run.
   */
  protected ActivityJobAppliedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backButton,
      android.support.v7.widget.RecyclerView jobAppliedCvsRecycler,
      android.widget.FrameLayout layoutContactInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.jobAppliedCvsRecycler = jobAppliedCvsRecycler;
    this.layoutContactInfoContainer = layoutContactInfoContainer;
  }

  public abstract void setAlertCreated(@Nullable java.lang.Boolean alertCreated);

  @Nullable
  public java.lang.Boolean getAlertCreated() {
    return mAlertCreated;
  }

  public abstract void setView(@Nullable com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity view);

  /**
   * Returns the bound activity variable, not the layout's root view, which ViewDataBinding exposes
   * as getRoot().
   */
  @Nullable
  public com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity getView() {
    return mView;
  }

  public abstract void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer offer);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobOffer getOffer() {
    return mOffer;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Unlike the primitive loading flags of the other bindings in this package, this one is a
   * Boolean and may be set to null.
   */
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  public abstract void setJobAppliedViewModel(@Nullable com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel jobAppliedViewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel getJobAppliedViewModel() {
    return mJobAppliedViewModel;
  }

  public abstract void setJobOfferApplied(@Nullable com.valvitor.syvitro.data.entities.JobOfferApplied jobOfferApplied);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobOfferApplied getJobOfferApplied() {
    return mJobOfferApplied;
  }

  public abstract void setShowCreateAlertDialog(@Nullable java.lang.Boolean showCreateAlertDialog);

  @Nullable
  public java.lang.Boolean getShowCreateAlertDialog() {
    return mShowCreateAlertDialog;
  }

  /**
   * cvSent and cvValidated are independent fields, so any combination of true, false and null can
   * be stored.
   */
  public abstract void setCvSent(@Nullable java.lang.Boolean cvSent);

  @Nullable
  public java.lang.Boolean getCvSent() {
    return mCvSent;
  }

  public abstract void setCvValidated(@Nullable java.lang.Boolean cvValidated);

  @Nullable
  public java.lang.Boolean getCvValidated() {
    return mCvValidated;
  }

  @NonNull
  public static ActivityJobAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload reaches this call, which inflates activity_job_applied and casts the
    // generic result.
    return (ActivityJobAppliedBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_job_applied, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJobAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot().
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_job_applied view with the default component.
   */
  public static ActivityJobAppliedBinding bind(@NonNull View view) {
    return (ActivityJobAppliedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_job_applied);
  }
}
