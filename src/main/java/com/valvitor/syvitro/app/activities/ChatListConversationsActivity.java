/*
 * Lists the user's chat conversations on top of the logged-list base, which handles the empty and
 * not-logged states. The base's initialize hooks pick the empty view, the message list and the
 * not-logged view from the layout; no results counter is set.
 * ChatListConversationsPresentationModel does the loading through doChatAction, called on every
 * resume and on every notification received. Each resume also resets the stored
 * "non_viewed_messages" count to zero, and a fade animation plays on entry and on back.
 */
package com.valvitor.syvitro.app.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.chat.presentationModels.ChatListConversationsPresentationModel;
import com.valvitor.syvitro.app.chat.presentationModels.IChatListConversationsPresentationModel;
import com.valvitor.syvitro.app.events.NewMessagesLoadedEvent;
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters;

public class ChatListConversationsActivity extends BaseLoggedListActivity<IChatListConversationsPresentationModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade animations run on entry here and again in onBackPressed, so leaving the screen uses
        // the same transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // The toolbar id comes from the bestjobs resources, while the title and icon come from
        // this package's resources.
        Toolbar toolBar = (Toolbar) findViewById(com.valvitor.bestjobs.R.id.tool_bar);
        setupToolBar(toolBar, getString(R.string.chat), R.drawable.ic_menu, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onResume() {
        // The unread count is set to zero on every resume, before the model reloads the
        // conversations.
        App.settingsService.storeParam("non_viewed_messages", 0);
        // The model is created in setUpInstances; the null check skips the reload if it is
        // missing.
        if(presentationModel != null){
            presentationModel.doChatAction();
        }
        // The base resume runs after doChatAction has been started, not before it.
        super.onResume();
    }

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new ChatListConversationsPresentationModel(this);

    }

    @Override
    public void onNetWorkChange(boolean active) {

    }

    @Override
    protected void loadViews() {
        super.loadViews();
    }

    /**
     * Gets the selected menu item to be showed as selected.
     * @return The selected menu item.
     */
    @Override
    public int getMenuItemSelected() {
        return R.id.menu_item_chat;
    }

    @Override
    protected void initializeBackgroundNoResultsFound() {
        backgroundNoResultsFound = (RelativeLayout) findViewById(R.id.empty_view);
    }

    /**
     * Left empty, so the base's header counter is never assigned for this screen.
     */
    @Override
    protected void initializeHeaderTotalResultsCounter() {
        // No counter. Not used in this view.
    }

    @Override
    protected void initializeListView() {
        listView = (ListView) findViewById(R.id.message_list);
    }

    @Override
    protected void initializeNotLoggedView() {
        notLoggedView = findViewById(com.valvitor.bestjobs.R.id.not_logged_view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_conversations;
    }

    /**
     * Left empty, so a NewMessagesLoadedEvent causes no update here.
     */
    @Override
    public void onEvent(NewMessagesLoadedEvent event) {
    }

    @Override
    public void addProgressBarOnFooter() {

    }

    /**
     * Left empty, so an adapter passed in is not attached to listView by this class.
     */
    @Override
    public void setAdapterOnList(BaseAdapter adapter) {
    }

    public void onClickGoToChat(View view){
        if(presentationModel != null){
            // The tapped row view is passed as is, and the model decides which conversation to
            // open.
            presentationModel.goToChatDetailActivity(view);
        }
    }

    @Override
    public boolean manageNotificationReceived(NotificationParameters notificationParameters) {
        // Any notification triggers a reload of the conversations, and false is always returned.
        presentationModel.doChatAction();
        return false;
    }
}
