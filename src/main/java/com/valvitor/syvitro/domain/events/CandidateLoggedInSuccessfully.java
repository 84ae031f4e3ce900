package com.valvitor.syvitro.domain.events;

/**
 * Posted once a login has been accepted and stored.
 */
public class CandidateLoggedInSuccessfully {
}
