/*
 * Fills one row of the job-application list. loadViews looks up the row's views once, and build
 * then writes a title, a company and location subtitle and a discarded or active look, and passes
 * the process id to a status-listing module. Text templates are read from resources in the
 * constructor, so each build only formats them. build does nothing for a null application and
 * leaves the previous content in place.
 */
package com.valvitor.syvitro.app.jobApplication.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitro.library.app.adapters.BaseListHolder;
import com.syvitro.library.crosscutting.utils.StringUtils;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.jobApplication.IMatchStatusesListingLayoutModule;
import com.valvitor.syvitro.app.jobApplication.MatchStatusesListingLayoutModule;
import com.valvitor.syvitro.app.services.ui.ChangeBackgroundService;
import com.valvitor.syvitro.data.entities.JobApplication;

public class JobApplicationListHolder extends BaseListHolder<JobApplication> {

    /**
     * Each holder owns its own status-listing module; loadViews initializes it on the row view
     * before build loads it.
     */
    private final IMatchStatusesListingLayoutModule matchStatusListing = new MatchStatusesListingLayoutModule();
    private ViewGroup container;
    private TextView title;
    private TextView subtitle;
    /**
     * Fallback title used when the application's title is null or empty.
     */
    private String invalidTitle;
    /**
     * Format templates with one and two placeholders, filled by the subtitle helpers below.
     */
    private String subtitleOneElement;
    private String subtitleTwoElements;
    private TextView processEndedTextView;

    public JobApplicationListHolder(Context context) {
        super();
        invalidTitle = context.getString(R.string.text_my_applications_invalid_title);
        subtitleOneElement = context.getString(R.string.text_my_application_subtitle_with_company_or_location);
        subtitleTwoElements = context.getString(R.string.text_my_application_subtitle_with_company_and_location);
    }

    @Override public void loadViews(View container) {
        // Initialized on the whole row view, so build can later call load on it.
        matchStatusListing.initialize(container.getContext(), container);
        // The inner item view whose background checkDiscarded swaps.
        this.container = (ViewGroup) container.findViewById(R.id.application_list_item);
        title = (TextView) container.findViewById(R.id.offer_title);
        subtitle = (TextView) container.findViewById(R.id.application_subtitle);
        processEndedTextView = (TextView) container.findViewById(R.id.text_view_finished_status);
    }

    @Override public void build(Context context, JobApplication data) {
        if (data != null) {
            setText(title, getTitle(data));
            setText(subtitle, getApplicationSubtitle(data));
            checkDiscarded(context, data);
            matchStatusListing.load(data.candidateProcessId);
        }
    }

    /**
     * Both branches set the background, the title color and the visibility of the ended label, so
     * each call fully decides the row's look whatever was shown before.
     */
    void checkDiscarded(Context theme, JobApplication data) {
        if (data.isDiscarded()) {
            new ChangeBackgroundService(theme).setBackground(container,
                    R.drawable.selector_bkg_list_job_application_item_off);
            title.setTextColor(Color.BLACK);
            processEndedTextView.setVisibility(View.VISIBLE);
        } else {
            new ChangeBackgroundService(theme).setBackground(container,
                    R.drawable.selector_bkg_list_job_application_item);
            processEndedTextView.setVisibility(View.GONE);
            title.setTextColor(container.getResources().getColor(R.color.colorTitle));
        }
    }

    private String getTitle(JobApplication data) {
        String result = invalidTitle;
        // A null or empty title keeps the invalid-title text.
        if (data.title != null && data.title.length() > 0) result = data.title;
        return result;
    }

    /**
     * Picks the template by how many of company and location are non-empty: both gives the
     * two-element format, exactly one gives the one-element format with whichever is present, and
     * none gives an empty subtitle.
     */
    private String getApplicationSubtitle(JobApplication data) {
        String result = "";
        if (hasCompanyName(data) && hasLocation(data)) result = getSubtitleTwoElements(data);
        else if (hasCompanyName(data) || hasLocation(data)) result = getSubtitleOneElement(data);
        return result;
    }

    private boolean hasLocation(JobApplication data) {
        return !StringUtils.isEmpty(data.location);
    }

    private boolean hasCompanyName(JobApplication data) {
        return !StringUtils.isEmpty(data.companyName);
    }

    private String getSubtitleOneElement(JobApplication data) {
        // Reached only when exactly one is present, so an empty company means the location is the
        // filled one.
        return String.format(subtitleOneElement, hasCompanyName(data) ?
                data.companyName :
                data.location
        );
    }

    private String getSubtitleTwoElements(JobApplication data) {
        // Company fills the first placeholder and location the second.
        return String.format(subtitleTwoElements, data.companyName, data.location);
    }
}
