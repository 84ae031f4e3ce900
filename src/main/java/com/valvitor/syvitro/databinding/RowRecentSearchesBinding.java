/*
 * Abstract binding for the row_recent_searches layout. It holds six views from the layout: a
 * delete ImageButton, an ImageView, three TextViews and a LinearLayout. It also stores three
 * bindable variables: a RecentOfferHolder, a RecentOffersUtils and an OfferSearch. The subclass
 * constructor passes the views in, and they stay fixed. The abstract setters leave it to the
 * subclass how each variable reaches the views, while the getters return the last stored field.
 * Instances come from the inflate overloads, which reach DataBindingUtil.inflate with this layout
 * id, or from bind on an inflated view.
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
 * Base binding for R.layout.row_recent_searches: its views with ids or expressions and its variables.
 */
public abstract class RowRecentSearchesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton deleteSearchImage;

  @NonNull
  public final android.widget.ImageView iconFilters;

  @NonNull
  public final android.widget.TextView tagFilters;

  @NonNull
  public final android.widget.TextView tagSubtitle;

  @NonNull
  public final android.widget.TextView tagTitle;

  @NonNull
  public final android.widget.LinearLayout tagViewContent;

  @Bindable
  protected com.valvitor.syvitro.app.holders.home.RecentOfferHolder mView;

  @Bindable
  protected com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils mRecentUtils;

  @Bindable
  protected com.valvitor.syvitro.app.search.entitiesORM.OfferSearch mOfferSearch;

  /**
   * Each view argument lands in the final field of the same name, so a subclass that swaps two
   * arguments of one type, such as the three TextViews, would compile yet bind the wrong views.
   */
  protected RowRecentSearchesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton deleteSearchImage,
      android.widget.ImageView iconFilters,
      android.widget.TextView tagFilters,
      android.widget.TextView tagSubtitle,
      android.widget.TextView tagTitle,
      android.widget.LinearLayout tagViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSearchImage = deleteSearchImage;
    this.iconFilters = iconFilters;
    this.tagFilters = tagFilters;
    this.tagSubtitle = tagSubtitle;
    this.tagTitle = tagTitle;
    this.tagViewContent = tagViewContent;
  }

  /**
   * getView reads only mView, so it returns the holder only if the subclass setter stores it
   * there.
   */
  public abstract void setView(@Nullable com.valvitor.syvitro.app.holders.home.RecentOfferHolder view);

  @Nullable
  public com.valvitor.syvitro.app.holders.home.RecentOfferHolder getView() {
    return mView;
  }

  /**
   * Same pattern as setView: getRecentUtils sees a value only after the subclass stores it in
   * mRecentUtils.
   */
  public abstract void setRecentUtils(@Nullable com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils recentUtils);

  @Nullable
  public com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils getRecentUtils() {
    return mRecentUtils;
  }

  /**
   * getOfferSearch likewise returns null until the subclass setter fills mOfferSearch.
   */
  public abstract void setOfferSearch(@Nullable com.valvitor.syvitro.app.search.entitiesORM.OfferSearch offerSearch);

  @Nullable
  public com.valvitor.syvitro.app.search.entitiesORM.OfferSearch getOfferSearch() {
    return mOfferSearch;
  }

  @NonNull
  public static RowRecentSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecentSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if DataBindingUtil returns another binding type for
    // row_recent_searches.
    return (RowRecentSearchesBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.row_recent_searches, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and not attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowRecentSearchesBinding bind(@NonNull View view) {
    // Always uses the default binding component, because no bind overload here accepts one.
    return (RowRecentSearchesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.row_recent_searches);
  }
}
