/*
 * Binds the activity_job_offer_applied layout to typed references: twelve final view fields,
 * filled once by the constructor, plus static factories that either inflate the layout or wrap a
 * view that was already inflated. Every factory goes through DataBindingUtil or ViewDataBinding,
 * which build the concrete binding, so callers only hold this abstract type. The class holds no
 * bindable variables, so nothing has to be set before the views are used.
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
 * Base binding for R.layout.activity_job_offer_applied: its views with ids or expressions and its variables.
 */
public abstract class ActivityJobOfferAppliedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSendCurriculum;

  @NonNull
  public final android.widget.TextView claimTitle;

  @NonNull
  public final android.widget.RelativeLayout curriculumSelector;

  @NonNull
  public final android.widget.ScrollView detailContent;

  @NonNull
  public final android.widget.ImageView icoConfirm;

  @NonNull
  public final android.support.v7.widget.CardView layoutContactInfo;

  @NonNull
  public final android.widget.FrameLayout layoutContactInfoContainer;

  @NonNull
  public final android.widget.LinearLayout linearLayoutCv;

  @NonNull
  public final android.widget.RadioGroup radioGroupCv;

  @NonNull
  public final android.widget.RelativeLayout relativeFragmentId;

  @NonNull
  public final android.widget.LinearLayout textAddCv;

  @NonNull
  public final android.widget.TextView textviewBackToDetail;

  /**
   * Protected, so only a subclass can create it. Java requires the super call first, which hands
   * the root view and local field count to ViewDataBinding before the twelve views are stored.
   */
  protected ActivityJobOfferAppliedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonSendCurriculum,
      android.widget.TextView claimTitle,
      android.widget.RelativeLayout curriculumSelector,
      android.widget.ScrollView detailContent,
      android.widget.ImageView icoConfirm,
      android.support.v7.widget.CardView layoutContactInfo,
      android.widget.FrameLayout layoutContactInfoContainer,
      android.widget.LinearLayout linearLayoutCv,
      android.widget.RadioGroup radioGroupCv,
      android.widget.RelativeLayout relativeFragmentId,
      android.widget.LinearLayout textAddCv,
      android.widget.TextView textviewBackToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendCurriculum = buttonSendCurriculum;
    this.claimTitle = claimTitle;
    this.curriculumSelector = curriculumSelector;
    this.detailContent = detailContent;
    this.icoConfirm = icoConfirm;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutContactInfoContainer = layoutContactInfoContainer;
    this.linearLayoutCv = linearLayoutCv;
    this.radioGroupCv = radioGroupCv;
    this.relativeFragmentId = relativeFragmentId;
    this.textAddCv = textAddCv;
    this.textviewBackToDetail = textviewBackToDetail;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent. The root supplies layout parameters, and it also becomes
   * the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityJobOfferAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast holds because DataBindingUtil returns the binding
   * that matches this layout id.
   */
  @NonNull
  public static ActivityJobOfferAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityJobOfferAppliedBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_job_offer_applied, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, so the inflated view has no parent and no layout parameters
   * taken from one. The caller attaches it itself.
   */
  @NonNull
  public static ActivityJobOfferAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The view should
   * be that layout's root, or the cast to this type does not hold.
   */
  public static ActivityJobOfferAppliedBinding bind(@NonNull View view) {
    return (ActivityJobOfferAppliedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_job_offer_applied);
  }
}
