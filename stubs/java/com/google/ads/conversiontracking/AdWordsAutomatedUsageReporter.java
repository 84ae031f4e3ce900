// Stand-in for AdWords conversion tracking's usage reporter (ads host, not served): reports
// nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsAutomatedUsageReporter {

    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
    }
}
