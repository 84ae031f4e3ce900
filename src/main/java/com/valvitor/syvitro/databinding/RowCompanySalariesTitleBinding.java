/*
 * Binds the row_company_salaries_title layout to two variables, a primitive float textSize and a
 * nullable title String, and holds no view references. Instances come from the inflate overloads,
 * which all reach DataBindingUtil.inflate with this layout id and a cast. They can also come from
 * bind on a view already inflated from that layout. Both setters are abstract and left to a
 * concrete subclass, and the getters return the protected fields.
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
 * Base binding for R.layout.row_company_salaries_title: its views with ids or expressions and its variables.
 */
public abstract class RowCompanySalariesTitleBinding extends ViewDataBinding {
  /**
   * This is a primitive float, so it cannot be null and reads as 0.0f until a value is assigned,
   * unlike the nullable title.
   */
  @Bindable
  protected float mTextSize;

  @Bindable
  protected java.lang.String mTitle;

  protected RowCompanySalariesTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a primitive, so callers cannot pass null here.
   */
  public abstract void setTextSize(float textSize);

  public float getTextSize() {
    return mTextSize;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RowCompanySalariesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCompanySalariesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowCompanySalariesTitleBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_company_salaries_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCompanySalariesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach the returned root to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowCompanySalariesTitleBinding bind(@NonNull View view) {
    return (RowCompanySalariesTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_company_salaries_title);
  }
}
