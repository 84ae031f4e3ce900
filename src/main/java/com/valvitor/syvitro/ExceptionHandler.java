package com.valvitor.syvitro;

import com.syvitro.library.crosscutting.utils.ILoggable;

/**
 * Logs an uncaught exception and hands it to the handler that was there before.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler, ILoggable {

    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        log.e("ExceptionHandler", "uncaughtException", throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
