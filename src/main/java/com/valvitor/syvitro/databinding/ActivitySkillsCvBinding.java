/*
 * Gives typed access to the activity_skills_cv layout: six final views and six bindable variables.
 * The views are a progress bar, two FlowLayout containers, an EditText, a LinearLayout and a
 * ScrollView. The variables are five primitive flags and a CVSkillsViewModel. The constructor
 * stores the views once, setters are abstract for the concrete subclass, and getters return the
 * protected fields without side effects. Static factories create instances by inflating the layout
 * or binding an existing root through DataBindingUtil and ViewDataBinding.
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
 * Base binding for R.layout.activity_skills_cv: its views with ids or expressions and its variables.
 */
public abstract class ActivitySkillsCvBinding extends ViewDataBinding {
  /**
   * Final references, each set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ProgressBar skillsAutotevPgb;

  /**
   * Both flow layouts share the FlowLayout type, one for the skills and one for the suggested
   * skills, so only their names and the constructor argument order tell them apart.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout skillsFlowLayout;

  @NonNull
  public final android.widget.EditText suggestSkills;

  @NonNull
  public final android.widget.LinearLayout suggestedSkillsBs;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout suggestedSkillsFlowLayout;

  @NonNull
  public final android.widget.ScrollView suggestionsScrollView;

  /**
   * The flags are primitive booleans and all start false. For example, getHasSuggestions returns
   * false until setHasSuggestions(true) stores true.
   */
  @Bindable
  protected boolean mCanScroll;

  @Bindable
  protected boolean mHasSkills;

  @Bindable
  protected boolean mExpandedSuggestions;

  @Bindable
  protected boolean mHasSuggestions;

  @Bindable
  protected boolean mLoading;

  /**
   * The only reference variable here; it reads back as null until setViewModel is called.
   */
  @Bindable
  protected com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel mViewModel;

  /**
   * The super call registers the root and local field count first; then the six views are stored
   * in parameter order.
   */
  protected ActivitySkillsCvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar skillsAutotevPgb,
      org.apmem.tools.layouts.FlowLayout skillsFlowLayout,
      android.widget.EditText suggestSkills,
      android.widget.LinearLayout suggestedSkillsBs,
      org.apmem.tools.layouts.FlowLayout suggestedSkillsFlowLayout,
      android.widget.ScrollView suggestionsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillsAutotevPgb = skillsAutotevPgb;
    this.skillsFlowLayout = skillsFlowLayout;
    this.suggestSkills = suggestSkills;
    this.suggestedSkillsBs = suggestedSkillsBs;
    this.suggestedSkillsFlowLayout = suggestedSkillsFlowLayout;
    this.suggestionsScrollView = suggestionsScrollView;
  }

  /**
   * Abstract: the concrete subclass implements it and decides how the flag reaches the views.
   * getCanScroll simply returns the field.
   */
  public abstract void setCanScroll(boolean canScroll);

  public boolean getCanScroll() {
    return mCanScroll;
  }

  public abstract void setHasSkills(boolean hasSkills);

  public boolean getHasSkills() {
    return mHasSkills;
  }

  public abstract void setExpandedSuggestions(boolean expandedSuggestions);

  public boolean getExpandedSuggestions() {
    return mExpandedSuggestions;
  }

  public abstract void setHasSuggestions(boolean hasSuggestions);

  public boolean getHasSuggestions() {
    return mHasSuggestions;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel viewModel);

  @Nullable
  public com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent, which is null unless the app set one, and forwards.
   */
  @NonNull
  public static ActivitySkillsCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkillsCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Single inflation point for all overloads. The cast relies on DataBindingUtil returning the
    // binding for activity_skills_cv.
    return (ActivitySkillsCvBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_skills_cv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySkillsCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: a detached view tree that the caller must place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_skills_cv root view instead of inflating a new one.
   */
  public static ActivitySkillsCvBinding bind(@NonNull View view) {
    return (ActivitySkillsCvBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_skills_cv);
  }
}
