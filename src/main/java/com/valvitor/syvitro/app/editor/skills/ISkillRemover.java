/*
 * Skill remover contract; a curriculum module with no members of its own.
 */
package com.valvitor.syvitro.app.editor.skills;

import com.valvitor.syvitro.app.editor.ICurriculumModule;

public interface ISkillRemover extends ICurriculumModule {
}
