/*
 * Backs the screen shown after applying to an offer. getOfferApplied stores the offer and
 * application ids and runs two requests side by side: one for the application, which carries the
 * candidate's CVs, and one for the offer detail. Results reach the screen through LiveData fields,
 * while the CV list stays here and is drawn by the inner CurriculumsAdapter, whose taps move
 * selectedCv. onSendCvClick attaches the chosen CV to the application, and onCreateAlertClick asks
 * AlertService for an alert whose answer comes back through the EventBus into onEvent. Each
 * request goes through subscribe into one CompositeSubscription, and getOfferApplied must run
 * before the send and alert calls because they use the ids it stores.
 */
package com.valvitor.syvitro.app.screens.jobApplied;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.alerts.services.AlertService;
import com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.crosscutting.customViews.relatedOffers.RelatedOffersView;
import com.valvitor.syvitro.data.entities.CurriculumFile;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.data.entities.JobOfferApplied;
import com.valvitor.syvitro.databinding.ActivityJobAppliedBinding;
import com.valvitor.syvitro.databinding.RowCvJobAppliedBinding;
import com.valvitor.syvitro.databinding.RowSuggestedOfferBinding;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.domain.events.AlertCreatedEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The applied screen: the candidate's CVs (one may be sent with the application), the offer's
 * contact data, related offers and the offer to create an alert from the offer.
 */
public class JobAppliedViewModel extends ViewModel {

    private final AlertService alertService;
    private final RestClient restClient;
    /**
     * Holds every Rx request started through subscribe, so onCleared can drop them all at once
     * when the view model goes away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final MutableLiveData<JobOfferApplied> offerApplied = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cvValidated = new MutableLiveData<>();
    private final MutableLiveData<JobOffer> jobOffer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cvSent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCreateAlert = new MutableLiveData<>();
    private final MutableLiveData<Boolean> alertCreated = new MutableLiveData<>();
    /**
     * The CVs of the last loaded application, shared by the adapter rows and onSendCvClick; it is
     * refilled in place so the adapter keeps reading the same list.
     */
    private final List<CurriculumFile> curriculums = new ArrayList<>();
    private final CurriculumsAdapter adapter = new CurriculumsAdapter();
    /**
     * Starts empty with no click listener, so taps do nothing until setRelatedOffers builds a new
     * adapter.
     */
    private RelatedOffersAdapter mRelatedOffersRecyclerAdapter = new RelatedOffersAdapter(new ArrayList<JobOffer>(), null);
    /**
     * Position in curriculums of the chosen CV, or -1 while none is chosen; set by getOfferApplied
     * from the main CV and by row taps.
     */
    private int selectedCv = -1;
    private String offerId;
    private String applyId;

    public JobAppliedViewModel(AlertService alertService, RestClient restClient) {
        this.alertService = alertService;
        this.restClient = restClient;
    }

    public void setRelatedOffers(ArrayList<JobOffer> relatedOffers, RelatedOffersView.RelatedOffersClickListener listener,
                                 ActivityJobAppliedBinding binding) {
        // Replaces the adapter instead of updating it, so the screen must call
        // getMRelatedOffersRecyclerAdapter after this to show the new offers.
        mRelatedOffersRecyclerAdapter = new RelatedOffersAdapter(relatedOffers, listener);
    }

    /**
     * The main CV starts chosen; the alert is offered when both the server and the settings allow
     * it.
     */
    public void getOfferApplied(String offerId, String applyId) {
        this.offerId = offerId;
        this.applyId = applyId;
        // Only this first request drives the loading flag; the offer detail request runs alongside
        // it without touching loading.
        loading.setValue(true);
        subscribe(restClient.getApiService().getOfferApplied(App.settingsService.getCandidateId(), offerId), applied -> {
            loading.setValue(false);
            curriculums.clear();
            if (applied.getCurriculumFiles() != null) {
                for (CurriculumFile file : applied.getCurriculumFiles()) {
                    // Records the index the main file will have once it is added. For files [A,
                    // B(main), C] the size is 1 when B is reached, so selectedCv becomes 1. With
                    // several main files, the last one wins.
                    if (file.isMain) selectedCv = curriculums.size();
                    curriculums.add(file);
                }
            }
            // Rows are refreshed before the LiveData changes, so observers reacting to
            // offerApplied find the new list already in the adapter.
            adapter.notifyDataSetChanged();
            offerApplied.setValue(applied);
            showCreateAlert.setValue(applied.canCreateAlert && alertService.canShowCreateAlertDialog());
        }, error -> {
            loading.setValue(false);
            // A failure publishes null, which observers get as a case separate from a loaded
            // application.
            offerApplied.setValue(null);
        });
        // A failed detail request is ignored, and jobOffer keeps its last value.
        subscribe(restClient.getApiService().getOfferDetail(offerId), jobOffer::setValue, error -> { });
    }

