/*
 * Shows the candidate's CV as stacked sections, each built by a component attached into its own
 * container. In resumeActivity it asks the candidate service for the candidate until the personal
 * component exists, and it reloads the CV from the API. A successful load rebuilds the experience,
 * education, language and skill sections. Only the first time, it also builds the attached-CV
 * component and observes that component's LiveData for snackbars and loading. Activity results go
 * to the personal and attached-CV components, and permission answers go to the attached-CV
 * component.
 */
package com.valvitor.syvitro.app.screens.curriculum;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddEducationActivity;
import com.valvitor.syvitro.app.activities.AddJobExperienceActivity;
import com.valvitor.syvitro.app.activities.AddSkillsActivity;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.activities.EditLanguageActivity;
import com.valvitor.syvitro.app.activities.UpdateEducationActivity;
import com.valvitor.syvitro.app.activities.UpdateJobExperienceActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.CurriculumComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.CurriculumListComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalViewModel;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse;
import com.valvitor.syvitro.databinding.ActivityCurriculumBinding;
import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.entities.Skill;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.services.candidate.ICandidateService;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The CV screen: shows the stored candidate's personal info and CV, one component per section
 * (experiences, educations, languages, skills, attached CV files), each opening its form; it
 * hands the components the activity results and permission answers.
 */
public class CVActivity extends BaseActivity<IPresentationModel> {

    private static final String TAG = CVActivity.class.getSimpleName();

    private final ICandidateService candidateService = new CandidateService();
    /**
     * Bound in loadViews; its loading flag is set by loadCurriculum and by the attached-CV
     * component.
     */
    private ActivityCurriculumBinding binding;
    /**
     * Built once, from the first loaded candidate; until then resumeActivity keeps asking for the
     * candidate.
     */
    private PersonalComponent personalComponent;
    /**
     * Built once, on the first successful CV load; later loads leave it and its files as they
     * were.
     */
    private AttachedCvsComponent attachedCvsComponent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        // Binds the layout already on screen, the first child of the content view, rather than
        // inflating a second copy.
        binding = ActivityCurriculumBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The CV is loaded again on each return to the screen, as the forms it opens change it.
     */
    @Override
    public void resumeActivity() {
        super.resumeActivity();
        // The candidate is requested only while no personal component exists; once the component
        // is built, later resumes do not refresh it.
        if (personalComponent == null) {
            candidateService.getAsync(App.settingsService.getCandidateId());
        }
        loadCurriculum();
    }

    public void onEvent(CandidateLoadedEvent event) {
        Candidate candidate = event.getCandidate();
        // A null candidate, or an event after the component exists, changes nothing, so the
        // personal section is attached only once.
        if (candidate != null && personalComponent == null) {
            personalComponent = new PersonalComponent(new PersonalViewModel(candidate.name, candidate.getDesiredPosition(), candidate.photo));
            personalComponent.attach(this, (ViewGroup) findViewById(R.id.cv_personal_container));
        }
    }

