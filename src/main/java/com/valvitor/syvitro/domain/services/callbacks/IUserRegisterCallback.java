/*
 * Retrofit callback for registration credentials that also accepts a User through setUser.
 */
package com.valvitor.syvitro.domain.services.callbacks;

import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;

import retrofit.Callback;

public interface IUserRegisterCallback extends Callback<UserCredentials> {
    void setUser(User user);
}
