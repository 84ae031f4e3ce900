/*
 * Logs a user in by sending the username and password to the API, then reports the result to an
 * optional listener and to the event bus. getInstance returns a new object on every call, so a
 * listener set with setOnLoginListener belongs to that object only and must be set before
 * getAuthTokenAsync. On success the credentials are adjusted (current IP stamped, a fixed marker
 * candidate id blanked) and some settings stored before the listener and the
 * OnUserCredentialsLoaded event fire. On failure the listener is told first. An unauthorized
 * response then posts a null credentials event, while other errors go to the base callback
 * handling instead.
 */
package com.valvitor.syvitro.domain.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.services.user.UserLoginRequest;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Application Service that performs Login
 * according to its Crebentials
 *
 */
public class AuthenticationService implements IAuthenticationService {

    /**
     * A candidate id equal to this value is replaced by an empty string after login; see
     * validateCandidateIdValid.
     */
    static final String INVALID_CANDIDATE_ID = "7517F155D77BACC7";
    static final String TAG = AuthenticationService.class.getSimpleName();
    private LoginAuthenticationListener mCallback;

    /**
     * This is not a singleton, so each caller gets its own instance and its own listener.
     */
    public static AuthenticationService getInstance() {
        return new AuthenticationService();
    }

    private AuthenticationService() {

    }

    public void setOnLoginListener(LoginAuthenticationListener callback) {
        this.mCallback = callback;
    }

    /**
     * Retrieves a UserCredentials with Login information according to givens
     * in an asynchronous way.
     */
    @Override
    public void getAuthTokenAsync(String username, String pwd, final String actualIp, int loginFrom) {
        IAPIService apiService = App.restClient.getApiServiceWithoutErrorHandler();
        UserLoginRequest userLoginRequest = new UserLoginRequest(username, pwd);
        // Sent as 1 or 0. The success branch stores false under the same key, so every login after
        // the first successful one sends 0.
        boolean isFirstRegisterAction = isFirstActionAfterInstall();
        apiService.getAuthTokenAsync(userLoginRequest, isFirstRegisterAction ? 1 : 0, loginFrom, new BaseCallback<UserCredentials>(TAG, "getAuthTokenAsync()") {
            @Override
            public void success(UserCredentials userCredential, Response response) {
                App.settingsService.storeParam("is_first_login_register_action_after_install", false);
                // The IP the caller supplied is stamped onto the returned credentials before
                // anyone else sees them.
                userCredential.currentIp = actualIp;
                validateCandidateIdValid(userCredential);
                App.settingsService.storeParam("new_MUST_RENEW_LEGAL", userCredential.mustRenewLegalConditions);
                if(mCallback != null){
                    // The analytics user id is set only when a listener is present, as portal id,
                    // a dash and user id; for example portal 3 and user 42 give "3-42".
                    App.firebaseAnalytics.setUserId(App.settingsService.getPortalId() + "-" + userCredential.candidate.userId);
                }
                // The listener hears about the success before the event, whose subscribers may
                // finish the login screen.
                if (mCallback != null) {
                    mCallback.onLoginSuccess();
                }
                eventBus.post(new OnUserCredentialsLoaded(userCredential));
            }

            @Override
            public void failure(RetrofitError error) {
                if (mCallback != null) {
                    mCallback.onLoginFail();
                }
                // An unauthorized response posts a null credentials event and skips the base
                // failure handling. Any other error goes to the base handling and posts no event
                // at all.
                if (isResponseStatusUnauthorized(error)) {
                    eventBus.post(new OnUserCredentialsLoaded(null));
                } else {
                    super.failure(error);
                }
            }
        });
    }

    private boolean isFirstActionAfterInstall() {
        boolean firstRegisterAction = App.settingsService
                .getStoredParamBoolean("is_first_login_register_action_after_install");
        return firstRegisterAction;
    }

    /**
     * Null credentials, a null candidate or an empty id are left untouched. Only a non-empty id
     * equal to the marker is blanked.
     */
    private void validateCandidateIdValid(UserCredentials userCredential) {
        if (userCredential != null
                && userCredential.candidate != null
                && !ValidationParams
                    .isEmptyString(userCredential.candidate.id)){

            if(userCredential.candidate.id
                .equals(INVALID_CANDIDATE_ID)){

                userCredential.candidate.id = "";
            }
        }
    }

    /**
     * Interface to Call Back the Caller of the Service when it's done with it.
     */
    public interface LoginAuthenticationListener {
        void onLoginSuccess();

        void onLoginFail();
    }
}
