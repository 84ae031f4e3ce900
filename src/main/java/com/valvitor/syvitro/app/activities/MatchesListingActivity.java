package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

/**
 * The offers that match one alert ("extra_alert_id").
 */
public class MatchesListingActivity extends BaseActivity<IPresentationModel> {

    public static final String EXTRA_ALERT_ID = "extra_alert_id";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_list;
    }
}
