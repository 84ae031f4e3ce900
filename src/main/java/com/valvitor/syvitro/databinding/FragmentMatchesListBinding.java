/*
 * Binds the matches list layout. It holds an alert-style empty state (an image button, two text
 * views and their relative container) and the recycler. It also holds two bindable inputs: a raw
 * ArrayList of matches and a boxed Boolean loading flag. Values enter through abstract setters
 * that a concrete subclass implements, and the getters return the stored m-fields unchanged. The
 * static inflate and bind methods route to DataBindingUtil with this layout's id.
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
 * Base binding for R.layout.fragment_matches_list: its views with ids or expressions and its variables.
 */
public abstract class FragmentMatchesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton IconAlertasEmpty;

  @NonNull
  public final android.widget.TextView emptyAlertas;

  @NonNull
  public final android.widget.TextView emptyAlertasHeader;

  @NonNull
  public final android.widget.RelativeLayout emptyView;

  @NonNull
  public final android.support.v7.widget.RecyclerView matchesRecycler;

  @Bindable
  protected java.util.ArrayList mMatches;

  @Bindable
  protected java.lang.Boolean mLoading;

  protected FragmentMatchesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton IconAlertasEmpty,
      android.widget.TextView emptyAlertas,
      android.widget.TextView emptyAlertasHeader,
      android.widget.RelativeLayout emptyView,
      android.support.v7.widget.RecyclerView matchesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IconAlertasEmpty = IconAlertasEmpty;
    this.emptyAlertas = emptyAlertas;
    this.emptyAlertasHeader = emptyAlertasHeader;
    this.emptyView = emptyView;
    this.matchesRecycler = matchesRecycler;
  }

  public abstract void setMatches(@Nullable java.util.ArrayList matches);

  @Nullable
  public java.util.ArrayList getMatches() {
    return mMatches;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding registered for fragment_matches_list is this type.
    return (FragmentMatchesListBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.fragment_matches_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since there is no parent and attachToRoot is false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchesListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_matches_list inflation.
    return (FragmentMatchesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.fragment_matches_list);
  }
}
