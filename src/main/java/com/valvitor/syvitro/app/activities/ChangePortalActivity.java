/*
 * Shows a list of the supported countries and, once one is chosen, sends the user to the home
 * screen or to login and registration through ChangePortalPresentationModel. loadViews lets the
 * model attach its adapter to the portal list, and every onResume makes the portal layout visible
 * again. onDestroy detaches that adapter. Both navigation methods go ahead only when
 * checkMustUpdateApplication returns true; they then start the target in a fresh task and finish
 * this activity.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.ChangePortalPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IBasePreHomePresentationModel;

public class ChangePortalActivity extends BaseActivity<IBasePreHomePresentationModel> implements IPreHomeActivity {

  // *** CONSTANTS ***

  /**
   * TAG for logging purposes.
   */
  public static final String TAG = ChangePortalActivity.class.getSimpleName();

  @Override
  protected void setUpInstances() {
    super.setUpInstances();
    presentationModel = new ChangePortalPresentationModel(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only the first, so the portal layout is made visible again after
    // returning to this screen.
    showCountries();
  }

  @Override
  protected void onDestroy(){
    super.onDestroy();
    ListView countriesList = (ListView) findViewById(R.id.portal_listview);
    if (countriesList != null) {
      // Setting the adapter to null drops the list's reference to the adapter when the activity is
      // destroyed.
      countriesList.setAdapter(null);
    }
  }

  @Override
  public void onNetWorkChange(boolean active) {
  }

  @Override
  protected void loadViews() {
    ListView countriesList = (ListView) findViewById(R.id.portal_listview);
    // The list found here is handed to the model, which owns the adapter and fills it.
    presentationModel.setAdapterOnListView(this, countriesList);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_portal;
  }

  @Override
  public int getMenuItemSelected() {
    return R.id.menu_item_change_portal;
  }

  /**
   * Initializes the views that permit to user select any supported country.
   */
  @Override
  public void showCountries() {
    View portalLayout = findViewById(R.id.portal_layout);
    if (portalLayout != null) {
      portalLayout.setVisibility(View.VISIBLE);
    }

  }
  @Override
  public void goToHomeActivity() {
    // If the check returns false, nothing happens and the user stays on this screen.
    if (updateApplicationService.checkMustUpdateApplication()) {
      Intent intent = new Intent(ChangePortalActivity.this, HomeActivity.class);
      // The "loadAds" extra is added only when the new ad preload setting is off; otherwise
      // HomeActivity gets no such extra.
      if (!App.settingsService.isAdsNewPreloadActive()) {
        intent.putExtra("loadAds", true);
      }
      // NEW_TASK with CLEAR_TASK drops the current back stack, so HomeActivity becomes the task
      // root and back does not return here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void goToLoginRegisterActivity() {
    if (updateApplicationService.checkMustUpdateApplication()) {
      Intent intent = new Intent(ChangePortalActivity.this, LoginRegisterActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finish();
    }
  }
}
