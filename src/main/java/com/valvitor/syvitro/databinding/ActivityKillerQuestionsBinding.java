/*
 * Exposes the activity_killer_questions layout as one RecyclerView field plus five bindable
 * variables: four nullable Boolean flags and a KillerQuestionsViewModel. Each variable pairs an
 * abstract setter, implemented by the concrete subclass, with a getter that reads the protected
 * field back. Static inflate and bind factories obtain instances through DataBindingUtil, which
 * uses the default component unless one is passed in.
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
 * Base binding for R.layout.activity_killer_questions: its views with ids or expressions and its variables.
 */
public abstract class ActivityKillerQuestionsBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it keeps pointing at the same list view.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Boxed Boolean rather than boolean, so each flag can be null as well as true or false. Until
   * its setter runs, a flag reads back as null, not false.
   */
  @Bindable
  protected java.lang.Boolean mRequestError;

  @Bindable
  protected java.lang.Boolean mValidationError;

  @Bindable
  protected java.lang.Boolean mLoading;

  @Bindable
  protected java.lang.Boolean mApplyError;

  @Bindable
  protected com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel mViewModel;

  /**
   * The recycler view is stored only after the super call has registered the root and local field
   * count with ViewDataBinding.
   */
  protected ActivityKillerQuestionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract: the concrete subclass decides how the stored value reaches the views, and the getter
   * below only returns the field.
   */
  public abstract void setRequestError(@Nullable java.lang.Boolean requestError);

  @Nullable
  public java.lang.Boolean getRequestError() {
    return mRequestError;
  }

  public abstract void setValidationError(@Nullable java.lang.Boolean validationError);

  @Nullable
  public java.lang.Boolean getValidationError() {
    return mValidationError;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  public abstract void setApplyError(@Nullable java.lang.Boolean applyError);

  @Nullable
  public java.lang.Boolean getApplyError() {
    return mApplyError;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, which may be
   * null.
   */
  @NonNull
  public static ActivityKillerQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKillerQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityKillerQuestionsBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_killer_questions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKillerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false means no parent and no inherited layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an inflated activity_killer_questions root view rather than creating a new one; the
   * cast expects that layout's binding.
   */
  public static ActivityKillerQuestionsBinding bind(@NonNull View view) {
    return (ActivityKillerQuestionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_killer_questions);
  }
}
