/*
 * Binds row_company_browser with three view references, an ImageView, a CustomRatingBar and a
 * RelativeLayout, and three variables: a boxed Boolean, a boxed Integer and a Company. Each
 * factory method resolves the layout by its id through the data binding library and casts the
 * binding it returns. Values go in through abstract setters that a subclass implements, and
 * getters read the protected fields back.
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
 * Base binding for R.layout.row_company_browser: its views with ids or expressions and its variables.
 */
public abstract class RowCompanyBrowserBinding extends ViewDataBinding {
  /**
   * Final view reference, assigned once by the constructor like rank and companyRatingAverage.
   */
  @NonNull
  public final android.widget.ImageView cLogo;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage;

  @NonNull
  public final android.widget.RelativeLayout rank;

  /**
   * Boxed, so it can be null; unboxing a null from getShowRating throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mShowRating;

  /**
   * A nullable Integer; unboxing a null from getPosition into an int throws NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Starts null and is returned unchanged by getCompany.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.Company mCompany;

  /**
   * The three views follow the ViewDataBinding arguments and are stored in that order.
   */
  protected RowCompanyBrowserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cLogo,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage,
      android.widget.RelativeLayout rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLogo = cLogo;
    this.companyRatingAverage = companyRatingAverage;
    this.rank = rank;
  }

  /**
   * Abstract; the subclass handles true, false and null.
   */
  public abstract void setShowRating(@Nullable java.lang.Boolean showRating);

  @Nullable
  public java.lang.Boolean getShowRating() {
    return mShowRating;
  }

  /**
   * Implemented by the subclass; accepts a null position.
   */
  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setCompany(@Nullable com.valvitor.syvitro.data.entities.Company company);

  @Nullable
  public com.valvitor.syvitro.data.entities.Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static RowCompanyBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanyBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false a given root only lends layout parameters; the cast needs this
    // layout's binding to extend this class.
    return (RowCompanyBrowserBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_browser, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanyBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanyBrowserBinding bind(@NonNull View view) {
    // Binds an already inflated row_company_browser view with the default component.
    return (RowCompanyBrowserBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_browser);
  }
}
