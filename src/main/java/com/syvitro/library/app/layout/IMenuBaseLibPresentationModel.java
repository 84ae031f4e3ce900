package com.syvitro.library.app.layout;

/**
 * The side menu's model as the navigation controller drives it.
 */
public interface IMenuBaseLibPresentationModel {
    void onResume();

    void onPause();

    void reloadMenu();
}
