package com.valvitor.syvitro.domain.users.events;

import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;

/**
 * The answer to a login or a registration: the credentials, or null when they were refused.
 */
public class OnUserCredentialsLoaded {
    private final UserCredentials userCredentials;

    public OnUserCredentialsLoaded(UserCredentials userCredentials) {
        this.userCredentials = userCredentials;
    }

    public UserCredentials getUserCredentials() {
        return userCredentials;
    }
}
