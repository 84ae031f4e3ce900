/*
 * Reacts to an ApplicationStartedEvent delivered through the event bus listener base. It refreshes
 * the auth token and, when a candidate is logged in, asks the job application service to list all
 * ids for the stored candidate id. Both services are created once in the constructor and reused
 * for every event.
 */
package com.valvitor.syvitro.app.listeners;

import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.events.ApplicationStartedEvent;
import com.valvitor.syvitro.domain.jobApplication.services.IJobApplicationService;
import com.valvitor.syvitro.domain.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.domain.users.services.IUserCredentialsService;
import com.valvitor.syvitro.domain.users.services.UserCredentialsService;

public class OnApplicationStartedEvent extends EventBusListener implements IOnApplicationStartedEvent {

    private final IUserCredentialsService userCredentialsService;
    private final IJobApplicationService jobApplicationService;

    public OnApplicationStartedEvent() {
        super();

        this.userCredentialsService = new UserCredentialsService();
        this.jobApplicationService = new JobApplicationService();
    }

    public void onEvent(ApplicationStartedEvent event) {
        if (event != null) {
            userCredentialsService.refreshAuthToken();
            // The token refresh runs before the login check. The id listing is skipped whenever
            // nobody is logged in.
            if(LoginService.isLogged()) jobApplicationService.listAllIds(App.settingsService.getCandidateId());
        }
    }
}
