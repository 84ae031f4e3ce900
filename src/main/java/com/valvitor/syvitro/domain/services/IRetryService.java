package com.valvitor.syvitro.domain.services;

/**
 * A call that may be attempted again after a failure, up to a number of attempts.
 */
public interface IRetryService<T, K> {
    T call(K param);

    /**
     * Attempts the call again; false when no attempts are left.
     */
    boolean retry(K param);
}
