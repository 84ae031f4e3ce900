package com.valvitor.syvitro.app.editor;

/**
 * A section of the CV editor that loads its items from the stored candidate's CV.
 */
public interface ICurriculumModuleLoader extends ICurriculumModule {
    void loadModule();
}
