package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Intent;

import com.valvitor.syvitro.app.activities.IDetailActivity;
import com.valvitor.syvitro.app.jobApplication.services.IJobApplicationService;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.app.screens.detail.apply.ApplyDetailActivity;
import com.valvitor.syvitro.domain.events.IdsLoadedEvent;

/**
 * Presentation model of the detail pager: hands the next page of ids to the pager, and opens the
 * report of the applicants.
 */
public class PageDetailPresentationModel extends BasePresentationModel {

    private final IDetailActivity detailView;
    private final IJobApplicationService jobApplicationService = new JobApplicationService();

    public PageDetailPresentationModel(IDetailActivity view) {
        super((Activity) view);
        this.detailView = view;
    }

    /**
     * Ids are only taken while the pager is on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerBus();
    }

    @Override
    public void onPause() {
        unregisterBus();
        super.onPause();
    }

    /**
     * An empty page means the list has ended.
     */
    public void onEvent(IdsLoadedEvent event) {
        if (event.getIds() == null || event.getIds().isEmpty()) {
            detailView.setLimitPaginationReached();
        } else {
            detailView.addMoreIds(event.getIds());
        }
    }

    /**
     * Leaves in the screen's intent extras the report's intent: the application detail on its
     * report tab, for the offer on screen and the candidate's application to it.
     */
    public void onClickGoToReport() {
        String offerId = detailView.getCurrentOfferId();
        Intent intent = view.getIntentExtrasService().withNewIntent(getActivity(), ApplyDetailActivity.class)
                .getIntentWithExtras();
        intent.putExtra(ApplyDetailActivity.EXTRA_JOB_OFFER_ID, offerId);
        intent.putExtra(ApplyDetailActivity.EXTRA_JOB_APPLY_ID, jobApplicationService.getJobApplicationId(offerId));
        intent.putExtra(ApplyDetailActivity.EXTRA_SHOW_REPORT, true);
        detailView.goToReport(intent);
    }
}
