package com.valvitor.syvitro.domain.services;

import java.util.concurrent.Callable;

public interface ITaskExecutionService {
    /**
     * Runs the task off the main thread.
     */
    void execute(Callable<?> task);
}
