package com.valvitor.syvitro.app.screens.offers.fragment;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of an offer list fragment.
 */
public class OfferListViewModel extends ViewModel {

}
