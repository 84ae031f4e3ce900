package com.valvitor.syvitro.app.screens.home.views.newFeatures;

/**
 * The new-features banner of the home screen: closing it, or opening the dialog that tells the news.
 */
public interface NewFeaturesView {
    void onClose();

    void openNewFeaturesDialog();
}
