/*
 * Shows one ordering of the offer search. The fragment owns a plain OfferListViewModel, made with
 * its order and with itself as listener. The view model loads pages and calls back onPageLoaded or
 * onPageFailed, and the fragment then redraws OffersAdapter, which reads straight from the view
 * model's offer list. Searches and padding may arrive from OffersPagerAdapter before the view
 * exists, so both are stored and applied in onCreateView. Offer taps, the total count and the
 * go-top button are reported to a JobOfferFragmentListener found in onAttach.
 */
package com.valvitor.syvitro.app.screens.offers.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.databinding.FragmentJobOffersListBinding;

/**
 * The offers of the search in one order (one tab of the offers list): pages load as the list
 * scrolls, a row opens the offer.
 */
public class OfferListFragment extends Fragment implements OfferListViewModel.Listener {
    private static final String ARG_ORDER_BY = "orderBy";
    /**
     * The next page loads once the last visible row is within this many rows of the end.
     */
    private static final int ROWS_LEFT_TO_LOAD = 3;

    public interface JobOfferFragmentListener {
        void onOfferClick(JobOffer offer, int position, ListingIdParserService idsContainer, String orderBy);

        void populateTotalOffers(int totalOffers);

        void onGoTop();
    }

    private OfferListViewModel viewModel;
    private FragmentJobOffersListBinding binding;
    private JobOfferFragmentListener listener;
    private final OffersAdapter adapter = new OffersAdapter();
    private OfferSearch pendingSearch;
    private boolean chipsPadding;

    public static OfferListFragment newInstance(String orderBy) {
        OfferListFragment fragment = new OfferListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ORDER_BY, orderBy);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity is preferred over the parent fragment. If neither implements the
        // listener, listener stays null and every report is skipped.
        if (context instanceof JobOfferFragmentListener) listener = (JobOfferFragmentListener) context;
        // a list inside a tab (the company screen's offers) reports to that tab
        else if (getParentFragment() instanceof JobOfferFragmentListener) listener = (JobOfferFragmentListener) getParentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built directly rather than through ViewModelProviders, so it lives and dies with this
        // fragment instance; the order comes from the arguments set in newInstance.
        viewModel = new OfferListViewModel(getArguments().getString(ARG_ORDER_BY), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJobOffersListBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.offersRecycler.setLayoutManager(layoutManager);
        binding.offersRecycler.setAdapter(adapter);
        binding.offersRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 20 offers the test is position 17 or more, so a load starts once row 17
                // shows. The check runs on every scroll callback past that point, so loadNextPage
                // can be called many times in a row.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - ROWS_LEFT_TO_LOAD) {
                    viewModel.loadNextPage();
                }
            }
        });
        binding.toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.offersRecycler.scrollToPosition(0);
                if (listener != null) listener.onGoTop();
            }
        });
        // Reapplies the padding and any search that came in while there was no view.
        setChipsPadding(chipsPadding);
        if (pendingSearch != null) {
            newQuery(pendingSearch);
            pendingSearch = null;
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding marks the view as gone. Page callbacks then return early, and newQuery
        // stores its search for the next onCreateView.
        binding = null;
    }

    public void newQuery(OfferSearch search) {
        if (binding == null) {
            pendingSearch = search;
            return;
        }
        // Redraws the rows from whatever the view model holds now, before the new query starts.
        adapter.notifyDataSetChanged();
        binding.setLoading(true);
        viewModel.newQuery(search);
    }

    /**
     * Room above the list while the chips are shown.
     */
    public void setChipsPadding(boolean padding) {
        chipsPadding = padding;
        if (binding == null) return;
        // Sets top padding only, to either the chips dimension or 0.
        int top = padding ? getResources().getDimensionPixelSize(R.dimen.offers_list_chips_padding) : 0;
        binding.offersRecycler.setPadding(0, top, 0, 0);
    }

    public OfferListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onPageLoaded(int page) {
        if (binding == null) return;
        binding.setLoading(false);
        binding.setInitialized(true);
        binding.setShowError(false);
        binding.setTotalOffers(viewModel.getTotalOffers());
        binding.executePendingBindings();
        adapter.notifyDataSetChanged();
        // Only the first page reports the total to the host, so it is sent once per query and not
        // again for each page.
        if (listener != null && page == 1) listener.populateTotalOffers(viewModel.getTotalOffers());
    }

    @Override
    public void onPageFailed(int page) {
        if (binding == null) return;
        binding.setLoading(false);
        binding.setInitialized(true);
        binding.setShowError(true);
        // After a failure, the count shown is the number of offers already loaded instead of the
        // server total.
        binding.setTotalOffers(viewModel.getOffers().size());
        binding.executePendingBindings();
    }

    private class OffersAdapter extends RecyclerView.Adapter<OfferHolder> {
        @NonNull
        @Override
        public OfferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OfferHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OfferHolder holder, int position) {
            holder.bind(viewModel.getOffers().get(position), position);
        }

        @Override
        public int getItemCount() {
            // Reports no rows until onCreate has built the view model.
            return viewModel == null ? 0 : viewModel.getOffers().size();
        }
    }

    private class OfferHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView company;
        private final TextView location;
        private final View newJob;

        OfferHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            company = (TextView) itemView.findViewById(R.id.company);
            location = (TextView) itemView.findViewById(R.id.location);
            newJob = itemView.findViewById(R.id.new_job);
        }

        void bind(final JobOffer offer, final int position) {
            title.setText(offer.title);
            company.setText(offer.company);
            location.setText(offer.location);
            newJob.setVisibility(offer.isNewJob ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the one captured at bind time; it goes to the host along
                        // with the view model's id list and this fragment's order.
                        listener.onOfferClick(offer, position, viewModel.getIds(), viewModel.getOrderBy());
                    }
                }
            });
        }
    }
}
