/*
 * Chooses how the job list marks new offers, based on the version the stored portal configuration
 * assigned to configuration 2. A missing or unknown version behaves like the normal list, because
 * both checks below need a valid stored configuration.
 */
package com.valvitor.syvitro.domain.configurations;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;

/**
 * A/B configuration 2: the job list marking new offers, with or without a text on updated ones.
 */
public class JobListWithNewOffersConfiguration extends AppConfiguration {

    /**
     * Passed to AppConfiguration as the configuration id, not as a version; the versions are the
     * constants below.
     */
    public static final int VERSION_ID = 2;

    public final static int NORMAL = 21;
    public final static int NEW_OFFERS = 22;
    public final static int NEW_OFFERS_WITH_TEXT = 23;

    public JobListWithNewOffersConfiguration(Context context) {
        super(VERSION_ID, context);
    }

    @Override
    public Collection<Integer> getAvailableVersions() {
        return Arrays.asList(NORMAL, NEW_OFFERS, NEW_OFFERS_WITH_TEXT);
    }

    @Override
    public boolean hasVersionConfigured() {
        return isStoredConfigurationValid();
    }

    public boolean hasNewVersion() {
        // An assigned 22 or 23 gives true; 21, no assignment (0), or an unknown value such as 24
        // gives false.
        return isStoredConfigurationValid()
                && (getAssignedVersionId() == NEW_OFFERS || getAssignedVersionId() == NEW_OFFERS_WITH_TEXT);
    }

    public boolean hasText() {
        // Only 23 gives true, so whenever hasText is true, hasNewVersion is true too.
        return isStoredConfigurationValid() && getAssignedVersionId() == NEW_OFFERS_WITH_TEXT;
    }
}
