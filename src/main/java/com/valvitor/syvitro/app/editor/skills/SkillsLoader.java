/*
 * Shows the stored candidate's skills as tags and keeps its own list of the TagSkill objects it
 * built. loadModuleElements asks the skill service for the current CV's skills; a found skills
 * result clears both the flow list and that list, then rebuilds them through buildTag, so tags
 * matches what was added.
 */
package com.valvitor.syvitro.app.editor.skills;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.editor.CurriculumModuleLoader;
import com.valvitor.syvitro.app.layout.flowList.tagElement.BaseTagElement;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.domain.entities.Skill;
import com.valvitor.syvitro.domain.events.CurriculumItemsFoundEvent;
import com.valvitor.syvitro.domain.services.candidate.skill.CandidateServiceSkill;
import com.valvitor.syvitro.domain.services.candidate.skill.ICandidateServiceSkill;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the skills of the stored candidate's CV as tags; SkillRemover handles their clicks.
 */
public class SkillsLoader extends CurriculumModuleLoader<Skill> implements ISkillsLoader {
    private final ICandidateServiceSkill candidateServiceSkill = new CandidateServiceSkill();
    /**
     * Filled only by buildTag and emptied only by removeAllViews.
     */
    private final ArrayList<TagSkill> tags = new ArrayList<>();

    public SkillsLoader(Context context) {
    }

    @Override
    protected void showProgressBar() {
    }

    @Override
    public void loadModuleElements() {
        // Candidate and CV ids are read from the settings service at call time.
        candidateServiceSkill.find(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId());
    }

    @SuppressWarnings("unchecked")
    public void onEvent(CurriculumItemsFoundEvent event) {
        // Only found results for Skill are taken; results of other sections are ignored.
        if (event.isOf(Skill.class) && event.isFound()) {
            removeAllViews();
            loadElements((List<Skill>) event.getItems());
        }
    }

    @Override
    public void removeAllViews() {
        // Clears the list of built tags along with the flow list, so a reload does not keep old
        // tags.
        super.removeAllViews();
        tags.clear();
    }

    @Override
    protected BaseTagElement buildTag(Skill skill) {
        TagSkill tag = TagSkill.get(skill, getActivity());
        // Recorded before it is returned to loadElements, in element order.
        tags.add(tag);
        return tag;
    }

    @Override
    public ArrayList<TagSkill> getTags() {
        // The live list is returned, so a later reload clears and refills what callers hold.
        return tags;
    }

    @Override
    public void onTagClicked(String entityId, String entityDescription, int localViewId) {
    }
}
