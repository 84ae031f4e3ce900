package com.valvitor.syvitro.domain.services.callbacks;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Callback of an API call that logs its failures under the caller's tag and method.
 */
public abstract class BaseCallback<T> implements Callback<T>, IEventEmitter, ILoggable {

    protected final String tag;
    protected final String method;

    public BaseCallback(String tag, String method) {
        this.tag = tag;
        this.method = method;
    }

    @Override
    public void failure(RetrofitError error) {
        log.e(tag, method, error);
    }

    protected boolean isResponseStatusUnauthorized(RetrofitError error) {
        return error != null && error.getResponse() != null && error.getResponse().getStatus() == 401;
    }
}
