package com.valvitor.syvitro.app.screens.company;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A company tab listing rows loaded once from the backend, or a text when there are none or they
 * could not be loaded.
 */
public abstract class CompanyRowsTabFragment<T> extends PlainCompanyTabFragment implements Callback<T> {
    protected Company mCompany;
    private RecyclerView mList;
    private TextView mEmptyView;

    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected abstract void load(IAPIService api, int portalId, Callback<T> callback);

    /** Makes the rows of the answer (null when it failed); false when there are none. */
    protected abstract boolean fillRows(T answer);

    @StringRes
    protected abstract int getEmptyText();

    @StringRes
    protected abstract int getErrorText();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_rows, container, false);
        mCompany = getArguments().getParcelable(Companion.getARG_COMPANY());
        mList = view.findViewById(R.id.company_rows_list);
        mEmptyView = view.findViewById(R.id.company_rows_empty);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(createAdapter());
        load(RestClient.getInstance(getActivity()).getApiServiceWithoutErrorHandler(), App.settingsService.getPortalId(), this);
        return view;
    }

    @Override
    public void success(T answer, Response response) {
        show(answer);
    }

    @Override
    public void failure(RetrofitError error) {
        show(null);
    }

    private void show(T answer) {
        if (getView() == null) return;
        boolean found = fillRows(answer);
        mList.getAdapter().notifyDataSetChanged();
        mList.setVisibility(found ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(found ? View.GONE : View.VISIBLE);
        mEmptyView.setText(answer == null ? getErrorText() : getEmptyText());
    }
}
