package com.valvitor.syvitro.app.offer.events;

/**
 * The share item of the detail toolbar was tapped.
 */
public class ShareButtonMenuEvent {
}
