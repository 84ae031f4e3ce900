/*
 * Presentation model for one conversation's messages. onLoadedViews attaches the adapter, and
 * doChatAction checks the login before loadPage fetches the messages. Each request reads the
 * conversation id afresh from the screen's intent. addItem sends a message and appends what the
 * server returns, and deleteConversation closes the screen on success. Every callback reaches the
 * screen through the view cast to ChatListMessagesActivity.
 */
package com.valvitor.syvitro.app.chat.presentationModels;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ChatListMessagesActivity;
import com.valvitor.syvitro.app.chat.entities.ChatMessage;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The messages of one conversation (extra EXTRA_CONVERSATION_ID): loads them, sends the
 * candidate's new ones and deletes the conversation, which closes the screen.
 */
public class ChatListMessagesPresentationModel extends BasePresentationModel implements IChatListMessagesPresentationModel {

    /**
     * The conversations list sets this extra when it opens this screen.
     */
    public static final String EXTRA_CONVERSATION_ID = "chat_conversation_id";

    private ArrayAdapter<ChatMessage> adapter;

    public ChatListMessagesPresentationModel(Context context) {
        super(context);
    }

    private ChatListMessagesActivity screen() {
        // The view has to be a ChatListMessagesActivity, or each call through here throws.
        return (ChatListMessagesActivity) view;
    }

    private String conversationId() {
        // Read on each call, so a missing extra sends a null id.
        return screen().getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
    }

    @Override
    public void onLoadedViews() {
        // The base adapter fills chat_message_text from toString, which is the message text.
        adapter = new ArrayAdapter<ChatMessage>(context, R.layout.row_chat_message, R.id.chat_message_text) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ChatMessage message = getItem(position);
                TextView date = row.findViewById(R.id.chat_message_date);
                date.setText(message.date);
                // The background colour is picked per row because rows are reused, so every row
                // has to set its own colour.
                row.setBackgroundResource(message.fromCandidate ? R.color.chat_own_message : R.color.chat_company_message);
                return row;
            }
        };
        ListView listView = screen().getListView();
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void doChatAction() {
        // Logged-out users get the not-logged view, and no request is sent.
        if (!isLogged()) {
            screen().showNotLoggedView();
            return;
        }
        screen().hideNotLoggedView();
        loadPage(1);
    }

    @Override
    public void loadPage(int page) {
        // All messages come in one request, and the page number is ignored.
        App.restClient.getApiService().getChatMessages(App.settingsService.getCandidateId(), conversationId(),
                new Callback<List<ChatMessage>>() {
                    @Override
                    public void success(List<ChatMessage> messages, Response response) {
                        onMessagesLoaded(messages);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!getActivity().isFinishing()) {
                            screen().getCustomDialogService().showErrorDialog(context.getString(R.string.chat_messages_error));
                        }
                    }
                });
    }

    private void onMessagesLoaded(List<ChatMessage> messages) {
        // A result that arrives after the view or adapter is gone is ignored.
        if (view == null || adapter == null) return;
        adapter.clear();
        if (messages == null || messages.isEmpty()) {
            screen().showEmptyBackground();
            return;
        }
        adapter.addAll(messages);
        screen().notifyNotEmptyList();
        // Scrolls to the last row, so the newest message shows; for example, 12 messages scroll to
        // position 11.
        screen().goToPosition(adapter.getCount() - 1);
    }

    @Override
    public void addItem(Editable text) {
        // Sending is turned off until the request answers, either way, so one tap cannot send the
        // same text twice.
        screen().setAddMessageEnabled(false);
        App.restClient.getApiService().sendChatMessage(App.settingsService.getCandidateId(), conversationId(),
                text.toString(), new Callback<ChatMessage>() {
                    @Override
                    public void success(ChatMessage message, Response response) {
                        screen().setAddMessageEnabled(true);
                        // The message appended is the one the server returns, not the typed text.
                        adapter.add(message);
                        screen().notifyNotEmptyList();
                        // Scrolls again to the new last row, so the message just sent is in view.
                        screen().goToPosition(adapter.getCount() - 1);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        screen().setAddMessageEnabled(true);
                        screen().getCustomDialogService().showErrorDialog(context.getString(R.string.chat_send_error));
                    }
                });
    }

    @Override
    public void deleteConversation() {
        App.restClient.getApiService().deleteChatConversation(App.settingsService.getCandidateId(), conversationId(),
                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        // Deleting the conversation closes the screen; on failure the screen stays
                        // open and shows an error.
                        screen().finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        screen().getCustomDialogService().showErrorDialog(context.getString(R.string.chat_delete_error));
                    }
                });
    }
}
