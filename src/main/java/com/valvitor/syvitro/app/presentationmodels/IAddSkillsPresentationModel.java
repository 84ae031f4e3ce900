package com.valvitor.syvitro.app.presentationmodels;

public interface IAddSkillsPresentationModel extends IPresentationModel {
    /**
     * Adds the skill typed in the input to the CV.
     */
    void addSkill();
}
