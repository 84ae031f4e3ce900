/*
 * Styles one job-application list row from its application's candidate process id. The constructor
 * keeps the background service, the application and the status-listing module, and only for a
 * non-null view looks up the row's child views and resolves the two title colors. build() then
 * sets the row background, the title color and the finished-status label according to the status,
 * and passes the same id to the status listing. With a null view every field stays unset, and
 * build() does nothing because bodyLayout is null.
 */
package com.valvitor.syvitro.app.presentationmodels.items;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.jobApplication.IMatchStatusesListingLayoutModule;
import com.valvitor.syvitro.app.services.ui.IChangeBackgroundService;
import com.valvitor.syvitro.crosscutting.enums.JobApplicationStatus;
import com.valvitor.syvitro.data.entities.JobApplication;

public class JobApplicationView {

    private IChangeBackgroundService changeBackgroundService;
    private JobApplication jobApplication;
    private TextView offerTitle;
    private TextView discardedMatchProcessTitle;
    private RelativeLayout bodyLayout;
    private IMatchStatusesListingLayoutModule matchStatusListing;
    @ColorInt
    private int titleDiscardedColor;
    @ColorInt
    private int titleColor;

    public JobApplicationView(View view, JobApplication jobApplication, IChangeBackgroundService changeBackgroundService, IMatchStatusesListingLayoutModule matchStatusListing) {
        if (view != null) {
            this.changeBackgroundService = changeBackgroundService;
            this.jobApplication = jobApplication;
            this.matchStatusListing = matchStatusListing;
            setPartialsView(view);
        }
    }

    private void setPartialsView(View view) {
        bodyLayout = view.findViewById(R.id.application_list_item);
        offerTitle = view.findViewById(R.id.offer_title);
        discardedMatchProcessTitle = view.findViewById(R.id.text_view_finished_status);
        titleDiscardedColor = Color.BLACK;
        titleColor = view.getResources().getColor(R.color.colorTitle);
    }

    public void build() {
        if (bodyLayout != null) {
            buildView();
            buildMatchStatusResume();
        }
    }

    private void buildView() {
        JobApplicationStatus jobApplicationStatus = JobApplicationStatus.fromValue(jobApplication.candidateProcessId);

        // Only DiscardedOrFinished shows the finished label, the border_bottom_off background and
        // the black title. Any other status, or a null one, hides the label and uses border_bottom
        // with colorTitle.
        if (jobApplicationStatus != null && jobApplicationStatus == JobApplicationStatus.DiscardedOrFinished) {
            discardedMatchProcessTitle.setVisibility(View.VISIBLE);
            changeBackgroundService.setBackground(bodyLayout, R.drawable.border_bottom_off);
            offerTitle.setTextColor(titleDiscardedColor);
        } else {
            discardedMatchProcessTitle.setVisibility(View.GONE);
            changeBackgroundService.setBackground(bodyLayout, R.drawable.border_bottom);
            offerTitle.setTextColor(titleColor);
        }
    }

    private void buildMatchStatusResume() {
        // The listing receives the raw candidateProcessId, not the parsed status, whatever status
        // that id maps to.
        matchStatusListing.load(jobApplication.candidateProcessId);
    }

}
