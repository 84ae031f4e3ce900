/*
 * Binds the activity_deep_remember_password layout. It keeps final references to its button, two
 * password fields, their two input containers and the root CoordinatorLayout, and it holds five
 * variables. Three of them are primitive flags; the other two hold the view model and its nested
 * NewPasswordValidator, and both of these may be null. Each variable has a getter and an abstract
 * setter; the inflate overloads end in DataBindingUtil.inflate with this layout's id, and bind
 * wraps a view already inflated from it.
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
 * Base binding for R.layout.activity_deep_remember_password: its views with ids or expressions and its variables.
 */
public abstract class ActivityDeepRememberPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button modifyPasswordBtn;

  @NonNull
  public final android.widget.EditText newPasswordEdt;

  @NonNull
  public final android.widget.EditText newPasswordRepeatEdt;

  @NonNull
  public final android.support.design.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout tilNewPass;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout tilRepeatPass;

  /**
   * Primitive flags default to false, so getTokenValid, getLoading and getConfigError all return
   * false until their setters run.
   */
  @Bindable
  protected boolean mTokenValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mConfigError;

  /**
   * Its type is a class nested in the view model, so this binding depends on that class and must
   * change along with it.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator mValidator;

  /**
   * Nullable; getViewModel returns null until setViewModel runs.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel mViewModel;

  /**
   * Passes _localFieldCount to ViewDataBinding for the fields it observes and stores the six views
   * in parameter order.
   */
  protected ActivityDeepRememberPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button modifyPasswordBtn,
      android.widget.EditText newPasswordEdt,
      android.widget.EditText newPasswordRepeatEdt,
      android.support.design.widget.CoordinatorLayout rootView,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout tilNewPass,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout tilRepeatPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPasswordBtn = modifyPasswordBtn;
    this.newPasswordEdt = newPasswordEdt;
    this.newPasswordRepeatEdt = newPasswordRepeatEdt;
    this.rootView = rootView;
    this.tilNewPass = tilNewPass;
    this.tilRepeatPass = tilRepeatPass;
  }

  public abstract void setTokenValid(boolean tokenValid);

  public boolean getTokenValid() {
    return mTokenValid;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setConfigError(boolean configError);

  public boolean getConfigError() {
    return mConfigError;
  }

  /**
   * Abstract like the other setters; updating the views from the new value is up to the subclass.
   */
  public abstract void setValidator(@Nullable com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator validator);

  @Nullable
  public com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator getValidator() {
    return mValidator;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeepRememberPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeepRememberPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDeepRememberPasswordBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_deep_remember_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeepRememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false: the view comes back unattached and without parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeepRememberPasswordBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; it is meant for a view of this same layout.
    return (ActivityDeepRememberPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_deep_remember_password);
  }
}
