package com.valvitor.syvitro.app.screens.home.views.newFeatures;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the new-features banner of the home screen.
 */
public class NewFeaturesViewModel extends ViewModel {

}
