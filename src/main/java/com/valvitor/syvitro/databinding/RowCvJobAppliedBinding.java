/*
 * Abstract binding for the row_cv_job_applied layout. It keeps a reference to the layout's
 * checkbox and stores three bindable variables: a title string, a Boolean selected flag and a
 * CurriculumItemHolder. Instances come from the inflate overloads or from bind on an existing
 * view, and each route goes through DataBindingUtil with this layout id and a binding component,
 * the default one unless the caller supplies another. The setters are abstract, so a subclass
 * decides how values reach the views, while the getters return the last stored field, which is
 * null until set.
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
 * Base binding for R.layout.row_cv_job_applied: its views with ids or expressions and its variables.
 */
public abstract class RowCvJobAppliedBinding extends ViewDataBinding {
  /**
   * Supplied once through the constructor and final from then on.
   */
  @NonNull
  public final android.widget.CheckBox checkboxMeat;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.Boolean mSelected;

  @Bindable
  protected com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder mHolder;

  protected RowCvJobAppliedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkboxMeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxMeat = checkboxMeat;
  }

  /**
   * getTitle reads only mTitle, so it reflects a value only if the subclass setter stores it in
   * that field.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  public abstract void setHolder(@Nullable com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder holder);

  @Nullable
  public com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static RowCvJobAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCvJobAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning a binding of this type for this layout id; any
    // other type throws ClassCastException.
    return (RowCvJobAppliedBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_cv_job_applied, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCvJobAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCvJobAppliedBinding bind(@NonNull View view) {
    return (RowCvJobAppliedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_cv_job_applied);
  }
}
