/*
 * Shows the report of the candidate's application to one offer, acting as the View of a small MVP
 * trio. onViewCreated binds the presenter and asks it for the report of the offer id in the
 * arguments. The presenter answers through loadingVisibility, populateReport and
 * populateTotalAppliedCandidates. onDestroyView unbinds the presenter, after which late answers
 * are dropped.
 */
package com.valvitor.syvitro.app.screens.detail.reportFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.JobApplicationReport;
import com.valvitor.syvitro.databinding.FragmentApplyCompetitorsReportBinding;

/**
 * "Who competes with me": the report of the candidate's application to an offer (its status, the
 * breakdowns of the applicants and how many they are).
 */
public class CompetitorsReportFragment extends Fragment implements MVP.View {

    private static final String ARG_OFFER_ID = "offer_id";

    /**
     * What the screen holding this page hears of the report.
     */
    public interface OnCompetitorsReportListener {
        void onReportRetrieved(JobApplicationReport report);
    }

    /**
     * Created with the fragment and kept when the view is recreated; onViewCreated binds it again
     * each time.
     */
    private final MVP.CompetitorsReportFragmentPresenter mPresenter = new CompetitorsReportFragmentPresenterImpl();
    private FragmentApplyCompetitorsReportBinding mBinding;

    public static CompetitorsReportFragment newInstance(String offerId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_OFFER_ID, offerId);
        CompetitorsReportFragment fragment = new CompetitorsReportFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentApplyCompetitorsReportBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because getData shows the loader only once a view is bound.
        mPresenter.onViewCreated(this);
        mPresenter.getData(App.restClient, getArguments().getString(ARG_OFFER_ID));
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void populateReport(JobApplicationReport report) {
        mBinding.setReport(report);
        // Rows are removed first, so a second report, or a null one after a failure, never leaves
        // old rows behind. With null, the bound report becomes null while the title and status
        // text keep their previous values.
        mBinding.filterListItem.removeAllViews();
        if (report == null) return;
        mBinding.setTitle(report.getTitle());
        if (report.getApplicationStatus() != null) mBinding.currentProgress.setText(report.getApplicationStatus().description);
        if (report.getFilters() != null) {
            for (JobApplicationReport.Filter filter : report.getFilters()) {
                // One row per filter, with its description and total filled into
                // R.string.report_filter.
                TextView row = new TextView(getContext());
                row.setText(getString(R.string.report_filter, filter.description, filter.total));
                mBinding.filterListItem.addView(row);
            }
        }
        // The host hears only of reports that actually loaded.
        if (getActivity() instanceof OnCompetitorsReportListener) {
            ((OnCompetitorsReportListener) getActivity()).onReportRetrieved(report);
        }
    }

    @Override
    public void populateTotalAppliedCandidates(int total) {
        mBinding.totalAppliedTextView.setText(getString(R.string.report_total_applied, total));
    }

    @Override
    public void loadingVisibility(boolean state) {
        mBinding.setLoading(state);
    }
}
