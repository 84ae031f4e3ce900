/*
 * Job experience section loader of the editor, a curriculum module loader with no members of its
 * own.
 */
package com.valvitor.syvitro.app.editor.experience;

import com.valvitor.syvitro.app.editor.ICurriculumModuleLoader;

public interface IExperiencesLoader extends ICurriculumModuleLoader {
}
