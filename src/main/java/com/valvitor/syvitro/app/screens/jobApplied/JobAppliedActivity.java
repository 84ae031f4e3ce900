/*
 * Shows the outcome of a job application, backed by a retained JobAppliedViewModel. onCreate
 * inflates the layout through data binding, builds the view model from a factory holding an alert
 * service and the REST client, and reads the intent extras. It then registers LiveData observers
 * that copy each value into the binding and show snackbars on null or failed results. The applied
 * offer is requested only when no value is cached and nothing is loading. The activity result
 * starts as OK with no data and becomes an intent holding the loaded offer, which a back press
 * returns.
 */
package com.valvitor.syvitro.app.screens.jobApplied;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.alerts.services.AlertService;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.app.utils.ViewModelFactoryProvider;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData;
import com.valvitor.syvitro.crosscutting.customViews.relatedOffers.RelatedOffersView;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.crosscutting.utils.ContactUtils;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.databinding.ActivityJobAppliedBinding;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class JobAppliedActivity extends BaseActivity<IPresentationModel> implements BaseContactData, RelatedOffersView.RelatedOffersClickListener {

    private ActivityJobAppliedBinding dataBinding;
    private JobAppliedViewModel viewModel;
    private String extraOfferId;
    private String extraApplyId;
    private String extraOfferTitle;
    /**
     * Null when the starting intent carries no related offers; onCreate then skips setting them on
     * the view model.
     */
    private ArrayList<JobOffer> extraRelatedOffers;
    /**
     * Null until the first offer arrives from the view model; until then a back press returns OK
     * with no data.
     */
    private Intent contactDataResult;


    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is attached only by the following setContentView
        // call.
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_job_applied, null, false);
        setContentView(dataBinding.getRoot());
        setBackButton();
        setupToolBar((Toolbar) findViewById(com.valvitor.bestjobs.R.id.tool_bar), " ", R.drawable.ic_ico_toolbar_back, false);
        ViewModelFactoryProvider.JobApplied vmFactory = new ViewModelFactoryProvider.JobApplied(new AlertService((SettingsService)App.settingsService), RestClient.getInstance(this), this);
        // ViewModelProviders hands back the same instance after a configuration change, so
        // LiveData values and loading state survive recreation.
        viewModel = ViewModelProviders.of(this, vmFactory).get(JobAppliedViewModel.class);
        dataBinding.setJobAppliedViewModel(viewModel);
        dataBinding.setView(this);
        // Must run before the steps below, because they read the offer id, apply id, title and
        // related offers that it stores.
        getExtras();
        if (extraRelatedOffers != null)
            viewModel.setRelatedOffers(extraRelatedOffers, this, dataBinding);
        dataBinding.setTitle(extraOfferTitle);
        // LiveData gives each new observer its latest value, so after recreation the binding is
        // refilled from the retained view model.
        beginObserve();
        setupRecyclers();
        // Default result so the caller sees OK even if the offer never loads; setContactDataResult
        // later replaces it.
        setResult(RESULT_OK);
        // A null loading value counts as not loading; the request is skipped when an offer is
        // already cached or a load is in progress, which avoids a second fetch after rotation.
        if (viewModel.getOfferAppliedLiveData().getValue() == null && !Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
            viewModel.getOfferApplied(extraOfferId, extraApplyId);
        }
    }

    private void setBackButton() {
        TextView backButton = findViewById(R.id.back_button);
        // When the stored flag is false, the button keeps the text from its layout.
        boolean isActive = App.settingsService.getStoredParamBoolean("new_close_detail_back_from_Match");
        if (isActive) {
            backButton.setText(R.string.back_to_list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onPause();
    }

    @Override
    public void onRelatedOfferClick(@Nullable JobOffer jobOffer, int itemPos, @Nullable ListingIdParserService relatedOffersIdsContainer, @Nullable String orderBy, int totalRelated) {
        Integer page = relatedOffersIdsContainer.getLastPage();

        OfferSearch searchData = new OfferSearch();

        Intent detailIntent = new Intent(this, OfferDetailActivity.class);
        detailIntent.putExtra("extra1", searchData);
        detailIntent.putExtra("extra4", true);
        assert relatedOffersIdsContainer != null;
        // The ids are copied into a new ArrayList because putStringArrayListExtra takes an
        // ArrayList.
        ArrayList<String> listIds = new ArrayList<>(relatedOffersIdsContainer.listIds);
        detailIntent.putStringArrayListExtra("extra2", listIds);
        // Bundles the page, the tapped position and the related total, e.g. last page 2, item 4 of
        // 30 gives DetailPaginationData(2, 4, 30).
        DetailPaginationData paginationData = new DetailPaginationData(page, itemPos, totalRelated);
        detailIntent.putExtra("extra3", paginationData);
        detailIntent.putExtra("extra5", orderBy);

        startActivity(detailIntent);
        // Finishing means the back press from the detail screen does not return here.
        finish();
    }

    private void beginObserve() {
        viewModel.getOfferAppliedLiveData().observe(this, jobOfferAppliedResource -> {
            dataBinding.setJobOfferApplied(jobOfferAppliedResource);
            // A null resource still reaches the binding, and it also shows the generic error
            // snackbar.
            if (jobOfferAppliedResource == null)
                showErrorSnackBar(R.string.error_code_unexpected);
        });

        viewModel.getCvValidated().observe(this, dataBinding::setCvValidated);

        viewModel.getJobOfferLiveData().observe(this, jobOffer -> {
            dataBinding.setOffer(jobOffer);
            // Each new offer replaces the pending result, so the latest loaded offer is what the
            // caller receives.
            setContactDataResult(jobOffer);
        });

        viewModel.getCvSent().observe(this, success -> {
            dataBinding.setCvSent(success);
            // Only null counts as a send error here; a false value is just passed to the binding.
            if (success == null)
                showErrorSnackBar(R.string.error_sending_Cv);
        });

        viewModel.getLoading().observe(this, dataBinding::setLoading);

        viewModel.getShowCreateAlert().observe(this, dataBinding::setShowCreateAlertDialog);

        viewModel.getAlertCreated().observe(this, result -> {
            dataBinding.setAlertCreated(result);
            showAlertCreatedSnackBar(result);
        });
    }


    private void setupRecyclers() {
        //Cvs
        RecyclerView cvsRecycler = dataBinding.getRoot().findViewById(R.id.job_applied_cvs_recycler);
        // The lists scroll with the surrounding layout, not on their own, because nested scrolling
        // is turned off.
        cvsRecycler.setHasFixedSize(true);
        cvsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cvsRecycler.setAdapter(viewModel.getAdapter());
        cvsRecycler.setNestedScrollingEnabled(false);
        // Related offers
        RecyclerView relatedOffersRecycler = dataBinding.getRoot().findViewById(R.id.recycler_related_offers);
        relatedOffersRecycler.setHasFixedSize(true);
        relatedOffersRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedOffersRecycler.setAdapter(viewModel.getMRelatedOffersRecyclerAdapter());
        relatedOffersRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // The result keeps any contact data set earlier by setContactDataResult.
        setResult(RESULT_OK, contactDataResult);
        super.onBackPressed();
    }

    @Override
    public void contactClicked(@NonNull View view, @NonNull String data) {
        // Views with any other id are ignored.
        switch (view.getId()) {
            case R.id.layout_contact_info_email:
                ContactUtils.sendEmail(this, data);
                break;
            case R.id.layout_contact_info_phone:
                ContactUtils.doPhoneCall(this, data);
                break;
            case R.id.layout_contact_info_address:
                ContactUtils.goToMaps(this, data);
                break;
        }
    }

    private void getExtras() {
        Intent intent = getIntent();
        // Each getter returns null when its key is missing, and that null then flows into the
        // title and the offer request.
        extraOfferId = intent.getStringExtra("extra_intent_job_offer_id");
        extraApplyId = intent.getStringExtra("extra_intent_job_application_id");
        extraOfferTitle = intent.getStringExtra("extra_intent_job_offer_title");
        extraRelatedOffers = intent.getParcelableArrayListExtra("extra_intent_related_offers");
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    public void onNetWorkChange(boolean hasNetwork) {

    }

    private void showAlertCreatedSnackBar(Boolean result) {
        // The Boolean is unboxed here; true shows the success message and false shows the generic
        // error.
        if (result)
            Snackbar.make(dataBinding.getRoot(), R.string.message_alert_creation_successfully, Snackbar.LENGTH_LONG).show();
        else
            showErrorSnackBar(R.string.error_code_unexpected);
    }

    private void showErrorSnackBar(@StringRes int messageRes) {
        Snackbar.make(dataBinding.getRoot(), messageRes, Snackbar.LENGTH_LONG).show();
    }

    private void setContactDataResult(JobOffer value) {
        Intent data = new Intent();
        data.putExtra("contact_data", value);
        contactDataResult = data;
        // The result is set at once, not only on back press, so leaving the screen any other way
        // still returns the offer.
        setResult(RESULT_OK, data);
    }
}
