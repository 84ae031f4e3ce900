/*
 * One eagerly built singleton owns a single-thread executor, so submitted tasks run in submission
 * order and never in parallel.
 */
package com.valvitor.syvitro.domain.services;

import com.syvitro.library.crosscutting.utils.ILoggable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks of the app one after the other on a worker thread.
 */
public class TaskExecutionService implements ITaskExecutionService, ILoggable {

    private static final TaskExecutionService instance = new TaskExecutionService();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutionService getInstance() {
        return instance;
    }

    @Override
    public void execute(final Callable<?> task) {
        // submit returns at once; the Future is discarded, so the task's return value is never
        // read.
        executor.submit(() -> {
            try {
                task.call();
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so a failing task neither reaches the
                // caller nor stops the tasks after it.
                log.e("TaskExecutionService", "execute", e);
            }
        });
    }
}
