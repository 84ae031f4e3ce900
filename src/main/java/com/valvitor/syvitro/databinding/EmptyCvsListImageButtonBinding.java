/*
 * Holds the three text views of the empty CV list layout and two bindable values, a click listener
 * and an empty flag, for the layout's expressions to read. Every static inflate overload funnels
 * into the four-argument form, which asks DataBindingUtil to inflate the layout and casts the
 * result. bind attaches to a view already inflated from that layout. The setters are abstract, so
 * a concrete subclass stores each value in its m-field, and the getters read that field back
 * unchanged.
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
 * Base binding for R.layout.empty_cvs_list_image_button: its views with ids or expressions and its variables.
 */
public abstract class EmptyCvsListImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView uploadcvInfo;

  @NonNull
  public final android.widget.TextView uploadcvLink;

  @NonNull
  public final android.widget.TextView uploadcvTitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected boolean mEmpty;

  protected EmptyCvsListImageButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView uploadcvInfo,
      android.widget.TextView uploadcvLink,
      android.widget.TextView uploadcvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadcvInfo = uploadcvInfo;
    this.uploadcvLink = uploadcvLink;
    this.uploadcvTitle = uploadcvTitle;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static EmptyCvsListImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyCvsListImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the binding that DataBindingUtil maps to this layout id is this
    // type; with a null root, the attachToRoot value has no effect.
    return (EmptyCvsListImageButtonBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.empty_cvs_list_image_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmptyCvsListImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyCvsListImageButtonBinding bind(@NonNull View view) {
    // The view must be the root of an inflated empty_cvs_list_image_button layout, or the lookup
    // by layout id fails.
    return (EmptyCvsListImageButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.empty_cvs_list_image_button);
  }
}
