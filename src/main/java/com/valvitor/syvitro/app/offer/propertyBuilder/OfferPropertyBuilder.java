package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.fragments.IDetailFragment;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.IDetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.entities.JobOffer;

/**
 * The displayed values of an offer's detail: contract type, update date and vacancies come from
 * their own builders; salary, description, the "already applied" box and the "be one of the
 * first" box are built here.
 */
public class OfferPropertyBuilder implements IOfferPropertyBuilder {

    /** Below this many applicants the "be one of the first" box is shown. */
    static final int FEW_APPLICANTS = 10;

    private final Context context;
    private final IHtml html;
    private final IDetailOrganizationConfiguration detailOrganizationConfiguration;
    private final IOfferDetailContractTypePropertyBuilder contractTypePropertyBuilder;
    private final IOfferDetailUpdateDatePropertyBuilder updateDatePropertyBuilder;
    private final IOfferDetailVacanciesPropertyBuilder vacanciesPropertyBuilder;
    private JobOffer jobOffer;

    public OfferPropertyBuilder(Context context) {
        this.context = context;
        html = new HtmlService();
        detailOrganizationConfiguration = new DetailOrganizationConfiguration(context);
        contractTypePropertyBuilder = new OfferDetailContractTypePropertyBuilder(context);
        updateDatePropertyBuilder = new OfferDetailUpdateDatePropertyBuilder(context);
        vacanciesPropertyBuilder = new OfferDetailVacanciesPropertyBuilder(context);
    }

    @Override
    public void setViewModel(JobOffer jobOffer) {
        this.jobOffer = jobOffer;
        contractTypePropertyBuilder.setViewModel(jobOffer);
        updateDatePropertyBuilder.setViewModel(jobOffer);
        vacanciesPropertyBuilder.setViewModel(jobOffer);
    }

    /**
     * The "see more" layout shows its button only for the organization that has it.
     */
    @Override
    public void buildDescriptionSeeMore(IDetailFragment fragment) {
        fragment.setViewVisibility(R.id.see_more, detailOrganizationConfiguration.hasNewOrganizationWithShowMore());
    }

    @Override
    public void buildAlreadyApplied(View view) {
        if (view != null) {
            TextView text = (TextView) view.findViewById(R.id.already_applied_text);
            if (text != null) {
                text.setText(R.string.text_detail_already_applied);
            }
        }
    }

    @Override
    public boolean hasBoxBeFirstToApply() {
        return jobOffer != null && jobOffer.totalApplied < FEW_APPLICANTS;
    }

    /**
     * Line breaks of the text are kept as HTML breaks.
     */
    @Override
    public String buildDescription() {
        return jobOffer == null || jobOffer.description == null ? "" : jobOffer.description.replace("\n", "<br/>");
    }

    @Override
    public String buildBeFirstToApply() {
        return jobOffer == null ? "" : String.format(context.getString(R.string.text_detail_be_first_to_apply), jobOffer.totalApplied);
    }

    @Override
    public Spanned getContractType() {
        return contractTypePropertyBuilder.build(null);
    }

    /**
     * Shown only when the offer lets it be seen.
     */
    @Override
    public Spanned getSalary() {
        String salary = "";
        if (jobOffer != null && jobOffer.isSalaryVisible && jobOffer.salary > 0) {
            salary = String.format(context.getString(R.string.text_detail_salary), jobOffer.salary);
        }
        return html.fromHtml(salary);
    }

    @Override
    public Spanned getUpdateDate() {
        return updateDatePropertyBuilder.build(null);
    }

    @Override
    public Spanned getVacancies() {
        return vacanciesPropertyBuilder.build(null);
    }
}
