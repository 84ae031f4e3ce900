/*
 * Hosts the killer-question form. It reads the offer id, title and related offers from the intent
 * and connects KillerQuestionsViewModel's LiveData to the data binding. Each time the questions
 * arrive, it shows them in a list through a fresh KillerQuestionsAdapter. Loading starts only when
 * the view model holds nothing yet. An apply error goes to ApplyErrorManager, and a new
 * application id hands over to JobAppliedActivity.
 */
package com.valvitor.syvitro.app.screens.killerQuestions;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.utils.ApplyErrorManager;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.databinding.ActivityKillerQuestionsBinding;

import java.util.ArrayList;

/**
 * Killer questions of an offer, answered before applying. Extras: "extra_intent_job_offer_id",
 * "extra_intent_job_offer_title", "extra_intent_related_offers" (a list of JobOffer). Once applied,
 * the applied screen opens and this one closes with RESULT_OK; a refusal goes to ApplyErrorManager.
 */
public class KillerQuestionsActivity extends BaseActivity<IPresentationModel> {

    private ActivityKillerQuestionsBinding dataBinding;
    private KillerQuestionsViewModel viewModel;
    private String offerId;
    private String offerTitle;
    private ArrayList<JobOffer> relatedOffers;

    @Override
    protected int getLayoutId() {
        // The layout is inflated through data binding in onCreate instead of through this id.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_killer_questions, null, false);
        setContentView(dataBinding.getRoot());
        setTitle(R.string.text_killer_questions_title);
        Intent intent = getIntent();
        offerId = intent.getStringExtra("extra_intent_job_offer_id");
        offerTitle = intent.getStringExtra("extra_intent_job_offer_title");
        relatedOffers = (ArrayList<JobOffer>) intent.getSerializableExtra("extra_intent_related_offers");
        if (relatedOffers == null) {
            // A missing list becomes empty, so ApplyErrorManager and the next screen always get a
            // list.
            relatedOffers = new ArrayList<>();
        }
        // ViewModelProviders keeps the same view model across configuration changes, so questions
        // and typed answers survive a rotation.
        viewModel = ViewModelProviders.of(this).get(KillerQuestionsViewModel.class);
        dataBinding.setViewModel(viewModel);
        RecyclerView recycler = dataBinding.getRoot().findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter writes answers into the question objects held by the view model's list. A
        // new adapter over the same list therefore shows the answers already given.
        viewModel.getQuestions().observe(this, questions -> recycler.setAdapter(new KillerQuestionsAdapter(questions)));
        viewModel.getLoading().observe(this, dataBinding::setLoading);
        viewModel.getRequestError().observe(this, dataBinding::setRequestError);
        viewModel.getValidationError().observe(this, dataBinding::setValidationError);
        viewModel.getApplyError().observe(this, error -> {
            // A null error clears the flag. Only a real error reaches ApplyErrorManager, which
            // gets an empty title when none was passed.
            dataBinding.setApplyError(error != null);
            if (error != null) {
                new ApplyErrorManager(this, offerId, offerTitle == null ? "" : offerTitle, relatedOffers).parseErrorStatus(error);
            }
        });
        viewModel.getApplicationId().observe(this, this::onApplied);
        // Skips the request when questions are already loaded or a load is under way, as happens
        // when the activity is recreated over a surviving view model.
        if (viewModel.getQuestions().getValue() == null && !Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
            viewModel.loadQuestions(offerId);
        }
    }

    private void onApplied(String applicationId) {
        Intent intent = new Intent(this, JobAppliedActivity.class);
        intent.putExtra("extra_intent_job_offer_id", offerId);
        intent.putExtra("extra_intent_job_offer_title", offerTitle);
        intent.putExtra("extra_intent_job_application_id", applicationId);
        intent.putParcelableArrayListExtra("extra_intent_related_offers", relatedOffers);
        startActivity(intent);
        // Finishes with RESULT_OK after starting the applied screen, so going back does not return
        // to the answered form.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNetWorkChange(boolean hasNetwork) {
    }
}
