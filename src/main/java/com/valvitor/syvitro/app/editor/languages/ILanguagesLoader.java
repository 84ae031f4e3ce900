/*
 * Language section loader of the editor, a curriculum module loader with no members of its own.
 */
package com.valvitor.syvitro.app.editor.languages;

import com.valvitor.syvitro.app.editor.ICurriculumModuleLoader;

public interface ILanguagesLoader extends ICurriculumModuleLoader {
}
