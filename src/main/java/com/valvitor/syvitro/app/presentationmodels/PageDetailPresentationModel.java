package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Intent;

import com.valvitor.syvitro.app.activities.IDetailActivity;
import com.valvitor.syvitro.domain.events.IdsLoadedEvent;

/**
 * Presentation model of the detail pager: hands the next page of ids to the pager, and opens the
 * report of the applicants.
 */
public class PageDetailPresentationModel extends BasePresentationModel {

    private final IDetailActivity detailView;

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

    public void onClickGoToReport() {
        detailView.goToReport(new Intent());
    }
}
