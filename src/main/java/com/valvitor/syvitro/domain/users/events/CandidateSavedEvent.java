package com.valvitor.syvitro.domain.users.events;

/** The signed-in candidate's profile was stored. */
public class CandidateSavedEvent {

}
