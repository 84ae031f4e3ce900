package com.valvitor.syvitro.app.screens.company.salaries;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * The salaries tab of the company screen: its title, then each category with the company's
 * salaries in it (the last one of a category without a separator), then the footer.
 */
public class CompanySalariesFragment extends CompanyRowsTabFragment<CompanySalariesResponse> {
    public static final int TAB_ID = 4;

    private final List<Object> mRows = new ArrayList<>();

    public static CompanySalariesFragment newInstance(Company company) {
        return withCompany(new CompanySalariesFragment(), company);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new SalariesAdapter();
    }

    @Override
    protected void load(IAPIService api, int portalId, Callback<CompanySalariesResponse> callback) {
        api.getCompanySalaries(portalId, mCompany.id, mCompany.companyMasterId, callback);
    }

    @Override
    protected boolean fillRows(CompanySalariesResponse salaries) {
        mRows.clear();
        if (salaries != null && salaries.categories != null) {
            for (CompanySalariesResponse.SalariesCategory category : salaries.categories) {
                if (category.salaries == null || category.salaries.isEmpty()) continue;
                mRows.add(category.category);
                category.salaries.get(category.salaries.size() - 1).imLastOfMyCategory = true;
                mRows.addAll(category.salaries);
            }
        }
        if (mRows.isEmpty()) return false;
        mRows.add(0, getString(R.string.company_salaries_title, mCompany.companyName));
        mRows.add(new Object());
        return true;
    }

    @Override
    protected int getEmptyText() {
        return R.string.company_salaries_empty;
    }

    @Override
    protected int getErrorText() {
        return R.string.company_salaries_error;
    }

    private class SalariesAdapter extends RecyclerView.Adapter<CompanyRowHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CATEGORY = 1;
        private static final int TYPE_SALARY = 2;
        private static final int TYPE_FOOTER = 3;

        @Override
        public int getItemViewType(int position) {
            Object row = mRows.get(position);
            if (position == 0) return TYPE_TITLE;
            if (row instanceof String) return TYPE_CATEGORY;
            return row instanceof CompanySalaryData ? TYPE_SALARY : TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @NonNull
        @Override
        public CompanyRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_TITLE:
                    return new CompanyRowHolder(RowCompanySalariesTitleBinding.inflate(inflater, parent, false));
                case TYPE_CATEGORY:
                    return new CompanyRowHolder(RowCompanySalariesCategoryBinding.inflate(inflater, parent, false));
                case TYPE_SALARY:
                    return new CompanyRowHolder(RowCompanySalariesItemBinding.inflate(inflater, parent, false));
                default:
                    return new CompanyRowHolder(RowCompanySalariesFooterBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CompanyRowHolder holder, int position) {
            Object row = mRows.get(position);
            switch (getItemViewType(position)) {
                case TYPE_TITLE:
                    RowCompanySalariesTitleBinding title = holder.getBinding();
                    title.setTitle((String) row);
                    title.setTextSize(getResources().getDimension(R.dimen.company_salaries_title_text_size));
                    break;
                case TYPE_CATEGORY:
                    holder.<RowCompanySalariesCategoryBinding>getBinding().setCategory((String) row);
                    break;
                case TYPE_SALARY:
                    holder.<RowCompanySalariesItemBinding>getBinding().setData((CompanySalaryData) row);
                    break;
                default:
                    break;
            }
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