    private void loadCurriculum() {
        // Both the success and the failure path clear this flag.
        binding.setLoading(true);
        App.restClient.getApiService().getCurriculumResponse(App.settingsService.getCandidateId(),
                App.settingsService.getCurriculumId(), new BaseCallback<CurriculumResponse>(TAG, "getCurriculumResponse()") {
                    @Override
                    public void success(CurriculumResponse curriculum, Response response) {
                        binding.setLoading(false);
                        showSections(curriculum);
                        if (attachedCvsComponent == null) {
                            // The component gets a copy of the list, or an empty list when the
                            // response has none.
                            showAttachedCvs(curriculum.cvFiles == null
                                    ? new ArrayList<CurriculumResponse.CVFile>() : new ArrayList<>(curriculum.cvFiles));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The base callback's own failure handling runs first; then the loading
                        // flag is cleared and an error dialog is shown.
                        super.failure(error);
                        binding.setLoading(false);
                        customDialogService.showErrorDialog(getString(R.string.an_unexpected_error_occurred));
                    }
                });
    }

    /**
     * Each section is rebuilt from this response from three parts: a list of row texts, the screen
     * its add button opens and, for experiences and educations only, a row click. The row click
     * receives a position, which is used as an index into the same list the row texts were built
     * from. Languages and skills pass null for the row click.
     */
    private void showSections(final CurriculumResponse curriculum) {
        List<String> experiences = new ArrayList<>();
        for (JobExperience experience : orEmpty(curriculum.experiences)) {
            // A missing position leaves just the company name; otherwise a position value P and
            // company C give "P - C".
            experiences.add((experience.position == null ? "" : experience.position.getValue() + " - ") + experience.companyName);
        }
        show(R.id.container_experiences, new CurriculumListComponent(R.string.cv_section_experiences, R.string.add_job_experience,
                experiences, start(AddJobExperienceActivity.class), new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                activityStarterService.start(CVActivity.this, new Intent(CVActivity.this, UpdateJobExperienceActivity.class)
                        .putExtra(IntentExtrasService.EXTRA_JOB_EXPERIENCE_ID, curriculum.experiences.get(position).id));
                return Unit.INSTANCE;
            }
        }));
        List<String> educations = new ArrayList<>();
        for (Education education : orEmpty(curriculum.educations)) {
            // Same pattern as experiences: the study level value and " - " go before the
            // institution, or the institution stands alone.
            educations.add((education.studyLevel == null ? "" : education.studyLevel.getValue() + " - ") + education.institution);
        }
        show(R.id.container_educations, new CurriculumListComponent(R.string.cv_section_educations, R.string.add_education,
                educations, start(AddEducationActivity.class), new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                activityStarterService.start(CVActivity.this, new Intent(CVActivity.this, UpdateEducationActivity.class)
                        .putExtra(IntentExtrasService.EXTRA_FORMATION_ID, curriculum.educations.get(position).id));
                return Unit.INSTANCE;
            }
        }));
        List<String> languages = new ArrayList<>();
        for (Language language : orEmpty(curriculum.languages)) {
            // Each row is the language's value, a space, then its level's value.
            languages.add(language.language.getValue() + " " + language.languageLevel.getValue());
        }
        show(R.id.container_languages, new CurriculumListComponent(R.string.cv_section_languages, R.string.add_language,
                languages, start(EditLanguageActivity.class), null));
        List<String> skills = new ArrayList<>();
        final ArrayList<TagSkill> tags = new ArrayList<>();
        for (Skill skill : orEmpty(curriculum.skills)) {
            skills.add(skill.name);
            // The skills are also collected as TagSkill tags, which go to AddSkillsActivity when
            // its add button is pressed.
            tags.add(TagSkill.get(skill, this));
        }
        show(R.id.container_skills, new CurriculumListComponent(R.string.cv_section_skills, R.string.add_skill,
                skills, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                activityStarterService.start(CVActivity.this, new Intent(CVActivity.this, AddSkillsActivity.class)
                        .putExtra(AddSkillsActivity.TAG_INTENT_RECEIVER, tags));
                return Unit.INSTANCE;
            }
        }, null));
    }

    private static <T> List<T> orEmpty(List<T> items) {
        // Returns a new empty list for null, so the loops need no null check; a non-null list is
        // returned as it is.
        return items == null ? new ArrayList<T>() : items;
    }

    private void show(int containerId, CurriculumComponent component) {
        ViewGroup container = (ViewGroup) findViewById(containerId);
        // Earlier views are removed first, because the sections are rebuilt on every load and
        // would otherwise pile up in the container.
        container.removeAllViews();
        component.attach(this, container);
    }

    /**
     * Makes an add-button action that opens the given activity through activityStarterService.
     */
    private Function0<Unit> start(final Class<?> activityClass) {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                activityStarterService.start(CVActivity.this, activityClass);
                return Unit.INSTANCE;
            }
        };
    }

    private void showAttachedCvs(ArrayList<CurriculumResponse.CVFile> cvFiles) {
        attachedCvsComponent = new AttachedCvsComponent(cvFiles, true);
        attachedCvsComponent.attach(this, binding.containerCvs);
        // Each snackbar offers an OK action that sends the data's component an activity result for
        // its request code, with RESULT_CANCELED and no intent.
        attachedCvsComponent.getShowSnackBarLVD().observe(this, new Observer<CurriculumComponent.ComponentSnackBarData>() {
            @Override
            public void onChanged(@Nullable final CurriculumComponent.ComponentSnackBarData data) {
                // A null value shows no snackbar.
                if (data == null) return;
                Snackbar.make(binding.containerCvs, data.getMsgRes(), Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                data.getComponent().onActivityResult(data.getRequestCode(), RESULT_CANCELED, null);
                            }
                        }).show();
            }
        });
        // Observed only when the component exposes a loading LiveData; a null value counts as not
        // loading.
        if (attachedCvsComponent.getLoadingLVD() != null) {
            attachedCvsComponent.getLoadingLVD().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean loading) {
                    binding.setLoading(Boolean.TRUE.equals(loading));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each existing component gets every result, and a component not yet built misses it.
        if (personalComponent != null) {
            personalComponent.onActivityResult(requestCode, resultCode, data);
        }
        if (attachedCvsComponent != null) {
            attachedCvsComponent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the attached-CV component receives permission answers.
        if (attachedCvsComponent != null) {
            attachedCvsComponent.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }
}
