/*
 * Runs the curriculum editing screen. It owns a loader for each section (experiences, educations,
 * languages, skills) and removers for languages and skills, and binds them to tag containers in
 * the view. Each time the activity resumes while the user is logged in, it reloads every section
 * and fetches the curriculum again. The latest successfully loaded curriculum is cached from
 * CurriculumLoadedEvent. When the user finishes, that cache decides whether a confirmation dialog
 * warns that the CV is incomplete. Deleting a skill or language, or saving a skill, triggers a new
 * fetch so the cache stays current.
 */
package com.valvitor.syvitro.app.editor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddEducationActivity;
import com.valvitor.syvitro.app.activities.AddJobExperienceActivity;
import com.valvitor.syvitro.app.activities.AddSkillsActivity;
import com.valvitor.syvitro.app.activities.EditLanguageActivity;
import com.valvitor.syvitro.app.activities.IEditCurriculumActivity;
import com.valvitor.syvitro.app.editor.education.EducationsLoader;
import com.valvitor.syvitro.app.editor.education.IEducationsLoader;
import com.valvitor.syvitro.app.editor.experience.ExperiencesLoader;
import com.valvitor.syvitro.app.editor.experience.IExperiencesLoader;
import com.valvitor.syvitro.app.editor.languages.ILanguageRemover;
import com.valvitor.syvitro.app.editor.languages.ILanguagesLoader;
import com.valvitor.syvitro.app.editor.languages.LanguageRemover;
import com.valvitor.syvitro.app.editor.languages.LanguagesLoader;
import com.valvitor.syvitro.app.editor.skills.ISkillRemover;
import com.valvitor.syvitro.app.editor.skills.ISkillsLoader;
import com.valvitor.syvitro.app.editor.skills.SkillRemover;
import com.valvitor.syvitro.app.editor.skills.SkillsLoader;
import com.valvitor.syvitro.app.presentationmodels.BaseCVRegistrationPresentationModel;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.Enums;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.events.ILanguageDeletedEvent;
import com.valvitor.syvitro.domain.events.SkillDeletedEvent;
import com.valvitor.syvitro.domain.events.SkillSaveSuccessEvent;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumLoadedEvent;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumService;
import com.valvitor.syvitro.domain.services.curriculum.ICurriculumService;

