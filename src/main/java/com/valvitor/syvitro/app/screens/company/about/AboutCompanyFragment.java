/*
 * Turns the about answer into rows in a fixed order: a ratings summary and its footer, a salaries
 * title, the salaries and their footer, then the awards, each group only when the answer has data
 * for it. The footers switch to the ratings and salaries tabs through the host's showTab, and an
 * award row knows whether it is the only one. An answer with 12 ratings, 2 salaries and 1 award
 * gives seven rows: ratings, ratings footer, salaries title, two salaries, salaries footer, award.
 */
package com.valvitor.syvitro.app.screens.company.about;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.holders.company.CompanyRowHolder;
import com.valvitor.syvitro.app.screens.company.CompanyRowsTabFragment;
import com.valvitor.syvitro.app.screens.company.interfaces.CompanyInterface;
import com.valvitor.syvitro.app.screens.company.ratings.RatingsCompanyAdapter;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.data.entities.CompanySalaryData;
import com.valvitor.syvitro.data.entities.response.CompanyAboutResponse;
import com.valvitor.syvitro.data.entities.response.CompanyAward;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;
import com.valvitor.syvitro.databinding.RowCompanyAboutSalariesTitleBinding;
import com.valvitor.syvitro.databinding.RowCompanyAwardBinding;
import com.valvitor.syvitro.databinding.RowCompanyRatingsFooterBinding;
import com.valvitor.syvitro.databinding.RowCompanyRatingsHeaderBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesAtAboutFooterBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesItemBinding;
import com.valvitor.syvitro.domain.IAPIService;

import retrofit.Callback;

/**
 * The about tab of the company screen: the summary of its ratings with a link to the ratings tab,
 * its first salaries with a link to the salaries tab, and its awards.
 */
public class AboutCompanyFragment extends CompanyRowsTabFragment<CompanyAboutResponse> {
    /**
     * This id is not the pager position: the about tab is page 0 in CompanyActivity.
     */
    public static final int TAB_ID = 1;
    /**
     * Row types; inflateRow and bindRow switch on them, and TYPE_AWARD is reached through their
     * default branches.
     */
    private static final int TYPE_RATINGS = 0;
    private static final int TYPE_RATINGS_FOOTER = 1;
    private static final int TYPE_SALARIES_TITLE = 2;
    private static final int TYPE_SALARY = 3;
    private static final int TYPE_SALARIES_FOOTER = 4;
    private static final int TYPE_AWARD = 5;

    /**
     * Count of awards in the last answer, used to mark a lone award.
     */
    private int mAwards;

    public static AboutCompanyFragment newInstance(Company company) {
        return withCompany(new AboutCompanyFragment(), company);
    }

    @Override
    protected void load(IAPIService api, int portalId, Callback<CompanyAboutResponse> callback) {
        api.getCompanyAbout(portalId, mCompany.id, mCompany.companyMasterId, callback);
    }

    @Override
    protected void fillRows(CompanyAboutResponse about) {
        // The company name from the ratings is passed on even when there are no ratings to show.
        if (about.ratings != null) showCompanyName(mCompany, about.ratings.companyName);
        // A summary with a total of 0 is not shown, and neither is its footer.
        if (about.ratings != null && about.ratings.total > 0) {
            addRow(TYPE_RATINGS, about.ratings);
            // Footer rows carry no data; bindRow takes the company name from mCompany.
            addRow(TYPE_RATINGS_FOOTER, null);
        }
        if (about.salaries != null && !about.salaries.isEmpty()) {
            // The title row carries its own text, the same title as the salaries tab.
            addRow(TYPE_SALARIES_TITLE, getString(R.string.company_tab_salaries));
            for (CompanySalaryData salary : about.salaries) addRow(TYPE_SALARY, salary);
            addRow(TYPE_SALARIES_FOOTER, null);
        }
        if (about.awards != null) {
            mAwards = about.awards.size();
            for (CompanyAward award : about.awards) addRow(TYPE_AWARD, award);
        }
    }

    @Override
    protected int getEmptyText() {
        return R.string.company_about_empty;
    }

    @Override
    protected int getErrorText() {
        return R.string.company_about_error;
    }

    @Override
    protected ViewDataBinding inflateRow(int type, LayoutInflater inflater, ViewGroup parent) {
        switch (type) {
            case TYPE_RATINGS:
                return RowCompanyRatingsHeaderBinding.inflate(inflater, parent, false);
            case TYPE_RATINGS_FOOTER:
                return RowCompanyRatingsFooterBinding.inflate(inflater, parent, false);
            case TYPE_SALARIES_TITLE:
                return RowCompanyAboutSalariesTitleBinding.inflate(inflater, parent, false);
            case TYPE_SALARY:
                return RowCompanySalariesItemBinding.inflate(inflater, parent, false);
            case TYPE_SALARIES_FOOTER:
                return RowCompanySalariesAtAboutFooterBinding.inflate(inflater, parent, false);
            default:
                // TYPE_AWARD, and any type not listed above.
                return RowCompanyAwardBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void bindRow(int type, Object row, CompanyRowHolder holder) {
        switch (type) {
            case TYPE_RATINGS:
                // The summary is filled by the ratings screen's adapter, so both screens show it
                // the same way.
                RatingsCompanyAdapter.bindSummary(holder.getBinding(), (CompanyRatingsResponse) row);
                break;
            case TYPE_RATINGS_FOOTER:
                holder.<RowCompanyRatingsFooterBinding>getBinding().setCompanyName(mCompany.companyName);
                // Tapping the footer moves the pager to the ratings tab.
                holder.itemView.setOnClickListener(v -> showTab("frg_ratings"));
                break;
            case TYPE_SALARIES_TITLE:
                holder.<RowCompanyAboutSalariesTitleBinding>getBinding().setTitle((String) row);
                break;
            case TYPE_SALARY:
                holder.<RowCompanySalariesItemBinding>getBinding().setData((CompanySalaryData) row);
                break;
            case TYPE_SALARIES_FOOTER:
                holder.<RowCompanySalariesAtAboutFooterBinding>getBinding().setCompanyName(mCompany.companyName);
                holder.itemView.setOnClickListener(v -> showTab("frg_salaries"));
                break;
            default:
                RowCompanyAwardBinding award = holder.getBinding();
                award.setData((CompanyAward) row);
                // True only when exactly one award came: 1 award gives true, 3 give false.
                award.setUniqueItem(mAwards == 1);
                break;
        }
    }

    private void showTab(String tabName) {
        // Does nothing when the hosting activity is not a CompanyInterface.
        if (getActivity() instanceof CompanyInterface) ((CompanyInterface) getActivity()).showTab(tabName);
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
