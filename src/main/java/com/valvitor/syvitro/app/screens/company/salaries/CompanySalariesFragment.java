package com.valvitor.syvitro.app.screens.company.salaries;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.PlainCompanyTabFragment;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.data.entities.CompanySalaryData;
import com.valvitor.syvitro.data.entities.response.CompanySalariesResponse;
import com.valvitor.syvitro.databinding.RowCompanySalariesCategoryBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesFooterBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesItemBinding;
import com.valvitor.syvitro.databinding.RowCompanySalariesTitleBinding;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The salaries tab of the company screen: its title, then each category with the company's
 * salaries in it (the last one of a category without a separator), then the footer.
 */
public class CompanySalariesFragment extends PlainCompanyTabFragment {
    public static final int TAB_ID = 4;

    private final List<Object> mRows = new ArrayList<>();
    private Company mCompany;
    private RecyclerView mList;
    private TextView mEmptyView;

    public static CompanySalariesFragment newInstance(Company company) {
        return withCompany(new CompanySalariesFragment(), company);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_salaries, container, false);
        mCompany = getArguments().getParcelable(Companion.getARG_COMPANY());
        mList = view.findViewById(R.id.company_salaries_list);
        mEmptyView = view.findViewById(R.id.company_salaries_empty);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new SalariesAdapter());
        RestClient.getInstance(getActivity()).getApiServiceWithoutErrorHandler().getCompanySalaries(
                App.settingsService.getPortalId(), mCompany.id, mCompany.companyMasterId, new Callback<CompanySalariesResponse>() {
                    @Override
                    public void success(CompanySalariesResponse salaries, Response response) {
                        populate(salaries);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        populate(null);
                    }
                });
        return view;
    }

    private void populate(CompanySalariesResponse salaries) {
        if (getView() == null) return;
        mRows.clear();
        if (salaries != null && salaries.categories != null) {
            for (CompanySalariesResponse.SalariesCategory category : salaries.categories) {
                if (category.salaries == null || category.salaries.isEmpty()) continue;
                mRows.add(category.category);
                category.salaries.get(category.salaries.size() - 1).imLastOfMyCategory = true;
                mRows.addAll(category.salaries);
            }
        }
        boolean found = !mRows.isEmpty();
        if (found) {
            mRows.add(0, getString(R.string.company_salaries_title, mCompany.companyName));
            mRows.add(new Object());
        }
        mList.getAdapter().notifyDataSetChanged();
        mList.setVisibility(found ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(found ? View.GONE : View.VISIBLE);
        mEmptyView.setText(salaries == null ? R.string.company_salaries_error : R.string.company_salaries_empty);
    }

    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class SalariesAdapter extends RecyclerView.Adapter<BindingHolder> {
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
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_TITLE:
                    return new BindingHolder(RowCompanySalariesTitleBinding.inflate(inflater, parent, false));
                case TYPE_CATEGORY:
                    return new BindingHolder(RowCompanySalariesCategoryBinding.inflate(inflater, parent, false));
                case TYPE_SALARY:
                    return new BindingHolder(RowCompanySalariesItemBinding.inflate(inflater, parent, false));
                default:
                    return new BindingHolder(RowCompanySalariesFooterBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            Object row = mRows.get(position);
            switch (getItemViewType(position)) {
                case TYPE_TITLE:
                    RowCompanySalariesTitleBinding title = (RowCompanySalariesTitleBinding) holder.binding;
                    title.setTitle((String) row);
                    title.setTextSize(getResources().getDimension(R.dimen.company_salaries_title_text_size));
                    break;
                case TYPE_CATEGORY:
                    ((RowCompanySalariesCategoryBinding) holder.binding).setCategory((String) row);
                    break;
                case TYPE_SALARY:
                    ((RowCompanySalariesItemBinding) holder.binding).setData((CompanySalaryData) row);
                    break;
                default:
                    break;
            }
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
