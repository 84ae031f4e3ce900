/*
 * Education section loader of the editor, a curriculum module loader with no members of its own.
 */
package com.valvitor.syvitro.app.editor.education;

import com.valvitor.syvitro.app.editor.ICurriculumModuleLoader;

public interface IEducationsLoader extends ICurriculumModuleLoader {
}
