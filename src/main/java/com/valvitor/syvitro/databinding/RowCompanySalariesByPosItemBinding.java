/*
 * Binds the row_company_salaries_by_pos_item layout to one nullable SalaryByPositionData variable.
 * It exposes seven views: a clickable RelativeLayout, two LinearLayouts, an
 * ExpandableCustomLayout, an ImageView, a salariesCount TextView and a CompanySalaryBarChart. The
 * constructor calls the base class first and then stores each view reference once. The inflate
 * overloads all reach the four-argument one, which calls DataBindingUtil.inflate with this layout
 * id and casts the result, while bind wraps a view already built from the layout. setData is
 * abstract for a concrete subclass, and getData returns the protected field, which is null until
 * assigned.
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
 * Base binding for R.layout.row_company_salaries_by_pos_item: its views with ids or expressions and its variables.
 */
public abstract class RowCompanySalariesByPosItemBinding extends ViewDataBinding {
  /**
   * Its type here is RelativeLayout, unlike the LinearLayout of the same name in
   * RowCompanySalariesItemBinding, so code shared between the two rows cannot treat these fields
   * alike.
   */
  @NonNull
  public final android.widget.RelativeLayout companySalaryClickableItem;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout dataContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout expandableSalariesGraph;

  @NonNull
  public final android.widget.ImageView graphImv;

  @NonNull
  public final android.widget.TextView salariesCount;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart salaryBarChart;

  /**
   * Null until assigned, so any code reading it must check for null.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.response.SalaryByPositionData mData;

  protected RowCompanySalariesByPosItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout companySalaryClickableItem,
      android.widget.LinearLayout container,
      android.widget.LinearLayout dataContainer,
      com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout expandableSalariesGraph,
      android.widget.ImageView graphImv,
      android.widget.TextView salariesCount,
      com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart salaryBarChart) {
    // This must run before the field assignments, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.companySalaryClickableItem = companySalaryClickableItem;
    this.container = container;
    this.dataContainer = dataContainer;
    this.expandableSalariesGraph = expandableSalariesGraph;
    this.graphImv = graphImv;
    this.salariesCount = salariesCount;
    this.salaryBarChart = salaryBarChart;
  }

  public abstract void setData(@Nullable com.valvitor.syvitro.data.entities.response.SalaryByPositionData data);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.SalaryByPositionData getData() {
    return mData;
  }

  @NonNull
  public static RowCompanySalariesByPosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanySalariesByPosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil.inflate returns the binding registered for this layout id.
    return (RowCompanySalariesByPosItemBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_salaries_by_pos_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanySalariesByPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanySalariesByPosItemBinding bind(@NonNull View view) {
    return (RowCompanySalariesByPosItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_salaries_by_pos_item);
  }
}
