/*
 * Presentation model for the conversations screen. onLoadedViews builds the adapter and attaches
 * it to the screen's list. doChatAction checks the login and loads the list, and the REST callback
 * refills the adapter or shows the empty background. A row's tag holds its conversation, which
 * goToChatDetailActivity reads to open the messages screen. The adapter exists only after
 * onLoadedViews, so that call has to come first.
 */
package com.valvitor.syvitro.app.chat.presentationModels;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseListActivity;
import com.valvitor.syvitro.app.activities.ChatListMessagesActivity;
import com.valvitor.syvitro.app.activities.IBaseListingLoggedActivity;
import com.valvitor.syvitro.app.chat.entities.ChatConversation;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The candidate's chat conversations. The screen leaves the list's adapter to this model, which
 * attaches its own; a row click opens the conversation's messages.
 */
public class ChatListConversationsPresentationModel extends BasePresentationModel implements IChatListConversationsPresentationModel {

    /**
     * Null until onLoadedViews, and results that arrive before then are dropped.
     */
    private ArrayAdapter<ChatConversation> adapter;

    public ChatListConversationsPresentationModel(Context context) {
        super(context);
    }

    @Override
    public void onLoadedViews() {
        // The base adapter fills chat_company_name from toString, which is the company name.
        adapter = new ArrayAdapter<ChatConversation>(context, R.layout.row_chat_conversation, R.id.chat_company_name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ChatConversation conversation = getItem(position);
                // Tagging the row with its conversation lets a click find it without the adapter.
                row.setTag(conversation);
                ((TextView) row.findViewById(R.id.chat_last_message)).setText(conversation.lastMessage);
                ((TextView) row.findViewById(R.id.chat_date)).setText(conversation.date);
                return row;
            }
        };
        // The view has to be a BaseListActivity, or this cast throws.
        ListView listView = ((BaseListActivity<?>) view).getListView();
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void doChatAction() {
        IBaseListingLoggedActivity listView = (IBaseListingLoggedActivity) view;
        // Logged-out users get the not-logged view, and no request is sent.
        if (!isLogged()) {
            listView.showNotLoggedView();
            return;
        }
        listView.hideNotLoggedView();
        // The whole list comes in one request, and loadPage ignores its page number.
        loadPage(1);
    }

    @Override
    public void loadPage(int page) {
        App.restClient.getApiService().getChatConversations(App.settingsService.getCandidateId(),
                new Callback<List<ChatConversation>>() {
                    @Override
                    public void success(List<ChatConversation> conversations, Response response) {
                        onConversationsLoaded(conversations);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No dialog is shown while the activity is finishing.
                        if (!getActivity().isFinishing()) {
                            ((BaseListActivity<?>) view).getCustomDialogService()
                                    .showErrorDialog(context.getString(R.string.chat_conversations_error));
                        }
                    }
                });
    }

    private void onConversationsLoaded(List<ChatConversation> conversations) {
        BaseListActivity<?> listView = (BaseListActivity<?>) view;
        // A result that arrives after the view or adapter is gone is ignored.
        if (listView == null || adapter == null) return;
        // The adapter is cleared first, so a reload replaces the rows rather than appending to
        // them. An empty or null result then leaves the list blank behind the empty background.
        adapter.clear();
        if (conversations == null || conversations.isEmpty()) {
            listView.showEmptyBackground();
            return;
        }
        adapter.addAll(conversations);
        listView.notifyNotEmptyList();
    }

    @Override
    public void goToChatDetailActivity(View row) {
        ChatConversation conversation = (ChatConversation) row.getTag();
        // A row without a conversation tag opens nothing.
        if (conversation == null) return;
        Intent intent = new Intent(context, ChatListMessagesActivity.class)
                .putExtra(ChatListMessagesPresentationModel.EXTRA_CONVERSATION_ID, conversation.id);
        view.getActivity().startActivity(intent);
    }
}
