/*
 * Maps the activity_languages_cv layout to five final view references and five bindable variables:
 * a LanguagesValidation, a CVLanguagesViewModel and three primitive booleans. The constructor
 * stores the views once, each abstract setter is left to the concrete subclass, and each getter
 * returns the matching protected field. Instances come only from the static factories, which
 * inflate the layout or bind an existing view through DataBindingUtil and ViewDataBinding. Two
 * DropDownDialog views and two FlowLayout containers sit beside a progress bar.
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
 * Base binding for R.layout.activity_languages_cv: its views with ids or expressions and its variables.
 */
public abstract class ActivityLanguagesCvBinding extends ViewDataBinding {
  /**
   * Both dropdowns share the DropDownDialog type, so they are told apart only by field name.
   * Swapping them in the constructor argument order would compile silently.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownLanguage;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownLanguageLevel;

  @NonNull
  public final android.widget.LinearLayout languageBs;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout languagesFlowLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar2;

  /**
   * Reference variables default to null. Callers reading getValidation or getViewModel before any
   * set call get null.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation mValidation;

  /**
   * Primitive booleans start false. For example, getHasLanguages returns false until
   * setHasLanguages(true) is called.
   */
  @Bindable
  protected boolean mHasLanguages;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mExpandedLanguageSelector;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel mViewModel;

  /**
   * The arguments are assigned in declaration order after the super call. All fields are final, so
   * this is the only place they can be set.
   */
  protected ActivityLanguagesCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownLanguage,
      com.valvitor.syvitro.crosscutting.customViews.DropDownDialog dropdownLanguageLevel,
      android.widget.LinearLayout languageBs,
      org.apmem.tools.layouts.FlowLayout languagesFlowLayout,
      android.widget.ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownLanguage = dropdownLanguage;
    this.dropdownLanguageLevel = dropdownLanguageLevel;
    this.languageBs = languageBs;
    this.languagesFlowLayout = languagesFlowLayout;
    this.progressBar2 = progressBar2;
  }

  /**
   * The setters are abstract and the getters concrete, so reading a variable never touches the
   * views; it only returns the last stored value.
   */
  public abstract void setValidation(@Nullable com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation validation);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation getValidation() {
    return mValidation;
  }

  public abstract void setHasLanguages(boolean hasLanguages);

  public boolean getHasLanguages() {
    return mHasLanguages;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setExpandedLanguageSelector(boolean expandedLanguageSelector);

  public boolean getExpandedLanguageSelector() {
    return mExpandedLanguageSelector;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default DataBindingComponent and forwards to the overload that does the
   * inflation.
   */
  @NonNull
  public static ActivityLanguagesCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which binding DataBindingUtil creates, which is what makes the downcast
    // valid.
    return (ActivityLanguagesCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_languages_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLanguagesCvBinding inflate(@NonNull LayoutInflater inflater) {
    // No root and no attaching: the returned binding's root view is free-standing until the caller
    // adds it somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_languages_cv; binds it with the default component
   * instead of inflating again.
   */
  public static ActivityLanguagesCvBinding bind(@NonNull View view) {
    return (ActivityLanguagesCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_languages_cv);
  }
}
