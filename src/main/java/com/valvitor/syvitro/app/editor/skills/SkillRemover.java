/*
 * Turns a tap on a skill tag into a confirmation dialog; confirming shows a loading dialog and
 * asks the skill service to delete the skill by the tag's id. The result comes back as a
 * SkillDeletedEvent, so the remover must still be on the bus when it arrives; success removes the
 * tag from the flow list and failure shows an error dialog.
 */
package com.valvitor.syvitro.app.editor.skills;

import android.content.Context;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.editor.CurriculumModuleEditor;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.ClickCoordinatorService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.domain.entities.Skill;
import com.valvitor.syvitro.domain.events.SkillDeletedEvent;
import com.valvitor.syvitro.domain.services.candidate.skill.CandidateServiceSkill;
import com.valvitor.syvitro.domain.services.candidate.skill.ICandidateServiceSkill;

/**
 * Deletes a skill tag from the CV editor after the user confirms, then removes the tag or shows an
 * error.
 */
public class SkillRemover extends CurriculumModuleEditor implements ISkillRemover {
    private final ICandidateServiceSkill candidateServiceSkill = new CandidateServiceSkill();
    private final ICustomDialogService customDialogService;

    public SkillRemover(Context context) {
        // Its own click coordinator, given the item type in init and this remover in registerBus.
        super(new ClickCoordinatorService());
        this.customDialogService = new CustomDialogService(context);
    }

    @Override
    public void onTagClicked(String tagId, String tagText, int clickedViewId) {
        // The tag's text is formatted into the confirm_delete_skill string.
        customDialogService.showConfirmationDialog(String.format(view.getString(R.string.confirm_delete_skill), tagText),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the confirmation before opening the loading dialog, so only the
                        // loading one stays up.
                        customDialogService.dismissAllDialogs();
                        customDialogService.showLoadingDialog();
                        // Nothing more happens here; the outcome arrives later through onEvent.
                        candidateServiceSkill.delete(tagId);
                    }
                });
    }

    public void onEvent(SkillDeletedEvent event) {
        // Closes the loading dialog on both outcomes.
        customDialogService.dismissAllDialogs();
        if (event.isSuccess()) {
            // removeTag gets a tag newly built from a Skill with only the deleted id set, not the
            // tag that was shown.
            Skill skill = new Skill();
            skill.id = event.getSkillId();
            flowList.removeTag(TagSkill.get(skill, view.getActivity()));
        } else {
            // On failure the tag stays in the list.
            customDialogService.showErrorDialog(view.getString(R.string.error_curriculum_delete_skill));
        }
    }
}
