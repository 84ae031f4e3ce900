/*
 * Requests a page of the ids of the offers applied to and always answers with an IdsLoadedEvent.
 * That event holds the server's list on success, or an empty list after a failure, which has the
 * same shape as a page with no ids.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.events.IdsLoadedEvent;
import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.List;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads a page of the ids of the offers the candidate applied to, for paging through their
 * details; posts IdsLoadedEvent.
 */
public class JobApplicationListIdsService implements IJobApplicationListIdsService, IEventEmitter {

    @Override
    public void call(JobApplicationListSpecifications specifications) {
        App.restClient.getApiService().getJobApplicationOfferIds(specifications.getCandidateId(), specifications.getPage(),
                specifications.getItemsPerPage(), new BaseCallback<List<String>>("JobApplicationListIdsService", "call()") {
                    @Override
                    public void success(List<String> ids, Response response) {
                        // The list goes to the event as received, with no null check or filtering
                        // here.
                        eventBus.post(new IdsLoadedEvent(ids));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Logs through BaseCallback first, then posts the empty fallback so
                        // listeners are never left waiting.
                        super.failure(error);
                        eventBus.post(new IdsLoadedEvent(new ArrayList<String>()));
                    }
                });
    }
}
