/*
 * Wraps the row_alert layout: eleven final view references, among them a CardView, a CheckBox and
 * an ExpandableCustomLayout, plus one bindable Alert variable. The static inflate and bind methods
 * pass the row_alert id to the data binding library and cast the binding returned, and no other
 * path creates an instance. The Alert reaches the layout through setAlert, which a subclass
 * implements, and getAlert reads it back from the protected field.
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
 * Base binding for R.layout.row_alert: its views with ids or expressions and its variables.
 */
public abstract class RowAlertBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned exactly once by the constructor below, in parameter order.
   */
  @NonNull
  public final android.widget.TextView alertTotalMatches;

  /**
   * Uses the support-library CardView type, so the layout must declare that same class for the
   * view to fit this field.
   */
  @NonNull
  public final android.support.v7.widget.CardView cardView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.LinearLayout deleteSearchLayout;

  /**
   * ExpandableCustomLayout is the app's own view type, shared with the job experience rating
   * binding.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout expandableLy;

  @NonNull
  public final android.widget.ImageView iconFilters;

  @NonNull
  public final android.widget.RelativeLayout layoutFilters;

  @NonNull
  public final android.widget.TextView tagFilters;

  @NonNull
  public final android.widget.TextView tagSubtitle;

  @NonNull
  public final android.widget.TextView tagTitle;

  @NonNull
  public final android.widget.LinearLayout tagViewContent;

  /**
   * Holds the row's Alert; null until assigned, and returned unchanged by getAlert.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.Alert mAlert;

  /**
   * The eleven views arrive in the same order as the fields are declared, after the three
   * arguments for ViewDataBinding.
   */
  protected RowAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alertTotalMatches,
      android.support.v7.widget.CardView cardView,
      android.widget.CheckBox checkbox,
      android.widget.LinearLayout deleteSearchLayout,
      com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout expandableLy,
      android.widget.ImageView iconFilters,
      android.widget.RelativeLayout layoutFilters,
      android.widget.TextView tagFilters,
      android.widget.TextView tagSubtitle,
      android.widget.TextView tagTitle,
      android.widget.LinearLayout tagViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTotalMatches = alertTotalMatches;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.deleteSearchLayout = deleteSearchLayout;
    this.expandableLy = expandableLy;
    this.iconFilters = iconFilters;
    this.layoutFilters = layoutFilters;
    this.tagFilters = tagFilters;
    this.tagSubtitle = tagSubtitle;
    this.tagTitle = tagTitle;
    this.tagViewContent = tagViewContent;
  }

  /**
   * Abstract: the subclass stores the Alert and updates the row; null is allowed.
   */
  public abstract void setAlert(@Nullable com.valvitor.syvitro.data.entities.Alert alert);

  @Nullable
  public com.valvitor.syvitro.data.entities.Alert getAlert() {
    return mAlert;
  }

  @NonNull
  public static RowAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil, then runs the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing a RecyclerView or other parent as root with attachToRoot false gives the row correct
    // layout parameters without adding it; the cast expects this layout's binding to extend this
    // class.
    return (RowAlertBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row with no parent, so its layout parameters are not taken from any container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowAlertBinding bind(@NonNull View view) {
    // Reuses an existing row_alert view rather than inflating.
    return (RowAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_alert);
  }
}
