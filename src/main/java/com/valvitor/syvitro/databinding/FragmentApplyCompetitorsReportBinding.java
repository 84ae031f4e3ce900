/*
 * Gives typed access to the twenty id-bearing views of the competitors report layout, including a
 * DotsChart and a BooleanPieChart from the app's charts package. It also holds three bindable
 * inputs: a title string, a loading flag and a JobApplicationReport. A caller inflates or binds
 * the layout through the static methods, then pushes the title, the loading state and the report
 * through abstract setters that a concrete subclass implements. Each getter returns the value last
 * stored in its m-field. The view references are final and are assigned once, in constructor
 * parameter order.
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
 * Base binding for R.layout.fragment_apply_competitors_report: its views with ids or expressions and its variables.
 */
public abstract class FragmentApplyCompetitorsReportBinding extends ViewDataBinding {
  @NonNull
  public final com.valvitor.syvitro.app.layout.charts.DotsChart adequacyChart;

  @NonNull
  public final android.widget.TextView adequacyTitle;

  @NonNull
  public final android.widget.LinearLayout applicationDetail;

  @NonNull
  public final android.widget.TextView applicationFilterTitle;

  @NonNull
  public final android.widget.ImageView bulletStatus;

  @NonNull
  public final android.widget.LinearLayout bulletStatusLayout;

  @NonNull
  public final android.widget.TextView currentProgress;

  @NonNull
  public final android.support.v7.widget.CardView detailCdv;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.LinearLayout filterListItem;

  @NonNull
  public final android.widget.RelativeLayout groupCharts;

  @NonNull
  public final android.widget.LinearLayout lineRectangle;

  @NonNull
  public final android.widget.LinearLayout lineTriangle;

  @NonNull
  public final android.widget.LinearLayout offerTitle;

  @NonNull
  public final com.valvitor.syvitro.app.layout.charts.BooleanPieChart personalAdequacyChart;

  @NonNull
  public final android.widget.RelativeLayout personalAdequacyLayout;

  @NonNull
  public final android.widget.RelativeLayout reportLayout;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView totalAppliedTextView;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobApplicationReport mReport;

  protected FragmentApplyCompetitorsReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.app.layout.charts.DotsChart adequacyChart,
      android.widget.TextView adequacyTitle,
      android.widget.LinearLayout applicationDetail,
      android.widget.TextView applicationFilterTitle,
      android.widget.ImageView bulletStatus,
      android.widget.LinearLayout bulletStatusLayout,
      android.widget.TextView currentProgress,
      android.support.v7.widget.CardView detailCdv,
      android.widget.LinearLayout errorView,
      android.widget.LinearLayout filterListItem,
      android.widget.RelativeLayout groupCharts,
      android.widget.LinearLayout lineRectangle,
      android.widget.LinearLayout lineTriangle,
      android.widget.LinearLayout offerTitle,
      com.valvitor.syvitro.app.layout.charts.BooleanPieChart personalAdequacyChart,
      android.widget.RelativeLayout personalAdequacyLayout,
      android.widget.RelativeLayout reportLayout,
      android.widget.TextView textView2,
      android.widget.TextView titleTextView,
      android.widget.TextView totalAppliedTextView) {
    // Java requires the super call first; after it, each of the twenty parameters goes into the
    // final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.adequacyChart = adequacyChart;
    this.adequacyTitle = adequacyTitle;
    this.applicationDetail = applicationDetail;
    this.applicationFilterTitle = applicationFilterTitle;
    this.bulletStatus = bulletStatus;
    this.bulletStatusLayout = bulletStatusLayout;
    this.currentProgress = currentProgress;
    this.detailCdv = detailCdv;
    this.errorView = errorView;
    this.filterListItem = filterListItem;
    this.groupCharts = groupCharts;
    this.lineRectangle = lineRectangle;
    this.lineTriangle = lineTriangle;
    this.offerTitle = offerTitle;
    this.personalAdequacyChart = personalAdequacyChart;
    this.personalAdequacyLayout = personalAdequacyLayout;
    this.reportLayout = reportLayout;
    this.textView2 = textView2;
    this.titleTextView = titleTextView;
    this.totalAppliedTextView = totalAppliedTextView;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Abstract, so a concrete subclass decides how the report is stored; getReport only reads
   * mReport.
   */
  public abstract void setReport(@Nullable com.valvitor.syvitro.data.entities.JobApplicationReport report);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobApplicationReport getReport() {
    return mReport;
  }

  @NonNull
  public static FragmentApplyCompetitorsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyCompetitorsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if this layout id maps to this binding type, and a null root leaves
    // the view detached.
    return (FragmentApplyCompetitorsReportBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.fragment_apply_competitors_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentApplyCompetitorsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentApplyCompetitorsReportBinding bind(@NonNull View view) {
    // Looks the binding up by this layout's id with the default component, and the view must be
    // that layout's root.
    return (FragmentApplyCompetitorsReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.fragment_apply_competitors_report);
  }
}
