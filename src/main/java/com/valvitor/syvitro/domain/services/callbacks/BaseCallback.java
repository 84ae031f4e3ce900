package com.valvitor.syvitro.domain.services.callbacks;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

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

    /**
     * The server's answer to a failed call (its body), else the error's own message.
     */
    protected String getErrorMessage(RetrofitError error) {
        if (error == null) return "";
        if (error.getResponse() != null && error.getResponse().getBody() instanceof TypedByteArray) {
            return new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
        }
        return error.getMessage() == null ? "" : error.getMessage();
    }
}
