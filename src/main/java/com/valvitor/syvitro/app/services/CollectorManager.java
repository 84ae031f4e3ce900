/*
 * Sends a company tab hit through the app's REST client and ignores the outcome, as both callbacks
 * are empty.
 */
package com.valvitor.syvitro.app.services;

import android.app.Activity;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.request.parameters.CompanyCollectorRequest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends page hits to the collector; a hit that fails is not sent again.
 */
public class CollectorManager {

    public static void sendCompanyTabHit(Activity activity, CompanyCollectorRequest request) {
        // The call returns at once and Retrofit runs the callback later, so the caller never
        // learns whether the hit arrived.
        App.restClient.getApiService().sendCompanyTabHit(request, new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
