/*
 * Binds the row_company_salaries_by_pos_summary layout, exposing its CompanySalaryBarChart view
 * and one nullable variable of the nested type
 * SalariesByPositionPaginatedListResult.SalaryByPositionSummary. Instances come from the inflate
 * overloads, which all end in DataBindingUtil.inflate with this layout id and a cast. They can
 * also come from bind on a view already built from the layout. setSummary is abstract for a
 * concrete subclass, and getSummary returns the protected field, which is null until assigned.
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
 * Base binding for R.layout.row_company_salaries_by_pos_summary: its views with ids or expressions and its variables.
 */
public abstract class RowCompanySalariesByPosSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart salByPosSummaryHolderBarchart;

  /**
   * Typed as the nested summary class of the paginated salaries result rather than a whole page,
   * and null until assigned.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary mSummary;

  protected RowCompanySalariesByPosSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart salByPosSummaryHolderBarchart) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, after the required base constructor call.
    this.salByPosSummaryHolderBarchart = salByPosSummaryHolderBarchart;
  }

  public abstract void setSummary(@Nullable com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary summary);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static RowCompanySalariesByPosSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanySalariesByPosSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowCompanySalariesByPosSummaryBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_salaries_by_pos_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanySalariesByPosSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add the returned root view to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanySalariesByPosSummaryBinding bind(@NonNull View view) {
    return (RowCompanySalariesByPosSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_salaries_by_pos_summary);
  }
}
