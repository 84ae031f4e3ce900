/*
 * Connects an activity's navigation drawer and toolbar menu area to a menu presentation model.
 * build must be called first. It stores the activity, fills the navigation view's version label
 * and header and hands both to the model, then finds the drawer and toolbar and locks or shows
 * them depending on whether the activity enables navigation. Later calls use the fields that build
 * filled, and drawer actions do nothing when no drawer was found. onResume and reloadMenu refresh
 * the checked item, item visibility, highlights and badges from stored settings.
 */
package com.valvitor.syvitro.app.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.presentationmodels.IMenuPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.MenuPresentationModel;

public class NavigationController implements INavigationController, ILoggable {

    /**
     * Used for the input method service and string lookups, and passed to the presentation model
     * when it is created.
     */
    private Context context;
    private IBaseActivity view;
    /**
     * Stays null when the layout has no drawer_layout; every drawer action checks for that first.
     */
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private static final int DRAWER_GRAVITY = Gravity.LEFT;

    private RelativeLayout toolbarLayout;

    /**
     * Receives the navigation view, header and activity in prepareMenu, then lifecycle and refresh
     * calls from this controller.
     */
    private final IMenuPresentationModel menuPresentationModel;

    public NavigationController(Context context){

        this.context = context;
        this.menuPresentationModel = new MenuPresentationModel(context);
    }

    @Override
    public void build(IBaseActivity view){

        // prepareMenu runs before initialize because it sets navigationView, which closeMenu later
        // passes to closeDrawer.
        this.view = view;
        this.prepareMenu();
        this.initialize();
    }