    public void onSendCvClick() {
        // Covers both -1 and an index past the current list. cvValidated reports the result either
        // way, so the screen can flag a missing choice.
        boolean valid = selectedCv >= 0 && selectedCv < curriculums.size();
        cvValidated.setValue(valid);
        if (!valid) {
            return;
        }
        loading.setValue(true);
        CurriculumFile cv = curriculums.get(selectedCv);
        // Only files of the domain CurriculumFile type carry an extension id; any other file is
        // sent with 0.
        int extensionId = cv instanceof com.valvitor.syvitro.domain.entities.CurriculumFile
                ? ((com.valvitor.syvitro.domain.entities.CurriculumFile) cv).extensionId : 0;
        subscribe(restClient.getApiService().attachCurriculumToJobApplication(App.settingsService.getCandidateId(), applyId,
                cv.id, extensionId), sent -> {
            loading.setValue(false);
            cvSent.setValue(true);
        }, error -> {
            loading.setValue(false);
            // On failure cvSent becomes null rather than false, so observers tell success (true)
            // from failure (null).
            cvSent.setValue(null);
        });
    }

    /**
     * The answer arrives as an AlertCreatedEvent.
     */
    public void onCreateAlertClick() {
        loading.setValue(true);
        // Registered before the request so the AlertCreatedEvent cannot arrive while nobody
        // listens. onEvent unregisters, so each click waits for one answer.
        EventBus.getInstance().register(this);
        AlertCreationRequestParameters parameters = new AlertCreationRequestParameters();
        parameters.userId = App.settingsService.getUserId();
        parameters.candidateId = App.settingsService.getCandidateId();
        parameters.userContactName = App.settingsService.getName();
        parameters.jobOfferId = offerId;
        alertService.createFromJobOffer(parameters);
    }

    public void onEvent(AlertCreatedEvent event) {
        EventBus.getInstance().unregister(this);
        loading.setValue(false);
        // The dialog is hidden whatever the outcome; alertCreated carries whether creation worked.
        showCreateAlert.setValue(false);
        alertCreated.setValue(event.isCreated());
    }

    public void onCloseCreateAlertDialog() {
        showCreateAlert.setValue(false);
        // Tells AlertService the dialog was dismissed without creating an alert.
        alertService.cancelledCreateAlertDialog();
    }

    public void onPause() {
    }

    @Override
    protected void onCleared() {
        subscriptions.clear();
        // Drops the bus registration in case the view model is cleared while an alert answer is
        // still pending.
        EventBus.getInstance().unregister(this);
    }

    private <T> void subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        // Work runs on the io scheduler and callbacks on the main thread, which LiveData.setValue
        // requires.
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }

    public LiveData<JobOfferApplied> getOfferAppliedLiveData() {
        return offerApplied;
    }

    public LiveData<Boolean> getCvValidated() {
        return cvValidated;
    }

    public LiveData<JobOffer> getJobOfferLiveData() {
        return jobOffer;
    }

    public LiveData<Boolean> getCvSent() {
        return cvSent;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getShowCreateAlert() {
        return showCreateAlert;
    }

    public LiveData<Boolean> getAlertCreated() {
        return alertCreated;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView.Adapter getMRelatedOffersRecyclerAdapter() {
        return mRelatedOffersRecyclerAdapter;
    }

    private class CurriculumsAdapter extends RecyclerView.Adapter<CurriculumItemHolder> {

        @Override
        public CurriculumItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CurriculumItemHolder(RowCvJobAppliedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    position -> {
                        // A tap moves the selection and redraws every row, so the row chosen
                        // before loses its selected state.
                        selectedCv = position;
                        notifyDataSetChanged();
                    });
        }

        @Override
        public void onBindViewHolder(CurriculumItemHolder holder, int position) {
            // A row shows as selected only when its position equals selectedCv.
            holder.bind(curriculums.get(position).fileName, position == selectedCv);
        }

        @Override
        public int getItemCount() {
            return curriculums.size();
        }
    }

    /**
     * Related offers; a tap opens them in the offer detail pager.
     */
    private static class RelatedOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<JobOffer> offers;
        private final RelatedOffersView.RelatedOffersClickListener listener;
        private final ListingIdParserService ids = new ListingIdParserService();

        RelatedOffersAdapter(List<JobOffer> offers, RelatedOffersView.RelatedOffersClickListener listener) {
            this.offers = offers;
            this.listener = listener;
            // ids holds the offer ids in the same order as offers, so the position passed on a tap
            // points at the same offer in both.
            for (JobOffer offer : offers) ids.listIds.add(offer.id);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RowSuggestedOfferBinding binding = RowSuggestedOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reads back the binding created in onCreateViewHolder from the row view, since the
            // anonymous holder keeps no reference to it.
            RowSuggestedOfferBinding binding = android.databinding.DataBindingUtil.getBinding(holder.itemView);
            binding.setOffer(offers.get(position));
            binding.executePendingBindings();
            holder.itemView.setOnClickListener(v -> {
                // Read at tap time rather than bind time, so a row that has moved reports its
                // current place. The value -1 means the row is no longer in the adapter, and the
                // tap is ignored.
                int current = holder.getAdapterPosition();
                if (listener != null && current >= 0) {
                    listener.onRelatedOfferClick(offers.get(current), current, ids, null, offers.size());
                }
            });
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }
    }
}
