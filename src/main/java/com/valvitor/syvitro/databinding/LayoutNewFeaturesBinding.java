/*
 * Gives typed access to the layout_new_features views, a FrameLayout and a TextView, plus three
 * bindable variables: a NewFeaturesView, a boxed Boolean and a NewFeaturesViewModel. Callers
 * create instances with an inflate overload or bind, each of which passes this layout's id to the
 * data binding library and casts the result. Each variable has an abstract setter for the subclass
 * to implement and a getter that returns the protected field.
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
 * Base binding for R.layout.layout_new_features: its views with ids or expressions and its variables.
 */
public abstract class LayoutNewFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout newFeaturesContainer;

  @NonNull
  public final android.widget.TextView newFeaturesTev;

  /**
   * Starts null; getView returns this variable, not the inflated view, which comes from getRoot().
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesView mView;

  /**
   * Boxed, so it has three states: true, false and null. Unboxing a null from getVisibility into a
   * boolean throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mVisibility;

  @Bindable
  protected com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesViewModel mViewModel;

  /**
   * Only two view references are passed; the others in the layout have no field here.
   */
  protected LayoutNewFeaturesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout newFeaturesContainer,
      android.widget.TextView newFeaturesTev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFeaturesContainer = newFeaturesContainer;
    this.newFeaturesTev = newFeaturesTev;
  }

  /**
   * Abstract; the subclass stores the NewFeaturesView and handles any layout update.
   */
  public abstract void setView(@Nullable com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesView view);

  @Nullable
  public com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesView getView() {
    return mView;
  }

  /**
   * Accepts a nullable Boolean for this binding's variable; it is a different method from
   * View.setVisibility(int) on the root view.
   */
  public abstract void setVisibility(@Nullable java.lang.Boolean visibility);

  @Nullable
  public java.lang.Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root, if given, supplies layout parameters when attachToRoot is false; the cast assumes the
    // binding for this id extends this class.
    return (LayoutNewFeaturesBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.layout_new_features, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNewFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewFeaturesBinding bind(@NonNull View view) {
    // Binds an already inflated layout_new_features view using the default component.
    return (LayoutNewFeaturesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.layout_new_features);
  }
}
