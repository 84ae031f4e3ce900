package com.valvitor.syvitro.app.listeners;

import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;
import com.valvitor.syvitro.domain.users.services.IUserCredentialsService;
import com.valvitor.syvitro.domain.users.services.UserCredentialsService;

/**
 * Stores the session a login or a registration brings (token and candidate). Registered at start,
 * so it runs before the screens that wait for the same event.
 */
public class OnUserCredentialsLoadedListener extends EventBusListener {

    private final IUserCredentialsService userCredentialsService = new UserCredentialsService();

    public void onEvent(OnUserCredentialsLoaded event) {
        userCredentialsService.save(event.getUserCredentials());
    }
}
