/*
 * Provides typed access to the activity_offer_detail_web layout: six final views, among them a
 * WebView and an error container, plus four bindable variables. The variables are two primitive
 * flags, a nullable URL string and a nullable JobApplication. Setters are abstract and left to the
 * concrete subclass, while getters just return the protected fields. Instances come from the
 * inflate overloads, which funnel into one DataBindingUtil call, or from bind on an existing root
 * view.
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
 * Base binding for R.layout.activity_offer_detail_web: its views with ids or expressions and its variables.
 */
public abstract class ActivityOfferDetailWebBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.Button buttonApply;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.LinearLayout layoutButton;

  @NonNull
  public final android.widget.RelativeLayout relativeAlreadyApplied;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Starts false like every primitive boolean field, so getShowError and getLoading report false
   * before their setters run.
   */
  @Bindable
  protected boolean mShowError;

  /**
   * A plain String, not validated here. getUrl returns null until setUrl is called, and the setter
   * accepts null.
   */
  @Bindable
  protected java.lang.String mUrl;

  @Bindable
  protected boolean mLoading;

  /**
   * The JobApplication object itself is stored; getApply returns that reference, not a copy.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.JobApplication mApply;

  /**
   * The six views must be passed in the same order as the parameters, since each is stored in the
   * field of the same name right after super.
   */
  protected ActivityOfferDetailWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonApply,
      android.widget.LinearLayout errorView,
      android.widget.LinearLayout layoutButton,
      android.widget.RelativeLayout relativeAlreadyApplied,
      android.widget.TextView textView2,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.errorView = errorView;
    this.layoutButton = layoutButton;
    this.relativeAlreadyApplied = relativeAlreadyApplied;
    this.textView2 = textView2;
    this.webview = webview;
  }

  /**
   * Abstract, so how showError affects the views is decided by the concrete subclass; getShowError
   * only echoes the field.
   */
  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setApply(@Nullable com.valvitor.syvitro.data.entities.JobApplication apply);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobApplication getApply() {
    return mApply;
  }

  /**
   * Uses DataBindingUtil's default component, null unless the app set one.
   */
  @NonNull
  public static ActivityOfferDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Single inflation path for every overload. DataBindingUtil chooses the binding by layout id,
    // so the cast matches.
    return (ActivityOfferDetailWebBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_offer_detail_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOfferDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation: no parent, no parent layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated root of this layout, again using the default component.
   */
  public static ActivityOfferDetailWebBinding bind(@NonNull View view) {
    return (ActivityOfferDetailWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_offer_detail_web);
  }
}
