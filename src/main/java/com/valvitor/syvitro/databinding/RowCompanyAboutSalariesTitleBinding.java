/*
 * Binds the row_company_about_salaries_title layout through a single String variable and keeps no
 * view references of its own. Instances come from inflate or bind with this layout's id, and the
 * title flows in through an abstract setter and back out through getTitle.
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
 * Base binding for R.layout.row_company_about_salaries_title: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyAboutSalariesTitleBinding extends ViewDataBinding {
  /**
   * The only state besides what ViewDataBinding holds; null until assigned.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Takes no view arguments because this class declares no view fields; the root stays reachable
   * through getRoot().
   */
  protected RowCompanyAboutSalariesTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements storing the title and showing it; null is allowed.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RowCompanyAboutSalariesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyAboutSalariesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is cast to this class, so it must come from this same layout id.
    return (RowCompanyAboutSalariesTitleBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_about_salaries_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyAboutSalariesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must add the row to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyAboutSalariesTitleBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (RowCompanyAboutSalariesTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_about_salaries_title);
  }
}
