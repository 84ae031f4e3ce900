/*
 * Exposes the app's build flags to the library through IBuildConfigLib, as one shared instance
 * created when the class loads.
 */
package com.valvitor.syvitro.crosscutting;

import com.syvitro.library.crosscutting.utils.IBuildConfigLib;
import com.valvitor.syvitro.BuildConfig;

/**
 * The app's BuildConfig values as the library reads them.
 */
public class MyBuildConfig implements IBuildConfigLib {

    private static final MyBuildConfig instance = new MyBuildConfig();

    public static MyBuildConfig getInstance() {
        return instance;
    }

    @Override
    public boolean showLogs() {
        // Logging follows the build's SHOW_LOGS flag.
        return BuildConfig.SHOW_LOGS;
    }
}
