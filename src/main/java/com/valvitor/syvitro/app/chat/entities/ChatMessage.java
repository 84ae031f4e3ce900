package com.valvitor.syvitro.app.chat.entities;

/**
 * A message of a chat conversation; fromCandidate tells the candidate's own messages apart.
 */
public class ChatMessage {
    public String id;
    public String text;
    public String date;
    public boolean fromCandidate;

    @Override
    public String toString() {
        return text;
    }
}
