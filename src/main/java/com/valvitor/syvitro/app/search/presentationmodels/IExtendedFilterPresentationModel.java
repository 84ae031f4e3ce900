/*
 * Contract for the extended filter model: bind its root view, load the filter lists and run a
 * search.
 */
package com.valvitor.syvitro.app.search.presentationmodels;

import android.view.View;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

public interface IExtendedFilterPresentationModel extends IPresentationModel {
    void setView(View mainView);

    void loadData();

    void search();
}
