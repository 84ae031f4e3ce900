package com.valvitor.syvitro.domain.users.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;

public interface IUserCredentialsService extends IEventEmitter {
    void save(UserCredentials userCredentials);

    void save(Candidate candidate);

    /**
     * For a logged-in user, asks the server for a fresh session and stores it.
     */
    void refreshAuthToken();
}
