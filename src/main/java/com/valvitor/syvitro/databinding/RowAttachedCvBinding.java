/*
 * Binds the row_attached_cv layout, keeping one TextView reference and three variables: an
 * AttachedCvsListStatus, a CurriculumResponse.CVFile and an AttachedCvsViewModel. Instances come
 * from inflate or bind, which look the binding up by this layout's id and cast it. The variables
 * go in through abstract setters that a subclass implements and come out through getters that
 * return the stored fields.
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
 * Base binding for R.layout.row_attached_cv: its views with ids or expressions and its variables.
 */
public abstract class RowAttachedCvBinding extends ViewDataBinding {
  /**
   * The only view given a field; other views of the row are reached only through getRoot().
   */
  @NonNull
  public final android.widget.TextView isMainTev;

  /**
   * An enum value that starts null; getStatus returns null until it is set.
   */
  @Bindable
  protected com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus mStatus;

  /**
   * The type is CVFile, nested inside CurriculumResponse, so it is imported by its full path.
   */
  @Bindable
  protected com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile mCv;

  /**
   * Protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel mViewModel;

  /**
   * Only isMainTev is passed besides the three arguments for the ViewDataBinding superclass.
   */
  protected RowAttachedCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView isMainTev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isMainTev = isMainTev;
  }

  /**
   * Abstract; the subclass decides how each status value affects the row. null is accepted.
   */
  public abstract void setStatus(@Nullable com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus status);

  @Nullable
  public com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus getStatus() {
    return mStatus;
  }

  /**
   * Implemented by the subclass; takes a nullable CVFile.
   */
  public abstract void setCv(@Nullable com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile cv);

  @Nullable
  public com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile getCv() {
    return mCv;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowAttachedCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAttachedCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the binding for row_attached_cv extends this class; with
    // attachToRoot false, root only gives layout parameters.
    return (RowAttachedCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_attached_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAttachedCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowAttachedCvBinding bind(@NonNull View view) {
    // Binds an already inflated row_attached_cv view with the default component.
    return (RowAttachedCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_attached_cv);
  }
}
