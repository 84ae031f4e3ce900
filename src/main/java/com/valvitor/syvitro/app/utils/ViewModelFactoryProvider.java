/*
 * Supplies ViewModelProvider.Factory implementations for view models whose constructors need
 * arguments. Each nested factory keeps its dependencies from its own constructor and hands them to
 * one view model's constructor in create. A screen builds the factory first and then passes it to
 * the view model provider. create ignores the requested class and returns that factory's one view
 * model type, so the unchecked cast holds only when the caller asks for that class.
 */
package com.valvitor.syvitro.app.utils;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.valvitor.syvitro.app.alerts.services.AlertService;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel;
import com.valvitor.syvitro.app.screens.home.HomeActivityViewModel;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;

/**
 * The factories of the screens' view models, one nested class per view model.
 */
public class ViewModelFactoryProvider {

    /**
     * Factory for AttachedCvsViewModel; the CV file list is stored as the reference given, with no
     * copy made here.
     */
    public static class AttachedCvs implements ViewModelProvider.Factory {
        private final ArrayList<CurriculumResponse.CVFile> cvFiles;
        private final String noAttachText;
        private final RestClient restClient;
        private final SettingsService settingsService;

        public AttachedCvs(ArrayList<CurriculumResponse.CVFile> cvFiles, String noAttachText, RestClient restClient,
                           SettingsService settingsService) {
            this.cvFiles = cvFiles;
            this.noAttachText = noAttachText;
            this.restClient = restClient;
            this.settingsService = settingsService;
        }

        /**
         * modelClass is not checked; a request for another class gives a ClassCastException where
         * the result is used, not inside create.
         */
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AttachedCvsViewModel(cvFiles, noAttachText, restClient, settingsService);
        }
    }

    /**
     * The home screen's view model.
     */
    public static class Home implements ViewModelProvider.Factory {
        private final RestClient restClient;
        private final ISettingsService settingsService;

        public Home(RestClient restClient, int portalId, ISettingsService settingsService) {
            this.restClient = restClient;
            this.settingsService = settingsService;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a new instance on each call; the provider keeps the result, so one instance
            // serves the screen across configuration changes.
            return (T) new HomeActivityViewModel(restClient, settingsService);
        }
    }

    /**
     * Factory for JobAppliedViewModel, built from the alert service and the REST client.
     */
    public static class JobApplied implements ViewModelProvider.Factory {
        private final AlertService alertService;
        private final RestClient restClient;

        public JobApplied(AlertService alertService, RestClient restClient, JobAppliedActivity activity) {
            this.alertService = alertService;
            this.restClient = restClient;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only the alert service and REST client reach the view model.
            return (T) new JobAppliedViewModel(alertService, restClient);
        }
    }
}
