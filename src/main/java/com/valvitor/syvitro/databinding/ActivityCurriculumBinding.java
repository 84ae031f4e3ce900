/*
 * Binds the activity_curriculum layout. It holds final references to five FrameLayout containers
 * and the DrawerLayout, plus one primitive loading flag that is read by a getter and set by an
 * abstract setter. All inflate overloads reach DataBindingUtil.inflate with this layout's id and
 * cast the result, while bind wraps a view already inflated from it.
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
 * Base binding for R.layout.activity_curriculum: its views with ids or expressions and its variables.
 */
public abstract class ActivityCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerCvs;

  @NonNull
  public final android.widget.FrameLayout containerEducations;

  @NonNull
  public final android.widget.FrameLayout containerExperiences;

  @NonNull
  public final android.widget.FrameLayout containerLanguages;

  @NonNull
  public final android.widget.FrameLayout containerSkills;

  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;

  /**
   * A primitive boolean, so getLoading returns false until setLoading runs, unlike the nullable
   * wrapper variables of other bindings.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Hands _localFieldCount to ViewDataBinding and stores each container once, in the same order as
   * the parameters.
   */
  protected ActivityCurriculumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout containerCvs,
      android.widget.FrameLayout containerEducations,
      android.widget.FrameLayout containerExperiences,
      android.widget.FrameLayout containerLanguages,
      android.widget.FrameLayout containerSkills,
      android.support.v4.widget.DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCvs = containerCvs;
    this.containerEducations = containerEducations;
    this.containerExperiences = containerExperiences;
    this.containerLanguages = containerLanguages;
    this.containerSkills = containerSkills;
    this.drawerLayout = drawerLayout;
  }

  /**
   * Abstract: how a new value reaches the views is left to the subclass.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCurriculumBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_curriculum, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns the view detached, with no parent layout params applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCurriculumBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one; it is meant for a view from this same
    // layout.
    return (ActivityCurriculumBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_curriculum);
  }
}
