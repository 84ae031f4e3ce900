/*
 * Runs the apply-to-offer flow shared by offer screens: applyForAJobOffer tracks the click, checks
 * login and candidate id, shows a loading dialog and hands off to the subclass's
 * doApplicationOnJobOffer. Subclasses receive the loaded, applied and error events. Errors go
 * through showJobApplicationErrorDialog, which looks up a Callable in onErrorActions, built once
 * in the constructor, that shows a dialog, redirects to login or opens an edit screen. A success
 * saves a JobApplication locally and opens the applied screen. The jobOffer field must be set
 * before applying, since tracking and the success screen read it without a null check.
 */
package com.valvitor.syvitro.app.offer.presentationModel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.view.View;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity;
import com.valvitor.syvitro.app.activities.JobOfferAppliedActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.app.offer.events.ButtonApplyFromKillerQuestionsEvent;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;
import com.valvitor.syvitro.app.search.entitiesORM.SeenOffers;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.actions.ILogoutService;
import com.valvitor.syvitro.app.services.actions.LogoutService;
import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.events.JobOfferAppliedEvent;
import com.valvitor.syvitro.domain.events.JobOfferApplyErrorEvent;
import com.valvitor.syvitro.domain.events.JobOfferLoadedEvent;
import com.valvitor.syvitro.domain.services.IJobOfferService;
import com.valvitor.syvitro.domain.services.JobOfferService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Subclasses supply the killer-questions action, the actual application request and the event
 * handlers; everything else about dialogs and navigation lives here.
 */
