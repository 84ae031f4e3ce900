/*
 * Renders a navigation header and the chat menu item from stored settings, the login state and an
 * unread count. The views arrive through the two setters, and a full render runs on bind, on each
 * resume and on reloadMenu. Each render refills the header texts and retitles the chat item.
 * Setting the unread count redraws only the chat item, while later full renders read the stored
 * count again. A render that runs before a view is set does nothing for that part, because each
 * half returns on a null view.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;

/**
 * Side menu: the header shows the portal and, when logged in, the user's name; the chat item
 * carries the count of unread messages.
 */
public class MenuPresentationModel extends BasePresentationModel implements IMenuPresentationModel {

    private NavigationView navigationView;
    private View navigationHeaderView;
    /**
     * Unread count shown in the chat title; the title gains a count only when this is above zero.
     */
    private int totalNewMessages;
    private boolean qvmpHighlight;
    private boolean skillsTestHighlight;

    public MenuPresentationModel(Context context) {
        super(context);
    }

    @Override
    public void setNavigationView(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void setNavigationHeaderView(View navigationHeaderView) {
        this.navigationHeaderView = navigationHeaderView;
    }

    @Override
    public void onBounded() {
        renderMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        renderMenu();
    }

    @Override
    public void reloadMenu() {
        renderMenu();
    }

    @Override
    public void setTotalNewMessages(int totalNewMessages) {
        this.totalNewMessages = totalNewMessages;
        renderChatItem();
    }

    @Override
    public void setQvmpHighlight(boolean highlight) {
        this.qvmpHighlight = highlight;
    }

    @Override
    public void setSkillsTestHighlight(boolean highlight) {
        this.skillsTestHighlight = highlight;
    }

    private void renderMenu() {
        renderHeader();
        renderChatItem();
    }

    private void renderHeader() {
        if (navigationHeaderView == null) {
            return;
        }
        TextView portal = (TextView) navigationHeaderView.findViewById(R.id.navigation_header_portal);
        portal.setText(App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
        TextView name = (TextView) navigationHeaderView.findViewById(R.id.navigation_header_name);
        boolean logged = isLogged();
        // Logged out, the name is emptied and set to GONE so it takes no space in the header.
        name.setText(logged ? App.settingsService.getName() : "");
        name.setVisibility(logged ? View.VISIBLE : View.GONE);
    }

    private void renderChatItem() {
        if (navigationView == null) {
            return;
        }
        MenuItem chat = navigationView.getMenu().findItem(R.id.menu_item_chat);
        // A menu without the chat item is left unchanged.
        if (chat != null) {
            String title = context.getString(R.string.menu_chat);
            // With a count of 3, the title is formatted from menu_chat_new_messages with the plain
            // title and 3. With 0 or a negative count, the plain menu_chat title is used.
            chat.setTitle(totalNewMessages > 0
                    ? context.getString(R.string.menu_chat_new_messages, title, totalNewMessages)
                    : title);
        }
    }
}
