package com.valvitor.syvitro.app.activities;

import android.view.View;

import com.valvitor.syvitro.app.presentationmodels.IPaginatedLoggedListPresentationModel;

/**
 * A base implementation of generics list activities with no results found background.
 */
public abstract class BaseLoggedListActivity<PRESENTATION_MODEL extends IPaginatedLoggedListPresentationModel>
    extends BaseListActivity<PRESENTATION_MODEL> implements IBaseListingLoggedActivity {

  // *** VARIABLES ***

  /**
   * Container of the presentation of the message to indicate that the user is not logged.
   */
  protected View notLoggedView;


  // *** FUNCTIONS ***

  @Override
  public void onNetWorkChange(boolean active) {

  }

  @Override
  protected void loadViews() {
    super.loadViews();
    // Runs after the base list views exist; each subclass fills notLoggedView here.
    initializeNotLoggedView();
  }

  /**
   * Gets the view where the not logged container will be.
   */
  protected abstract void initializeNotLoggedView();

  @Override
  public void showEmptyBackground() {
    // An empty list means the user is logged in, so the not-logged message is hidden in both the
    // empty and non-empty states.
    super.showEmptyBackground();
    if (notLoggedView != null) {
      notLoggedView.setVisibility(View.GONE);
    }
  }

  @Override
  public void notifyNotEmptyList() {
    super.notifyNotEmptyList();

    if (notLoggedView != null) {
      notLoggedView.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the views that appears when user is not logged.
   */
  @Override
  public void hideNotLoggedView() {
    // Hides both the not-logged view and the no-results view; callers must show the list or the
    // empty state again themselves.
    if (backgroundNoResultsFound != null) {
      backgroundNoResultsFound.setVisibility(View.GONE);
    }
    if (notLoggedView != null) {
      notLoggedView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the views that appears when user is not logged.
   */
  @Override
  public void showNotLoggedView() {
    // The no results found list view gets hidden.
    if (backgroundNoResultsFound != null) {
      // Only one of the two messages is visible at a time, so the no-results view is hidden before
      // the not-logged view is shown.
      backgroundNoResultsFound.setVisibility(View.GONE);
    }

    if (notLoggedView != null) {
      notLoggedView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Processes the click action to go to the user login.
   *
   * @param view Layout component.
   */
  @Override
  public void goToLoginAndReturn(View view) {
    startLoginActivityAndReturnOnASuccessfullyLogin();
  }

  /**
   * Processes the click action to go to the user registration for candidates.
   *
   * @param view Layout component.
   */
  @Override
  public void goToRegisterCandidate(View view) {
    startRegisterActivity();
  }
}