public abstract class JobOfferApplicablePresentationModel extends BasePresentationModel
        implements IJobOfferApplicablePresentationModel {

  private final String TAG = getClass().getSimpleName();

  protected final Context context;
  protected final ICustomDialogService customDialogService;
  protected final IActivityStarterService activityStarterService;
  protected final IJobOfferService jobOfferService;
  protected final ILogoutService logoutService;
  protected JobOffer jobOffer;
  /**
   * Maps each API apply error to the UI action it triggers; parseErrorStatus falls back to the
   * UNEXPECTED_ERROR entry for any error without one.
   */
  protected Map<ApiErrorApplyJobOffer, Callable> onErrorActions;

  public JobOfferApplicablePresentationModel(Context context) {
    super(context);
    this.context = context;
    this.customDialogService = new CustomDialogService(context);
    this.activityStarterService = new ActivityStarterService();
    this.jobOfferService = new JobOfferService();
    this.logoutService = new LogoutService();
    // This calls the abstract getJobHasKillerQuestionsCallable while the superclass constructor is
    // still running, so a subclass's version must not rely on its own fields, which are not yet
    // initialised at that point.
    configureApiErrorApplyCallable();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregisterBus in onPause so registration stays balanced across resume and pause
    // cycles.
    registerBus();
  }

  @Override
  public void onPause() {
    super.onPause();
    unregisterBus();
  }

  private void configureApiErrorApplyCallable() {
    onErrorActions = new HashMap<>();

    onErrorActions.put(
        ApiErrorApplyJobOffer.JOB_OFFER_ALREADY_APPLIED,
        getErrorCallable(R.string.error_apply_job_offer_already_applied_for_this_job_offer));

    onErrorActions.put(
        ApiErrorApplyJobOffer.JOB_OFFER_NOT_FOUND,
        getErrorCallable(R.string.error_apply_job_offer_job_offer_not_found));

    // Both candidate states share the profile-incomplete dialog, and all three curriculum states
    // below share the incomplete-CV dialog; each put creates its own Callable instance.
    onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_PENDING, getIncompleteCandidateCallable());

    onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_NOT_ACTIVE, getIncompleteCandidateCallable());

    onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_NOT_FOUND, getCandidateNotFoundCallable());

    onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_PENDING, getIncompleteCvCallable());

    onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_NOT_ACTIVE, getIncompleteCvCallable());

    onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_NOT_FOUND, getIncompleteCvCallable());

    onErrorActions.put(
        ApiErrorApplyJobOffer.UNEXPECTED_ERROR,
        getErrorCallable(R.string.error_apply_job_offer_unexpected_error));

    onErrorActions.put(ApiErrorApplyJobOffer.JOB_WITH_KILLER_QUESTIONS,
        getJobHasKillerQuestionsCallable());
  }

  protected Callable getErrorCallable(@StringRes final int resourceId) {
    return new Callable() {
      @Override
      public Object call() throws Exception {
        // The view is read when the action runs, not when the map is built, so it must be attached
        // by the time an error arrives.
        customDialogService.showErrorDialog(view.getString(resourceId));
        return null;
      }
    };
  }

  protected abstract Callable getJobHasKillerQuestionsCallable();

  protected Callable getIncompleteCandidateCallable() {
    return new Callable() {
      @Override
      public Object call() throws Exception {
        showProfileIncompleteError();
        return null;
      }
    };
  }

  protected Callable getCandidateNotFoundCallable() {
    return new Callable() {
      @Override
      public Object call() throws Exception {
        // Logout comes before the login redirect, so the user signs in again from a cleared
        // session rather than the unknown candidate's.
        logoutService.doLogout();
        goToLoginActivityAndReturn();
        return null;
      }
    };
  }

  private Callable getIncompleteCvCallable() {
    return new Callable() {
      @Override
      public Object call() throws Exception {
        String message =
            view.getString(R.string.error_apply_job_offer_your_cv_is_incomplete_please_complete_it);
        customDialogService.showConfirmationDialog(
            message,
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The dialog is dismissed before the edit screen starts, so it is not left open
                // behind the new activity.
                customDialogService.dismissConfirmationDialog();
                activityStarterService.start(getActivity(), EditCurriculumActivity.class);
              }
            });
        return null;
      }
    };
  }

  public abstract void onEvent(JobOfferLoadedEvent jobOfferLoadedEvent);

  /**
   * A confirmation from the killer-questions screen re-enters the normal apply path, so tracking
   * and the login and profile checks run again.
   */
  public void onEvent(ButtonApplyFromKillerQuestionsEvent event) {
    applyForAJobOffer();
  }

  public abstract void onEvent(JobOfferAppliedEvent event);

  public abstract void onEvent(JobOfferApplyErrorEvent event);

  @Override
  public void applyForAJobOffer() {
    // Tracking happens before the checks, so a click is counted even when the user is then sent to
    // login or shown the profile dialog.
    sendClickTracking();
    String candidateId = App.settingsService.getCandidateId();
    if (checkIfCanApplyToJobOffer(candidateId)) {
      showLoadingDialog();
      doApplicationOnJobOffer(candidateId);
    }
  }

  private void sendClickTracking() {
    TrackingEventData dataOption = TrackingEventData.ApplyOfferNormal;
    // Urgent wins over highlighted: with isUrgent 1 and isHighlighted 1 the event is
    // ApplyOfferUrgent; only when both are 0 or less does it stay ApplyOfferNormal.
    if (jobOffer.isUrgent > 0) {
      dataOption = TrackingEventData.ApplyOfferUrgent;
    } else if (jobOffer.isHighlighted > 0) {
      dataOption = TrackingEventData.ApplyOfferHighlighted;
    }
    if (jobOffer.isNewJob) {
      // The seen state is looked up but does not change the tracked event
      SeenOffers.exists(jobOffer.id);
    }
    view.sendEventTrack(dataOption);
  }

  protected boolean checkIfCanApplyToJobOffer(String candidateId) {
    // The && short-circuits, so a logged-out user is only sent to login and never sees the profile
    // dialog.
    return checkUserIsLogged() && checkProfileIsComplete(candidateId);
  }

  private boolean checkUserIsLogged() {
    if (!LoginService.isLogged()) {
      goToLoginActivityAndReturn();
      return false;
    }
    return true;
  }

  private boolean checkProfileIsComplete(String candidateId) {
    // A missing or empty candidate id is treated as an incomplete profile and stops the
    // application.
    if (ValidationParams.isEmptyString(candidateId)) {
      showProfileIncompleteError();
      return false;
    }
    return true;
  }

  @Override
  public void goToLoginActivityAndReturn() {
    view.startLoginActivityAndReturnOnASuccessfullyLogin();
  }

  protected abstract void doApplicationOnJobOffer(String candidateId);

  protected void showLoadingDialog() {
    // The spinner is skipped while an error dialog is visible, so it cannot cover that dialog.
    if (!customDialogService.isErrorDialogOnScreen()) {
      customDialogService.showLoadingDialog();
    }
  }

  @Override
  public void showProfileIncompleteError() {
    // Unlike the other messages this one is read through the context's resources, so it works
    // without the view.
    customDialogService.showConfirmationDialog(
        context.getResources().getString(R.string.error_apply_job_offer_your_profile_is_incomplete),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            customDialogService.dismissConfirmationDialog();
            Intent intent = new Intent(getActivity(), EditPersonalInfoActivity.class);
            activityStarterService.start(getActivity(), intent);
          }
        });
  }

  protected void showJobApplicationErrorDialog(JobOfferApplyErrorEvent event) {
    ApiErrorApplyJobOffer error = event.getApiErrorApplyJobOffer();
    // The error is tracked with its own label before its action runs, so the event is recorded
    // even if the action throws.
    sendEventTrack(TrackingEventData.JobOfferApplyError, error.getTrackingLabelMessage());
    parseErrorStatus(error);
  }

  protected void parseErrorStatus(ApiErrorApplyJobOffer error) {
    Callable callableErrorAction = onErrorActions.get(error);
    // Error values with no entry in the map, including ones added later to the enum, get the
    // generic unexpected-error dialog.
    if (callableErrorAction == null) {
      callableErrorAction = onErrorActions.get(ApiErrorApplyJobOffer.UNEXPECTED_ERROR);
    }
    try {
      // Any exception from the action is logged and swallowed, so a failing dialog or navigation
      // does not propagate to the event handler.
      callableErrorAction.call();
    } catch (Exception e) {
      log.e(TAG, "parseErrorStatus", e);
      e.printStackTrace();
    }
  }

  @Override
  public void dismissLoadingDialog() {
    customDialogService.dismissLoadingDialog();
  }

  protected void onJobOfferApplied(JobOfferAppliedEvent event) {
    sendEventTrack(TrackingEventData.JobOfferApplied);
    // Kept with the offers applied to, as the newer flow keeps them, so the page shows it applied.
    JobApplication jobApplication = new JobApplication();
    jobApplication.jobOfferId = event.getJobOfferId();
    jobApplication.id = event.getJobApplicationId();
    new JobApplicationService().saveJobOfferApplied(jobApplication);
    // Saving runs before navigation, so the applied state is stored by the time the applied screen
    // opens.
    jobOfferAppliedSuccessfully(event.getJobApplicationId());
  }

  protected void jobOfferAppliedSuccessfully(String jobApplicationId) {
    Intent intent = new Intent(getActivity(), JobOfferAppliedActivity.class);
    intent.putExtra("extra_intent_job_offer_id", jobOffer.id);
    intent.putExtra("extra_intent_job_offer_title", jobOffer.title);
    intent.putExtra("extra_intent_job_application_id", jobApplicationId);
    // The new-task flag lets the applied screen start even when the activity returned by
    // getActivity is not the current top of the task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activityStarterService.start(getActivity(), intent);
  }
}
