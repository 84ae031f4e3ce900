/*
 * Builds the styled date line for the offer detail screen. It picks the "updated" template only
 * when the offer reports an update and the new-offers list configuration has text, falling back to
 * the publication template otherwise. The date text is produced only when hasLastDateOfUpdate
 * allows it: with the new organisation the raw updatedDate is used unchanged, otherwise it is
 * formatted into the chosen template. The result always goes through HTML parsing, so an empty
 * string gives an empty Spanned.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.text.Spanned;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.propertyBuilder.BasePropertyBuilder;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.app.utils.DateParser;
import com.valvitor.syvitro.app.utils.IDateParser;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.IDateUtils;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.IDetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.JobListWithNewOffersConfiguration;
import com.valvitor.syvitro.domain.entities.JobOffer;

public class OfferDetailUpdateDatePropertyBuilder extends BasePropertyBuilder<Spanned, JobOffer, Void>
    implements IOfferDetailUpdateDatePropertyBuilder {

  private final IDetailOrganizationConfiguration detailOrganizationConfiguration;
  private final JobListWithNewOffersConfiguration jobListWithNewOffersConfiguration;
  private final IHtml html;
  private final IDateParser dateParser;
  private final IDateUtils dateUtils;

  private final String NORMAL_PUBLISHED_DATE;
  private final String UPDATE_DATE;

  public OfferDetailUpdateDatePropertyBuilder(Context context) {
    detailOrganizationConfiguration = new DetailOrganizationConfiguration(context);
    jobListWithNewOffersConfiguration = new JobListWithNewOffersConfiguration(context);
    html = new HtmlService();
    dateParser = new DateParser(context);
    dateUtils = new DateUtils();

    NORMAL_PUBLISHED_DATE = context.getString(R.string.text_detail_publication_date);
    UPDATE_DATE = context.getString(R.string.updated_template);
  }

  @Override
  public Spanned build(Void object) {
    String updateTemplate = "";
    // The update template needs all three conditions; for example an updated offer with the
    // configuration's hasText false still gets the publication template.
    if (viewModel != null && viewModel.isUpdated() && jobListWithNewOffersConfiguration.hasText()) {
      updateTemplate = UPDATE_DATE;
    } else {
      updateTemplate = NORMAL_PUBLISHED_DATE;
    }
    String updatedOn = "";
    if (hasLastDateOfUpdate()) {
      if (detailOrganizationConfiguration.hasNewOrganization()) {
        // In this branch the chosen template is not applied at all; only the raw date string is
        // shown.
        updatedOn = viewModel.updatedDate;
      } else {
        updatedOn = String.format(updateTemplate, viewModel.updatedDate);
      }
    }
    return html.fromHtml(updatedOn);
  }

  private Boolean hasLastDateOfUpdate() {
    return false;
  }
}
