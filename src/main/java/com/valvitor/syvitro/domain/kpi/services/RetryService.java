package com.valvitor.syvitro.domain.kpi.services;

import com.valvitor.syvitro.domain.services.IRetryService;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a call and lets its failure handler try it again while the attempts for that parameter
 * (numberOfIntents in total) are not used up.
 */
public abstract class RetryService<T, K> implements IRetryService<T, K> {

    private final int numberOfIntents;
    private final Map<K, Integer> attempts = new HashMap<>();

    public RetryService(int numberOfIntents) {
        this.numberOfIntents = numberOfIntents;
    }

    protected abstract T callService(K param);

    @Override
    public synchronized T call(K param) {
        attempts.put(param, 1);
        return callService(param);
    }

    @Override
    public synchronized boolean retry(K param) {
        Integer done = attempts.get(param);
        int made = done == null ? 0 : done;
        if (made >= numberOfIntents) {
            attempts.remove(param);
            return false;
        }
        attempts.put(param, made + 1);
        callService(param);
        return true;
    }
}
