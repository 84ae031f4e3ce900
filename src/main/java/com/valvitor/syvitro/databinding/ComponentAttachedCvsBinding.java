/*
 * Declares the abstract data binding for the component_attached_cvs layout: it holds the layout's
 * recycler view and five bindable variables, and offers static inflate and bind entry points. Each
 * variable has a getter here that reads its protected field, while the setters are left abstract
 * for a concrete subclass. All inflate overloads end in the one that passes a DataBindingComponent
 * to DataBindingUtil.inflate with this layout. bind wraps a view that has already been inflated
 * from the same layout.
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
 * Base binding for R.layout.component_attached_cvs: its views with ids or expressions and its variables.
 */
public abstract class ComponentAttachedCvsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found in the inflated layout.
   * Because the field is final, it stays the same for the whole life of the binding.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView attachedCvsRecycler;

  @Bindable
  protected com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus mSelectionStatus;

  /**
   * Starts as false until it is written. The other boolean variables below start the same way.
   */
  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel mViewModel;

  @Bindable
  protected boolean mCvUploadEnabled;

  @Bindable
  protected boolean mIsEmptyCvPlaceholderVisible;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * local fields to track.
   */
  protected ComponentAttachedCvsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView attachedCvsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedCvsRecycler = attachedCvsRecycler;
  }

  public abstract void setSelectionStatus(@Nullable com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus selectionStatus);

  @Nullable
  public com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus getSelectionStatus() {
    return mSelectionStatus;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCvUploadEnabled(boolean cvUploadEnabled);

  public boolean getCvUploadEnabled() {
    return mCvUploadEnabled;
  }

  public abstract void setIsEmptyCvPlaceholderVisible(boolean isEmptyCvPlaceholderVisible);

  public boolean getIsEmptyCvPlaceholderVisible() {
    return mIsEmptyCvPlaceholderVisible;
  }

  @NonNull
  public static ComponentAttachedCvsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was last given to DataBindingUtil.setDefaultComponent, and that
    // component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentAttachedCvsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ComponentAttachedCvsBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.component_attached_cvs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentAttachedCvsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentAttachedCvsBinding bind(@NonNull View view) {
    // The view must come from component_attached_cvs. The layout id decides which binding class is
    // built for it.
    return (ComponentAttachedCvsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.component_attached_cvs);
  }
}
