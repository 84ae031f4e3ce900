/*
 * Chooses the offer detail layout from two feature configurations, testing them in a fixed order
 * of precedence.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.IDetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.JobListWithNewOffersConfiguration;

public class OfferLayoutBuilder implements IOfferLayoutBuilder {

  private final IDetailOrganizationConfiguration detailOrganizationConfiguration;
  private final JobListWithNewOffersConfiguration jobListWithNewOffersConfiguration;

  public OfferLayoutBuilder(Context context) {
    detailOrganizationConfiguration = new DetailOrganizationConfiguration(context);
    jobListWithNewOffersConfiguration = new JobListWithNewOffersConfiguration(context);
  }

  @Override
  @LayoutRes
  public int getLayout() {
    // Checks run in order and the first match wins: new organisation without show-more, then with
    // show-more, then the v2 list version, else the default; so if both organisation flags were
    // true the layout without show-more would be used.
    return detailOrganizationConfiguration.hasNewOrganizationWithoutShowMore()
        ? R.layout.activity_detail_fragment_reorganized
        : detailOrganizationConfiguration.hasNewOrganizationWithShowMore()
        ? R.layout.activity_detail_fragment_reorganized_see_more
        : jobListWithNewOffersConfiguration.hasNewVersion()
            ? R.layout.activity_detail_fragment_v2
            : R.layout.activity_detail_fragment;
  }
}
