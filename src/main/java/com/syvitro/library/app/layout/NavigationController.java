/*
 * Wires an activity's toolbar and drawer layout, found by the view ids given to the constructor,
 * and keeps the drawer menu's selected entry in step with that activity. build must run first: it
 * stores the activity and fills the toolbar and drawer fields that later calls read, leaving
 * either null when its view is missing. On resume and reload the activity reports which menu item
 * it owns; a positive id is checked in the menu, otherwise the toolbar switches to a back-button
 * state. Resume, pause and reload are also forwarded to the menu presentation model.
 */
package com.syvitro.library.app.layout;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.syvitro.library.R;
import com.syvitro.library.app.activities.IBaseActivityLib;
import com.syvitro.library.crosscutting.utils.ILoggable;

public class NavigationController implements INavigationController, ILoggable {

    private final IMenuBaseLibPresentationModel menuPresentationModel;
    private final int toolbarId;
    private final int navViewId;
    private final int drawerLayoutId;
    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private NavigationView navigationView;
    private DrawerLayout drawer;
    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private Toolbar toolbar;
    private IBaseActivityLib activity;
    /**
     * All open, close and open-state calls target the left edge of the drawer layout.
     */
    private static final int DRAWER_GRAVITY = Gravity.LEFT;

    public NavigationController(IMenuBaseLibPresentationModel menuPresentationModel, int toolbarId, int navViewId, int drawerLayoutId) {
        this.menuPresentationModel = menuPresentationModel;
        this.toolbarId = toolbarId;
        this.navViewId = navViewId;
        this.drawerLayoutId = drawerLayoutId;
    }

    /**
     * Toolbar is prepared before the drawer because the drawer toggle is built with the toolbar
     * field, which would still be null if the order were swapped.
     */
    public void build(final IBaseActivityLib view) {
        this.activity = view;
        prepareToolbar();
        prepareDrawer();
        prepareMenu();
    }

    public void openMenu() {
        if (drawer != null) {
            drawer.openDrawer(DRAWER_GRAVITY);
        }
    }

    /**
     * Returns true only when an open drawer was found and closed; with no drawer, or a drawer
     * already shut, it returns false, so the result says whether the call changed anything.
     */
    public boolean closeMenu() {
        boolean isMenuClosed;
        if (drawer == null) {
            isMenuClosed = false;
        } else {
            isMenuClosed = drawer.isDrawerOpen(DRAWER_GRAVITY);
            if (isMenuClosed) {
                drawer.closeDrawer(DRAWER_GRAVITY);
            }
        }
        return isMenuClosed;
    }

    private void prepareMainActivityOnMenu() {
        int menuItemToSelect = activity.getMenuItemSelected();
        // An id above zero is taken as a real menu entry to check; zero or a negative id means the
        // activity owns no entry, and the toolbar gets a back button instead.
        if (menuItemToSelect > 0) {
            checkMenuItem(menuItemToSelect);
        } else {
            enableBackState();
        }
    }

    private void checkMenuItem(int menuItemToSelect) {
        // Both the view and its menu may be absent, in which case nothing is checked; an id not in
        // the menu is also ignored.
        if (navigationView != null && navigationView.getMenu() != null) {
            MenuItem item = navigationView.getMenu().findItem(menuItemToSelect);
            if (item != null) item.setChecked(true);
        }
    }

    private void enableBackState() {
        // Back state needs the toolbar: the logo lookup and the navigation listener below use it
        // without further null checks.
        if (toolbar != null) {
            showAuxButton();
            hideCTLogo();
            changePrincipalButtonToBackButton();
        }
    }

    private void prepareToolbar() {
        toolbar = (Toolbar) activity.findViewById(toolbarId);
        if (toolbar != null) {
            toolbar.setTitle("");
            activity.setSupportActionBar(toolbar);
            prepareAuxMenuButton();
        }
    }

    private void prepareAuxMenuButton() {
        ImageView auxMenuButton = (ImageView) toolbar.findViewById(R.id.aux_menu);
        if (auxMenuButton != null) {
            auxMenuButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openMenu();
                }
            });
        }
    }

    private void prepareDrawer() {
        drawer = (DrawerLayout) activity.findViewById(drawerLayoutId);
        if (drawer != null) {
            // The toggle ties the drawer to the toolbar's navigation icon and its open/close
            // descriptions; syncState makes the icon match the drawer's current state.
            ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle((Activity) activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();
        }
    }

    private void prepareMenu() {
    }

    private void showAuxButton() {
        ImageView auxMenu = (ImageView)toolbar.findViewById(R.id.aux_menu);
        if(auxMenu != null) {
            auxMenu.setVisibility(View.VISIBLE);
        }
    }

    private void hideCTLogo() {
        ImageView image = (ImageView)toolbar.findViewById(R.id.toolbar_logo);
        image.setVisibility(View.GONE);
    }

    private void changePrincipalButtonToBackButton() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Setting this listener replaces the one the drawer toggle put on the navigation icon, so
        // in back state the icon goes back instead of opening the drawer; the aux button still
        // opens it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * The model resumes before the menu selection is refreshed.
     */
    public void onResume() {
        menuPresentationModel.onResume();
        prepareMainActivityOnMenu();
    }

    public void onPause() {
        menuPresentationModel.onPause();
    }

    /**
     * Reload refreshes the selection first, then asks the model to rebuild the menu.
     */
    public void reloadMenu() {
        prepareMainActivityOnMenu();
        menuPresentationModel.reloadMenu();
    }
}
