/*
 * Builds the salaries tab as a flat list of typed rows, using the row handling of
 * CompanyRowsTabFragment. load starts the request, fillRows turns the answer into rows with
 * addRow, and inflateRow and bindRow turn each row type into its binding. Each row carries a type
 * and one object: the title string, a category name, a CompanySalaryData, or null for the footer.
 */
package com.valvitor.syvitro.app.screens.company.salaries;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.holders.company.CompanyRowHolder;
import com.valvitor.syvitro.app.screens.company.CompanyRowsTabFragment;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.data.entities.CompanySalaryData;
import com.valvitor.syvitro.data.entities.response.CompanySalariesResponse;
import com.valvitor.syvitro.databinding.RowCompanySalariesCategoryBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesFooterBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesItemBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesTitleBinding;
import com.valvitor.syvitro.domain.IAPIService;

import retrofit.Callback;

/**
 * The salaries tab of the company screen: its title, then each category with the company's
 * salaries in it (the last one of a category without a separator), then the footer.
 */
public class CompanySalariesFragment extends CompanyRowsTabFragment<CompanySalariesResponse> {
    public static final int TAB_ID = 4;
    /**
     * Row types passed to addRow and back to inflateRow and bindRow; any type not matched falls to
     * the footer in both.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_SALARY = 2;
    private static final int TYPE_FOOTER = 3;

    public static CompanySalariesFragment newInstance(Company company) {
        return withCompany(new CompanySalariesFragment(), company);
    }

    @Override
    protected void load(IAPIService api, int portalId, Callback<CompanySalariesResponse> callback) {
        api.getCompanySalaries(portalId, mCompany.id, mCompany.companyMasterId, callback);
    }

    /**
     * The title before the first category with salaries, the footer after the last one.
     */
    @Override
    protected void fillRows(CompanySalariesResponse salaries) {
        showCompanyName(mCompany, salaries.companyName);
        // The company name is shown even when there are no categories.
        if (salaries.categories == null) return;
        for (CompanySalariesResponse.SalariesCategory category : salaries.categories) {
            // A category without salaries gets no row at all.
            if (category.salaries == null || category.salaries.isEmpty()) continue;
            // hasRows is false only before the first shown category, so the title is added once.
            // Example: category A with two salaries, B with none and C with one give title, A, two
            // salaries, C, one salary and the footer, seven rows.
            if (!hasRows()) addRow(TYPE_TITLE, getString(R.string.company_salaries_title, mCompany.companyName));
            addRow(TYPE_CATEGORY, category.category);
            // The flag is set on the salary object itself, before its row is added, so that row is
            // bound with the flag already on.
            category.salaries.get(category.salaries.size() - 1).imLastOfMyCategory = true;
            for (CompanySalaryData salary : category.salaries) addRow(TYPE_SALARY, salary);
        }
        // There is no footer when no category had salaries.
        if (hasRows()) addRow(TYPE_FOOTER, null);
    }

    @Override
    protected int getEmptyText() {
        return R.string.company_salaries_empty;
    }

    @Override
    protected int getErrorText() {
        return R.string.company_salaries_error;
    }

    @Override
    protected ViewDataBinding inflateRow(int type, LayoutInflater inflater, ViewGroup parent) {
        switch (type) {
            case TYPE_TITLE:
                return RowCompanySalariesTitleBinding.inflate(inflater, parent, false);
            case TYPE_CATEGORY:
                return RowCompanySalariesCategoryBinding.inflate(inflater, parent, false);
            case TYPE_SALARY:
                return RowCompanySalariesItemBinding.inflate(inflater, parent, false);
            default:
                return RowCompanySalariesFooterBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void bindRow(int type, Object row, CompanyRowHolder holder) {
        switch (type) {
            case TYPE_TITLE:
                RowCompanySalariesTitleBinding title = holder.getBinding();
                title.setTitle((String) row);
                // getDimension returns the resource's size in pixels.
                title.setTextSize(getResources().getDimension(R.dimen.company_salaries_title_text_size));
                break;
            case TYPE_CATEGORY:
                holder.<RowCompanySalariesCategoryBinding>getBinding().setCategory((String) row);
                break;
            case TYPE_SALARY:
                holder.<RowCompanySalariesItemBinding>getBinding().setData((CompanySalaryData) row);
                break;
            // The footer binding takes no data.
            default:
                break;
        }
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
