// Stand-in for AdWords conversion tracking's conversion reporter (ads host, not served): reports
// nothing.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

public class AdWordsConversionReporter {

    public static void registerReferrer(Context context, Uri uri) {
    }
}
