/*
 * Abstract binding for the row_experience_cv layout, declaring no view fields and no variables.
 * Callers get an instance through three inflate overloads that all end in DataBindingUtil.inflate
 * with this layout id, using the default binding component unless one is passed. They can also
 * call bind for a view that is already inflated.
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
 * Base binding for R.layout.row_experience_cv: its views with ids or expressions and its variables.
 */
public abstract class RowExperienceCvBinding extends ViewDataBinding {
  protected RowExperienceCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowExperienceCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExperienceCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil yields a binding of this type for row_experience_cv; any
    // other type throws ClassCastException.
    return (RowExperienceCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_experience_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowExperienceCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the caller receives a detached root to add itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowExperienceCvBinding bind(@NonNull View view) {
    return (RowExperienceCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_experience_cv);
  }
}
