package com.syvitro.library.crosscutting.utils;

/**
 * Gives its implementors the shared {@code log}.
 */
public interface ILoggable {
    Logger log = new Logger();
}
