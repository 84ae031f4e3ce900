/*
 * Abstract data binding for the component_cv_skills layout: it exposes the layout's flow layout
 * view and two bindable variables, an empty flag and a skills view model. Getters read the
 * protected fields, while setters are left abstract for a concrete subclass. The inflate overloads
 * all end in the one that passes a DataBindingComponent to DataBindingUtil.inflate with this
 * layout. bind wraps a view that has already been inflated from it.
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
 * Base binding for R.layout.component_cv_skills: its views with ids or expressions and its variables.
 */
public abstract class ComponentCvSkillsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout. Because the field is final, the
   * binding always points at the same view.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout componentSkillsFlowLayout;

  /**
   * false until a subclass setter writes it. getEmpty returns this stored value.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * Null until a subclass setter stores a model, so getViewModel can return null.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel mViewModel;

  /**
   * The flow layout arrives from the subclass after it has mapped the inflated views. The local
   * field count goes unchanged to ViewDataBinding.
   */
  protected ComponentCvSkillsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      org.apmem.tools.layouts.FlowLayout componentSkillsFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSkillsFlowLayout = componentSkillsFlowLayout;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentCvSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentCvSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding built for component_cv_skills is of this type.
    return (ComponentCvSkillsBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.component_cv_skills, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCvSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentCvSkillsBinding bind(@NonNull View view) {
    // The view must be the root of a component_cv_skills inflation.
    return (ComponentCvSkillsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.component_cv_skills);
  }
}
