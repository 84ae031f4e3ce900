/*
 * Exposes the views of the offer contact-information layout as typed, non-null fields and holds
 * three bindable variables for its expressions: contact data, a job offer and an application. The
 * constructor receives views that a subclass has already located and only stores them. The
 * variables are written through abstract setters that a subclass supplies, and the getters here
 * just read the protected fields. The static inflate and bind methods create or attach a binding
 * through DataBindingUtil with this layout's resource id, then cast the result to this type.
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
 * Base binding for R.layout.template_offer_contact_information: its views with ids or expressions and its variables.
 */
public abstract class TemplateOfferContactInformationBinding extends ViewDataBinding {
  /**
   * The container views of the contact block are final and assigned once in the constructor, so
   * they stay the same view instances for the binding's whole life.
   */
  @NonNull
  public final android.widget.LinearLayout layoutContactInfo;

  @NonNull
  public final android.widget.LinearLayout layoutContactInfoAddress;

  @NonNull
  public final android.widget.LinearLayout layoutContactInfoEmail;

  @NonNull
  public final android.widget.LinearLayout layoutContactInfoPhone;

  @NonNull
  public final android.widget.LinearLayout layoutContactTitle;

  @NonNull
  public final android.widget.TextView textContactInfoAddress;

  @NonNull
  public final android.widget.TextView textContactInfoEmail;

  @NonNull
  public final android.widget.TextView textContactInfoPhone;

  @Bindable
  protected com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData mView;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobOffer mOffer;

  @Bindable
  protected com.valvitor.syvitro.data.entities.JobApplication mApply;

  protected TemplateOfferContactInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContactInfo,
      android.widget.LinearLayout layoutContactInfoAddress,
      android.widget.LinearLayout layoutContactInfoEmail,
      android.widget.LinearLayout layoutContactInfoPhone,
      android.widget.LinearLayout layoutContactTitle,
      android.widget.TextView textContactInfoAddress,
      android.widget.TextView textContactInfoEmail,
      android.widget.TextView textContactInfoPhone) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track with
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContactInfo = layoutContactInfo;
    this.layoutContactInfoAddress = layoutContactInfoAddress;
    this.layoutContactInfoEmail = layoutContactInfoEmail;
    this.layoutContactInfoPhone = layoutContactInfoPhone;
    this.layoutContactTitle = layoutContactTitle;
    this.textContactInfoAddress = textContactInfoAddress;
    this.textContactInfoEmail = textContactInfoEmail;
    this.textContactInfoPhone = textContactInfoPhone;
  }

  /**
   * Only a subclass decides how a new value is stored and propagated; getView returns whatever is
   * in mView, which is null before the first call.
   */
  public abstract void setView(@Nullable com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData view);

  @Nullable
  public com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData getView() {
    return mView;
  }

  public abstract void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer offer);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobOffer getOffer() {
    return mOffer;
  }

  public abstract void setApply(@Nullable com.valvitor.syvitro.data.entities.JobApplication apply);

  @Nullable
  public com.valvitor.syvitro.data.entities.JobApplication getApply() {
    return mApply;
  }

  @NonNull
  public static TemplateOfferContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so any binding component registered through
    // DataBindingUtil applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateOfferContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TemplateOfferContactInformationBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.template_offer_contact_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TemplateOfferContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return the inflated root detached, without layout
    // params from any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TemplateOfferContactInformationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout; the cast holds only if
    // DataBindingUtil maps that view to this layout's binding.
    return (TemplateOfferContactInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.template_offer_contact_information);
  }
}