    private void initialize(){

        this.drawer = (DrawerLayout) this.view.findViewById(R.id.drawer_layout);

        // When the activity disables navigation, the drawer is locked closed, so a swipe cannot
        // open it.
        if(this.drawer != null && !this.view.isNavigationControllerEnabled())
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        this.toolbarLayout = (RelativeLayout) this.view.findViewById(R.id.toolbar_menu);

        if (toolbarLayout != null) {
            if (view.isNavigationControllerEnabled()) {
                this.toolbarLayout.setVisibility(View.VISIBLE);
                View menuButton = this.toolbarLayout.findViewById(R.id.open_menu);
                // The button uses the overload that hides the keyboard, passing the clicked button
                // so its window token is used.
                menuButton.setOnClickListener(v -> this.openMenu(v));
            } else {
                this.toolbarLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openMenu(){

        if(this.drawer != null)
            this.drawer.openDrawer(DRAWER_GRAVITY);
    }

    @Override
    public void openMenu(View currentFocus) {

        if(this.drawer != null) {
            // The keyboard is hidden before the drawer opens, and only when a drawer exists.
            tryHideKeyword(currentFocus);
            this.drawer.openDrawer(DRAWER_GRAVITY);
        }
    }

    /**
     * Every exception is swallowed, including one from a null currentFocus, so opening the drawer
     * is never blocked by a keyboard failure.
     */
    private void tryHideKeyword(View currentFocus) {

        try {
            InputMethodManager imm = (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        catch (Exception e) { }
    }

    @Override
    public boolean closeMenu() {

        // Without a drawer this is false, so the method returns true only when an open drawer was
        // asked to close, and callers can tell whether anything was closed.
        boolean isOpen = this.drawer != null ? this.drawer.isDrawerOpen(DRAWER_GRAVITY) : false;

        if(isOpen)
            this.drawer.closeDrawer(this.navigationView);

        return isOpen;
    }

    private void prepareMenu(){

        this.navigationView = (NavigationView) view.findViewById(R.id.nav_view);

        // The model receives the navigation view even when it is null, before the null check
        // below.
        this.menuPresentationModel.setNavigationView(this.navigationView);

        if (navigationView != null) {

            TextView versionLbl = (TextView) this.navigationView.findViewById(R.id.version_lbl);
            // The label is filled by formatting the version string resource with a fixed value.
            // This expects version_lbl to exist in the navigation view.
            versionLbl.setText(String.format(this.context.getString(R.string.version), "1.15.0"));

            // The activity itself handles navigation item selections.
            this.navigationView.setNavigationItemSelectedListener(this.view);

            // The header is inflated without a parent and then added. The model gets the same
            // instance so it can fill the header.
            View navigationHeaderView = LayoutInflater.from((Activity) this.view).inflate(R.layout.navigation_view_header, null);

            this.navigationView.addHeaderView(navigationHeaderView);

            this.menuPresentationModel.setNavigationHeaderView(navigationHeaderView);

            // The activity is injected before onBounded, so the model has its view when it is
            // notified.
            this.menuPresentationModel.injectView(this.view);
            this.menuPresentationModel.onBounded();
        }
    }

    @Override
    public void onResume() {

        // The model resumes before the checked item and highlights are applied, and the highlights
        // are read fresh from settings on every resume.
        this.menuPresentationModel.onResume();
        this.prepareMainActivityOnMenu();

        boolean highlight = App.settingsService.isQvmpHighlighted();
        this.menuPresentationModel.setQvmpHighlight(highlight);

        highlight = App.settingsService.isSkillsTestHighlighted();
        this.menuPresentationModel.setSkillsTestHighlight(highlight);
    }

    @Override
    public void onPause() {

        this.menuPresentationModel.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent selectedImageIntent) {

    }

    @Override
    public void reloadMenu(){

        // Unlike onResume, this also pushes the unread count. The boolean from manageBadges is not
        // used here.
        this.prepareMainActivityOnMenu();
        this.manageBadges();
        this.menuPresentationModel.reloadMenu();
    }

    @Override
    public boolean manageBadges() {

        // The count of unviewed messages comes from stored settings each time, not from a cached
        // value.
        int totalNewMessages = App.settingsService.getStoredParamInt("non_viewed_messages");
        this.menuPresentationModel.setTotalNewMessages(totalNewMessages);

        // With 3 unviewed messages and configuration 1 enabled, the result is true. With 0
        // messages it is false whatever the configuration.
        return totalNewMessages > 0 && ConfigurationEnabled.isEnabled(1);
    }

    private void showNewContentOnMenu(){

        if(this.toolbarLayout != null) {

            View view = this.toolbarLayout.findViewById(R.id.aux_novedades);

            if(view != null)
                view.setVisibility(View.VISIBLE);
        }
    }

    private void hideNewContentOnMenu(){

        if(this.toolbarLayout != null) {

            View view = this.toolbarLayout.findViewById(R.id.aux_novedades);

            if(view != null)
                view.setVisibility(View.GONE);
        }
    }

    private void prepareMainActivityOnMenu() {

        int menuItemSelected = view.getMenuItemSelected();

        // A positive id is treated as a menu item to check. With 0 or a negative value, the back
        // state is applied instead.
        if(menuItemSelected > 0)
            this.checkMenuItem(menuItemSelected);
        else
            this.enableBackState();

        this.checkCompuAdvisorMenuItemVisibility();
    }

    private void checkCompuAdvisorMenuItemVisibility() {

        if(this.navigationView != null && this.navigationView.getMenu() != null) {

            // The companies item is shown or hidden on each refresh from the stored flag. Nothing
            // happens if the menu or the item is missing.
            boolean enabled = App.settingsService.getStoredParamBoolean("new_compuadvisor_enabled");
            MenuItem menuItem = this.navigationView.getMenu().findItem(R.id.menu_item_companies);

            if(menuItem != null)
                menuItem.setVisible(enabled);
        }
    }

    private void checkMenuItem(int menuItem) {

        if(this.navigationView != null && this.navigationView.getMenu() != null) {
            // Ids with no matching item are ignored.
            MenuItem item = navigationView.getMenu().findItem(menuItem);

            if (item != null)
                item.setChecked(true);
        }
    }

    private void enableBackState(){

        // The back state applies only when a toolbar was found during initialize.
        if(this.toolbarLayout != null) {
            this.hideCTLogo();
            this.showBackButton();
        }
    }

    private void hideCTLogo() {

    }

    private void showBackButton() {

    }

    @Override
    public void showBell() {

        // Requires toolbarLayout to have been found during initialize. A missing img_alert view is
        // ignored.
        View button = this.toolbarLayout.findViewById(R.id.img_alert);

        if(button != null) {

            button.setVisibility(View.VISIBLE);

            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void showShare() {

        // Requires toolbarLayout from initialize, like showBell. Only a present img_share view is
        // shown and wired.
        View button = this.toolbarLayout.findViewById(R.id.img_share);

        if(button != null) {

            button.setVisibility(View.VISIBLE);

            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick( View v) {

                    // The share click is forwarded to the activity's share handler.
                    view.onClickMenuShare();
                }
            });
        }
    }
}
