/*
 * Robolectric tests of the chat screens against the stub backend. They cover the conversation
 * list, one conversation's messages, sending and deleting. They also cover what the screens show
 * when a conversation has gone, when the user has none and when nobody is logged in. Tests that
 * need a candidate call logIn first, and open records the controller of each activity it builds so
 * that tearDown can close the ones still alive. Two tests remove the first chat from the backend
 * state partway through so that the next request about it fails.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ChatListConversationsActivity;
import com.valvitor.syvitro.app.activities.ChatListMessagesActivity;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.chat.entities.ChatMessage;
import com.valvitor.syvitro.app.chat.presentationModels.ChatListMessagesPresentationModel;
import com.valvitor.syvitro.cv.CvSession;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Controllers in the order the activities were opened. Index 0 is the first one, which the
     * delete test pauses and resumes.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : open) {
            // An activity that is already destroyed is skipped. The others go through pause, stop
            // and destroy in lifecycle order.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() brings the activity to resumed, and the controller is kept so tearDown can close
        // it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        return controller.get();
    }

    @Test
    public void aCandidateReadsSendsAndDeletesMessages() {
        // The unread counter starts at 3 so the assertion after opening the list shows that
        // opening reset it to 0.
        App.settingsService.storeParam("non_viewed_messages", 3);
        logIn("ana@example.com", "secret1");

        ChatListConversationsActivity conversations = open(ChatListConversationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatListConversationsActivity.class));
        assertEquals(0, App.settingsService.getStoredParamInt("non_viewed_messages"));
        ListView list = conversations.findViewById(R.id.message_list);
        Waits.until(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Row 0 is built from the adapter outside the list's layout, so its fields and its click
        // can be used without waiting for the ListView to lay out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Northwind Builders", ((TextView) row.findViewById(R.id.chat_company_name)).getText().toString());

        row.performClick();
        // The click only records an intent on the shadow. That intent is opened by hand, and its
        // controller becomes index 1.
        Intent toMessages = shadowOf(conversations).getNextStartedActivity();
        ChatListMessagesActivity chat = open(ChatListMessagesActivity.class, toMessages);
        ListView messages = chat.findViewById(R.id.message_list);
        Waits.until(() -> messages.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_add_message).getVisibility());

        EditText input = chat.findViewById(R.id.edittext_add_message);
        input.setText("See you then.");
        chat.findViewById(R.id.btn_chat_send).performClick();
        // The input is already empty right after the click, before the wait below sees the count
        // go from 2 to 3.
        assertEquals("", input.getText().toString());
        Waits.until(() -> messages.getAdapter().getCount() == 3);
        // The sent message is the last item, at position 2. It is marked as the candidate's, and
        // the input is enabled again afterwards.
        ChatMessage sent = (ChatMessage) messages.getAdapter().getItem(2);
        assertEquals("See you then.", sent.text);
        assertTrue(sent.fromCandidate);
        assertTrue(input.isEnabled());

        // Deleting finishes the chat screen. Then the conversations screen at index 0 is paused
        // and resumed, and its list drops from 2 conversations to 1.
        chat.findViewById(R.id.btn_chat_delete).performClick();
        Waits.until(chat::isFinishing);
        open.get(0).pause().resume();
        Waits.until(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void aMessageThatCannotBeSentSaysItAndKeepsTheInput() {
        logIn("ana@example.com", "secret1");
        ChatListMessagesActivity chat = open(ChatListMessagesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatListMessagesActivity.class)
                        .putExtra(ChatListMessagesPresentationModel.EXTRA_CONVERSATION_ID, "CH1"));
        ListView messages = chat.findViewById(R.id.message_list);
        // The messages are loaded before the chat is removed, so only the send request runs into
        // the missing chat.
        Waits.until(() -> messages.getAdapter().getCount() == 2);
        backend.state().array("chats").remove(0); // the company closed it meanwhile

        ((EditText) chat.findViewById(R.id.edittext_add_message)).setText("Still there?");
        chat.findViewById(R.id.btn_chat_send).performClick();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The failed message is not added, so the count stays at 2, and the input stays enabled
        // for another try.
        assertEquals(2, messages.getAdapter().getCount());
        assertTrue(chat.findViewById(R.id.edittext_add_message).isEnabled());
    }

    @Test
    public void aConversationThatCannotBeLoadedSaysItInsteadOfLookingEmpty() {
        // Clearing the dialog left by earlier tests lets CvSession.dialogMessage below read this
        // test's dialog.
        CvSession.forgetErrorDialogOfEarlierTests();
        logIn("ana@example.com", "secret1");
        ChatListConversationsActivity conversations = open(ChatListConversationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatListConversationsActivity.class));
        ListView list = conversations.findViewById(R.id.message_list);
        Waits.until(() -> list.getAdapter().getCount() == 2);
        backend.state().array("chats").remove(0); // the company closed it meanwhile

        list.getAdapter().getView(0, null, list).performClick();
        ChatListMessagesActivity chat = open(ChatListMessagesActivity.class, shadowOf(conversations).getNextStartedActivity());
        View empty = chat.findViewById(R.id.empty_view);
        // The wait ends on whichever shows first, the empty view or a dialog. The assertions then
        // require the dialog, with the chat_messages_error text, and a hidden empty view.
        Waits.until(() -> empty.getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(chat.getString(R.string.chat_messages_error), CvSession.dialogMessage());
    }

    @Test
    public void aCandidateWithoutConversationsSeesTheEmptyView() {
        // This second account has no conversations in the backend.
        logIn("luis@example.com", "secret2");

        ChatListConversationsActivity conversations = open(ChatListConversationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatListConversationsActivity.class));
        View empty = conversations.findViewById(R.id.empty_view);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        // Only the empty view shows: the login prompt and the list are both gone.
        assertEquals(View.GONE, conversations.findViewById(R.id.not_logged_view).getVisibility());
        assertEquals(View.GONE, conversations.findViewById(R.id.message_list).getVisibility());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        // With no login, the login prompt is checked right after setup, without a wait.
        ChatListConversationsActivity conversations = open(ChatListConversationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatListConversationsActivity.class));
        View notLogged = conversations.findViewById(R.id.not_logged_view);
        assertEquals(View.VISIBLE, notLogged.getVisibility());
        assertFalse(conversations.findViewById(R.id.message_list).getVisibility() == View.VISIBLE);

        // The login button's intent is read from the shadow and must name LoginBoxActivity.
        conversations.findViewById(R.id.btn_chat_login).performClick();
        assertEquals(LoginBoxActivity.class.getName(),
                shadowOf(conversations).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in through the app's own token request, as the login screen does. */
    private static void logIn(String email, String password) {
        // Same steps as AppsSession.logIn, with the account passed in. The stored email comes
        // first, then the token request, then a wait until LoginService reports a login.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", email);
        AuthenticationService.getInstance().getAuthTokenAsync(email, password, "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
    }
}
