/*
 * Presentation model with one handler per add action of the editor's sections, plus finishing the
 * registration.
 */
package com.valvitor.syvitro.app.editor;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

/**
 * The CV editor's logic, driven by EditCurriculumActivity.
 */
public interface IEditCurriculumPresentationModel extends IPresentationModel {
    void onClickAddJobExperience();

    void onClickAddFormation();

    void onClickAddLanguage();

    void onClickAddSkill();

    void finishRegistration();
}
