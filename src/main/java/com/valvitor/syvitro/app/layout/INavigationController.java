package com.valvitor.syvitro.app.layout;

import android.content.Intent;
import android.view.View;

import com.valvitor.syvitro.app.activities.IBaseActivity;

/**
 * The side menu and toolbar of a screen; build must run before the other calls.
 */
public interface INavigationController {
    void build(IBaseActivity view);

    void openMenu();

    void openMenu(View currentFocus);

    boolean closeMenu();

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int responseCode, Intent data);

    void reloadMenu();

    boolean manageBadges();

    void showBell();

    void showShare();
}
