/*
 * Declares the bindable message and visibility properties for the empty_view layout and offers
 * inflate and bind entry points that return its binding. Every overload without a component uses
 * DataBindingUtil's default component. Each one delegates to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.empty_view and casts the result to this type.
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

import com.valvitor.syvitro.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  @Bindable
  protected int mVisibility;

  protected EmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the getters only return
   * the stored field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent and attach flag pass straight through, so when attachToRoot is false the caller
    // adds the returned root itself.
    return (EmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return (EmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_view, null, false, bindingComponent);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an empty_view layout.
   */
  public static EmptyViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EmptyViewBinding)bind(bindingComponent, view, R.layout.empty_view);
  }
}
