/*
 * Shows the messages of one conversation with a send bar, on top of the logged-list base. It adds
 * the add-message layout to the base's visibility handling. The bar is hidden when the list is
 * empty or the user is not logged in, and shown when items arrive or the not-logged view is
 * hidden. Sending hands non-empty text to ChatListMessagesPresentationModel and clears the field,
 * and both resuming and incoming notifications call doChatAction.
 */
package com.valvitor.syvitro.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitro.library.crosscutting.utils.StringUtils;
import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.app.chat.presentationModels.ChatListMessagesPresentationModel;
import com.valvitor.syvitro.app.chat.presentationModels.IChatListMessagesPresentationModel;
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters;

/**
 * Activity that shows all messages of one conversation
 */
public class ChatListMessagesActivity extends BaseLoggedListActivity<IChatListMessagesPresentationModel> {

  /**
   * Both fields are set in initializeAddMessageView and stay null until loadViews has run.
   */
  EditText newMessageText;
  View addMessageView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Toolbar toolBar = (Toolbar) findViewById(R.id.tool_bar);
    // A null title is passed, so no title text is set through this call.
    setupToolBar(toolBar, null, com.valvitor.syvitro.R.drawable.ic_menu, false);
  }

  @Override
  protected void onResume(){
    // The model reloads the conversation on every resume, before the base resume runs.
    if(presentationModel != null){
      presentationModel.doChatAction();
    }

    super.onResume();
  }

  @Override
  protected void setUpInstances() {
    super.setUpInstances();

    presentationModel = new ChatListMessagesPresentationModel(this);

  }

  @Override
  public void onNetWorkChange(boolean active) {

  }

  @Override
  protected void loadViews() {
    super.loadViews();
    // The add-message views are looked up only after the base has set up its list views.
    initializeAddMessageView();
  }

  private void initializeAddMessageView(){
    addMessageView = findViewById(com.valvitor.syvitro.R.id.layout_add_message);
    newMessageText = (EditText) findViewById(com.valvitor.syvitro.R.id.edittext_add_message);
  }

  @Override
  protected void initializeBackgroundNoResultsFound() {
    backgroundNoResultsFound = (RelativeLayout) findViewById(com.valvitor.syvitro.R.id.empty_view);
  }

  @Override
  protected void initializeHeaderTotalResultsCounter() {
    // No counter. Not used in this view.
  }

  @Override
  protected void initializeListView() {
    listView = (ListView) findViewById(com.valvitor.syvitro.R.id.message_list);
  }

  @Override
  protected void initializeNotLoggedView() {
    notLoggedView = findViewById(R.id.not_logged_view);
  }

  @Override
  public void showEmptyBackground() {
    super.showEmptyBackground();
    // An empty conversation hides the send bar as well as showing the empty background.
    if (addMessageView != null) {
      addMessageView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setAdapterOnList(BaseAdapter adapter) {
  }

  @Override
  public void notifyNotEmptyList() {
    super.notifyNotEmptyList();

    // When items are present, the send bar is shown again.
    if (addMessageView != null) {
      addMessageView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows addMessage view
   */
  @Override
  public void hideNotLoggedView()
  {
    // The base hides the empty background and the not-logged view; the send bar then becomes
    // visible.
    super.hideNotLoggedView();
    if(addMessageView != null)
    {
      addMessageView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Hides addMessage view
   */
  @Override
  public void showNotLoggedView()
  {
    // The base hides the empty background and shows the not-logged view, so the send bar is hidden
    // while logged out.
    super.showNotLoggedView();

    if(addMessageView != null)
    {
      addMessageView.setVisibility(View.GONE);
    }
  }
  /**
   * Event for the delete button
   *
   * @param view View to be updated
   */
  public void onClickDelete(View view) {
    // No null check here, so this needs the model created in setUpInstances.
    presentationModel.deleteConversation();
  }

  /**
   * Event for Send button
   *
   * @param view View
   */
  public void onClickAddMessage(View view) {
    // Text is sent only when it is non-empty by StringUtils.isEmpty; an empty field is ignored and
    // left as it is.
    if (newMessageText != null && !StringUtils.isEmpty(newMessageText.getText())) {
      presentationModel.addItem(newMessageText.getText());
      // The field is cleared only after addItem returns.
      newMessageText.setText("");
    }
  }

  @Override
  protected int getLayoutId() {
    return com.valvitor.syvitro.R.layout.activity_chat_messages;
  }
  /**
   * Sets the add message edit text enabled.
   *
   * @param enabled A flag indicating if the sending message flag input must be enabled or disabled.
   */
  public void setAddMessageEnabled(boolean enabled) {
    // Finds the same input as newMessageText by id, with no null check; if the layout lacks that
    // id, this throws.
    TextView addMessageInput = (TextView) findViewById(com.valvitor.syvitro.R.id.edittext_add_message);
    addMessageInput.setEnabled(enabled);
  }

  @Override
  public void addProgressBarOnFooter() {

  }

  /**
   * Sets the focus to a position in the conversation
   * @param position Position to be scrolled
   */
  public void goToPosition(int position){
    // Scrolls the list to show the item at the given position.
    listView.setSelection(position);
  }

  @Override
  public boolean manageNotificationReceived(@Nullable NotificationParameters notificationParameters) {
    // Any notification reloads this conversation, and false is always returned.
    presentationModel.doChatAction();
    return false;
  }
}
