package com.valvitor.syvitro.app.chat.entities;

/**
 * A chat conversation of the candidate with a company, as the conversations list shows it.
 */
public class ChatConversation {
    public String id;
    public String companyName;
    public String lastMessage;
    public String date;

    @Override
    public String toString() {
        return companyName;
    }
}
