/*
 * The presentation model drives the screen. It is created in setUpInstances and told onBound once
 * the views are bound. While the screen is resumed it is registered on the event bus and told
 * onResumedActivity. It calls back setTitle and the curriculum show and hide methods, and reads
 * the three intent extras through the getters.
 */
package com.valvitor.syvitro.app.activities;

import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.JobOfferAppliedPresentationModel;

/**
 * After applying (older flow): offers to send one of the candidate's CVs with the application and
 * to create an alert from the offer. Extras "extra_intent_job_offer_id",
 * "extra_intent_job_offer_title", "extra_intent_job_application_id".
 */
public class JobOfferAppliedActivity extends BaseActivity<JobOfferAppliedPresentationModel> implements IJobOfferAppliedActivity {

    private View curriculumOptions;
    private TextView title;

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new JobOfferAppliedPresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_offer_applied;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        curriculumOptions = findViewById(R.id.linear_layout_cv);
        title = (TextView) findViewById(R.id.claim_title);
        // Sending the CV is left entirely to the model; the back link only closes this screen.
        findViewById(R.id.button_send_curriculum).setOnClickListener(v -> presentationModel.sendCurriculum());
        findViewById(R.id.textview_back_to_detail).setOnClickListener(v -> finish());
    }

    @Override
    protected void onBoundedView() {
        super.onBoundedView();
        presentationModel.onBound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps bus events away from the model while
        // the screen is not in the foreground.
        presentationModel.registerBus();
        presentationModel.onResumedActivity();
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, mirroring the order used in onResume.
        presentationModel.unregisterBus();
        super.onPause();
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public String getJobOfferId() {
        // Null when the extra was not passed; the same holds for the other two getters.
        return getIntent().getStringExtra("extra_intent_job_offer_id");
    }

    @Override
    public String getJobOfferTitle() {
        return getIntent().getStringExtra("extra_intent_job_offer_title");
    }

    @Override
    public String getJobApplicationId() {
        return getIntent().getStringExtra("extra_intent_job_application_id");
    }

    @Override
    public void showLoadingCurriculumList() {
        // While the CV list loads, the options block is only hidden; no separate loading view is
        // touched here.
        curriculumOptions.setVisibility(View.GONE);
    }

    @Override
    public void showCurriculumOptions() {
        curriculumOptions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCurriculumOptions() {
        curriculumOptions.setVisibility(View.GONE);
    }

    @Override
    public void onNetWorkChange(boolean hasNetwork) {
    }
}
