/*
 * Gives access to a ListView of the screen by its view id.
 */
package com.valvitor.syvitro.app.editor;

import android.widget.ListView;

public interface ICurriculumListModulePresentationModel {
    ListView getListView(int id);
}
