/*
 * Paginated logged list model that adds a chat action, deleting the conversation, and adding an
 * item from the typed text.
 */
package com.valvitor.syvitro.app.chat.presentationModels;

import android.text.Editable;

import com.valvitor.syvitro.app.presentationmodels.IPaginatedLoggedListPresentationModel;

public interface IChatListMessagesPresentationModel extends IPaginatedLoggedListPresentationModel {
    void doChatAction();

    void deleteConversation();

    void addItem(Editable text);
}
