/*
 * Builds a RecyclerView tab whose rows come from one backend answer. onCreateView reads the
 * company from the arguments and starts load, passing the fragment itself as the callback, and
 * both success and failure end in show. show clears the rows, lets the subclass refill them
 * through addRow in fillRows, then shows either the list or the text. The adapter reads the same
 * two lists, so a row's type picks both the binding that inflateRow makes and how bindRow fills
 * it.
 */
package com.valvitor.syvitro.app.screens.company;

import android.databinding.ViewDataBinding;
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
import com.valvitor.syvitro.app.holders.company.CompanyRowHolder;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A company tab listing rows loaded once from the backend, or a text when there are none or they
 * could not be loaded. The tab adds the rows of an answer (addRow), each of a type it inflates and
 * binds.
 */
public abstract class CompanyRowsTabFragment<T> extends PlainCompanyTabFragment implements Callback<T> {
    /**
     * Set before load is called, so subclasses can use it in load, fillRows and bindRow.
     */
    protected Company mCompany;
    /** The rows shown: their types and what each shows. */
    private final List<Integer> mTypes = new ArrayList<>();
    /**
     * Kept parallel to mTypes index by index; addRow is the only method that adds to either.
     */
    private final List<Object> mRows = new ArrayList<>();
    private RecyclerView mList;
    private TextView mEmptyView;

    protected abstract void load(IAPIService api, int portalId, Callback<T> callback);

    /** Adds the rows of the answer; none when it has nothing to show. */
    protected abstract void fillRows(T answer);

    /** The binding of a row of that type. */
    protected abstract ViewDataBinding inflateRow(int type, LayoutInflater inflater, ViewGroup parent);

    /** Shows the row, of that type, in the holder's binding. */
    protected abstract void bindRow(int type, Object row, CompanyRowHolder holder);

    @StringRes
    protected abstract int getEmptyText();

    @StringRes
    protected abstract int getErrorText();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_rows, container, false);
        // Must be read before load below, since subclasses build their request from it.
        mCompany = getArguments().getParcelable(Companion.getARG_COMPANY());
        mList = view.findViewById(R.id.company_rows_list);
        mEmptyView = view.findViewById(R.id.company_rows_empty);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new RowsAdapter());
        // Runs each time the view is made; the lists outlive the view, so a rebuilt list shows the
        // old rows until the new answer replaces them.
        load(RestClient.getInstance(getActivity()).getApiServiceWithoutErrorHandler(), App.settingsService.getPortalId(), this);
        return view;
    }

    @Override
    public void success(T answer, Response response) {
        show(answer);
    }

    @Override
    public void failure(RetrofitError error) {
        // A null answer is how show tells a failure apart from an answer with no rows.
        show(null);
    }

    protected void addRow(int type, Object row) {
        mTypes.add(type);
        mRows.add(row);
    }

    protected boolean hasRows() {
        return !mRows.isEmpty();
    }

    private void show(T answer) {
        // The answer can arrive after the view is gone, when mList and mEmptyView belong to a view
        // no longer shown.
        if (getView() == null) return;
        // Cleared first so that a second answer replaces the rows instead of appending to them.
        mTypes.clear();
        mRows.clear();
        if (answer != null) fillRows(answer);
        boolean found = hasRows();
        mList.getAdapter().notifyDataSetChanged();
        mList.setVisibility(found ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(found ? View.GONE : View.VISIBLE);
        // Set even when the list is shown and the text stays hidden: a failure gives the error
        // text, an answer without rows the empty text.
        mEmptyView.setText(answer == null ? getErrorText() : getEmptyText());
    }

    private class RowsAdapter extends RecyclerView.Adapter<CompanyRowHolder> {

        @Override
        public int getItemViewType(int position) {
            // The stored type reaches onCreateViewHolder as viewType, so rows of one type share
            // recycled holders.
            return mTypes.get(position);
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @NonNull
        @Override
        public CompanyRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CompanyRowHolder(inflateRow(viewType, LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(@NonNull CompanyRowHolder holder, int position) {
            bindRow(mTypes.get(position), mRows.get(position), holder);
            // Applies the new values at once, so a reused holder does not show the previous row's
            // values until the next frame.
            holder.getBinding().executePendingBindings();
        }
    }
}
