/*
 * Abstract binding for the row_match layout that stores one bindable variable, a JobOffer named
 * match. Instances come from the inflate overloads, which all reach DataBindingUtil.inflate with
 * this layout id, or from bind on an existing view. setMatch is abstract, so the subclass decides
 * how the offer reaches the views. getMatch returns the stored field, which is null until a value
 * is set.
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
 * Base binding for R.layout.row_match: its views with ids or expressions and its variables.
 */
public abstract class RowMatchBinding extends ViewDataBinding {
  @Bindable
  protected com.valvitor.syvitro.data.entities.JobOffer mMatch;

  protected RowMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getMatch reads only mMatch, so it returns an offer only once the subclass setter stores it
   * there.
   */
  public abstract void setMatch(@Nullable com.valvitor.syvitro.data.entities.JobOffer match);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobOffer getMatch() {
    return mMatch;
  }

  @NonNull
  public static RowMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if DataBindingUtil returns another binding type for
    // row_match.
    return (RowMatchBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_match, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the parent is null and attachToRoot is false, so the caller attaches the
    // root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowMatchBinding bind(@NonNull View view) {
    return (RowMatchBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_match);
  }
}
