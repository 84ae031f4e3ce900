/*
 * Sends a registration request for one user. The shared callback is given the user first. The API
 * service then receives the user's fields with the password hashed, the device UID, the campaign
 * and a first-action flag read from stored settings.
 */
package com.valvitor.syvitro.domain.services.user;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.utils.DeviceUIDUtils;
import com.valvitor.syvitro.crosscutting.services.CryptoService;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.services.callbacks.IUserRegisterCallback;
import com.valvitor.syvitro.domain.services.callbacks.UserRegisterCallback;

public class UserServiceRegister implements IUserServiceRegister {

    private IUserRegisterCallback userRegisterCallback;

    public UserServiceRegister() {
        userRegisterCallback = new UserRegisterCallback();
    }

    @Override
    public void call(User user, final String campaign, final int registerFrom) {
        // The callback gets the user before the request starts, so it holds this user when the
        // response arrives. One callback instance serves every call, so each call replaces the
        // previous user.
        userRegisterCallback.setUser(user);
        IAPIService apiService = App.restClient.getApiService();
        boolean isFirstAction = isFirstActionAfterInstall();
        // The password is sent only as the output of CryptoService.computeHash, and the boolean
        // first-action flag is sent as 1 or 0.
        apiService.registerUser(
                isFirstAction ? 1 : 0,
                registerFrom,
                user.username,
                user.email,
                CryptoService.computeHash(user.password),
                user.name,
                campaign,
                DeviceUIDUtils.Companion.getDeviceUID(),
                user.acceptPolicyGDPR,
                user.acceptInfoGDPR,
                userRegisterCallback);
    }

    private boolean isFirstActionAfterInstall() {
        boolean isFirstAction = App.settingsService.getStoredParamBoolean("is_first_login_register_action_after_install");

        return isFirstAction;
    }

}
