package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.widget.ListView;

/**
 * Portal picker shown as a list: the model fills the list and handles its clicks.
 */
public interface IBasePreHomePresentationModel extends IPresentationModel {
    void setAdapterOnListView(Activity activity, ListView listView);
}
