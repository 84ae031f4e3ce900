/*
 * Paginated logged list model that adds a chat action and a handler receiving the tapped row's
 * View.
 */
package com.valvitor.syvitro.app.chat.presentationModels;

import android.view.View;

import com.valvitor.syvitro.app.presentationmodels.IPaginatedLoggedListPresentationModel;

public interface IChatListConversationsPresentationModel extends IPaginatedLoggedListPresentationModel {
    void doChatAction();

    void goToChatDetailActivity(View row);
}
