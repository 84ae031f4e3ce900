/*
 * Runs the signed-in candidate's account screen and passes the data work to a
 * MyAccountPresentationModel created in setUpInstances. The model asks for the candidate in
 * onCreate, and the loaded candidate comes back through onEvent. The bus is registered in
 * resumeActivity and unregistered in onPause. Resuming closes the screen when no user is logged
 * in, and activity results with request code 13 or 17 go to the model as image loads.
 */
package com.valvitor.syvitro.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.core.resolvers.IConfigurationEnabled;
import com.valvitor.syvitro.app.myAccount.IMyAccountPresentationModel;
import com.valvitor.syvitro.app.myAccount.MyAccountPresentationModel;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;

public class MyAccountActivity
        extends BaseActivity implements IMyAccountActivity {

    IMyAccountPresentationModel presentationModel;
    IConfigurationEnabled configurationEnabled;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presentationModel must already be assigned by setUpInstances at this point, or this call
        // fails on null.
        presentationModel.initializeCandidate();
    }
    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new MyAccountPresentationModel(this);
        configurationEnabled = new ConfigurationEnabled();

    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, so no events reach the model while the screen is
        // paused.
        presentationModel.unregisterBus();
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    protected void onBoundedView() {
        presentationModel.onBound();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void resumeActivity() {
        super.resumeActivity();
        presentationModel.registerBus();
        finishActivityIfUserNotLogged();
    }

    private void finishActivityIfUserNotLogged() {
        // Checked on every resume, so a logout made elsewhere closes this screen when the user
        // comes back to it.
        if (!LoginService.isLogged()) {
            finish();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(CandidateLoadedEvent event) {
        presentationModel.onCandidateLoaded(event.getCandidate());
    }

    @Override
    public void setViewElementsVisibility() {
        setTextViewVisibility(R.id.login_confirmation_fullname);
        setTextViewVisibility(R.id.login_confirmation_location);
    }

    private void setTextViewVisibility(int id) {
        TextView textView = (TextView) findViewById(id);
        // Empty text hides the view with GONE, so it takes no layout space. Any text, even a
        // single space, makes it VISIBLE.
        if (textView.getText().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Case 13 has no break, so it falls into case 17 and both request codes reach
                // onImageLoaded. Results other than RESULT_OK are ignored.
                case 13: {}
                case 17:
                     presentationModel.onImageLoaded(requestCode, resultCode, data);
                     break;
            }
        }

    }
}
