/*
 * Builds the styled contract-type line for the offer detail screen from the offer's contractType.
 * It returns Spanned HTML from an empty string when there is no offer or no contract type;
 * otherwise it picks one of two string templates by whether the new detail organisation is active
 * and formats the contract type into it.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.text.Spanned;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.propertyBuilder.BasePropertyBuilder;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.IDetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.entities.JobOffer;

public class OfferDetailContractTypePropertyBuilder extends BasePropertyBuilder<Spanned, JobOffer, Void>
    implements IOfferDetailContractTypePropertyBuilder {

  private final IDetailOrganizationConfiguration detailOrganizationConfiguration;
  private final IHtml html;
  /**
   * Both templates are read once in the constructor and filled with String.format, so each
   * resource needs a single Formatter placeholder.
   */
  private final String NORMAL_CONTRACT_TYPE;
  private final String NEW_CONTRACT_TYPE;

  public OfferDetailContractTypePropertyBuilder(Context context) {
    detailOrganizationConfiguration = new DetailOrganizationConfiguration(context);
    html = new HtmlService();
    NORMAL_CONTRACT_TYPE = context.getString(R.string.text_detail_contract_type);
    NEW_CONTRACT_TYPE = context.getString(R.string.offer_detail_contract_type);
  }

  @Override
  public Spanned build(Void object) {
    String contractType = "";
    // The null check comes first because hasContractType dereferences viewModel.
    if (viewModel != null && hasContractType()) {
      if(detailOrganizationConfiguration.hasNewOrganization()){
        contractType = getNewContractType();
      }else{
        contractType = getNormalContractType();
      }
    }
    return html.fromHtml(contractType);
  }

  private boolean hasContractType(){
    return !ValidationParams.isEmptyString(viewModel.contractType);
  }

  private String getNewContractType(){
    // For example, contractType "Permanent" is passed as the only argument to String.format with
    // the new template, and the result is then parsed as HTML by build.
    return String.format(NEW_CONTRACT_TYPE, viewModel.contractType);
  }

  private String getNormalContractType(){
    return String.format(NORMAL_CONTRACT_TYPE, viewModel.contractType);
  }

}
