/*
 * Stores a signed-in candidate's credentials and profile in app settings, and refreshes the auth
 * token from the server. save(UserCredentials) writes the token and IP only when
 * UserCredentials.isValidToken accepts them, then stores the candidate profile and posts a
 * CandidateSavedEvent. refreshAuthToken starts an IP load and asks the API for new credentials.
 * Its success callback stamps the credentials with the IP, saves them through the same path and
 * passes the stored device token id on.
 */
package com.valvitor.syvitro.domain.users.services;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.domain.services.IAuthenticationService;
import com.valvitor.syvitro.domain.services.IIpService;
import com.valvitor.syvitro.domain.services.ITaskExecutionService;
import com.valvitor.syvitro.domain.services.IpService;
import com.valvitor.syvitro.domain.services.TaskExecutionService;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.users.events.CandidateSavedEvent;

import retrofit.client.Response;

public class UserCredentialsService implements IUserCredentialsService {
    
    IDeviceTokenService deviceTokenService;
    IAuthenticationService authenticationService;
    IIpService ipService;
    ITaskExecutionService taskExecutionService;
    
    public UserCredentialsService() {
        this(null);
    }

    /**
     * The context argument is not read, so both constructors build the same collaborators, taking
     * the shared AuthenticationService and TaskExecutionService instances.
     */
    public UserCredentialsService(Context context) {
        this.deviceTokenService = new DeviceTokenService();
        this.authenticationService = AuthenticationService.getInstance();
        this.ipService = new IpService();
        this.taskExecutionService = TaskExecutionService.getInstance();
    }

    @Override
    public void save(UserCredentials user) {
        // Credentials that fail the check are dropped without a trace: nothing is stored and no
        // event is posted.
        if (UserCredentials.isValidToken(user)) {
            saveTokenOnLocalStorage(user);
            // Token and IP are written before the profile, so by the time CandidateSavedEvent is
            // posted the token is already stored.
            save(user.candidate);
        }
    }

    /**
     * Overwrites each profile key with the candidate's current values; the curriculum id goes
     * through storeCurriculumId instead of storeParam. Subscribers to CandidateSavedEvent are told
     * only after every key has been written.
     */
    @Override
    public void save(Candidate candidate) {
        //Save data
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_USER_ID", candidate.userId);
        // The keys mix the spellings "readarbor" and "valvitor". Anything reading these values
        // must use each key exactly as written here.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_CANDIDATE_ID", candidate.id);
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", candidate.email);
        App.settingsService.storeParam("com.valvitor.syvitro.SETTING_USER_CONTACT_NAME", candidate.contactName);
        App.settingsService.storeParam("user_profile_photo_path", candidate.photo);
        App.settingsService.storeParam("user_desired_position", candidate.getDesiredPosition());
        App.settingsService.storeParam("com.valvitor.syvitro.SETTING_USER_MAIL_VERIFIED", candidate.mailVerified);
        App.settingsService.storeCurriculumId(candidate.curriculumId);
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_CANDIDATE_PRODUCT", candidate.productId);
        
        eventBus.post(new CandidateSavedEvent());
    }

    @Override
    public void refreshAuthToken() {
        // When no one is logged in, no request is made and no stored value changes.
        if (!LoginService.isLogged()) return;
        // The IP load starts before the request. The success callback reads
        // ipService.getCurrentIp() when the response arrives, so it stores whatever value the
        // service holds at that moment.
        ipService.loadCurrentIp();
        App.restClient.getApiService().refreshAuthToken(new BaseCallback<UserCredentials>("UserCredentialsService", "refreshAuthToken()") {
            @Override
            public void success(UserCredentials userCredentials, Response response) {
                userCredentials.currentIp = ipService.getCurrentIp();
                save(userCredentials);
                // Runs only after the new credentials are saved, handing the stored device token
                // id to deviceTokenService.
                deviceTokenService.save(App.settingsService.getDeviceTokenId());
            }
        });
    }

    /**
     * Both values come from the credentials object; on a refresh, currentIp was set in the success
     * callback just before.
     */
    private void saveTokenOnLocalStorage(UserCredentials userCredentials) {
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_AUTH_TOKEN", userCredentials.encryptedToken);
        App.settingsService.storeParam("setting_stored_ip", userCredentials.currentIp);
    }
}
