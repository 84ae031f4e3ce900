/*
 * Builds the styled vacancies line for the offer detail screen from numVacancies. A missing offer
 * or a count of zero or less gives an empty result; otherwise the count goes into one of two
 * templates, chosen by whether the new detail organisation is active, and the text is parsed as
 * HTML.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.text.Spanned;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.propertyBuilder.BasePropertyBuilder;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.IDetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.entities.JobOffer;

import java.text.MessageFormat;

public class OfferDetailVacanciesPropertyBuilder
    extends BasePropertyBuilder<Spanned, JobOffer, Void>
    implements IOfferDetailVacanciesPropertyBuilder {

  private final IDetailOrganizationConfiguration detailOrganizationConfiguration;
  private final IHtml html;
  private final String NORMAL_VACANCIES;
  /**
   * The two templates use different placeholder syntaxes: NORMAL_VACANCIES is filled by
   * String.format and NEW_VACANCIES by MessageFormat, so each resource must use the matching
   * style.
   */
  private final String NEW_VACANCIES;

  public OfferDetailVacanciesPropertyBuilder(Context context) {
    detailOrganizationConfiguration = new DetailOrganizationConfiguration(context);
    html = new HtmlService();
    NORMAL_VACANCIES = context.getString(R.string.text_detail_num_vacancies);
    NEW_VACANCIES = context.getString(R.string.offer_detail_vacancies_informed);
  }

  @Override
  public Spanned build(Void object) {
    String numVacancies = "";
    if (viewModel != null && hasVacancies()) {
      if (detailOrganizationConfiguration.hasNewOrganization()) {
        numVacancies = getVacanciesNewOrganization();
      } else {
        numVacancies = getVacancies();
      }
    }
    return html.fromHtml(numVacancies);
  }

  private boolean hasVacancies() {
    // Only a positive count produces text, so an offer with 0 vacancies shows nothing.
    return viewModel.numVacancies > 0;
  }

  private String getVacancies() {
    return String.format(NORMAL_VACANCIES, viewModel.numVacancies);
  }

  private String getVacanciesNewOrganization() {
    // MessageFormat applies the locale's number format, so 1500 may come out grouped, as "1,500"
    // in an English locale, while String.format with a plain integer placeholder prints 1500.
    return MessageFormat.format(NEW_VACANCIES, viewModel.numVacancies);
  }

}
