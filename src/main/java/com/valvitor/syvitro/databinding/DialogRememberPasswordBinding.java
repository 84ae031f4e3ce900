/*
 * Abstract data binding for the dialog_remember_password layout: it exposes a title text view and
 * four bindable variables, an error string, loading and sent flags, and a view model. Each
 * variable has a getter that reads its protected field, while setters are abstract for a concrete
 * subclass. The inflate overloads all end in the one that passes a DataBindingComponent to
 * DataBindingUtil.inflate with this layout. bind wraps an already inflated view.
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
 * Base binding for R.layout.dialog_remember_password: its views with ids or expressions and its variables.
 */
public abstract class DialogRememberPasswordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout. The field is final, so it never points
   * elsewhere.
   */
  @NonNull
  public final android.widget.TextView rememberTitle;

  /**
   * Null until a subclass setter stores a message, so getError can return null.
   */
  @Bindable
  protected java.lang.String mError;

  /**
   * false until written, like mSent below. The getters return the stored flags.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mSent;

  /**
   * Null until a subclass setter stores a model, so getViewModel may return null.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel mViewModel;

  /**
   * The subclass supplies the title view it found while mapping the layout. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected DialogRememberPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rememberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberTitle = rememberTitle;
  }

  public abstract void setError(@Nullable java.lang.String error);

  @Nullable
  public java.lang.String getError() {
    return mError;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setSent(boolean sent);

  public boolean getSent() {
    return mSent;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRememberPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRememberPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to a binding of this type.
    return (DialogRememberPasswordBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.dialog_remember_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and unattached, so the caller must attach the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRememberPasswordBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_remember_password inflation.
    return (DialogRememberPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.dialog_remember_password);
  }
}
