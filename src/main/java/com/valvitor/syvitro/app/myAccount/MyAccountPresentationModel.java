/*
 * Drives the My Account screen. initializeCandidate builds credentials from stored settings and
 * then either requests the candidate asynchronously behind a loading dialog or logs out to the
 * login screen. When the candidate arrives through onCandidateLoaded, it loads the profile photo,
 * stores the curriculum id, requests the curriculum and fills the name, email and location fields;
 * a later CurriculumLoadedEvent updates the incomplete-CV message. The candidate and curriculum
 * start as empty objects and are replaced as results arrive, and view updates skip views missing
 * from the layout. Bus registration is forwarded to the profile image service so both are
 * registered and unregistered together.
 */
package com.valvitor.syvitro.app.myAccount;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IMyAccountActivity;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IProfileImageService;
import com.valvitor.syvitro.app.services.ProfileImageService;
import com.valvitor.syvitro.app.services.actions.ILogoutService;
import com.valvitor.syvitro.app.services.actions.LogoutService;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.services.candidate.ICandidateService;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumLoadedEvent;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumService;
import com.valvitor.syvitro.domain.services.curriculum.ICurriculumService;

import java.util.HashSet;
import java.util.Set;

public class MyAccountPresentationModel extends BasePresentationModel
        implements IMyAccountPresentationModel {
    final ICandidateService candidateService = new CandidateService();
    private final ICurriculumService curriculumService = new CurriculumService();
    private final IProfileImageService profileImageService;
    private final ICustomDialogService customDialogService;
    private final ILogoutService logoutService;
    private final IActivityStarterService activityStarterService;
    /**
     * Rebuilt from settings on each initializeCandidate call; loadData and loadCurriculum read the
     * candidate id from it, so they depend on that call running first.
     */
    public UserCredentials userCredentials;
    /**
     * These start as empty objects, so reads made before any result arrive still find a non-null
     * object.
     */
    Candidate candidate;
    Curriculum curriculum;
    /**
     * Set from the loaded candidate and used only to decide whether the curriculum request is
     * made.
     */
    private String curriculumId;

    public MyAccountPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
        profileImageService = new ProfileImageService(context);
        logoutService = new LogoutService();
        activityStarterService = new ActivityStarterService();
        this.candidate = new Candidate();
        this.curriculum = new Curriculum();
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        this.profileImageService.unregisterBus();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        this.profileImageService.registerBus();
    }

    @Override
    public void initializeCandidate() {
        // Credentials are rebuilt before loadData reads the candidate id from them.
        getAuthToken();
        if (this.isLogged()) {
            // Shown before the request; onCandidateLoaded dismisses it whether or not a candidate
            // comes back.
            customDialogService.showLoadingDialog();
            loadData();
        } else {
            logout();
        }
    }

    private void getAuthToken() {
        userCredentials = new UserCredentials();
        userCredentials.candidate.userId = App.settingsService.getUserId();
        userCredentials.candidate.id = App.settingsService.getCandidateId();
        userCredentials.encryptedToken = App.settingsService.getAuthToken();
    }

    public void loadData() {
        // No request is made for a null or empty candidate id.
        if (!ValidationParams.isEmptyString(userCredentials.candidate.id)) {
            candidateService.getAsync(userCredentials.candidate.id);
        }
    }

    private void logout() {
        // Redirects to the login box activity and finishes the current one.
        this.logoutService.withRedirectToActivity(LoginBoxActivity.class)
                .withActivity(this.view)
                .withFinish()
                .doLogout();
    }

    @Override
    public void onBound() {
        // Makes this model the image service's presentation model, which supplies the image view,
        // progress bar and error image defined below.
        this.profileImageService.setPresentationModel(this);
    }

    public String getLocation() {
        // Returns the province, or an empty string when the candidate or its province is missing.
        if (this.candidate != null && !ValidationParams.isEmptyString(candidate.getProvince()))
            return this.candidate.getProvince();

        return "";
    }

    @Override
    public void search() {
    }

    public void onEvent(CurriculumLoadedEvent event) {
        // Failed or empty results keep the previous curriculum, so the message reflects the last
        // good one.
        if (event.isLoadedSuccessfully() && event.getCurriculum() != null) {
            curriculum = event.getCurriculum();
            setCVIncompleteMessageVisibility();
        }
    }

    @Override
    public void onCandidateLoaded(Candidate candidate) {
        // Dismissed first, so both the success path and the error path leave no loading dialog.
        customDialogService.dismissLoadingDialog();
        if (candidate != null) {
            this.candidate = candidate;
            profileImageService.loadProfileImage(candidate.photo);
            // Runs before tryLoadCurriculum so the id field and the stored setting are both set
            // when the field is checked.
            storeCurriculumId();
            tryLoadCurriculum();
            updateView();
        } else {
            dataNotLoaded();
        }
    }

    private void storeCurriculumId() {
        // Stored as a one-element set under the curriculum_id key; a null curriculumId becomes a
        // set holding null.
        Set<String> curriculumIdSet = new HashSet<>();
        curriculumIdSet.add(candidate.curriculumId);
        curriculumId = candidate.curriculumId;
        App.settingsService.storeParam("curriculum_id", curriculumIdSet);
    }

    private void tryLoadCurriculum() {
        if (curriculumId != null && curriculumId.length() > 0) loadCurriculum();
    }

    private void loadCurriculum() {
        curriculumService.getAsync(
                userCredentials.candidate.id, App.settingsService.getCurriculumId()
        );
    }

    private void updateView() {
        // The rows are filled before setViewElementsVisibility collapses the empty ones.
        setText(R.id.login_confirmation_fullname, getFullName());
        // The email comes from a stored setting, not from the candidate.
        setText(R.id.login_confirmation_email, App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_LOGIN_EMAIL"));
        setText(R.id.login_confirmation_location, getLocation());
        setCVIncompleteMessageVisibility();
        ((IMyAccountActivity) view).setViewElementsVisibility();
    }

    private String getFullName() {
        String name = candidate.name == null ? "" : candidate.name;
        // With name Ana and a null surname this returns Ana; with a null name and surname Ruiz it
        // returns Ruiz, because the trim drops the leading space.
        return ValidationParams.isEmptyString(candidate.surname) ? name : (name + " " + candidate.surname).trim();
    }

    private void setText(int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        // Views missing from the layout are skipped, and null text is shown as empty.
        if (textView != null) textView.setText(text == null ? "" : text);
    }

    private void setCVIncompleteMessageVisibility() {
        int visibility = isCurriculumIncomplete() ? View.VISIBLE : View.GONE;
        View container = view.findViewById(R.id.cv_incomplete_message_container);
        if (container != null) container.setVisibility(visibility);
    }

    private boolean isCurriculumIncomplete() {
        // Any status other than 2 on an object with a non-empty id marks it incomplete, while the
        // empty initial objects never count. Either one being incomplete shows the message, so a
        // candidate with status 1 shows it even when the curriculum has status 2.
        boolean candidateIncomplete = candidate != null && candidate.id != null
                && candidate.id.length() > 0 && candidate.statusId != 2;
        boolean curriculumIncomplete = curriculum != null && curriculum.id != null
                && curriculum.id.length() > 0 && curriculum.statusId != 2;
        return candidateIncomplete || curriculumIncomplete;
    }

    private void dataNotLoaded() {
        // Called for a null candidate; the fields are left unchanged and only the error dialog
        // appears.
        customDialogService.showErrorDialog(
                view.getString(R.string.error_getting_candidate_data)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onImageLoaded(int requestCode, int resultCode, Intent data) {
        // Image results are routed to the profile image service, while the empty onActivityResult
        // above handles none.
        this.profileImageService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void profileImageModified(String photo) {
        // Only the in-memory candidate is updated; nothing here saves it.
        candidate.photo = photo;
    }

    public String getVersion() {
        // Fills the version_code format with a fixed version name and number.
        return String.format(
                view.getString(R.string.version_code),
                "1.12.6", 143
        );
    }

    @Override
    public ImageView getProfileImageView() {
        // Both view getters return null while no view is attached.
        return view != null ? (ImageView) view.findViewById(R.id.profile_image) : null;
    }

    @Override
    public ProgressBar getProfileImageViewProgressBar() {
        return view != null ? (ProgressBar) view.findViewById(R.id.profile_image_loading_indicator)
                : null;
    }

    @Override
    public int getErrorImage() {
        return R.drawable.ico_user_profile;
    }

}
