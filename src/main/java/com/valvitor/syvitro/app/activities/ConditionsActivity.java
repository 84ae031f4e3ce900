package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.data.entities.User;

/**
 * Consent screen: the user accepts the privacy policy (and optionally commercial information)
 * and gets back the same User with the consent flags set.
 */
public class ConditionsActivity extends BaseActivity<IPresentationModel> {

    private CheckBox policyCheckBox;
    private CheckBox infoCheckBox;
    private User user;

    @Override
    protected void loadViews() {
        super.loadViews();
        user = User.fromIntent(getIntent());
        policyCheckBox = (CheckBox) findViewById(R.id.frm_accept_policy);
        infoCheckBox = (CheckBox) findViewById(R.id.frm_accept_info);
        policyCheckBox.setChecked(user.acceptPolicyGDPR);
        infoCheckBox.setChecked(user.acceptInfoGDPR);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conditions;
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }

    public void onClickAccept(View view) {
        if (!policyCheckBox.isChecked()) {
            policyCheckBox.setError(getString(R.string.error_accept_policy));
            return;
        }
        user.acceptPolicyGDPR = true;
        user.acceptInfoGDPR = infoCheckBox.isChecked();
        setResult(RESULT_OK, user.toIntent(new Intent()));
        finish();
    }
}
