/*
 * Skills section loader that can also clear its tags and give out the tags it built.
 */
package com.valvitor.syvitro.app.editor.skills;

import com.valvitor.syvitro.app.editor.ICurriculumModuleLoader;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;

import java.util.ArrayList;

public interface ISkillsLoader extends ICurriculumModuleLoader {
    void removeAllViews();

    /**
     * The tags of the skills shown.
     */
    ArrayList<TagSkill> getTags();
}
