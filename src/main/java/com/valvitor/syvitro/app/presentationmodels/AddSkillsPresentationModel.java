/*
 * Lets the user add skills to the CV. onBound gives the skill input a dropdown of suggestions from
 * a string array and adds any tags the screen already holds to the tags view. addSkill checks the
 * trimmed input and, when it is neither empty nor already a tag, shows a loading dialog and hands
 * a new Skill to the skill service. The answer comes back on the event bus: success adds a tag for
 * the saved skill and clears the input, and failure shows an error dialog. Both handlers close the
 * loading dialog first, and they run only while the model is registered on the bus.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IAddSkillsActivity;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.Skill;
import com.valvitor.syvitro.domain.events.SkillSaveErrorEvent;
import com.valvitor.syvitro.domain.events.SkillSaveSuccessEvent;
import com.valvitor.syvitro.domain.services.candidate.skill.CandidateServiceSkill;
import com.valvitor.syvitro.domain.services.candidate.skill.ICandidateServiceSkill;

/**
 * Adds skills to the CV: shows the skills the CV has as tags, and adds the one typed (not already
 * there) through the API; each saved skill becomes a tag.
 */
public class AddSkillsPresentationModel extends BaseCVRegistrationPresentationModel implements IAddSkillsPresentationModel {
    private final ICandidateServiceSkill candidateServiceSkill = new CandidateServiceSkill();
    private final ICustomDialogService customDialogService;

    public AddSkillsPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
    }

    @Override
    public void onBound() {
        super.onBound();
        // view is set by the base class from the context or by injectView, and this cast requires
        // the screen to implement IAddSkillsActivity.
        IAddSkillsActivity skillsView = (IAddSkillsActivity) view;
        skillsView.getSpecificationSkillInput().setAdapter(new ArrayAdapter<>(view.getActivity(),
                android.R.layout.simple_dropdown_item_1line, view.getResources().getStringArray(R.array.skill_suggestions)));
        if (skillsView.getTags() != null) {
            for (TagSkill tag : skillsView.getTags()) {
                skillsView.getSkillsTagsListView().addTag(tag, ItemClickedType.Skill);
            }
        }
    }

    @Override
    public void addSkill() {
        IAddSkillsActivity skillsView = (IAddSkillsActivity) view;
        String name = skillsView.getSpecificationSkillInput().getText().toString().trim();
        // The text is trimmed first, so a name made only of spaces reaches this check as empty.
        if (ValidationParams.isEmptyString(name)) {
            skillsView.getSpecificationSkillInput().setError(view.getString(R.string.error_message_empty_skill));
        } else if (hasSkill(name)) {
            skillsView.getSpecificationSkillInput().setError(view.getString(R.string.error_message_repeated_skill));
        } else {
            Skill skill = new Skill();
            skill.name = name;
            // The dialog stays up until one of the two save events dismisses it.
            customDialogService.showLoadingDialog();
            candidateServiceSkill.save(skill);
        }
    }

    /**
     * Walks the tag view's children and compares name with the title of each TagSkill attached as
     * a view tag, ignoring case; children with another kind of tag are skipped. With tags "Java"
     * and "SQL", "java" gives true and "Python" gives false.
     */
    private boolean hasSkill(String name) {
        IAddSkillsActivity skillsView = (IAddSkillsActivity) view;
        for (int i = 0; i < skillsView.getSkillsTagsListView().getChildCount(); i++) {
            Object tag = skillsView.getSkillsTagsListView().getChildAt(i).getTag();
            if (tag instanceof TagSkill && name.equalsIgnoreCase(((TagSkill) tag).getTitle())) return true;
        }
        return false;
    }

    public void onEvent(SkillSaveSuccessEvent event) {
        customDialogService.dismissLoadingDialog();
        IAddSkillsActivity skillsView = (IAddSkillsActivity) view;
        skillsView.getSkillsTagsListView().addTag(TagSkill.get(event.getSkill(), view.getActivity()), ItemClickedType.Skill);
        skillsView.clearAutoCompleteTextView();
    }

    public void onEvent(SkillSaveErrorEvent event) {
        customDialogService.dismissLoadingDialog();
        customDialogService.showErrorDialog(view.getString(R.string.error_message_adding_skill));
    }
}
