/*
 * Résumé editing screen that swaps between a logged-in editor and a logged-out prompt as the
 * presentation model decides. loadViews finds both views before binding the model, so it can show
 * either one. The add and finish handlers forward clicks to the model, while the login and
 * register handlers start those flows. The model rejoins on resume and its bus registration is
 * dropped on pause.
 */
package com.valvitor.syvitro.app.activities;

import android.view.View;
import android.widget.ListView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.editor.EditCurriculumModulePresentationModel;
import com.valvitor.syvitro.app.editor.IEditCurriculumPresentationModel;

public class EditCurriculumActivity extends BaseActivity<IEditCurriculumPresentationModel> implements IEditCurriculumActivity{

    View loggedView;
    View nonLoggedView;

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new EditCurriculumModulePresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_curriculum;
    }

    @Override
    public int getMenuItemSelected() {
        return R.id.menu_item_my_resume;
    }

    @Override
    protected void loadViews() {
        loggedView = findViewById(R.id.logged_View);
        nonLoggedView = findViewById(R.id.not_logged_view);
        // The model is bound only after both views are found, since showLoggedView and
        // showNonLoggedView use them without null checks.
        presentationModel.onBound();
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }

    @Override
    public void showLoggedView() {
        loggedView.setVisibility(View.VISIBLE);
        nonLoggedView.setVisibility(View.GONE);
    }

    @Override
    public void showNonLoggedView() {
        nonLoggedView.setVisibility(View.VISIBLE);
        loggedView.setVisibility(View.GONE);
    }

    @Override
    public ListView getListView(int listViewId) {
        return (ListView) findViewById(listViewId);
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        presentationModel.onResumedActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing unregisters the model from its bus, so it takes no bus events until the screen
        // resumes.
        presentationModel.unregisterBus();
    }

    public void onClickAddJobExperience(View view) {
        // Each click handler skips the call when the model is not yet created.
        if(presentationModel != null) {
            presentationModel.onClickAddJobExperience();
        }
    }

    public void onClickAddFormation(View view) {
        if(presentationModel != null) {
            presentationModel.onClickAddFormation();
        }
    }

    public void onClickAddLanguage(View view) {
        if(presentationModel != null) {
            presentationModel.onClickAddLanguage();
        }
    }

    public void onClickAddSkill(View view) {
        if(presentationModel != null) {
            presentationModel.onClickAddSkill();
        }
    }

    public void finishRegistration(View view) {
        if(presentationModel != null) {
            presentationModel.finishRegistration();
        }
    }

    public void goToLoginAndReturn(View view) {
        startLoginActivityAndReturnOnASuccessfullyLogin();
    }

    public void goToRegisterCandidate(View view) {
        startRegisterActivity();
    }
}
