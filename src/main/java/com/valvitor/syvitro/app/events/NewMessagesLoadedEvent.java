package com.valvitor.syvitro.app.events;

/**
 * The count of unread chat messages was loaded (stored under "non_viewed_messages").
 */
public class NewMessagesLoadedEvent {
    private final int totalNewMessages;

    public NewMessagesLoadedEvent(int totalNewMessages) {
        this.totalNewMessages = totalNewMessages;
    }

    public int getTotalNewMessages() {
        return totalNewMessages;
    }
}
