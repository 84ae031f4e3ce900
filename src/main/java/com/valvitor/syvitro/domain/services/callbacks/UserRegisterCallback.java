/*
 * Reacts to the server's answer to a registration request and reports it on the event bus as
 * OnUserCredentialsLoaded. setUser must be called before the response arrives, because success
 * reads the user's email. On success, two settings are stored before the credentials are posted,
 * so listeners already find the saved email.
 */
package com.valvitor.syvitro.domain.services.callbacks;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A registered user is logged in with the credentials the server answers; a refused registration
 * is reported as null credentials.
 */
public class UserRegisterCallback extends BaseCallback<UserCredentials> implements IUserRegisterCallback {

    private static final String TAG = UserRegisterCallback.class.getSimpleName();
    private User user;

    public UserRegisterCallback() {
        super(TAG, "registerUser()");
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void success(UserCredentials userCredentials, Response response) {
        App.settingsService.storeParam("is_first_login_register_action_after_install", false);
        // Throws NullPointerException if setUser was never called.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", user.email);
        eventBus.post(new OnUserCredentialsLoaded(userCredentials));
    }

    @Override
    public void failure(RetrofitError error) {
        // A status below 500, for example 409, posts null credentials. No response at all, or a
        // 5xx status, goes to the base failure handling instead.
        if (error.getResponse() != null && error.getResponse().getStatus() < 500) {
            eventBus.post(new OnUserCredentialsLoaded(null));
        } else {
            super.failure(error);
        }
    }
}