public class EditCurriculumModulePresentationModel extends BaseCVRegistrationPresentationModel
        implements IEditCurriculumPresentationModel, ICurriculumListModulePresentationModel {

    private final Context context;
    private final IExperiencesLoader experiencesLoader;
    private final IEducationsLoader educationsLoader;
    private final ILanguagesLoader languagesLoader;
    private final ILanguageRemover languageRemover;
    private final ISkillsLoader skillsLoader;
    private final ISkillRemover skillRemover;
    private final ICurriculumService curriculumService;
    private final ICustomDialogService customDialogService;
    private final IActivityStarterService activityStarterService;
    /**
     * Rebuilt from stored settings on every tryLoadCurriculum call, so it always reflects the
     * current session.
     */
    private UserCredentials userCredentials;
    /**
     * Null until the first successful load event; a later failed load keeps the previous value.
     */
    private Curriculum curriculum;

    public EditCurriculumModulePresentationModel(Context context) {
        super(context);

        this.context = context;
        this.experiencesLoader = new ExperiencesLoader(context);
        this.educationsLoader = new EducationsLoader(context);
        this.languagesLoader = new LanguagesLoader(context);
        this.languageRemover = new LanguageRemover(context);
        this.skillsLoader = new SkillsLoader(context);
        this.skillRemover = new SkillRemover(context);
        this.curriculumService = new CurriculumService();
        this.customDialogService = new CustomDialogService(context);
        this.activityStarterService = new ActivityStarterService();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        experiencesLoader.registerBus();
        educationsLoader.registerBus();
        languagesLoader.registerBus();
        languageRemover.registerBus();
        skillsLoader.registerBus();
        skillRemover.registerBus();
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        experiencesLoader.unregisterBus();
        educationsLoader.unregisterBus();
        languagesLoader.unregisterBus();
        languageRemover.unregisterBus();
        skillsLoader.unregisterBus();
        skillRemover.unregisterBus();
    }

    @Override
    public void onBound() {
        super.onBound();

        if (languageRemover != null) {
            languageRemover.init(view, R.id.language_tags, ItemClickedType.Language);
            languagesLoader.init(view, R.id.language_tags, ItemClickedType.Language);
        }

        if (skillsLoader != null) {
            skillsLoader.init(view, R.id.skills_tags, ItemClickedType.Skill);
            skillRemover.init(view, R.id.skills_tags, ItemClickedType.Skill);
        }

        if (experiencesLoader != null) {
            experiencesLoader.init(view, R.id.job_experience_tags, ItemClickedType.JobExperience);
            educationsLoader.init(view, R.id.education_tags, ItemClickedType.Education);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isLogged()) {
            ((IEditCurriculumActivity) view).showLoggedView();
        } else {
            ((IEditCurriculumActivity) view).showNonLoggedView();
        }
    }

    @Override
    public void onResumedActivity() {
        super.onResumedActivity();

        if (isLogged()) {
            tryLoadCurriculum();
            refreshCurriculumComponents();
        }
    }

    private void refreshCurriculumComponents() {
        languagesLoader.loadModule();
        // Only the skills section clears its existing views before loading; the other sections
        // call loadModule directly.
        skillsLoader.removeAllViews();
        skillsLoader.loadModule();
        experiencesLoader.loadModule();
        educationsLoader.loadModule();
    }

    @Override
    public ListView getListView(int id) {
        return ((IEditCurriculumActivity) view).getListView(id);
    }

    @Override
    public void onClickAddJobExperience() {
        activityStarterService.start(view.getApplicationContext(), AddJobExperienceActivity.class);
    }

    @Override
    public void onClickAddFormation() {
        activityStarterService.start(view.getApplicationContext(), AddEducationActivity.class);
    }

    @Override
    public void onClickAddLanguage() {
        activityStarterService.start(view.getApplicationContext(), EditLanguageActivity.class);
    }

    @Override
    public void onClickAddSkill() {
        Intent intent = new Intent(view.getApplicationContext(),
                AddSkillsActivity.class);

        // Passes the current skill tags to the add screen under the "tags" key. NEW_TASK is set
        // because the activity is started from the application context rather than an activity.
        intent.putExtra("tags", skillsLoader.getTags());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activityStarterService.start(view.getApplicationContext(), intent);
    }

    @Override
    public void finishRegistration() {
        if (isCurriculumIncomplete()) {
            customDialogService.showConfirmationDialog(context.getResources().getString(R.string.confirm_finish_incomplete_cv_edition), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishCVEdition(false);
                }
            });
        } else {
            finishCVEdition(true);
        }
    }

    private boolean isCurriculumIncomplete() {
        // True only when a loaded curriculum has a non-empty id and a status other than Activo. A
        // curriculum whose statusId equals the Activo value therefore counts as complete.
        return curriculum != null && curriculum.id != null
                && curriculum.id.length() > 0
                && curriculum.statusId != Enums.Status.Activo.getValue();
    }

    private void finishCVEdition(boolean isCompleted) {
        if (isCompleted) {
            super.sendEventTrack(TrackingEventData.CurriculumFinished);
        } else {
            super.sendEventTrack(TrackingEventData.CurriculumPending);
        }

        // The confirmation dialog is dismissed before the view finishes, in both the complete and
        // pending paths.
        customDialogService.dismissConfirmationDialog();
        view.finish();
    }

    private void tryLoadCurriculum() {
        // Credentials are refreshed first because the request uses the candidate id from them.
        getUserCredentials();

        String curriculumId = App.settingsService.getCurriculumId();
        // No request is made when no curriculum id is stored (null or empty). The answer arrives
        // later as a CurriculumLoadedEvent.
        if (curriculumId != null && curriculumId.length() > 0) {
            curriculumService.getAsync(userCredentials.candidate.id, curriculumId);
        }
    }

    private void getUserCredentials() {
        userCredentials = new UserCredentials();
        // The candidate object is written directly, so a new UserCredentials must already hold
        // one.
        userCredentials.candidate.userId = App.settingsService.getUserId();
        userCredentials.candidate.id = App.settingsService.getCandidateId();

        userCredentials.encryptedToken = App.settingsService.getAuthToken();
    }

    public void onEvent(CurriculumLoadedEvent curriculumLoadedEvent) {
        // Both checks must pass, so a failed load or a null curriculum never replaces the cached
        // copy.
        if (curriculumLoadedEvent.isLoadedSuccessfully()
                && curriculumLoadedEvent.getCurriculum() != null) {
            curriculum = curriculumLoadedEvent.getCurriculum();
        }
    }

    /**
     * A deleted skill can change the curriculum's status, so it is fetched again for
     * finishRegistration's completeness check.
     */
    public void onEvent(SkillDeletedEvent skillDeletedEvent) {
        tryLoadCurriculum();
    }

    /**
     * Same re-fetch as for skills, so language removals update the cached status.
     */
    public void onEvent(ILanguageDeletedEvent languageDeletedEvent) {
        tryLoadCurriculum();
    }

    /**
     * A saved skill can also change the status, so the cached curriculum is fetched again.
     */
    public void onEvent(SkillSaveSuccessEvent skillSaveSuccessEvent) {
        tryLoadCurriculum();
    }
}
