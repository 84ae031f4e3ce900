package com.syvitro.library.crosscutting.utils;

/**
 * The build values the library reads.
 */
public interface IBuildConfigLib {
    boolean showLogs();
}
