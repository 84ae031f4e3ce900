/*
 * Abstract data binding for the curriculum_component_empty_view layout, with no view fields and
 * three bindable variables: a click listener, a text string and an empty flag. The getters only
 * read the protected fields, and the matching setters are abstract for a concrete subclass. The
 * inflate overloads all end in the DataBindingComponent one, which calls DataBindingUtil.inflate.
 * bind wraps an already inflated view of this layout.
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
 * Base binding for R.layout.curriculum_component_empty_view: its views with ids or expressions and its variables.
 */
public abstract class CurriculumComponentEmptyViewBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a listener, so getClickListener can return null.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Null until set. getText returns the stored reference as it is.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * Starts as false. getEmpty reports whatever a subclass setter last stored.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * No views are passed in, because this layout exposes none by id. The local field count goes
   * straight to ViewDataBinding.
   */
  protected CurriculumComponentEmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static CurriculumComponentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurriculumComponentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id yields a binding of this type.
    return (CurriculumComponentEmptyViewBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.curriculum_component_empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CurriculumComponentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller must add getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CurriculumComponentEmptyViewBinding bind(@NonNull View view) {
    // Requires the root view of a curriculum_component_empty_view inflation.
    return (CurriculumComponentEmptyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.curriculum_component_empty_view);
  }
}
