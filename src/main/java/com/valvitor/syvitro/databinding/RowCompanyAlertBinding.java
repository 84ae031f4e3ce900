/*
 * Binds row_company_alert: four view references, an ImageView, a CustomRatingBar, a FrameLayout
 * and a TextView, and one CompanyAlert variable. The static inflate and bind factories pass the
 * layout id to the data binding library and cast the result to this class. The CompanyAlert passes
 * through an abstract setter that a subclass implements, and the getter returns the protected
 * field.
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
 * Base binding for R.layout.row_company_alert: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyAlertBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, as are the other three view fields.
   */
  @NonNull
  public final android.widget.ImageView companyAlertLogo;

  /**
   * Same CustomRatingBar type and field name as in RowCompanyBrowserBinding, but a separate view
   * in a separate layout.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.TextView totalRatingsTev;

  /**
   * CompanyAlert comes from the request.parameters package, a different type from the Alert bound
   * in RowAlertBinding.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert mAlert;

  /**
   * The four views follow the three arguments for ViewDataBinding and are stored in this order.
   */
  protected RowCompanyAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView companyAlertLogo,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage,
      android.widget.FrameLayout frameLayout,
      android.widget.TextView totalRatingsTev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAlertLogo = companyAlertLogo;
    this.companyRatingAverage = companyRatingAverage;
    this.frameLayout = frameLayout;
    this.totalRatingsTev = totalRatingsTev;
  }

  /**
   * Abstract; null is accepted and the subclass decides how the row shows it.
   */
  public abstract void setAlert(@Nullable com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert alert);

  @Nullable
  public com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert getAlert() {
    return mAlert;
  }

  @NonNull
  public static RowCompanyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false a given root only supplies layout parameters; the cast expects the
    // binding for this id to extend this class.
    return (RowCompanyAlertBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row without any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyAlertBinding bind(@NonNull View view) {
    // Binds an existing row_company_alert view rather than inflating.
    return (RowCompanyAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_alert);
  }
}
