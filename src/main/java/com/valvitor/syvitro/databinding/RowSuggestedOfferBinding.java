/*
 * Abstract binding for the row_suggested_offer layout. It keeps five views: a CardView, a
 * LinearLayout body, two TextViews and a CustomRatingBar. It also stores two bindable variables, a
 * JobOffer and a Boolean seeMore. The views arrive once through the constructor. The abstract
 * setters let the subclass decide how values reach them, and the getters return the stored fields,
 * which are null until set. The inflate overloads and bind all obtain the instance through
 * DataBindingUtil with this layout id.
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
 * Base binding for R.layout.row_suggested_offer: its views with ids or expressions and its variables.
 */
public abstract class RowSuggestedOfferBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView company;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage;

  @NonNull
  public final android.widget.LinearLayout jobOfferBody;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobOffer mOffer;

  @Bindable
  protected java.lang.Boolean mSeeMore;

  /**
   * company and title share the TextView type, so swapping them in a subclass call would compile
   * yet bind the wrong views.
   */
  protected RowSuggestedOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.CardView cardView,
      android.widget.TextView company,
      com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar companyRatingAverage,
      android.widget.LinearLayout jobOfferBody,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.company = company;
    this.companyRatingAverage = companyRatingAverage;
    this.jobOfferBody = jobOfferBody;
    this.title = title;
  }

  /**
   * getOffer reads only mOffer, so it shows an offer only once the subclass setter stores it
   * there.
   */
  public abstract void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer offer);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobOffer getOffer() {
    return mOffer;
  }

  /**
   * A boxed Boolean, so null is a third possible state besides true and false, and it is the value
   * until a setter runs.
   */
  public abstract void setSeeMore(@Nullable java.lang.Boolean seeMore);

  @Nullable
  public java.lang.Boolean getSeeMore() {
    return mSeeMore;
  }

  @NonNull
  public static RowSuggestedOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSuggestedOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if DataBindingUtil yields another binding type for
    // row_suggested_offer.
    return (RowSuggestedOfferBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_suggested_offer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSuggestedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component: no parent and attachToRoot false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowSuggestedOfferBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the cast fails with ClassCastException if the view
    // belongs to another layout's binding.
    return (RowSuggestedOfferBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_suggested_offer);
  }
}
